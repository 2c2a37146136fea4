/*
 * Top-level JSON wrapper that Moshi decodes into two parts: the info key into Info and the
 * movie_data key into MovieData. Either field stays null when its key is missing.
 */
package app.speed.com.data.model.vodInfo;

import com.squareup.moshi.Json;

public class VodInfo {

    @Json(name = "info")
    private Info info;
    @Json(name = "movie_data")
    private MovieData movieData;

    public Info getInfo() {
        return info;
    }

    public MovieData getMovieData() {
        return movieData;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setMovieData(MovieData movieData) {
        this.movieData = movieData;
    }

}
