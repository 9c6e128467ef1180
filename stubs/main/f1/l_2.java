// Stand-in for the Google Mobile Ads SDK's full-screen callback: b() dismissed, c(error) failed to show, e() shown.
package f1;

public abstract class l_2 {
	public void b() {
	}

	public void c(b_2 adError) {
	}

	public void e() {
	}
}
