/*
 * Background thread that replaces stored episodes: it calls clearEpisodes first and then inserts
 * the given list, in that order so the new rows are not removed. Room rejects such calls on the
 * main thread by default.
 */
package app.speed.com.repository;

import android.util.Log;

import app.speed.com.data.model.series.Episodes.EpisodeModel;

import java.util.List;

class SeriesInfoEpisodeSaveThread extends Thread {

    final ContentRepository repository;
    final List<EpisodeModel> episodes;

    SeriesInfoEpisodeSaveThread(ContentRepository repository, List<EpisodeModel> episodes) {
        this.repository = repository;
        this.episodes = episodes;
    }

    @Override
    public void run() {
        repository.db.dao().clearEpisodes();
        Log.e("tester2", String.valueOf(episodes.size()));
        repository.db.dao().insertEpisodes(episodes.toArray(new EpisodeModel[0]));
    }
}
