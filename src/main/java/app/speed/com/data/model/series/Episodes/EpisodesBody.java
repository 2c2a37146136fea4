/*
 * Carries the five strings an episodes request needs. They are set once in the constructor and can
 * only be read afterwards.
 */
package app.speed.com.data.model.series.Episodes;

/**
 * Request parameters for an episodes download: base URL, credentials and the two ids.
 */
public class EpisodesBody {
    private String url;
    private String userName;
    private String password;
    /**
     * Both ids are kept as strings, exactly as the caller passed them.
     */
    private String catId;
    private String serId;

    public EpisodesBody(String url, String userName, String password, String catId, String serId) {
        this.url = url;
        this.userName = userName;
        this.password = password;
        this.catId = catId;
        this.serId = serId;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getCatId() {
        return catId;
    }

    public String getSerId() {
        return serId;
    }
}
