/*
 * Carries the server base URL, user name, password and action for a live-channel request. The
 * values are fixed by the constructor and read back through getters, with no setters to change
 * them.
 */
package app.speed.com.data.model.liveChannels;

public class ChannelBody {
    private String  baseUrl;
    private String userName;
    private String  Password;
    private String action;

    public ChannelBody(String baseUrl, String userName, String password, String action) {
        this.baseUrl = baseUrl;
        this.userName = userName;
        this.Password = password;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return userName;
    }
}
