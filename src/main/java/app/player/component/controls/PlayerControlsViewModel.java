/*
 * Feeds player state into the control bar and decides which remote keys it consumes. onEvent maps
 * each PlayerEvent type onto a component callback, and a screen touch shows or hides the bar.
 * onKeyEvent ignores keys aimed at another receiver, lets directional keys reveal the bar or
 * restart its timer, and uses Back to hide it.
 */
package app.player.component.controls;

import android.view.KeyEvent;

import app.player.component.ComponentViewModel;
import app.player.event.PlayerEvent;

public class PlayerControlsViewModel extends ComponentViewModel<PlayerControlsComponent> {

    /**
     * Set on the first PLAYING event and never reset here, so once playback has started,
     * directional keys keep revealing the bar even while paused.
     */
    private boolean playing = false;

    @Override
    public void onComponentChanged() {

    }

    @Override
    public void onEvent(PlayerEvent event) {
        switch (event.getType()) {
            case BUFFERING:
                break;
            case PLAYING:
                playing = true;
                component.onPlaying();
                break;
            case PAUSES:
                component.onPaused();
                break;
            case STOPPED:
                component.onStopped();
                break;
            case TIME_CHANGED:
                component.setPosition(event.getTime());
                break;
            case END_REACHED:
                component.onEnded();
                break;
            case LENGTH_CHANGED:
                component.setDuration(event.getLength());
                break;
            case ON_SCREEN_TOUCH:
                // show and hide rather than toggle, so a touch also takes the key lock and starts
                // the hide timer.
                if (component.isVisible()) {
                    component.hide();
                } else {
                    component.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event, String receiverKey) {
        // A null receiver key reaches every view model; a non-null one must match the controls'
        // key.
        if (receiverKey != null && !receiverKey.equals(component.getComponentKey())) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (playing) {
                    // The first press only reveals the bar and is consumed; later presses restart
                    // the timer but return false so focus navigation still happens.
                    if (!component.isVisible()) {
                        component.show();
                        return true;
                    } else {
                        component.scheduleHide();
                    }
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed only when it hides the bar; otherwise it returns false so other
                // handlers can act on it.
                if (component.isVisible()) {
                    component.hide();
                    return true;
                }
                break;
        }
        return false;
    }
}
