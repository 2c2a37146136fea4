/*
 * Sends clicks on the tv_help text view, wired by the view binding, to the player's showHelp.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpClickListener <T extends LiveZalPlayer> extends DebouncingOnClickListener {
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    HelpClickListener(LiveZalPlayer_ViewBinding binding, T target) {
        this.binding = binding;
        this.player = target;
    }

    /**
     * Called as a debounced click on the UI thread, with the player fixed at construction.
     */
    @Override
    public void doClick(View p) {
        this.player.showHelp();
    }
}
