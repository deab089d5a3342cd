/*
 * Lets a user sign in in one of two ways, shown as two tabs in a pager: email or phone with a
 * password, or a cashier serial number for this device. The email path posts the credentials and
 * hands the reply to LoginResponseCallback. The serial path stores the serial, asks for location
 * permission, checks the location settings and waits for one location fix. It then sends the
 * serial, the device identifiers and the fix to the cashier login endpoint, saves the returned
 * cashier data and opens the employee login screen. Both paths share loginCall, so the back button
 * cancels whichever request is running.
 */
package id.beltalia.kasirini.Auth;

import Util.ApiHelper;
import Util.DateUtils;
import Util.DeviceInfoHelper;
import Util.DialogCallback;
import Util.DispatchListener;
import Util.DispatchRunnable;
import Util.MiscUtils;
import Util.UserSession;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import api.AuthApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callbacks.CallbackDispatcher;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.tabs.TabLayout;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationSettingsRequest;

import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.LoginWithEmailFragment;
import id.beltalia.kasirini.LoginWithSerialNumberFragment;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.CashierResponseObject;
import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RegisterActivity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import com.google.android.gms.tasks.Task;

@SuppressWarnings("all")
public class LoginActivity extends IAActivity implements LoginWithEmailFragment.LoginListener,
        LoginWithSerialNumberFragment.SerialNumberListener
{

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * Reached through RegisterClickListener; finish() closes this screen so it is not left
     * underneath the registration screen.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.register_button)
    public void openRegister(View button)
    {
        startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
        finish();
    }

    /**
     * Created with the activity; requestLocation posts a delayed runnable here, and
     * sendDeviceLogin clears everything pending on it.
     */
    public final Handler handler = new Handler();

    /**
     * Set by onSerialNumberEntered and read only when sendDeviceLogin builds its request body;
     * null until a serial has been entered.
     */
    public String serialNumber;

    @Override
    public final void onSerialNumberEntered(String serialNumber)
    {
        this.serialNumber = serialNumber;
        // Runtime permission prompts exist only from API 23 on; older devices hold the permission
        // at install and go straight to requestLocation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Request code 200 must match the check in onRequestPermissionsResult, which calls
            // requestLocation only when every requested permission was granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                    }, 200);
        }else{
            requestLocation();
        }
    }

    // location
    public LocationRequest locationRequest;
    public LocationSettingsRequest settingsRequest;
    public FusedLocationProviderClient locationClient;
    public SettingsClient settingsClient;
    public LocationCallback locationCallback;
    /**
     * Set by locationCallback from the single fix taken; while it stays null, sendDeviceLogin
     * sends an empty location string.
     */
    public Location lastLocation;

    /**
     * Runs once from onCreate. When location permission is missing it returns early, leaving the
     * client, settings client, callback and both requests null.
     */
    public final void init()
    {
        if(!Util.DateUtils.checkPermissionGranted(getApplicationContext()))
        {
            return;
        }

        locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
        settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(this);

        locationCallback = new LocationCallback()
        {
            @Override
            public void onLocationResult(LocationResult locationResult)
            {
                lastLocation = locationResult.getLastLocation();
                // Updates are removed after the first result, so only one fix is used and
                // sendDeviceLogin runs once for each update request.
                locationClient.removeLocationUpdates(locationCallback).addOnCompleteListener(LoginActivity.this, new CallbackDispatcher(7));

                sendDeviceLogin();
            }
        };

        locationRequest = LocationRequest.create();
        // Both intervals are zero so a fix is delivered as soon as one is available, since only
        // the first is kept.
        locationRequest.setInterval(0L);
        locationRequest.setFastestInterval(0L);
        locationRequest.setPriority(100);
        // The single request is wrapped in settingsRequest so that checkLocationSettings can test
        // whether the device settings can satisfy it.
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (locationRequest != null) {
            requests.add(locationRequest);
        }
        settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
    }

    /**
     * The delayed runnable is posted before any check, so a timer is running even if the settings
     * check never answers. Without permission the login is sent with no location, and that send
     * also clears the runnable.
     */
    public final void requestLocation()
    {
        Runnable locationRequestRunnable = new DispatchRunnable(10, this);
        handler.postDelayed(locationRequestRunnable, 7000);

        if (!Util.DateUtils.checkPermissionGranted(getApplicationContext()))
        {
            sendDeviceLogin();
            return;
        }

        progress.setVisibility(View.VISIBLE);
        Task task = settingsClient.checkLocationSettings(settingsRequest);
        // Both listeners are bound to this activity, so the Tasks API drops them when the activity
        // stops.
        task.addOnSuccessListener(this, new DispatchListener(14, this));
        task.addOnFailureListener(this, new DialogCallback(10, this));
    }

    /**
     * Sends the cashier device login. It is reached from locationCallback, from requestLocation
     * without permission, and from a cancelled settings change in onActivityResult.
     */
    public final void sendDeviceLogin()
    {
        if (getApplicationContext() == null)
        {
            return;
        }
        String cashierToken = Util.UserSession.getCashierToken(getApplicationContext());
        // When a cashier token is already stored nothing is sent, so a late location result or
        // timer cannot start a second cashier login.
        if (cashierToken != null)
        {
            return;
        }

        // Clears every pending runnable and message on handler, including the delayed one from
        // requestLocation, before the request starts.
        handler.removeCallbacksAndMessages(null);
        if (!NetworkChangeReceiver.isConnected(getApplicationContext()))
        {
            Util.ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            return;
        }
        progress.setVisibility(View.VISIBLE);

        final AuthApi api = Util.ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);

        String location = "";
        if (lastLocation != null)
        {
            // Joins latitude, longitude, altitude and accuracy with commas; for example -6.2,
            // 106.8, 10.0 and 5.0f give "-6.2,106.8,10.0,5.0".
            location = String.valueOf(lastLocation.getLatitude()) + ',' + lastLocation.getLongitude() + ',' + lastLocation.getAltitude() + ',' + lastLocation.getAccuracy();
        }
        HashMap<String, String> body = new HashMap<>();
        body.put("serial_number", serialNumber);
        body.put("imei", "");
        // Each identifier falls back to an empty string when null, so no map value is null; imei
        // above is always sent empty.
        String temp = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (temp == null) temp = "";
        body.put("android_id", temp);
        temp = Util.DeviceInfoHelper.getDeviceId();
        if (temp == null) temp = "";
        body.put("unique_id", temp);
        temp = Util.DeviceInfoHelper.getDeviceName();
        if (temp == null) temp = "";
        body.put("device", temp);
        temp = Util.DeviceInfoHelper.getOsVersion();
        if (temp == null) temp = "";
        body.put("os", temp);
        body.put("location", location);

        // Kept in loginCall so onBackPressed can cancel it while it runs.
        loginCall = api.cashierLogin(body);
        loginCall.enqueue(new Callback()
        {
            @Override
            public void onResponse(Call call, Response response)
            {
                hideProgress();
                // The field is cleared only if it still points at this call, so a newer request
                // stored there is not lost.
                if (loginCall == call) loginCall = null;
                if (!ApiHelper.isResponseSuccessful(getApplicationContext(), coordinatorLayout, response, true))
                {
                    return;
                }
                if (response.body() == null) return;
                ServerResponse serverResponse = (ServerResponse) response.body();
                CashierResponseObject cashier = (CashierResponseObject) MiscUtils.parseData(serverResponse, DateUtils.createGson(), CashierResponseObject.class);
                // Saved in the "USER" preferences file; apply() writes asynchronously, before the
                // next screen starts.
                SharedPreferences.Editor editor = getSharedPreferences("USER", MODE_PRIVATE).edit();
                editor.putString("CASHIER_TOKEN", cashier.getCashierToken());
                editor.putString("CASHIER_SERIAL", cashier.getCashierSerial());
                editor.putString("OUTLET_NAME", cashier.getOutletName());
                editor.apply();

                Intent intent = new Intent(getApplicationContext(), LoginEmployee.class);
                // CLEAR_TASK together with NEW_TASK removes this activity and the rest of the
                // task, so back does not return to login.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                DeviceInfoHelper.checkPushToken(getApplicationContext());
            }

            @Override
            public void onFailure(Call call, Throwable t)
            {
                hideProgress();
                if (loginCall == call) loginCall = null;
                Log.d("GAGAL", String.valueOf(t.getMessage()));
                // A cancelled call, such as one cancelled in onBackPressed, ends quietly with no
                // snackbar.
                if (call.isCanceled()) return;
                ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            }
        });
    }

    /**
     * Non-null while either login request is in flight; both response handlers reset it to null.
     */
    public Call loginCall;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            // Updates the security provider used for network connections; failures are only
            // printed and the screen still loads.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException repairableException) {
            repairableException.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException unavailableException) {
            unavailableException.printStackTrace();
        }
        setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? 0 : 1);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The email fragment is page 0 and the serial fragment page 1; the titles are kept in the
        // same order.
        LoginPagerAdapter adapter = new LoginPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new LoginWithEmailFragment(), "Email/HP");
        adapter.addFragment(new LoginWithSerialNumberFragment(), "Serial Number");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        init();
    }

    /**
     * Called by the email fragment with the raw user and password; LoginResponseCallback handles
     * the reply.
     */
    @Override
    public final void onLoginRequested(String user, String password)
    {
        if (!NetworkChangeReceiver.isConnected(getApplicationContext()))
        {
            Util.ApiHelper.showNoInternetSnackbar(getApplicationContext(), coordinatorLayout);
            return;
        }
        progress.setVisibility(View.VISIBLE);

        final AuthApi api = Util.ApiHelper.getApiClient(getApplicationContext()).create(AuthApi.class);
        HashMap<String, String> body = new HashMap<>();
        body.put("emailorphone", user);
        body.put("password", password);

        loginCall = api.login(body);
        loginCall.enqueue(new LoginResponseCallback(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled. Approval retries requestLocation; refusal sends the
        // login without a location; any other result code does nothing.
        if (requestCode == 100)
        {
            switch (resultCode)
            {
                case Activity.RESULT_OK:
                    Log.e("tag", "User agreed to make required location settings changes.");
                    requestLocation();
                    break;
                case Activity.RESULT_CANCELED:
                    Log.e("tag", "User chose not to make required location settings changes.");
                    sendDeviceLogin();
                    break;
            }
        }
    }

    @Override
    public final void onBackPressed()
    {
        // The first back press during a request only cancels it and stays on this screen; the next
        // press leaves.
        if (loginCall != null)
        {
            loginCall.cancel();
            loginCall = null;
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200)
        {
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++)
            {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                {
                    // shouldShowRequestPermissionRationale is false when the user has blocked
                    // further prompts, so the dialog is shown and the loop stops, without
                    // requesting a location.
                    if (!shouldShowRequestPermissionRationale(permission))
                    {
                        DeviceInfoHelper.showAbusePermissionDialog(this);
                        return;
                    }else{
                        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission))
                        {
                            DateUtils.showToast(getApplicationContext(), "Kasirini memerlukan izin untuk menyimpan lokasi perangkatmu");
                        }
                    }
                    // For example, fine granted and coarse denied with a rationale still allowed
                    // shows the toast, clears allGranted and skips requestLocation.
                    allGranted = false;
                }
            }
            if (allGranted)
            {
                requestLocation();
            }
        }
    }

    /**
     * Called first by both login response callbacks, whether or not the request succeeded.
     */
    public final void hideProgress()
    {
        progress.setVisibility(View.GONE);
    }

    /**
     * Keeps pages and titles in two parallel lists whose indexes match. Pages must be added before
     * the adapter is set on the pager, as onCreate does.
     */
    public final class LoginPagerAdapter extends FragmentPagerAdapter
    {
        public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        public final ArrayList<String> titles = new ArrayList<String>();

        private void addFragment(Fragment fragment, String title)
        {
            fragments.add(fragment);
            titles.add(title);
        }

        public LoginPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public final int getCount()
        {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position)
        {
            return fragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(int position)
        {
            return titles.get(position);
        }
    }

}
