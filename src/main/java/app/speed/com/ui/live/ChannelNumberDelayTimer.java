/*
 * Waits for its full countdown, then starts a ChannelNumberLookupThread; ticks do nothing, so only
 * the total delay matters.
 */
package app.speed.com.ui.live;

import android.os.CountDownTimer;

class ChannelNumberDelayTimer extends CountDownTimer {
    final LiveZalPlayer player;
    ChannelNumberDelayTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The new thread reads tv_channel_number's text here, in its constructor, before it
        // starts.
        new ChannelNumberLookupThread(this).start();
    }
}
