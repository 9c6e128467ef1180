// Stand-in for the Google Mobile Ads SDK's interstitial ad.
package r1;

import android.app.Activity;
import android.content.Context;

import f1.FullScreenAd;
import f1.g_2;

public class a_2 extends FullScreenAd {
	private a_2(String adUnitId) {
		super(adUnitId);
	}

	public static void b(Context context, String adUnitId, g_2 request, b_2 callback) {
		load(new a_2(adUnitId), callback);
	}

	public void e(Activity activity) {
		// Ignores the activity, unlike the SDK.
		show(null);
	}
}
