/*
 * Routes a click on a channel row to the holder's play(), which reports onPlay. Extending
 * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
 */
package app.speed.com.ui.live.subMenu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChannelPlayClickListener extends DebouncingOnClickListener {
  final AdapterChannels$ChannelViewHolder_ViewBinding binding;

  final AdapterChannels.ChannelViewHolder holder;

  ChannelPlayClickListener(AdapterChannels$ChannelViewHolder_ViewBinding binding,
      AdapterChannels.ChannelViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.play();
  }
}
