/*
 * Covers the services around start-up: remote config turning the banner off or, after a failed
 * fetch, leaving it on, and consent errors not blocking the one-time ad load. It also covers
 * analytics logging, the exit confirmation window and the privacy options form.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.a_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ServicesTest extends ActivityTestBase {
	@Test
	public void remoteConfigTurnsTheBannerOff() throws Exception {
		a_2.parameters.put("IsBannerAdShow", "false");
		start();
		assertFalse(ConfigCommon.isBannerAdShow);
		assertNull(get("mAdView"));
	}

	@Test
	public void failedFetchChangesNothing() {
		a_2.fetchFails = true;
		start();
		assertEquals(1, logs("setupRemoteConfigData", "failed"));
		assertTrue(ConfigCommon.isBannerAdShow);
	}

	@Test
	public void consentErrorsStillLoadTheAdsOnce() {
		ConsentInformation.updateError = new FormError(2, "no network");
		start();
		assertEquals(1, logs("MobileAds", "initialized"));
		ConsentInformation.updateError = null;
		UserMessagingPlatform.formError = new FormError(1, "form failed");
		// Clearing the one-time guard lets UMPCall load again; the form error is logged as code:
		// message and initialisation runs a second time.
		AppActivity.LoadCommonDataOneTime = false;
		activity.UMPCall();
		idle(100);
		assertEquals(1, logs("UMP", "1: form failed"));
		assertEquals(2, logs("MobileAds", "initialized"));
	}

	@Test
	public void logsAnalyticsEvents() {
		start();
		AppActivity.FireBaseEventsCall("level_done");
		assertEquals(1, logs("FirebaseAnalytics", "event level_done Bundle[{Name=0}]"));
	}

	@Test
	public void firstExitPressOnlyWarns() {
		start();
		AppActivity.ExitPopup();
		idle(10);
		assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
		assertTrue(AppActivity.isExitTheGame);
		// ExitPopup was 10 ms earlier, so the flag is cleared within 1210 ms of the first press.
		idle(1200);
		assertFalse(AppActivity.isExitTheGame);
	}

	@Test
	public void privacyOptionsAreRequiredAndShown() {
		start();
		// True because the consent stub always reports privacy options as REQUIRED.
		assertTrue(AppActivity.isUMPFormShow());
		AppActivity.RevokeConsent();
		assertEquals(1, logs("UMP", "privacy options form shown"));
	}
}
