/*
 * Holds an attendance schedule as returned: start and end day, start and end time, an id and the
 * list of assigned employees. It is the type that AttendanceScheduleResult$$Parcelable wraps to
 * pass through a Parcel.
 */
package id.beltalia.kasirini.Object.attendance;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Employee;

import java.time.OffsetTime;
import java.util.List;

public class AttendanceScheduleResult {
    /**
     * AttendanceScheduleResult$$Parcelable reads and writes these private fields by name through
     * InjectionUtil. Renaming dayEnd, dayStart, employee, id, timeEnd or timeStart breaks
     * parceling unless the name strings there change too.
     */
    @SerializedName("day_end")
    private int dayEnd;

    @SerializedName("day_start")
    private int dayStart;
    private List<Employee> employee;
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

    public List<Employee> getEmployee() {
        return employee;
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

    public void setEmployee(List<Employee> employee) {
        this.employee = employee;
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
