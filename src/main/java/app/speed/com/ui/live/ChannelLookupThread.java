/*
 * Second stage of choosing a channel by number. On this worker thread it loads every channel in
 * the category of the typed channel. On the UI thread it then swaps that list into the player and
 * selects the channel and its category by matching. Last, it queues ReloadStreamTask to play the
 * channel.
 */
package app.speed.com.ui.live;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.List;

class ChannelLookupThread extends Thread{
    final ChannelNumberUiTask owner;
    ChannelLookupThread(ChannelNumberUiTask owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Queries the typed channel's category, not the player's current one; the call runs on
        // this worker thread.
        List<ChannelModel> channels = owner.owner.owner.player.viewModel.getChannelsByCategory(owner.channel.getCategoryId());
        // An empty result leaves the channel list, selection and category unchanged, yet the
        // reload below still runs. They change on the UI thread, before that reload.
        owner.owner.owner.player.runOnUiThread(() -> {
            if (channels.size() > 0) {
                owner.owner.owner.player.channels.clear();
                owner.owner.owner.player.channels.addAll(channels);
                // There is no break, so if several channels share the number the last one wins.
                // With no match, the earlier selection stays.
                for (ChannelModel channel : owner.owner.owner.player.channels) {
                    if (channel.getNum() != null && channel.getNum().equals(owner.channel.getNum())) {
                        owner.owner.owner.player.currentChannel = channel;
                        owner.owner.owner.player.channelIndex = owner.owner.owner.player.channels.indexOf(owner.owner.owner.player.currentChannel);
                    }
                }
                // Category matching also lets the last match win and keeps the old category when
                // none matches.
                for (LiveCategoryModel category : owner.owner.owner.player.categories) {
                    if (category.getCategoryId().equals(owner.channel.getCategoryId())) {
                        owner.owner.owner.player.currentCategory = category;
                        owner.owner.owner.player.categoryIndex = owner.owner.owner.player.categories.indexOf(category);
                    }
                }
            }
        });
        owner.owner.owner.player.runOnUiThread(new ReloadStreamTask(this));
    }
}
