/*
 * Moshi-mapped account details from a login reply: credentials, account status, expiry, trial flag
 * and connection counts. Only auth is numeric, held as a boxed Integer. Every other field, dates
 * and counts included, keeps the raw JSON string, so callers must parse these values before
 * comparing them or doing arithmetic. Keys absent from the reply leave their fields null.
 */
package app.speed.com.data.model.login;

import com.squareup.moshi.Json;

public class UserInfo {
    @Json(name = "message")
    private String message;
    @Json(name = "password")
    private String password;
    /**
     * Boxed, so a missing auth key yields null, and code that unboxes it into an int throws
     * NullPointerException.
     */
    @Json(name = "auth")
    private Integer auth;
    @Json(name = "status")
    private String status;
    /**
     * Kept verbatim; no date format is assumed or checked here.
     */
    @Json(name = "exp_date")
    private String expDate;
    @Json(name = "is_trial")
    private String isTrial;
    /**
     * active_cons and max_connections are strings, and comparing them as text puts "10" before
     * "9", so parse them before checking one against the other.
     */
    @Json(name = "active_cons")
    private String activeCons;
    @Json(name = "created_at")
    private String createdAt;
    @Json(name = "max_connections")
    private String maxConnections;
    @Json(name = "username")
    private String username;

    public String getActiveCons() {
        return activeCons;
    }

    public Integer getAuth() {
        return auth;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getIsTrial() {
        return isTrial;
    }

    public String getMaxConnections() {
        return maxConnections;
    }

    public String getMessage() {
        return message;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setActiveCons(String activeCons) {
        this.activeCons = activeCons;
    }

    public void setAuth(Integer auth) {
        this.auth = auth;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIsTrial(String isTrial) {
        this.isTrial = isTrial;
    }

    public void setMaxConnections(String maxConnections) {
        this.maxConnections = maxConnections;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
