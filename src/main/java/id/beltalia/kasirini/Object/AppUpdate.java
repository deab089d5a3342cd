/*
 * Holds the update-check result read from JSON by Gson, where @SerializedName maps the snake_case
 * keys onto these fields; the getters and setters only read and write them.
 */
package id.beltalia.kasirini.Object;

import com.google.gson.annotations.SerializedName;

public class AppUpdate {

    /**
     * Taken as sent rather than derived by comparing currentVersion with latestVersion, so the two
     * can disagree.
     */
    @SerializedName("update_available")
    private boolean isUpdateAvailable;
    @SerializedName("current_version")
    private int currentVersion;
    @SerializedName("latest_version")
    private int latestVersion;

    public int getCurrentVersion() {
        return currentVersion;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public boolean isUpdateAvailable() {
        return isUpdateAvailable;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setLatestVersion(int latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        isUpdateAvailable = updateAvailable;
    }

}
