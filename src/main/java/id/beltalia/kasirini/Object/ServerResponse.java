/*
 * Envelope for a server reply: a success flag, the payload as a raw JsonElement, and a list of
 * ServerError entries.
 */
package id.beltalia.kasirini.Object;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerResponse {

    /**
     * When their keys are absent, success stays false while data and errors stay null, so callers
     * need a null check before reading either.
     */
    @SerializedName(value = "success")
    private boolean success;
    @SerializedName(value = "data")
    private JsonElement data;
    @SerializedName(value = "errors")
    private List<ServerError> errors;

    public JsonElement getData() {
        return data;
    }

    public List<ServerError> getErrors() {
        return errors;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public void setErrors(List<ServerError> errors) {
        this.errors = errors;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
