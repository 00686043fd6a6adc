/*
 * Static helpers with no state kept between calls. They format coordinates as hemisphere-prefixed
 * degree-minute-second text, mute or unmute the music stream, pick a random native ad colour,
 * build share and feedback intents, check connectivity, tint the status bar and build a fixed
 * promotion list. The feedback intent combines getDeviceName (which uses capitalize), Build fields
 * and the app's package info, and is addressed with Constant.EMAIL_DEVELOPER. The share text uses
 * Constant.PLAY_STORE_APP_URL.
 */
package com.veldatra.compass.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.veldatra.compass.R;
import com.veldatra.compass.discovery.MoreGame1;

import java.util.ArrayList;
import java.util.Random;

public class Helper {
    /**
     * Location.convert splits the absolute value into degrees, minutes and seconds, and the result
     * is rebuilt with an N or S prefix. For example, -33.5 converts to "33:30:0" and becomes "S
     * 33°30'0". Zero counts as north, and no symbol follows the seconds.
     */
    public static String convertLatitude(double dLatitude) {
        StringBuilder sbLatitude = new StringBuilder();
        if (dLatitude < 0) {
            sbLatitude.append("S ");
        } else {
            sbLatitude.append("N ");
        }
        String strLatitude = Location.convert(Math.abs(dLatitude),
                Location.FORMAT_SECONDS);
        String[] strArrayLatitude = strLatitude.split(":");
        sbLatitude.append(strArrayLatitude[0]);
        sbLatitude.append("°" + strArrayLatitude[1]);
        sbLatitude.append("'" + strArrayLatitude[2]);
        return sbLatitude.toString();
    }

    /**
     * Works like convertLatitude but with E or W. For example, 151.25 gives "151:15:0" and then "E
     * 151°15'0". Any negative value, however small, gets W.
     */
    public static String convertLongitude(double dLongitude) {
        StringBuilder sbLongitude = new StringBuilder();
        if (dLongitude < 0) {
            sbLongitude.append("W ");
        } else {
            sbLongitude.append("E ");
        }
        String strLongitude = Location.convert(Math.abs(dLongitude),
                Location.FORMAT_SECONDS);
        String[] strArrayLongitude = strLongitude.split(":");
        sbLongitude.append(strArrayLongitude[0]);
        sbLongitude.append("°" + strArrayLongitude[1]);
        sbLongitude.append("'" + strArrayLongitude[2]);
        return sbLongitude.toString();
    }

