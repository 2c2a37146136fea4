/*
 * Six constant surface modes, with no data or behaviour beyond each constant's name and ordinal.
 */
package app.player;

public enum SurfaceMode {
    SURFACE_BEST_FIT,
    SURFACE_FIT_SCREEN,
    SURFACE_FILL,
    SURFACE_16_9,
    SURFACE_4_3,
    SURFACE_ORIGINAL
}
