package app.player.core.component.retry;

import app.player.Layouts;
import app.player.component.BaseComponent;
import app.player.event.ControlAction;
import app.player.event.ControlEvent;

/**
 * A retry button; a click asks the player to open the same url again.
 */
public class RetryComponent extends BaseComponent {
    /**
     * A button that asks the player to reopen its last url.
     */
    public RetryComponent() {
        setLayoutId(Layouts.component_retry);
    }

    @Override
    public void onViewCreated() {
        // postValue hands the request to the main thread, where the activity acts on RETRY.
        view.setOnClickListener(v -> events.postValue(new ControlEvent(ControlAction.RETRY)));
    }

    @Override
    public void show() {
        super.show();
        // Takes focus so the click keys reach the button directly.
        view.requestFocus();
    }
}
