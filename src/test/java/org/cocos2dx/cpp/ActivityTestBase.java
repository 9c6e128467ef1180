/*
 * Gives each AppActivity test a known start: reflection wipes AppActivity's private static ads,
 * overlay and flags, and the static switches of the ad, billing, consent and remote config stubs
 * go back to defaults. Without this, a field set in one test would still hold in the next. The
 * helpers then read private statics, ShadowAppActivity's call counts and matching logcat lines.
 */
package org.cocos2dx.cpp;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Starts AppActivity as Android does, with AppActivity's and the stand-ins' static state reset first. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {
	ActivityController<AppActivity> controller;
	AppActivity activity;

	@Before
	public void resetStaticState() throws Exception {
		// Fields are looked up by name, so renaming one of them in AppActivity makes
		// getDeclaredField throw NoSuchFieldException and fails every test here.
		for (String name : List.of("mAdView", "mInterstitialAd", "mRewardedAd", "appOpenAd", "fulladLayout")) {
			field(name).set(null, null);
		}
		for (String name : List.of("isLoadingAd", "isShowingAd", "IsInterstialLoadingDisplay", "LoadCommonDataOneTime",
				"isExitTheGame", "isPlayBillingRunning")) {
			field(name).set(null, false);
		}
		AppActivity.AdShow = true;
		ConfigCommon.isBannerAdShow = true;
		ShadowAppActivity.calls.clear();
		com.google.firebase.remoteconfig.a_2.parameters.put("IsBannerAdShow", "true");
		com.google.firebase.remoteconfig.a_2.fetchFails = false;
		ConsentInformation.updateError = null;
		UserMessagingPlatform.formError = null;
		// A purchase left owned would be restored at start and remove the ads in the next test.
		com.android.billingclient.api.a_2.owned.clear();
		com.android.billingclient.api.a_2.paymentSucceeds = false;
	}

	/** Starts the activity and runs its looper past the remote config (100 ms) and the consent (1500 ms). */
	void start() {
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		idle(2000);
	}

	static void idle(long millis) {
		ShadowLooper.idleMainLooper(millis, MILLISECONDS);
	}

	static Field field(String name) throws Exception {
		Field field = AppActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	static Object get(String name) throws Exception {
		// The null receiver works only for static fields; an instance field would throw
		// NullPointerException.
		return field(name).get(null);
	}

	static int calls(String name) {
		return ShadowAppActivity.calls.getOrDefault(name, 0);
	}

	static long logs(String tag, String text) {
		// Counts messages under that tag that contain text anywhere, not only exact matches.
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
	}
}
