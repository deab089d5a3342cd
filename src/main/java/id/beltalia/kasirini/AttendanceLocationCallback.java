package id.beltalia.kasirini;

import com.google.android.gms.location.LocationResult;

public final class AttendanceLocationCallback extends w5.a {

    public final OutletAttendanceLocation attendanceLocation;

    @Override
    public final void b(LocationResult locationResult) {
        // The latest fix is stored even when the map is not ready.
        attendanceLocation.lastLocation = locationResult.getLastLocation();

        attendanceLocation.fusedLocationClient.e(attendanceLocation.locationCallback);
        // The camera moves only once the map exists. Before that, the stored location is just
        // kept.
        if (attendanceLocation.map != null) {
            attendanceLocation.moveCameraToLocation();
        }
    }

    public AttendanceLocationCallback(OutletAttendanceLocation attendanceLocation) {
        this.attendanceLocation = attendanceLocation;
    }
}
