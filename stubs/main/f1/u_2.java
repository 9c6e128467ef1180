// Stand-in for the Google Mobile Ads SDK's request configuration: the test device ids.
package f1;

import java.util.List;

public class u_2 {
	public final List<String> testDeviceIds;

	private u_2(List<String> testDeviceIds) {
		this.testDeviceIds = testDeviceIds;
	}

	public static class a_2 {
		private List<String> testDeviceIds = List.of();

		public a_2 b(List<String> testDeviceIds) {
			this.testDeviceIds = testDeviceIds;
			return this;
		}

		public u_2 a() {
			return new u_2(testDeviceIds);
		}
	}
}
