/*
 * Captures List of AttendanceHistory for Gson, so the absence response array decodes to that
 * element type.
 */
package id.beltalia.kasirini;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.Object.attendance.AttendanceHistory;

import java.util.List;

class AttendanceHistoryTypeToken extends TypeToken<List<AttendanceHistory>> {}
