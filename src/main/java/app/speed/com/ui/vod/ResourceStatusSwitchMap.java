/*
 * Maps each Resource.Status ordinal to a fixed case number (SUCCESS 1, ERROR 2, LOADING 3), so
 * switches stay tied to the constants and not to their order.
 */
package app.speed.com.ui.vod;

import app.speed.com.data.model.Resource;

class ResourceStatusSwitchMap {
    static final int[] $SwitchMap$app$speed$com$data$model$Resource$Status = new int[Resource.Status.values().length];

    static {
        // Catching NoSuchFieldError leaves a missing constant's slot at 0 rather than failing
        // class setup.
        try {
            $SwitchMap$app$speed$com$data$model$Resource$Status[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$speed$com$data$model$Resource$Status[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$app$speed$com$data$model$Resource$Status[Resource.Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
