/*
 * Fills caller-supplied LinearLayout containers with ads. Banners come from Google Ad Manager.
 * Native ads first try Facebook Audience Network and, if it reports an error, fall back to an Ad
 * Manager fluid ad in the same container. Each container is cleared and given the ad view only
 * inside a load callback, so a failed request leaves it unchanged. Setup code catches and prints
 * exceptions instead of passing them to the caller.
 */
package com.veldatra.compass.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.veldatra.compass.R;

import java.util.ArrayList;
import java.util.List;

public class Ads {

    /**
     * Builds an Ad Manager view and puts it into lnBanner only once an ad has loaded. Until then,
     * and if no ad ever loads, whatever lnBanner already shows stays. Any exception is printed and
     * then ignored.
     */
    public static void initBanner(final String adUnitid, final LinearLayout lnBanner, boolean isBannerSmart, final Activity activity){
        try {
            final PublisherAdView adView = new PublisherAdView(activity);
            // SMART_BANNER sizes itself to the screen width. MEDIUM_RECTANGLE is a fixed 300x250
            // dp slot, so lnBanner needs room for it.
            if (isBannerSmart){
                adView.setAdSizes(AdSize.SMART_BANNER);
            } else adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(adUnitid);
            final PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener(){

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Clearing first makes the ad replace what lnBanner showed rather than sit
                    // beside it. If this view loads again, it has already been detached, so
                    // addView does not fail because the child already has a parent.
                    lnBanner.removeAllViews();
                    lnBanner.addView(adView);
                }
            });

        }catch (Exception e){

            e.printStackTrace();
        }
    }
    /**
     * Requests a Facebook native ad for PlacementID and, once it loads, inflates layoutResId into
     * lnNative and binds it. The ids native_ad_icon, native_ad_title, native_ad_media,
     * native_ad_social_context, native_ad_call_to_action and ad_choices_container are used
     * unguarded, so if one is missing the inner catch stops binding partway. idAdsGG is read only
     * by the Ad Manager fallback in onError.
     */
    public static void initNative(final String idAdsGG , final LinearLayout lnNative, final Activity activity , final String PlacementID, final int layoutResId, final boolean isShowMedia){

        try {
            final NativeAd nativeAdsFacebook = new NativeAd(activity, PlacementID);
            nativeAdsFacebook.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d("xxxx","native FB error");
                    // fall back to the Ad Manager fluid ad
                    initNativeAdx(idAdsGG,lnNative,activity);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        Log.d("xxxx","native FB loaded");
                        // attachToRoot is false, so lnContent gets lnNative's layout params
                        // without being added yet. The removeAllViews and addView that follow then
                        // swap it in.
                        LinearLayout lnContent = (LinearLayout) LayoutInflater.from(activity).inflate(layoutResId, lnNative, false);
                        lnNative.removeAllViews();
                        lnNative.addView(lnContent);
                        ImageView nativeAdIcon = lnContent.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = lnContent.findViewById(R.id.native_ad_title);
                        MediaView nativeAdMedia = lnContent.findViewById(R.id.native_ad_media);
                        TextView nativeAdSocialContext = lnContent.findViewById(R.id.native_ad_social_context);
                        Button nativeAdCallToAction = lnContent.findViewById(R.id.native_ad_call_to_action);
                        // The header tint and the button tint each have their own try block. A
                        // layout without ll_header, or a colour failure, therefore does not stop
                        // the text and click binding below.
                        try {
                            LinearLayout lnHeader = lnContent.findViewById(R.id.ll_header);
                            // getColorNativeAds returns a colour resource id, which
                            // ContextCompat.getColor resolves here. It is called separately for
                            // the header and the button, so the two can get different colours.
                            lnHeader.setBackgroundColor(ContextCompat.getColor(activity, Helper.getColorNativeAds(activity)));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        try {
                            nativeAdCallToAction.setBackgroundColor(ContextCompat.getColor(activity, Helper.getColorNativeAds(activity)));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        nativeAdTitle.setText(nativeAdsFacebook.getAdTitle());
                        nativeAdSocialContext.setText(nativeAdsFacebook.getAdSocialContext());
                        nativeAdCallToAction.setText(nativeAdsFacebook.getAdCallToAction());
                        NativeAd.downloadAndDisplayImage(nativeAdsFacebook.getAdIcon(), nativeAdIcon);
                        // When isShowMedia is false, the media view is never given the ad and
                        // takes no space.
                        if (isShowMedia == false) {
                            nativeAdMedia.setVisibility(View.GONE);
                        } else nativeAdMedia.setNativeAd(nativeAdsFacebook);
                        LinearLayout adChoicesContainer = lnContent.findViewById(R.id.ad_choices_container);
                        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAdsFacebook, true);
                        adChoicesContainer.addView(adChoicesView);
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(nativeAdTitle);
                        clickableViews.add(nativeAdCallToAction);
                        clickableViews.add(nativeAdIcon);
                        clickableViews.add(nativeAdSocialContext);
                        // All of lnNative is registered as the ad view. Only the title, button,
                        // icon and social context listed above respond to clicks; the media view
                        // is not in the list.
                        nativeAdsFacebook.registerViewForInteraction(lnNative, clickableViews);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            nativeAdsFacebook.loadAd();
        }catch (Exception e){
            try {
                e.printStackTrace();
            }catch (Exception e1){
                e1.printStackTrace();
                Log.d("xxxx","error");
            }

        }
    }

    /**
     * Loads an Ad Manager FLUID ad, which takes the container's width and sets its own height. It
     * replaces lnNative's content only on success. If this request also fails, lnNative keeps what
     * it had, because the Facebook error path never clears it.
     */
    private static void initNativeAdx(final String adsUnitId , final LinearLayout lnNative , final Activity activity) {
        try {
            final PublisherAdView adView = new PublisherAdView(activity);
            adView.setAdSizes(AdSize.FLUID);
            adView.setAdUnitId(adsUnitId);
            final PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener(){

                @Override
                public void onAdLoaded() {
                    try {
                        super.onAdLoaded();
                        Log.d("xxxx","native ADX");
                        lnNative.removeAllViews();
                        lnNative.addView(adView);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
