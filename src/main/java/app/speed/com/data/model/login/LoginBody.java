/*
 * Holds the values for a login request: either a username and password pair, or a single
 * activation value, each read back through getters.
 */
package app.speed.com.data.model.login;

public class LoginBody {
    String username;
    String Password;
    String mac;
    String active;

    public LoginBody(String active) {
        this.active = active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * No method here assigns mac, so getMac returns null unless code in this package writes the
     * field directly.
     */
    public LoginBody(String username, String password) {
        this.username = username;
        Password = password;
    }

    public String getActive() {
        return active;
    }

    public String getMac() {
        return mac;
    }

    public String getPassword() {
        return Password;
    }

    public String getUsername() {
        return username;
    }
}
