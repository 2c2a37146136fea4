/*
 * Plays a channel chosen by number, on the UI thread. It scrolls to and highlights channelIndex
 * and refreshes the list. It then hides search, starts currentChannel's stream from the portal URL
 * and credentials, and saves it as the last channel.
 */
package app.speed.com.ui.live;

class ReloadStreamTask implements Runnable{
    final ChannelLookupThread owner;
    ReloadStreamTask(ChannelLookupThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The player is four owner links away: lookup thread, UI task, number thread, delay timer.
        // A null adapter skips everything, playback included.
        if (owner.owner.owner.owner.player.channelsAdapter != null){
            owner.owner.owner.owner.player.channelsLayoutManager.scrollToPosition(owner.owner.owner.owner.player.channelIndex);
            owner.owner.owner.owner.player.channelsAdapter.setSelectedPosition(owner.owner.owner.owner.player.channelIndex);
            owner.owner.owner.owner.player.channelsAdapter.notifyDataSetChanged();
            owner.owner.owner.owner.player.hideSearch();
            owner.owner.owner.owner.player.playUrl(owner.owner.owner.owner.player.currentChannel.getChannelStreamUrl(owner.owner.owner.owner.player.portalUrl, owner.owner.owner.owner.player.userName, owner.owner.owner.owner.player.password));
            owner.owner.owner.owner.player.saveLastChannel(owner.owner.owner.owner.player.currentChannel);
            // The info card also needs a selected category, and it shows the player's current
            // videoSize.
            if (owner.owner.owner.owner.player.currentChannel != null && owner.owner.owner.owner.player.currentCategory != null)
                owner.owner.owner.owner.player.showChannelInfoCard(owner.owner.owner.owner.player.currentChannel, owner.owner.owner.owner.player.videoSize);
        }
    }
}
