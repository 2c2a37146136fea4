package app.speed.com.ui.vod;

import app.speed.com.data.model.series.Episodes.EpisodeModel;

import java.util.List;

/**
 * Queries the episodes of one season off the UI thread, then refills the player's shared episodes
 * list in place on the UI thread, where the adapter reads it.
 */
class EpisodesLoadThread extends Thread {
    final Integer season;
    final VodZalPlayer player;

    EpisodesLoadThread(VodZalPlayer player, Integer season) {
        this.player = player;
        this.season = season;
    }

    @Override
    public void run() {
        List<EpisodeModel> episodesList = this.player.zalDb.dao().getEpisodesBySeason(this.season);
        // An empty result keeps the previous season's episodes rather than clearing the list.
        this.player.runOnUiThread(() -> {
            if (episodesList.size() > 0) {
                this.player.episodes.clear();
                for (EpisodeModel model : episodesList) {
                    // Duplicate rows are dropped according to EpisodeModel equality, so each episode
                    // appears only once.
                    if (!this.player.episodes.contains(model)) {
                        this.player.episodes.add(model);
                    }
                }
            }
        });
        // The UI refresh is posted even when nothing changed, so the adapter is still refreshed.
        this.player.runOnUiThread(new EpisodesAdapterUpdateRunnable(this));
    }
}
