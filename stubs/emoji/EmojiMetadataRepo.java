// Stand-in for EmojiCompat's MetadataRepo: the emoji typeface and its metadata.
package emoji;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
