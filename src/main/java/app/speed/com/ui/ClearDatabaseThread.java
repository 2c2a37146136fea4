package app.speed.com.ui;

/**
 * Deletes every content table, channels, movies, series, episodes and their categories, on a
 * background thread.
 */
class ClearDatabaseThread extends Thread {

    final ContentViewModel viewModel;

    ClearDatabaseThread(ContentViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        super.run();
        this.viewModel.db.dao().deleteAllLiveCategories();
        this.viewModel.db.dao().deleteAllChannels();
        this.viewModel.db.dao().deleteAllMovies();
        this.viewModel.db.dao().deleteAllMoviesCategories();
        this.viewModel.db.dao().deleteAllSeries();
        this.viewModel.db.dao().deleteAllSeriesCategories();
        this.viewModel.db.dao().deleteAllEpisodes();
    }
}
