/*
 * Reads and writes app settings in one private SharedPreferences file: getters read fixed keys
 * with defaults, and save methods write them with apply(). The SharedPreferences reference is
 * static and reassigned by each constructor, so every instance uses the handle set last. At least
 * one instance must be constructed before any method is called, because the static field starts
 * out null.
 */
package app.speed.com.repository.local;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private static SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("zal_file",Context.MODE_PRIVATE);
    }
    /**
     * Unset keys fall back to defaults: "original" here, "list" for view mode, 0 for reboot, -1
     * for channelId and null for the remaining strings.
     */
    public String getScaleMode() {
        return preferences.getString("scale_mode","original");
    }
    public String getViewMode() {
        return preferences.getString("view_mode","list");
    }
    public String getUserName() {
        return preferences.getString("userName",null);
    }
    public String getPassword() {
        return preferences.getString("password",null);
    }
    public String getActive() {
        return preferences.getString("active",null);
    }
    public String getExpirationDate() {
        return preferences.getString("expiration_date",null);
    }
    public String getMac() {
        return preferences.getString("mac",null);
    }
    /**
     * Stored under the upper-case key URL; keys are case-sensitive, so reading "url" would not
     * find it.
     */
    public String getUrl() {
        return preferences.getString("URL",null);
    }
    public int getReboot() {
        return preferences.getInt("reboot",0);
    }
    public int getChannelId() {
        return preferences.getInt("channelId",-1);
    }
    public String getPassLock() {
        return preferences.getString("pass_lock",null);
    }

    public void saveViewMode(String viewMode) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // getter called right after already sees the new value.
        preferences.edit().putString("view_mode",viewMode).apply();
    }

    public void saveScaleMode(String scaleMode) {
        preferences.edit().putString("scale_mode",scaleMode).apply();
    }

    public void saveUserName(String userName) {
        preferences.edit().putString("userName",userName).apply();
    }

    public void savePassword(String password) {
        preferences.edit().putString("password",password).apply();
    }

    public void saveActive(String active) {
        preferences.edit().putString("active",active).apply();
    }

    public void saveExpirationDate(String expirationDate) {
        preferences.edit().putString("expiration_date",expirationDate).apply();
    }

    public void saveMac(String mac) {
        preferences.edit().putString("mac",mac).apply();
    }

    public void saveUrl(String url) {
        preferences.edit().putString("URL",url).apply();
    }

    public void saveReboot(int reboot) {
        preferences.edit().putInt("reboot",reboot).apply();
    }

    public void saveChannelId(int channelId) {
        preferences.edit().putInt("channelId",channelId).apply();
    }

    public void savePassLock(String password) {
        preferences.edit().putString("pass_lock",password).apply();
    }

    /**
     * Removes every key in the file, so all getters return their defaults afterwards.
     */
    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
