/*
 * Resource ids from R.layout for the player screen and its components, such as the layout
 * BasePlayerActivity sets.
 */
package app.player;

/**
 * Layout constants, taken from R.layout.
 */
public final class Layouts {
  public static final int activity_player = R.layout.activity_player;

  public static final int component_controllers = R.layout.component_controllers;

  public static final int component_loading = R.layout.component_loading;

  public static final int component_retry = R.layout.component_retry;
}
