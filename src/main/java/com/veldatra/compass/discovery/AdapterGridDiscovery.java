/*
 * Binds a list of MoreGame entries to grid cells and turns taps on those cells into launches. Each
 * cell shows the entry's icon and name. Tapping the cell opens the installed app. If the app is
 * not installed, it opens the entry's own link when that link is non-empty. Otherwise it opens the
 * store page for the package name, first through a market: URI and, if no activity handles that,
 * through a web URL built from Constant.PLAY_STORE_APP_URL. The install button takes the same path
 * but skips the custom link.
 */
package com.veldatra.compass.discovery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldatra.compass.R;
import com.veldatra.compass.utils.Constant;

import java.util.ArrayList;

public class AdapterGridDiscovery extends BaseAdapter {

    private Context context;
    private ArrayList<MoreGame> listMoreGame;
    private LayoutInflater inflater;

    /**
     * The list is kept as given, not copied, so getCount and getView read whatever it holds at the
     * time they run; a null list fails on the first getCount.
     */
    public AdapterGridDiscovery(Context context, ArrayList<MoreGame> listMoreGame) {
        this.context = context;
        this.listMoreGame = listMoreGame;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listMoreGame.size();
    }

    @Override
    public Object getItem(int i) {
        return listMoreGame.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id stays tied to an entry only while the list
        // order is unchanged.
        return i;
    }

    /**
     * View holder kept in each cell's tag so that recycled cells skip the findViewById lookups.
     */
    class ItemMoreGame {
        LinearLayout lnFrame;
        ImageView imgIcon;
        TextView tvName;
        Button btInstall;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ItemMoreGame holder;

        // Only new cells are inflated; recycled cells already carry their holder in the tag.
        // Inflating with a null parent means the layout root's layout parameters are not applied.
        if (view == null) {
            view = inflater.inflate(R.layout.item_discovery, null);
            holder = new ItemMoreGame();
            holder.imgIcon = view.findViewById(R.id.imgIconItemDiscovery);
            holder.tvName = view.findViewById(R.id.tvAppNameItemDiscovery);
            holder.lnFrame = view.findViewById(R.id.lnItemDiscovery);
            holder.btInstall = view.findViewById(R.id.btInstallItemDiscovery);
            view.setTag(holder);
        } else {
            holder = (ItemMoreGame) view.getTag();
        }

        // moreGame is captured here for its link, but the listeners re-read listMoreGame.get(i)
        // for the package name, so both assume the list is unchanged between binding and the tap.
        final MoreGame moreGame = listMoreGame.get(i);
        holder.imgIcon.setImageResource(moreGame.getIcon());
        holder.tvName.setText(moreGame.getName());

        // Opens the app if installed, otherwise its custom link or its store page
        holder.lnFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which sends the tap to the link or store branch.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(listMoreGame.get(i).getPackageName());
                if (launchIntent == null) {
                    // An empty link means the entry has no custom link; getLink() must not be null
                    // here, or equals throws.
                    if (!moreGame.getLink().equals("")) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreGame.getLink())));
                    } else {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + listMoreGame.get(i).getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.PLAY_STORE_APP_URL + listMoreGame.get(i).getPackageName())));
                        }
                    }
                } else {
                    // setFlags replaces any flags the launch intent already had; NEW_TASK lets
                    // startActivity run from a context that may not be an Activity.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
            }
        });

        // Behaves like the cell tap except that the custom link is never used, so entries that
        // have a link still open by package name here.
        holder.btInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(listMoreGame.get(i).getPackageName());
                if (launchIntent == null) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + listMoreGame.get(i).getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.PLAY_STORE_APP_URL + listMoreGame.get(i).getPackageName())));
                    }
                } else {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
            }
        });

        return view;
    }
}
