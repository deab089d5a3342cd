/*
 * Robolectric tests that drive the attendance screens: the outlet location and radius in settings,
 * clock-in with a photo and a device location, the employee's history, and a new weekly schedule.
 * Each test starts from TestSupport.reset and a freshly signed-in owner from ShiftFixtures.signIn.
 * A CashierApi client on that session seeds the server, with the outlet location and today's
 * schedule, and reads back what the screens saved. The default time zone is set to Asia/Jakarta
 * before each test and put back after it, because seeded days and times are built at +07:00.
 * Device location and camera come from AttendanceDevice, and TestSupport.settle or settleUntil
 * runs pending work until the screen reaches the awaited state.
 */
package id.beltalia.kasirini.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import Util.ApiHelper;
import api.CashierApi;
import id.beltalia.kasirini.AttendanceActivity;
import id.beltalia.kasirini.AttendanceEmployeeFragment;
import id.beltalia.kasirini.AttendanceEmployeeHistoryFragment;
import id.beltalia.kasirini.AttendanceScheduleFormFragment;
import id.beltalia.kasirini.AttendanceScheduleFragment;
import id.beltalia.kasirini.AttendanceSettingActivity;
import id.beltalia.kasirini.AttendanceSnapshotFragment;
import id.beltalia.kasirini.ChooseEmployeeDialogFragment;
import id.beltalia.kasirini.OutletAttendanceLocation;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleRequest;

/** Attendance: the outlet's location set on its map, and a check-in with photo and location sent to the server and found in the employee's history. */
@RunWith(RobolectricTestRunner.class)
// A phone of today's size: the snapshot screen leaves its camera preview room below 800 dp.
@Config(shadows = ShadowPlayServicesPresent.class, qualifiers = "w411dp-h891dp")
public class AttendanceTest {

    /**
     * Built anew in setUp for each test, after signIn has stored that test's tokens, and used both
     * to seed the server and to check what the screens sent.
     */
    private CashierApi api;
    /**
     * JUnit makes a new instance for each test, so this holds the zone from before setUp changed
     * it, and restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // The device keeps WIB, the zone of the server's attendance dates.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        // Reset comes before signIn so the new owner, outlet and employee are the only data this
        // test sees.
        TestSupport.reset();
        ShiftFixtures.signIn();
        // The client is created after signIn, which has just written TOKEN, CASHIER_TOKEN and
        // CASHIER_SERIAL into the USER preferences.
        api = ApiHelper.getSessionApiClient(TestSupport.context()).create(CashierApi.class);
    }

    @After
    public void restoreZone() {
        // This also undoes the Asia/Makassar zone that
        // newScheduleIsSavedOnTheServerWithItsEmployee sets, so later test classes do not run in
        // either zone.
        TimeZone.setDefault(zone);
    }

    /** The outlet's location with a 100 m radius, as set from another device. */
    private void seedOutlet() throws Exception {
        Map<String, String> outlet = new HashMap<>();
        // The location is sent as one "latitude,longitude" string, and the radius is sent as text.
        outlet.put("location", "-6.2,106.8");
        outlet.put("valid_radius", "100");
        // A failed request fails the test here, before any screen is opened.
        assertTrue(api.submitOutletAttendance(outlet).execute().isSuccessful());
    }

    /** Today's all-day schedule for the employee. */
    private void seedSchedule() throws Exception {
        AttendanceScheduleRequest schedule = new AttendanceScheduleRequest();
        // DayOfWeek numbers Monday 1 to Sunday 7, and % 7 keeps Monday to Saturday as 1 to 6 and
        // turns Sunday into 0. For example, a Sunday gives 7 % 7 = 0. The date is taken at +07:00,
        // so it is the server's day whatever the host clock's zone.
        int today = LocalDate.now(java.time.ZoneOffset.ofHours(7)).getDayOfWeek().getValue() % 7;
        schedule.setDayStart(today);
        schedule.setDayEnd(today);
        // Running from 00:00 to 23:59 makes any clock-in time today fall inside the schedule, and
        // any such check-in comes after its start.
        schedule.setTimeStart(OffsetTime.of(0, 0, 0, 0, ZoneOffset.ofHours(7)));
        schedule.setTimeEnd(OffsetTime.of(23, 59, 0, 0, ZoneOffset.ofHours(7)));
        // The employees field is a JSON array in a string, here holding only the signed-in
        // employee's id.
        schedule.setEmployees("[\"" + ShiftFixtures.EMPLOYEE + "\"]");
        assertTrue(api.createSchedule(schedule).execute().isSuccessful());
    }

    /** The snapshot screen that the clock-in button opens for today's schedule. */
    private static AttendanceSnapshotFragment clockIn(AttendanceActivity activity) {
        activity.findViewById(R.id.clock_in).performClick();
        // Waits until the fragment has been added before shown looks it up, because the click only
        // starts the fragment transaction.
        TestSupport.settleUntil(() -> TestSupport.find(activity.getSupportFragmentManager(), AttendanceSnapshotFragment.class) != null);
        return AttendanceDevice.shown(activity, AttendanceSnapshotFragment.class);
    }

