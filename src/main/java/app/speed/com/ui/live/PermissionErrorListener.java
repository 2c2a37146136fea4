/*
 * Shows a short generic toast, using the application context, when Dexter reports an error while
 * requesting permissions.
 */
package app.speed.com.ui.live;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class PermissionErrorListener implements PermissionRequestErrorListener {
  final LiveZalPlayer player;

  PermissionErrorListener(LiveZalPlayer player) {
    this.player = player;
  }

  public void onError(DexterError error) {
    Toast.makeText(this.player.getApplicationContext(), "Some Error! ", Toast.LENGTH_SHORT).show();
  }
}
