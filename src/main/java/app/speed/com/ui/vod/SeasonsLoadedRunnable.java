/*
 * Runs on the UI thread with the season numbers read from the database and builds the player's
 * seasons and episodes lists when there is at least one season. The seasons adapter is bound
 * first. The episodes adapter is then bound to the player's shared episodes list, the lists and
 * info layout are shown, and loading starts with the first season. An empty list leaves every view
 * unchanged.
 */
package app.speed.com.ui.vod;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.speed.com.ui.vod.series.AdapterEpisodesInPlayer;
import app.speed.com.ui.vod.series.AdapterSeasonInPlayer;

import java.util.List;

class SeasonsLoadedRunnable implements Runnable {
    final List<Integer> seasons;
    final SeasonsLoadThread loadThread;

    SeasonsLoadedRunnable(SeasonsLoadThread loadThread, List<Integer> seasons) {
        this.loadThread = loadThread;
        this.seasons = seasons;
    }

    @Override
    public void run() {
        if (this.seasons.size() > 0) {
            // Stored on the player so the seasons adapter and the later get(0) read the same list.
            this.loadThread.player.seasonNumbers = this.seasons;
            this.loadThread.player.seasonAdapter = new AdapterSeasonInPlayer(this.loadThread.player, this.loadThread.player.seasonNumbers, this.loadThread.player);
            this.loadThread.player.rv_Seasons.setLayoutManager(new LinearLayoutManager(this.loadThread.player));
            this.loadThread.player.rv_Seasons.setHasFixedSize(true);
            this.loadThread.player.rv_Seasons.setAdapter(this.loadThread.player.seasonAdapter);
            // The menu state is set before the episodes adapter is built, so the adapter can read
            // "menu_epis" when the episodes load.
            this.loadThread.player.menuState = "menu_epis";
            this.loadThread.player.episodesAdapter = new AdapterEpisodesInPlayer(this.loadThread.player, this.loadThread.player.episodes, this.loadThread.player);
            this.loadThread.player.rv_Seasons.setVisibility(View.VISIBLE);
            this.loadThread.player.rv_Episodes.setVisibility(View.VISIBLE);
            this.loadThread.player.layoutInfo.setVisibility(View.VISIBLE);
            this.loadThread.player.rv_Episodes.setLayoutManager(new LinearLayoutManager(this.loadThread.player));
            this.loadThread.player.rv_Episodes.setHasFixedSize(true);
            this.loadThread.player.rv_Episodes.setAdapter(this.loadThread.player.episodesAdapter);
            // Loads the first season in database order; the size check above ensures an element
            // exists.
            this.loadThread.player.loadEpisodes(this.loadThread.player.seasonNumbers.get(0));
        }
    }
}
