/*
 * Runs the attendance flow. It starts on the employee PIN fragment, then swaps fragments when an
 * employee is verified, attendance is saved or a history date is picked. Layout is chosen by
 * whether a detail_fragment view exists: if it does, it uses two panes; if not, it uses one
 * container with a back stack. It also builds fused location objects whose callback keeps the
 * latest fix in the location field. On API 23+ it asks for location permission and, once that is
 * granted, checks device location settings, using clients that init must have created first.
 */
package id.beltalia.kasirini;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import app.eventstore.AppInitCallbacks;
import app.eventstore.CallbackRouter;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DeviceInfoHelper;
import Util.DispatchListener;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.model.Employee;

import java.util.ArrayList;
import java.util.List;

public class AttendanceActivity extends IAActivity implements AttendanceMainFragment.FragmentNavigator, AttendanceEmployeeFragment.OnEmployeeVerifiedListener,  AttendanceSnapshotFragment.AttendanceSnapshotListener, AttendanceEmployeeHistoryFragment.DateSelectionListener {
  /**
   * Set by AttendanceEmployeeFragment just before it calls onEmployeeVerified, so the screens
   * opened afterwards can read the verified employee.
   */
  public Employee employee;

  public FusedLocationProviderClient locationClient;
  public SettingsClient settingsClient;
  public LocationCallback locationCallback;
  public LocationRequest locationRequest;
  public LocationSettingsRequest locationSettingsRequest;

  @BindView(R.id.fragment_container)
  public View fragmentContainer;
  /**
   * Latest fix handed to locationCallback; stays null until that callback has received at least
   * one result.
   */
  public Location location;
  @BindView(R.id.two_column_container)
  public View twoColumnContainer;

  /**
   * In two-pane mode the fragment replaces detail_fragment under the tag "MENU_FRAGMENT" with no
   * back-stack entry, and the single container is hidden. In one-pane mode it replaces
   * fragment_container and is pushed on the back stack so Back returns to the previous screen.
   */
  @Override
  public void navigateTo(Fragment fragment) {
    if (findViewById(R.id.detail_fragment) != null) {

      // We're in two pane mode, replace detail fragment
      replaceFragment(R.id.detail_fragment, fragment, "MENU_FRAGMENT", false);
      fragmentContainer.setVisibility(View.GONE);
      twoColumnContainer.setVisibility(View.VISIBLE);

    } else  {

      // We're in one pane mode, replace the single fragment
      replaceFragment(R.id.fragment_container, fragment, null, true);
    }
  }

  /**
   * Reverses navigateTo. In two-pane mode the fragment has no back-stack entry, so it is removed
   * by the "MENU_FRAGMENT" tag navigateTo gave it. In one-pane mode the entry navigateTo pushed is
   * popped at once.
   */
  @Override
  public void onAttendanceSaved() {
    if (findViewById(R.id.detail_fragment) != null) {
      // We're in two pane mode
      FragmentManager fm = getSupportFragmentManager();
      Fragment menuListFragment = fm.findFragmentByTag("MENU_FRAGMENT");
      FragmentManager fragmentManager = getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.remove(menuListFragment);
      transaction.commit();
    } else {
      getSupportFragmentManager().popBackStackImmediate();
    }
  }

  /**
   * Passes the history ID under key "ID", which AttendanceDetailFragment reads in onStart. The
   * target is the detail pane when present and the single container otherwise, and both cases add
   * a back-stack entry.
   */
  @Override
  public void onDateSelected(String attendanceHistoryId) {
    Fragment fragment = new AttendanceDetailFragment();
    Bundle args = new Bundle();
    args.putString("ID", attendanceHistoryId);
    fragment.setArguments(args);
    int fragmentId = findViewById(R.id.detail_fragment) == null ?
        R.id.fragment_container : R.id.detail_fragment;
    replaceFragment(fragmentId, fragment, null, true);
  }

  /**
   * Used as both interval and fastest interval, so the request asks for updates with no minimum
   * spacing.
   */
  public static final int DEFAULT_CODE = 0;

