/*
 * Hosts the three discovery tabs on a portrait-locked screen by pairing a ViewPager with a
 * TabLayout, and colors the status bar with the yellow color resource. ServiceInterOutApp is
 * stopped in onResume and started again in onDestroy, so it does not run while this screen is
 * resumed. Failures of either service call are printed and ignored.
 */
package com.veldatra.compass.discovery;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.veldatra.compass.R;
import com.veldatra.compass.popup.ServiceInterOutApp;
import com.veldatra.compass.utils.Helper;

public class DiscoveryActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Helper.setColorStatusBar(this, R.color.yellow);
        init();
    }

    private void init() {
        viewPager = findViewById(R.id.viewPagerDiscovery);
        tabLayout = findViewById(R.id.tabDiscovery);

        ViewPagerDiscovery viewPagerDiscovery = new ViewPagerDiscovery(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerDiscovery);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps both neighbouring pages alive, so with three pages no tab fragment is
        // torn down while the user swipes between them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set after setupWithViewPager, because that call builds the tabs from the
        // adapter; getTabAt(2) depends on the adapter's count of 3 and would return null with
        // fewer pages.
        tabLayout.getTabAt(0).setText(R.string.discovery_featured);
        tabLayout.getTabAt(1).setText(R.string.discovery_game);
        tabLayout.getTabAt(2).setText(R.string.discovery_app);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            stopService(new Intent(this, ServiceInterOutApp.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            startService(new Intent(this, ServiceInterOutApp.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
