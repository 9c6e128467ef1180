// Stand-in for Play Billing's acknowledge parameters: the purchase token.
package o0;

public class a_2 {
	public final String purchaseToken;

	private a_2(String purchaseToken) {
		this.purchaseToken = purchaseToken;
	}

	public static Builder b() {
		return new Builder();
	}

	public static class Builder {
		private String purchaseToken;

		public Builder b(String purchaseToken) {
			this.purchaseToken = purchaseToken;
			return this;
		}

		public a_2 a() {
			// Unset token accepted; Play Billing throws here.
			return new a_2(purchaseToken);
		}
	}
}
