/*
 * Sends clicks on the tvImage menu entry, wired by the view binding, to the player's showTvGuide.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvGuideClickListener<T extends LiveZalPlayer> extends DebouncingOnClickListener {
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    TvGuideClickListener(LiveZalPlayer_ViewBinding binding, T target) {
        this.binding = binding;
        this.player = target;
    }

    /**
     * ButterKnife's debounce lets only the first tap of a quick burst reach this call.
     */
    @Override
    public void doClick(View p) {
        this.player.showTvGuide();
    }
}
