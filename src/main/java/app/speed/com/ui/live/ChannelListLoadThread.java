package app.speed.com.ui.live;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.List;

/**
 * Reloads the channels of the current category and selects the channel with the same number as the
 * given one.
 */
class ChannelListLoadThread extends Thread{
    final LiveZalPlayer player;
    final ChannelModel channel;
    ChannelListLoadThread(LiveZalPlayer player, ChannelModel channel){
        this.player = player;
        this.channel = channel;
    }

    @Override
    public void run() {
        // currentCategory must be set before this thread starts, or this throws off the UI thread.
        List<ChannelModel> channels = player.viewModel.getChannelsByCategory(player.currentCategory.getCategoryId());
        // When the category has no channels, the old list and selection remain. The list the
        // adapter shows changes on the UI thread, before the reload posted below.
        player.runOnUiThread(() -> {
            if (channels.size() > 0) {
                player.channels.clear();
                player.channels.addAll(channels);
                for (ChannelModel candidate : player.channels) {
                    if (candidate.getNum() != null && candidate.getNum().equals(channel.getNum())) {
                        player.currentChannel = candidate;
                        player.channelIndex = player.channels.indexOf(player.currentChannel);
                    }
                }
            }
        });
        // Posted even when nothing matched, so playback restarts on the previous selection.
        player.runOnUiThread(new ReloadStreamFromLoaderTask(this));
    }
}