    /** The screen's own capture button; the photo shows in place of the camera. */
    private static void takePhoto(AttendanceActivity activity) {
        // A frame passes: the screen is laid out and the camera shows its preview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.camera_capture_button).performClick();
        TestSupport.settle();
        // The retake button becomes visible once the capture has finished, so this confirms that a
        // photo is ready before the snapshot is sent.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retake).getVisibility());
    }

    /** Whether a text on the screen (a snackbar's too) contains this. */
    private static boolean shows(View view, String text) {
        // EditText extends TextView, so typed field text also matches. A matching view returns at
        // once, before its children are checked.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        // The search is depth-first through every child. Starting from the decor view reaches
        // views outside the activity's content, such as a snackbar.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        // Reached for a leaf view that is not a TextView, or for a group where no descendant
        // matched.
        return false;
    }

    /**
     * There is no seedOutlet here, because the outlet location is saved through the settings
     * screens and then checked on the server.
     */
    @Test
    public void outletLocationFromSettingsThenCheckInFromHomeShowsInHistory() throws Exception {
        AttendanceDevice.prepare();
        // Settings -> Absensi -> Lokasi outlet: the map centres on the device, the radius is set.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.settle();
        settings.findViewById(R.id.setting_attendance_button).performClick();
        TestSupport.settle();
        AttendanceSettingActivity attendanceSettings = Robolectric.buildActivity(AttendanceSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TestSupport.settle();
        attendanceSettings.findViewById(R.id.outlet_location).performClick();
        TestSupport.settle();
        OutletAttendanceLocation map = AttendanceDevice.shown(attendanceSettings, OutletAttendanceLocation.class);
        AttendanceDevice.deviceAt(-6.2, 106.8);
        // The save is only done once the map exists and its camera has moved to the device's
        // latitude. Saving earlier would store another point.
        TestSupport.settleUntil(() -> map.map != null && map.map.getCameraPosition().target.latitude == -6.2);
        // The location is saved first, and the radius is then saved with its own button. The toast
        // awaited below follows the radius save.
        attendanceSettings.findViewById(R.id.save_location).performClick();
        TestSupport.settle();
        ((EditText) attendanceSettings.findViewById(R.id.et_radius)).setText("150");
        attendanceSettings.findViewById(R.id.save_distance).performClick();
        TestSupport.settleUntil(() -> "Lokasi Outlet Berhasil Disimpan".equals(ShadowToast.getTextOfLatestToast()));
        // The server's copy must hold both the map's point and the 150 typed over the default
        // radius.
        String outlet = api.getOutletAttendance().execute().body().getData().toString();
        assertTrue(outlet, outlet.contains("-6.2,106.8"));
        assertTrue(outlet, outlet.contains("150"));

        // Home -> Absensi: the employee checks in at the outlet with a photo.
        seedSchedule();
        AttendanceActivity activity = AttendanceDevice.openFromHome();
        clockIn(activity);
        // Moving 0.0001 degrees in each direction puts the device about 11 m north and 11 m east
        // of the outlet, roughly 16 m away, well inside 150 m.
        AttendanceDevice.deviceAt(-6.2001, 106.8001);
        takePhoto(activity);
        // Times read just before and just after the submit, in the Jakarta zone, allow the
        // clock-in to fall on either side of a minute change.
        String before = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        activity.findViewById(R.id.snapshot).performClick();
        TestSupport.settleUntil(() -> ShadowToast.showedToast("Absen Berhasil"));
        String after = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));

