/*
 * Keeps a single location fix for an OutletAttendanceLocation: each result is stored as its
 * lastLocation, updates are stopped, and the map camera moves once the map is ready.
 */
package id.beltalia.kasirini;

import com.google.android.gms.location.LocationResult;

public final class AttendanceLocationCallback extends com.google.android.gms.location.LocationCallback {

    public final OutletAttendanceLocation attendanceLocation;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        attendanceLocation.lastLocation = locationResult.getLastLocation();

        // Removing updates right after the first result makes each request yield one fix rather
        // than a stream.
        attendanceLocation.fusedLocationClient.removeLocationUpdates(attendanceLocation.locationCallback);
        if (attendanceLocation.map != null) {
            attendanceLocation.moveCameraToLocation();
        }
    }

    public AttendanceLocationCallback(OutletAttendanceLocation attendanceLocation) {
        this.attendanceLocation = attendanceLocation;
    }
}
