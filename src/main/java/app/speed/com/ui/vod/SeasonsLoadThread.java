/*
 * Reads the season numbers from the database off the UI thread, then hands the list to a runnable
 * on the UI thread.
 */
package app.speed.com.ui.vod;

import java.util.List;

class SeasonsLoadThread extends Thread {
    final VodZalPlayer player;

    SeasonsLoadThread(VodZalPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        final List<Integer> seasons = this.player.zalDb.dao().getSeasons();
        this.player.runOnUiThread(new SeasonsLoadedRunnable(this, seasons));
    }
}
