/*
 * Sends clicks on the aspect-ratio row, wired by the view binding, to the player's
 * showAspectRatio.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AspectRatioClickListener<T extends LiveZalPlayer> extends DebouncingOnClickListener {
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    AspectRatioClickListener(LiveZalPlayer_ViewBinding binding, T target) {
        this.binding = binding;
        this.player = target;
    }

    /**
     * Runs as a view click on the UI thread, once ButterKnife's debounce has let the tap through.
     */
    @Override
    public void doClick(View p) {
        this.player.showAspectRatio();
    }
}
