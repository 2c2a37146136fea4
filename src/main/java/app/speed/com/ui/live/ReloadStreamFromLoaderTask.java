/*
 * Finishes a category reload on the UI thread. It scrolls to and highlights channelIndex and
 * refreshes the list. It then hides search, plays and saves currentChannel, and shows its info
 * card.
 */
package app.speed.com.ui.live;

class ReloadStreamFromLoaderTask implements Runnable{
    final ChannelListLoadThread owner;
    ReloadStreamFromLoaderTask(ChannelListLoadThread owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Without an adapter nothing happens, not even playback.
        if (owner.player.channelsAdapter != null){
            owner.player.channelsLayoutManager.scrollToPosition(owner.player.channelIndex);
            owner.player.channelsAdapter.setSelectedPosition(owner.player.channelIndex);
            owner.player.channelsAdapter.notifyDataSetChanged();
            owner.player.hideSearch();
            owner.player.playUrl(owner.player.currentChannel.getChannelStreamUrl(owner.player.portalUrl, owner.player.userName, owner.player.password));
            owner.player.saveLastChannel(owner.player.currentChannel);
            // The info card also needs a current category, and it shows the player's current
            // videoSize.
            if (owner.player.currentChannel != null && owner.player.currentCategory != null)
                owner.player.showChannelInfoCard(owner.player.currentChannel, owner.player.videoSize);
        }
    }
}
