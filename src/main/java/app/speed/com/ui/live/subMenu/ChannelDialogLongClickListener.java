/*
 * Routes a long click on a channel row to its holder's openSmallDialog() and returns that result.
 * The result is always true, so Android treats the long click as consumed.
 */
package app.speed.com.ui.live.subMenu;

import android.view.View;

class ChannelDialogLongClickListener implements View.OnLongClickListener {
  final AdapterChannels$ChannelViewHolder_ViewBinding binding;

  final AdapterChannels.ChannelViewHolder holder;

  ChannelDialogLongClickListener(AdapterChannels$ChannelViewHolder_ViewBinding binding,
      AdapterChannels.ChannelViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(View view) {
    return holder.openSmallDialog();
  }
}
