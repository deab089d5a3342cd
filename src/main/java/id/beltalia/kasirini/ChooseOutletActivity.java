/*
 * Lets the device pick its outlet and register with the server. onCreate loads the outlet list and
 * fills the spinner, or opens CreateOutletActivity and finishes when the list is empty. The save
 * button asks for location permissions, checks location settings and waits for one fused-location
 * fix, and saveOutlet then posts the chosen outletId with device identifiers and that fix, if any.
 * requestLocationUpdates posts a delayed task on handler, and saveOutlet clears pending handler
 * work once it passes its token check. A successful save stores the cashier token, serial and
 * outlet name in the "USER" preferences and starts LoginEmployee on a new task.
 */
package id.beltalia.kasirini;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings.Secure;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.AuthApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.eventstore.AppCallbacks;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import input.content.FragmentCallbackHandler;

import id.beltalia.kasirini.Object.CashierResponseObject;
import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.Object.ServerResponse;
import Util.DateUtils;
import Util.CallbackRunner;
import Util.UserSession;
import Util.DeviceInfoHelper;
import Util.MiscUtils;
import Util.ApiHelper;
import Util.UiActionRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseOutletActivity extends IAActivity {

  public static final int DEFAULT_INT = 0;


  @BindView(R.id.outlet_spinner)
  Spinner outletSpinner;
  @BindView(R.id.save_outlet_button)
  Button btSaveOutlet;
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.progress)
  View progress;

  // Location
  public com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
  /**
   * These fields and fusedLocationClient are filled only by init, and only after its permission
   * check passes; otherwise they stay null.
   */
  public com.google.android.gms.location.SettingsClient settingsClient;
  public LocationRequest locationRequest;
  public com.google.android.gms.location.LocationSettingsRequest locationSettingsRequest;
  public com.google.android.gms.location.LocationCallback locationCallback;
  /**
   * Holds the fix from the location callback; while it is null, saveOutlet sends an empty location
   * string.
   */
  public Location lastLocation;

  /**
   * Created while the activity is constructed on the main thread, so posted tasks run there; it
   * carries the delayed task from requestLocationUpdates.
   */
  public final Handler handler = new Handler();

  /**
   * Parsed from the getOutlets response in the same order as the spinner items; null until that
   * response arrives.
   */
  public List<Outlet> outlets;

  /**
   * Sent as "id" in the chooseOutlet request; saveOutlet stops with a toast while it is null.
   */
  public String outletId;

  /**
   * The one in-flight request, reused for getOutlets and then chooseOutlet, so onBackPressed can
   * cancel whichever is running.
   */
  public Call outletCall;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getResources()
        .getBoolean(R.bool.is_tablet)) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    setContentView(R.layout.activity_choose_outlet);
    ButterKnife.bind(
        this);

    // init runs before the network check, so the location clients are prepared even when the
    // outlet list cannot load.
    init();

    // Offline, only a snackbar is shown and no request is made, so the spinner stays empty.
    if (!NetworkChangeReceiver.b(
        this.getApplicationContext())) {
      ApiHelper.showNoInternetSnackbar(
          this.getApplicationContext(),
          coordinatorLayout);

      return;
    }

    progress.setVisibility(
        View.VISIBLE);

    outletCall = ApiHelper.getApiClient(
        getApplicationContext())
        .create(
            AuthApi.class)
        .getOutlets();

    outletCall.enqueue(
        new Callback() {
          @Override
          public void onResponse(Call call, Response response) {

            hideProgress();
            // Stops here when the helper judges the response unsuccessful.
            if (!ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true))
              return;

            ServerResponse httpResponse = (ServerResponse) response.body();
            if (httpResponse != null) {
              Gson gson = DateUtils.createGson();

              // A TypeToken is needed because List<Outlet> loses its element type at runtime; the
              // list comes from the "outlet" member of the body.
              outlets = (List<Outlet>) gson.fromJson(
                  MiscUtils.getJsonMember(
                      httpResponse,
                      "outlet"),
                  new TypeToken<List<Outlet>>() {
                  }.getType());
              // Zero outlets: open CreateOutletActivity and finish this screen.
              if (ChooseOutletActivity.this.outlets.size() == 0) {

                ChooseOutletActivity.this.startActivity(
                    new Intent(getApplicationContext(), CreateOutletActivity.class));
                finish();
                return;
              }

              btSaveOutlet.setEnabled(
                  true);

              // Item i is the name of outlets.get(i), so spinner positions match list indexes; for
              // outlets A and B the spinner shows A at 0 and B at 1.
              String[] spinnerItems = new String[(
                  (outlets.size()))];
              for (int i = 0; i < (
                  (outlets.size())); i++) {
                spinnerItems[i] = outlets.get(
                    i)
                    .getName();
              }

              ArrayAdapter<String> adapter = new ArrayAdapter<>(
                  ChooseOutletActivity.this,
                  R.layout.spinner_default_item4,
                  spinnerItems);
              adapter.setDropDownViewResource(
                  R.layout.spinner_default_item4);
              outletSpinner.setAdapter(
                  adapter);
              outletSpinner.setOnItemSelectedListener(
                  new ChooseOutletSpinnerListener(ChooseOutletActivity.this));

            }
          }

          @Override
          public void onFailure(Call call, Throwable t) {
            hideProgress();
            // Canceled calls, such as those from onBackPressed, end quietly after hiding progress.
            if (call.isCanceled()) {
              return;
            }
            Log.d(
                "CHOOSEOOU OUTLET",
                String.valueOf(t.getMessage()));
            ApiHelper.showNoInternetSnackbar(
                getApplicationContext(),
                coordinatorLayout);
          }
        });
  }

  /**
   * Builds the location clients, callback and request used by requestLocationUpdates. When
   * DateUtils.checkPermissionGranted returns false it returns at once and leaves every location
   * field null.
   */
  public final void init() {

    if (!DateUtils.checkPermissionGranted(
        getApplicationContext())) return;

    fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
    settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(
        this);

    // Takes one fix: stores it, removes itself from location updates so no more fixes are
    // requested, then calls saveOutlet with the fix in lastLocation.
    locationCallback = new com.google.android.gms.location.LocationCallback() {
      @Override
      public void onLocationResult(LocationResult locationResult) {
        Log.d(
            "HALO",
            "SUKES11");
        lastLocation = locationResult.getLastLocation();
        fusedLocationClient.removeLocationUpdates(
            locationCallback)
            .addOnCompleteListener(ChooseOutletActivity.this, new AppCallbacks(10));
        saveOutlet();
      }

      @Override
      public void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability) {
        hideProgress();
        Log.d(
            "HALO",
            "SUKES10");
      }
    };

    // An interval of 5 ms with fastest 0 ms asks for fixes as fast as possible; priority 100 is
    // PRIORITY_HIGH_ACCURACY.
    locationRequest = LocationRequest.create();
    locationRequest.setInterval(5L);
    locationRequest.setFastestInterval(0L);
    locationRequest.setPriority(100);

    ArrayList<LocationRequest> requests = new ArrayList<>();
    if (locationRequest != null) {
      requests.add(locationRequest);
    }
    // Kept for requestLocationUpdates; the next line builds an equal request for a settings check
    // right at startup.
    locationSettingsRequest = new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(
        requests).build();
    com.google.android.gms.tasks.Task s = settingsClient.checkLocationSettings(new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(
        requests).build());
    s.addOnSuccessListener(this, new AppCallbacks(9));
  }


  @OnClick(R.id.create_outlet)
  public void openCreateOutlet() {

    startActivity(
        new Intent(getApplicationContext(), CreateOutletActivity.class));
  }

  /**
   * On API 23 and up, permissions are requested at runtime with code 200 and the flow resumes in
   * onRequestPermissionsResult; older versions grant them at install, so it goes straight on.
   */
  @OnClick(R.id.save_outlet_button)
  public void chooseOutlet(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      androidx.core.app.ActivityCompat.requestPermissions(
          this,
          new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
              Manifest.permission.ACCESS_COARSE_LOCATION},
          200);
    } else {
      requestLocationUpdates();
    }
  }

  /**
   * Posts UiActionRunnable 7000 ms ahead before anything else, so it is queued even when the save
   * happens right below; saveOutlet clears it once past its token check. Without permission it
   * saves with no location; otherwise it shows progress and checks location settings, whose
   * success and failure handlers take over.
   */
  public final void requestLocationUpdates() {
    handler.postDelayed(
        new UiActionRunnable(8, this),
        7000);

    if (!DateUtils.checkPermissionGranted(
        getApplicationContext())) {
      saveOutlet();
      return;
    }
    Log.d(
        "LOCATIONUPDATE",
        "1");
    progress.setVisibility(
        View.VISIBLE);
    com.google.android.gms.tasks.Task task = settingsClient.checkLocationSettings(locationSettingsRequest);
    task.addOnSuccessListener(this, new CallbackRunner(11, this));
    task.addOnFailureListener(this, new FragmentCallbackHandler(11, this));
    Log.d(
        "LOCATIONUPDATE",
        "4");
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(
        requestCode,
        resultCode,
        data);

    // Only request code 100 is handled: RESULT_OK repeats requestLocationUpdates and
    // RESULT_CANCELED saves without a location; other codes and results are ignored.
    switch (requestCode) {
      case 100:
        switch (resultCode) {
          case RESULT_OK:
            Log.e(
                "tag",
                "User agreed to make required location settings changes.");
            requestLocationUpdates();
            break;

          case RESULT_CANCELED:
            Log.e(
                "tag",
                "User chose not to make required location settings changes.");
            hideProgress();
            saveOutlet();
            break;
        }
        break;
    }
  }

  /**
   * Sends the chosen outlet with device details and stores the returned cashier credentials. It is
   * reached from the location callback, requestLocationUpdates and onActivityResult, and returns
   * first when a cashier token is already stored, before handler is touched.
   */
  public final void saveOutlet() {

    if (getApplicationContext() == null) {
      return;
    }

    String su = UserSession.getCashierToken(getApplicationContext());
    if (su != null) {

      return;
    }
    // Clears every pending task and message on handler, including the one requestLocationUpdates
    // posted, before the outletId and network checks.
    handler.removeCallbacksAndMessages(
        null);

    if (outletId == null) {
      DateUtils.showToast(getApplicationContext(), getResources().getString(R.string.choose_outlet_for_this_device));
      return;
    }

    if (!NetworkChangeReceiver.b(
        getApplicationContext())) {
      ApiHelper.showNoInternetSnackbar(
          getApplicationContext(),
          coordinatorLayout);
      return;
    }

    progress.setVisibility(
        View.VISIBLE);

    AuthApi api = ApiHelper.getApiClient(
        getApplicationContext())
        .create(
            AuthApi.class);

    HashMap<String, String> params = new HashMap<>();
    params.put(
        "id",
        outletId);
    params.put(
        "imei",
        "");

    String androidId = Secure.getString(
        this.getContentResolver(),
        Secure.ANDROID_ID);
    // Null device values become empty strings, so every parameter is always present.
    params.put(
        "android_id",
        ((androidId == null) ? "" : androidId));
    String deviceId = DeviceInfoHelper.getDeviceId();
    params.put(
        "unique_id",
        ((deviceId == null) ? "" : deviceId));
    String deviceName = DeviceInfoHelper.getDeviceName();
    params.put(
        "device",
        ((deviceName == null) ? "" : deviceName));
    String osVersion = DeviceInfoHelper.getOsVersion();
    params.put(
        "os",
        ((osVersion == null) ? "" : osVersion));

    // Sent as latitude,longitude,altitude,accuracy via Java number-to-string, e.g. -6.2, 106.8,
    // 12.0 and 5.0 give "-6.2,106.8,12.0,5.0"; with no fix it is an empty string.
    params.put(
        "location",
        ((lastLocation != null) ? ((((
            lastLocation.getLatitude() + ",")
            + lastLocation.getLongitude()) + ",") + lastLocation.getAltitude()) + ","
            + lastLocation.getAccuracy() : ""));

    outletCall = api.chooseOutlet(params);
    outletCall.enqueue(
        new Callback() {
          @Override
          public void onResponse(Call call, Response response) {

            hideProgress();

            if (!ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true))
              return;

            ServerResponse httpResponse = (ServerResponse) response.body();
            if (httpResponse != null) {

              Gson gson = DateUtils.createGson();
              CashierResponseObject cashier = (CashierResponseObject) MiscUtils.parseData(
                  httpResponse,
                  gson,
                  CashierResponseObject.class);
              // Credentials go to the private "USER" preferences; apply updates them in memory at
              // once and writes to disk asynchronously.
              SharedPreferences.Editor editor = ChooseOutletActivity.this.getSharedPreferences(
                  "USER",
                  MODE_PRIVATE).edit();
              editor.putString(
                  "CASHIER_TOKEN",
                  cashier.getCashierToken());
              editor.putString(
                  "CASHIER_SERIAL",
                  cashier.getCashierSerial());
              editor.putString(
                  "OUTLET_NAME",
                  cashier.getOutletName());
              editor.apply();

              // CLEAR_TASK with NEW_TASK removes this activity and the rest of its task, so back
              // from LoginEmployee does not return here.
              Intent intent = new Intent(getApplicationContext(), LoginEmployee.class);
              intent.addFlags(
                  Intent.FLAG_ACTIVITY_CLEAR_TASK
                      | Intent.FLAG_ACTIVITY_NEW_TASK);

              ChooseOutletActivity.this.startActivity(intent);
              DeviceInfoHelper.checkPushToken(getApplicationContext());
            }
          }

          @Override
          public void onFailure(Call call, Throwable t) {
            hideProgress();
            if (call.isCanceled()) {
              return;
            }
            ApiHelper.showNoInternetSnackbar(
                getApplicationContext(),
                coordinatorLayout);
          }
        });

  }

  /**
   * A back press while outletCall is set only cancels and forgets it, and its onFailure then ends
   * quietly. outletCall is not cleared when a request completes, so after any request one extra
   * press is needed to leave.
   */
  @Override
  public final void onBackPressed() {

    if (outletCall != null) {

      outletCall.cancel();
      outletCall = null;
      return;
    }

    super.onBackPressed();
  }

  /**
   * Handles code 200 from chooseOutlet. For each denied permission it shows the permission dialog
   * when no rationale should be shown, or a toast for coarse location when one should. Only when
   * nothing was denied does it go on to requestLocationUpdates; otherwise nothing is saved until
   * the button is pressed again.
   */
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
    super.onRequestPermissionsResult(
        requestCode,
        permissions,
        grantResults);
    boolean isAllGranted = true;
    if (requestCode == 200) {
      for (int permissionIndex = 0; permissionIndex < permissions.length; permissionIndex++) {
        String permission = permissions[permissionIndex];
        if (grantResults[permissionIndex] == PackageManager.PERMISSION_DENIED) {
          if (!shouldShowRequestPermissionRationale(
              permission)) {
            DeviceInfoHelper.showAbusePermissionDialog(
                this);
          } else {
            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(
                permission)) {
              DateUtils.showToast(getApplicationContext(), "Kasirini memerlukan izin untuk menyimpan lokasi perangkatmu");
            }
          }
          isAllGranted = false;
        }
      }

      if (isAllGranted)
        requestLocationUpdates();
    }
  }

  public final void hideProgress() {
    progress.setVisibility(
        View.GONE);
  }
}
