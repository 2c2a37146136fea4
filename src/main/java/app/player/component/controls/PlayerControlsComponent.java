/*
 * Playback control bar with rewind and forward buttons, play/pause, a seek bar and elapsed and
 * total time labels. Button clicks and seek-bar drags become ControlEvent values on the inherited
 * events LiveData, while the view model pushes player state in through onPlaying, onPaused,
 * setDuration, setPosition and similar calls. Showing the bar posts a key-lock event and starts a
 * five-second hide timer that each interaction restarts; hiding cancels the timer and clears the
 * lock. The playing flag set by those callbacks decides whether the play/pause button asks to
 * pause or to play.
 */
package app.player.component.controls;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.Drawables;
import app.player.Ids;
import app.player.Layouts;
import app.player.component.BaseComponent;
import app.player.event.ControlAction;
import app.player.event.ControlEvent;

import com.google.android.material.button.MaterialButton;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PlayerControlsComponent extends BaseComponent implements View.OnClickListener {

    private MaterialButton minus10Button;
    private MaterialButton plus10Button;
    private MaterialButton playPauseButton;

    private TextView currentTimeView;
    private TextView durationView;
    private SeekBar seekBar;
    private boolean playing;
    private final Handler handler = new Handler();
    /**
     * One Runnable instance, so removeCallbacks can find the pending post; it calls the overridden
     * hide, which also clears the key lock.
     */
    private final Runnable hideRunnable = this::hide;

    public PlayerControlsComponent() {
        setLayoutId(Layouts.component_controllers);
    }

    @Override
    public void onClick(View v) {
        // Any click restarts the timer so the bar stays up while it is used.
        scheduleHide();
        if (v.getId() == Ids.minus_10) {
            // Seek step in milliseconds, ten seconds either way.
            events.postValue(new ControlEvent(10_000, ControlAction.TIME_MINUS));
        } else if (v.getId() == Ids.plus_10) {
            events.postValue(new ControlEvent(10_000, ControlAction.TIME_PLUS));
        } else if (v.getId() == Ids.play_pause) {
            if (playing) {
                events.postValue(new ControlEvent(ControlAction.PAUSE));
            } else {
                events.postValue(new ControlEvent(ControlAction.PLAY));
            }
        }
    }

    void onPlaying() {
        playing = true;
        playPauseButton.setIconResource(Drawables.ic_pause_white);
    }

    public void onEnded() {
        playing = false;
        playPauseButton.setIconResource(Drawables.ic_play_arrow_white);

    }

    void onStopped() {
        playing = false;
        playPauseButton.setIconResource(Drawables.ic_play_arrow_white);
    }

    void onPaused() {
        playing = false;
        playPauseButton.setIconResource(Drawables.ic_play_arrow_white);
    }

    void setDuration(final long durationMs) {
        // The seek bar counts milliseconds, the same unit the seek listener posts back. Example:
        // 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, so
        // "01:02:05".
        seekBar.setMax((int) durationMs);
        final String duration = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(durationMs),
                TimeUnit.MILLISECONDS.toMinutes(durationMs) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(durationMs) % TimeUnit.MINUTES.toSeconds(1));
        durationView.setText(duration);
    }

    void setPosition(final long elapsedTime) {
        // Setting progress here reports fromUser false to the seek listener, so playback updates
        // are not sent back as seeks.
        seekBar.setProgress((int) elapsedTime);
        final String currentPosition = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(elapsedTime),
                TimeUnit.MILLISECONDS.toMinutes(elapsedTime) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(elapsedTime) % TimeUnit.MINUTES.toSeconds(1));
        currentTimeView.setText(currentPosition);
    }

    @Override
    public void onViewCreated() {
        minus10Button = findView(Ids.minus_10);
        // requireNonNull throws at setup if the layout lacks one of the buttons.
        Objects.requireNonNull(minus10Button).setOnClickListener(this);
        plus10Button = findView(Ids.plus_10);
        Objects.requireNonNull(plus10Button).setOnClickListener(this);
        playPauseButton = findView(Ids.play_pause);
        Objects.requireNonNull(playPauseButton).setOnClickListener(this);

        currentTimeView = findView(Ids.current_time);
        durationView = findView(Ids.media_time);
        seekBar = findView(Ids.seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

    }

    @Override
    public void show() {
        // The key lock is posted on every call, but focus moves only when the bar is becoming
        // visible; isVisible is checked before super.show sets the flag.
        sendOnKeyLock(getComponentKey());
        if (!isVisible()) {
            playPauseButton.requestFocus();
        }
        super.show();
        scheduleHide();
    }

    @Override
    public void hide() {
        // The timer is cancelled and the lock cleared even when the bar was already hidden.
        super.hide();
        cancelHide();
        sendClearOnKeyLock(getComponentKey());
    }

    public String getComponentKey() {
        return "controllersComponent";
    }

    public void scheduleHide() {
        handler.removeCallbacks(hideRunnable);
        // Removing first keeps at most one pending hide, so each call pushes the deadline to five
        // seconds from now.
        handler.postDelayed(hideRunnable, 5_000);
    }

    public void cancelHide() {
        handler.removeCallbacks(hideRunnable);
    }
}
