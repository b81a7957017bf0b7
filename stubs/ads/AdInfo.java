// Stand-in for Google Ads' ad description: what is known of one ad.
package ads;

public class AdInfo {
}
