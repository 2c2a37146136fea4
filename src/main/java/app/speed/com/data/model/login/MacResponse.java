/*
 * Moshi-mapped reply that carries a status string and a mac string from keys of the same names;
 * either field stays null when its key is absent.
 */
package app.speed.com.data.model.login;

import com.squareup.moshi.Json;

public class MacResponse {
    @Json(name = "status")
    private String status;
    @Json(name = "mac")
    private String mac;

    public String getMac() {
        return mac;
    }

    public String getStatus() {
        return status;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
