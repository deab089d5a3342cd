/*
 * Shared helpers that bring the shift tests to the attendance screens. prepare grants location and
 * camera, turns location on, hashes the test PIN onto the shared fixture employee, and stores that
 * employee with an outlet row; openFromHome then walks the home screen's "more" sheet and picks
 * that employee in the chooser by full name, so prepare has to run first. deviceAt feeds a GPS fix
 * through the LocationManager shadow. shown and laidOut are lookup and layout helpers that the UI
 * walk and the tests also use.
 */
package id.beltalia.kasirini.shift;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import Util.DateUtils;
import id.beltalia.kasirini.AttendanceActivity;
import id.beltalia.kasirini.AttendanceEmployeeFragment;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.MainMenuMoreFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Outlet;

/**
 * The attendance screens as the employee reaches them: the device (location permission, the
 * host's simulated location) and the way in from the home screen, through the employee chooser.
 */
final class AttendanceDevice {

    /**
     * Index-aligned with GRANTED; together they stand for the permissions and grant results that
     * onRequestPermissionsResult receives.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
    /**
     * Kept in plain text so openFromHome can type it; only its hash is stored.
     */
    static final String PIN = "123456";

    private AttendanceDevice() {
    }

    /** Location and camera allowed, location on, the outlet's row, and the employee's PIN stored as the app stores it. */
    static void prepare() {
        // Granted through the application shadow, so permission checks pass without a system
        // dialog.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        LocationManager manager = locationManager();
        // Both the global location switch and the GPS provider are turned on; deviceAt reports
        // through GPS_PROVIDER.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Hashed with the app's own helper and set on the shared fixture before it is saved below,
        // so the typed PIN matches.
        ShiftFixtures.employee.setPin(DateUtils.hashPin(PIN));
        // The outlet's row, as the first sync brings it.
        Outlet outlet = new Outlet();
        outlet.setName("Toko Shift");
        outlet.setPlan(1);
        TestSupport.onDisk(() -> {
            TestSupport.db().getOutletDao().insert(outlet);
            TestSupport.db().getEmployeeDao().save(ShiftFixtures.employee);
            return null;
        });
    }

    static LocationManager locationManager() {
        return (LocationManager) TestSupport.context().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The host's GPS reports the device at this point. */
    static void deviceAt(double lat, double lng) {
        // Builds a 5 m accurate GPS fix stamped from both the wall clock and the elapsed-realtime
        // clock at the moment of the call.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        // The shadow delivers the fix to registered listeners; settle then lets queued work handle
        // it.
        shadowOf(locationManager()).simulateLocation(location);
        TestSupport.settle();
    }

    /**
     * Home screen -> "more" sheet -> Absensi, then the employee chooses their name and enters the
     * PIN; returns the attendance screen at its menu.
     */
    static AttendanceActivity openFromHome() {
        TestSupport.firebase();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        ViewGroup grid = main.findViewById(R.id.menu_container);
        // Clicks the last tile of the menu grid, the one that opens the "more" sheet.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        TestSupport.settle();
        MainMenuMoreFragment sheet = TestSupport.find(main.getSupportFragmentManager(), MainMenuMoreFragment.class);
        // A RecyclerView creates no child views until it is measured and laid out, so the entries
        // are laid out before they are searched.
        RecyclerView entries = laidOut(sheet.recyclerView);
        View absensi = null;
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Matches rows on their title text; if no row reads "Absensi", absensi stays null and
            // the click below throws.
            if ("Absensi".equals(((TextView) entries.getChildAt(i).findViewById(R.id.title)).getText().toString())) {
                absensi = entries.getChildAt(i).findViewById(R.id.container);
            }
        }
        absensi.performClick();
        TestSupport.settle();
        Intent next = shadowOf(main).getNextStartedActivity();

        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class, next).setup().get();
        TestSupport.settle();
        // The user allows location in the permission dialog.
        activity.onRequestPermissionsResult(200, LOCATION, GRANTED);
        TestSupport.settle();

        AttendanceEmployeeFragment chooser = TestSupport.find(activity.getSupportFragmentManager(), AttendanceEmployeeFragment.class);
        Spinner names = chooser.getView().findViewById(R.id.employee_spinner);
        // Selects the entry equal to the fixture employee's full name; with duplicates the last
        // one wins, and with no match the selection is left as it was.
        for (int i = 0; i < names.getCount(); i++) {
            if (ShiftFixtures.employee.getFullName().equals(names.getItemAtPosition(i))) {
                names.setSelection(i);
            }
        }
        TestSupport.settle();
        ((EditText) chooser.getView().findViewById(R.id.pin)).setText(PIN);
        TestSupport.settle();
        return activity;
    }

    /**
     * Returns the fragment of this type from the activity's manager, or fails the test with an
     * AssertionError that names the class.
     */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T shown = TestSupport.find(activity.getSupportFragmentManager(), type);
        if (shown != null) return shown;
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Measures at exactly 1000 by 5000 pixels and lays out at that size, so rows that fit within
     * that height get bound child views.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }
}
