/*
 * Represents an activation reply with status, msg and link strings. fromJsonBase46 turns Base64
 * text back into JSON and lets Gson fill a new instance. Gson ignores the Moshi @Json names and
 * matches on field names, which are the same here, so either library reads the same keys.
 */
package app.speed.com.data.model.login;

import android.util.Base64;

import com.google.gson.Gson;
import com.squareup.moshi.Json;

import java.nio.charset.Charset;

public class NewLoginResponse {
    @Json(name = "status") private String status;
    @Json(name = "msg") private String msg;
    @Json(name = "link") private String link;

    /**
     * Lets a caller build an empty instance and fill it through the setters.
     */
    public NewLoginResponse(){

    }

    public NewLoginResponse(String status, String msg, String link) {
        this.status = status;
        this.msg = msg;
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    /**
     * Decodes the Base64 text before handing it to Gson. Input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    public static NewLoginResponse fromJsonBase46(String json) {
        Gson gson = new Gson();
        return gson.fromJson(base64Decode(json), NewLoginResponse.class);
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * The decoded bytes are read as UTF-8. A null argument throws NullPointerException from
     * getBytes before any decoding happens.
     */
    public static String base64Decode(String str) {
        byte[] decoded = Base64.decode(str.getBytes(), Base64.DEFAULT);
        String encoded = new String(decoded,
                Charset.forName("UTF-8"));
        return encoded;
    }
}
