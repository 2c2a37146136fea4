/*
 * On a background thread, finds the given channel's position in the full channel list, stores it
 * in the player and saves that position to preferences.
 */
package app.speed.com.ui.live;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.List;

class SaveLastChannelThread extends Thread {
  final LiveZalPlayer player;

  final ChannelModel channel;

  SaveLastChannelThread(LiveZalPlayer player, ChannelModel channel) {
    this.player = player;
    this.channel = channel;
  }

  public void run() {
    List<ChannelModel> list = this.player.viewModel.getChannels();
    // indexOf uses equals, so a channel that is not in the list saves -1.
    this.player.allChannelsIndex = list.indexOf(this.channel);
    this.player.preferences.saveChannelId(this.player.allChannelsIndex);
  }
}
