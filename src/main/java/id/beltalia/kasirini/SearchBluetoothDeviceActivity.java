/*
 * Lists nearby Bluetooth devices so the user can pick a printer. onCreate binds the views,
 * attaches the adapter to the shared printers list and calls initBluetooth, which checks Android
 * 12+ scan and connect permissions, clears earlier results, fetches the system adapter and asks
 * the user to enable Bluetooth. After that onCreate requests the runtime permissions through the
 * matching launcher. startDiscovery registers DiscoveryReceiver and starts a scan, and each found
 * device is appended to printers once. onStop unregisters the receiver and clears the static
 * adapter, so startDiscovery relies on initBluetooth having run since the last stop.
 */
package id.beltalia.kasirini;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dispatch2.DispatchClickListener;

import id.beltalia.kasirini.Object.IAActivity;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import id.beltalia.kasirini.adapter.SearchBluetoothPrinterAdapter;
import id.beltalia.kasirini.model.BluetoothPrinter;

import java.util.ArrayList;

public class SearchBluetoothDeviceActivity extends IAActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public SearchBluetoothPrinterAdapter adapter;

    /**
     * Backing list for the recycler view. The adapter holds this same instance, so initBluetooth's
     * clear and the receiver's add only show on screen after notifyDataSetChanged.
     */
    public final ArrayList<BluetoothPrinter> printers = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares it. initBluetooth assigns it and onStop
     * sets it back to null.
     */
    public static BluetoothAdapter bluetoothAdapter;
    /**
     * Registered in startDiscovery and unregistered in onStop, which then sets it to null so the
     * unregister is not repeated.
     */
    public DiscoveryReceiver discoveryReceiver = new DiscoveryReceiver();

    /**
     * The three launchers are field initializers because the Activity Result API requires
     * registration before the activity reaches STARTED; launching them later from onCreate or
     * initBluetooth is allowed.
     */
    public final ActivityResultLauncher<String[]> permissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new BluetoothPermissionResultCallback(this)
            );

    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new BluetoothSearchCallback(this));

    public final ActivityResultLauncher<Intent> enableBluetoothLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CategoryResultCallback(25, this));



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("BLUETOOTH12", "ONCREATE");
        setContentView(R.layout.activity_search_bluetooth_device);

        ButterKnife.bind(this);

        toolbar.setTitle("Cari Printer");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new DispatchClickListener(10, this));

        // The adapter gets the same printers instance, so changes made to that list elsewhere
        // reach it without a copy.
        adapter = new SearchBluetoothPrinterAdapter(printers, new BluetoothPermissionResultCallback(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), 16));
        recyclerView.setAdapter(adapter);

        swipeContainer.setOnRefreshListener(new BluetoothSearchCallback(this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        // initBluetooth returns 0 on success, -1 when the device has no Bluetooth adapter, and -2
        // when Android 12+ permissions are missing or the enable request cannot be launched. Any
        // non-zero result or an exception finishes the activity.
        try {
            Log.d("BLUETOOTH12", "try");
            int initResult = initBluetooth();

            if (initResult != 0) {
                Log.d("BLUETOOTH12", "initdevice not 0");
                // finish() only schedules the activity to close and does not return from onCreate,
                // so the permission request below still launches.
                finish();
            }

        } catch (Exception e) {
            Log.d("BLUETOOTH12", "catch");
            e.printStackTrace();
            finish();
        }

        // On API 31+ scanning and connecting need their own runtime permissions, requested
        // together with fine location. Older versions need only fine location for discovery.
        if (Build.VERSION.SDK_INT >= 31) {
            Log.d("BLUETOOTH12", "SVERSI");
            final String[] permissions = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };

            permissionsLauncher.launch(permissions);
        } else {
            Log.d("BLUETOOTH12", "NOTS");
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Returns a status code and puts the class in a clean state for a new search. Permission
     * checks come first, then the old list is cleared, then the adapter is fetched and the enable
     * request is launched.
     */
    public final int initBluetooth() {
        Log.d("BLUETOOTH12", "INI DEVICE");

        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                Log.d("BLUETOOTH12", "SCAN NOT GRANTED");
                DateUtils.showToast(getApplicationContext(), "Kasirini memerlukan izin untuk menghubungkan ke printer");
                return -2;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Log.d("BLUETOOTH12", "CONNECT NOT GRANTED");
                DateUtils.showToast(getApplicationContext(), "Kasirini memerlukan izin untuk menghubungkan ke printer");
                return -2;
            }
        }

        Log.d("BLUETOOTH12", "INIT BEFORE FLUSH");
        try {
            Log.d("BLUETOOTH12", "FLUSH DATA");
            // On API 31+ this repeats the scan check already passed above. Below 31 the else
            // branch always runs.
            if (Build.VERSION.SDK_INT >= 31
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                Log.d("BLUETOOTH12", "FLUSH RETURN");
                DateUtils.showToast(getApplicationContext(), "Kasirini memerlukan izin untuk menghubungkan ke printer");
            } else {
                // Stops any scan still running on the adapter from an earlier init and empties the
                // list, so results from a previous search are not mixed with new ones.
                if (bluetoothAdapter != null) {
                    bluetoothAdapter.cancelDiscovery();
                }

                if (printers != null) {
                    printers.clear();
                }

                // When the adapter exists, the view is told the list is now empty and the empty
                // placeholder is shown.
                if (adapter != null) {
                    printers.clear();
                    adapter.notifyDataSetChanged();
                    updateEmptyView();
                }
            }
        } catch (Exception e) {
            Log.d("BLUETOOTH12", "FLUSH CATCH");
            Log.e("SearchBluetoothDeviceActivity", String.valueOf(e.getMessage()));
        }

        // The adapter is fetched again on every init because onStop sets the static field to null.
        bluetoothAdapter = ((BluetoothManager) getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (bluetoothAdapter == null) {
            DateUtils.showToast(getApplicationContext(), "Perangkat tidak mendukung bluetooth");

            return -1;
        }
        if (bluetoothAdapter.isDiscovering()) {
            Log.d("BLUETOOTH12", "INIT CANCEL DISCOVERING");
            bluetoothAdapter.cancelDiscovery();
        }

        Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

        try {
            Log.d("BLUETOOTH12", "INIT INTENT");

            // The launch is asynchronous. The result goes to the registered callback, so a return
            // of 0 means the request was shown, not that Bluetooth is on.
            enableBluetoothLauncher.launch(enableBluetooth);

        } catch (Exception e) {
            Log.d("BLUETOOTH12", "INIT CATCH");
            DateUtils.showToast(getApplicationContext(), "Tidak dapat menghubungkan bluetooth");

            return -2;
        }

        DateUtils.showToast(getApplicationContext(), "Mencari Perangkat");

        return 0;
    }

    @Override
    public final void onStop() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. The catch absorbs that, and super.onStop still runs afterwards.
        try {
            if (null != discoveryReceiver) {
                unregisterReceiver(discoveryReceiver);
                discoveryReceiver = null;
                Log.d("BLUETOOTH12", "ONSTOP NOT NULL");
            }

            bluetoothAdapter = null;
            Log.d("BLUETOOTH12", "ONSTOP TRY");
        } catch (Exception e) {
            Log.d("BLUETOOTH12", "ONSTOP CATCH");
            e.printStackTrace();
        }

        super.onStop();
    }

    public final void updateEmptyView() {
        // Example: after initBluetooth clears the list the placeholder is VISIBLE, and once the
        // receiver adds one printer it becomes GONE.
        emptyView.setVisibility(printers.isEmpty() ? View.VISIBLE : View.GONE);
    }


    public final void startDiscovery() {
        Log.d("BLUETOOTH12", "PRCOCEDD DISC");
        // The receiver listens for found and name-changed broadcasts, but onReceive acts only on
        // ACTION_FOUND, so name changes reach it and are ignored.
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothDevice.ACTION_NAME_CHANGED);
        registerReceiver(discoveryReceiver, intentFilter);

        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                Log.d("BLUETOOTH12", "DISCOVERY RETURN");
                DateUtils.showToast(getApplicationContext(), "Kasirini memerlukan izin untuk menghubungkan ke printer");
                return;
            }
        }

        // Needs bluetoothAdapter to be non-null, which holds only after a successful initBluetooth
        // and before the next onStop.
        bluetoothAdapter.startDiscovery();
    }

    class DiscoveryReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Log.d("BLUETOOTH12", "MTB RECEIVER");

            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                Log.d("BLUETOOTH12", "RECEIVER FOUND");

                // The found device is read from the broadcast extras.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                try {
                    Log.d("BLUETOOTH12", "RECEIVER TRY");

                    // getName and getAddress may throw a SecurityException on API 31+ without the
                    // connect permission. That exception, or a null device, is caught and the
                    // device is skipped.
                    BluetoothPrinter printer = new BluetoothPrinter(device.getName(), device.getAddress());

                    // contains uses BluetoothPrinter's equals, so the same device broadcast twice
                    // during one scan is added only once.
                    if (!printers.contains(printer)) {
                        printers.add(printer);
                        adapter.notifyDataSetChanged();
                        updateEmptyView();
                    }
                } catch (Exception e) {
                    Log.d("BLUETOOTH12", "RECEIVER CATCH");
                    e.fillInStackTrace();
                }
            }

        }
    }

}
