// Stand-in for AndroidX's FontsContractCompat.FontInfo: a font provider's answer and the font file's URI.
package fontfetch;

import android.net.Uri;

public final class FontFetchResult {
    // 0 when the font was found
    public final int statusCode;
    public final Uri uri;

    public FontFetchResult(int statusCode, Uri uri) {
        this.statusCode = statusCode;
        this.uri = uri;
    }
}
