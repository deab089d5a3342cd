/*
 * Holds an outlet's attendance settings from JSON: its id, its location and a valid radius, each
 * kept as a string.
 */
package id.beltalia.kasirini.Object.attendance;

import com.google.gson.annotations.SerializedName;

public class OutletAttendance {
    String id;

    @SerializedName("location")
    String location;

    /**
     * validRadius is a String, so any numeric use needs parsing by the caller.
     */
    @SerializedName("valid_radius")
    String validRadius;

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getValidRadius() {
        return validRadius;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setValidRadius(String validRadius) {
        this.validRadius = validRadius;
    }
}
