/*
 * Posted to the UI thread by the episode loader, it refreshes the player's episodes adapter with
 * seasons shown and the player's current menu state.
 */
package app.speed.com.ui.vod;

class EpisodesAdapterUpdateRunnable implements Runnable {
    final EpisodesLoadThread loadThread;

    EpisodesAdapterUpdateRunnable(EpisodesLoadThread loadThread) {
        this.loadThread = loadThread;
    }

    @Override
    public void run() {
        // Does nothing while no adapter exists.
        if (this.loadThread.player.episodesAdapter != null) {
            this.loadThread.player.episodesAdapter.setShowSeason(true);
            this.loadThread.player.episodesAdapter.setMenuTag(this.loadThread.player.menuState);
            this.loadThread.player.episodesAdapter.notifyDataSetChanged();
        }
    }
}
