package app.speed.com.repository;

import android.util.Log;

import app.speed.com.data.model.series.Episodes.EpisodeModel;

import java.util.List;

/**
 * Runs database writes off the calling thread, since Room rejects them on the main thread.
 */
class EpisodeSaveThread2 extends Thread {

    final ContentRepository repository;
    final List episodes;

    EpisodeSaveThread2(ContentRepository repository, List episodes) {
        this.repository = repository;
        this.episodes = episodes;
    }

    @Override
    public void run() {
        // The clear runs first, so the insert that follows never mixes with rows the clear
        // removes.
        repository.db.dao().clearEpisodes();
        Log.e("tester2", String.valueOf(episodes.size()));
        // The list is raw, so every element must be an EpisodeModel or toArray throws
        // ArrayStoreException.
        repository.db.dao().insertEpisodes((EpisodeModel[]) episodes.toArray(new EpisodeModel[0]));
    }
}
