/*
 * Builds one pager page as an expandable list of the sounds in one category. onCreateView reads
 * the rows through SongStore.getSoundsByCategory and turns each parent into a one-entry group map
 * and each child into a one-entry child map. It then hands both lists to a
 * SimpleExpandableListAdapter, which puts the "text" value into android.R.id.text1.
 */
package com.bestringtone_maker.sound_effect.ringtone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.SongStore;
import unnamed.SoundItem;

/**
 * One page of the pager: the sounds of category position + 1, a group per sound showing its
 * showName, whose child shows the clip's file name. The list is read again each time the view is
 * made, so a recreated page shows what the table holds now.
 */
public class GenralFragment extends Fragment {

    /**
     * Page index, set through setPosition before the view is made; if it is never set it stays 0,
     * which reads category "1".
     */
    int position;

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpandableListView list = (ExpandableListView) inflater.inflate(R.layout.fragment_genral, container, false);

        // Categories are stored as text counted from 1, so page 0 reads "1" and page 2 reads "3".
        ArrayList<SoundItem> sounds = new SongStore(getActivity()).getSoundsByCategory(String.valueOf(position + 1));
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (SoundItem sound : sounds) {
            groups.add(Collections.singletonMap("text", sound.showName));
            List<Map<String, String>> files = new ArrayList<>();
            for (SoundItem child : sound.children) {
                files.add(Collections.singletonMap("text", child.name));
            }
            // The adapter pairs groups.get(i) with children.get(i), so one list is added per
            // sound, even an empty one, to keep both lists the same length.
            children.add(files);
        }

        String[] from = {"text"};
        int[] to = {android.R.id.text1};
        list.setAdapter(new SimpleExpandableListAdapter(getActivity(),
                groups, android.R.layout.simple_expandable_list_item_1, from, to,
                children, android.R.layout.simple_list_item_1, from, to));
        return list;
    }
}
