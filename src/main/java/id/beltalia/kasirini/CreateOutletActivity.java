/*
 * Registers a new outlet for this device by posting its name, device identifiers and an optional
 * location to the server, then stores the returned cashier credentials and opens employee login.
 * The create button validates the name and asks for confirmation. Confirming requests fine and
 * coarse location permission with code 200, and a full grant leads to requestLocationThenSubmit,
 * which checks location settings so that one location fix triggers submitOutlet. Paths without
 * permission, or with the settings dialog cancelled, submit without a location. pendingCall holds
 * the request in flight so back press can cancel it, and handler holds delayed work that
 * submitOutlet clears.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.CallbackRunner;
import Util.UserSession;
import Util.DeviceInfoHelper;
import Util.DispatchRunnable;
import Util.MenuClickListener;
import Util.ApiHelper;
import Util.MiscUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import app.callbacks.CallbackDispatcher;
import api.AuthApi;

import id.beltalia.kasirini.Object.CashierResponseObject;
import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.ServerResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOutletActivity extends IAActivity {
    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.et_outlet) EditText etOutlet;
    /**
     * Set when the request is enqueued; each callback clears it only if it still refers to that
     * call, and onBackPressed cancels it.
     */
    public Call pendingCall;
    public final Handler handler = new Handler();
    public LocationRequest locationRequest;
    public com.google.android.gms.location.LocationSettingsRequest locationSettingsRequest;

    public com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    public com.google.android.gms.location.SettingsClient settingsClient;
    public com.google.android.gms.location.LocationCallback locationCallback;
    public Location lastLocation;

    /**
     * Builds the location clients only when permission is held; otherwise they stay null and
     * requestLocationThenSubmit calls init again before using them.
     */
    public void init() {
        if (!DateUtils.checkPermissionGranted(getApplicationContext())) {
            return;
        }

        fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
        settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(this);

        locationCallback = new com.google.android.gms.location.LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Uses the first fix only: updates are removed at once and the outlet is submitted
                // with this location.
                lastLocation = locationResult.getLastLocation();
                fusedLocationClient.removeLocationUpdates(locationCallback)
                        .addOnCompleteListener(CreateOutletActivity.this, new CallbackDispatcher(8));

                submitOutlet();
            }
        };

        locationRequest = LocationRequest.create();
        // Zero intervals ask for a fix as soon as the provider can deliver one, since only the
        // first result is used.
        locationRequest.setInterval(0L);
        locationRequest.setFastestInterval(0L);
        // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY.
        locationRequest.setPriority(100);

        List<LocationRequest> requests = new ArrayList<>();
        if (locationRequest != null) {
            requests.add(locationRequest);
        }

        // This settings request is what checkLocationSettings tests in requestLocationThenSubmit.
        locationSettingsRequest = new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        setRequestedOrientation(isTablet ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_create_outlet);
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.create_outlet_button)
    public void createOutlet(View view) {
        if (!isInputValid()) {
            return;
        }

        // Confirming requests both location permissions with code 200, which
        // onRequestPermissionsResult matches; declining the dialog does nothing further.
        DateUtils.showDialogWithCancel(this,
                "Nama outlet/toko tidak dapat diubah, pastikan nama outlet/tokomu sudah benar. Nama outlet/tokomu adalah " + DateUtils.getTrimmedTextOrEmpty(etOutlet) + "?", "Ya Nama Sudah Benar",
                (dialog, which) -> androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200), false);
    }

    public void submitOutlet() {
        if (getApplicationContext() == null) {
            return;
        }

        String cashierToken = UserSession.getCashierToken(getApplicationContext());
        // Returns without sending anything when a cashier token is already stored.
        if (cashierToken != null)
            return;

        // Drops pending handler work, including the 7-second runnable queued by
        // requestLocationThenSubmit, before the request goes out.
        handler.removeCallbacksAndMessages(null);

        if (!NetworkChangeReceiver.isNetworkAvailable(getApplicationContext())) {
            ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            return;
        }

        // Shown here and hidden by hideProgress in both response callbacks.
        progress.setVisibility(View.VISIBLE);

        final AuthApi api = ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);
        String locationString = "";

        // Joined as latitude,longitude,altitude,accuracy; for example 1.5, 2.5, 30.0 and 10.0 give
        // "1.5,2.5,30.0,10.0". Without a fix an empty string is sent.
        if (lastLocation != null) {
            locationString = lastLocation.getLatitude()
                    + "," + lastLocation.getLongitude()
                    + "," + lastLocation.getAltitude()
                    + "," + lastLocation.getAccuracy();
        }

        Map<String, String> data = new HashMap<>();
        data.put("name", DateUtils.getTrimmedTextOrEmpty(etOutlet));
        // imei is always empty, and each possibly null device value below is replaced by an empty
        // string, so every key is present.
        data.put("imei", "");
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        data.put("android_id", androidId == null ? "" : androidId);
        String uniqueId = DeviceInfoHelper.getDeviceId();
        data.put("unique_id", uniqueId == null ? "" : uniqueId);
        String deviceName = DeviceInfoHelper.getDeviceName();
        data.put("device", deviceName == null ? "" : deviceName);
        String osVersion = DeviceInfoHelper.getOsVersion();
        data.put("os", osVersion == null ? "" : osVersion);
        data.put("location", locationString);

        pendingCall = api.createOutlet(data);
        pendingCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call apiCall, Response response) {
                hideProgress();
                // Compared by identity so that a newer request stored in pendingCall is not
                // cleared by an older call's callback.
                if (pendingCall == apiCall)
                    pendingCall = null;

                if (ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true)) {
                    ServerResponse serverResponse = (ServerResponse) response.body();
                    // With a null body nothing is saved and the activity stays put, with progress
                    // already hidden.
                    if (serverResponse != null) {
                        CashierResponseObject cashier = (CashierResponseObject) MiscUtils.parseData(serverResponse, DateUtils.createGson(), CashierResponseObject.class);
                        // The credentials go into the "USER" preferences; apply writes them
                        // asynchronously.
                        SharedPreferences.Editor editor = getSharedPreferences("USER", MODE_PRIVATE).edit();
                        editor.putString("CASHIER_TOKEN", cashier.getCashierToken());
                        editor.putString("CASHIER_SERIAL", cashier.getCashierSerial());
                        editor.putString("OUTLET_NAME", cashier.getOutletName());
                        editor.apply();

                        Intent intent = new Intent(getApplicationContext(), LoginEmployee.class);
                        // CLEAR_TASK with NEW_TASK removes this activity from the back stack, so
                        // back from login does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        DeviceInfoHelper.checkPushToken(getApplicationContext());
                    }
                }
            }

            @Override
            public void onFailure(Call apiCall, Throwable t) {
                hideProgress();
                if (pendingCall == apiCall)
                    pendingCall = null;

                // A cancel from onBackPressed also ends here; isCanceled keeps that from showing
                // the no-internet snackbar.
                if (!apiCall.isCanceled()) {
                    ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 200) {
            // Any denied permission blocks submission; if the result arrays are empty the loop
            // does nothing and submission proceeds.
            boolean hasAllPermission = true;
            int bound = permissions.length;

            for (int i = 0; i < bound; i++) {
                String permission = permissions[i];
                int result = grantResults[i];

                if (result == PackageManager.PERMISSION_DENIED) {
                    hasAllPermission = false;

                    if (!shouldShowRequestPermissionRationale(permission)) {
                        // the "Never ask again" flag is already set
                        DeviceInfoHelper.showAbusePermissionDialog(this);
                    } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                        DateUtils.showToast(getApplicationContext(),
                                "Kasirini memerlukan izin untuk menyimpan lokasi perangkatmu");
                    }
                }
            }

            if (hasAllPermission) {
                requestLocationThenSubmit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press cancels the request in flight and the next one leaves the activity.
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        } else {
            super.onBackPressed();
        }
    }

    private boolean isInputValid() {
        // The text is trimmed, so a name of only spaces is rejected.
        if (DateUtils.getTrimmedTextOrEmpty(etOutlet).length() == 0) {
            DateUtils.showToast(getApplicationContext(), "Nama Outlet tidak boleh kosong");
            return false;
        }

        return true;
    }

    public void requestLocationThenSubmit() {
        // Queued before any other step, so it is posted on every path; submitOutlet removes it
        // once it gets past the token check.
        handler.postDelayed(new DispatchRunnable(14, this), 1000 * 7);

        if (!DateUtils.checkPermissionGranted(getApplicationContext())) {
            // without location permission, submit without a location
            submitOutlet();
            return;
        }

        progress.setVisibility(View.VISIBLE);

        // Covers the case where permission was missing at onCreate, so init returned early and
        // left the clients null.
        if (settingsClient == null) {
            init();
        }

        // Passing this activity scopes the success and failure listeners to its lifecycle.
        com.google.android.gms.tasks.Task task = settingsClient.checkLocationSettings(locationSettingsRequest);
        task.addOnSuccessListener(this, new MenuClickListener(20, this));
        task.addOnFailureListener(this, new CallbackRunner(15, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request code 100 carries the result of the location settings prompt; other result
            // codes are ignored.
            case 100:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.e("tag", "User agreed to make required location settings changes.");
                        requestLocationThenSubmit();
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.e("tag", "User chose not to make required location settings changes.");
                        // run the request without geolocation
                        submitOutlet();
                        break;
                }
                break;
        }
    }

    /**
     * Called from both response callbacks, which run on the main thread.
     */
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }
}
