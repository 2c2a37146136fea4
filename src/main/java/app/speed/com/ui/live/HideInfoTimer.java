/*
 * When the countdown ends, hides the channel info card and the video size label; ticks do nothing,
 * so only the full delay matters.
 */
package app.speed.com.ui.live;

import android.os.CountDownTimer;
import android.view.View;

class HideInfoTimer extends CountDownTimer {
    final LiveZalPlayer player;
    HideInfoTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        player.channel_info_root.setVisibility(View.GONE);
        player.tv_VideoSize.setVisibility(View.GONE);
    }
}
