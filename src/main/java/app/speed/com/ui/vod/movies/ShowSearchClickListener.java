/*
 * Debounced click handler for the search icon that opens the search view through
 * MoviesActivity.showSearch. The view binding creates it while wiring the icon.
 */
package app.speed.com.ui.vod.movies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowSearchClickListener extends DebouncingOnClickListener {
    final MoviesActivity_ViewBinding binding;
    final MoviesActivity activity;

    ShowSearchClickListener(MoviesActivity_ViewBinding binding, MoviesActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showSearch();
    }
}
