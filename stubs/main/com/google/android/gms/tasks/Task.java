// Stand-in for Google Play services' Task: a finished task that calls its listener on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task {
	private final boolean successful;

	public Task(boolean successful) {
		this.successful = successful;
	}

	public boolean isSuccessful() {
		return successful;
	}

	public Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
		// The activity is ignored; Play services drops such a listener once the activity stops.
		new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
		return this;
	}
}
