/*
 * Settings menu fragment: it inflates its layout, binds views, sets the toolbar title, back arrow
 * and version label, then starts a ReportUiTask on the disk IO executor. Each menu handler takes
 * one of two paths. Some open a fragment directly through the host's SettingNavigator. Others
 * first call AuthManager.validate with a one-code list, the value 100 and a callback object that
 * carries this fragment plus a small integer selector. onAttach must run before any handler,
 * because it sets context and navigator.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.AuthManager;
import Util.UserSession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.activity.result.contract.ActivityResultContracts;
import app.background.ReportUiTask;

import id.beltalia.kasirini.model.Employee;

public class SettingList extends Fragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Package-private, but SettingList_ViewBinding in the same package assigns it.
     */
    @BindView(R.id.progress)
    View progress;

    /**
     * Set in onAttach; used as the database context and passed to every validate call.
     */
    public Context context;

    public Employee employee;
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.tv_app_version)
    public TextView tvAppVersion;
    /**
     * The host activity cast in onAttach; attaching to a host that does not implement
     * SettingNavigator throws ClassCastException.
     */
    public SettingNavigator navigator;

    /**
     * Holds the Unbinder returned by ButterKnife.bind; it is set to null after unbinding so a
     * later onDestroyView skips the call.
     */
    public Unbinder unbinder;

    public SettingList() {
        // Required empty public constructor
    }

    /**
     * Registered in a field initializer, so registration happens during construction, as the
     * Activity Result API requires before the fragment is created; its callback uses selector 1.
     */
    public final ActivityResultLauncher<Intent> syncLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingListResultCallback(this, 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting_list, container, false);
        // Must run before the toolbar and tvAppVersion are touched, since those fields stay null
        // until binding.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.setting));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow defers to the activity's back handling instead of popping fragments
        // itself.
        toolbar.setNavigationOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        // Joins the localized label with a fixed version suffix.
        tvAppVersion.setText(getResources().getString(R.string.kasirini_version) + " 2.6.2");

        // context is already set here because onAttach runs before onCreateView.
        AppDatabase db = AppDatabase.getInstance(context);
        // Runs ReportUiTask with this fragment, code 18 and the database on the disk IO executor,
        // keeping database work off the main thread.
        AppExecutors.getInstance().diskIO.execute(new ReportUiTask(this, 18, db));


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // Storing the host as navigator lets the direct-open handlers push fragments without
        // knowing the activity type.
        navigator = (SettingNavigator) context;
    }

    /**
     * Validation callback is SettingListResultCallback with selector 0; barcode mode and
     * syncLauncher use selector 1 of the same class.
     */
    @OnClick(R.id.setting_attendance_button)
    public void openAttendanceSetting() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new AttendanceCode(),
                100,
                new SettingListResultCallback(this, 0)
        );

    }

    @OnClick(R.id.setting_barcode_cash_register_mode)
    public void openBarcodeCashRegisterModeSetting() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new BarcodeCashRegisterCode(),
                100,
                new SettingListResultCallback(this, 1)
        );
    }

    /**
     * Opens without validation, like help, outlet, privacy policy, subscription and terms of use.
     */
    @OnClick(R.id.setting_data_sync_button)
    public void openDataSyncSetting() {
        navigator.openFragment(new SettingDataSynchronizationFragment());
    }

    @OnClick(R.id.setting_help_button)
    public void openHelpSetting() {
        navigator.openFragment(new SettingHelpFragment());
    }

    /**
     * Learning mode uses SettingMenuClickListener selector 0, and receipt design uses selector 1.
     */
    @OnClick(R.id.learning_mode)
    public void openLearningMode() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new LearningModeCode(),
                100,
                new SettingMenuClickListener(this, 0)
        );
    }

    @OnClick(R.id.setting_outlet_button)
    public void openOutletSetting() {
        navigator.openFragment(new SettingOutletFragment());
    }

    /**
     * SettingItemListener selectors: 0 for printer, 1 for print receipt, 2 for rounding.
     */
    @OnClick(R.id.setting_print_receipt)
    public void openPrintReceiptSetting() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new PrintReceiptCode(),
                100,
                new SettingItemListener(this, 1)
        );
    }

    @OnClick(R.id.setting_printer_button)
    public void openPrinterSetting() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new PrinterCode(),
                100,
                new SettingItemListener(this, 0)
        );
    }

    @OnClick(R.id.setting_privacy_policy_button)
    public void openPrivacyPolicySetting() {
        navigator.openFragment(new PrivacyPolicyFragment());
    }

    @OnClick(R.id.setting_receipt_design)
    public void openReceiptSetting() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new ReceiptDesignCode(),
                100,
                new SettingMenuClickListener(this, 1)
        );
    }

    @OnClick(R.id.setting_rounding)
    public void openRoundingSetting() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new RoundingCode(),
                100,
                new SettingItemListener(this, 2)
        );
    }

    @OnClick(R.id.setting_subscription_button)
    public void openSubscriptionSetting() {
        navigator.openFragment(new SettingSubscriptionFragment());
    }

    @OnClick(R.id.setting_term_of_use_button)
    public void openTermOfUseSetting() {
        navigator.openFragment(new TermsOfUseFragment());
    }

    /**
     * SettingListCallback selectors: 0 for transaction number, 1 for logout.
     */
    @OnClick(R.id.setting_transaction_number)
    public void openTransactionNumberSetting() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new TransactionNumberCode(),
                100,
                new SettingListCallback(this, 0)
        );
    }

    @OnClick(R.id.logout_button)
    public void logout() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new LogoutCode(),
                100,
                new SettingListCallback(this, 1)
        );
    }

    /**
     * Must be implemented by the host activity, because onAttach casts the context to this type.
     */
    public interface SettingNavigator {
        void openFragment(Fragment fragment);
    }

}
