/*
 * Describes one video-on-demand entry decoded by Moshi and works out the address used to play it.
 * equals and hashCode use the same four fields, num, name, streamId and favorite, which keeps them
 * consistent for hash-based collections. Other fields, such as the icon or rating, do not affect
 * equality. getMovieStreamUrl returns a supplied vod_url when there is one, and otherwise builds a
 * path from the caller's server address and credentials.
 */
package app.speed.com.data.model.movies;

import android.util.Log;

import com.squareup.moshi.Json;

import java.util.Objects;

public class MoviesModel {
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
    @Json(name = "rating")
    private String rating;
    @Json(name = "rating_5based")
    private Double rating5based;
    @Json(name = "added")
    private String added;
    @Json(name = "category_id")
    private String categoryId;
    @Json(name = "container_extension")
    private String containerExtension;
    @Json(name = "custom_sid")
    private String customSid;
    @Json(name = "direct_source")
    private String directSource;
    @Json(name = "vod_url")
    private String vodUrl;
    private int favorite;

    public MoviesModel() {
    }


    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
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

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getRating() {
        return rating;
    }

    public Double getRating5based() {
        return rating5based;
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

    public String getVodUrl() {
        return vodUrl;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating5based(Double rating5based) {
        this.rating5based = rating5based;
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

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a MoviesModel, which keeps equals symmetric.
        if (o == null || MoviesModel.class != o.getClass()) {
            return false;
        }
        MoviesModel that = (MoviesModel) o;
        // Objects.equals treats two nulls as equal, so entries with null num and null name compare
        // equal when streamId and favorite match. Because favorite takes part, calling setFavorite
        // on an entry while it is stored in a HashSet or used as a HashMap key changes its hash
        // and strands it.
        return favorite == that.favorite &&
                Objects.equals(num, that.num) &&
                Objects.equals(name, that.name) &&
                Objects.equals(streamId, that.streamId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entries always produce equal
        // hash codes.
        return Objects.hash(num, name, streamId, favorite);
    }

    /**
     * With vodUrl null, baseUrl "B", username "u", password "p", streamId 42 and extension "mkv",
     * the result is "B/movie/u/p/42.mkv". A baseUrl ending in a slash yields a double slash, and a
     * null streamId or extension is written as the text "null".
     */
    public String getMovieStreamUrl(String baseUrl, String username, String password) {
        if (vodUrl == null) {
            String moviePath = "/movie/";
            // the password is masked in the log
            Log.e( "getStreamUrl1", baseUrl + moviePath + username + "/***/" + streamId + "." + getContainerExtension()  );
            return baseUrl + moviePath + username + "/" +
                    password + "/"
                    + streamId + "." + getContainerExtension();
        } else{
            // A present vod_url is returned unchanged, and the base URL and credentials are
            // ignored.
            Log.e( "getStreamUrl2", vodUrl );
            return vodUrl;}
    }
}
