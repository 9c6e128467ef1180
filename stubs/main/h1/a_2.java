// Stand-in for the Google Mobile Ads SDK's app open ad.
package h1;

import android.app.Activity;
import android.content.Context;

import f1.FullScreenAd;
import f1.g_2;

public class a_2 extends FullScreenAd {
	public interface a_3 extends LoadCallback {
	}

	private a_2(String adUnitId) {
		super(adUnitId);
	}

	public static void b(Context context, String adUnitId, g_2 request, int orientation, a_3 callback) {
		load(new a_2(adUnitId), callback);
	}

	public void d(Activity activity) {
		show(null);
	}
}
