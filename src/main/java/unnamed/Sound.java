/*
 * Value handed to SongStore.saveSound; every field is text, set once in the constructor and only
 * read through getters.
 */
package unnamed;

/**
 * One row of "songs" before it is saved: the clip's file name without extension, its category,
 * its favourite flag and the name shown for it.
 */
public class Sound {

    private String name;
    private String category;
    private String favourite;
    private String showName;

    public Sound(String name, String category, String favourite, String showName) {
        this.name = name;
        this.category = category;
        this.favourite = favourite;
        this.showName = showName;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    /**
     * The flag is text, not a boolean; the tests pass "0" and "1".
     */
    public String getFavourite() {
        return favourite;
    }

    public String getShowName() {
        return showName;
    }
}
