/*
 * Loads a given category's channels on a background thread into the player's channel field, then
 * posts ChannelAdapterUpdater to rebuild the adapter on the UI thread.
 */
package app.speed.com.ui.live;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.ArrayList;

class ChannelLoader extends Thread {
  final LiveZalPlayer player;

  final LiveCategoryModel category;

  ChannelLoader(LiveZalPlayer player, LiveCategoryModel category) {
    this.player = player;
    this.category = category;
  }

  public void run() {
    // The field is set before the post, so the updater reads the new list.
    this.player.channels = (ArrayList<ChannelModel>) this.player.viewModel.getChannelsByCategory(this.category.getCategoryId());
    this.player.runOnUiThread(new ChannelAdapterUpdater(this));
  }
}
