/*
 * Sends a tap on a movie search card to the holder's openPlayerActivity. Because it extends
 * DebouncingOnClickListener, the work happens in doClick, and a click that arrives within the
 * debounce window after an accepted one is dropped.
 */
package app.speed.com.ui.vod.movies.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoviesViewHolderClickListener extends DebouncingOnClickListener {
    final AdapterMoviesSearch$MoviesViewHolder_ViewBinding binding;
    final AdapterMoviesSearch.MoviesViewHolder holder;

    MoviesViewHolderClickListener(AdapterMoviesSearch$MoviesViewHolder_ViewBinding binding, AdapterMoviesSearch.MoviesViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.openPlayerActivity();
    }
}
