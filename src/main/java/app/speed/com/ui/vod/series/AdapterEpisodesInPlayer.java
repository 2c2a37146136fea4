/*
 * Shows episodes as focusable cards in an in-player menu and reports a tapped episode and its
 * position to an OnEpisodeClickListener. onCreateViewHolder picks a phone or TV row layout by
 * device type. onBindViewHolder fills the title, builds the zoom-on-focus animations and applies
 * the selection tint. The selected position, season display and menu tag setters only change
 * fields, so they show on the next bind. Rows are focusable only while the menu tag is
 * "menu_epis".
 */
package app.speed.com.ui.vod.series;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.series.Episodes.EpisodeModel;

import butterknife.ButterKnife;

import com.speedtvnew.app.R;

import java.util.List;

public class AdapterEpisodesInPlayer extends RecyclerView.Adapter<AdapterEpisodesInPlayer.seasonsViewHolder> {

    private List<EpisodeModel> episodes;
    private Context context;
    private OnEpisodeClickListener listener;
    /**
     * Starts at 0, so the first row is tinted until setSelectedPosition is called.
     */
    int selectedPosition;
    private Boolean showSeason = false;
    /**
     * The default "menu_epis" makes rows focusable from the start; any other tag turns their focus
     * off.
     */
    private String menuTag = "menu_epis";

    public AdapterEpisodesInPlayer(Context context, List<EpisodeModel> episodes, OnEpisodeClickListener listener) {
        this.context = context;
        this.episodes = episodes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(seasonsViewHolder holder, int position) {
        EpisodeModel episode = episodes.get(position);
        // Sets the card background alpha to 200 of 255, so the card is partly see-through.
        holder.itemSeason.getBackground().setAlpha(200);
        if (showSeason) {
            // With showSeason on, season 2 and name "Pilot" show as "2-Pilot". Otherwise name
            // "Pilot" with episode number 3 shows as "Pilot 3".
            holder.name.setText(episode.getSeason() + "-" + episode.getName());
        } else {
            holder.name.setText(episode.getName() + " " + episode.getEpisodeNum());
        }
        holder.name.setSelected(true);

        // These animators are built anew on every bind. Focus raises elevation to 20 and scale to
        // 1.2 over 200 ms, and the unfocus set brings them back to 0 and 1.
        ObjectAnimator focusElevation = ObjectAnimator.ofFloat(holder.itemSeason, "cardElevation", 20);
        ObjectAnimator scaleXPlus = ObjectAnimator.ofFloat(holder.itemSeason, "scaleX", 1.2f);
        ObjectAnimator scaleYPlus = ObjectAnimator.ofFloat(holder.itemSeason, "scaleY", 1.2f);
        focusElevation.setDuration(200);
        scaleXPlus.setDuration(200);
        scaleYPlus.setDuration(200);

        ObjectAnimator unfocusElevation = ObjectAnimator.ofFloat(holder.itemSeason, "cardElevation", 0);
        ObjectAnimator scaleXReset = ObjectAnimator.ofFloat(holder.itemSeason, "scaleX", 1f);
        ObjectAnimator scaleYReset = ObjectAnimator.ofFloat(holder.itemSeason, "scaleY", 1f);
        unfocusElevation.setDuration(200);
        scaleXReset.setDuration(200);
        scaleYReset.setDuration(200);

        final AnimatorSet focusAnimation = new AnimatorSet();
        focusAnimation.play(focusElevation).with(scaleXPlus).with(scaleYPlus);

        final AnimatorSet unfocusAnimation = new AnimatorSet();
        unfocusAnimation.play(unfocusElevation).with(scaleXReset).with(scaleYReset);

        // Reset to white first, as the season rows are, so a recycled holder does not keep the
        // highlight of the row it showed before.
        holder.name.setTextColor(Color.WHITE);

        // Replaces the listener from this holder's earlier bind, so only this bind's animations
        // run.
        holder.itemSeason.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                focusAnimation.start();
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

            } else {
                unfocusAnimation.start();
                holder.name.setTextColor(Color.WHITE);
            }
        });
        if (menuTag.equals("menu_epis")) {
            holder.itemSeason.setFocusable(true);
        }else{
            holder.itemSeason.setFocusable(false);

        }
        // Focus is requested only for the active menu's selected row, since rows under another tag
        // are not focusable.
        if (selectedPosition == position && menuTag.equals("menu_epis"))
            holder.itemSeason.requestFocus();

        // The selected row is tinted even when it has no focus.
        if (position == selectedPosition) {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

    }

    /**
     * Read only in onBindViewHolder, so rows already on screen keep their old text until rebound.
     */
    public void setShowSeason(Boolean showSeason) {
        this.showSeason = showSeason;
    }
    public void setMenuTag(String tag){
        menuTag = tag;
    }

    @Override
    public seasonsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Device type 0 gets the phone layout; 1, 2 and any other value get the TV layout.
        int design = ZalApp.getDeviceType(context);
        switch (design) {
            case 0:
                return new seasonsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_episode_phone, parent, false));
            case 1:
            case 2:
                return new seasonsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_episode_tv, parent, false));
            default:
                return new seasonsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_episode_tv, parent, false));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class seasonsViewHolder extends RecyclerView.ViewHolder {
        CardView itemSeason;
        TextView name;

        seasonsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the adapter position at tap time, so the episode matches the row's current place
         * even if items moved after binding.
         */
        void click() {
            listener.onEpisodeClick(episodes.get(getAdapterPosition()), getAdapterPosition());
        }

    }

    public interface OnEpisodeClickListener {
        void onEpisodeClick(EpisodeModel episodeModel, int position);
    }
}
