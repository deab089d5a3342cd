/*
 * Holds one error entry from a server reply: status, error code, message, message id and a string
 * map of extra data.
 */
package id.beltalia.kasirini.Object;

import java.util.Map;

public class ServerError {
    /**
     * No field has a SerializedName annotation, so JSON keys bind by field name under the naming
     * policy of whatever Gson parses this; an absent map stays null.
     */
    private Map<String, String> data;
    private int errorCode;
    private String message;
    private String messageId;
    private int status;

    public Map<String, String> getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
