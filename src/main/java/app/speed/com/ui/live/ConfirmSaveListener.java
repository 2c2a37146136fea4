package app.speed.com.ui.live;

import android.content.DialogInterface;

/**
 * Requests the recording of the given URL, then shows the progress dialog while it starts.
 */
class ConfirmSaveListener implements DialogInterface.OnClickListener {
  final LiveZalPlayer player;

  final String value;

  ConfirmSaveListener(LiveZalPlayer player, String value) {
    this.player = player;
    this.value = value;
  }

  public void onClick(DialogInterface dialog, int which) {
    this.player.viewModel.requestRecord(value);
    this.player.showProgressDialog();
  }
}
