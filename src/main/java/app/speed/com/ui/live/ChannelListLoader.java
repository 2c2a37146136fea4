package app.speed.com.ui.live;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.List;

class ChannelListLoader extends Thread {
  final LiveZalPlayer player;

  ChannelListLoader(LiveZalPlayer player) {
    this.player = player;
  }

  /**
   * An empty result keeps the old list rather than clearing it. The list the adapter shows is
   * refilled on the UI thread.
   */
  public void run() {
    List<ChannelModel> list = this.player.viewModel.getChannelsByCategory(this.player.currentChannel.getCategoryId());
    this.player.runOnUiThread(() -> {
      if (list.size() > 0) {
        this.player.channels.clear();
        this.player.channels.addAll(list);
        this.player.channelsAdapter.notifyDataSetChanged();
      } 
    });
  }
}
