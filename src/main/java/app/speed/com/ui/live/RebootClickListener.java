/*
 * Debounced click handler that calls the player's reboot method. The base class drops repeat
 * clicks until the main thread's next pass.
 */
package app.speed.com.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RebootClickListener extends DebouncingOnClickListener {
  final LiveZalPlayer_ViewBinding binding;

  final LiveZalPlayer target;

  RebootClickListener(LiveZalPlayer_ViewBinding binding, LiveZalPlayer target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.reboot();
  }
}
