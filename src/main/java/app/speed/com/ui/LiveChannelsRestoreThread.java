/*
 * Replaces the whole channel table with the given list on a background thread, while keeping the
 * user's favorites. The order read favorites, clear, insert, then persist favorites must hold.
 */
package app.speed.com.ui;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.List;

class LiveChannelsRestoreThread extends Thread {

    final List<ChannelModel> channels;
    final ContentViewModel viewModel;


    LiveChannelsRestoreThread(ContentViewModel viewModel, List<ChannelModel> channels) {
        super();
        this.viewModel = viewModel;
        this.channels = channels;
    }

    @Override
    public void run() {
        super.run();
        // favorites are read before the table is cleared and handed back afterwards
        List<ChannelModel> favlist = this.viewModel.db.dao().getFavoriteChannelList();
        // If getFavoriteChannelList ran after this clear, it would return nothing and every
        // favorite would be lost.
        this.viewModel.db.dao().clearChannels();
        this.viewModel.db.dao().insertChannels(channels.toArray(new ChannelModel[0]));
        this.viewModel.persistLiveChannels(favlist);
    }
}
