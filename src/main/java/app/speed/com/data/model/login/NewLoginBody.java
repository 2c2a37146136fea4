/*
 * Carries an activation code and a serial, and turns them into a Base64 string: Gson writes both
 * fields as JSON, then base64Encode encodes the bytes. base64Decode reverses only the encoding
 * step and is a static helper that the instance methods do not call.
 */
package app.speed.com.data.model.login;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.Charset;

public class NewLoginBody {
    String actcode;
    String serial;

    public String getActcode() {
        return actcode;
    }

    public String getSerial() {
        return serial;
    }

    public void setActcode(String actcode) {
        this.actcode = actcode;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public NewLoginBody(String actcode, String serial) {
        this.actcode = actcode;
        this.serial = serial;
    }

    /**
     * Passes this object through Gson and returns the result Base64-encoded.
     */
    public String toJsonBase46() {
        // A default Gson skips null fields, so a null serial is left out of the JSON rather than
        // written as null.
        Gson gson = new Gson();
        return base64Encode(gson.toJson(this));
    }

    public static String base64Encode(String str) {
        // Base64.DEFAULT wraps output at 76 characters and ends with a newline, so the returned
        // text can contain line breaks.
        byte[] encoded = Base64.encode(str.getBytes(), Base64.DEFAULT);
        String decoded = new String(encoded,
                Charset.forName("UTF-8"));
        return decoded;
    }

    public static String base64Decode(String str) {
        byte[] decoded = Base64.decode(str.getBytes(), Base64.DEFAULT);
        String encoded = new String(decoded,
                Charset.forName("UTF-8"));
        return encoded;
    }
}
