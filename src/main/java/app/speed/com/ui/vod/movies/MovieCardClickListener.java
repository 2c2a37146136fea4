package app.speed.com.ui.vod.movies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The base class debounces clicks, so a fast second tap does not open the movie twice.
 */
class MovieCardClickListener extends DebouncingOnClickListener {
    final AdapterMovies$MoviesViewHolder_ViewBinding binding;
    final AdapterMovies.MoviesViewHolder holder;

    MovieCardClickListener(AdapterMovies$MoviesViewHolder_ViewBinding binding, AdapterMovies.MoviesViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Runs only for clicks the base class lets through. Opening is left to the holder's
     * openPlayerActivity.
     */
    @Override
    public void doClick(View view) {
        this.holder.openPlayerActivity();
    }
}
