/*
 * Checks where a tapped discovery tile sends the user. AdapterGridDiscovery is built over a
 * one-tile list, the whole tile or its install button is clicked, and the next activity start
 * recorded by Robolectric is read. handle makes the shadow package manager report an app, and that
 * choice picks the branch under test: an installed package, a missing one, or no handler for
 * market links.
 */
package com.veldatra.compass.discovery;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.veldatra.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdapterGridDiscoveryTest {

    /**
     * The query string must come through unchanged as the opened intent's data.
     */
    private static final String LINK = "https://example.com/block?referrer=grid";

    /**
     * Fully set up so the adapter can inflate views, and so the shadow of this resumed plain
     * Activity records every start.
     */
    private final Activity context = Robolectric.buildActivity(Activity.class).setup().get();

    /** Taps the tile's view with the given id and returns the intent that it starts. */
    private Intent tap(MoreGame moreGame, int viewId) {
        ArrayList<MoreGame> list = new ArrayList<>();
        list.add(moreGame);
        // Position 0, with no recycled view and no parent, makes the adapter inflate a fresh tile
        // view; performClick runs its click listener before returning.
        new AdapterGridDiscovery(context, list).getView(0, null, null).findViewById(viewId).performClick();
        return shadowOf(context).getNextStartedActivity();
    }

    private void handle(String packageName, IntentFilter filter) {
        // Registering a component under the package, together with a filter, is what makes the
        // package manager treat the package as present.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void installedAppOpensFromTileAndButtonInANewTask() {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        handle("com.example.installed", launcher);
        MoreGame moreGame = new MoreGame("Installed", "com.example.installed", R.drawable.ic_game_lighten, LINK);
        for (int viewId : new int[]{R.id.lnItemDiscovery, R.id.btInstallItemDiscovery}) {
            Intent intent = tap(moreGame, viewId);
            assertEquals("com.example.installed", intent.getComponent().getPackageName());
            // Flags must equal NEW_TASK exactly, so adding any other flag to the launch intent
            // fails this check.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        }
    }

    @Test
    public void missingAppOpensTheLinkFromTheTileAndTheMarketFromTheButton() {
        MoreGame withLink = new MoreGame("Block", "com.example.block", R.drawable.ic_game_xephinh, LINK);
        MoreGame withoutLink = new MoreGame("Cup", "com.example.cup", R.drawable.ic_game_cuphead, "");
        assertEquals(LINK, tap(withLink, R.id.lnItemDiscovery).getDataString());
        assertEquals("market://details?id=com.example.block", tap(withLink, R.id.btInstallItemDiscovery).getDataString());
        // An empty link counts as no link, so even the tile itself falls back to the market page.
        assertEquals("market://details?id=com.example.cup", tap(withoutLink, R.id.lnItemDiscovery).getDataString());
    }

    @Test
    public void storeWebPageOpensWhenNothingTakesMarket() {
        // With activity checks on, a start that no registered activity resolves throws instead of
        // being recorded. The market intent therefore fails, and only the https store page
        // resolves, through the browser registered below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        handle("com.example.browser", web);
        MoreGame moreGame = new MoreGame("Cup", "com.example.cup", R.drawable.ic_game_cuphead, "");
        for (int viewId : new int[]{R.id.lnItemDiscovery, R.id.btInstallItemDiscovery}) {
            assertEquals("https://play.google.com/store/apps/details?id=com.example.cup", tap(moreGame, viewId).getDataString());
        }
    }
}
