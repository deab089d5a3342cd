/*
 * UI tests for the employee and owner attendance screens, with server data seeded by the test
 * through the app's own CashierApi client. Each setUp switches the default zone to Asia/Jakarta,
 * resets the app, signs in, and runs AttendanceDevice.prepare; the @After method restores the
 * saved zone. The seed helpers create an outlet location and today's all-day schedule, plus a
 * check-in when needed. Each test then opens a screen, waits with settleUntil until its list holds
 * the seeded rows, and asserts on them.
 */
package id.beltalia.kasirini.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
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
import id.beltalia.kasirini.AttendanceDetailFragment;
import id.beltalia.kasirini.AttendanceEmployeeHistoryFragment;
import id.beltalia.kasirini.AttendanceEmployeeScheduleFragment;
import id.beltalia.kasirini.AttendanceHistoryEmployeeAttendanceFragment;
import id.beltalia.kasirini.AttendanceHistoryEmployeeAbsenceFragment;
import id.beltalia.kasirini.AttendanceHistoryRootFragment;
import id.beltalia.kasirini.AttendanceSettingActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleRequest;

/** Attendance: the employee's own history and schedule screens show what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScreensTest {

    /**
     * Created in each setUp after sign-in, so calls go through the session client of the signed-in
     * user.
     */
    private CashierApi api;

    /**
     * JUnit builds a new instance for each test, so this holds the default zone from before setUp
     * changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // The device keeps WIB, the zone of the server's attendance dates.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        TestSupport.reset();
        ShiftFixtures.signIn();
        AttendanceDevice.prepare();
        api = ApiHelper.getSessionApiClient(TestSupport.context()).create(CashierApi.class);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Today's all-day schedule for the employee at an outlet with a 100 m radius. */
    private String seedSchedule() throws Exception {
        // The outlet's point and radius go in first, so the schedule and check-in below belong to
        // an outlet with a location.
        Map<String, String> outlet = new HashMap<>();
        outlet.put("location", "-6.2,106.8");
        outlet.put("valid_radius", "100");
        assertTrue(api.submitOutletAttendance(outlet).execute().isSuccessful());
        AttendanceScheduleRequest schedule = new AttendanceScheduleRequest();
        // getValue runs from Monday 1 to Sunday 7, and % 7 turns Sunday into 0 while leaving
        // Monday to Saturday as 1 to 6. For example, Sunday gives 7 % 7 = 0.
        int today = LocalDate.now(java.time.ZoneOffset.ofHours(7)).getDayOfWeek().getValue() % 7;
        schedule.setDayStart(today);
        schedule.setDayEnd(today);
        // From 00:00 to 23:59 at +07:00 on the same day, so a check-in made at any time the test
        // runs falls inside the schedule.
        schedule.setTimeStart(OffsetTime.of(0, 0, 0, 0, ZoneOffset.ofHours(7)));
        schedule.setTimeEnd(OffsetTime.of(23, 59, 0, 0, ZoneOffset.ofHours(7)));
        schedule.setEmployees("[\"" + ShiftFixtures.EMPLOYEE + "\"]");
        // Returns the new schedule's id from the response data; the check-in needs it as
        // attendance_schedule_id.
        return api.createSchedule(schedule).execute().body().getData().getAsJsonObject().get("id").getAsString();
    }

    /** The schedule above and a check-in on it, sent from another device; returns the check-in's time as shown (HH:mm). */
    private String seedScheduleAndCheckIn() throws Exception {
        String scheduleId = seedSchedule();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to JPEG at quality 80 and sent Base64-encoded as the
        // check-in photo.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        Map<String, String> attendance = new HashMap<>();
        // 0.0001 degrees north and east of the outlet, about 11 m each way, roughly 16 m in all,
        // well inside the 100 m radius.
        attendance.put("location", "-6.2001,106.8001");
        attendance.put("attendance_schedule_id", scheduleId);
        attendance.put("type", "1");
        attendance.put("employee_id", ShiftFixtures.EMPLOYEE);
        attendance.put("image", Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        // Taken just before the submit; the test also accepts the minute at which the row is read,
        // in case the clock passes a minute boundary in between.
        String shown = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        assertTrue(api.submitAttendance(attendance).execute().isSuccessful());
        return shown;
    }

    @Test
    public void myHistoryAndScheduleShowTheServersRows() throws Exception {
        String time = seedScheduleAndCheckIn();
        AttendanceActivity activity = AttendanceDevice.openFromHome();

        activity.findViewById(R.id.history).performClick();
        TestSupport.settle();
        AttendanceEmployeeHistoryFragment history = AttendanceDevice.shown(activity, AttendanceEmployeeHistoryFragment.class);
        // Waits for the server's single attendance row to reach the adapter before laying the list
        // out.
        TestSupport.settleUntil(() -> history.recyclerView.getAdapter().getItemCount() == 1);
        View row = AttendanceDevice.laidOut(history.recyclerView).getChildAt(0);
        String in = ((TextView) row.findViewById(R.id.clock_in)).getText().toString();
        assertTrue(in, in.equals(time) || in.equals(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))));

        // Pops the history fragment to return to the attendance menu, where the schedule button
        // is.
        activity.getSupportFragmentManager().popBackStackImmediate();
        TestSupport.settle();
        activity.findViewById(R.id.schedule).performClick();
        TestSupport.settle();
        AttendanceEmployeeScheduleFragment schedule = AttendanceDevice.shown(activity, AttendanceEmployeeScheduleFragment.class);
        // results is filled from the server; the adapter then adds day titles around it.
        TestSupport.settleUntil(() -> schedule.results.size() == 1);
        RecyclerView list = schedule.recyclerView;
        // Seven day titles plus today's schedule.
        assertEquals(8, list.getAdapter().getItemCount());
    }

    /** A check-in's detail names its place, looked up off the main thread. */
    @Test
    @Config(shadows = ShadowWatchedGeocoder.class)
    public void historyDetailLooksUpThePlaceOffTheMainThread() throws Exception {
        // The flag is static and outlives each test, so it is cleared before this test's lookups
        // can set it.
        seedScheduleAndCheckIn();
        ShadowWatchedGeocoder.askedOnMainThread = false;
        AttendanceActivity activity = AttendanceDevice.openFromHome();
        activity.findViewById(R.id.history).performClick();
        TestSupport.settle();
        AttendanceEmployeeHistoryFragment history = AttendanceDevice.shown(activity, AttendanceEmployeeHistoryFragment.class);
        TestSupport.settleUntil(() -> history.recyclerView.getAdapter().getItemCount() == 1);
        // Opens the detail of the only row through its container view.
        AttendanceDevice.laidOut(history.recyclerView).getChildAt(0).findViewById(R.id.container).performClick();
        TestSupport.settle();
        AttendanceDetailFragment detail = AttendanceDevice.shown(activity, AttendanceDetailFragment.class);
        // Waits until the geocoder's address is shown; only then does the main-thread flag reflect
        // the lookup.
        TestSupport.settleUntil(() -> ShadowWatchedGeocoder.ADDRESS.contentEquals(detail.locationInText.getText()));
        assertFalse(ShadowWatchedGeocoder.askedOnMainThread);
    }

    @Test
    public void attendanceSettingsListTheOutletsAttendances() throws Exception {
        seedScheduleAndCheckIn();
        // Opened directly, without the employee's way in from the home screen.
        AttendanceSettingActivity activity = Robolectric.buildActivity(AttendanceSettingActivity.class).setup().get();
        TestSupport.settle();
        activity.findViewById(R.id.attendance_history).performClick();
        TestSupport.settle();
        AttendanceHistoryEmployeeAttendanceFragment all = AttendanceDevice.shown(activity, AttendanceHistoryEmployeeAttendanceFragment.class);
        TestSupport.settleUntil(() -> all.attendances.size() == 1);
        // Both the fragment's attendances list and the adapter on its recycler_view must hold the
        // one check-in.
        assertEquals(1, ((RecyclerView) all.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void attendanceSettingsListAScheduledEmployeeWithoutCheckInAsAbsent() throws Exception {
        seedSchedule();
        AttendanceSettingActivity activity = Robolectric.buildActivity(AttendanceSettingActivity.class).setup().get();
        TestSupport.settle();
        activity.findViewById(R.id.attendance_history).performClick();
        TestSupport.settle();
        // Moves the history pager to its second page without animation, so a single settle brings
        // up the absence list.
        AttendanceDevice.shown(activity, AttendanceHistoryRootFragment.class).viewPager.setCurrentItem(1, false);
        TestSupport.settle();
        AttendanceHistoryEmployeeAbsenceFragment absent = AttendanceDevice.shown(activity, AttendanceHistoryEmployeeAbsenceFragment.class);
        TestSupport.settleUntil(() -> absent.absences.size() == 1);
        // Only a schedule was seeded, so the attendance page stays empty while the absence page
        // holds the employee.
        assertTrue(AttendanceDevice.shown(activity, AttendanceHistoryEmployeeAttendanceFragment.class).attendances.isEmpty());
    }

    @Test
    public void attendanceSettingsRecreatedShowOneMenu() {
        // recreate destroys the activity and builds a new one with its saved state, which restores
        // its fragments. Exactly one AttendanceSettingFragment must remain afterwards.
        org.robolectric.android.controller.ActivityController<AttendanceSettingActivity> controller = Robolectric.buildActivity(AttendanceSettingActivity.class).setup();
        controller.recreate();
        TestSupport.settle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof id.beltalia.kasirini.AttendanceSettingFragment).count());
    }
}
