/*
 * Shows a grid that merges the nine app entries with the six game entries, plus a native ad slot,
 * as the featured discovery tab. Creation follows the same order as the other tabs: inflate the
 * layout, build the list, attach AdapterGridDiscovery, then request the native ad. Any exception
 * from Ads.initNative is printed and ignored, so the grid is returned even when the ad setup
 * fails.
 */
package com.veldatra.compass.discovery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.veldatra.compass.R;
import com.veldatra.compass.utils.Ads;

import java.util.ArrayList;

public class FeaturedFragment extends Fragment {

    GridView grFeatured;
    ArrayList<MoreGame> listMoreGame;
    LinearLayout lnNative;
    AdapterGridDiscovery adapterGridDiscovery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_featured, container, false);

        // The id is shared with the app and game tab layouts.
        grFeatured = view.findViewById(R.id.grReaturedDiscovery);
        listMoreGame = getListMoreGame();
        adapterGridDiscovery = new AdapterGridDiscovery(getActivity(), listMoreGame);
        grFeatured.setAdapter(adapterGridDiscovery);

        try {
            Ads.initNative("YOUR_DFP_AD_UNIT_ID", view.findViewById(R.id.lnNative), getActivity(), "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID", R.layout.native_fb_large, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Builds fifteen entries in a new list on each call. Only the two block puzzle games carry a
     * link, a store URL with referrer parameters. Tapping their cell when the game is not
     * installed therefore opens that URL instead of the market: page, while their install button
     * still goes by package name.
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

        // The adapter passes this link to Uri.parse unchanged. Its referrer value is
        // percent-encoded, so the inner = and & signs stay part of that single parameter.
        MoreGame moreGameBlockPuzzle = new MoreGame("Block Puzzle", "com.ziky.blockpuzzle.jewel.blockblack.blockgame", R.drawable.ic_game_xephinh, "https://play.google.com/store/apps/details?id=com.ziky.blockpuzzle.jewel.blockblack.blockgame&referrer=utm_source%3Dother_source%26utm_medium%3Dmoregame%26utm_campaign%3Dantivirus");
        MoreGame moreGameBlockClassic = new MoreGame("Block Classic", "com.ziky.blockpuzzle.jewel.blockgame.classic", R.drawable.ic_game_block_classic, "https://play.google.com/store/apps/details?id=com.ziky.blockpuzzle.jewel.blockgame.classic&referrer=utm_source%3Dother_source%26utm_medium%3Dmore_games%26utm_campaign%3Dantivirus");
        MoreGame moreGameCupOnHeadRun = new MoreGame("Cup on Head Run", "com.zikysoft.cuponhead", R.drawable.ic_game_cuphead, "");
        MoreGame moreGameDragonGoku = new MoreGame("Dragon Goku", "com.dragonboy.fighter", R.drawable.ic_game_dragon_boy, "");
        MoreGame moreGameGodline = new MoreGame("Godline", "com.zikysoft.godline.onestroke", R.drawable.ic_game_gog_line, "");
        MoreGame moreGameLightenUp = new MoreGame("Lighten up", "com.zikysoft.lightenupthestars", R.drawable.ic_game_lighten, "");


        // The add order sets the grid order and mixes games with apps: Lighten up comes first and
        // Eyes Care last.
        listMoreGame.add(moreGameLightenUp);
        listMoreGame.add(moreGameCupOnHeadRun);
        listMoreGame.add(moreGameMusicPlayer);
        listMoreGame.add(moreGameGodline);
        listMoreGame.add(moreGameWifiHotspot);
        listMoreGame.add(moreGameVolumeBooster);
        listMoreGame.add(moreGameBatterySaver);
        listMoreGame.add(moreGameBlockClassic);
        listMoreGame.add(moreGameQrCode);
        listMoreGame.add(moreGameDragonGoku);
        listMoreGame.add(moreGameAntivirus);
        listMoreGame.add(moreGameMp3Player);
        listMoreGame.add(moreGamePhoneCooler);
        listMoreGame.add(moreGameBlockPuzzle);
        listMoreGame.add(moreGameEyesCare);

        return listMoreGame;
    }
}
