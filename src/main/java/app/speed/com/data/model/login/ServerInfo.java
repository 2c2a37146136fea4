/*
 * Moshi-mapped description of the server taken from a login reply: its url, plain, HTTPS and RTMP
 * ports, protocol, timezone and current time. Every port arrives as a string, and timestamp_now is
 * the only numeric field. It is held as a boxed Integer so that it can be null when the key is
 * missing.
 */
package app.speed.com.data.model.login;

import com.squareup.moshi.Json;

public class ServerInfo {
    @Json(name = "url")
    private String url;
    @Json(name = "port")
    private String port;
    @Json(name = "https_port")
    private String httpsPort;
    @Json(name = "server_protocol")
    private String serverProtocol;
    @Json(name = "rtmp_port")
    private String rtmpPort;
    @Json(name = "timezone")
    private String timezone;
    @Json(name = "timestamp_now")
    private Integer timestampNow;
    @Json(name = "time_now")
    private String timeNow;

    public String getHttpsPort() {
        return httpsPort;
    }

    public String getPort() {
        return port;
    }

    public String getRtmpPort() {
        return rtmpPort;
    }

    public String getServerProtocol() {
        return serverProtocol;
    }

    public String getTimeNow() {
        return timeNow;
    }

    /**
     * Returns null, not zero, when the reply had no timestamp_now, so unboxing the result into an
     * int throws.
     */
    public Integer getTimestampNow() {
        return timestampNow;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUrl() {
        return url;
    }

    public void setHttpsPort(String httpsPort) {
        this.httpsPort = httpsPort;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setRtmpPort(String rtmpPort) {
        this.rtmpPort = rtmpPort;
    }

    public void setServerProtocol(String serverProtocol) {
        this.serverProtocol = serverProtocol;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

    public void setTimestampNow(Integer timestampNow) {
        this.timestampNow = timestampNow;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
