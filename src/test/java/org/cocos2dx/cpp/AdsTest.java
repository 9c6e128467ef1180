/*
 * Drives AppActivity's ads through the ad stubs and checks what the game side sees: banner size,
 * place and hiding, and pause and resume around the interstitial with its overlay, reload and
 * spacing. It also checks one reward per rewarded ad, when the app open ad shows, and that no ads
 * load once RemoveAd is stored.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import java.lang.reflect.Field;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends ActivityTestBase {
	/**
	 * Height must be round(heightDp × density), e.g. 80 dp at density 2 is 160 px; a bottom at the
	 * parent's height and equal side gaps mean bottom-centred.
	 */
	private void assertBanner(int heightDp) throws Exception {
		start();
		View banner = (View) get("mAdView");
		View parent = (View) banner.getParent();
		assertEquals(Math.round(heightDp * activity.getResources().getDisplayMetrics().density), banner.getHeight());
		assertEquals(parent.getHeight(), banner.getBottom());
		assertEquals(parent.getWidth() - banner.getRight(), banner.getLeft());
		assertEquals(1, calls("ScaleMyView(true)"));
		AppActivity.hideAd();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void bannerSitsBottomCentreAndHides() throws Exception {
		assertBanner(80);
	}

	@Test
	@Config(qualifiers = "land")
	public void bannerIsLowerInLandscape() throws Exception {
		assertBanner(45);
	}

	@Test
	public void failedLoadsScaleTheViewBackAndResumeAtOnce() {
		start();
		// Empty ids make every stub load fail with "Invalid ad unit id", so the asserts below see
		// the paths taken when no ad is loaded.
		activity.InitializeAdmobAd("", "", "", "");
		idle(100);
		assertEquals(1, calls("ScaleMyView(false)"));
		AppActivity.displayInterstitial();
		assertEquals(1, calls("Pause"));
		assertEquals(1, calls("Resume"));
		AppActivity.ShowRewardedVideo();
		idle(10);
		assertEquals("Video Ads Not Available!", ShadowToast.getTextOfLatestToast());
		assertEquals(2, logs("VideoAdss", "Invalid ad unit id"));
	}

	@Test
	public void interstitialPausesShowsTheOverlayThenResumesAndShows() throws Exception {
		start();
		Object first = get("mInterstitialAd");
		AppActivity.displayInterstitial();
		assertEquals(1, calls("Pause"));
		assertEquals(1, AppActivity.fulladLayout.getChildCount());
		idle(1000);
		assertEquals(1, calls("Resume"));
		idle(1000);
		assertEquals(1, logs("TAG", "The ad was dismissed."));
		assertEquals(0, AppActivity.fulladLayout.getChildCount());
		assertNotNull(get("mInterstitialAd"));
		assertNotEquals(first, get("mInterstitialAd"));
		// Another show 2000 ms after the first is refused (Pause stays 1) although a fresh ad is
		// loaded, while one 27000 ms after the first pauses again.
		AppActivity.displayInterstitial();
		assertEquals(1, calls("Pause"));
		idle(25000);
		AppActivity.displayInterstitial();
		assertEquals(2, calls("Pause"));
	}

	@Test
	public void interstitialThatFailsToShowClearsTheOverlayAndLoadsAnother() throws Exception {
		start();
		Object first = get("mInterstitialAd");
		// Marking the loaded ad as already shown makes its next show report the failure callback
		// instead of showing.
		Field shown = f1.FullScreenAd.class.getDeclaredField("shown");
		shown.setAccessible(true);
		shown.set(first, true);
		AppActivity.displayInterstitial();
		idle(2000);
		assertEquals(1, logs("TAG", "The ad failed to show."));
		assertEquals(0, AppActivity.fulladLayout.getChildCount());
		assertNotNull(get("mInterstitialAd"));
		assertNotEquals(first, get("mInterstitialAd"));
	}

	@Test
	public void rewardedVideoRewardsOnceAndFailsWhenShownAgain() throws Exception {
		start();
		// Both calls run before the looper does, so the second reaches the ad the first already
		// showed; the test expects one VideoDone and one VideoFail.
		AppActivity.ShowRewardedVideo();
		AppActivity.ShowRewardedVideo();
		idle(100);
		assertEquals(1, calls("VideoDone"));
		assertEquals(1, calls("VideoFail"));
		assertNotNull(get("mRewardedAd"));
	}

	@Test
	public void appOpenLoadsOnPauseShowsOnResumeAndWaitsWhenStopped() {
		start();
		controller.pause();
		idle(100);
		// After StopAppOpenLoad(2) the next resume shows nothing; 2000 ms later a pause and resume
		// shows the loaded ad.
		AppActivity.StopAppOpenLoad(2);
		controller.resume();
		idle(100);
		assertEquals(0, logs("AppOpen", "Ad showed"));
		idle(2000);
		controller.pause().resume();
		idle(100);
		assertEquals(1, logs("AppOpen", "Ad showed"));
	}

	@Test
	public void removedAdsNeitherLoadNorShow() throws Exception {
		// Only create() runs first, so RemoveAd is stored before onStart and onResume could load
		// anything.
		controller = org.robolectric.Robolectric.buildActivity(AppActivity.class).create();
		Cocos2dxHelper.setBoolForKey("RemoveAd", true);
		controller.start().resume();
		idle(2000);
		controller.pause().resume();
		AppActivity.displayInterstitial();
		idle(3000);
		assertNull(get("mAdView"));
		assertNull(get("mInterstitialAd"));
		assertEquals(0, calls("Pause"));
		assertEquals(0, logs("AppOpen", "loaded"));
	}
}
