/*
 * On a new thread, empties the channel, movie, series and live category tables in turn; stored
 * episodes are not touched here.
 */
package app.speed.com.repository;

class ClearCacheThread extends Thread {

    final ChannelRepository repository;

    ClearCacheThread(ChannelRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        super.run();
        repository.db.dao().clearChannels();
        repository.db.dao().clearMovies();
        repository.db.dao().clearSeries();
        repository.db.dao().clearLiveCategories();
    }
}
