package app.speed.com.data.model.seriesInfo;

import com.squareup.moshi.Json;

/**
 * Reply of get_series_info: the series' info object and its episodes grouped by season.
 */
public class SeriesInfo {
    /**
     * Typed as Object, so Moshi yields its generic form, such as a Map, rather than a model.
     */
    @Json(name = "info")
    private Object info;
    /**
     * This is null when the reply has no episodes key.
     */
    @Json(name = "episodes")
    private Episodes episodes;

    public Object getInfo() {
        return info;
    }

    public Episodes getEpisodes() {
        return episodes;
    }
}
