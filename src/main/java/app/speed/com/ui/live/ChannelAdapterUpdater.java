/*
 * Runs on the UI thread after ChannelLoader. It builds a fresh channel adapter over the player's
 * channel list and attaches it to the channel RecyclerView, passing 0 where ChannelListUpdater
 * passes the current channel's index.
 */
package app.speed.com.ui.live;

import app.speed.com.ui.live.subMenu.AdapterChannels;

class ChannelAdapterUpdater implements Runnable {
  final ChannelLoader loader;

  ChannelAdapterUpdater(ChannelLoader loader) {
    this.loader = loader;
  }

  public void run() {
    this.loader.player.channelsAdapter = new AdapterChannels(this.loader.player, this.loader.player.channels, this.loader.player.screenState, 0, this.loader.player);
    this.loader.player.rv_channels.setAdapter(this.loader.player.channelsAdapter);
  }
}
