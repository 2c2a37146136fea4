/*
 * Replaces the stored episodes with a fetched list on a new thread: the table is emptied and then
 * every episode is inserted, so an empty list leaves the table empty.
 */
package app.speed.com.repository;

import app.speed.com.data.model.series.Episodes.EpisodeModel;

import java.util.List;

class EpisodeSaveThread extends Thread {

    final EpisodesCallback callback;

    final List<EpisodeModel> episodes;

    EpisodeSaveThread(EpisodesCallback callback, List<EpisodeModel> episodes) {
        this.callback = callback;
        this.episodes = episodes;
    }

    @Override
    public void run() {
        callback.repository.db.dao().clearEpisodes();
        callback.repository.db.dao().insertEpisodes(episodes.toArray(new EpisodeModel[0]));
    }
}
