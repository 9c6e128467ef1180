/*
 * Mutable process-wide switches, all true at start; remote config can clear isBannerAdShow, and
 * the tests put it back to true.
 */
package org.cocos2dx.cpp;

public class ConfigCommon {
	public static boolean isBannerAdShow = true;
	public static boolean isInterstialAdShow = true;
	public static boolean isRewardAdShow = true;
	public static boolean isAppOpenAdShow = true;
	public static boolean isPlayBillingSetup = true;
	public static boolean isGlobalViewScaleEnable = true;
}
