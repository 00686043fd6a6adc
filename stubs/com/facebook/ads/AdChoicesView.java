// Stand-in for the Audience Network SDK (an ad service, not served in a fitting version): the
// AdChoices mark, shown as a plain label.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdChoicesView extends TextView {

    /**
     * Both arguments are ignored and plain text is shown, where the SDK's view draws the ad's
     * AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
        setTextSize(10);
        setTextColor(Color.WHITE);
    }
}
