/*
 * Adds the given movies on its own thread through the array-based insertMovies. Existing rows are
 * not cleared first.
 */
package app.speed.com.ui;

import app.speed.com.data.model.movies.MoviesModel;

import java.util.List;

class MoviesInsertThread extends Thread {

    final List<MoviesModel> movies;
    final ContentViewModel viewModel;

    MoviesInsertThread(ContentViewModel viewModel, List<MoviesModel> movies) {
        super();
        this.viewModel = viewModel;
        this.movies = movies;
    }

    @Override
    public void run() {
        super.run();
        this.viewModel.db.dao().insertMovies(movies.toArray(new MoviesModel[0]));
    }
}
