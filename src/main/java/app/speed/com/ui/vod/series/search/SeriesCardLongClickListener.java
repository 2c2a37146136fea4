/*
 * Passes a long press on a series search card to the holder's SetFavorites and returns its result.
 * That result is always true, so the press is consumed.
 */
package app.speed.com.ui.vod.series.search;

import android.view.View;

class SeriesCardLongClickListener implements View.OnLongClickListener {
    final AdapterSeriesSearch$SeriesViewHolder_ViewBinding binding;
    final AdapterSeriesSearch.SeriesViewHolder holder;

    SeriesCardLongClickListener(AdapterSeriesSearch$SeriesViewHolder_ViewBinding binding, AdapterSeriesSearch.SeriesViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return holder.SetFavorites();
    }
}
