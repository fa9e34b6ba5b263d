/*
 * Robolectric tests of SongStore against a real SQLite file. They cover the ids from saveSound,
 * category filtering in getShowNames, the parent-and-child shape of getSoundsByCategory, the 180
 * default rows, and that every read closes its cursor. Each test expects to start on an empty
 * table, as its exact list comparisons show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongStoreTest {

    SongStore store = new SongStore(RuntimeEnvironment.getApplication());

    @Test
    public void saveSoundReturnsANewIdForEachRow() {
        long first = store.saveSound(new Sound("a", "2", "0", "A"));
        long second = store.saveSound(new Sound("b", "2", "0", "B"));

        assertTrue(first > 0);
        // Ids come from SQLite row ids, so they start above 0 and grow with each insert.
        assertTrue(second > first);
        assertEquals(Arrays.asList("A", "B"), store.getShowNames("2"));
    }

    @Test
    public void getShowNamesKeepsToItsCategory() {
        store.saveSound(new Sound("a", "2", "0", "A"));
        store.saveSound(new Sound("b", "3", "1", "B"));

        assertEquals(Arrays.asList("B"), store.getShowNames("3"));
        assertEquals(new ArrayList<String>(), store.getShowNames("4"));
        // An empty category string matches nothing, like an unused category.
        assertEquals(new ArrayList<String>(), store.getShowNames(""));
    }

    @Test
    public void getSoundsByCategoryGivesAParentWithOneChildPerRow() {
        store.saveSound(new Sound("best_7", "2", "0", "Sound 7"));
        store.saveSound(new Sound("other", "3", "0", "Other"));

        ArrayList<SoundItem> sounds = store.getSoundsByCategory("2");

        assertEquals(1, sounds.size());
        SoundItem parent = sounds.get(0);
        assertEquals(0, parent.type);
        assertEquals("Sound 7", parent.showName);
        // The stored name "best_7" comes back with ".mp3" added, on the parent and on its one
        // child.
        assertEquals("best_7.mp3", parent.name);
        assertEquals(1, parent.children.size());
        SoundItem child = parent.children.get(0);
        assertEquals(1, child.type);
        assertEquals("Sound 7", child.showName);
        assertEquals("best_7.mp3", child.name);
        assertTrue(store.getSoundsByCategory("4").isEmpty());
    }

    @Test
    public void insertDefaultSoundsStoresSound1ToSound180() {
        store.insertDefaultSounds();

        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 180; i++) {
            expected.add("Sound " + i);
        }
        assertEquals(expected, store.getShowNames("1"));
        // Index 179 is the 180th row, so the test expects rows back in insert order.
        assertEquals("best_180.mp3", store.getSoundsByCategory("1").get(179).name);
    }

    @Test
    public void readsCloseTheirCursors() {
        // Saving first makes sure "songs.db" and its table exist, since the file is later opened
        // with OPEN_READWRITE alone, which does not create it.
        store.saveSound(new Sound("a", "2", "0", "A"));
        final List<Cursor> cursors = new ArrayList<>();
        // The replacement helper reopens the same file with a cursor factory that records every
        // cursor, so only reads that go through getReadableDatabase are counted.
        store.dbHelper = new SongDbHelper(RuntimeEnvironment.getApplication()) {
            @Override
            public SQLiteDatabase getReadableDatabase() {
                String path = RuntimeEnvironment.getApplication().getDatabasePath("songs.db").getPath();
                return SQLiteDatabase.openDatabase(path, (db, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, SQLiteDatabase.OPEN_READWRITE);
            }
        };

        for (String category : new String[] {"2", "4"}) {
            store.getShowNames(category);
            store.getSoundsByCategory(category);
        }

        // Two categories times two reads make 4, so each read opens exactly one cursor, also for
        // category "4" where nothing matches.
        assertEquals(4, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
