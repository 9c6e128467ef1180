// Stand-in for Play Billing's connection listener: a(result) when set up, b() when disconnected.
package o0;

import com.android.billingclient.api.d_2;

public interface h_2 {
	void a(d_2 billingResult);

	void b();
}
