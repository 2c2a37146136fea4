/*
 * Receives Dexter's result for a request for several permissions. The USB permission step starts
 * only once every requested permission is granted, and any refusal just shows a short toast.
 */
package app.speed.com.ui.live;

import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class MultiplePermissionsHandler implements MultiplePermissionsListener {
  final LiveZalPlayer player;

  MultiplePermissionsHandler(LiveZalPlayer player) {
    this.player = player;
  }

  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    // No rationale is shown; the request simply continues to the system prompt.
    token.continuePermissionRequest();
  }

  public void onPermissionsChecked(MultiplePermissionsReport report) {
    if (report.areAllPermissionsGranted()) {
      this.player.requestUsbPermissions();
    } else {
      Toast.makeText(this.player, "permission required", Toast.LENGTH_SHORT).show();
    } 
  }
}
