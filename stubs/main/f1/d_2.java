// Stand-in for the Google Mobile Ads SDK's banner listener: g(error) when the load fails, l() when it loads.
package f1;

public abstract class d_2 {
	public void e() {
	}

	public void g(m_2 loadAdError) {
	}

	public void l() {
	}

	public void m() {
	}

	public void C() {
	}
}
