/*
 * Robolectric tests for Ads.initNative: each test builds a fresh activity and an empty
 * LinearLayout, calls initNative with the large native layout, then checks the container's views
 * and the captured log.
 */
package com.veldatra.compass.utils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldatra.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * JUnit creates a new instance per test method, so these fields are rebuilt and no views carry
     * over between tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LinearLayout lnNative = new LinearLayout(activity);

    @Test
    public void hidesTheMediaWhenAskedNotToShowIt() {
        // The final false is the flag expected to hide the media view.
        Ads.initNative("unit", lnNative, activity, "placement", R.layout.native_fb_large, false);
        assertEquals(View.GONE, lnNative.findViewById(R.id.native_ad_media).getVisibility());
    }

    @Test
    public void fallsBackToAdManagerWhenTheNativeAdFails() {
        TextView shown = new TextView(activity);
        lnNative.addView(shown);
        // The empty placement string drives the error path asserted below.
        Ads.initNative("unit", lnNative, activity, "", R.layout.native_fb_large, true);
        assertEquals("native FB error", ShadowLog.getLogsForTag("xxxx").get(0).msg);
        // The Ad Manager view replaces this content only once an ad loads, and none loads here.
        assertEquals(1, lnNative.getChildCount());
        assertSame(shown, lnNative.getChildAt(0));
    }
}
