/*
 * Supplies the discovery pager's three pages by position, in the order featured, games, then apps.
 * Each getItem call creates a new fragment, and each of those fragments builds its own list when
 * its view is created.
 */
package com.veldatra.compass.discovery;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ViewPagerDiscovery extends FragmentStatePagerAdapter {

    public ViewPagerDiscovery(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        // Positions outside 0 to 2 return null; getCount returning 3 keeps the pager from asking
        // for them.
        switch (i) {
            case 0:
                fragment = new FeaturedFragment();
                break;
            case 1:
                fragment = new GameFragment();
                break;
            case 2:
                fragment = new AppFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
