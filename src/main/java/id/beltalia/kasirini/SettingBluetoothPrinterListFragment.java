/*
 * Lists Bluetooth printers stored in the local database, loading them on the disk-IO executor in
 * pages of 20 through ListLoaderTask. loadPrinters restarts from page 0. It runs when the view is
 * created, after each sync event, and 300 ms after the search text stops changing. The scroll
 * listener fetches the following page when the end of the list comes into view. Both paths share
 * page, hasMorePages and isLoading. The find button checks for a Bluetooth adapter and requests
 * the permissions the running Android version needs, and showPrinterForm opens the edit dialog for
 * one printer.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import androidx.activity.result.contract.ActivityResultContracts;
import app.dispatch2.ActionDispatcher;
import id.beltalia.kasirini.adapter.BluetoothPrinterAdapter;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.sync.SyncManager;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SettingBluetoothPrinterListFragment extends Fragment {

    /**
     * Page index that every fresh load restarts from.
     */
    public static final int DEFAULT_VALUE = 0;

    public Context context;
    public Unbinder unbinder;
    public BluetoothPrinterAdapter adapter;
    /**
     * Shared with the adapter, which renders this same list instance.
     */
    public final ArrayList<BluetoothPrinter> printers = new ArrayList<>();
    public int firstVisibleItem, lastVisibleItem;
    /**
     * Result launchers are created as field initializers because registerForActivityResult must be
     * called before the fragment is created; registering later throws.
     */
    public final ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PrinterListMenuCallback(this));
    /**
     * Receives the grant map for the Android 12+ Bluetooth permission request made in
     * searchForPrinter.
     */
    public final ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new SettingBluetoothPrinterCallback(this));
    /**
     * Receives the single location-permission result requested on older Android versions.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CategoryResultCallback(27, this));
    /**
     * hasMorePages gates the scroll-triggered load; while isLoading is true, onScrolled returns
     * early.
     */
    public boolean hasMorePages = true, isLoading = false;
    public Timer searchTimer;
    public int page = DEFAULT_VALUE, pageOffset = DEFAULT_VALUE;
    public final ActivityResultLauncher<String[]> additionalPermissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActionDispatcher(17, this));
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.find_printer_button)
    public MaterialButton findPrinter;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.search_view)
    public EditText searchView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_bluetooth_printer_list, container, false);
        // Binding must happen before any bound field such as toolbar is touched below; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.printer));

        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new PrinterListMenuCallback(this));


        /**
         * If not tablet, force back button
         */
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new FragmentClickListener2(this, 12));

        // The adapter shares the printers list, and its item events go to a
        // SettingBluetoothPrinterCallback bound to this fragment.
        adapter = new BluetoothPrinterAdapter(printers, true, new SettingBluetoothPrinterCallback(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger loading the next page.
                if (dy > 0) {
                    if (isLoading)
                        return;

                    // firstVisibleItem gets the number of child views currently laid out,
                    // lastVisibleItem the total item count, and visibleItemCount the adapter
                    // position of the first visible row.
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // The end is reached when the first visible position plus the laid-out
                    // children covers the total; for example, 8 children from position 12 with 20
                    // items gives 20 >= 20, which loads the next page.
                    if (hasMorePages && (firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                        // Cleared before the load starts so further scroll events cannot queue the
                        // same page again; the next page waits until this becomes true again.
                        hasMorePages = false;

                        final String search = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment: after loadPrinters sets page to 0, the first
                        // scroll-triggered load asks for page 1 and the next for page 2.
                        final int offset = ++page;
                        AppDatabase db = AppDatabase.getInstance(context);
                        // false marks this as a follow-on page, unlike the true passed by
                        // loadPrinters; 20 is the page size used by both paths.
                        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(SettingBluetoothPrinterListFragment.this, db, search, offset, false, 20));
                    }
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search, so only the last edit within the
                // delay reloads the list.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cancelled Timer cannot be scheduled again, so each edit gets a new one. run()
                // executes on the Timer's own thread and posts the load to the main thread.
                searchTimer = new Timer();
                // The 300 ms delay debounces typing; for example, four characters typed 100 ms
                // apart run loadPrinters once, 300 ms after the last one.
                searchTimer.schedule(new TimerTask() {
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> loadPrinters());
                    }
                }, 300);
            }
        });

        // synchronization
        startSync();
        return view;
    }

    public void startSync() {
        // Shows what is already stored locally before any sync has finished.
        loadPrinters();

        // Each synced table, completion and error all trigger a reload, so the list picks up
        // whatever data arrived; progress updates are ignored.
        SyncManager.startSyncDefault(new BluetoothPrinterNameList(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onTableSynced(String tableName, boolean isFirst) {
                loadPrinters();
            }

            @Override
            public void onComplete() {
                loadPrinters();
            }

            @Override
            public void onError() {
                loadPrinters();
            }

            @Override
            public void onProgress(double progress) {
            }
        }, true);
    }

    @OnClick(R.id.find_printer_button)
    public void searchForPrinter() {
        // getAdapter returns null on hardware without Bluetooth, which is the case answered with a
        // toast here.
        BluetoothAdapter bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (bluetoothAdapter == null) {
            final String error = "Perangkat tidak mendukung bluetooth";
            DateUtils.showToast(context, error);
        } else {
            // From Android 12 (API 31), scanning and connecting need the BLUETOOTH_SCAN and
            // BLUETOOTH_CONNECT runtime permissions, while earlier versions need location
            // permission for device discovery, so each branch uses its own launcher and callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                permissionsLauncher.launch(new String[]{
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                });
            else
                permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the TextWatcher, so the unfiltered list reloads 300 ms later.
        searchView.setText("");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for the database, layout and system-service calls made later; it is null before
        // attach.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search from posting loadPrinters after the views are unbound.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        // Nulls the bound view fields, so callbacks arriving later must not touch them.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showPrinterForm(BluetoothPrinter printer) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
        // If a fragment tagged dialog is already present, nothing new is opened, so repeated taps
        // cannot stack forms.
        Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        // The back stack entry lets Back dismiss the dialog.
        ft.addToBackStack(null);

        // Create and show the dialog.
        SettingBluetoothPrinterFormDialogFragment newFragment = new SettingBluetoothPrinterFormDialogFragment();
        // The form reports back through a SettingBluetoothPrinterCallback bound to this fragment,
        // the same callback type the adapter uses.
        newFragment.listener = new SettingBluetoothPrinterCallback(this);

        // supply details as arguments
        Bundle args = new Bundle();
        // The printer is wrapped with Parceler so the dialog can read it from its arguments under
        // BLUETOOTH_DEVICE.
        args.putParcelable("BLUETOOTH_DEVICE", Parcels.wrap(printer));
        newFragment.setArguments(args);

        // show commits the transaction under the dialog tag that the check above looks for.
        newFragment.show(ft, "dialog");
    }

    public void loadPrinters() {
        // page resets even when the fragment is detached, so the next scroll load after a reset
        // starts again at page 1.
        page = DEFAULT_VALUE;
        // Guards calls from the sync callbacks and the search timer that can arrive after the
        // fragment is detached.
        if (!isAdded()) return;
        // Clearing isLoading lets onScrolled react to scrolling again.
        isLoading = false;
        final String search = DateUtils.getTrimmedTextOrEmpty(searchView);
        final int offset = page;
        AppDatabase db = AppDatabase.getInstance(context);
        // true marks a fresh first-page load, in contrast with the false used for follow-on pages.
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(SettingBluetoothPrinterListFragment.this, db, search, offset, true, 20));
    }
}
