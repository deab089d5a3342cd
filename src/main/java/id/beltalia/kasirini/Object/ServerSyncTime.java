/*
 * Records the last update time the server reports for one model, read from last_updated_at.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class ServerSyncTime {
    @SerializedName(value = "last_updated_at")
    private OffsetDateTime lastUpdatedAt;
    private String model;

    public OffsetDateTime getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getModel() {
        return model;
    }

    public void setLastUpdatedAt(OffsetDateTime lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Joins model and time with a slash; for example, model "item" gives "item/" followed by
     * DateUtils.formatDateTime of the time.
     */
    @Override
    public String toString() {
        return model + "/" + DateUtils.formatDateTime(lastUpdatedAt);
    }
}
