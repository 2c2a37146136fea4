/*
 * Handles the broadcast that answers a USB permission request. When permission is granted for a
 * device it toggles recording in the player; when it is refused it logs the device and shows a
 * long toast.
 */
package app.speed.com.ui.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.widget.Toast;

class UsbPermissionReceiver extends BroadcastReceiver {
  final LiveZalPlayer player;

  UsbPermissionReceiver(LiveZalPlayer player) {
    this.player = player;
  }

  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Broadcasts with any other action are ignored.
    if ("com.android.example.USB_PERMISSION".equals(action)) {
      synchronized (this) {
        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
          // If permission is granted but the extras hold no device, nothing happens.
          if (usbDevice != null)
            this.player.toggleRecording();
        } else {
          Log.d("ZalApp", "permission denied for device " + usbDevice);
          Toast.makeText(this.player, "permission denied for USB device ", Toast.LENGTH_LONG).show();
        } 
      } 
    } 
  }
}
