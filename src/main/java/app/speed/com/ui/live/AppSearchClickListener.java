/*
 * Routes clicks on the search image, wired by the view binding, to the player's showAppSearch.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppSearchClickListener<T extends LiveZalPlayer> extends DebouncingOnClickListener {
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    AppSearchClickListener(LiveZalPlayer_ViewBinding binding, T target) {
        this.binding = binding;
        this.player = target;
    }

    /**
     * ButterKnife's debounce calls this only for the first tap, so quick repeat taps are dropped.
     */
    @Override
    public void doClick(View p) {
        this.player.showAppSearch();
    }
}
