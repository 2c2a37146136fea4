/*
 * Sends clicks on the small dialog's favorite row, wired by the view binding, to
 * updateFavoriteState.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteClickListener<T extends LiveZalPlayer> extends DebouncingOnClickListener {
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    FavoriteClickListener(LiveZalPlayer_ViewBinding binding, T target) {
        this.binding = binding;
        this.player = target;
    }

    /**
     * ButterKnife's debounce drops quick repeat taps, so one burst of taps toggles the state only
     * once.
     */
    @Override
    public void doClick(View p) {
        this.player.updateFavoriteState();
    }
}
