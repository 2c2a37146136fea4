/*
 * One immutable report the player activity posts to its view models; fields a type does not use
 * are posted as zero, and BUFFERING carries 0 when buffering starts and 100 when it ends or
 * preparing finishes.
 */
package app.player.event;

/**
 * What the player reports; time and length are in milliseconds.
 */
public class PlayerEvent {
    public enum Type {
        OPENING,
        BUFFERING,
        PLAYING,
        PAUSES,
        STOPPED,
        TIME_CHANGED,
        LENGTH_CHANGED,
        END_REACHED,
        ERROR,
        VIDEO_SIZE_CHANGED,
        ON_SCREEN_TOUCH
    }

    private final Type type;
    private final long time;
    private final long length;
    private final float bufferPercent;

    public PlayerEvent(Type type, long time, long length, float bufferPercent) {
        this.type = type;
        this.time = time;
        this.length = length;
        this.bufferPercent = bufferPercent;
    }

    public Type getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public long getLength() {
        return length;
    }

    public float getBufferPercent() {
        return bufferPercent;
    }
}
