/*
 * View model base that receives player state as PlayerEvent values and hands each one to the
 * subclass, which drives its attached component. The owner sets the component and calls
 * observeState; onCleared removes the observer again, so observeState must have run before the
 * model is cleared.
 */
package app.player.component;

import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.player.event.PlayerEvent;

public abstract class ComponentViewModel<T extends BaseComponent> extends ViewModel {
    protected T component;
    private LiveData<PlayerEvent> state;
    private SparseArray<Object> tags = new SparseArray<>();
    // Kept as one instance so the same observer can be removed again
    private final Observer<PlayerEvent> eventObserver = this::onEvent;

    public void observeState(LiveData<PlayerEvent> state) {
        this.state = state;
        // observeForever needs no lifecycle owner, so the observer stays registered until
        // onCleared removes it.
        this.state.observeForever(eventObserver);
    }


    public void setComponent(T component) {
        this.component = component;
        onComponentChanged();
    }

    public abstract void onComponentChanged();

    public abstract void onEvent(PlayerEvent event);

    /**
     * Returns true when the key is consumed.
     */
    public abstract boolean onKeyEvent(int keyCode, KeyEvent event, String receiverKey);

    @Override
    protected void onCleared() {
        state.removeObserver(eventObserver);
        super.onCleared();
    }
}
