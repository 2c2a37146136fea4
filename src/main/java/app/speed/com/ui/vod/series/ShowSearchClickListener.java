/*
 * Calls SeriesActivity.showSearch() when the search icon is clicked. SeriesActivity_ViewBinding
 * attaches it, and the debouncing base drops rapid repeat clicks.
 */
package app.speed.com.ui.vod.series;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowSearchClickListener extends DebouncingOnClickListener {
    final SeriesActivity_ViewBinding binding;
    final SeriesActivity activity;

    ShowSearchClickListener(SeriesActivity_ViewBinding binding, SeriesActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showSearch();
    }
}
