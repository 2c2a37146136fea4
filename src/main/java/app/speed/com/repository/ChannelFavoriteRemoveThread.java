/*
 * Runs the same updateChannels write as the add thread on a new thread; removal differs only in
 * that the repository set the flag to 0 first.
 */
package app.speed.com.repository;

import app.speed.com.data.model.liveChannels.ChannelModel;

class ChannelFavoriteRemoveThread extends Thread {

    final ChannelRepository repository;

    final ChannelModel channel;

    ChannelFavoriteRemoveThread(ChannelRepository repository,ChannelModel channel) {
        this.repository = repository;
        this.channel = channel;
    }

    @Override
    public void run() {
        super.run();
        repository.db.dao().updateChannels(channel);
    }
}
