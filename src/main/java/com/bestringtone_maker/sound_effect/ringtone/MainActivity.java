/*
 * Launcher screen that seeds the sound table when it is empty and then sets up the paged category
 * lists.
 */
package com.bestringtone_maker.sound_effect.ringtone;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import unnamed.SongStore;
import unnamed.SoundPagerAdapter;

/**
 * The launcher activity: seeds the default sounds on the first start, then shows the pager.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which finds R.id.pager only once this layout is the
        // content view.
        setContentView(R.layout.activity_main);

        // insertDefaultSounds checks for nothing, so it runs only while category "1" is empty.
        SongStore songStore = new SongStore(this);
        if (songStore.getShowNames("1").isEmpty()) {
            songStore.insertDefaultSounds();
        }

        ViewPager pager = findViewById(R.id.pager);
        // The adapter takes the fragment manager to host its pages and the page titles from
        // resources.
        pager.setAdapter(new SoundPagerAdapter(getSupportFragmentManager(),
                getResources().getTextArray(R.array.page_titles)));
    }
}
