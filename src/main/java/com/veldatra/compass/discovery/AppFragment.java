/*
 * Shows a grid of nine fixed app entries and a native ad slot in one discovery tab. onCreateView
 * inflates the layout, builds the list, hands it to AdapterGridDiscovery, and then asks
 * Ads.initNative to fill the lnNative container. Any exception from the ad call is printed and
 * ignored, so the view is still returned and the grid still shows. The list is built anew each
 * time the view is created.
 */
package com.veldatra.compass.discovery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.veldatra.compass.R;
import com.veldatra.compass.utils.Ads;

import java.util.ArrayList;

public class AppFragment extends Fragment {

    GridView grApp;
    ArrayList<MoreGame> listMoreGame;
    AdapterGridDiscovery adapterGridDiscovery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app, container, false);

        // The featured and game tab layouts use this same view id, so each of those layouts must
        // also define it.
        grApp = view.findViewById(R.id.grReaturedDiscovery);
        listMoreGame = getListMoreGame();
        adapterGridDiscovery = new AdapterGridDiscovery(getActivity(), listMoreGame);
        grApp.setAdapter(adapterGridDiscovery);

        try {
            Ads.initNative("YOUR_DFP_AD_UNIT_ID", view.findViewById(R.id.lnNative), getActivity(), "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID", R.layout.native_fb_large, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Returns a fresh list whose display order is the add order below, not the declaration order.
     * Every link is empty, so tapping an app that is not installed always goes to its store page
     * by package name.
     */
    private ArrayList<MoreGame> getListMoreGame() {
        ArrayList<MoreGame> listMoreGame = new ArrayList<>();

        MoreGame moreGameVolumeBooster = new MoreGame("Volume Booster", "com.ibear.volume.booster.sound.equalizer", R.drawable.ic_app_volume_booster, "");
        MoreGame moreGameMusicPlayer = new MoreGame("Music Player", "com.imuzicteam.musicplayer", R.drawable.ic_app_imuzic_player, "");
        MoreGame moreGamePhoneCooler = new MoreGame("Phone Cooler", "com.ibear.phonecooler.smartcooler", R.drawable.ic_app_phone_cooler, "");
        MoreGame moreGameAntivirus = new MoreGame("Antivirus", "com.ibear.antivirus", R.drawable.ic_app_virus, "");
        MoreGame moreGameMp3Player = new MoreGame("Mp3 Player", "com.ibear.musicplayer.equalizer", R.drawable.ic_app_mp3_player, "");
        MoreGame moreGameWifiHotspot = new MoreGame("Wifi Hotspot", "com.ibear.wifihotspot", R.drawable.ic_app_wifi_hotspot, "");
        MoreGame moreGameBatterySaver = new MoreGame("Battery Saver", "com.ibear.batterysaver", R.drawable.ic_app_battery, "");
        MoreGame moreGameEyesCare = new MoreGame("Eyes Care", "com.ibear.eyescare.eyesprotector", R.drawable.ic_app_eye_care, "");
        MoreGame moreGameQrCode = new MoreGame("QR Code", "com.ibear.qrcode", R.drawable.ic_app_qr_code, "");

        // The add order sets each item's position in the grid: Music Player comes first, Volume
        // Booster eighth and Battery Saver last, nine in all.
        listMoreGame.add(moreGameMusicPlayer);
        listMoreGame.add(moreGamePhoneCooler);
        listMoreGame.add(moreGameEyesCare);
        listMoreGame.add(moreGameWifiHotspot);
        listMoreGame.add(moreGameAntivirus);
        listMoreGame.add(moreGameQrCode);
        listMoreGame.add(moreGameMp3Player);
        listMoreGame.add(moreGameVolumeBooster);
        listMoreGame.add(moreGameBatterySaver);

        return listMoreGame;
    }
}
