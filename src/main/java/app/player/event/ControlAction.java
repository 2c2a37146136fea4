package app.player.event;

/**
 * What a component asks of the player.
 */
public enum ControlAction {
    PLAY,
    PAUSE,
    /**
     * TIME_PLUS and TIME_MINUS carry an offset, TIME_CHANGED an absolute position, all in
     * milliseconds.
     */
    TIME_PLUS,
    TIME_MINUS,
    TIME_CHANGED,
    ON_KEY_LOCK,
    CLEAR_ON_KEY_LOCK,
    RETRY
}
