/*
 * Sends clicks on the record area's root, wired by the view binding, to the player's
 * onRecordClicked.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordClickListener<T extends LiveZalPlayer> extends DebouncingOnClickListener {
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    RecordClickListener(LiveZalPlayer_ViewBinding binding, T target) {
        this.binding = binding;
        this.player = target;
    }

    /**
     * Debounced by ButterKnife, so a quick double tap calls onRecordClicked once.
     */
    @Override
    public void doClick(View p) {
        this.player.onRecordClicked();
    }
}
