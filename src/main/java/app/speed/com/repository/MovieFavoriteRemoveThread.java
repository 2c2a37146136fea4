/*
 * Writes a movie, whose favorite flag MovieRepository.removeFavoriteMovie set to 0, back with
 * updateMovies on a new thread, off the main thread.
 */
package app.speed.com.repository;

import app.speed.com.data.model.movies.MoviesModel;

class MovieFavoriteRemoveThread extends Thread {

    final MovieRepository repository;

    final MoviesModel movie;

    MovieFavoriteRemoveThread(MovieRepository repository,MoviesModel movie) {
        this.repository = repository;
        this.movie = movie;
    }

    @Override
    public void run() {
        super.run();
        repository.db.dao().updateMovies(movie);
    }
}
