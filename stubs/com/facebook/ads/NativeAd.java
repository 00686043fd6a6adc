// Stand-in for the Audience Network SDK (an ad service, not served in a fitting version). No ad
// network is reached: loadAd fails for an empty placement id and otherwise loads an ad with no
// content of its own (empty texts, no icon), so the caller's layout is still filled and wired.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {

    /** An image of the ad; this stand-in never has one to download. */
    public static class Image {
    }

    private final String placementId;
    private AdListener adListener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Calls back at once, on the calling thread, where the SDK loads over the network and reports
     * later.
     */
    public void loadAd() {
        if (adListener == null) {
            return;
        }
        if (placementId == null || placementId.isEmpty()) {
            adListener.onError(this, new AdError());
        } else {
            adListener.onAdLoaded(this);
        }
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public Image getAdIcon() {
        return null;
    }

    /** Nothing to download: the image view keeps what the layout gives it. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    /** Taps on the given views are reported to the listener as ad clicks. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        // onLoggingImpression is never called here, while the SDK reports an impression once the
        // registered view is shown.
        for (View clickableView : clickableViews) {
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        adListener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
    }
}
