// Stand-in for the Google Mobile Ads SDK's reward listener.
package f1;

public interface q_2 {
	void a(y1.b_2 rewardItem);
}
