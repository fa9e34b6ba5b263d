/*
 * Supplies fragment pages to a view pager. getItem builds a new GenralFragment for a position, and
 * instantiateItem records the tag that the FragmentManager gave it. getFragment then uses that tag
 * to find the live fragment. getItemPosition returns POSITION_NONE, so each data-set change makes
 * the pager treat every page as gone and rebuild it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.bestringtone_maker.sound_effect.ringtone.GenralFragment;

import java.util.HashMap;
import java.util.Map;

public class SoundPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed directly by getPageTitle, so it needs at least getCount() entries.
     */
    CharSequence[] pageTitles;
    private FragmentManager fragmentManager;
    private Map<Integer, String> fragmentTags;

    public SoundPagerAdapter(FragmentManager fm, CharSequence[] pageTitles) {
        super(fm);
        this.pageTitles = pageTitles;// Set the title
        fragmentTags = new HashMap<Integer, String>();
        this.fragmentManager = fm;
    }
    /**
     * Returns null for any position that instantiateItem has not yet recorded.
     */
    public Fragment getFragment(int position) {
        String tag = fragmentTags.get(position);
        if (tag == null)
            return null;
        return fragmentManager.findFragmentByTag(tag);
    }
   @Override
    public Fragment getItem(int position) {

        GenralFragment fragment=new GenralFragment();
        fragment.setPosition(position);
        return fragment;



    }
    @Override
    public CharSequence getPageTitle(int position) {

        return pageTitles[position];
    }
    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof Fragment) {
            // record the fragment tag here.
            Fragment f = (Fragment) obj;
            String tag = f.getTag();
            // An existing entry for the same position is overwritten, so the map holds the tag of
            // the latest fragment.
            fragmentTags.put(position, tag);
        }
        return obj;
    }
    @Override
    public int getCount() {

        // Fixed at one page, so only position 0 is ever created or titled.
        return 1;
    }
}
