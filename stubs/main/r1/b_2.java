// Stand-in for the Google Mobile Ads SDK's interstitial load callback.
package r1;

public interface b_2 extends f1.FullScreenAd.LoadCallback {
}
