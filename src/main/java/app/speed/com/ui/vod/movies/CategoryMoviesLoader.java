package app.speed.com.ui.vod.movies;

import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;

import java.util.List;

/**
 * Reads the category's movies off the UI thread, then swaps them into the shared movies list on
 * the UI thread.
 */
class CategoryMoviesLoader extends Thread {
    final MoviesActivity activity;
    final MoviesCategoriesModel category;

    CategoryMoviesLoader(MoviesActivity activity, MoviesCategoriesModel category) {
        super();
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void run() {
        // This read blocks, which is why it runs here and not on the UI thread.
        List<MoviesModel> list = activity.viewModel.getMoviesByCategory(category.getCategoryId());

        activity.runOnUiThread(() -> {
            // moviesAdapter was given this same list instance, so the list is refilled rather than
            // replaced.
            activity.moviesList.clear();
            activity.moviesList.addAll(list);
            activity.moviesAdapter.notifyDataSetChanged();
            // Scrolls back to the first item so the new category starts at its top.
            activity.moviesLayoutManager.scrollToPosition(0);

            // Also returns to the movies view and sets currentScreen back to "movies".
            activity.showMoviesList();
        });
    }
}
