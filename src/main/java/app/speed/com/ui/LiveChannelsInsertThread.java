/*
 * Adds the given channels on a background thread, converting the list to an array for the DAO.
 * Existing rows are not cleared first, unlike LiveChannelsRestoreThread.
 */
package app.speed.com.ui;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.List;

class LiveChannelsInsertThread extends Thread {

    final List<ChannelModel> channels;
    final ContentViewModel viewModel;

    LiveChannelsInsertThread(ContentViewModel viewModel, List<ChannelModel> channels) {
        super();
        this.viewModel = viewModel;
        this.channels = channels;
    }

    @Override
    public void run() {
        super.run();
        this.viewModel.db.dao().insertChannels(channels.toArray(new ChannelModel[0]));
    }
}
