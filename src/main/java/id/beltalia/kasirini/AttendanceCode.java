/*
 * One-element list holding a fixed code that openAttendanceSetting passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class AttendanceCode
        extends ArrayList<String> {

    public AttendanceCode() {
        this.add("0750210");
    }
}
