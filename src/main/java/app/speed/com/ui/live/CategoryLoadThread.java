package app.speed.com.ui.live;

import java.util.List;

class CategoryLoadThread extends Thread {
  final LiveZalPlayer player;

  CategoryLoadThread(LiveZalPlayer player) {
    this.player = player;
  }

  /**
   * Blocking lookup off the UI thread; the result is applied on the UI thread.
   */
  public void run() {
    List channels = this.player.viewModel.getChannelsByCategory(this.player.currentCategory.getCategoryId());
    this.player.runOnUiThread(new ChannelListUpdater(this, channels));
  }
}
