// Stand-in for Play Billing's acknowledge listener.
package o0;

import com.android.billingclient.api.d_2;

public interface b_2 {
	void a(d_2 billingResult);
}
