/*
 * Loads the channels of the player's current category off the UI thread, then hands that list to
 * ChannelListUpdater, which runs on the UI thread to rebuild the channel list.
 */
package app.speed.com.ui.live;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.List;

class CategoryLoadThread extends Thread {
  final LiveZalPlayer player;

  CategoryLoadThread(LiveZalPlayer player) {
    this.player = player;
  }

  public void run() {
    List<ChannelModel> channels = this.player.viewModel.getChannelsByCategory(this.player.currentCategory.getCategoryId());
    this.player.runOnUiThread(new ChannelListUpdater(this, channels));
  }
}
