package app.speed.com.ui.live;

import app.speed.com.data.model.liveChannels.ChannelModel;

/**
 * Parses the typed channel number and looks it up off the UI thread, then passes both to
 * ChannelNumberUiTask.
 */
class ChannelNumberLookupThread extends Thread{
    final ChannelNumberDelayTimer owner;
    ChannelNumberLookupThread(ChannelNumberDelayTimer owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reads a view from a background thread; text that is empty or not an integer throws
        // NumberFormatException here and ends the thread.
        int channelNumber = Integer.parseInt(owner.player.tv_channel_number.getText().toString());
        ChannelModel channel = owner.player.viewModel.getChannel(channelNumber);
        owner.player.runOnUiThread(new ChannelNumberUiTask(ChannelNumberLookupThread.this, channelNumber, channel));
    }
}
