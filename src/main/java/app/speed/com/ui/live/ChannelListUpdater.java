/*
 * Runs on the UI thread with one category's channel list. It stores the list as the player's
 * channels, finds the current channel in it, then builds and attaches a new adapter given that
 * index.
 */
package app.speed.com.ui.live;

import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.ui.live.subMenu.AdapterChannels;

import java.util.ArrayList;
import java.util.List;

class ChannelListUpdater implements Runnable {
  final CategoryLoadThread loader;

  final List<ChannelModel> channels;

  ChannelListUpdater(CategoryLoadThread loader, List<ChannelModel> channels) {
    this.loader = loader;
    this.channels = channels;
  }

  public void run() {
    // The cast needs the loaded list to be an ArrayList, otherwise it throws ClassCastException.
    this.loader.player.channels = (ArrayList<ChannelModel>) this.channels;
    // indexOf matches by equals and gives -1 when the current channel isn't in this category.
    this.loader.player.channelIndex = this.loader.player.channels.indexOf(this.loader.player.currentChannel);
    this.loader.player.channelsAdapter = new AdapterChannels(this.loader.player, (ArrayList)this.channels, this.loader.player.screenState, this.loader.player.channelIndex, this.loader.player);
    this.loader.player.rv_channels.setAdapter(this.loader.player.channelsAdapter);
  }
}
