// Stand-in for androidx WorkManager's PreferenceDao, over a SQLite table.
package workmodel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Unlike WorkManager's Room interface, offers no observable LiveData read of a value.
 */
public final class PreferenceDao {
    public final SQLiteDatabase db;

    public PreferenceDao(SQLiteDatabase db) {
        this.db = db;
    }

    public Long getLongValue(String key) {
        try (Cursor cursor = db.rawQuery("SELECT long_value FROM Preference WHERE key = ?", new String[] {key})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        }
    }

    public void insertPreference(Preference preference) {
        ContentValues values = new ContentValues();
        values.put("key", preference.key);
        values.put("long_value", preference.value);
        db.insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
