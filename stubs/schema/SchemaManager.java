// Stand-in for the data-transport library's event database helper.
package schema;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SchemaManager extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public SchemaManager(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops stored events on upgrade, while the library's helper migrates its tables.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
