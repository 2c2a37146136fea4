/*
 * Dialog button handler that hides the record-rate view with GONE, so the view also stops taking
 * layout space.
 */
package app.speed.com.ui.live;

import android.content.DialogInterface;
import android.view.View;

class RecordRateDismissListener implements DialogInterface.OnClickListener {
  final LiveZalPlayer player;

  RecordRateDismissListener(LiveZalPlayer player) {
    this.player = player;
  }

  public void onClick(DialogInterface dialog, int which) {
    this.player.recordRateRootView.setVisibility(View.GONE);
  }
}
