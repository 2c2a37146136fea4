/*
 * Shows the series that match a search query in a RecyclerView. The full list comes in through the
 * constructor, but filteredList starts empty, so nothing is shown until the SeriesSearchFilter
 * from getFilter publishes matches. Counting, binding and clicks all read filteredList. Each bound
 * card loads its cover with Glide, marks favourites and grows while focused. Clicks and long
 * presses reach the holder through its view binding. The holder passes them to
 * SeriesActionListener with the item at its current position.
 */
package app.speed.com.ui.vod.series.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.series.SeriesModel;

import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.speedtvnew.app.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterSeriesSearch extends RecyclerView.Adapter<AdapterSeriesSearch.SeriesViewHolder>
        implements Filterable {

    /**
     * This list holds the rows on screen, and publishResults replaces it as a whole. Adapter
     * positions always index this list, never seriesList.
     */
    List<SeriesModel> filteredList;
    /**
     * The filter searches this source list, and the adapter never changes it.
     */
    List<SeriesModel> seriesList;
    private Context context;
    private SeriesActionListener listener;

    public AdapterSeriesSearch(List<SeriesModel> seriesList, Context context, SeriesActionListener listener) {
        this.seriesList = seriesList;
        this.context = context;
        this.listener = listener;
        filteredList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        SeriesModel series = filteredList.get(position);

        ObjectAnimator zoomIn, zoomInX, zoomInY;
        ObjectAnimator zoomOut, zoomOutX, zoomOutY;
        AnimatorSet in, out;
        // Alpha runs from 0 to 255, so 200 leaves the name strip's background slightly see-through
        // over the cover.
        holder.seriesLinear.getBackground().setAlpha(200);
        holder.seriesName.setText(series.getName());
        holder.seriesName.setSelected(true);
        // The cover is cropped to fill the view and default_icon shows while it loads. Both the
        // source and the resized image are cached on disk, and the request runs at high priority.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        com.bumptech.glide.Glide.with(context)
                .load(series.getCover())
                .apply(requestOptions)
                .into(holder.seriesImage);



        // The animators are rebuilt on every bind, so a recycled holder animates only the card it
        // holds now. With a single value, each animator starts from the property's current value.
        // Focus lost in the middle of a zoom therefore shrinks from the partly enlarged size. In
        // 200 ms the card goes to elevation 20 and scale 1.2, and back to 0 and 1.0.
        zoomIn = ObjectAnimator.ofFloat(holder.itemSeriesCard, "cardElevation", 20);
        zoomInX = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleX", 1.2f);
        zoomInY = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleY", 1.2f);
        zoomIn.setDuration(200);
        zoomInX.setDuration(200);
        zoomInY.setDuration(200);

        zoomOut = ObjectAnimator.ofFloat(holder.itemSeriesCard, "cardElevation", 0);
        zoomOutX = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleX", 1.0f);
        zoomOutY = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleY", 1.0f);
        zoomOut.setDuration(200);
        zoomOutX.setDuration(200);
        zoomOutY.setDuration(200);

        in = new AnimatorSet();
        in.play(zoomIn).with(zoomInX).with(zoomInY);

        out = new AnimatorSet();
        out.play(zoomOut).with(zoomOutX).with(zoomOutY);


        // Enlarge and raise the card while it has focus, restore it when focus leaves
        holder.itemSeriesCard.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                in.start();
            } else {
                out.start();
            }
        });
        // Visibility is set in both branches so a recycled holder never keeps a stale marker. Only
        // a flag of exactly 1 shows it. INVISIBLE keeps the icon's space in the layout.
        if (series.getFavorite() == 1) {
            holder.imgSeriesFav.setVisibility(View.VISIBLE);
        } else {
            holder.imgSeriesFav.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Only device type 0 gets the phone layout. Types 1, 2 and any other value inflate the TV
        // layout.
        int type = ZalApp.getDeviceType(context);
        switch (type) {
            case 0:// is phone
                v = LayoutInflater.from(context).inflate(R.layout.item_series_phone, parent, false);
                return new SeriesViewHolder(v);
            case 1:
            case 2:
                v = LayoutInflater.from(context).inflate(R.layout.item_series_tv, parent, false);
                return new SeriesViewHolder(v);
            default:
                v = LayoutInflater.from(context).inflate(R.layout.item_series_tv, parent, false);
                return new SeriesViewHolder(v);
        }
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter, and every one of them writes into this adapter's
        // filteredList.
        return new SeriesSearchFilter(this);
    }

    /**
     * The adapter only reports these events and does not change any model. The favourite marker
     * follows getFavorite at the next bind.
     */
    public interface SeriesActionListener {
        void onSeriesOpened(SeriesModel series);

        void onFavoriteToggled(SeriesModel series, int position);
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {


        CardView itemSeriesCard;

        ImageView seriesImage;

        TextView seriesName;

        ImageView imgSeriesFav;

        LinearLayout seriesLinear;

        SeriesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * It returns true even when it skips the item, so the long press still counts as handled
         * and no normal click follows it.
         */
        boolean SetFavorites() {
            // The position is read twice; the listener gets the item and the position taken from
            // filteredList. A new filter result has no positions until it is laid out.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
            listener.onFavoriteToggled(filteredList.get(getAdapterPosition()), getAdapterPosition());
            return true;
        }

        void openPlayerActivity() {
            // NO_POSITION occurs while a row is being removed or before new filter results are
            // laid out. The click is dropped in that case.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onSeriesOpened(filteredList.get(getAdapterPosition()));
        }

    }
}
