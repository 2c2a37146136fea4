package app.speed.com.data.model.vodInfo;

/**
 * General info of a VOD item (JSON "info"); no member is read, only its presence is checked.
 */
public class Info {
}
