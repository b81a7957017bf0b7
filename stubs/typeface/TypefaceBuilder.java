// Stand-in for AndroidX's TypefaceCompat: builds a typeface from a font provider's font file.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import fontfetch.FontFetchResult;

public final class TypefaceBuilder {
    public static final TypefaceBuilder instance = new TypefaceBuilder();

    /** The typeface of the first font, or null when its file cannot be read. */
    public Typeface createTypeface(Context context, FontFetchResult[] fonts, int style) {
        // Ignores style, unlike TypefaceCompat, which picks fonts by it.
        if (fonts.length == 0 || fonts[0].uri == null) {
            return null;
        }
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            if (descriptor == null) {
                return null;
            }
            return new Typeface.Builder(descriptor.getFileDescriptor()).build();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
