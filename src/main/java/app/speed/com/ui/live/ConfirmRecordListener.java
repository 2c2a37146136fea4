package app.speed.com.ui.live;

import android.content.DialogInterface;

/**
 * Requests the recording of the given URL, then shows the progress dialog while it starts.
 */
class ConfirmRecordListener implements DialogInterface.OnClickListener {
  final LiveZalPlayer player;

  final String recordUrl;

  ConfirmRecordListener(LiveZalPlayer player, String recordUrl) {
    this.player = player;
    this.recordUrl = recordUrl;
  }

  /**
   * This listener is set only on the positive button, so which is not checked.
   */
  public void onClick(DialogInterface dialog, int which) {
    this.player.viewModel.requestRecord(recordUrl);
    // The recording state changes only when onRecordResult receives the answer.
    this.player.showProgressDialog();
  }
}
