/*
 * Sends clicks on the exit image, wired by the view binding, to the player's exitApp method.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitAppClickListener<T extends LiveZalPlayer> extends DebouncingOnClickListener {
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    ExitAppClickListener(LiveZalPlayer_ViewBinding binding, T target) {
        this.binding = binding;
        this.player = target;
    }

    /**
     * Called as a debounced view click on the UI thread, with the player fixed at construction.
     */
    @Override
    public void doClick(View p) {
        this.player.exitApp();
    }
}
