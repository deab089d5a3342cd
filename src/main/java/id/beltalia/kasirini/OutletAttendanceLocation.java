/*
 * Lets the user pick the outlet's attendance location on a map and passes it on to a distance
 * screen. On view creation it asks for location permissions, checks the device location settings,
 * then starts location updates and reads the last known fix. The map callback and the settings
 * path both call moveCameraToLocation, so the camera is placed once both have run, in either
 * order. The outlet name and address load from the local database on a background thread, and the
 * attendance record is requested from the API when online. Pressing save reads the camera centre
 * and hands a configured OutletAttendanceDistanceFragment to the host.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.ApiHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import Util.DeviceInfoHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import api.CashierApi;

import id.beltalia.kasirini.Object.attendance.OutletAttendance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Fragment attendance location
 */


public class OutletAttendanceLocation extends Fragment implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {

    @BindView(R.id.save_location)
    public View saveLocationButton;

    @BindView(R.id.shimmer_view_container)
    public View locationPlaceHolder;

    @BindView(R.id.map_container)
    public View mapContainer;

    @BindView(R.id.shimmer_view_container2)
    public View mapPlaceHolder;

    @BindView(R.id.location)
    public TextView location;

    @BindView(R.id.outlet_name)
    public TextView outletName;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Host activity, cast in onAttach; saveLocation hands it the prepared distance fragment.
     */
    public OnDistanceRequestListener listener;

    @BindView(R.id.no_internet_container)
    public View noInternetContainer;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Status code that, like 8502, falls through to the final log in the settings failure listener
     * instead of returning silently.
     */
    public static final int zero = 0;

    public Context context;

    public GoogleMap map;

    public OutletAttendance outletAttendance;

    /**
     * Camera centre captured by saveLocation; once set it outranks every other target in
     * moveCameraToLocation, which then recentres on it at zoom 19.
     */
    public LatLng selectedLatLng;

    public Unbinder binder;

    /**
     * When true and no point has been picked, moveCameraToLocation centres on the saved outlet
     * location or the device's last fix instead of the fixed default point.
     */
    public boolean useSavedLocation;

    public FusedLocationProviderClient fusedLocationClient;

    /**
     * Written only when getLastLocation completes successfully with a non-null result; while null,
     * a saved-location move with no saved outlet id leaves the camera unchanged.
     */
    public Location lastLocation;

