/*
 * Sends a tap on a recorded-channel row to the holder's play method. As a
 * DebouncingOnClickListener subclass, it does its work in doClick, and a second click within the
 * debounce window after an accepted one is ignored.
 */
package app.speed.com.ui.vod.recorded;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChannelClickListener extends DebouncingOnClickListener {
    final AdapterRecordedChannels$ChannelViewHolder_ViewBinding binding;
    final AdapterRecordedChannels.ChannelViewHolder holder;

    ChannelClickListener(AdapterRecordedChannels$ChannelViewHolder_ViewBinding binding, AdapterRecordedChannels.ChannelViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.play();
    }
}
