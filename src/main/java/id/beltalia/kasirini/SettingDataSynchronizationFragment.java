/*
 * Settings screen for data synchronization. It shows the time of the last full sync read from user
 * preferences. It launches SyncAllActivity for a full sync, with the result handled by
 * SyncResultListener. The reset action goes through AuthManager.validate with request code 100 and
 * ResetCodeList, and its outcome goes to an ActionDispatcher. The host activity must implement
 * SyncCallback.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.AuthManager;
import Util.UserSession;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.Employee;

import androidx.activity.result.contract.ActivityResultContracts;
import app.dispatch2.ActionDispatcher;
import app.dispatch2.NavigationClickListener;

public class SettingDataSynchronizationFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public Context context;
    public Unbinder unbinder;
    public Employee employee;
    /**
     * Set in onAttach from the host context.
     */
    public SyncCallback callback;
    /**
     * Registered at construction, as result launchers must be; sync results come back through
     * SyncResultListener.
     */
    public final ActivityResultLauncher<Intent> syncLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SyncResultListener(this));

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.tv_last_update)
    public TextView tvLastUpdate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_data_synchronization, container, false);
        // Binding precedes the toolbar and text view use below.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle(getResources().getString(R.string.data_sync));

        /**
         * If not tablet, force back button
         */
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 12));
        AppDatabase db = AppDatabase.getInstance(context);
        // This database task runs on the disk-IO executor, off the main thread.
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, db, 23));
        // Reads preferences synchronously and needs tvLastUpdate already bound.
        showLastUpdate();

        // Clearing first keeps the help menu from being added twice if the toolbar already holds
        // items.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new FragmentCallbackListener(this, 0));

        return view;
    }

    @OnClick(R.id.sync_button)
    public void syncDB() {
        Intent intent = new Intent(context, SyncAllActivity.class);
        intent.putExtra("REQUEST_CALCULATE_PROFIT", true);
        syncLauncher.launch(intent);
    }

    public void showLastUpdate() {
        SharedPreferences userPreferences = UserSession.getUserPreferences(context);
        // The stored string is displayed as it is written; a missing key shows the never string
        // instead.
        String dateTime = userPreferences.getString("LAST_UPDATE_ALL", null);
        if (dateTime == null) {
            tvLastUpdate.setText(getResources().getString(R.string.never));
        } else {
            tvLastUpdate.setText(dateTime);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException here if the host activity does not implement SyncCallback.
        this.callback = ((SyncCallback) context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes the button listeners.
        unbinder.unbind();
    }

    @OnClick(R.id.reset_button)
    public void resetDB() {
        // Request code passed to AuthManager.validate along with the reset list; the validation
        // result is delivered to ActionDispatcher with action 18.
        final int code = 100;
        AuthManager.validate(context, getChildFragmentManager(), new ResetCodeList(), code, new ActionDispatcher(18, this));
    }

    /**
     * Implemented by the host activity; onResetConfirmed is its single method.
     */
    public interface SyncCallback {
        void onResetConfirmed();
    }
}
