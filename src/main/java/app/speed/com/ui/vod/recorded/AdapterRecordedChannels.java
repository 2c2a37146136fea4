/*
 * Lists recorded channels by name and icon, and remembers which row holds focus so that row can be
 * focused again when it is bound. Each bind tells the listener which channel was bound, resets the
 * name colour to white, hides the number and star views and loads the icon with Glide. A focus
 * listener, set once per holder, stores the focused row's position in selectedPosition and swaps
 * the row background. setSelectedPosition lets the caller set that position directly. A tap passes
 * the channel and its position to onChannelPlay.
 */
package app.speed.com.ui.vod.recorded;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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

public class AdapterRecordedChannels extends RecyclerView.Adapter<AdapterRecordedChannels.ChannelViewHolder> {
    private Context context;
    private ArrayList<ChannelModel> channels;
    /**
     * The value -1 means no row is selected. No adapter position equals it, so no bind requests
     * focus until a row gains focus or setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private String query = "";
    private OnChannelActionListener listener;

    public AdapterRecordedChannels(Context context, ArrayList<ChannelModel> channels, OnChannelActionListener listener) {
        this.context = context;
        this.channels = channels;
        this.listener = listener;
    }

    public interface OnChannelActionListener {
        void onChannelBound(int position, ChannelModel channel);

        void onChannelPlay(ChannelModel channel, int position);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        ChannelModel channel = channels.get(position);
        // Called before the row is filled, for every bind, including rebinds of recycled rows.
        listener.onChannelBound(position, channel);
        holder.tv_channel_name_item.setText(channel.getName());
        // The colour is reset on each bind so a recycled holder that last showed the selected row
        // does not keep its highlight.
        holder.tv_channel_name_item.setTextColor(Color.WHITE);
        holder.tv_channel_num_item.setVisibility(View.GONE);

        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(context)
                .load(channel.getStreamIcon())
                .apply(options).into(holder.img_channel_image_item);

        holder.img_channel_star_item.setVisibility(View.GONE);

        // For example, after setSelectedPosition(3), binding position 3 requests focus for that
        // row and colours its name colorPrimaryDark. The focus listener then stores 3 again.
        if (selectedPosition == position) {
            holder.linear_channel_item.requestFocus();
            holder.tv_channel_name_item.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Device type 0 uses the phone layout, every other type the TV layout
        switch (ZalApp.getDeviceType(context)) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_channel_sub_menu_phone, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_channel_sub_menu_tv, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_channel_sub_menu_tv, parent, false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_channel_sub_menu_tv, parent, false);
                break;

        }
        return new ChannelViewHolder(view);
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        TextView tv_channel_num_item;
        ImageView img_channel_image_item;
        ImageView img_channel_star_item;
        TextView tv_channel_name_item;
        LinearLayout linear_channel_item;

        ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This listener is registered once per holder, not once per bind. It reads
            // getAdapterPosition when focus changes to learn which channel the row holds at that
            // moment.
            linear_channel_item.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    // Moving focus onto a row is what updates selectedPosition, so the stored
                    // selection follows the user through the list.
                    selectedPosition = this.getAdapterPosition();
                    linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_focused));
                } else {
                    linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));
                }

            });
        }

        void play() {
            // Both the channel and the position come from the holder's current adapter position at
            // click time.
            listener.onChannelPlay(channels.get(this.getAdapterPosition()), this.getAdapterPosition());
        }
    }

    /**
     * This does not notify the adapter, so the new value takes effect only when rows are next
     * bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
