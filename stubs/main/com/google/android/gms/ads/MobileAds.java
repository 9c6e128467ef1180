// Stand-in for the Google Mobile Ads SDK's entry point: set-up calls back on the main looper; the request configuration is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import f1.u_2;

public class MobileAds {
	public static void b(Context context, k1.c_2 listener) {
		Log.i("MobileAds", "initialized");
		new Handler(Looper.getMainLooper()).post(() -> listener.a(new k1.b_2()));
	}

	public static void c(u_2 requestConfiguration) {
		// Only logged, not kept; the SDK applies it to later ad requests.
		Log.i("MobileAds", "test devices " + requestConfiguration.testDeviceIds);
	}
}
