/*
 * Shows a category's channels in a RecyclerView, with number, name, logo and favorite star, and
 * reports focus, clicks and long clicks to a ChannelActionListener. When menuSource is
 * "sub_menu_cha" or "player", onBindViewHolder makes rows focusable and pulls focus to
 * selectedPosition. Each holder's focus listener then records focusedPosition and
 * selectedPosition. It also tells the listener whether the focused row sits in the first or last
 * column of a four-wide grid. Clicks and long clicks arrive through the view binding and become
 * onPlay and onOpenDialog.
 */
package app.speed.com.ui.live.subMenu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.liveChannels.ChannelModel;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.speedtvnew.app.R;

import java.util.ArrayList;

public class AdapterChannels extends RecyclerView.Adapter<AdapterChannels.ChannelViewHolder> {
    private ChannelActionListener listener;
    private ArrayList<ChannelModel> channels;
    private Context context;
    /**
     * Row that requests focus when bound. Unlike in the category adapter, it also follows focus,
     * so getSelectedPosition() returns the last focused row.
     */
    private int selectedPosition;
    private String menuSource = "";
    /**
     * Adapter position of the last focused row; it can be RecyclerView.NO_POSITION (-1) if focus
     * arrives while the row has no valid position.
     */
    private int focusedPosition;
    private int columns = 1;

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 0 is a phone, everything else uses the TV layout
        switch (ZalApp.getDeviceType(context)) {
            case 0: {
                View rootView = LayoutInflater.from(context).inflate(R.layout.item_channel_sub_menu_phone, parent, false);
                return new ChannelViewHolder(rootView);
            }
            case 1:
            case 2:
            default: {
                View rootView = LayoutInflater.from(context).inflate(R.layout.item_channel_sub_menu_tv, parent, false);
                return new ChannelViewHolder(rootView);
            }
        }


    }

    public void setMenuSource(String menuSource) {
        this.menuSource = menuSource;
    }

    /**
     * menuSource is set here as well as through setMenuSource; it decides focusability in
     * onBindViewHolder.
     */
    public AdapterChannels(Context context, ArrayList<ChannelModel> channels, String menuSource, int selectedItem, ChannelActionListener listener) {
        this.context = context;
        this.channels = channels;
        this.menuSource = menuSource;
        this.selectedPosition = selectedItem;
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {

        ChannelModel channel = channels.get(position);
        holder.tv_channel_name_item.setText(channel.getName());
        // The channel number is the 1-based list position, not a model field, so position 0 shows
        // "1" and numbers shift when the list changes.
        holder.tv_channel_num_item.setText(String.valueOf(position + 1));

        // Glide shows default_icon while loading, caches on disk with DiskCacheStrategy.ALL and
        // loads at high priority. Loading into a recycled ImageView replaces any earlier request
        // for that view.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(channel.getStreamIcon())
                .apply(options)
                .into(holder.img_channel_image_item);

        // The star appears only when getFavorite() is exactly 1.
        if (channel.getFavorite() == 1) {
            holder.img_channel_star_item.setVisibility(View.VISIBLE);
        } else {
            holder.img_channel_star_item.setVisibility(View.GONE);
        }


        // items are focusable only in the channel sub menu and in the player
        if (menuSource.equals("sub_menu_cha") || menuSource.equals("player")) {
            holder.linear_channel_item.setFocusable(true);
        } else {
            holder.linear_channel_item.setFocusable(false);
        }

        // Only the selected row requests focus, and only in those two sources. Its focus listener
        // then sets selectedPosition again and updates the column edges.
        if (selectedPosition == position && (menuSource.equals("sub_menu_cha") || menuSource.equals("player"))) {
            holder.linear_channel_item.requestFocus();
            Log.e("mmA", "how do this  - " + position);

        }


    }


    // Tells the listener whether the focused item is in the first or last of four columns
    private void updateColumnEdges(int position) {
        // Position 4 reports first column (4 % 4 == 0), position 7 reports last ((7 + 1) % 4 ==
        // 0), and the final channel counts as last too, e.g. position 9 of 10. First column wins
        // when both hold, so a single channel reports first only. Each branch sets both flags, so
        // the listener never holds both as true. NO_POSITION (-1) reports last, since (-1 + 1) % 4
        // == 0.
        if (position % 4 == 0 || position == 0) {
            listener.onFirstColumnChanged(true);
            listener.onLastColumnChanged(false);
        } else if ((position + 1) % 4 == 0 || position == channels.size() - 1) {
            listener.onLastColumnChanged(true);
            listener.onFirstColumnChanged(false);
        } else {
            listener.onLastColumnChanged(false);
            listener.onFirstColumnChanged(false);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_channel_item;
        TextView tv_channel_num_item;
        TextView tv_channel_name_item;
        ImageView img_channel_image_item;
        ImageView img_channel_star_item;


        ChannelViewHolder(final View v) {
            super(v);

            ButterKnife.bind(this, v);

            // Gaining focus makes this row the selected one and updates the column edges before
            // restyling it. Losing focus only restores the normal background.
            linear_channel_item.setOnFocusChangeListener((view, hasFocus) -> {
                Log.i("ZalApp", "begin");


                if (hasFocus) {
                    focusedPosition = getAdapterPosition();
                    selectedPosition = getAdapterPosition();
                    updateColumnEdges(focusedPosition);
                    linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_focused));
                    Log.i("ZalApp", "true");

                } else {
                    Log.i("ZalApp", "false");


                    linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));

                }
            });


        }

        /**
         * Relies on getAdapterPosition() being a valid position; a click during removal could index with -1.
         */
        void play() {
            listener.onPlay(channels.get(getAdapterPosition()), getAdapterPosition());
        }

        /**
         * Returns true so the long click is consumed and no ordinary click follows.
         */
        boolean openSmallDialog() {
            listener.onOpenDialog(channels.get(getAdapterPosition()), getAdapterPosition());
            return true;
        }

    }

    /**
     * Callbacks from channel rows. The two column callbacks say whether the focused row sits on
     * the left or right edge of the four-column grid.
     */
    public interface ChannelActionListener {
        void onPlay(ChannelModel model, int position);

        void onOpenDialog(ChannelModel model, int position);

        void onLastColumnChanged(boolean dpadRight);

        void onFirstColumnChanged(boolean dpadLeft);
    }

}
