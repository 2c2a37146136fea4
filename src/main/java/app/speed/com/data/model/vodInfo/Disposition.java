package app.speed.com.data.model.vodInfo;

/**
 * Stream disposition flags of a video track (JSON "disposition"); no member is read.
 */
public class Disposition {
}
