/*
 * Lists season numbers as focusable cards in an in-player menu and reports taps and focus changes
 * to an OnSeasonClickListener. onBindViewHolder labels each card, sets up the zoom-on-focus
 * animations and tints the selected row. onCreateViewHolder picks the layout by device type. The
 * menu tag starts empty, so cards stay unfocusable until setMenuTag("menu_seas"). Setter changes
 * appear on the next bind.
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

import butterknife.ButterKnife;

import com.speedtvnew.app.R;

import java.util.List;

public class AdapterSeasonInPlayer extends RecyclerView.Adapter<AdapterSeasonInPlayer.seasonsViewHolder>{

    private List<Integer> seasons;
    private Context context;
    private OnSeasonClickListener listener;
    /**
     * Starts at 0, so the first season is tinted until a selection is set.
     */
    private int selectedPosition;
    private String menuTag="";

    public AdapterSeasonInPlayer(Context context, List<Integer> seasons , OnSeasonClickListener listener){
        this.context = context;
        this.seasons = seasons;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return seasons.size();
    }

    @Override
    public void onBindViewHolder(seasonsViewHolder holder, int position) {
        Integer season = seasons.get(position);
        holder.itemSeason.getBackground().setAlpha(200);
        // Season 3 shows as "season - 3".
        holder.name.setText("season - "+season);
        holder.name.setSelected(true);


        // Built fresh per bind. Focus takes elevation to 20 and scale to 1.2 in 200 ms, and
        // unfocus returns them to 0 and 1.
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
        holder.name.setTextColor(Color.WHITE);

        // Reports onSeasonFocus with the season and the position captured at bind time, not the
        // current adapter position. This can also fire when the requestFocus below succeeds.
        holder.itemSeason.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                focusAnimation.start();
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                listener.onSeasonFocus(season, position);
            } else {
                holder.name.setTextColor(Color.WHITE);
                unfocusAnimation.start();
            }
        });
        // Only "menu_seas" makes the cards focusable; the default empty tag leaves them
        // unfocusable.
        if(menuTag.equals("menu_seas")) {
            holder.itemSeason.setFocusable(true);
        }else{
            holder.itemSeason.setFocusable(false);
        }
        if(selectedPosition == position && menuTag.equals("menu_seas"))
         holder.itemSeason.requestFocus();

        // Applied after the white reset, so the selected season stays tinted even without focus.
        if(position == selectedPosition){
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

    }
    public void setMenuTag(String tag){
        menuTag = tag;
    }
    @Override
    public seasonsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the phone layout; any other value gets the TV one.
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
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    class seasonsViewHolder extends RecyclerView.ViewHolder{
        CardView itemSeason;
        TextView name;

        seasonsViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this , itemView);
        }

        /**
         * Looks the season up at the adapter position current at tap time.
         */
        void click(){
            listener.onSeasonClick(seasons.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    /**
     * Taps and focus arrive separately. Focus reports can come many times as the user moves
     * through the list.
     */
    public interface OnSeasonClickListener{
        void onSeasonClick(Integer season, int position);
        void onSeasonFocus(Integer season, int position);
    }
}
