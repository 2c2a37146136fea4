package app.player;

/**
 * Drawable constants, taken from R.drawable.
 */
public final class Drawables {
  /**
   * Icon ids for the pause and play states, kept as int constants.
   */
  public static final int ic_pause_white = R.drawable.ic_pause_white;

  public static final int ic_play_arrow_white = R.drawable.ic_play_arrow_white;
}
