/*
 * Robolectric tests that start MainActivity and read the first page back out of its pager. They
 * check the seeded title and rows, expand a group, and refresh after a new row is saved.
 */
package com.bestringtone_maker.sound_effect.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Sound;
import unnamed.SongStore;
import unnamed.SoundPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static ViewPager pager(MainActivity activity) {
        return activity.findViewById(R.id.pager);
    }

    static ExpandableListView page(MainActivity activity) {
        SoundPagerAdapter adapter = (SoundPagerAdapter) pager(activity).getAdapter();
        return (ExpandableListView) ((ViewGroup) adapter.getFragment(0).getView()).getChildAt(0);
    }

    static String row(ExpandableListView list, int index) {
        // Reads visible child views, so once group 0 is expanded, index 1 is its child row rather
        // than the second group.
        return ((TextView) list.getChildAt(index)).getText().toString();
    }

    @Test
    public void startShowsTheTitleAndSeedsTheDefaultSoundsOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        PagerTitleStrip strip = (PagerTitleStrip) pager(activity).getChildAt(0);
        // Child 1 is the middle of the strip's three text views, the one for the current page.
        assertEquals(activity.getResources().getTextArray(R.array.page_titles)[0],
                ((TextView) strip.getChildAt(1)).getText());
        // 180 is the number of rows insertDefaultSounds stores in category "1".
        assertEquals(180, page(activity).getCount());
        assertEquals("Sound 1", row(page(activity), 0));

        // A second start in the same test sees the same database, so a count still at 180 shows
        // the seeding did not run twice.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(180, page(again).getCount());
    }

    @Test
    public void openingASoundShowsItsFileName() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView list = page(activity);

        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        // Lets the posted layout pass run so the expanded child row exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sound 1", row(list, 0));
        assertEquals("best_1.mp3", row(list, 1));
    }

    @Test
    public void notifyDataSetChangedShowsWhatTheTableHoldsNow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SoundPagerAdapter adapter = (SoundPagerAdapter) pager(activity).getAdapter();
        // A fresh adapter whose pages were never created gives null for page 0.
        assertNull(new SoundPagerAdapter(activity.getSupportFragmentManager(), new CharSequence[]{"x"}).getFragment(0));

        new SongStore(activity).saveSound(new Sound("new", "1", "0", "New"));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        // The 180 seeded rows plus the one just saved in category "1" make 181.
        assertEquals(181, page(activity).getCount());
        assertSame(pager(activity), adapter.getFragment(0).getView().getParent());
    }
}
