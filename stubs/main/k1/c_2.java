// Stand-in for the Google Mobile Ads SDK's initialization listener.
package k1;

public interface c_2 {
	void a(b_2 initializationStatus);
}
