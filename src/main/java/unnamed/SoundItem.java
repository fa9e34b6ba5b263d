/*
 * Plain mutable entry that SongStore.getSoundsByCategory returns and GenralFragment shows.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A row of the sound list: type 0 is a parent, which shows showName and holds its children;
 * type 1 is a child, which shows the clip's file name.
 */
public class SoundItem {

    public int type;
    public String showName;
    public String name;
    /**
     * Not set by the constructor, so it stays null until filled; GenralFragment walks it for every
     * parent.
     */
    public ArrayList<SoundItem> children;

    public SoundItem(int type, String showName, String name) {
        this.type = type;
        this.showName = showName;
        this.name = name;
    }
}
