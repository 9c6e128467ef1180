/*
 * Hosts a Cocos2d-x game and runs its ads, consent, remote config and in-app purchases, mostly
 * through static methods the native side calls. onCreate stores the instance in a static field,
 * fetches remote config after 100 ms and starts the consent flow after 1500 ms. Whichever consent
 * path finishes first calls loadCommonData, which runs only once: it initializes MobileAds, adds
 * the full-screen overlay layout and sets up billing. The MobileAds init callback then picks the
 * ad unit IDs and loads the banner, interstitial and rewarded ads. Static fields hold the loaded
 * ads and the flags these callbacks share, and the "isAppOpenShow" and "RemoveAd" preference keys
 * gate what may be shown.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.RelativeLayout;
import android.widget.Toast;

import c3.e_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import f1.h_2;
import f1.i_2;
import f1.l_2;
import f1.m_2;
import f1.q_2;
import f1.u_2;

import java.io.File;
import java.util.Collections;
import java.util.List;

import o0.j_2;
import o0.k_2;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

import y1.c_2;

import z2.o_2;

public class AppActivity extends Cocos2dxActivity {
	/**
	 * Ad unit IDs are filled in by InitializeAdmobAd, so every loader that reads them must run
	 * after it.
	 */
	public static String Admob_BannerAd_ID;
	public static String Admob_InterstialAd_ID;
	public static String Admob_VideoAd_ID;
	public static String Admob_AppOpenAd_ID;
	/**
	 * True for 1200 ms after a first back press; ExitPopup exits only while it is set.
	 */
	public static boolean isExitTheGame = false;
	private static i_2 mAdView;
	private static r1.a_2 mInterstitialAd;
	private static c_2 mRewardedAd;
	private static h1.a_2 appOpenAd = null;
	/**
	 * isLoadingAd and isShowingAd stop a second app open load or show from starting while one is
	 * in flight.
	 */
	private static boolean isLoadingAd = false;
	private static boolean isShowingAd = false;
	private ConsentInformation consentInformation;
	/**
	 * Makes loadCommonData run once, even though several consent callbacks may call it.
	 */
	public static boolean LoadCommonDataOneTime = false;
	/**
	 * Set in onCreate. Every static entry point dereferences it, so none may be called before
	 * onCreate.
	 */
	private static AppActivity _appActiviy;
	com.google.firebase.remoteconfig.a_2 mFirebaseRemoteConfig;
	private static FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Created by a 1 ms delayed post in loadCommonData, so it is null until that task runs.
	 */
	public static RelativeLayout fulladLayout;
	/**
	 * True while the cover view shown before an interstitial is up. onResume calls Resume while it
	 * is set, so the native game does not stay paused.
	 */
	private static boolean IsInterstialLoadingDisplay = false;
	/**
	 * Cleared for 25 seconds each time an interstitial is scheduled, which limits interstitials to
	 * one per 25 s window.
	 */
	public static boolean AdShow = true;

	static com.android.billingclient.api.a_2 billingClient;
	/**
	 * Set while a product details query is pending, so a second ShowPlayBillingPopup call is
	 * ignored until the callback clears it.
	 */
	static boolean isPlayBillingRunning;

	/**
	 * Logs an event named by id with a fixed "Name" parameter of "0". Before onCreate has obtained
	 * the analytics instance this does nothing.
	 */
	public static void FireBaseEventsCall(String id){
		if (mFirebaseAnalytics == null) return;
		try{
			Bundle bundle = new Bundle();
			bundle.putString("Name", "0");
			mFirebaseAnalytics.a(id, bundle);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	public static void RevokeConsent() {
		_appActiviy.RevokeConsentForm();
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that loads this class, so the
	 * delayed re-enable task runs on that thread.
	 */
	private static Handler handler = new Handler();
	private static Runnable delayedTask;

	private static void stopHandler(){
		if (handler != null && delayedTask != null){
			handler.removeCallbacks(delayedTask);
		}
	}

	/**
	 * Turns app open ads off now and back on after delayTimeToResume seconds; for example 2.5f
	 * becomes a 2500 ms delay. Callers use it before interstitials, rewarded ads and billing, so
	 * the onPause/onResume pair they cause does not pop an app open ad.
	 */
	public static void StopAppOpenLoad(float delayTimeToResume){
		try{
			Cocos2dxHelper.setBoolForKey("isAppOpenShow", false);
			// Cancels any earlier re-enable task so that only the latest delay counts. Without
			// this, an older task could turn app open ads back on too early.
			stopHandler();
			// Re-enable the app open ad after the given number of seconds
			delayedTask = new Runnable() {
				@Override
				public void run() {
					Cocos2dxHelper.setBoolForKey("isAppOpenShow", true);
					Log.e("StopAppOpenLoad1", "StopAppOpenLoad1");
				}
			};
			// Post the delayed task to the handler
			handler.postDelayed(delayedTask, (long) (delayTimeToResume * 1000));
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Exits on a double press. The first call shows a toast and sets isExitTheGame, which is
	 * cleared after 1200 ms; a second call inside that window ends the process.
	 */
	public static void ExitPopup() {
		try{
			if (isExitTheGame) {
				System.exit(0);
			}
			if (!isExitTheGame) {
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(_appActiviy, "Press once again to exit!", Toast.LENGTH_SHORT).show();
					}
				}, 1);
				isExitTheGame = true;
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						isExitTheGame = false;
					}
				}, 1200);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	static boolean isRemoveAd(){
		return Cocos2dxHelper.getBoolForKey("RemoveAd", false);
	}

	/**
	 * Called from onResume. A missing key reads as true here but as false in requestNewAppopen;
	 * loadCommonData sets the key to true, so both read the same from then on.
	 */
	public static void ShowAppOpenAd() {
		if (!ConfigCommon.isAppOpenAdShow) return;
		boolean appOpenLoad = Cocos2dxHelper.getBoolForKey("isAppOpenShow", true);
		if (isRemoveAd()) return;
		if (appOpenAd == null || isShowingAd) {
			return;
		}
		if(appOpenLoad){
			try{
				appOpenAd.c(new l_2() {
					@Override
					public void b() {
						Log.d("AppOpen", "Ad dismissed fullscreen content.");
						// Dropping the shown ad lets the next onPause load a new one, since
						// requestNewAppopen returns early while an ad is held.
						appOpenAd = null;
						isShowingAd = false;
					}
					@Override
					public void c(f1.b_2 adError) {
						Log.d("AppOpen", adError.c());
						appOpenAd = null;
						isShowingAd = false;
					}
					@Override
					public void e() {
						Log.d("AppOpen", "Ad showed fullscreen content.");
					}
				});
				// Set before the show call so that an onResume arriving during the ad returns
				// early instead of showing it again.
				isShowingAd = true;
				appOpenAd.d(_appActiviy);
			}catch (Exception e){
				e.printStackTrace();
				isShowingAd=false;
			}
		}
	}

	/**
	 * Called from onPause, so an ad loads in the background and is ready for ShowAppOpenAd on the
	 * next onResume. It does nothing while an ad is held or a load is pending.
	 */
	public static void requestNewAppopen() {
		if (!ConfigCommon.isAppOpenAdShow) return;
		boolean appOpenLoad = Cocos2dxHelper.getBoolForKey("isAppOpenShow", false);
		if (isRemoveAd()) return;
		if (appOpenAd != null || isLoadingAd) {
			return;
		}
		if(appOpenLoad){
			try{
				// The orientation comes from the pixel sizes; for example 2400x1080 gives
				// landscape and 1080x2400 gives portrait.
				int screenOrientation = _appActiviy.getResources().getDisplayMetrics().widthPixels > _appActiviy.getResources().getDisplayMetrics().heightPixels ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
				isLoadingAd = true;
				f1.g_2 request = new f1.g_2.a_2().g();
				h1.a_2.b(_appActiviy, Admob_AppOpenAd_ID, request, screenOrientation, new h1.a_2.a_3() {
					@Override
					public void a(m_2 loadAdError) {
						Log.d("AppOpen", loadAdError.c());
						isLoadingAd = false;
					}

					@Override
					public void b(Object loadedAd) {
						c((h1.a_2) loadedAd);
					}

					public void c(h1.a_2 ad) {
						Log.d("AppOpen", "Ad was loaded.");
						appOpenAd = ad;
						isLoadingAd = false;
					}
				});
			}catch (Exception e){
				isLoadingAd = false;
				e.printStackTrace();
			}
		}
	}

	public static native void Pause();

	public static native void Resume();

	/**
	 * Pauses the native game and shows a cover view with the home drawable. The game resumes after
	 * 1 s and the ad shows after 2 s, and AdShow then blocks further calls for 25 s. With no
	 * loaded ad, the game resumes at once.
	 */
	public static void displayInterstitial() {
		try {
			if (!ConfigCommon.isInterstialAdShow) return;
			if (isRemoveAd()) return;
			if (!AdShow) return;
			StopAppOpenLoad(2.5f);
			Pause();

			_appActiviy.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mInterstitialAd != null) {
						fulladLayout.removeAllViews();
						fulladLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
						if (fulladLayout.getChildCount() == 0) {
							View v = new View(_appActiviy);
							v.setBackgroundResource(R.drawable.home);
							fulladLayout.addView(v, new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.FILL_PARENT,
									ViewGroup.LayoutParams.FILL_PARENT));
							IsInterstialLoadingDisplay = true;
						}
						fulladLayout.invalidate();
						new Handler().postDelayed(new Runnable() {
							public void run() {
								Resume();
							}
						}, 1000);
						new Handler().postDelayed(new Runnable() {
							public void run() {
								// mInterstitialAd is read when this delayed task runs, 2 s after
								// scheduling, not when the task is created.
								mInterstitialAd.e(_appActiviy);
							}
						}, 2000);
						AdShow = false;
						new Handler().postDelayed(new Runnable() {
							public void run() {
								AdShow = true;
							}
						}, 25000);
					} else {
						Resume();
						Log.d("TAG", "The interstitial ad wasn't ready yet.");
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides the banner on the UI thread. It does nothing if setupBannerAd never created the view.
	 */
	public static void hideAd() {
		if (!ConfigCommon.isBannerAdShow) return;
		if (isRemoveAd()) return;
		try {
			_appActiviy.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(mAdView!=null){
						mAdView.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Answers from the consent information that UMPCall fetched.
	 */
	public static boolean isUMPFormShow(){
		 return _appActiviy.isPrivacyOptionsRequired();
	}

	/**
	 * Keeps one rewarded ad loaded. On load it stores the ad and attaches callbacks; a dismiss or
	 * a failure to show clears it and requests the next. A failure to show also reports VideoFail
	 * to the native side.
	 */
	private static void requestNewVideo(){
		if (!ConfigCommon.isRewardAdShow) return;
		try{
			f1.g_2 adRequest = new f1.g_2.a_2().g();
			c_2.b(_appActiviy, Admob_VideoAd_ID,
					adRequest, new y1.d_2() {
						@Override
						public void a(m_2 loadAdError) {
							Log.d("VideoAdss", loadAdError.c());
							mRewardedAd = null;
						}

						@Override
						public void b(Object loadedAd) {
							c((c_2)loadedAd);
						}

						public void c(c_2 rewardedAd) {
							mRewardedAd = rewardedAd;
							Log.d("VideoAdss", "Ad was loaded.");
							mRewardedAd.c(new l_2() {
								@Override
								public void b() {
									Log.d("VideoAdss", "Ad was dismissed.");
									mRewardedAd = null;
									requestNewVideo();
								}
								@Override
								public void c(f1.b_2 adError) {
									Log.d("VideoAdss", "Ad failed to show.");
									VideoFail();
									mRewardedAd = null;
									requestNewVideo();
								}
								@Override
								public void e() {
									Log.d("VideoAdss", "Ad was shown.");
								}
							});
						}
					});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private static native void VideoDone();
	private static native void VideoFail();
	/**
	 * Shows the loaded ad on the UI thread; VideoDone reaches the native side only from the reward
	 * callback, not on dismiss. With no ad ready, it starts a load and shows a toast, so the
	 * player must try again.
	 */
	public static void ShowRewardedVideo() {
		if (!ConfigCommon.isRewardAdShow) return;
		if (mRewardedAd != null) {
			try {
				StopAppOpenLoad(2.5f);
				_appActiviy.runOnUiThread(new Runnable() {
					public void run() {
						mRewardedAd.d(_appActiviy, new q_2() {
							@Override
							public void a(y1.b_2 rewardItem) {
								Log.d("VideoAd", "The user earned the reward.");
								VideoDone();
							}
						});
					}
				});
			}catch (Exception e){
				e.printStackTrace();
			}
		} else {
			Log.d("VideoAd", "The rewarded ad wasn't ready yet.");
			requestNewVideo();
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(_appActiviy, "Video Ads Not Available!", Toast.LENGTH_SHORT).show();
				}
			}, 1);
		}
	}

	/**
	 * When an ENVR folder exists in the public Downloads directory, fixed IDs replace the resource
	 * IDs passed in. Each setup call then checks its own ConfigCommon flag.
	 */
	public void InitializeAdmobAd(String bannerAdmob, String fullScreenAdmob, String rewardedAdmob, String appOpenAdmob) {
		if (isENVRFolderAvailable()){
			Admob_BannerAd_ID = "ca-app-pub-3940256099942544/9214589741";
			Admob_InterstialAd_ID = "ca-app-pub-3940256099942544/1033173712";
			Admob_VideoAd_ID = "ca-app-pub-3940256099942544/5224354917";
			Admob_AppOpenAd_ID = "ca-app-pub-3940256099942544/9257395921";

		} else{
			Admob_BannerAd_ID = bannerAdmob;
			Admob_InterstialAd_ID = fullScreenAdmob;
			Admob_VideoAd_ID = rewardedAdmob;
			Admob_AppOpenAd_ID = appOpenAdmob;
		}
		setupBannerAd();
		setupInterstialAd();
		setupRewardVideoAd();
		setupAppOpenAd();

	}

	/**
	 * Returns false on any exception, so the resource IDs are used.
	 */
	private boolean isENVRFolderAvailable() {
		try {
			File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			File folder = new File(downloadsDir, "ENVR");

			if (folder.exists() && folder.isDirectory()) {
				return true; // ENVR folder is available
			} else {
				return false; // ENVR folder is not available
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}

	public void RevokeConsentForm(){
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try{
					UserMessagingPlatform.showPrivacyOptionsForm(_appActiviy, formError -> {});
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Requests a consent status update and then loads and shows the form if one is required.
	 * loadCommonData is called on every error path and whenever ads may be requested; its one-time
	 * guard keeps ad init from running twice when both apply.
	 */
	public void UMPCall() {
		try {
			ConsentRequestParameters params =
					new ConsentRequestParameters.Builder()
							.build();

			consentInformation = UserMessagingPlatform.getConsentInformation(_appActiviy);
			consentInformation.requestConsentInfoUpdate(
					_appActiviy,
					params,
					() -> {
						// The consent information state was updated.
						// You are now ready to check if a form is available.
						UserMessagingPlatform.loadAndShowConsentFormIfRequired(
								this,
								formError -> {
									if (formError != null) {
										Log.w(
												"UMP",
												String.format(
														"%s: %s",
														formError.getErrorCode(), formError.getMessage()));
										loadCommonData();
									}

									// Rebuilds the options menu when privacy options are required.
									if (isPrivacyOptionsRequired()) {
										invalidateOptionsMenu();
									}

									if (consentInformation.canRequestAds()) {
										// Continue with initializing the Google Mobile Ads SDK.
										loadCommonData();
									}
								});
					},
					formError -> {
						// Handle the error.
						Log.w(
								"UMP",
								String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
						loadCommonData();
					});
		}catch (Exception e) {
			e.printStackTrace();
			loadCommonData();
		}

	}

	/**
	 * Uses consentInformation from UMPCall. It must not be called before UMPCall has set it.
	 */
	public boolean isPrivacyOptionsRequired() {
		return consentInformation.getPrivacyOptionsRequirementStatus()
				== ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
	}

	/**
	 * Enables app open ads, starts MobileAds (its callback sets the request configuration and then
	 * InitializeAdmobAd), adds the overlay and sets up billing. The guard makes repeat calls
	 * return.
	 */
	public void loadCommonData(){
		if(LoadCommonDataOneTime) return;
		LoadCommonDataOneTime = true;
		Cocos2dxHelper.setBoolForKey("isAppOpenShow", true);
		MobileAds.b(this, new k1.c_2() {
			@Override
			public void a(k1.b_2 initializationStatus) {
				// The request configuration is built from this device ID list before any ad is
				// requested, so it applies to every load.
				List<String> testDeviceIds = Collections.singletonList("0A0EEE843A37857D2E0B01DB9F77A995");

				u_2 requestConfiguration
						= new u_2.a_2().b(testDeviceIds).a();
				MobileAds.c(requestConfiguration);

				InitializeAdmobAd(getString(R.string.bs_3_r_banner),
						getString(R.string.is_4_r_intersitial),
						getString(R.string.rs_6_r_reward),
						getString(R.string.aoa_1_r_appopen)
				);

			}
		});
		// Posted with a 1 ms delay. addContentView places fulladLayout over the existing content,
		// where displayInterstitial draws its cover view.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				fulladLayout = new RelativeLayout(_appActiviy);
				RelativeLayout.LayoutParams lyp = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				addContentView(fulladLayout, lyp);
			}
		}, 1);

		setupPlayBilling();
	}

	private static native void ScaleMyView(boolean BannerOrNot);

	/**
	 * Width in dp is the smaller of the display metrics width and, on API 30 and up, the current
	 * window width. Height is 45 in landscape and 80 in portrait. For example, 1080 px at density
	 * 2.75 gives 392, so a portrait device gets (392, 80).
	 */
	public h_2 getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int adWidthPixels = displayMetrics.widthPixels;

		// On newer devices, use the current window width instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
			adWidthPixels = windowMetrics.getBounds().width();
		}

		// The smaller of the two widths is used, with a fixed height per orientation.
		float density = displayMetrics.density;


		int adWidth = (int) (displayMetrics.widthPixels / density);
		int adUnitWidth = (int) (adWidthPixels / density);

		if (_appActiviy.getResources().getDisplayMetrics().widthPixels > _appActiviy.getResources().getDisplayMetrics().heightPixels) {
			Log.e("AppactivityLandScape", "LandScape");

			if (adWidth <= adUnitWidth) {

				return h_2.c(adWidth, 45);
			} else {

				return h_2.c(adUnitWidth, 45);
			}
		} else {
			Log.e("AppactivityPotrait", "Potrait");
			if (adWidth <= adUnitWidth) {
				return h_2.c(adWidth, 80);
			} else {
				return h_2.c(adUnitWidth, 80);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_appActiviy = this;
		try{
			e_2.p(this);
			// Obtain the FirebaseAnalytics instance.
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		}catch (Exception e){
			e.printStackTrace();
		}

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				setupRemoteConfigData();
			}
		}, 100);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				UMPCall();
			}
		}, 1500);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		try{
			requestNewAppopen();
		}catch (Exception e){
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try{
			ShowAppOpenAd();
			if (IsInterstialLoadingDisplay) {
				Resume();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Builds the billing client with a purchase listener and connects. When b() is 0, each
	 * purchase is passed to handlePurchase, and those whose c() is 1 unlock their first product
	 * and show a dialog. When b() is 7, the remove-ad keys are set and the banner is hidden.
	 */
	void setupPlayBilling(){
		Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup11");
		if (!ConfigCommon.isPlayBillingSetup) return;
		Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup12");
		try{
			k_2 purchasesUpdatedListener = (billingResult, purchases) -> {
				if (billingResult.b() == 0 && purchases != null) {
					for (Purchase purchase : purchases) {
						handlePurchase(purchase);
						if (purchase.c() != 1) {
							continue;
						}
						unlockProduct(purchase.b().get(0));
						// Show a success message
						new AlertDialog.Builder(_appActiviy)
								.setTitle("Purchase Successful")
								.setMessage("Thank you for your purchase!")
								.setPositiveButton(android.R.string.ok, null)
								.show();
					}
				}else if (billingResult.b() == 1) {
					// Handle an error caused by a user cancelling the purchase flow.
				}else if (billingResult.b() == 7) {
					// The item is already owned: restore it.
					Cocos2dxHelper.setBoolForKey(getString(R.string.remove_ad_removeAd), true);
					hideAd();
					Cocos2dxHelper.setBoolForKey("RemoveAd", true);

					// Show a success message
					new AlertDialog.Builder(_appActiviy)
							.setTitle("Restore Successful")
							.setMessage("Item Restore Successfully!")
							.setPositiveButton(android.R.string.ok, null)
							.show();
				}
			};

			billingClient = com.android.billingclient.api.a_2.c(_appActiviy)
					.b()
					.d(purchasesUpdatedListener)
					.a();
			Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup13");
			// Once the connection reports 0, owned purchases are queried so earlier purchases are
			// restored at startup.
			billingClient.e(new o0.h_2() {
				@Override
				public void a(d_2 billingResult) {
					if (billingResult.b() == 0) {
						Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup14");
						// The BillingClient is ready. You can query purchases here.
						queryPurchases();
					}
				}

				@Override
				public void b() {
					Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup15");
				}
			});
		}catch (Exception e) {
			e.printStackTrace();
			Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup16");
		}
	}

	/**
	 * Restores ownership without a dialog: each purchase is passed to handlePurchase, and those
	 * whose c() is 1 unlock their first product ID.
	 */
	private void queryPurchases() {
		billingClient.f("inapp", (billingResult, purchases) -> {
			if (billingResult.b() != 0 || purchases == null) return;
			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
				if (purchase.c() == 1) unlockProduct(purchase.b().get(0));
			}
		});
	}

	/**
	 * Stores the product ID as a true key. An ID containing "removead" also sets "RemoveAd", which
	 * isRemoveAd reads, and that stops the banner, interstitial and app open paths.
	 */
	private void unlockProduct(String productId) {
		Cocos2dxHelper.setBoolForKey(productId, true);
		if (productId.contains("removead")) {
			hideAd();
			Cocos2dxHelper.setBoolForKey("RemoveAd", true);
		}
	}

	/**
	 * Acknowledges only purchases whose c() is 1 and whose f() is false. The response listener
	 * ignores the result.
	 */
	void handlePurchase(Purchase purchase) {
		if (purchase.c() == 1) {
			if (!purchase.f()) {
				o0.a_2 acknowledgePurchaseParams =
						o0.a_2.b()
								.b(purchase.d())
								.a();
				o0.b_2 acknowledgePurchaseResponseListener = billingResult -> {
				};
				billingClient.a(
						acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
			}
		}
	}

	/**
	 * Queries details for one in-app product and launches a purchase flow for each detail
	 * returned. It uses the first offer token when present and builds the parameters without one
	 * otherwise. isPlayBillingRunning is cleared at the end of the callback.
	 */
	public static void ShowPlayBillingPopup(String Productid){
		Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup1");
		if (!ConfigCommon.isPlayBillingSetup) return;
		Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup2");
		if (isPlayBillingRunning) return;
		Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup3");
		try{
			StopAppOpenLoad(2.5f);
			isPlayBillingRunning = true;
			Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup4");
			g_2 queryProductDetailsParams =
					g_2.a()
							.b(
									o_2.v(g_2.b_2.a().b(Productid
									).c("inapp").a()))
							.a();
			Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup5");
			billingClient.d(queryProductDetailsParams, new j_2(){
				@Override
				public void a(d_2 billingResult, List<f_2> list) {
					Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup6");
					if (list != null){
						Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup7");
						if (billingResult.b() == 0){
							Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup8" + list.get(0));
							for (f_2 productDetails : list){
								String offerToken = null;
								List<f_2.e_2> offers = productDetails.d();
								if (offers != null && !offers.isEmpty()) {
									offerToken = offers.get(0).a();
									System.out.println("Offer Token: " + offerToken);
								}

								Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup9");

								Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup100");
								o_2 productDetailsParamsList;

								Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup111");

								if(offerToken == null){
									Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup10");
									productDetailsParamsList =
											o_2.v(
													com.android.billingclient.api.c_2.b_2.a()
															.c(productDetails)
															.a()
													);

								}else{
									Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup11");
									productDetailsParamsList =
											o_2.v(
													com.android.billingclient.api.c_2
															.b_2
															.a()
															.c(productDetails)
															.b(offerToken)
															.a()
											);
								}

								Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup12");
								isPlayBillingRunning = false;

								com.android.billingclient.api.c_2 billingFlowParams = com.android.billingclient.api.c_2.a()
										.b(productDetailsParamsList)
										.a();

								billingClient.b(_appActiviy, billingFlowParams);
							}
							Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup13");
							isPlayBillingRunning = false;
						}
					}
					Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup14");
					isPlayBillingRunning = false;
				}
			});
		}catch (Exception e){
			e.printStackTrace();
			Log.e("ShowPlayBillingPopup", "ShowPlayBillingPopup15");
		}
	}

	/**
	 * When the task succeeds, it calls e() and then reads the boolean "IsBannerAdShow" into
	 * ConfigCommon.isBannerAdShow. setupBannerAd checks that flag, so the value matters only if
	 * this completes before ads are set up.
	 */
	public void setupRemoteConfigData()
	{
		try{
			mFirebaseRemoteConfig = com.google.firebase.remoteconfig.a_2.i();
			mFirebaseRemoteConfig.g().addOnCompleteListener(_appActiviy, new OnCompleteListener() {
				@Override
				public void onComplete(Task task) {
					if (task.isSuccessful()) {
						mFirebaseRemoteConfig.e();
						ConfigCommon.isBannerAdShow = mFirebaseRemoteConfig.h("IsBannerAdShow");
						Log.d("setupRemoteConfigData", "Config params updated: " + ConfigCommon.isBannerAdShow);
					} else {
						Log.d("setupRemoteConfigData", "failed");
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Places the banner at the bottom centre of mFrameLayout. The g callback, which receives the
	 * load error, posts ScaleMyView(false) to the GL thread; l posts ScaleMyView(true). Both apply
	 * only when global view scaling is enabled.
	 */
	public void setupBannerAd(){
		if (!ConfigCommon.isBannerAdShow) return;
		if (isRemoveAd()) return;
		try{
			mAdView = new i_2(this);
			mAdView.setAdSize(getAdSize());
			mAdView.setAdUnitId(Admob_BannerAd_ID);

			f1.g_2 adRequest = new f1.g_2.a_2().g();
			mAdView.b(adRequest);
			mAdView.setAdListener(new f1.d_2() {
				@Override
				public void e() {
				}

				@Override
				public void g(m_2 loadAdError) {
					Cocos2dxHelper.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							//Code to be executed gets called when an ad is an failed.
							if (ConfigCommon.isGlobalViewScaleEnable) {
								ScaleMyView(false);
							}
						}
					});

				}

				@Override
				public void l() {
					Cocos2dxHelper.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							if (ConfigCommon.isGlobalViewScaleEnable) {
								ScaleMyView(true);
							}
						}
					});
				}
				@Override
				public void m() {
				}

				@Override
				public void C() {
				}
			});

			RelativeLayout relativeLayout = new RelativeLayout(this);
			// Set the layout parameters to align the ad view to the bottom of the screen
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT
			);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);

			relativeLayout.addView(mAdView, layoutParams);
			mFrameLayout.addView(relativeLayout);

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	void setupInterstialAd(){
		if (!ConfigCommon.isInterstialAdShow) return;
		if (isRemoveAd()) return;
		requestNewInterstitial();
	}

	void setupRewardVideoAd(){
		if (!ConfigCommon.isRewardAdShow) return;
		requestNewVideo();
	}

	/**
	 * Only checks the flags. The actual load happens in requestNewAppopen from onPause.
	 */
	void setupAppOpenAd(){
		if (!ConfigCommon.isAppOpenAdShow) return;
		if (isRemoveAd()) return;
	}

	/**
	 * Keeps one interstitial loaded. A dismiss or a failure to show drops it, clears the cover
	 * view and requests the next. Once the ad shows, the cover view is removed after 500 ms.
	 */
	private void requestNewInterstitial() {
		if (!ConfigCommon.isInterstialAdShow) return;
		if (isRemoveAd()) return;
		try{
			f1.g_2 adRequest = new f1.g_2.a_2().g();
			r1.a_2.b(this, Admob_InterstialAd_ID, adRequest,
					new r1.b_2() {
						@Override
						public void a(m_2 loadAdError) {
							Log.i("Adss", loadAdError.c());
							mInterstitialAd = null;
						}

						@Override
						public void b(Object loadedAd) {
							c((r1.a_2)loadedAd);
						}

						public void c(r1.a_2 interstitialAd) {
							mInterstitialAd = interstitialAd;
							Log.i("Adss", "onAdLoaded");
							mInterstitialAd.c(new l_2() {
								@Override
								public void b() {
									Log.d("TAG", "The ad was dismissed.");
									dropAndLoadNext();
								}
								@Override
								public void c(f1.b_2 adError) {
									Log.d("TAG", "The ad failed to show.");
									dropAndLoadNext();
								}
								private void dropAndLoadNext() {
									mInterstitialAd = null;
									IsInterstialLoadingDisplay = false;
									if (fulladLayout != null) {
										fulladLayout.removeAllViews();
									}
									requestNewInterstitial();
								}
								@Override
								public void e() {
									Log.d("TAG", "The ad was shown.");
									new Handler().postDelayed(new Runnable() {
										public void run() {
											IsInterstialLoadingDisplay = false;
											if (fulladLayout != null) {
												fulladLayout.removeAllViews();
											}
										}
									}, 500);
								}
							});
						}
					});
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
