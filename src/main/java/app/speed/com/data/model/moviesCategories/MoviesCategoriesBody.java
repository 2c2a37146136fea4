/*
 * Groups the server base URL, the credentials and an action name needed for a category request.
 * All four are set once in the constructor and exposed read-only, since there are no setters.
 */
package app.speed.com.data.model.moviesCategories;

public class MoviesCategoriesBody {
    private String action;
    private String baseUrl;
    private String userName;
    private String Password;

    /**
     * Parameter order is baseUrl, userName, password, action; passing them in field order would
     * silently swap the values.
     */
    public MoviesCategoriesBody(String baseUrl, String userName, String password, String action) {
        this.baseUrl = baseUrl;
        this.userName = userName;
        Password = password;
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
