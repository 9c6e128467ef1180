// Stand-in for Firebase Analytics: each event is logged to logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
	public static FirebaseAnalytics getInstance(Context context) {
		return new FirebaseAnalytics();
	}

	public void a(String name, Bundle params) {
		Log.i("FirebaseAnalytics", "event " + name + " " + params);
	}
}
