// Stand-in for Play Billing's billing flow parameters: the product details to buy.
package com.android.billingclient.api;

import java.util.List;

public class c_2 {
	final List<b_2> products;

	private c_2(List<b_2> products) {
		this.products = products;
	}

	public static Builder a() {
		return new Builder();
	}

	public static class Builder {
		private List<b_2> products = List.of();

		public Builder b(List<b_2> products) {
			this.products = products;
			return this;
		}

		public c_2 a() {
			return new c_2(products);
		}
	}

	public static class b_2 {
		final f_2 details;

		private b_2(f_2 details) {
			this.details = details;
		}

		public static Builder a() {
			return new Builder();
		}

		public static class Builder {
			private f_2 details;

			public Builder c(f_2 details) {
				this.details = details;
				return this;
			}

			/**
			 * The offer token is dropped; Play's builder keeps it.
			 */
			public Builder b(String offerToken) {
				return this;
			}

			public b_2 a() {
				return new b_2(details);
			}
		}
	}
}
