/*
 * Swaps the movie table for a new list while keeping favorites. Favorites are read, the table is
 * cleared, the new list is inserted, and the saved favorites are then passed to persistVodStreams.
 */
package app.speed.com.ui;

import app.speed.com.data.model.movies.MoviesModel;

import java.util.List;

class MoviesRestoreThread extends Thread {

    final List<MoviesModel> movies;
    final ContentViewModel viewModel;

    MoviesRestoreThread(ContentViewModel viewModel, List<MoviesModel> movies) {
        super();
        this.viewModel = viewModel;
        this.movies = movies;
    }

    @Override
    public void run() {
        super.run();
        // favorites are read before the table is cleared and handed back afterwards
        List<MoviesModel> favlist = this.viewModel.db.dao().getFavoriteMovies();
        // Any favorites not read before this clear are gone for good.
        this.viewModel.db.dao().clearMovies();
        this.viewModel.db.dao().insertMovies(movies.toArray(new MoviesModel[0]));
        this.viewModel.persistVodStreams(favlist);
    }
}
