/*
 * Shows series as poster cards with a title and favorite mark, and forwards taps and long presses
 * to an OnSeriesClickListener. onCreateViewHolder chooses the phone or TV card layout by device
 * type. onBindViewHolder sets the title, loads the cover with Glide, wires the zoom-on-focus
 * animation and shows or hides the favorite icon. The holder's handlers look the series up by its
 * current adapter position.
 */
package app.speed.com.ui.vod.series;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.series.SeriesModel;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.speedtvnew.app.R;

import java.util.List;

public class AdapterSeries extends RecyclerView.Adapter<AdapterSeries.SeriesViewHolder> {

    /**
     * The constructor stores this reference, and getItemCount and binding read it directly.
     */
    private List<SeriesModel> seriesList;
    private Context context;
    private OnSeriesClickListener listener;

    /**
     * Package-private, so only code in this package can build it.
     */
    AdapterSeries(List<SeriesModel> seriesList, Context context, OnSeriesClickListener listener) {
        this.seriesList = seriesList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        SeriesModel series = seriesList.get(position);
        holder.seriesName.setText(series.getName());
        // Puts the title in the selected state each bind.
        holder.seriesName.setSelected(true);

        // The placeholder shows until the cover loads. DiskCacheStrategy.ALL keeps both the source
        // and the resized image on disk, so posters scrolled back into view can load from cache.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        // Loading into a recycled ImageView replaces any request still running for the row it
        // showed before.
        Glide.with(context)
                .load(series.getCover())
                .apply(requestOptions)
                .into(holder.seriesImage);


        // New animators per bind: focus raises elevation to 20 and scale to 1.2 over 200 ms, and
        // unfocus returns to 0 and 1.
        ObjectAnimator focusElevation = ObjectAnimator.ofFloat(holder.itemSeriesCard, "cardElevation", 20);
        ObjectAnimator scaleXPlus = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleX", 1.2f);
        ObjectAnimator scaleYPlus = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleY", 1.2f);
        focusElevation.setDuration(200);
        scaleXPlus.setDuration(200);
        scaleYPlus.setDuration(200);

        ObjectAnimator unfocusElevation = ObjectAnimator.ofFloat(holder.itemSeriesCard, "cardElevation", 0);
        ObjectAnimator scaleXReset = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleX", 1f);
        ObjectAnimator scaleYReset = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleY", 1f);
        unfocusElevation.setDuration(200);
        scaleXReset.setDuration(200);
        scaleYReset.setDuration(200);

        final AnimatorSet focusAnimation = new AnimatorSet();
        focusAnimation.play(focusElevation).with(scaleXPlus).with(scaleYPlus);

        final AnimatorSet unfocusAnimation = new AnimatorSet();
        unfocusAnimation.play(unfocusElevation).with(scaleXReset).with(scaleYReset);

        // Focus here only animates the card; the title color is left unchanged.
        holder.itemSeriesCard.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                focusAnimation.start();
            } else {
                unfocusAnimation.start();
            }
        });
        // Only a favorite value of exactly 1 shows the icon; 0 or any other value hides it.
        // INVISIBLE keeps the icon's space, so the card does not shift.
        if (series.getFavorite() == 1) {
            holder.imgSeriesFav.setVisibility(View.VISIBLE);
        } else {
            holder.imgSeriesFav.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Device type 0 inflates the phone card; 1, 2 and any other value inflate the TV card.
        int design = ZalApp.getDeviceType(context);
        switch (design) {
            case 0:

                return new SeriesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_phone, parent, false));


            case 1:
            case 2:
                return new SeriesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_tv, parent, false));

            default:
                return new SeriesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_tv, parent, false));
        }

    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {
        ImageView seriesImage;
        TextView seriesName;
        ImageView imgSeriesFav;
        CardView itemSeriesCard;
        LinearLayout seriesLinear;

        SeriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Bound to a long press and forwards it as onSeriesFavoriteToggle; returns true.
         */
        boolean SetFavorites() {
            // Returning true consumes the long press, so Android does not also deliver it as a
            // tap.
            listener.onSeriesFavoriteToggle(seriesList.get(getAdapterPosition()), getAdapterPosition());
            return true;
        }

        /**
         * Bound to a tap and forwards it as onSeriesOpen.
         */
        void openPlayerActivity() {
            // Reads the adapter position at tap time, so the series matches the row's current
            // place.
            listener.onSeriesOpen(seriesList.get(getAdapterPosition()));
        }

    }

    /**
     * A long press reports the series with its position (onSeriesFavoriteToggle), while a tap passes the
     * series alone (onSeriesOpen).
     */
    public interface OnSeriesClickListener {
        void onSeriesFavoriteToggle(SeriesModel seriesModel, int position);

        void onSeriesOpen(SeriesModel seriesModel);
    }
}
