/*
 * Holds the app's fixed strings: store and developer URL prefixes, the feedback address, the
 * policy and country lookup endpoints, and ad unit and placement ids.
 */
package com.veldatra.compass.utils;

public class Constant {
    public static final String DEV_STORE_ID="Sample Studio";
    /**
     * Helper.shareApp appends the package name to this prefix to form the share link.
     */
    public static final String PLAY_STORE_APP_URL ="https://play.google.com/store/apps/details?id=";
    public static final String PLAY_STORE_DEV_URL="https://play.google.com/store/apps/developer?id=";
    /**
     * Helper.createEmailIntent addresses feedback here.
     */
    public static final String EMAIL_DEVELOPER ="contact@developer.example";
    public static final String LINK_POLICY = "https://privacy.developer.example/";
    public static final String VIDEO_APOTA_ADX="YOUR_VIDEO_APOTA_ADX_UNIT_ID";
    public static final String INTER_APOTA_ADX="YOUR_INTER_APOTA_ADX_UNIT_ID";
    public static final String GET_COUNTRY_CODE = "http://ip-api.com/json";
    public static final String INTER_ADX="YOUR_INTER_ADX_UNIT_ID";
    public static final String VIDEO_ADX="YOUR_VIDEO_ADX_UNIT_ID";
    public static final String BANNER_ADX="YOUR_BANNER_ADX_UNIT_ID";
    public static final String NATIVE_ADX ="YOUR_NATIVE_ADX_UNIT_ID";
    public static final String NATIVE_FACEBOOK="YOUR_FACEBOOK_PLACEMENT_ID";
}
