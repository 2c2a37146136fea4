/*
 * Sends clicks on the small dialog's view-mode row, wired by the view binding, to switchViewMode.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewModeClickListener<T extends LiveZalPlayer> extends DebouncingOnClickListener {
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    ViewModeClickListener(LiveZalPlayer_ViewBinding binding, T target) {
        this.binding = binding;
        this.player = target;
    }

    /**
     * Debounced, so a quick double tap switches the mode once rather than twice.
     */
    @Override
    public void doClick(View p) {
        this.player.switchViewMode();
    }
}
