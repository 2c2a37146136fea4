/*
 * Posts a series reload to the UI thread: the player is prepared first, then the view model asks
 * again for info on the player's series id.
 */
package app.speed.com.ui.vod;

class PlayerRefreshThread extends Thread {
    final VodZalPlayer player;

    PlayerRefreshThread(VodZalPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        this.player.runOnUiThread(() -> {
            this.player.prepareSeriesReload();
            this.player.seriesViewModel.requestSeriesInfo(String.valueOf(this.player.seriesId));
        });
    }
}
