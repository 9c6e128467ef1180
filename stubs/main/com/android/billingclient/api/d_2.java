// Stand-in for Play Billing's result: its response code (0 OK, 1 cancelled, 7 already owned).
package com.android.billingclient.api;

public class d_2 {
	private final int responseCode;

	public d_2(int responseCode) {
		this.responseCode = responseCode;
	}

	public int b() {
		return responseCode;
	}
}
