/*
 * Handles clicks on the player view. In the "player" screen state it opens the channel sub-menu
 * unless recording is on; in any other state it closes the sub-menu.
 */
package app.speed.com.ui.live;

import android.view.View;

class PlayerClickListener implements View.OnClickListener {
  final LiveZalPlayer player;

  PlayerClickListener(LiveZalPlayer player) {
    this.player = player;
  }

  public void onClick(View view) {
    if (this.player.screenState.equals("player")) {
      if (!this.player.recording)
        this.player.showSubMenuChannels();
    } else {
      this.player.closeSubMenu();
    } 
  }
}
