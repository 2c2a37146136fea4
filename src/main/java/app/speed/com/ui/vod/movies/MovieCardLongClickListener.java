/*
 * Turns a long press on a movie card into a favorite toggle through the holder. Returning true
 * marks the press consumed, while false lets Android deliver a click on release.
 */
package app.speed.com.ui.vod.movies;

import android.view.View;

class MovieCardLongClickListener implements View.OnLongClickListener {
    final AdapterMovies$MoviesViewHolder_ViewBinding binding;
    final AdapterMovies.MoviesViewHolder holder;

    MovieCardLongClickListener(AdapterMovies$MoviesViewHolder_ViewBinding binding, AdapterMovies.MoviesViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.holder.SetFavorites();
    }
}
