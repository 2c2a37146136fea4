/*
 * Empties every content table through the DAO. Call start() so that the seven deletes run on this
 * new thread rather than on the caller's.
 */
package app.speed.com.ui;

class ClearDatabaseThread extends Thread {

    final ContentViewModel viewModel;

    ClearDatabaseThread(ContentViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        super.run();
        this.viewModel.db.dao().clearLiveCategories();
        this.viewModel.db.dao().clearChannels();
        this.viewModel.db.dao().clearMovies();
        this.viewModel.db.dao().clearMoviesCategories();
        this.viewModel.db.dao().clearSeries();
        this.viewModel.db.dao().clearSeriesCategories();
        this.viewModel.db.dao().clearEpisodes();
    }
}
