/*
 * Holds one key/value setting together with audit fields that Gson maps to snake_case JSON keys,
 * and offers static helpers to read or insert a setting through the database's outlet setting DAO.
 * The Context-taking helpers fetch the database on the calling thread, then queue the work on the
 * diskIO executor and return at once. The queued task calls the matching run method, which calls
 * the private DAO step, and that step invokes the listener inside the same task. Callers therefore
 * receive results only through OnAccessListener or OnInsertListener, never as a return value.
 */
package id.beltalia.kasirini.model;

import Util.AppDatabase;
import Util.AppExecutors;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class OutletSetting {
    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("creatable_type")
    private String creatableType;
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;
    private String key;
    private boolean isSync = true;
    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("updatable_type")
    private String updatableType;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;
    private String value;

    public OutletSetting() {
    }

    /**
     * Only key and value are set; every audit field stays null until its setter is called.
     */
    public OutletSetting(String key, String value) {
        this.key = key;
        this.value = value;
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

    public String getKey() {
        return key;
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

    public String getValue() {
        return value;
    }

    public boolean isSync() {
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

    public void setKey(String key) {
        this.key = key;
    }

    public void setSync(boolean sync) {
        isSync = sync;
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

    public void setValue(String value) {
        this.value = value;
    }

    public interface OnInsertListener{
        void onInsertSuccess();
    }

    public interface OnAccessListener{
        void onGetSetting(OutletSetting setting);
    }

    /**
     * Returns before the lookup runs. The listener receives whatever getSettingByKey returns for
     * this key, on the thread that diskIO uses for the task.
     */
    public static void getSettingFromDB(Context context, String key, final OnAccessListener listener){
        final AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(() -> runGetSetting(db, key, listener));
    }

    /**
     * Runs the lookup synchronously on the current thread with an already obtained database;
     * getSettingFromDB's queued task goes through here.
     */
    public static void runGetSetting(AppDatabase db, String key, final OnAccessListener listener){
        querySetting(db, key, listener);
    }

    private static void querySetting(AppDatabase db, String key, final OnAccessListener listener){
        // If the DAO call throws, the next line is skipped and the listener is never called.
        OutletSetting setting = db.outletSettingDao().getSettingByKey(key);
        listener.onGetSetting(setting);
    }

    /**
     * Queues the insert and returns immediately; completion is reported only through the listener.
     */
    public static void insertSettingToDB(Context context, OutletSetting setting, final OnInsertListener listener){
        final AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(() -> runInsertSetting(db, setting, listener));
    }

    /**
     * Synchronous form of the insert, used by the task that insertSettingToDB queues.
     */
    public static void runInsertSetting(AppDatabase db, OutletSetting setting, final OnInsertListener listener) {
        insertSetting(db, setting, listener);
    }

    private static void insertSetting(AppDatabase db, OutletSetting setting, final OnInsertListener listener) {
        db.outletSettingDao().insertSettings(setting);
        // Reached only after insertSettings returns normally, so success is not reported when the
        // insert throws.
        listener.onInsertSuccess();
    }

}
