// Stand-in for EmojiCompat's font request loader: asks a font provider for the emoji font.
package emojifont;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import fontfetch.FontFetchResult;
import loading.LoadCallback;

public final class EmojiFontLoader {
    // No such font provider is installed
    public static final int PROVIDER_NOT_FOUND = 1;
    // The provider found no such font
    public static final int FONT_NOT_FOUND = 2;

    public final Object lock = new Object();
    public final Context context;
    public final String authority;
    public final String query;
    public LoadCallback callback;

    public EmojiFontLoader(Context context, String authority, String query, LoadCallback callback) {
        this.context = context;
        this.authority = authority;
        this.query = query;
        this.callback = callback;
    }

    /** Asks the provider for the font's file; its rows carry an _id and a result_code. */
    public FontFetchResult fetchFonts() {
        // The provider's signing certificates are not compared here; FontsContractCompat turns
        // away a provider whose certificates don't match the request.
        if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
            return new FontFetchResult(PROVIDER_NOT_FOUND, null);
        }
        Uri base = new Uri.Builder().scheme("content").authority(authority).build();
        Uri files = base.buildUpon().appendPath("file").build();
        try (Cursor cursor = context.getContentResolver().query(base, new String[] {"_id", "result_code"}, "query = ?", new String[] {query}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return new FontFetchResult(FONT_NOT_FOUND, null);
            }
            int codeColumn = cursor.getColumnIndex("result_code");
            int code = codeColumn < 0 ? 0 : cursor.getInt(codeColumn);
            return new FontFetchResult(code, ContentUris.withAppendedId(files, cursor.getLong(cursor.getColumnIndexOrThrow("_id"))));
        }
    }

    /** Ends the loading: the callback is told nothing more. */
    public void close() {
        synchronized (lock) {
            callback = null;
        }
    }
}