        activity.findViewById(R.id.history).performClick();
        TestSupport.settle();
        AttendanceEmployeeHistoryFragment history = AttendanceDevice.shown(activity, AttendanceEmployeeHistoryFragment.class);
        // Waits for exactly one history row, which is this test's single check-in.
        TestSupport.settleUntil(() -> history.recyclerView.getAdapter().getItemCount() == 1);
        // laidOut makes the RecyclerView create its rows, so child 0 exists.
        View row = AttendanceDevice.laidOut(history.recyclerView).getChildAt(0);
        Chip in = row.findViewById(R.id.clock_in);
        String time = in.getText().toString();
        assertTrue(time, time.equals(before) || time.equals(after));
        // Checked in after the schedule's 00:00 start: late, in red.
        assertEquals(ContextCompat.getColor(activity, R.color.red), in.getChipBackgroundColor().getDefaultColor());
        // There has been no clock-out, so that chip still shows the placeholder.
        assertEquals("- - : - -", ((TextView) row.findViewById(R.id.clock_out)).getText().toString());
        assertEquals("Hari ini", ((TextView) row.findViewById(R.id.date_divider)).getText().toString());
    }

    @Test
    public void checkInRefusedWithoutPhotoOrOutsideTheOutletRadius() throws Exception {
        AttendanceDevice.prepare();
        // The outlet is at -6.2,106.8 with a 100 m radius.
        seedOutlet();
        seedSchedule();
        AttendanceActivity activity = AttendanceDevice.openFromHome();
        clockIn(activity);
        // The device is 0.05 degrees off in each direction, about 5.5 km both north-south and
        // east-west, so roughly 7.8 km away and far outside 100 m.
        AttendanceDevice.deviceAt(-6.25, 106.85);

        // The first submit has no photo. It must be refused by the toast before any location
        // check.
        activity.findViewById(R.id.snapshot).performClick();
        TestSupport.settle();
        assertEquals("Silakan ambil foto sebelum melakukan absen", ShadowToast.getTextOfLatestToast());

        takePhoto(activity);
        activity.findViewById(R.id.snapshot).performClick();
        View progress = activity.findViewById(R.id.progress);
        // The progress view is hidden when the submit's answer has been handled, so the refusal
        // message is in place by then.
        TestSupport.settleUntil(() -> progress.getVisibility() == View.GONE);
        // The message is looked for through the whole window rather than as a toast.
        assertTrue(shows(activity.getWindow().getDecorView(), "Kamu berada di luar jangkauan lokasi outlet"));
    }

    /** Turning the device keeps one employee chooser: the restored one, not a second over it. */
    @Test
    public void turningTheDeviceKeepsOneEmployeeChooser() {
        AttendanceDevice.prepare();
        org.robolectric.android.controller.ActivityController<AttendanceActivity> controller =
                Robolectric.buildActivity(AttendanceActivity.class).setup();
        TestSupport.settle();
        // recreate destroys the activity and builds it again, as a rotation does, and the fragment
        // manager restores its fragments into the new instance.
        controller.recreate();
        TestSupport.settle();
        // Fragments are counted by type across the whole fragment manager, so a restored chooser
        // and a newly added one would each count.
        long choosers = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttendanceEmployeeFragment).count();
        assertEquals(1, choosers);
    }

    /**
     * At +08:00, the 08:00 start is 00:00 UTC and so 07:00 at +07:00. In the same way, 17:00
     * becomes 16:00, and these are the values asserted at the end.
     */
    @Test
    public void newScheduleIsSavedOnTheServerWithItsEmployee() throws Exception {
        // A device at +08:00: the form's 08:00-17:00 reaches the server in the app's +07:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Makassar"));
        AttendanceSettingActivity activity = Robolectric.buildActivity(AttendanceSettingActivity.class).setup().get();
        TestSupport.settle();
        activity.findViewById(R.id.schedule).performClick();
        TestSupport.settle();
        AttendanceScheduleFragment list = AttendanceDevice.shown(activity, AttendanceScheduleFragment.class);
        // The list is awaited until it has one entry for each of the seven days.
        TestSupport.settleUntil(() -> list.displayItems.size() == 7);
        int monday = 0;
        while (list.displayItems.get(monday).getDayStart() != 1) monday++;
        AttendanceDevice.laidOut(list.recyclerView);
        // The list was laid out just before, so the view holder for Monday's position is not null
        // here.
        list.recyclerView.findViewHolderForAdapterPosition(monday).itemView.findViewById(R.id.add_button).performClick();
        TestSupport.settle();
        AttendanceScheduleFormFragment form = AttendanceDevice.shown(activity, AttendanceScheduleFormFragment.class);
        // The employee chooser: tick Budi and save the pick.
        activity.findViewById(R.id.choose_employee).performClick();
        TestSupport.settle();
        ChooseEmployeeDialogFragment chooser = AttendanceDevice.shown(activity, ChooseEmployeeDialogFragment.class);
        // The chooser loads its employees after it opens, so rows exist only once that list is
        // non-empty.
        TestSupport.settleUntil(() -> !chooser.employees.isEmpty());
        RecyclerView names = AttendanceDevice.laidOut(chooser.recyclerView);
        for (int i = 0; i < names.getChildCount(); i++) {
            View row = names.getChildAt(i);
            // Each row named Budi is tapped. This is the name signIn gives the only employee.
            if ("Budi".equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                row.findViewById(R.id.container).performClick();
            }
        }
        chooser.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // Saving the chooser passes its pick back to the form, which must now hold one employee.
        assertEquals(1, form.employees.size());

        activity.findViewById(R.id.save_button).performClick();
        TestSupport.settleUntil(() -> "Jadwal Telah Disimpan".equals(ShadowToast.getTextOfLatestToast()));
        JsonElement data = api.getSchedules().execute().body().getData();
        String json = data.toString();
        // The saved schedule is read from the server's JSON and must show Monday, the signed-in
        // employee's id and the times at +07:00.
        assertTrue(json, json.contains("\"day_start\":1"));
        assertTrue(json, json.contains(ShiftFixtures.EMPLOYEE));
        assertTrue(json, json.contains("\"time_start\":\"07:00:00\"") && json.contains("\"time_end\":\"16:00:00\""));
    }
}
