// Stand-in for the retired Fabric crash-report SDK (not served by any registry): accepts the start call and does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
