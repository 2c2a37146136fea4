/*
 * Turns user drags on the control bar's seek bar into TIME_CHANGED events carrying the new
 * position in milliseconds, and restarts the hide timer while the user drags.
 */
package app.player.component.controls;

import android.widget.SeekBar;

import app.player.event.ControlAction;
import app.player.event.ControlEvent;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerControlsComponent controls;

    SeekBarListener(PlayerControlsComponent controls) {
        this.controls = controls;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user changes are sent, so progress set by setPosition during playback does not
        // trigger a seek.
        if (fromUser) {
            controls.scheduleHide();
            controls.events.postValue(new ControlEvent(progress, ControlAction.TIME_CHANGED));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
