/*
 * Checks the Helper utilities against Robolectric shadows. Each test sets up only the shadow state
 * it needs, such as the audio stream, installed mail activities, the active network or the Build
 * fields, then compares the result or the recorded intent. Coordinates, sharing, feedback mail,
 * connectivity, the more-games list, device naming, capitalising and the random ad colour are
 * covered.
 */
package com.veldatra.compass.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.veldatra.compass.R;
import com.veldatra.compass.discovery.MoreGame1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void convertsCoordinatesWithHemisphereLetters() {
        // 10.5 splits into 10 degrees and 0.5 × 60 = 30 minutes, with 0 seconds left, printed
        // without a seconds mark. A negative value takes S with the same digits, and zero counts
        // as N.
        assertEquals("N 10°30'0", Helper.convertLatitude(10.5));
        assertEquals("S 10°30'0", Helper.convertLatitude(-10.5));
        assertEquals("N 0°0'0", Helper.convertLatitude(0));
        // 20.25 gives 20 degrees and 0.25 × 60 = 15 minutes; longitude uses E and W in place of N
        // and S.
        assertEquals("E 20°15'0", Helper.convertLongitude(20.25));
        assertEquals("W 20°15'0", Helper.convertLongitude(-20.25));
        assertEquals("E 0°0'0", Helper.convertLongitude(0));
    }

    @Test
    public void mutesAndUnmutesMusic() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        Helper.muteSound(activity);
        // Only the music stream is checked, so muting leaves other streams out of this test.
        assertTrue(audioManager.isStreamMute(AudioManager.STREAM_MUSIC));
        Helper.unMuteSound(activity);
        assertFalse(audioManager.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void sharesTheStoreLinkUnderTheAppName() {
        Helper.shareApp(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Compass", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text starts with a space before the store URL, and the URL is built from the
        // application's own package id.
        assertEquals(" https://play.google.com/store/apps/details?id=com.veldatra.compass", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackGoesToAMailAppOrElseToAChooser() {
        Helper.feedback(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Constant.EMAIL_DEVELOPER, send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Without any mail app registered, the send intent is wrapped in a chooser; its body
        // carries the app version followed by a line break.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("App version: 1.0\n"));

        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        // Registering a mailto handler for SENDTO switches feedback to a direct SENDTO intent with
        // no chooser.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        Helper.feedback(activity);
        Intent sendTo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sendTo.getAction());
        String uri = sendTo.getDataString();
        // The address and query are percent-encoded: %40 stands for the at sign, %20 for a space,
        // %3A for a colon and %0A for a line break. The body therefore holds a line such as "API
        // Level: 34", followed by a newline.
        assertTrue(uri, uri.startsWith("mailto:contact%40developer.example?subject=FeedBack%20from%20Android&body="));
        assertTrue(uri, uri.contains("API%20Level%3A%20" + Build.VERSION.SDK_INT + "%0A"));
    }

    @Test
    public void isConnectedOnlyForAConnectedWifiOrMobileNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Helper.isConnectedInternet(activity));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Helper.isConnectedInternet(activity));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        assertFalse(Helper.isConnectedInternet(activity));
        // A null active network must give false rather than throwing.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Helper.isConnectedInternet(activity));
    }

    @Test
    public void listsSixMoreGamesInAFixedOrder() throws Exception {
        // MoreGame1 has no getters, so its private name field is opened by reflection.
        Field name = MoreGame1.class.getDeclaredField("name");
        name.setAccessible(true);
        List<Object> names = new ArrayList<>();
        for (MoreGame1 moreGame1 : Helper.getMoreGame(activity)) {
            names.add(name.get(moreGame1));
        }
        assertEquals(Arrays.asList("Dragon Goku", "Egg Shooting", "Block Classic", "Cup on Head Run",
                "Block Puzzle", "Fruit Blast Mania"), names);
    }

    @Test
    public void namesTheDeviceWithoutRepeatingTheMaker() {
        ShadowBuild.setManufacturer("abc");
        ShadowBuild.setModel("abc 1");
        // A model that already starts with the maker is capitalised alone, so "abc 1" gives "Abc
        // 1"; otherwise the maker is prefixed, so "Z9" gives "Abc Z9".
        assertEquals("Abc 1", Helper.getDeviceName());
        ShadowBuild.setModel("Z9");
        assertEquals("Abc Z9", Helper.getDeviceName());
    }

    @Test
    public void capitalizesOnlyTheFirstLetter() {
        // Null and empty both give an empty string; only the first letter changes case, so "fold"
        // stays lower case.
        assertEquals("", Helper.capitalize(null));
        assertEquals("", Helper.capitalize(""));
        assertEquals("Pixel fold", Helper.capitalize("pixel fold"));
    }

    @Test
    public void picksOneOfTheTenNativeColours() {
        List<Integer> colours = Arrays.asList(R.color.blue_native, R.color.purple_native, R.color.green_native,
                R.color.orange_native, R.color.red_native, R.color.darkblue_native, R.color.darkpurple_native,
                R.color.darkgreen_native, R.color.darkorange_native, R.color.darkred_native);
        int colour = Helper.getColorNativeAds(activity);
        assertTrue(colours.contains(colour));
        // getColorNativeAds returns a resource id, not a colour value. The pick is random, so each
        // run checks one of the ten, and this lookup throws if that id does not resolve.
        ContextCompat.getColor(activity, colour);
    }
}
