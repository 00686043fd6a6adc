/*
 * Runs the whole discovery screen once and records it. DiscoveryActivity is first built through
 * create, start and resume. Each tab is then selected in order and the main looper is drained so
 * the pager settles on that page. The page's grid adapter is read to print each tile's name,
 * numbered from 1. Finally the whole window is drawn into a bitmap and saved, so tab index 0
 * becomes tab-1.png.
 */
package com.veldatra.compass;

import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.veldatra.compass.discovery.DiscoveryActivity;
import com.veldatra.compass.discovery.MoreGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (mvn -B -q test -Dtest=Start): launches DiscoveryActivity as the launcher
 * does, shows each tab in turn, prints its title and tiles, and writes target/tab-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        DiscoveryActivity activity = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        TabLayout tabLayout = activity.findViewById(R.id.tabDiscovery);
        ViewPager viewPager = activity.findViewById(R.id.viewPagerDiscovery);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).select();
            // Without draining the looper, the pending page change and layout have not run, so the
            // fragment view and the window size read below could be missing or stale.
            shadowOf(getMainLooper()).idle();
            System.out.println("== " + tabLayout.getTabAt(i).getText());
            Fragment fragment = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, i);
            GridView grid = fragment.getView().findViewById(R.id.grReaturedDiscovery);
            for (int j = 0; j < grid.getAdapter().getCount(); j++) {
                System.out.println((j + 1) + ". " + ((MoreGame) grid.getAdapter().getItem(j)).getName());
            }
            View screen = activity.getWindow().getDecorView();
            // Drawing fills the bitmap with real pixels only because the class runs in NATIVE
            // graphics mode.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/tab-" + (i + 1) + ".png")) {
                // PNG is lossless, so Android ignores the quality argument of 100 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
