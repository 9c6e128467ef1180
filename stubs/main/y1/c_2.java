// Stand-in for the Google Mobile Ads SDK's rewarded ad: shown, the reward, then dismissed.
package y1;

import android.app.Activity;
import android.content.Context;

import f1.FullScreenAd;
import f1.g_2;
import f1.q_2;

public class c_2 extends FullScreenAd {
	private c_2(String adUnitId) {
		super(adUnitId);
	}

	public static void b(Context context, String adUnitId, g_2 request, d_2 callback) {
		load(new c_2(adUnitId), callback);
	}

	public void d(Activity activity, q_2 listener) {
		// Ignores the activity, unlike the SDK.
		show(() -> listener.a(new b_2()));
	}
}
