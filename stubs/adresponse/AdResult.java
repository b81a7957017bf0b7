// Stand-in for the Ads SDK's ad response; ads show none.
package adresponse;

public class AdResult {
}
