/*
 * Routes a long press on an AdapterSeries tile to the holder's SetFavorites(). Its boolean is
 * returned unchanged, and true consumes the press, so no ordinary click follows.
 */
package app.speed.com.ui.vod.series;

import android.view.View;

class SeriesHolderLongClickListener implements View.OnLongClickListener {
    final AdapterSeries$SeriesViewHolder_ViewBinding binding;
    final AdapterSeries.SeriesViewHolder holder;

    SeriesHolderLongClickListener(AdapterSeries$SeriesViewHolder_ViewBinding binding, AdapterSeries.SeriesViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return holder.SetFavorites();
    }
}
