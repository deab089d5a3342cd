/*
 * Captures List of AttendanceScheduleResult for Gson, which the schedule fragment uses to decode
 * the server's schedule array.
 */
package id.beltalia.kasirini;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;

import java.util.List;

class AttendanceScheduleTypeToken extends TypeToken<List<AttendanceScheduleResult>> {}
