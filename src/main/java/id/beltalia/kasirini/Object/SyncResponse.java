/*
 * Holds a sync reply: the last_server_update string and a payload under the key tableObject.
 */
package id.beltalia.kasirini.Object;

import com.google.gson.annotations.SerializedName;

public class SyncResponse {
    @SerializedName("last_server_update") private String lastServerUpdate;
    /**
     * Typed Object, so readers must cast it; Gson fills such a field with generic maps, lists,
     * strings, numbers or booleans.
     */
    private Object tableObject;

    public SyncResponse() {
    }

    public String getLastServerUpdate() {
        return lastServerUpdate;
    }

    public Object getTableObject() {
        return tableObject;
    }

    public void setLastServerUpdate(String lastServerUpdate) {
        this.lastServerUpdate = lastServerUpdate;
    }

    public void setTableObject(Object tableObject) {
        this.tableObject = tableObject;
    }
}
