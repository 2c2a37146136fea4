/*
 * Holds one episode of a series with nine values, filled either by Moshi from snake_case JSON keys
 * or by the constructor, and compares by value.
 */
package app.speed.com.data.model.series.Episodes;

import com.squareup.moshi.Json;

import java.util.Objects;

/**
 * One episode of a series, parsed from JSON and stored in the episode table.
 */
public class EpisodeModel {

    /**
     * Arguments follow the field order; id, seriesId, episodeNum and season may be null.
     */
    public EpisodeModel(Integer id, Integer seriesId, String name, String cover, String title, String containerExtension, String link, Integer episodeNum, Integer season) {
        this.id = id;
        this.seriesId = seriesId;
        this.name = name;
        this.cover = cover;
        this.title = title;
        this.containerExtension = containerExtension;
        this.link = link;
        this.episodeNum = episodeNum;
        this.season = season;
    }

    @Json(name = "id")
    private Integer id;

    @Json(name = "series_id")
    private Integer seriesId;

    @Json(name = "name")
    private String name;

    @Json(name = "cover")
    private String cover;

    @Json(name = "title")
    private String title;

    @Json(name = "container_extension")
    private String containerExtension;

    @Json(name = "link")
    private String link;

    /**
     * Integer rather than int, so absent numbers stay null and take part in equals as null.
     */
    @Json(name = "episode_num")
    private Integer episodeNum;

    @Json(name = "season")
    private Integer season;

    public Integer getId() {
        return id;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getLink() {
        return link;
    }

    public Integer getEpisodeNum() {
        return episodeNum;
    }

    public Integer getSeason() {
        return season;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() instead of instanceof means an instance of a subclass never equals an
        // EpisodeModel.
        if (o == null || EpisodeModel.class != o.getClass()) return false;
        EpisodeModel episodeModel = (EpisodeModel) o;
        // All nine fields must match, with nulls compared through Objects.equals, so two episodes
        // that differ only in link are not equal.
        return Objects.equals(id, episodeModel.id) &&
                Objects.equals(seriesId, episodeModel.seriesId) &&
                Objects.equals(name, episodeModel.name) &&
                Objects.equals(cover, episodeModel.cover) &&
                Objects.equals(title, episodeModel.title) &&
                Objects.equals(containerExtension, episodeModel.containerExtension) &&
                Objects.equals(link, episodeModel.link) &&
                Objects.equals(episodeNum, episodeModel.episodeNum) &&
                Objects.equals(season, episodeModel.season);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal episodes give equal hashes,
        // as HashSet and HashMap require.
        return Objects.hash(id, seriesId, name, cover, title, containerExtension, link, episodeNum, season);
    }
}
