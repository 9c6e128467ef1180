// Stand-in for the User Messaging Platform: no consent form is needed; the privacy options form closes without error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UserMessagingPlatform {
	/** Set by tests only: the consent form reports this error. */
	public static FormError formError;

	public interface OnConsentFormDismissedListener {
		void onConsentFormDismissed(FormError error);
	}

	public static ConsentInformation getConsentInformation(Context context) {
		return new ConsentInformation();
	}

	public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
		dismiss(listener, formError);
	}

	public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
		// Nothing is displayed; the UMP SDK calls back only once the user closes its form.
		Log.i("UMP", "privacy options form shown");
		dismiss(listener, null);
	}

	private static void dismiss(OnConsentFormDismissedListener listener, FormError error) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
	}
}
