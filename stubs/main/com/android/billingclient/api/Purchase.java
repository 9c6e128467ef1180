// Stand-in for Play Billing's purchase: one product, its state (1 purchased), its token and whether it is acknowledged.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
	private final String productId;
	private final int state;
	boolean acknowledged;

	public Purchase(String productId, int state, boolean acknowledged) {
		this.productId = productId;
		this.state = state;
		this.acknowledged = acknowledged;
	}

	public List<String> b() {
		return List.of(productId);
	}

	public int c() {
		return state;
	}

	/**
	 * The token follows the product id here; Play issues its own opaque tokens.
	 */
	public String d() {
		return "token-" + productId;
	}

	public boolean f() {
		return acknowledged;
	}
}
