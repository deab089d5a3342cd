/*
 * Stores one cashier setting as a key/value string pair with audit fields, and saves or loads such
 * settings through AppDatabase away from the calling thread. insertSettingToDB and
 * getSettingFromDB fetch the database and queue a task on AppExecutors' diskIO. That task runs
 * runInsertSetting or runGetSetting, which call the cashier-setting DAO and then report through
 * OnInsertListener or OnAccessListener. The listeners are therefore called from inside the diskIO
 * task, not from the thread that made the request.
 */
package id.beltalia.kasirini.model;

import Util.AppDatabase;
import Util.AppExecutors;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class CashierSetting {
    private String key;
    private String value;

    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("creatable_type")
    private String creatableType;
    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("updatable_type")
    private String updatableType;
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;
    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;
    /**
     * Both constructors start this flag as true.
     */
    private boolean isSync;


    public CashierSetting() {
        this.isSync = true;
    }

    public CashierSetting(String key, String value) {
        this.key = key;
        this.value = value;
        this.isSync = true;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public String getCreatableId() {
        return creatableId;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }


    /**
     * Returns at once, and the insert and the success callback happen later inside the diskIO
     * task. The database instance is fetched on the caller's thread before the task is queued.
     */
    public static void insertSettingToDB(Context context, CashierSetting setting, OnInsertListener onInsertListener) {
        final AppDatabase db = AppDatabase.getInstance(context);

        AppExecutors.getInstance().diskIO.execute(() -> runInsertSetting(db, setting, onInsertListener));
    }

    /**
     * onInsertSuccess runs only if insert returns normally. An exception thrown by the DAO skips
     * the callback, so the listener hears nothing.
     */
    public static void runInsertSetting(AppDatabase db, CashierSetting setting, OnInsertListener onInsertListener) {
        db.getCashierSettingDao().insert(setting);

        onInsertListener.onInsertSuccess();
    }

    /**
     * Returns at once; the lookup by key and the callback both happen inside the diskIO task.
     */
    public static void getSettingFromDB(Context context, String key, OnAccessListener onAccessListener) {
        final AppDatabase db = AppDatabase.getInstance(context);

        AppExecutors.getInstance().diskIO.execute(() -> runGetSetting(db, key, onAccessListener));
    }

    public static void runGetSetting(AppDatabase db, String key, OnAccessListener onAccessListener) {
        // The DAO result is passed on unchanged, so the listener must handle whatever getById
        // returns for a key that has no row.
        CashierSetting result = db.getCashierSettingDao().getById(key);

        onAccessListener.onGetSetting(result);
    }

    public interface OnInsertListener {
        void onInsertSuccess();
    }

    public interface OnAccessListener {
        void onGetSetting(CashierSetting result);
    }
}
