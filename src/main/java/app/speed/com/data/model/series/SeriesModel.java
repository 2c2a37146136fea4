/*
 * Describes one series entry decoded by Moshi: identifiers and category, descriptive text such as
 * plot, cast, director and genre, ratings, and a trailer reference. num and series_id are boxed
 * Integers and rating_5based is a Double. Every other mapped value, including rating, release date
 * and run time, stays as the raw JSON string. Unlike MoviesModel it defines no equals or hashCode,
 * so instances compare by identity only, and it has no method that builds a playback address.
 */
package app.speed.com.data.model.series;

import com.squareup.moshi.Json;

public class SeriesModel {
    private int favorite;
    @Json(name = "num")
    private Integer num;
    @Json(name = "name")
    private String name;
    @Json(name = "series_id")
    private Integer seriesId;
    @Json(name = "cover")
    private String cover;
    @Json(name = "plot")
    private String plot;
    @Json(name = "cast")
    private String cast;
    @Json(name = "director")
    private String director;
    @Json(name = "genre")
    private String genre;
    /**
     * This key is camel-case releaseDate, unlike the snake_case keys around it, so a reply that
     * sends release_date leaves the field null.
     */
    @Json(name = "releaseDate")
    private String releaseDate;
    @Json(name = "last_modified")
    private String lastModified;
    @Json(name = "rating")
    private String rating;
    /**
     * Parsed from the JSON number, while rating keeps its original text; neither value is computed
     * from the other here.
     */
    @Json(name = "rating_5based")
    private Double rating5based;
    @Json(name = "youtube_trailer")
    private String youtubeTrailer;
    @Json(name = "episode_run_time")
    private String episodeRunTime;
    @Json(name = "category_id")
    private String categoryId;

    public SeriesModel() {
    }


    public String getCast() {
        return cast;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCover() {
        return cover;
    }

    public String getDirector() {
        return director;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    /**
     * Returns 0 for entries that were never marked, because the int field has no other default.
     */
    public int getFavorite() {
        return favorite;
    }

    public String getGenre() {
        return genre;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public Double getRating5based() {
        return rating5based;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * Boxed, so the result is null when series_id was missing, and unboxing it into an int throws.
     */
    public Integer getSeriesId() {
        return seriesId;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setEpisodeRunTime(String episodeRunTime) {
        this.episodeRunTime = episodeRunTime;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating5based(Double rating5based) {
        this.rating5based = rating5based;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }
}
