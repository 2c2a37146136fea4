/*
 * Passes a click on a series search card to the holder's openPlayerActivity. It extends the
 * debouncing listener, so a second click in quick succession is ignored.
 */
package app.speed.com.ui.vod.series.search;

import android.view.View;

class SeriesCardClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AdapterSeriesSearch$SeriesViewHolder_ViewBinding binding;
    final AdapterSeriesSearch.SeriesViewHolder holder;

    SeriesCardClickListener(AdapterSeriesSearch$SeriesViewHolder_ViewBinding binding, AdapterSeriesSearch.SeriesViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.openPlayerActivity();
    }
}
