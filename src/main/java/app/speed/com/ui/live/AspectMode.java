/*
 * Lists the ways the live video surface can be sized on screen.
 */
package app.speed.com.ui.live;

public enum AspectMode {
  SURFACE_BEST_FIT,
  SURFACE_FIT_SCREEN,
  SURFACE_FILL,
  SURFACE_16_9,
  SURFACE_4_3,
  SURFACE_ORIGINAL
}
