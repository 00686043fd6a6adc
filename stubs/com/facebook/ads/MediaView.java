// Stand-in for the Audience Network SDK (an ad service, not served in a fitting version): the ad's
// media area, which stays empty because no media is ever loaded.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, while the SDK's MediaView shows the given ad's image or video.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
