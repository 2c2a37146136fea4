/*
 * Takes a row's view binding and its holder. The debouncing base class calls doClick only for
 * clicks it lets through, so rapid repeated taps on a category reach the holder's clicked method
 * once.
 */
package app.speed.com.ui.vod.movies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on a category row to its holder.
 */
class MovieCategoryClickListener extends DebouncingOnClickListener {
    final AdapterMoviesCategories$MoviesCategoriesViewHolder_ViewBinding binding;
    final AdapterMoviesCategories.MoviesCategoriesViewHolder holder;

    MovieCategoryClickListener(AdapterMoviesCategories$MoviesCategoriesViewHolder_ViewBinding binding, AdapterMoviesCategories.MoviesCategoriesViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.clicked();
    }
}
