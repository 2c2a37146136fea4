/*
 * Routes clicks on the settings image, wired by the view binding, to the player's showAppSetting.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppSettingClickListener<T extends LiveZalPlayer> extends DebouncingOnClickListener {
    final LiveZalPlayer_ViewBinding binding;
    final T player;
    AppSettingClickListener(LiveZalPlayer_ViewBinding binding, T target) {
        this.binding = binding;
        this.player = target;
    }

    /**
     * The player reference is fixed at construction, so the call goes to the activity that was
     * bound then.
     */
    @Override
    public void doClick(View p) {
        this.player.showAppSetting();
    }
}
