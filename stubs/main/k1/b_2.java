// Stand-in for the Google Mobile Ads SDK's initialization status.
package k1;

public class b_2 {
}
