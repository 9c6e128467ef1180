/*
 * Checks how AppActivity handles the billing stub's answers. Purchases owned at start are
 * acknowledged and restored without a dialog, and a bought or already owned product turns the ads
 * off and shows a dialog. A cancelled flow sets nothing and clears isPlayBillingRunning.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BillingTest extends ActivityTestBase {
	private static final String REMOVE_AD = "com.game.removead";

	@Test
	public void restoresOwnedPurchasesAtStart() throws Exception {
		// Both start unacknowledged; after start the first is acknowledged and its key and
		// RemoveAd are stored, while coins, in state 2, sets no key.
		a_2.owned.add(new Purchase(REMOVE_AD, 1, false));
		a_2.owned.add(new Purchase("coins", 2, false));
		start();
		assertTrue(a_2.owned.get(0).f());
		assertTrue(Cocos2dxHelper.getBoolForKey(REMOVE_AD, false));
		assertTrue(Cocos2dxHelper.getBoolForKey("RemoveAd", false));
		assertEquals(View.GONE, ((View) get("mAdView")).getVisibility());
		assertFalse(Cocos2dxHelper.getBoolForKey("coins", false));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void boughtRemoveAdStopsTheAds() throws Exception {
		start();
		// The flow now adds an unacknowledged purchase and answers 0, so the app must acknowledge
		// it, which the stub logs.
		a_2.paymentSucceeds = true;
		AppActivity.ShowPlayBillingPopup(REMOVE_AD);
		idle(100);
		assertTrue(a_2.owned.get(0).f());
		assertEquals(1, logs("BillingClient", "acknowledged"));
		assertTrue(Cocos2dxHelper.getBoolForKey(REMOVE_AD, false));
		assertEquals(View.GONE, ((View) get("mAdView")).getVisibility());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AppActivity.displayInterstitial();
		assertEquals(0, calls("Pause"));
	}

	@Test
	public void alreadyOwnedIsRestored() {
		start();
		// Already owned and acknowledged, so the flow answers 7: nothing is acknowledged, yet the
		// remove-ad keys are still set although the product id is "other".
		a_2.owned.add(new Purchase("other", 1, true));
		AppActivity.ShowPlayBillingPopup("other");
		idle(100);
		assertEquals(0, logs("BillingClient", "acknowledged"));
		assertTrue(Cocos2dxHelper.getBoolForKey(activity.getString(R.string.remove_ad_removeAd), false));
		assertTrue(Cocos2dxHelper.getBoolForKey("RemoveAd", false));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void cancelledSetsNothingAndAllowsAnotherTry() {
		start();
		// By default the flow answers 1, cancelled.
		AppActivity.ShowPlayBillingPopup(REMOVE_AD);
		idle(100);
		assertFalse(Cocos2dxHelper.getBoolForKey("RemoveAd", false));
		assertFalse(AppActivity.isPlayBillingRunning);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
