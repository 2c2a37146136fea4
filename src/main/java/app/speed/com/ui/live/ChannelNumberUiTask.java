/*
 * Applies a number lookup on the UI thread. It hides the number overlay and clears the pending
 * input, then starts ChannelLookupThread or shows a "Channel Not Found" toast.
 */
package app.speed.com.ui.live;

import android.view.View;
import android.widget.Toast;

import app.speed.com.data.model.liveChannels.ChannelModel;

import com.valdesekamdem.library.mdtoast.MDToast;

class ChannelNumberUiTask implements Runnable{
    final ChannelNumberLookupThread owner;
    final int channelNumber;
    final ChannelModel channel;
    ChannelNumberUiTask(ChannelNumberLookupThread owner, int channelNumber, ChannelModel channel){
        this.owner = owner;
        this.channelNumber = channelNumber;
        this.channel = channel;
    }

    @Override
    public void run() {
        owner.owner.player.channelNumView.setVisibility(View.GONE);
        owner.owner.player.channelNumberInput = "";
        // Zero or a negative number ends here with no toast; for example "0" just clears the
        // input.
        if (channelNumber > 0) {
            if (channel != null) {
                new ChannelLookupThread(this).start();
            }
           else
            {
                MDToast.makeText(owner.owner.player, "Channel Not Found", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
