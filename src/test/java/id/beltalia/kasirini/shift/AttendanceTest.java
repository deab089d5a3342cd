package id.beltalia.kasirini.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import Util.ApiHelper;
import api.CashierApi;
import id.beltalia.kasirini.AttendanceActivity;
import id.beltalia.kasirini.AttendanceSnapshotFragment;
import id.beltalia.kasirini.OutletAttendanceDistanceFragment;
import android.widget.EditText;
import id.beltalia.kasirini.AttendanceScheduleFormFragment;
import id.beltalia.kasirini.AttendanceScheduleFragment;
import id.beltalia.kasirini.AttendanceSettingActivity;
import androidx.fragment.app.Fragment;
import org.parceler.Parcels;
import java.util.ArrayList;
import java.util.Collections;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleRequest;

/** Attendance: a check-in with photo and location sent to the server and found in the employee's history. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    private CashierApi api;
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        ShiftFixtures.signIn();
        shadowOf(TestSupport.context().getPackageManager());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        api = ApiHelper.getSessionApiClient(TestSupport.context()).create(CashierApi.class);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** The outlet's location with a 100 m radius and today's all-day schedule for the employee. */
    private String seedOutletAndSchedule() throws Exception {
        Map<String, String> outlet = new HashMap<>();
        outlet.put("location", "-6.2,106.8");
        outlet.put("valid_radius", "100");
        assertTrue(api.submitOutletAttendance(outlet).execute().isSuccessful());
        AttendanceScheduleRequest schedule = new AttendanceScheduleRequest();
        int today = LocalDate.now(java.time.ZoneOffset.ofHours(7)).getDayOfWeek().getValue() % 7;
        schedule.setDayStart(today);
        schedule.setDayEnd(today);
        schedule.setTimeStart(OffsetTime.of(0, 0, 0, 0, ZoneOffset.ofHours(7)));
        schedule.setTimeEnd(OffsetTime.of(23, 59, 0, 0, ZoneOffset.ofHours(7)));
        schedule.setEmployees("[\"" + ShiftFixtures.EMPLOYEE + "\"]");
        ServerResponse created = api.createSchedule(schedule).execute().body();
        return created.getData().getAsJsonObject().get("id").getAsString();
    }

    private static String photo() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    private int historySize() throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("employee_id", ShiftFixtures.EMPLOYEE);
        JsonElement data = api.getEmployeeAttendance(query).execute().body().getData();
        JsonElement page = data.getAsJsonObject().get("attendance");
        JsonArray rows = page.isJsonArray() ? page.getAsJsonArray() : page.getAsJsonObject().getAsJsonArray("data");
        return rows.size();
    }

    /** Opens the snapshot screen for a schedule as the schedule chooser does, with the camera's photo handed in. */
    private AttendanceSnapshotFragment snapshot(AttendanceActivity activity, String scheduleId, double lat, double lng) {
        activity.employee = ShiftFixtures.employee;
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        activity.location = location;
        AttendanceSnapshotFragment fragment = new AttendanceSnapshotFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", 1);
        args.putString("SCHEDULE_ID", scheduleId);
        args.putString("SCHEDULE_LABEL", "Pagi");
        fragment.setArguments(args);
        activity.navigateTo(fragment);
        TestSupport.settle();
        fragment.photoBase64 = photo();
        return fragment;
    }

    @Test
    public void checkInIsSubmittedAndShowsInHistory() throws Exception {
        String scheduleId = seedOutletAndSchedule();
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        TestSupport.settle();
        snapshot(activity, scheduleId, -6.2001, 106.8001);

        activity.findViewById(R.id.snapshot).performClick();
        TestSupport.settleUntil(() -> "Absen Berhasil".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, historySize());
    }

    @Test
    public void checkInRefusedWithoutPhotoOrOutsideTheOutletRadius() throws Exception {
        String scheduleId = seedOutletAndSchedule();
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        TestSupport.settle();
        AttendanceSnapshotFragment fragment = snapshot(activity, scheduleId, -6.25, 106.85);

        fragment.photoBase64 = null;
        activity.findViewById(R.id.snapshot).performClick();
        TestSupport.settle();
        assertEquals("Silakan ambil foto sebelum melakukan absen", ShadowToast.getTextOfLatestToast());

        fragment.photoBase64 = photo();
        activity.findViewById(R.id.snapshot).performClick();
        View progress = activity.findViewById(R.id.progress);
        TestSupport.settleUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals("Silakan ambil foto sebelum melakukan absen", ShadowToast.getTextOfLatestToast());
        assertEquals(0, historySize());
    }

    @Test
    public void newScheduleIsSavedOnTheServerWithItsEmployee() throws Exception {
        // A device at +08:00: the form's 08:00-17:00 reaches the server in the app's +07:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Makassar"));
        AttendanceSettingActivity activity = Robolectric.buildActivity(AttendanceSettingActivity.class).setup().get();
        TestSupport.settle();
        activity.findViewById(R.id.schedule).performClick();
        TestSupport.settle();
        AttendanceScheduleFragment list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttendanceScheduleFragment) list = (AttendanceScheduleFragment) f;
        }
        AttendanceScheduleFragment.showScheduleForm(list, null, 1);
        TestSupport.settle();
        AttendanceScheduleFormFragment form = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttendanceScheduleFormFragment) form = (AttendanceScheduleFormFragment) f;
        }
        // The employee chooser hands its pick back as a fragment result.
        Bundle picked = new Bundle();
        picked.putParcelable("EMPLOYEE_LIST", Parcels.wrap(new ArrayList<>(Collections.singletonList(ShiftFixtures.employee))));
        activity.getSupportFragmentManager().setFragmentResult("ChooseEmployeeDialogFragment", picked);
        form.chooseEmployee();
        TestSupport.settle();
        activity.getSupportFragmentManager().setFragmentResult("ChooseEmployeeDialogFragment", picked);
        TestSupport.settle();
        assertEquals(1, form.employees.size());

        activity.findViewById(R.id.save_button).performClick();
        TestSupport.settleUntil(() -> "Jadwal Telah Disimpan".equals(ShadowToast.getTextOfLatestToast()));
        JsonElement data = api.getSchedules().execute().body().getData();
        String json = data.toString();
        assertTrue(json, json.contains("\"day_start\":1"));
        assertTrue(json, json.contains(ShiftFixtures.EMPLOYEE));
        assertTrue(json, json.contains("\"time_start\":\"07:00:00\"") && json.contains("\"time_end\":\"16:00:00\""));
    }

    @Test
    public void outletLocationAndRadiusAreSavedOnTheServer() throws Exception {
        AttendanceSettingActivity activity = Robolectric.buildActivity(AttendanceSettingActivity.class).setup().get();
        TestSupport.settle();
        // What the map screen's save button hands on: the chosen point and the saved radius.
        OutletAttendanceDistanceFragment distance = new OutletAttendanceDistanceFragment();
        Bundle args = new Bundle();
        args.putString("LOCATION", "-6.2,106.8");
        args.putString("DISTANCE", "50");
        distance.setArguments(args);
        activity.openDistanceFragment(distance);
        TestSupport.settle();
        ((EditText) activity.findViewById(R.id.et_radius)).setText("150");
        activity.findViewById(R.id.save_distance).performClick();
        TestSupport.settleUntil(() -> "Lokasi Outlet Berhasil Disimpan".equals(ShadowToast.getTextOfLatestToast()));

        String json = api.getOutletAttendance().execute().body().getData().toString();
        assertTrue(json, json.contains("-6.2,106.8"));
        assertTrue(json, json.contains("150"));
    }
}