    /**
     * Clears the mute on STREAM_MUSIC only. Any failure getting the AudioManager or changing the
     * stream is printed and ignored.
     */
    public static void unMuteSound(Context context) {
        try {
            AudioManager mAudioManager = (AudioManager) context
                    .getSystemService(context.AUDIO_SERVICE);
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Counterpart of unMuteSound: it mutes only STREAM_MUSIC and leaves other streams audible.
     */
    public static void muteSound(Context context) {
        try {
            AudioManager mAudioManager = (AudioManager) context
                    .getSystemService(context.AUDIO_SERVICE);
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Picks one of ten colour resource ids at random with a fresh Random. The int is a resource
     * id, not a colour value, so callers must resolve it with ContextCompat.getColor, as Ads does.
     */
    public static int getColorNativeAds(Context context){
        int[] colorAds = {R.color.blue_native,R.color.purple_native,R.color.green_native,R.color.orange_native,R.color.red_native
        , R.color.darkblue_native,R.color.darkpurple_native,R.color.darkgreen_native,R.color.darkorange_native,R.color.darkred_native};
        int max = colorAds.length;
        Random random = new Random();
        int mCurrentIndex = random.nextInt(max);
        return colorAds[mCurrentIndex];
    }
    /**
     * The subject is the app's label taken through labelRes. The text is a space followed by the
     * store link for this package. Intent.createChooser makes the system ask every time instead of
     * reusing a default app.
     */
    public static void shareApp(Context context){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(context.getApplicationInfo().labelRes));
        String downloadLink = Constant.PLAY_STORE_APP_URL + context.getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, " " + downloadLink);
        context.startActivity(Intent.createChooser(intent, "Share Appp"));
    }
    /**
     * Returns true only when the active network is Wi-Fi or mobile and connected; other network
     * types give false. If reading the active network throws, the exception is printed and both
     * flags stay false, so the result is false.
     */
    public static boolean isConnectedInternet(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager)mContext.
                getSystemService(mContext.CONNECTIVITY_SERVICE);
        boolean wifi = false;
        boolean mobile = false;
        try {
            wifi = (cm.getActiveNetworkInfo().getType() == cm.TYPE_WIFI &&
                    cm.getActiveNetworkInfo() != null && cm.
                    getActiveNetworkInfo().isConnected());
            mobile = (cm.getActiveNetworkInfo().getType() == cm.
                    TYPE_MOBILE && cm.getActiveNetworkInfo() != null && cm
                    .getActiveNetworkInfo().isConnected());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("devuser",(wifi || mobile)+"");
        return (wifi || mobile);
    }


    /**
     * Does nothing below API 21. From API 21 on, system bar background drawing must be on and
     * translucent status off for setStatusBarColor to show resColor, which is a colour resource
     * id.
     */
    public static void setColorStatusBar(Activity context,int resColor){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = context.getWindow();
            window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(ContextCompat.getColor(context, resColor));
        }
    }
    /**
     * Builds a new list of six fixed entries on each call. Only the third entry has a non-empty
     * link, and two entries have an empty last field.
     */
    public static ArrayList<MoreGame1> getMoreGame(Context context){
        ArrayList<MoreGame1> moreGame1s = new ArrayList<>();
        moreGame1s.add(new MoreGame1("Dragon Goku", "","com.dragonboy.fighter", R.drawable.exit_dragonball, "Action"));
        moreGame1s.add(new MoreGame1("Egg Shooting", "","com.eggshoot.bubbleshoot", R.drawable.exit_egg_shooting, ""));
        moreGame1s.add(new MoreGame1("Block Classic", "https://play.google.com/store/apps/details?id=com.ziky.blockpuzzle.jewel.blockgame.classic&referrer=utm_source%3Dother_source%26utm_medium%3Dmore_games%26utm_campaign%3Dantivirus"
                , "com.ziky.blockpuzzle.jewel.blockgame.classic", R.drawable.exit_block_classic, ""));
        moreGame1s.add(new MoreGame1("Cup on Head Run", "", "com.zikysoft.cuponhead", R.drawable.exit_cuphead, "Adventure"));
        moreGame1s.add(new MoreGame1("Block Puzzle", "","com.ziky.blockpuzzle.jewel.blockblack.blockgame", R.drawable.exit_block_jewel, "Adventure"));
        moreGame1s.add(new MoreGame1("Fruit Blast Mania", "","com.ziky.fruitsplash.match3", R.drawable.exit_fruit_mania, "Adventure"));

        return moreGame1s;
    }
    //feedback to the developer by e-mail
    public static void feedback(Context context) {

        Intent emailIntent = createEmailIntent(context);
        context.startActivity(emailIntent);
    }

    /**
     * Builds the feedback mail. The body starts with a block of device name, API level, Android
     * release and app versionName, then ends with "Content : " so the user types after it.
     */
    public static Intent createEmailIntent(Context context) {
        String message;
        String emailId;
        String androidOS = Build.VERSION.RELEASE;
        int api = Build.VERSION.SDK_INT;
        String deviceName = getDeviceName();
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        message = "--------------------\n" +
                "App information:\n" +
                "\nPhone name :" + deviceName +
                "\nAPI Level: " + api + "\nVersion: " + androidOS +
                "\nApp version: " + info.versionName + "" +
                "\nUsername: " + "customer" + "\n--------------------" +
                "\n\nContent : ";

        Intent i = new Intent(Intent.ACTION_SENDTO);
        emailId = Constant.EMAIL_DEVELOPER;
        // The address, subject and body are each passed through Uri.encode, so spaces, newlines or
        // '&' in the body cannot break the mailto query.
        String uriText = "mailto:" + Uri.encode(emailId) +
                "?subject=" + Uri.encode("FeedBack from Android") +
                "&body=" + Uri.encode(message);
        Uri uri = Uri.parse(uriText);
        i.setData(uri);

        // no mail app handles mailto: fall back to a plain send chooser
        if (context.getPackageManager().queryIntentActivities(i, 0).isEmpty()) {
            // ACTION_SEND has no mailto URI, so the fallback carries the same address, subject and
            // body as extras.
            Intent j = new Intent(Intent.ACTION_SEND);
            j.setType("text/plain");
            j.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
            j.putExtra(Intent.EXTRA_SUBJECT, "FeedBack from Android");
            j.putExtra(Intent.EXTRA_TEXT, message);
            return Intent.createChooser(j, "send gmail for developer");
        }

        return i;
    }
    /**
     * Avoids repeating the maker when the model already includes it. For example, "maker" with
     * "maker M1" gives "Maker M1", and "maker" with "M1" also gives "Maker M1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }
    /**
     * Null or empty input gives "". Only the first character is changed, and a string that already
     * starts upper-case is returned as is; for example, "abc" gives "Abc".
     */
    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
