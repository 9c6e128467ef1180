// Stand-in for the Google Mobile Ads SDK's full-screen ads (app open, interstitial, rewarded): the load and the show they share.
package f1;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
	/** The load callbacks: a(error) when no ad comes, b(ad) with the loaded ad. */
	public interface LoadCallback {
		void a(m_2 loadAdError);

		void b(Object loadedAd);
	}

	private final String adUnitId;
	private l_2 callback;
	private boolean shown;

	protected FullScreenAd(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	protected static void load(FullScreenAd ad, LoadCallback callback) {
		post(() -> {
			if (ad.adUnitId == null || ad.adUnitId.isEmpty()) callback.a(new m_2("Invalid ad unit id"));
			else callback.b(ad);
		});
	}

	public void c(l_2 callback) {
		this.callback = callback;
	}

	/** Reports shown, then the reward if any, then dismissed; an ad shows once only. */
	protected void show(Runnable reward) {
		boolean again = shown;
		shown = true;
		// Shown, reward and dismissed come in one looper task; the SDK reports dismissed only when
		// the user closes the ad.
		post(() -> {
			if (callback == null) return;
			if (again) {
				callback.c(new b_2("The ad has already been shown."));
				return;
			}
			callback.e();
			if (reward != null) reward.run();
			callback.b();
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
