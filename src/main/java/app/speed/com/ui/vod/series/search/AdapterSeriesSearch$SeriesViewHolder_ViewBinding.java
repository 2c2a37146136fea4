/*
 * Connects one series search row to its layout. It looks up the card, cover image, name, favourite
 * icon and name strip by id and stores them in the holder's fields. The card gets a debounced
 * click listener that calls openPlayerActivity and a long-click listener that calls SetFavorites.
 * unbind clears the holder reference and both listeners from the card. unbind only works after the
 * constructor has run, and only once, because it nulls clickedView.
 */
package app.speed.com.ui.vod.series.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterSeriesSearch$SeriesViewHolder_ViewBinding implements Unbinder {
    private AdapterSeriesSearch.SeriesViewHolder target;
    private View clickedView;

    public AdapterSeriesSearch$SeriesViewHolder_ViewBinding(AdapterSeriesSearch.SeriesViewHolder target, View source) {
        this.target = target;

        View view;
        // The message names every member that uses the card, so a missing id reports all of them
        // at once.
        view = Utils.findRequiredView(source, R.id.itemSeriesCard, "field 'itemSeriesCard', method 'openPlayerActivity', and method 'SetFavorites'");
        target.itemSeriesCard = Utils.castView(view, R.id.itemSeriesCard, "field 'itemSeriesCard'", CardView.class);
        // clickedView is the same view that gets the long-click listener below, so unbind can
        // clear both listeners from this one reference.
        clickedView = view;
        clickedView.setOnClickListener(new SeriesCardClickListener(this, target));
        view.setOnLongClickListener(new SeriesCardLongClickListener(this, target));
        target.seriesImage = Utils.findRequiredViewAsType(source, R.id.seriesImage, "field 'seriesImage'", ImageView.class);
        target.seriesName = Utils.findRequiredViewAsType(source, R.id.seriesName, "field 'seriesName'", TextView.class);
        target.imgSeriesFav = Utils.findRequiredViewAsType(source, R.id.imgseriesFav, "field 'imgSeriesFav'", ImageView.class);
        target.seriesLinear = Utils.findRequiredViewAsType(source, R.id.seriesLinear, "field 'seriesLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Dropping the holder reference lets a discarded holder be collected even if this binding
        // object stays reachable.
        target = null;

        clickedView.setOnClickListener(null);
        clickedView.setOnLongClickListener(null);
        clickedView = null;
    }
}
