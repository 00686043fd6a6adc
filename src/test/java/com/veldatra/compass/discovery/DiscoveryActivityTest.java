/*
 * Checks the discovery screen after a full setup. It covers the three tabs and their pager, the
 * portrait and status bar settings, the tile order of each grid, the native ad card under each
 * grid, and the service the activity stops and starts. page selects a tab and drains the main
 * looper before asking the pager's adapter for that position's fragment view, so its grid and ad
 * card are already inflated. names then reads each tile through the grid adapter's getItem.
 */
package com.veldatra.compass.discovery;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdChoicesView;
import com.veldatra.compass.R;
import com.veldatra.compass.popup.ServiceInterOutApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryActivityTest {

    /**
     * setup runs create, start and resume, so anything done in onResume has already happened
     * before any test body runs.
     */
    private final ActivityController<DiscoveryActivity> controller = Robolectric.buildActivity(DiscoveryActivity.class).setup();
    private final DiscoveryActivity activity = controller.get();
    private final ViewPager viewPager = activity.findViewById(R.id.viewPagerDiscovery);

    private View page(int i) {
        TabLayout tabLayout = activity.findViewById(R.id.tabDiscovery);
        tabLayout.getTabAt(i).select();
        shadowOf(getMainLooper()).idle();
        // getView is read at once, so it must already exist after the looper drain; a page not yet
        // created would give null here and fail the lookup that follows.
        return ((Fragment) viewPager.getAdapter().instantiateItem(viewPager, i)).getView();
    }

    private List<String> names(int i) {
        GridView grid = page(i).findViewById(R.id.grReaturedDiscovery);
        List<String> names = new ArrayList<>();
        for (int j = 0; j < grid.getAdapter().getCount(); j++) {
            names.add(((MoreGame) grid.getAdapter().getItem(j)).getName());
        }
        return names;
    }

    @Test
    public void opensThreeTabsInPortraitUnderAYellowStatusBar() {
        TabLayout tabLayout = activity.findViewById(R.id.tabDiscovery);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("Featured", tabLayout.getTabAt(0).getText());
        assertEquals("Games", tabLayout.getTabAt(1).getText());
        assertEquals("Apps", tabLayout.getTabAt(2).getText());
        assertEquals(3, viewPager.getAdapter().getCount());
        // A limit of 2 with three pages keeps every page alive at once, whichever tab is selected.
        assertEquals(2, viewPager.getOffscreenPageLimit());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(ContextCompat.getColor(activity, R.color.yellow), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void gridsListTheirTilesInAddOrder() {
        assertEquals(Arrays.asList("Lighten up", "Cup on Head Run", "Music Player", "Godline", "Wifi Hotspot",
                "Volume Booster", "Battery Saver", "Block Classic", "QR Code", "Dragon Goku", "Antivirus",
                "Mp3 Player", "Phone Cooler", "Block Puzzle", "Eyes Care"), names(0));
        assertEquals(Arrays.asList("Lighten up", "Block Classic", "Godline", "Dragon Goku", "Cup on Head Run",
                "Block Puzzle"), names(1));
        assertEquals(Arrays.asList("Music Player", "Phone Cooler", "Eyes Care", "Wifi Hotspot", "Antivirus",
                "QR Code", "Mp3 Player", "Volume Booster", "Battery Saver"), names(2));
    }

    @Test
    public void eachTabShowsTheNativeAdCardUnderItsGrid() {
        for (int i = 0; i < 3; i++) {
            LinearLayout lnNative = page(i).findViewById(R.id.lnNative);
            // Exactly one child, the inflated ad layout, is expected; a second ad or a fallback
            // view added beside it would fail here.
            assertEquals(1, lnNative.getChildCount());
            // Visible media means every tab asks for media, in contrast to AdsTest, where passing
            // false hides this view.
            assertEquals(View.VISIBLE, lnNative.findViewById(R.id.native_ad_media).getVisibility());
            LinearLayout adChoices = lnNative.findViewById(R.id.ad_choices_container);
            assertTrue(adChoices.getChildAt(0) instanceof AdChoicesView);
        }
    }

    @Test
    public void stopsTheServiceOnResumeAndStartsItOnDestroy() {
        // onResume has already stopped the service during setup, so a stop is queued before any
        // start.
        Intent stopped = shadowOf(activity).getNextStoppedService();
        assertEquals(ServiceInterOutApp.class.getName(), stopped.getComponent().getClassName());
        // A non-null result shows the manifest declares the service, so the stop intent can reach
        // it.
        assertNotNull(activity.getPackageManager().resolveService(stopped, 0));
        assertNull(shadowOf(activity).getNextStartedService());
        // Only walking the lifecycle down to destroy starts the service again.
        controller.pause().stop().destroy();
        assertEquals(ServiceInterOutApp.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
