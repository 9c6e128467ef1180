// Stand-in for the Google Mobile Ads SDK's reward item.
package y1;

public class b_2 {
}
