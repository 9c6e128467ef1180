// Stand-in for the Google Mobile Ads SDK's load error.
package f1;

public class m_2 extends b_2 {
	public m_2(String message) {
		super(message);
	}
}
