// Stand-in for the game's C++ half: AppActivity's native methods, each call counted and logged.
package org.cocos2dx.cpp;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
	/** Calls by name, such as "Pause" or "ScaleMyView(true)". */
	public static final Map<String, Integer> calls = new HashMap<>();

	/**
	 * Counts and logs only; the game's C++ code these calls stand for never runs.
	 */
	private static void called(String name) {
		calls.merge(name, 1, Integer::sum);
		Log.i("C++", name);
	}

	@Implementation
	protected static void Pause() {
		called("Pause");
	}

	@Implementation
	protected static void Resume() {
		called("Resume");
	}

	@Implementation
	protected static void VideoDone() {
		called("VideoDone");
	}

	@Implementation
	protected static void VideoFail() {
		called("VideoFail");
	}

	@Implementation
	protected static void ScaleMyView(boolean BannerOrNot) {
		called("ScaleMyView(" + BannerOrNot + ")");
	}
}
