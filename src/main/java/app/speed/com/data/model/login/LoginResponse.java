/*
 * Models a login reply that Moshi maps from JSON. The user_info and server_info objects become
 * UserInfo and ServerInfo, while update and version stay as plain strings. Getters and setters
 * only pass references, and any key missing from the JSON leaves its field null.
 */
package app.speed.com.data.model.login;

import com.squareup.moshi.Json;

public class LoginResponse {
    @Json(name = "user_info")
    private UserInfo userInfo;
    @Json(name = "server_info")
    private ServerInfo serverInfo;
    @Json(name = "update")
    private String update;
    @Json(name = "version")
    private String version;

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public String getUpdate() {
        return update;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getVersion() {
        return version;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