    public SettingsClient settingsClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;
    public AttendanceLocationCallback locationCallback;
    /**
     * Cancelled and cleared whenever the camera moves or settles.
     */
    public Timer timer;

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created. The result maps each requested permission to whether it was
     * granted, and checkLocationSettings runs only when every entry is true. When a denied entry
     * may still show a rationale, the loop continues and toasts only for coarse location.
     * Otherwise it shows the permission dialog and stops checking further entries.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            isGranted -> {
                boolean granted = true;
                for (Map.Entry<String, Boolean> permission : isGranted.entrySet()) {
                    if (!permission.getValue()) {
                        granted = false;
                        // Denial disini bisa karena memilih "deny",
                        // atau karena memilih "Deny don't ask again",
                        // atau karena tidak memilih apapun (cancel)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permission.getKey())) {
                            // "deny don't ask again" tidak di ceklis dan lokasi harus dikantongi
                            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.getKey())) {
                                DateUtils.showToast(context, "Kasirini memerlukan izin untuk menyimpan lokasi perangkatmu");
                            }
                            continue;
                        }
                        DeviceInfoHelper.showAbusePermissionDialog(getActivity());
                        break;
                    }
                }
                if (granted) {
                    checkLocationSettings();
                }
            });

    @Override
    public void onCameraMove() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onCameraIdle() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Implemented by the host activity; receives the distance fragment built by saveLocation, with
     * its arguments already set.
     */
    public interface OnDistanceRequestListener {
        void openDistanceFragment(OutletAttendanceDistanceFragment distanceFragment);
    }

    @OnClick(R.id.save_location)
    public void saveLocation() {
        // Requires map and outletAttendance to be set. The centre is sent as "lat,lng": a camera
        // at -6.2, 106.8 gives "-6.2,106.8", the same form moveCameraToLocation splits when
        // reading a saved location.
        selectedLatLng = map.getCameraPosition().target;
        OutletAttendanceDistanceFragment fragment = new OutletAttendanceDistanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LOCATION", selectedLatLng.latitude +
                "," + selectedLatLng.longitude);
        bundle.putString("DISTANCE", outletAttendance.getValidRadius());
        fragment.setArguments(bundle);
        listener.openDistanceFragment(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_outlet_attendance_location, container, false);
        binder = ButterKnife.bind(this, root);
        // Clients and the settings request are built only when permission is already held.
        // Interval and fastest interval of zero ask for updates as often as the provider can
        // deliver them.
        if (DateUtils.checkPermissionGranted(context)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            settingsClient = LocationServices.getSettingsClient(getActivity());
            locationCallback = new AttendanceLocationCallback(this);
            locationRequest = LocationRequest.create();
            locationRequest.setInterval(0L);
            locationRequest.setFastestInterval(0L);
            locationRequest.setPriority(100);

            List<LocationRequest> locationRequests = new ArrayList<>();
            if (locationRequest != null) {
                locationRequests.add(locationRequest);
            }
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests);
            locationSettingsRequest = builder.build();
        }
        // From API 23 permissions are requested at runtime and the settings check waits for the
        // launcher's result; on older versions the check runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionLauncher.launch(new String[] {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            });
        } else {
            checkLocationSettings();
        }
        toolbar.setTitle(getResources().getString(R.string.choose_location));
        // Phones get a back arrow; tablets show this fragment without one.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.help:
                    // open pdf
                    startActivity(new Intent(context, PDFActivity.class));
                    break;
            }
            return true;
        });
        toolbar.setNavigationOnClickListener(v -> getFragmentManager().popBackStack());

        // load map
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager()
                        .findFragmentById(R.id.map);
        // Asynchronous: map stays null until onMapReady receives it.
        mapFragment.getMapAsync(this);

        // get outlet
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The outlet row is read on the disk executor, off the main thread, and the text is set
        // back on the UI thread. The two guards cover the view going away meanwhile: a detached
        // fragment has no activity, and onDestroyView's unbind sets location to null.
        AppExecutors.getInstance().diskIO.execute(() -> {
            id.beltalia.kasirini.model.Outlet outlet = appDatabase.getOutletDao().getOutlet();
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (location == null) {
                    return;
                }
                // A missing outlet row still fills the address label, with a dash, and leaves the
                // name unchanged.
                if (outlet != null) {
                    outletName.setText(outlet.getName());
                    location.setText("Lokasi Lahir : " + outlet.getAddress());
                } else {
                    location.setText("Lokasi Lahir : -");
                }
            });
        });

        // Offline, the snackbar and the no-internet panel are shown and the attendance request is
        // not made.
        if (!NetworkChangeReceiver.isConnected(context)) {
            ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
            noInternetContainer.setVisibility(View.VISIBLE);
        } else {
            // The fetched attendance record is handled by OutletAttendanceLocationCallback, which
            // receives this fragment.
            ApiHelper.getSessionApiClient(context).create(CashierApi.class)
                    .getOutletAttendance().enqueue(new OutletAttendanceLocationCallback(this));
        }

        return root;
    }

    /**
     * Checks that the device location settings satisfy locationRequest, then starts updates.
     * Without permission it only positions the camera, if the map exists, from whatever state is
     * already set.
     */
    public void checkLocationSettings() {
        if (!DateUtils.checkPermissionGranted(context)) {
            if (map != null) {
                moveCameraToLocation();
            }
            return;
        }
        // The success and failure listeners are bound to the activity, so the task drops them when
        // that activity stops.
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
        task.addOnSuccessListener(getActivity(), locationSettingsResponse -> {
            // Permission is checked again because it can change before the result arrives. The
            // view check avoids starting updates after onDestroyView has removed them.
            if (!DateUtils.checkPermissionGranted(context)) {
                if (map != null) {
                    moveCameraToLocation();
                }
                return;
            }
            if (getView() == null) {
                return;
            }
            // Updates go to locationCallback on the main looper until onDestroyView removes them.
            // The last known fix is read separately so the camera can move without waiting for the
            // first update.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, getActivity().getMainLooper());
            Task<Location> task2 = fusedLocationClient.getLastLocation();
            task2.addOnCompleteListener(this.getActivity(), task1 -> {
                if (task1.isSuccessful() && task1.getResult() != null) {
                    lastLocation = task1.getResult();
                }
                // Runs whether or not the lookup succeeded; with no fix, moveCameraToLocation uses
                // its other cases.
                if (map != null) {
                    moveCameraToLocation();
                }
            });
        });
        task.addOnFailureListener(this.getActivity(), e -> {
            // Status 0 and 8502 reach the final log. Status 6 launches the exception's resolution
            // with request code 100, which onActivityResult answers. Any other code, for example
            // 3, returns without logging. The cast expects the failure to be an ApiException.
            int i = ((ApiException) e).getStatusCode();
            if (i != zero) {
                if (i == 6) {
                    try {
                        startIntentSenderForResult(
                                ((ResolvableApiException) e).getResolution().getIntentSender(), 100, null,
                                0, 0, 0, null);
                        return;
                    } catch (IntentSender.SendIntentException e2) {
                        Log.e("tag", "Unable to execute request.");
                        return;
                    }
                } else if (i != 8502) {
                    return;
                }
            }
            Log.e("tag", "Location settings are inadequate, and cannot be fixed here. " +
                    "Fix in Settings.");
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Registers this fragment for camera move and idle events, which clear the timer, then
        // places the camera from the current state.
        map = googleMap;
        map.setOnCameraIdleListener(this);
        map.setOnCameraMoveListener(this);
        map.setOnCameraIdleListener(this);
        moveCameraToLocation();
    }

    public void moveCameraToLocation() {
        // Callbacks can arrive after the fragment is detached, so this returns early then; callers
        // must ensure map is set.
        if (!isAdded()) {
            return;
        }
        // Order of preference: the selected point at zoom 19; then, if useSavedLocation, the saved
        // outlet location or the last device fix at zoom 19; otherwise a fixed default point at
        // zoom 10.
        if (selectedLatLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 19));
        } else if (useSavedLocation) {
            LatLng latLng = null;
            // Without a saved outlet id the device fix is used; with neither, the camera is left
            // where it is.
            if (outletAttendance == null || outletAttendance.getId() == null) {
                if (lastLocation != null) {
                    latLng = new LatLng(
                            lastLocation.getLatitude(),
                            lastLocation.getLongitude()
                    );
                } else {
                    return;
                }
            } else {
                // get latlng from the saved outlet location
                String[] latlng = outletAttendance.getLocation().split(",");
                // "-6.2,106.8" splits into two parts and becomes that point, while a value with no
                // comma, or with extra commas, leaves the camera unchanged.
                if (latlng.length != 2) {
                    return;
                }
                latLng = new LatLng(
                        Double.parseDouble(latlng[0]),
                        Double.parseDouble(latlng[1])
                );
            }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-6.1755951, 106.8272815), 10));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the settings resolution launched in checkLocationSettings.
        // Agreeing re-runs the check so updates start; cancelling only shows a toast. Other
        // request codes are ignored.
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.e("tag", "User agreed to make required location settings changes.");
                        checkLocationSettings();
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.e("tag", "User chose not to make required location settings changes.");
                        DateUtils.showToast(context, "Kasirini memerlukan izin untuk menyimpan lokasi perangkatmu");
                        break;
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // context serves the toasts, permission checks and database and API calls. The cast
        // requires the host to implement OnDistanceRequestListener and throws ClassCastException
        // otherwise.
        this.context = context;
        listener = (OnDistanceRequestListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clients exist only if permission was held at view creation, hence the null guard.
        // Updates stop so the callback no longer receives fixes for a destroyed view. unbind then
        // nulls the bound views, which the background outlet lookup checks for.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        binder.unbind();
    }

}
