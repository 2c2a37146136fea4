/*
 * Sends clicks on the linearRestApp row, wired by the view binding, to the player's SignOut
 * method.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignOutClickListener<T extends LiveZalPlayer> extends DebouncingOnClickListener{
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    SignOutClickListener(LiveZalPlayer_ViewBinding binding, T target){
        this.binding = binding;
        this.player = target;
    }

    /**
     * Called as a debounced click on the UI thread, with the player fixed at construction.
     */
    @Override
    public void doClick(View p) {
        this.player.SignOut();
    }
}
