// Stand-in for EmojiCompat's metadata reader: the font file's bytes, read-only, as the emoji metadata.
package com.google.android.gms.internal.measurement;

import java.nio.ByteBuffer;

public final class B1_2 {
    // read
    public static ByteBuffer r(ByteBuffer font) {
        ByteBuffer metadata = font.asReadOnlyBuffer();
        metadata.rewind();
        return metadata;
    }
}
