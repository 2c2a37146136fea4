package app.speed.com.ui.vod.movies;

import app.speed.com.data.model.movies.MoviesModel;

import java.util.List;

/**
 * Reads every movie off the UI thread, then puts them into the search list on the UI thread and
 * filters again by the text typed so far.
 */
class SearchMoviesLoader extends Thread {
    final MoviesActivity activity;

    SearchMoviesLoader(MoviesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reading the movies happens on this worker thread; only the list swap and the refilter go
        // back to the UI thread.
        List<MoviesModel> list = activity.viewModel.getMovies();

        activity.runOnUiThread(() -> {
            activity.allMovies.clear();
            activity.allMovies.addAll(list);
            // Refiltering by the current text keeps whatever was typed before the load finished,
            // instead of showing the full list.
            activity.searchAdapter.getFilter().filter(activity.ed_search_movies.getText());
        });
    }
}
