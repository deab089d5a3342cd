/*
 * Describes a logo record: a url, a stored filename, a hash, an int type, an optional local File,
 * audit fields and a sync flag. Gson maps the snake_case keys onto the fields. Two static helpers
 * build path strings, one under the app cache directory and one under the app-specific external
 * Pictures directory. Both helpers only build strings and create nothing on disk. The fields are
 * package-private so that OutletLogo$$Parcelable can copy them directly.
 */
package id.beltalia.kasirini.model;

import android.content.Context;
import android.os.Environment;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.time.OffsetDateTime;

public class OutletLogo {

    /**
     * A fixed file name that no method inside this class refers to.
     */
    public final static String TEMPORARY_LOGO_FILE_NAME = "logo.jpg";

    public final static int RECEIPT_LOGO = 2;

    /**
     * Appends a slash and location to the cache directory's absolute path, or appends nothing when
     * location is null. For example, a cache dir of /data/cache and a location of logo.jpg give
     * /data/cache/logo.jpg. An empty location leaves a trailing slash.
     */
    public static String getCacheLocation(Context context, String location){
        return context.getCacheDir().getAbsolutePath() + (location == null ? "" :  "/" + location );
    }

    /**
     * Joins the external Pictures directory, a logo subfolder and the optional name. With a
     * Pictures dir of /ext/Pictures, logoName a.png gives /ext/Pictures/logo/a.png, and null gives
     * /ext/Pictures/logo. The File is turned into its path by string concatenation.
     */
    public static String getLogoLocation(Context context, String logoName){
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/logo" + (logoName == null ? "" : "/" + logoName);
    }

    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    String filename;
    File files;
    String hash;
    /**
     * True for every newly constructed logo, until setSync changes it.
     */
    boolean isSync = true;
    /**
     * Set and read as any int, and no value is checked here.
     */
    int type;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;
    String url;

    public OutletLogo() {

    }

    public String getCreatableId() {
        return creatableId;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public String getFilename() {
        return filename;
    }

    public String getHash() {
        return hash;
    }

    public int getType() {
        return type;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSync(){
        return isSync;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }
    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
