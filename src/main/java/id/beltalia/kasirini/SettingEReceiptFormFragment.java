/*
 * Form for the e-receipt print setting. The user picks a receipt design in a dialog and can limit
 * the setting to this device. saveEReceipt fills a ReceiptPrintItem with fixed print options and
 * hands it to a disk-IO task. onStart loads data through SettingEReceiptRunnable, and the design
 * dialog returns its choice through a fragment result listener. mode decides whether a new item is
 * created or the existing printItem is updated.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.ReceiptPrintItem;

import app.dispatch2.ActionDispatcher;
import app.dispatch2.DispatchClickListener;

import java.util.ArrayList;

public class SettingEReceiptFormFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    public Context context;
    /**
     * Id of the record being edited; in mode 2 it must be non-null before saving.
     */
    public String dataId;
    /**
     * Mode 1 builds a new printItem on save; mode 2 edits an existing one and requires dataId.
     */
    public int mode;
    public ReceiptFormListener listener;
    public Unbinder unbinder;
    /**
     * Must already be set when mode is not 1, because saveEReceipt creates it only in mode 1.
     */
    public ReceiptPrintItem printItem;
    /**
     * Design chosen for the receipt; saving is refused while it is null or has an empty id.
     */
    public Receipt receipt;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.tv_design)
    public TextView tvDesign;
    @BindView(R.id.only_this_device)
    public SwitchMaterial onlyThisDevice;

    @Override
    public void onStart() {
        super.onStart();

        getArguments();

        AppDatabase db = AppDatabase.getInstance(context);
        // Loading runs on the disk-IO executor on every start, not only the first.
        AppExecutors.getInstance().diskIO.execute(new SettingEReceiptRunnable(SettingEReceiptFormFragment.this, db, DEFAULT_VALUE));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_receipt_design_only_form, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Pengaturan Cetak");

        /**
         * If not tablet, force back button
         */
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new DispatchClickListener(12, this));

        onlyThisDevice.setOnCheckedChangeListener(new CheckedChangeListener2(this, 26));

        return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host activity does not implement ReceiptFormListener.
        this.listener = ((ReceiptFormListener) context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.bt_choose_design)
    public void openChooseDesign() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        // An existing fragment tagged dialog in the parent manager keeps a second chooser from
        // opening.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        ft.addToBackStack(null);

        // Create and show the dialog.
        ChooseReceiptDesignDialogFragment newFragment = new ChooseReceiptDesignDialogFragment();

        Bundle args = new Bundle();
        newFragment.setArguments(args);

        // The listener is keyed by the chooser's class name and uses this fragment as lifecycle
        // owner, so the chosen design reaches ActionDispatcher action 19 only while this fragment
        // is at least started.
        getParentFragmentManager().setFragmentResultListener("ChooseReceiptDesignDialogFragment", this, new ActionDispatcher(19, this));

        newFragment.show(ft, "dialog");
    }

    @OnClick(R.id.save_button)
    public void saveEReceipt() {
        boolean willSave = true;
        // Mode 2 with no dataId is rejected first; otherwise a missing or empty design id is
        // rejected, so a new item in mode 1 with no design chosen shows the second toast.
        if (mode == 2 && dataId == null) {
            DateUtils.showToast(context, "Data tidak ditemukan");
            willSave = false;
        } else if (receipt == null || receipt.getId().isEmpty()) {
            DateUtils.showToast(context, "Desain nota tidak boleh kosong");
            willSave = false;
        }

        if (!willSave)
            return;

        // Only mode 1 creates the item and sets its creation time and creator.
        if (mode == 1) {
            printItem = new ReceiptPrintItem();
            printItem.setCreatedAt(DateUtils.nowWib());
            printItem.setCreatableId(UserSession.getActiveEmployee(context));
            printItem.setCreatableType("App\\Employee");
        }

        // The update time, updater and a sync flag of false are set in every mode.
        printItem.setUpdatedAt(DateUtils.nowWib());
        printItem.setUpdatableId(UserSession.getActiveEmployee(context));
        printItem.setUpdatableType("App\\Employee");
        printItem.setSync(false);
        // With the switch on, the item carries this cashier's serial; with it off, the serial is
        // null.
        printItem.setCashierSerial(onlyThisDevice.isChecked() ? UserSession.getCashierSerial(context) : null);
        printItem.setAutomaticPrint(true);
        // The remaining options are fixed for this setting: automatic print, type -2, position 1,
        // printer id "-1", all categories, and no per-item printing or cash drawer.
        printItem.setType(-2);
        printItem.setPosition(1);
        printItem.setPrinterId("-1");
        printItem.setReceiptDesignId(receipt.getId());
        printItem.setPrintAllCategory(true);
        printItem.setPrintPerItem(false);
        printItem.setOpenCashDrawer(false);
        // Gson serializes the empty list as "[]", which is stored as the category list while all
        // categories are printed.
        ArrayList categories = new ArrayList<>();
        printItem.setProductCategory(DateUtils.createGson().toJson(categories));

        // get database
        AppDatabase db = AppDatabase.getInstance(context);
        // The save itself runs off the main thread in a FragmentUiTask with action 24.
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(SettingEReceiptFormFragment.this, db, 24));
    }

    /**
     * Implemented by the host activity and cast in onAttach.
     */
    public interface ReceiptFormListener {
        void onRangeSelected(int from, int to);

        void onItemSelected(int item);
    }
}
