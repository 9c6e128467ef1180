// Stand-in for Play Billing's product details of an in-app product, which has no subscription offers.
package com.android.billingclient.api;

import java.util.List;

public class f_2 {
	final String productId;

	f_2(String productId) {
		this.productId = productId;
	}

	public List<e_2> d() {
		return null;
	}

	public static class e_2 {
		private String offerToken;

		public String a() {
			return offerToken;
		}
	}
}
