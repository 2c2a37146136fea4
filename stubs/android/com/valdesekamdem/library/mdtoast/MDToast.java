// Stand-in for the MD-Toast library (not served by any registry): makeText returns a plain Toast showing the message.
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.widget.Toast;

public class MDToast {

    public static final int TYPE_INFO = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    public static Toast makeText(Context context, String message) {
        return makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, String message, int duration) {
        return makeText(context, message, duration, TYPE_INFO);
    }

    /**
     * Ignores type; MD-Toast colours the toast by it.
     */
    public static Toast makeText(Context context, String message, int duration, int type) {
        return Toast.makeText(context, message, duration);
    }
}
