package app.player.event;

/**
 * A request sent by a component: an action with its value in milliseconds or the key of the component
 * that takes or leaves the key lock.
 */
public class ControlEvent {
    private final ControlAction action;
    /**
     * value stays 0 and receiverKey null unless the matching constructor sets them.
     */
    private long value;
    private String receiverKey;

    public ControlEvent(ControlAction action) {
        this.action = action;
    }

    public ControlEvent(long value, ControlAction action) {
        this.value = value;
        this.action = action;
    }

    /**
     * Used for ON_KEY_LOCK, where the key becomes the activity's key lock.
     */
    public ControlEvent(String receiverKey, ControlAction action) {
        this.receiverKey = receiverKey;
        this.action = action;
    }

    public ControlAction getAction() {
        return action;
    }

    public long getValue() {
        return value;
    }

    public String getReceiverKey() {
        return receiverKey;
    }
}
