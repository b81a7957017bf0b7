// Stand-in for androidx.work.impl.WorkDatabase: an in-memory SQLite database with its transactions.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import workmodel.PreferenceDao;

public class WorkDatabase {
    /**
     * In memory here; WorkManager's real database is on disk.
     */
    public final SQLiteDatabase db = SQLiteDatabase.create(null);
    public final PreferenceDao preferences = new PreferenceDao(db);

    public WorkDatabase() {
        db.execSQL("CREATE TABLE Preference (key TEXT PRIMARY KEY, long_value INTEGER)");
    }

    // Begins a transaction.
    public void c() {
        db.beginTransaction();
    }

    // Marks the transaction successful.
    public void h() {
        db.setTransactionSuccessful();
    }

    // Ends the transaction; it commits only if marked successful.
    public void f() {
        db.endTransaction();
    }

    public PreferenceDao j() {
        return preferences;
    }
}
