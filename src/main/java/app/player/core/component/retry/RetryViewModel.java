package app.player.core.component.retry;

import android.view.KeyEvent;

import app.player.component.ComponentViewModel;
import app.player.event.PlayerEvent;

/**
 * Shows the retry component when playback fails and hides it when a url opens.
 */
public class RetryViewModel extends ComponentViewModel<RetryComponent> {
    /**
     * Nothing to prepare when the component is set.
     */
    @Override
    public void onComponentChanged() {

    }

    @Override
    public void onEvent(PlayerEvent event) {
        // OPENING hides it, so each retry or new url starts without the button showing.
        switch (event.getType()) {
            case ERROR:
                component.show();
                break;
            case OPENING:
                component.hide();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event, String receiverKey) {
        // The focused button takes the click keys itself.
        return false;
    }
}
