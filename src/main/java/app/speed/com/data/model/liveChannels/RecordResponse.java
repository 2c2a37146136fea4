/*
 * Holds filesize, url and status, which Moshi fills from the matching JSON keys. filesize is a
 * boxed Long, so it stays null when the key is absent rather than defaulting to 0.
 */
package app.speed.com.data.model.liveChannels;

import com.squareup.moshi.Json;

public class RecordResponse {

    private String userName,Password,baseUrl,action;

    @Json(name = "filesize")
    private Long filesize;

    @Json(name = "url")
    private String url;

    @Json(name = "status")
    private String status;

    public Long getFilesize() {
        return filesize;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setFilesize(Long fileSize){this.filesize = fileSize;}
    public void setStatus(String status){this.status = status;}
    public void setUrl(String url){this.url = url;}
}
