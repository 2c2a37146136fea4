/*
 * Sends a long press on a movie search card to the holder's SetFavorites and returns its result.
 * That method returns true, so the press is treated as handled and no ordinary click follows it.
 */
package app.speed.com.ui.vod.movies.search;

import android.view.View;

class MoviesViewHolderLongClickListener implements View.OnLongClickListener {
    final AdapterMoviesSearch$MoviesViewHolder_ViewBinding binding;
    final AdapterMoviesSearch.MoviesViewHolder holder;

    MoviesViewHolderLongClickListener(AdapterMoviesSearch$MoviesViewHolder_ViewBinding binding, AdapterMoviesSearch.MoviesViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.holder.SetFavorites();
    }
}
