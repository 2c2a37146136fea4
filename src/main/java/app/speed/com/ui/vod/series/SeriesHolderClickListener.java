/*
 * Opens the player for a tapped series tile by calling the AdapterSeries holder's
 * openPlayerActivity(). The debouncing base class drops rapid repeat taps.
 */
package app.speed.com.ui.vod.series;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesHolderClickListener extends DebouncingOnClickListener {
    final AdapterSeries$SeriesViewHolder_ViewBinding binding;
    final AdapterSeries.SeriesViewHolder holder;

    SeriesHolderClickListener(AdapterSeries$SeriesViewHolder_ViewBinding binding, AdapterSeries.SeriesViewHolder holder) {
        super();
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.openPlayerActivity();
    }
}
