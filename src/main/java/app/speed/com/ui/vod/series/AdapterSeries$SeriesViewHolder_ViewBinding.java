/*
 * Connects a series card holder to its item layout. The constructor fills the card, poster, title,
 * favorite icon and container fields and attaches tap and long-press listeners to the card; unbind
 * clears all of them. Every lookup throws if the layout lacks that id, so each row layout the
 * adapter inflates must carry all five ids. Unbind works once per binding.
 */
package app.speed.com.ui.vod.series;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterSeries$SeriesViewHolder_ViewBinding implements Unbinder {
    private AdapterSeries.SeriesViewHolder target;

    private View itemSeriesCardView;

    public AdapterSeries$SeriesViewHolder_ViewBinding(final AdapterSeries.SeriesViewHolder target, View source) {
        this.target = target;

        View view;
        // The lookup text lists the field and both handler methods tied to this one card view.
        view = Utils.findRequiredView(source, R.id.itemSeriesCard, "field 'itemSeriesCard', method 'openPlayerActivity', and method 'SetFavorites'");
        target.itemSeriesCard = Utils.castView(view, R.id.itemSeriesCard, "field 'itemSeriesCard'", CardView.class);
        itemSeriesCardView = view;
        // The tap goes to openPlayerActivity and the long press to SetFavorites.
        view.setOnClickListener(new SeriesHolderClickListener(this, target));
        // Both listeners are given this binding and the holder.
        view.setOnLongClickListener(new SeriesHolderLongClickListener(this, target));
        target.seriesImage = Utils.findRequiredViewAsType(source, R.id.seriesImage, "field 'seriesImage'", ImageView.class);
        target.seriesName = Utils.findRequiredViewAsType(source, R.id.seriesName, "field 'seriesName'", TextView.class);
        target.imgSeriesFav = Utils.findRequiredViewAsType(source, R.id.imgseriesFav, "field 'imgSeriesFav'", ImageView.class);
        target.seriesLinear = Utils.findRequiredViewAsType(source, R.id.seriesLinear, "field 'seriesLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterSeries.SeriesViewHolder target = this.target;
        // target is nulled on the first unbind, so calling unbind again throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSeriesCard = null;
        target.seriesImage = null;
        target.seriesName = null;
        target.imgSeriesFav = null;
        target.seriesLinear = null;

        // Both listeners are removed so the card no longer references the holder.
        itemSeriesCardView.setOnClickListener(null);
        itemSeriesCardView.setOnLongClickListener(null);
        itemSeriesCardView = null;
    }
}
