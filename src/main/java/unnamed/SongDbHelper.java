/*
 * Creates and opens the SQLite file "songs.db" that SongStore reads and writes.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the sounds database and creates its table "songs", with the columns of SongStore.columns
 * in that order. The id is the row id, so SQLite gives it on insert.
 */
public class SongDbHelper extends SQLiteOpenHelper {

    public SongDbHelper(Context context) {
        // Version 1 with no cursor factory; SongStoreTest opens the same file name directly by
        // path.
        super(context, "songs.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE songs (id INTEGER PRIMARY KEY, name TEXT, category TEXT, favourite TEXT, showName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
