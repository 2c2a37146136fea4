/*
 * Holds the four values Moshi reads for one episode in a season list, exposed only through
 * getters.
 */
package app.speed.com.data.model.seriesInfo;

import com.squareup.moshi.Json;

/**
 * One episode entry inside a season of a get_series_info reply.
 */
public class SeasonEpisodes {
    /**
     * A String here, unlike the Integer id of the stored episode model.
     */
    @Json(name = "id")
    private String id;
    @Json(name = "episode_num")
    private Integer episodeNum;
    @Json(name = "title")
    private String title;
    @Json(name = "container_extension")
    private String containerExtension;

    public String getId() {
        return id;
    }

    public Integer getEpisodeNum() {
        return episodeNum;
    }

    public String getTitle() {
        return title;
    }

    public String getContainerExtension() {
        return containerExtension;
    }
}
