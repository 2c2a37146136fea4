package app.speed.com.ui.live;

import android.content.DialogInterface;

/**
 * Saves the captured value, then shows the progress dialog while the save runs.
 */
class ConfirmSaveListener implements DialogInterface.OnClickListener {
  final LiveZalPlayer player;

  final String value;

  ConfirmSaveListener(LiveZalPlayer player, String value) {
    this.player = player;
    this.value = value;
  }

  public void onClick(DialogInterface dialog, int which) {
    this.player.viewModel.saveValue(value);
    this.player.showProgressDialog();
  }
}
