/*
 * Runs a launch with no assertions, printing every Log line: setup, 3 s of looper time, pause, 1
 * s, resume, 1 s.
 */
package org.cocos2dx.cpp;

import static java.util.concurrent.TimeUnit.SECONDS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The start: `mvn -q test -Dtest=Launch` starts AppActivity as Android does and prints logcat. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() {
		// Log output goes to stdout as it is written, so the run can be followed from the console.
		ShadowLog.stream = System.out;
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		ShadowLooper.idleMainLooper(3, SECONDS);
		controller.pause();
		ShadowLooper.idleMainLooper(1, SECONDS);
		controller.resume();
		ShadowLooper.idleMainLooper(1, SECONDS);
	}
}
