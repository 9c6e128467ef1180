// Stand-in for the Play Billing client. It answers unpaid: the billing flow reports cancelled and nothing is owned,
// unless a test's own call sets paymentSucceeds or adds to owned. Answers come on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import o0.h_2;
import o0.j_2;
import o0.k_2;

public class a_2 {
	/** The purchases owned; only tests add to it. */
	public static final List<Purchase> owned = new ArrayList<>();
	/** Set by tests only: the billing flow ends in a purchase. */
	public static boolean paymentSucceeds;
	private final k_2 purchasesUpdatedListener;

	private a_2(k_2 purchasesUpdatedListener) {
		this.purchasesUpdatedListener = purchasesUpdatedListener;
	}

	public static Builder c(Context context) {
		return new Builder();
	}

	public static class Builder {
		private k_2 listener;

		public Builder b() {
			return this;
		}

		public Builder d(k_2 listener) {
			this.listener = listener;
			return this;
		}

		public a_2 a() {
			return new a_2(listener);
		}
	}

	public void e(h_2 listener) {
		post(() -> listener.a(new d_2(0)));
	}

	public void d(g_2 params, j_2 listener) {
		List<f_2> details = new ArrayList<>();
		// Details are made for any id asked; Play answers only for products it knows.
		for (g_2.b_2 product : params.products) details.add(new f_2(product.productId));
		post(() -> listener.a(new d_2(0), details));
	}

	public d_2 b(Activity activity, c_2 params) {
		String productId = params.products.get(0).details.productId;
		// No purchase screen appears; Play's billing flow opens one and answers after the user
		// acts.
		post(() -> {
			if (owned.stream().anyMatch(purchase -> purchase.b().contains(productId))) {
				purchasesUpdatedListener.a(new d_2(7), null);
			} else if (paymentSucceeds) {
				Purchase purchase = new Purchase(productId, 1, false);
				owned.add(purchase);
				purchasesUpdatedListener.a(new d_2(0), List.of(purchase));
			} else {
				purchasesUpdatedListener.a(new d_2(1), null);
			}
		});
		return new d_2(0);
	}

	public void a(o0.a_2 params, o0.b_2 listener) {
		for (Purchase purchase : owned) {
			if (purchase.d().equals(params.purchaseToken)) purchase.acknowledged = true;
		}
		Log.i("BillingClient", "acknowledged " + params.purchaseToken);
		post(() -> listener.a(new d_2(0)));
	}

	/** The owned purchases of a product type. */
	public void f(String productType, k_2 listener) {
		// The product type is ignored; Play returns only purchases of that type.
		List<Purchase> purchases = new ArrayList<>(owned);
		post(() -> listener.a(new d_2(0), purchases));
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
