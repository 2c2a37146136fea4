/*
 * A countdown that hides the player's progress bar when it ends, but only if no episodes have
 * loaded by then; ticks do nothing.
 */
package app.speed.com.ui.vod;

import android.os.CountDownTimer;
import android.view.View;

class ProgressHideTimer extends CountDownTimer {
    final VodZalPlayer player;

    @Override
    public void onTick(long millisUntilFinished) {
    }

    ProgressHideTimer(VodZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onFinish() {
        // The list size is read when the timer ends, not when it starts.
        if (this.player.loadedEpisodes.size() == 0) {
            this.player.progressBar.setVisibility(View.GONE);
        }
    }
}
