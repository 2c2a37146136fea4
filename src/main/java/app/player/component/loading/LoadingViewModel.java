/*
 * Shows the loading indicator while media opens or buffers and hides it once buffering passes 99
 * percent; it consumes no keys.
 */
package app.player.component.loading;

import android.view.KeyEvent;

import app.player.component.ComponentViewModel;
import app.player.event.PlayerEvent;

public class LoadingViewModel extends ComponentViewModel<LoadingComponent> {
    @Override
    public void onComponentChanged() {

    }

    @Override
    public void onEvent(PlayerEvent event) {
        switch (event.getType()) {
            case OPENING:
                component.show();
                break;
            case BUFFERING:
                // Exactly 99 matches neither branch and leaves visibility unchanged; for example
                // 50 shows and 100 hides.
                if (event.getBufferPercent() < 99) {
                    component.show();
                } else if(event.getBufferPercent() > 99) {
                    component.hide();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event, String receiverKey) {
        return false;
    }

}
