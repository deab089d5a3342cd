/*
 * Wraps two raw JSON elements read from data_array and data_object, leaving their parsing to
 * callers.
 */
package id.beltalia.kasirini.Object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public class ResultData {
    @SerializedName("data_array")
    private JsonElement dataArray;
    @SerializedName("data_object")
    private JsonElement dataObject;

    public JsonElement getDataArray() {
        return dataArray;
    }

    /**
     * Throws NullPointerException when data_array was absent and IllegalStateException when it is
     * not an array; getDataAsObject behaves the same for objects.
     */
    public JsonArray getDataAsArray() {
        return dataArray.getAsJsonArray();
    }

    public JsonObject getDataAsObject() {
        return dataObject.getAsJsonObject();
    }

    public JsonElement getDataObject() {
        return dataObject;
    }

    public void setDataArray(JsonArray dataArray) {
        this.dataArray = dataArray;
    }

    public void setDataObject(JsonObject dataObject) {
        this.dataObject = dataObject;
    }

}