  /**
   * When DateUtils.checkPermissionGranted reports false, this returns before any location field is
   * assigned, leaving all five null. onDestroy tests locationClient for that reason.
   */
  public void init() {
    if (!DateUtils.checkPermissionGranted(getApplicationContext())) return;

    // Ensures the location API class is initialised
    locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
    settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(this);
    locationCallback = new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult locationResult) {
        // A result may batch several fixes; getLastLocation takes the newest one.
        Location location = locationResult.getLastLocation();
        AttendanceActivity.this.location = location;
      }
    };

    locationRequest = LocationRequest.create();
    locationRequest.setInterval(DEFAULT_CODE);
    locationRequest.setFastestInterval(DEFAULT_CODE);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    List<LocationRequest> locationRequestList = new ArrayList<>();
    if (locationRequest != null) {
      locationRequestList.add(locationRequest);
    }
    // The settings request wraps only the high-accuracy request, so the later settings check asks
    // whether the device can serve high accuracy.
    locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestList).build();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_attendance);
    ButterKnife.bind(this);

    // The is_tablet resource differs by device class: tablets are locked to landscape and phones
    // to portrait.
    if (getResources().getBoolean(R.bool.is_tablet)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    FragmentManager fm = getSupportFragmentManager();

    if (savedInstanceState == null) {
      Fragment employeeFragment = new AttendanceEmployeeFragment();
      // The employee PIN screen is the first screen in fragment_container and is added on a
      // fresh onCreate; after recreation the restored fragments are kept.
      androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
      transaction.add(R.id.fragment_container, employeeFragment, null);
      transaction.commit();
    }

    // Runs before the permission request so the clients exist when onRequestPermissionsResult
    // calls checkLocationSettings.
    init();

    // Runtime permissions exist only from API 23. Older devices grant them at install, so settings
    // are checked directly. Request code 200 is the one onRequestPermissionsResult matches.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ActivityCompat.requestPermissions(this,
          new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
          200);
    } else {
      checkLocationSettings();
    }
  }

  /**
   * Unregisters locationCallback from the client so no further fixes are delivered after
   * destruction.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (locationClient != null) {
      locationClient.removeLocationUpdates(locationCallback)
          .addOnCompleteListener(this, new AppInitCallbacks(5));
    }
  }

  /**
   * menuFragment is the tag for the new fragment, or null for none. commit only schedules the
   * transaction, so the fragment is not findable until the main thread runs it.
   */
  public void replaceFragment(int container, Fragment fragment, String menuFragment, boolean addToBackStack) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(container, fragment, menuFragment);
    if (addToBackStack) {
      transaction.addToBackStack(null);
    }
    transaction.commit();
  }

  /**
   * In two-pane mode the main menu goes into list_fragment with no back-stack entry. In one-pane
   * mode it is pushed over the PIN screen, so Back returns to PIN entry.
   */
  @Override
  public void onEmployeeVerified() {
    if (findViewById(R.id.detail_fragment) != null) {
      fragmentContainer.setVisibility(View.GONE);
      twoColumnContainer.setVisibility(View.VISIBLE);
      replaceFragment(R.id.list_fragment, new AttendanceMainFragment(), null, false);
    } else {
      replaceFragment(R.id.fragment_container, new AttendanceMainFragment(), null, true);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 100 is handled. RESULT_OK reruns the settings check, RESULT_CANCELED shows
    // a toast that location is needed, and other result codes are ignored.
    if (requestCode == 100) {
      switch (resultCode) {
        case Activity.RESULT_OK:
          Log.e("tag", "User agreed to make required location settings changes.");
          checkLocationSettings();
          break;
        case Activity.RESULT_CANCELED:
          Log.e("tag", "User chose not to make required location settings changes.");
          DateUtils.showToast(getApplicationContext(),
              "Kasirini memerlukan izin untuk menyimpan lokasi perangkatmu");
          break;
      }
    }
  }

  /**
   * Keeps DeviceInfoHelper's permission dialog to at most one showing per activity instance.
   */
  public boolean abuseDialogShown = false;
  /**
   * Denials are scanned in order. If a rationale is available, a toast is shown for camera or
   * coarse location (fine location gets none) and the loop continues with isGranted false. If no
   * rationale is available, the dialog is shown and the method returns with no settings check. For
   * example, fine granted and coarse denied with rationale gives one toast and no settings check.
   * Only when no entry is denied and the code is 200 does checkLocationSettings run.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    boolean isGranted = true;
    for (int i = 0, len = permissions.length; i < len; i++) {
      String permission = permissions[i];
      if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
        boolean shouldShowRequestPermissionRationale = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          shouldShowRequestPermissionRationale =
              shouldShowRequestPermissionRationale(permission);
        }

        if (shouldShowRequestPermissionRationale) {
          if (Manifest.permission.CAMERA.equals(permission)) {
            DateUtils.showToast(getApplicationContext(),
                "Kasirini memerlukan izin untuk mengambil foto saat absensi");
          } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            DateUtils.showToast(getApplicationContext(),
                "Kasirini memerlukan izin untuk menyimpan lokasi perangkatmu");
          }
          isGranted = false;
        } else {
          if (!abuseDialogShown) {
            abuseDialogShown = true;
            DeviceInfoHelper.showAbusePermissionDialog(this);
          }

          return;
        }


      }
    }

    if (isGranted) {
      switch (requestCode) {
        case 200:
          checkLocationSettings();
          break;
      }
    }
  }

  /**
   * Asks the settings client whether the device satisfies locationSettingsRequest. Passing this
   * activity to the listener methods scopes both listeners to its lifecycle, so they are dropped
   * when it stops.
   */
  public void checkLocationSettings() {
    if (!DateUtils.checkPermissionGranted(getApplicationContext())) {
      DateUtils.showToast(getApplicationContext(),
          "Silakan update play servicemu untuk dapat menggunakan fitur ini");
      return;
    }

    Task task = settingsClient.checkLocationSettings(locationSettingsRequest);
    task.addOnSuccessListener(this, new CallbackRouter(7, this));
    task.addOnFailureListener(this, new DispatchListener(8, this));
  }
}
