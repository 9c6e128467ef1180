// Stand-in for the User Messaging Platform's consent information: the update succeeds, ads may be requested, privacy options are required.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
	/** Set by tests only: the consent update fails with this error. */
	public static FormError updateError;

	public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError error);
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
		FormError error = updateError;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (error == null) success.onConsentInfoUpdateSuccess();
			else failure.onConsentInfoUpdateFailure(error);
		});
	}

	public boolean canRequestAds() {
		// Always true here; the UMP SDK answers from the consent actually gathered.
		return true;
	}

	public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
		return PrivacyOptionsRequirementStatus.REQUIRED;
	}
}
