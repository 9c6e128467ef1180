/*
 * Checks the start-up path: Firebase set up, screen kept on, remote config applied, ads
 * initialised with the test device id, banner and overlay attached and each full-screen ad loaded.
 * It also checks that an ENVR folder in Downloads switches to fixed ad unit ids.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.File;

import org.junit.Test;

public class LaunchTest extends ActivityTestBase {
	@Test
	public void startsFirebaseConsentAndAds() throws Exception {
		start();
		assertEquals(1, logs("FirebaseApp", "initialized"));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(1, logs("setupRemoteConfigData", "Config params updated: true"));
		assertEquals(1, logs("MobileAds", "initialized"));
		assertEquals(1, logs("MobileAds", "0A300F5F5D712C1DC628D6C028FF1E2F"));
		assertEquals(activity.getString(R.string.bs_3_r_banner), AppActivity.Admob_BannerAd_ID);
		assertEquals(activity.getString(R.string.aoa_1_r_appopen), AppActivity.Admob_AppOpenAd_ID);
		// The banner's grandparent must be the first child of the content view, so the banner sits
		// in a container inside the activity's own frame.
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(frame, ((View) get("mAdView")).getParent().getParent());
		assertNotNull(AppActivity.fulladLayout.getParent());
		assertNotNull(get("mInterstitialAd"));
		assertNotNull(get("mRewardedAd"));
		assertEquals(1, calls("ScaleMyView(true)"));
	}

	@Test
	public void takesTheTestAdUnitsWhenTheEnvrFolderExists() {
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// mkdirs answers false if the folder exists, so this also checks it was absent.
		assertTrue(new File(downloads, "ENVR").mkdirs());
		start();
		assertEquals("ca-app-pub-3940256099942544/9214589741", AppActivity.Admob_BannerAd_ID);
		assertEquals("ca-app-pub-3940256099942544/9257395921", AppActivity.Admob_AppOpenAd_ID);
	}
}
