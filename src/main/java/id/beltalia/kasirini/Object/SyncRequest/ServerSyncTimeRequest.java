package id.beltalia.kasirini.Object.SyncRequest;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.Object.ServerSyncTime;

import java.util.List;

/**
 * Request body of the changed-tables check: the last server update of each synced table, as
 * model name ("App\\Customer") and time.
 */
public class ServerSyncTimeRequest {
    @SerializedName("tables")
    List<ServerSyncTime> tables;

    public ServerSyncTimeRequest(List<ServerSyncTime> tables) {
        this.tables = tables;
    }
}
