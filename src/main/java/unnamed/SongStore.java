/*
 * Stores sound records in an SQLite table named "songs" and reads them back by category. saveSound
 * writes one row, and insertDefaultSounds calls it 180 times to fill the table. getShowNames and
 * getSoundsByCategory both select rows whose category equals a given string. Both readers depend
 * on the shared columns array, whose order fixes the cursor indexes they read. Each method that
 * opens a database handle closes it before it returns normally, so no connection stays open
 * between calls.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SongStore {

    /**
     * Source of every database handle used here: writable for inserts, readable for queries.
     */
    SongDbHelper dbHelper;
    /**
     * Kept from the constructor; nothing else in this class reads it.
     */
    Context context;

    /**
     * The query projection shared by both readers; cursor index 0 is id, 1 name, 2 category, 3
     * favourite and 4 showName, so reordering or inserting an entry breaks readShowName and the
     * getString(1)/getString(4) calls in getSoundsByCategory.
     */
    String[] columns ={
            "id",
            "name",
            "category",
            "favourite",
            "showName"};

    /**
     * Only builds the helper from the given context; no database is opened until a method asks for
     * one.
     */
    public SongStore(Context context) {
        this.context = context;
        dbHelper = new SongDbHelper(context);

    }

    /**
     * Inserts one row built from the Sound's four getters and returns the row ID that
     * SQLiteDatabase.insert reports, which is -1 if the insert failed.
     */
    public long saveSound(Sound song){

        // A fresh writable handle is opened per call and closed below, so a bulk caller such as
        // insertDefaultSounds opens and closes the database once per row.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        // No "id" value is put, so that column is left to the table's own definition.
        contentValues.put("name",song.getName());
        contentValues.put("category",song.getCategory());
        contentValues.put("favourite",song.getFavourite());
        contentValues.put("showName",song.getShowName());


        // The null second argument means SQLite gets no nullColumnHack; the four values above are
        // always present, so the row is never empty.
        long SID = database.insert("songs", null, contentValues);
        database.close();

        // Returned after closing, so a caller can still check for -1 but cannot reuse the handle.
        return SID;

    }
 /**
  * Relies on the cursor having been built with the columns projection, where showName sits at
  * index 4.
  */
 String readShowName (Cursor cursor){
     // column 4 is showName
     return cursor.getString(4);
    }
    /**
     * Returns the showName of every row whose category equals the argument, in the order the query
     * yields them; with no match the list is empty rather than null.
     */
    public ArrayList<String> getShowNames(String category){

        SQLiteDatabase database = dbHelper.getReadableDatabase();

        // The "?" placeholder is bound from filterargs, so the category string is passed as a
        // value and is never spliced into the SQL text.
        String filter = "category" + "= ?";
        String[] filterargs ={category};

        // No groupBy, having or orderBy, so row order is whatever SQLite returns.
        Cursor mycursor = database.query(
                "songs",
                columns,
                filter,
                filterargs,
                null,
                null,
                null);

        ArrayList<String> showNames = new ArrayList<>();

        // moveToFirst is false for an empty result, which skips the loop; without this check the
        // do-while would read from an empty cursor.
        if (mycursor!=null && mycursor.moveToFirst()){


            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row, which must be read before moveToNext is called.
            do{
                showNames.add(readShowName(mycursor));
            }while (mycursor.moveToNext());

            // Both paths close the cursor and then the database and return the same list object,
            // empty or filled.
            mycursor.close();
            database.close();
            return showNames;

        }

        // Reached when the cursor is null or has no rows; the null test keeps close from being
        // called on a missing cursor.
        if (mycursor != null) mycursor.close();
        database.close();
        return showNames;

    }

    /**
     * Seeds the table with 180 rows whose middle two arguments are always "1" and "0" and whose
     * first and last strings differ only by the number 1 to 180. Nothing here checks for existing
     * rows, so a second call inserts all 180 again under new row IDs. Return values of saveSound
     * are ignored, so a failed insert goes unnoticed.
     */
    public void insertDefaultSounds(){


        saveSound(new Sound("best_1","1","0","Sound 1"));
        saveSound(new Sound("best_2","1","0","Sound 2"));
        saveSound(new Sound("best_3","1","0","Sound 3"));
        saveSound(new Sound("best_4","1","0","Sound 4"));
        saveSound(new Sound("best_5","1","0","Sound 5"));
        saveSound(new Sound("best_6","1","0","Sound 6"));
        saveSound(new Sound("best_7","1","0","Sound 7"));
        saveSound(new Sound("best_8","1","0","Sound 8"));
        saveSound(new Sound("best_9","1","0","Sound 9"));
        saveSound(new Sound("best_10","1","0","Sound 10"));
        saveSound(new Sound("best_11","1","0","Sound 11"));
        saveSound(new Sound("best_12","1","0","Sound 12"));
        saveSound(new Sound("best_13","1","0","Sound 13"));
        saveSound(new Sound("best_14","1","0","Sound 14"));
        saveSound(new Sound("best_15","1","0","Sound 15"));
        saveSound(new Sound("best_16","1","0","Sound 16"));
        saveSound(new Sound("best_17","1","0","Sound 17"));
        saveSound(new Sound("best_18","1","0","Sound 18"));
        saveSound(new Sound("best_19","1","0","Sound 19"));
        saveSound(new Sound("best_20","1","0","Sound 20"));
        saveSound(new Sound("best_21","1","0","Sound 21"));
        saveSound(new Sound("best_22","1","0","Sound 22"));
        saveSound(new Sound("best_23","1","0","Sound 23"));
        saveSound(new Sound("best_24","1","0","Sound 24"));
        saveSound(new Sound("best_25","1","0","Sound 25"));
        saveSound(new Sound("best_26","1","0","Sound 26"));
        saveSound(new Sound("best_27","1","0","Sound 27"));
        saveSound(new Sound("best_28","1","0","Sound 28"));
        saveSound(new Sound("best_29","1","0","Sound 29"));
        saveSound(new Sound("best_30","1","0","Sound 30"));
        saveSound(new Sound("best_31","1","0","Sound 31"));
        saveSound(new Sound("best_32","1","0","Sound 32"));
        saveSound(new Sound("best_33","1","0","Sound 33"));
        saveSound(new Sound("best_34","1","0","Sound 34"));
        saveSound(new Sound("best_35","1","0","Sound 35"));
        saveSound(new Sound("best_36","1","0","Sound 36"));
        saveSound(new Sound("best_37","1","0","Sound 37"));
        saveSound(new Sound("best_38","1","0","Sound 38"));
        saveSound(new Sound("best_39","1","0","Sound 39"));
        saveSound(new Sound("best_40","1","0","Sound 40"));
        saveSound(new Sound("best_41","1","0","Sound 41"));
        saveSound(new Sound("best_42","1","0","Sound 42"));
        saveSound(new Sound("best_43","1","0","Sound 43"));
        saveSound(new Sound("best_44","1","0","Sound 44"));
        saveSound(new Sound("best_45","1","0","Sound 45"));
        saveSound(new Sound("best_46","1","0","Sound 46"));
        saveSound(new Sound("best_47","1","0","Sound 47"));
        saveSound(new Sound("best_48","1","0","Sound 48"));
        saveSound(new Sound("best_49","1","0","Sound 49"));
        saveSound(new Sound("best_50","1","0","Sound 50"));
        saveSound(new Sound("best_51","1","0","Sound 51"));
        saveSound(new Sound("best_52","1","0","Sound 52"));
        saveSound(new Sound("best_53","1","0","Sound 53"));
        saveSound(new Sound("best_54","1","0","Sound 54"));
        saveSound(new Sound("best_55","1","0","Sound 55"));
        saveSound(new Sound("best_56","1","0","Sound 56"));
        saveSound(new Sound("best_57","1","0","Sound 57"));
        saveSound(new Sound("best_58","1","0","Sound 58"));
        saveSound(new Sound("best_59","1","0","Sound 59"));
        saveSound(new Sound("best_60","1","0","Sound 60"));
        saveSound(new Sound("best_61","1","0","Sound 61"));
        saveSound(new Sound("best_62","1","0","Sound 62"));
        saveSound(new Sound("best_63","1","0","Sound 63"));
        saveSound(new Sound("best_64","1","0","Sound 64"));
        saveSound(new Sound("best_65","1","0","Sound 65"));
        saveSound(new Sound("best_66","1","0","Sound 66"));
        saveSound(new Sound("best_67","1","0","Sound 67"));
        saveSound(new Sound("best_68","1","0","Sound 68"));
        saveSound(new Sound("best_69","1","0","Sound 69"));
        saveSound(new Sound("best_70","1","0","Sound 70"));
        saveSound(new Sound("best_71","1","0","Sound 71"));
        saveSound(new Sound("best_72","1","0","Sound 72"));
        saveSound(new Sound("best_73","1","0","Sound 73"));
        saveSound(new Sound("best_74","1","0","Sound 74"));
        saveSound(new Sound("best_75","1","0","Sound 75"));
        saveSound(new Sound("best_76","1","0","Sound 76"));
        saveSound(new Sound("best_77","1","0","Sound 77"));
        saveSound(new Sound("best_78","1","0","Sound 78"));
        saveSound(new Sound("best_79","1","0","Sound 79"));
        saveSound(new Sound("best_80","1","0","Sound 80"));
        saveSound(new Sound("best_81","1","0","Sound 81"));
        saveSound(new Sound("best_82","1","0","Sound 82"));
        saveSound(new Sound("best_83","1","0","Sound 83"));
        saveSound(new Sound("best_84","1","0","Sound 84"));
        saveSound(new Sound("best_85","1","0","Sound 85"));
        saveSound(new Sound("best_86","1","0","Sound 86"));
        saveSound(new Sound("best_87","1","0","Sound 87"));
        saveSound(new Sound("best_88","1","0","Sound 88"));
        saveSound(new Sound("best_89","1","0","Sound 89"));
        saveSound(new Sound("best_90","1","0","Sound 90"));
        saveSound(new Sound("best_91","1","0","Sound 91"));
        saveSound(new Sound("best_92","1","0","Sound 92"));
        saveSound(new Sound("best_93","1","0","Sound 93"));
        saveSound(new Sound("best_94","1","0","Sound 94"));
        saveSound(new Sound("best_95","1","0","Sound 95"));
        saveSound(new Sound("best_96","1","0","Sound 96"));
        saveSound(new Sound("best_97","1","0","Sound 97"));
        saveSound(new Sound("best_98","1","0","Sound 98"));
        saveSound(new Sound("best_99","1","0","Sound 99"));

        // The run continues unchanged from 100 to 149.
        saveSound(new Sound("best_100","1","0","Sound 100"));
        saveSound(new Sound("best_101","1","0","Sound 101"));
        saveSound(new Sound("best_102","1","0","Sound 102"));
        saveSound(new Sound("best_103","1","0","Sound 103"));
        saveSound(new Sound("best_104","1","0","Sound 104"));
        saveSound(new Sound("best_105","1","0","Sound 105"));
        saveSound(new Sound("best_106","1","0","Sound 106"));
        saveSound(new Sound("best_107","1","0","Sound 107"));
        saveSound(new Sound("best_108","1","0","Sound 108"));
        saveSound(new Sound("best_109","1","0","Sound 109"));
        saveSound(new Sound("best_110","1","0","Sound 110"));
        saveSound(new Sound("best_111","1","0","Sound 111"));
        saveSound(new Sound("best_112","1","0","Sound 112"));
        saveSound(new Sound("best_113","1","0","Sound 113"));
        saveSound(new Sound("best_114","1","0","Sound 114"));
        saveSound(new Sound("best_115","1","0","Sound 115"));
        saveSound(new Sound("best_116","1","0","Sound 116"));
        saveSound(new Sound("best_117","1","0","Sound 117"));
        saveSound(new Sound("best_118","1","0","Sound 118"));
        saveSound(new Sound("best_119","1","0","Sound 119"));
        saveSound(new Sound("best_120","1","0","Sound 120"));
        saveSound(new Sound("best_121","1","0","Sound 121"));
        saveSound(new Sound("best_122","1","0","Sound 122"));
        saveSound(new Sound("best_123","1","0","Sound 123"));
        saveSound(new Sound("best_124","1","0","Sound 124"));
        saveSound(new Sound("best_125","1","0","Sound 125"));
        saveSound(new Sound("best_126","1","0","Sound 126"));
        saveSound(new Sound("best_127","1","0","Sound 127"));
        saveSound(new Sound("best_128","1","0","Sound 128"));
        saveSound(new Sound("best_129","1","0","Sound 129"));
        saveSound(new Sound("best_130","1","0","Sound 130"));
        saveSound(new Sound("best_131","1","0","Sound 131"));
        saveSound(new Sound("best_132","1","0","Sound 132"));
        saveSound(new Sound("best_133","1","0","Sound 133"));
        saveSound(new Sound("best_134","1","0","Sound 134"));
        saveSound(new Sound("best_135","1","0","Sound 135"));
        saveSound(new Sound("best_136","1","0","Sound 136"));
        saveSound(new Sound("best_137","1","0","Sound 137"));
        saveSound(new Sound("best_138","1","0","Sound 138"));
        saveSound(new Sound("best_139","1","0","Sound 139"));
        saveSound(new Sound("best_140","1","0","Sound 140"));
        saveSound(new Sound("best_141","1","0","Sound 141"));
        saveSound(new Sound("best_142","1","0","Sound 142"));
        saveSound(new Sound("best_143","1","0","Sound 143"));
        saveSound(new Sound("best_144","1","0","Sound 144"));
        saveSound(new Sound("best_145","1","0","Sound 145"));
        saveSound(new Sound("best_146","1","0","Sound 146"));
        saveSound(new Sound("best_147","1","0","Sound 147"));
        saveSound(new Sound("best_148","1","0","Sound 148"));
        saveSound(new Sound("best_149","1","0","Sound 149"));

        // The final block runs from 150 to 180, which ends the seeded set.
        saveSound(new Sound("best_150","1","0","Sound 150"));
        saveSound(new Sound("best_151","1","0","Sound 151"));
        saveSound(new Sound("best_152","1","0","Sound 152"));
        saveSound(new Sound("best_153","1","0","Sound 153"));
        saveSound(new Sound("best_154","1","0","Sound 154"));
        saveSound(new Sound("best_155","1","0","Sound 155"));
        saveSound(new Sound("best_156","1","0","Sound 156"));
        saveSound(new Sound("best_157","1","0","Sound 157"));
        saveSound(new Sound("best_158","1","0","Sound 158"));
        saveSound(new Sound("best_159","1","0","Sound 159"));
        saveSound(new Sound("best_160","1","0","Sound 160"));
        saveSound(new Sound("best_161","1","0","Sound 161"));
        saveSound(new Sound("best_162","1","0","Sound 162"));
        saveSound(new Sound("best_163","1","0","Sound 163"));
        saveSound(new Sound("best_164","1","0","Sound 164"));
        saveSound(new Sound("best_165","1","0","Sound 165"));
        saveSound(new Sound("best_166","1","0","Sound 166"));
        saveSound(new Sound("best_167","1","0","Sound 167"));
        saveSound(new Sound("best_168","1","0","Sound 168"));
        saveSound(new Sound("best_169","1","0","Sound 169"));
        saveSound(new Sound("best_170","1","0","Sound 170"));
        saveSound(new Sound("best_171","1","0","Sound 171"));
        saveSound(new Sound("best_172","1","0","Sound 172"));
        saveSound(new Sound("best_173","1","0","Sound 173"));
        saveSound(new Sound("best_174","1","0","Sound 174"));
        saveSound(new Sound("best_175","1","0","Sound 175"));
        saveSound(new Sound("best_176","1","0","Sound 176"));
        saveSound(new Sound("best_177","1","0","Sound 177"));
        saveSound(new Sound("best_178","1","0","Sound 178"));
        saveSound(new Sound("best_179","1","0","Sound 179"));
        saveSound(new Sound("best_180","1","0","Sound 180"));



    }


    /**
     * Same category filter as getShowNames, but each row becomes a two-level item: a parent
     * SoundItem and one child, both holding the row's showName and file name.
     */
    public ArrayList<SoundItem> getSoundsByCategory(String category) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();

        String filter = "category" + "= ?";
        String[] filterargs = {category};

        Cursor cursor = database.query(
                "songs",
                columns,
                filter,
                filterargs,
                null,
                null,
                null);


        // Empty when nothing matches, never null.
        ArrayList<SoundItem> sounds = new ArrayList<>();

        if (cursor != null && cursor.moveToFirst()) {

            do {
                // Index 4 is showName and index 1 is name, as fixed by the columns array.
                String showName = cursor.getString(4);
                // ".mp3" is appended to the stored name, so a row whose name is "abc" yields
                // "abc.mp3".
                String name = cursor.getString(1) + ".mp3";

                // The parent gets 0 as its first argument and the child below gets 1; otherwise
                // the two carry identical data.
                SoundItem soundItem = new SoundItem(0,showName,name);
                // children is assigned a new list here, so each parent has exactly one child.
                soundItem.children = new ArrayList<>();
                soundItem.children.add(new SoundItem(1, showName, name));
                sounds.add(soundItem);

            } while (cursor.moveToNext());

            // As in getShowNames, the cursor is closed before the database on both return paths.
            cursor.close();
            database.close();
            return sounds;

        }
        // Handles the null-cursor and no-row cases, which return the empty list.
        if (cursor != null) cursor.close();
        database.close();
        return sounds;

    }

}
