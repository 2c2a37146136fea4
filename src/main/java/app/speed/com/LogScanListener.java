/*
 * Logs the path of each finished media scan; saveRecordedFile passes one after writing a local
 * recording.
 */
package app.speed.com;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

final class LogScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("TAG", "Finished scanning " + path);
    }
}
