/*
 * Form for a receipt print setting whose design is picked from a dialog. onCreateView binds views,
 * sets up the toolbar and makes the only-this-device switch swap the message text. onStart loads
 * data through a DatabaseTaskRunnable on the disk IO executor. openChooseDesign shows
 * ChooseReceiptDesignDialogFragment and registers a CategoryResultCallback for its result.
 * saveManualReceipt validates the fields, fills printItem and hands it to a FragmentUpdateTask.
 * The class reads formMode, receiptId and receipt but never writes them; it assigns printItem only
 * when formMode is 1.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;
import app.listeners.DatabaseTaskRunnable;
import app.report.listeners.FragmentUpdateTask;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.util.ArrayList;

public class SettingManualReceipttFormFragment extends Fragment {

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.only_this_device)
    public SwitchMaterial onlyThisDevice;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The annotation covers both declarators, so tvDesign and tvTitle bind to the same R.id.title
     * view and receive the same text.
     */
    @BindView(R.id.title)
    public TextView tvDesign, tvTitle;

    public Context context;
    /**
     * 1 builds a new printItem on save; 2 requires a non-null receiptId.
     */
    public int formMode;
    public String receiptId;
    public ReceiptFormListener listener;

    public static final int DEFAULT_MODE = 0;
    public Receipt receipt;
    public Unbinder unbinder;
    /**
     * For any formMode other than 1, it must already be non-null when saveManualReceipt runs,
     * since that method dereferences it.
     */
    public ReceiptPrintItem printItem;

    public SettingManualReceipttFormFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting_receipt_design_only_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Pengaturan Cetak");
        // The back arrow appears only when is_tablet is false, but the navigation listener is set
        // in both cases.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        // Example: checking the switch shows receipt_design_message1 in both fields, and
        // unchecking restores receipt_design_message.
        onlyThisDevice.setOnCheckedChangeListener(
                (compoundButton, b) -> {
                    if (b) {
                        tvDesign.setText(getResources().getString(R.string.receipt_design_message1));
                        tvTitle.setText(getResources().getString(R.string.receipt_design_message1));
                    } else {
                        tvDesign.setText(getResources().getString(R.string.receipt_design_message));
                        tvTitle.setText(getResources().getString(R.string.receipt_design_message));
                    }
                }
        );

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        getArguments();

        AppDatabase db = AppDatabase.getInstance(context);
        // Runs a DatabaseTaskRunnable with code 5 on the disk IO executor each time the fragment
        // starts, so the load repeats after returning from the background.
        AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable(this, 5, db));
    }

    @OnClick(R.id.bt_choose_design)
    public void openChooseDesign() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(
                parentFragmentManager,
                parentFragmentManager
        );

        // If a fragment tagged "dialog" already exists, the method stops, so repeated taps never
        // stack a second dialog; the transaction built above is left uncommitted.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        transaction.addToBackStack(null);
        ChooseReceiptDesignDialogFragment dialog = new ChooseReceiptDesignDialogFragment();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        // The listener is keyed by "ChooseReceiptDesignDialogFragment" and tied to this fragment's
        // lifecycle; CategoryResultCallback receives selector 0 and this fragment.
        getParentFragmentManager().setFragmentResultListener(
                "ChooseReceiptDesignDialogFragment",
                this,
                new CategoryResultCallback(0, this)
        );

        // The tag "dialog" is the one the guard above searches for.
        dialog.show(transaction, "dialog");
    }

    @OnClick(R.id.save_button)
    public void saveManualReceipt() {
        // The checks are else-if, so only the first failure shows a toast. Example: formMode 1
        // with a receipt whose id is "" skips the first check, shows "Desain nota tidak boleh
        // kosong" and returns.
        boolean validated = true;

        // mode 2 edits an existing entry, mode 1 creates a new one
        if (formMode == 2 && receiptId == null) {
            validated = false;
            DateUtils.showToast(context, "Data tidak ditemukan");
        } else if (receipt == null || receipt.getId().isEmpty()) {
            validated = false;
            DateUtils.showToast(context, "Desain nota tidak boleh kosong");
        }

        if (!validated) {
            return;
        }

        // Only a new item gets the creation time and creator; an existing item keeps its values.
        if (formMode == 1) {
            printItem = new ReceiptPrintItem();
            printItem.setCreatedAt(DateUtils.nowWib());
            printItem.setCreatableId(UserSession.getActiveEmployee(context));
            printItem.setCreatableType("App\\Employee");
        }

        // Update time, updater and the cleared sync flag are written on every save, whether the
        // item is new or edited.
        printItem.setUpdatedAt(DateUtils.nowWib());
        printItem.setUpdatableId(UserSession.getActiveEmployee(context));
        printItem.setUpdatableType("App\\Employee");
        printItem.setSync(false);
        // The cashier serial is stored only while the switch is checked; otherwise it is null.
        printItem.setCashierSerial(onlyThisDevice.isChecked() ? UserSession.getCashierSerial(context) : null);
        printItem.setAutomaticPrint(true);

        // Type, position and printer id are fixed values, whatever the form holds.
        printItem.setType(-1);
        printItem.setPosition(1);
        printItem.setPrinterId("-1");
        printItem.setReceiptDesignId(receipt.getId());

        printItem.setPrintAllCategory(true);
        printItem.setPrintPerItem(false);
        printItem.setOpenCashDrawer(false);

        // Serializing this empty list with Gson stores "[]" as the product category.
        ArrayList<Object> receiptCategories = new ArrayList<>();

        printItem.setProductCategory(DateUtils.createGson().toJson(receiptCategories));

        AppDatabase db = AppDatabase.getInstance(context);
        // Runs a FragmentUpdateTask with code 6 on the disk IO executor to persist the prepared
        // printItem off the main thread.
        AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(this, 6, db));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement ReceiptFormListener, or this cast throws ClassCastException.
        this.listener = (ReceiptFormListener) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Host-side callbacks: one takes a mode, the other a mode plus a position.
     */
    public interface ReceiptFormListener {

        void onItemSelected(int mode);
        void onRangeSelected(int mode, int position);
    }

}
