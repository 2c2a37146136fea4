/*
 * Base for player UI pieces that inflate their own layout into a container, track whether they are
 * shown, and report user actions upward as ControlEvent values posted to a LiveData. The
 * subclasses set a layout id in their constructors, then the owner calls inflate, which adds the
 * view and runs onViewCreated so the subclass can look up child views with findView. show and hide
 * change the view only when the visible flag says a change is needed, and the key-lock helpers
 * post events naming a receiver key.
 */
package app.player.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.player.event.ControlAction;
import app.player.event.ControlEvent;

public abstract class BaseComponent {
    /**
     * Mirrors the view's visibility after inflate and stays false if no view was created; show and
     * hide use it to skip redundant changes.
     */
    private boolean visible;
    public MutableLiveData<ControlEvent> events = new MutableLiveData<>();
    private int layoutId;


    public View view;

    /**
     * Returns null for id -1 or before inflate has created the view, so lookups belong in
     * onViewCreated or later.
     */
    protected final <T extends View> T findView(int id) {
        if (id == -1) {
            return null;
        }
        if (view != null) {
            return view.findViewById(id);
        }
        return null;
    }

    public LiveData<ControlEvent> getEvents() {
        return events;
    }

    /**
     * With a layout id of 0 no view is created, yet onViewCreated still runs and its findView
     * calls return null. The view is inflated without attaching and then added explicitly.
     */
    public void inflate(ViewGroup container) {
        if (layoutId != 0) {
            view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
            container.addView(view);
            if (view != null) {
                visible = view.getVisibility() == View.VISIBLE;
            }
        }
        onViewCreated();
    }

    public abstract void onViewCreated();

    public boolean isVisible() {
        return visible;
    }

    public void show() {
        if (!visible) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            visible = true;
        }
    }

    protected void sendClearOnKeyLock(String receiverKey) {
        // postValue hands the value to the main thread, and if several values are posted before it
        // runs, observers see only the last one.
        events.postValue(new ControlEvent(receiverKey, ControlAction.CLEAR_ON_KEY_LOCK));
    }

    public void hide() {
        if (visible) {
            if (view != null) {
                // GONE also frees the layout space, and focus is cleared afterwards so a hidden
                // view does not keep it.
                view.setVisibility(View.GONE);
            }
            visible = false;
            if (view != null) {
                view.clearFocus();
            }
        }
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Flips the view by its actual visibility but does not go through show or hide, so subclass
     * overrides of those are not triggered.
     */
    public void toggle() {
        if (view != null) {
            view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        visible = !visible;
    }

    protected void sendOnKeyLock(String receiverKey) {
        events.postValue(new ControlEvent(receiverKey, ControlAction.ON_KEY_LOCK));

    }

}
