/*
 * Describes an attendance schedule to send: start and end day, start and end time of day with a
 * UTC offset, an id, and the employees. Gson maps the fields to snake_case JSON keys.
 */
package id.beltalia.kasirini.Object.attendance;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetTime;

public class AttendanceScheduleRequest {
    @SerializedName("day_end")
    private int dayEnd;

    @SerializedName("day_start")
    private int dayStart;
    /**
     * employees is a single String here, while AttendanceScheduleResult holds a List<Employee>.
     * Callers must put the employees into this string themselves before sending.
     */
    private String employees;
    private String id;
    @SerializedName("time_end")
    private OffsetTime timeEnd;
    @SerializedName("time_start")
    private OffsetTime timeStart;

    public int getDayEnd() {
        return dayEnd;
    }

    public int getDayStart() {
        return dayStart;
    }

    public String getEmployees() {
        return employees;
    }

    public String getId() {
        return id;
    }

    public OffsetTime getTimeEnd() {
        return timeEnd;
    }

    public OffsetTime getTimeStart() {
        return timeStart;
    }

    public void setDayEnd(int dayEnd) {
        this.dayEnd = dayEnd;
    }

    public void setDayStart(int dayStart) {
        this.dayStart = dayStart;
    }

    public void setEmployees(String employees) {
        this.employees = employees;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTimeEnd(OffsetTime timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(OffsetTime timeStart) {
        this.timeStart = timeStart;
    }
}
