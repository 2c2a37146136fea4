package app.speed.com.ui.vod;

import android.os.CountDownTimer;

/**
 * Hides the progress bar once the countdown ends, but only if nothing has been loaded by then.
 */
class ProgressHideTimer extends CountDownTimer {
    final VodZalPlayer player;

    @Override
    public void onTick(long l) {
    }

    ProgressHideTimer(VodZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onFinish() {
        if (this.player.loadedItems.size() == 0) {
            // 8 is View.GONE.
            this.player.progressBar.setVisibility(8);
        }
    }
}
