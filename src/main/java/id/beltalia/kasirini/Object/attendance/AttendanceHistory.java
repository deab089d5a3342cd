/*
 * Holds one attendance record as read from JSON. It has a check-in side and a check-out side, each
 * with a note, image, location, expected and actual time, day and status. It also holds the
 * schedule id, the employee and the record's timestamps. Its getters and setters only read and
 * write the fields, with no checks and no derived values.
 */
package id.beltalia.kasirini.Object.attendance;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Employee;

import java.time.OffsetDateTime;
import java.time.OffsetTime;

public class AttendanceHistory {
    /**
     * With no annotation, id is matched under its own field name by Gson's default naming policy.
     */
    String id;
    @SerializedName("in_note")
    String inNote;
    @SerializedName("out_note")
    String outNote;
    @SerializedName("in_image")
    String inImage;
    @SerializedName("out_image")
    String outImage;
    /**
     * Expected and actual times are OffsetTime, so each carries a time of day with a UTC offset
     * but no date.
     */
    @SerializedName("in_expected")
    OffsetTime inExpected;
    @SerializedName("out_expected")
    OffsetTime outExpected;
    @SerializedName("in_time")
    OffsetTime inTime;
    @SerializedName("out_time")
    OffsetTime outTime;
    /**
     * inDay, outDay, inStatus and outStatus are primitive ints. A key missing from the JSON leaves
     * them at 0, so a real 0 can't be told apart from an absent value.
     */
    @SerializedName("in_day")
    int inDay;
    @SerializedName("out_day")
    int outDay;
    @SerializedName("attendance_schedule_id")
    String attendanceScheduleId;
    @SerializedName("in_status")
    int inStatus;
    @SerializedName("out_status")
    int outStatus;
    /**
     * createdAt and updatedAt are full OffsetDateTime values, unlike the OffsetTime fields above,
     * so they keep the date as well as the time and offset.
     */
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;
    /**
     * employee is a single nested Employee, parsed from the JSON object under the employee key.
     */
    @SerializedName("employee")
    Employee employee;
    /**
     * Locations are kept as plain strings; nothing in this class parses or checks their format.
     */
    @SerializedName("in_location")
    String inLocation;
    @SerializedName("out_location")
    String outLocation;

    public String getAttendanceScheduleId() {
        return attendanceScheduleId;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public Employee getEmployee() {
        return employee;
    }

    public String getId() {
        return id;
    }

    public int getInDay() {
        return inDay;
    }

    public OffsetTime getInExpected() {
        return inExpected;
    }

    public String getInImage() {
        return inImage;
    }

    public String getInLocation() {
        return inLocation;
    }

    public String getInNote() {
        return inNote;
    }

    public int getInStatus() {
        return inStatus;
    }

    public OffsetTime getInTime() {
        return inTime;
    }

    public int getOutDay() {
        return outDay;
    }

    public OffsetTime getOutExpected() {
        return outExpected;
    }

    public String getOutImage() {
        return outImage;
    }

    public String getOutLocation() {
        return outLocation;
    }

    public String getOutNote() {
        return outNote;
    }

    public int getOutStatus() {
        return outStatus;
    }

    public OffsetTime getOutTime() {
        return outTime;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setAttendanceScheduleId(String attendanceScheduleId) {
        this.attendanceScheduleId = attendanceScheduleId;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInDay(int inDay) {
        this.inDay = inDay;
    }

    public void setInExpected(OffsetTime inExpected) {
        this.inExpected = inExpected;
    }

    public void setInImage(String inImage) {
        this.inImage = inImage;
    }

    public void setInLocation(String inLocation) {
        this.inLocation = inLocation;
    }

    public void setInNote(String inNote) {
        this.inNote = inNote;
    }

    public void setInStatus(int inStatus) {
        this.inStatus = inStatus;
    }

    public void setInTime(OffsetTime inTime) {
        this.inTime = inTime;
    }

    public void setOutDay(int outDay) {
        this.outDay = outDay;
    }

    public void setOutExpected(OffsetTime outExpected) {
        this.outExpected = outExpected;
    }

    public void setOutImage(String outImage) {
        this.outImage = outImage;
    }

    public void setOutLocation(String outLocation) {
        this.outLocation = outLocation;
    }

    public void setOutNote(String outNote) {
        this.outNote = outNote;
    }

    public void setOutStatus(int outStatus) {
        this.outStatus = outStatus;
    }

    public void setOutTime(OffsetTime outTime) {
        this.outTime = outTime;
    }

    /**
     * Setters store values exactly as given, so nothing here keeps outTime after inTime or ties a
     * status to its times.
     */
    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
