package app.speed.com.ui.live;

import app.speed.com.data.model.liveChannels.ChannelModel;

/**
 * Parses the typed channel number and looks it up off the UI thread, then passes both to
 * ChannelNumberUiTask.
 */
class ChannelNumberLookupThread extends Thread{
    final ChannelNumberDelayTimer owner;
    // Read when the timer creates this thread, on the UI thread that writes the view.
    final String number;
    ChannelNumberLookupThread(ChannelNumberDelayTimer owner){
        this.owner = owner;
        this.number = owner.player.tv_channel_number.getText().toString();
    }

    @Override
    public void run() {
        // Text that is empty or not an integer throws NumberFormatException here and ends the
        // thread.
        int channelNumber = Integer.parseInt(number);
        ChannelModel channel = owner.player.viewModel.getChannel(channelNumber);
        owner.player.runOnUiThread(new ChannelNumberUiTask(this, channelNumber, channel));
    }
}
