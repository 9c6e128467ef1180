// Stand-in for the cocos2d-x engine's helper: values by key in the app's SharedPreferences; the main looper serves as the GL thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {
	private static SharedPreferences preferences;

	static void init(Context context) {
		preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public static void setBoolForKey(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	public static boolean getBoolForKey(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public static void runOnGLThread(Runnable runnable) {
		// Runs on the main thread, not a GL thread as in the engine.
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
