package app.speed.com.data.model.vodInfo;

/**
 * Movie payload of a VOD info reply (JSON "movie_data"); no member is read.
 */
public class MovieData {
}
