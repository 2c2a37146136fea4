/*
 * Describes one live channel. Moshi fills it from JSON keys such as stream_id and tv_archive.
 * ChannelInsertionAdapter writes the same fields to the `channel` table. favorite has no @Json
 * name and is kept as a primitive int. getChannelStreamUrl builds a playback address from the
 * server details and streamId. equals and hashCode use only num, name and categoryId, so two
 * channels that differ in any other field, favorite included, count as equal.
 */
package app.speed.com.data.model.liveChannels;

import com.squareup.moshi.Json;

import java.util.Objects;

public class ChannelModel {
    @Json(name = "num")
    private Integer num;

    @Json(name = "name")
    private String name;

    @Json(name = "stream_type")
    private String streamType;

    @Json(name = "stream_id")
    private Integer streamId;

    @Json(name = "stream_icon")
    private String streamIcon;

    @Json(name = "added")
    private String added;

    @Json(name = "category_id")
    private String categoryId;

    @Json(name = "custom_sid")
    private String customSid;

    @Json(name = "tv_archive")
    private Integer tvArchive;

    @Json(name = "direct_source")
    private String directSource;

    @Json(name = "tv_archive_duration")
    private Integer tvArchiveDuration;

    @Json(name = "live_url")
    private String live_url;

    /**
     * A primitive, so it defaults to 0 until setFavorite changes it, and it is never null when
     * bound for storage.
     */
    private int favorite;

    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Joins the parts with fixed separators. For example, base "B", user "u", password "p" and
     * streamId 42 give "B/live/u/p/42.ts". A null streamId is concatenated as the text "null".
     */
    public String getChannelStreamUrl(String baseUrl, String userName, String password) {
        return baseUrl + "/live/" + userName + "/" + password + "/" + streamId + ".ts";
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public int getFavorite() {
        return favorite;
    }

    public String getLive_url() {
        return live_url;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getStreamType() {
        return streamType;
    }

    public Integer getTvArchive() {
        return tvArchive;
    }

    public Integer getTvArchiveDuration() {
        return tvArchiveDuration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ChannelModel.class != o.getClass()) return false;
        ChannelModel that = (ChannelModel) o;
        // Only num, name and categoryId decide equality, each through Objects.equals, so nulls in
        // these fields compare safely.
        return Objects.equals(num, that.num) &&
                Objects.equals(name, that.name) &&
                Objects.equals(categoryId, that.categoryId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal channels land in the same hash
        // bucket.
        return Objects.hash(num, name, categoryId);
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setTvArchive(Integer tvArchive) {
        this.tvArchive = tvArchive;
    }

    public void setTvArchiveDuration(Integer tvArchiveDuration) {
        this.tvArchiveDuration = tvArchiveDuration;
    }
}
