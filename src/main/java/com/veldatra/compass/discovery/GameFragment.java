/*
 * Shows the six game entries in a grid with a native ad slot, built the same way as the other
 * discovery tabs. onCreateView inflates the layout, builds the list, attaches
 * AdapterGridDiscovery, and then requests the ad. Any exception from the ad call is printed and
 * ignored, so the grid is still returned.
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

public class GameFragment extends Fragment {

    GridView grGame;
    ArrayList<MoreGame> listMoreGame;
    LinearLayout lnNative;
    AdapterGridDiscovery adapterGridDiscovery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);

        // The id is shared with the featured and app tab layouts.
        grGame = view.findViewById(R.id.grReaturedDiscovery);
        listMoreGame = getListMoreGame();
        adapterGridDiscovery = new AdapterGridDiscovery(getActivity(), listMoreGame);
        grGame.setAdapter(adapterGridDiscovery);

        try {
            Ads.initNative("YOUR_DFP_AD_UNIT_ID", view.findViewById(R.id.lnNative), getActivity(), "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID", R.layout.native_fb_large, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * These are the same six games as in the featured tab, with the same names, packages, icons
     * and links. The two lists are separate code, so a change to an entry has to be made in both
     * places.
     */
    private ArrayList<MoreGame> getListMoreGame() {
        ArrayList<MoreGame> listMoreGame = new ArrayList<>();

        MoreGame moreGameBlockPuzzle = new MoreGame("Block Puzzle", "com.ziky.blockpuzzle.jewel.blockblack.blockgame", R.drawable.ic_game_xephinh, "https://play.google.com/store/apps/details?id=com.ziky.blockpuzzle.jewel.blockblack.blockgame&referrer=utm_source%3Dother_source%26utm_medium%3Dmoregame%26utm_campaign%3Dantivirus");
        MoreGame moreGameBlockClassic = new MoreGame("Block Classic", "com.ziky.blockpuzzle.jewel.blockgame.classic", R.drawable.ic_game_block_classic, "https://play.google.com/store/apps/details?id=com.ziky.blockpuzzle.jewel.blockgame.classic&referrer=utm_source%3Dother_source%26utm_medium%3Dmore_games%26utm_campaign%3Dantivirus");
        MoreGame moreGameCupOnHeadRun = new MoreGame("Cup on Head Run", "com.zikysoft.cuponhead", R.drawable.ic_game_cuphead, "");
        MoreGame moreGameDragonGoku = new MoreGame("Dragon Goku", "com.dragonboy.fighter", R.drawable.ic_game_dragon_boy, "");
        MoreGame moreGameGodline = new MoreGame("Godline", "com.zikysoft.godline.onestroke", R.drawable.ic_game_gog_line, "");
        MoreGame moreGameLightenUp = new MoreGame("Lighten up", "com.zikysoft.lightenupthestars", R.drawable.ic_game_lighten, "");


        // The add order sets the grid order, which differs from the featured tab: here Block
        // Classic is second and Block Puzzle last.
        listMoreGame.add(moreGameLightenUp);
        listMoreGame.add(moreGameBlockClassic);
        listMoreGame.add(moreGameGodline);
        listMoreGame.add(moreGameDragonGoku);
        listMoreGame.add(moreGameCupOnHeadRun);
        listMoreGame.add(moreGameBlockPuzzle);

        return listMoreGame;
    }
}
