package app.speed.com.data.model.vodInfo;

/**
 * Stream tags of a video track (JSON "tags"); no member is read.
 */
public class Tags {
}
