/*
 * Writes a channel, whose favorite flag ChannelRepository set to 1, back to the database with
 * updateChannels on a new thread, off the main thread.
 */
package app.speed.com.repository;

import app.speed.com.data.model.liveChannels.ChannelModel;

class ChannelFavoriteAddThread extends Thread {

    final ChannelRepository repository;

    final ChannelModel channel;

    ChannelFavoriteAddThread(ChannelRepository repository,ChannelModel channel) {
        this.repository = repository;
        this.channel = channel;
    }

    @Override
    public void run() {
        super.run();
        repository.db.dao().updateChannels(channel);
    }
}
