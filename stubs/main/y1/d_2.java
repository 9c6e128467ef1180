// Stand-in for the Google Mobile Ads SDK's rewarded load callback.
package y1;

public interface d_2 extends f1.FullScreenAd.LoadCallback {
}
