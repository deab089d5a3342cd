/*
 * Shows one stored sales transaction with its items, canceled items and refunds, and offers
 * receipt printing and refunds. onCreateView binds the layout, sets up the toolbar, and gives each
 * of the three RecyclerViews an adapter over one of the fragment's final lists, so those lists
 * outlive any single view. Each onResume reads the ID argument and calls loadTransaction, which
 * stores the id and queues two disk-IO jobs: one built from the database and the id, and one that
 * records the active shift's employee in currentEmployee. printReceipt and refundButton each open
 * a dialog under the tag dialog, and refunds also need currentEmployee to be set.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.PrintJob;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.callbacks.CallbackDispatcher;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.dispatch2.DispatchClickListener;

import id.beltalia.kasirini.adapter.CanceledHistoryAdapter;
import id.beltalia.kasirini.adapter.HistoryTransactionAdapter;
import id.beltalia.kasirini.adapter.RefundedItemAdapter;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.relation.TransactionAndItem;

import java.util.ArrayList;

public class TransactionHistoryFormFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    public static final int classInit = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.recycler_view_transaction_item)
    public RecyclerView recyclerViewItem;

    @BindView(R.id.recycler_view_canceled_item)
    public RecyclerView recyclerViewCanceledItem;

    @BindView(R.id.recycler_view_refunded_item)
    public RecyclerView recyclerViewRefundedItem;

    @BindView(R.id.transaction_number)
    public TextView tvTransactionNumber;

    @BindView(R.id.customer_code)
    public TextView tvCustomerCode;

    @BindView(R.id.customer_name)
    public TextView tvCustomerName;

    @BindView(R.id.staff_name)
    public TextView tvStaffName;

    @BindView(R.id.status)
    public TextView tvStatus;

    @BindView(R.id.transaction_date)
    public TextView tvTransactionDate;

    @BindView(R.id.paid_date)
    public TextView tvPaidDate;

    @BindView(R.id.payment_method)
    public TextView tvPaymentMethod;

    @BindView(R.id.sales_type)
    public TextView tvSalesType;

    @BindView(R.id.subtotal_amount)
    public TextView tvTotal;

    @BindView(R.id.additional_cost_container)
    public LinearLayout additionalCostContainer;

    @BindView(R.id.refunded_label)
    public TextView refundedLabel;

    @BindView(R.id.subtotal)
    public TextView tvSubtotal;

    @BindView(R.id.rounding)
    public TextView tvRounding;

    @BindView(R.id.grand_total)
    public TextView tvGrandTotal;

    @BindView(R.id.payment)
    public TextView tvPayment;

    @BindView(R.id.change)
    public TextView tvChange;

    @BindView(R.id.transaction_container)
    public View transactionContainer;

    @BindView(R.id.button_container)
    public View buttonContainer;

    @BindView(R.id.refund_button)
    public View refundButton;

    @BindView(R.id.other_container)
    public View otherContainer;

    @BindView(R.id.message_for_customer)
    public TextView tvInfo;

    @BindView(R.id.instruction_box)
    public TextView tvInstruction;

    @BindView(R.id.switch_show_canceled_item)
    public SwitchMaterial switchShowCanceledItem;

    public Unbinder unbinder;
    public HistoryTransactionAdapter itemAdapter;
    public CanceledHistoryAdapter canceledItemAdapter;
    public RefundedItemAdapter refundedItemAdapter;
    public String transactionId;
    public PrintJob printerHelper;

    /**
     * These lists are fields, not view state: each onCreateView wraps the same instances in new
     * adapters.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList canceledItems = new ArrayList<>();
    public final ArrayList refundedItems = new ArrayList<>();

    /**
     * Activity result launchers must be registered before the fragment reaches CREATED, which
     * field initialization satisfies. Both use the RequestPermission contract, which takes a
     * permission name and reports whether it was granted.
     */
    public final ActivityResultLauncher<String> printerResultLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), 
                    new TransactionHistoryFormHandler(this));
    public final ActivityResultLauncher<String> refundResultLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), 
                    new FragmentEventHandler(this, 7));

    public TransactionAndItem transaction;
    public Context context;
    /**
     * Written on a disk-IO thread by loadTransaction and read on the main thread by refundButton;
     * volatile makes the write visible across threads. Null means there is no active shift.
     */
    public volatile Employee currentEmployee;

    public TransactionHistoryFormFragment() {
        new ArrayList<>();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_transaction_history_form, container, false);
        // Views stay null until this bind, and the unbind in onDestroyView clears them again.
        unbinder = ButterKnife.bind(this, root);
        
        toolbar.setTitle("Riwayat Penjualan");
        
        // Only set navigation icon on phones
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        
        toolbar.setNavigationOnClickListener(new DispatchClickListener(17, this));

        // Each list gets its own vertical LinearLayoutManager, because a LayoutManager cannot be
        // attached to more than one RecyclerView.
        itemAdapter = new HistoryTransactionAdapter(this.items);
        LinearLayoutManager itemLayoutManager = new LinearLayoutManager(context);
        recyclerViewItem.setLayoutManager(itemLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerViewItem);
        recyclerViewItem.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerViewItem.setAdapter(itemAdapter);
        new androidx.recyclerview.widget.DefaultItemAnimator();

        canceledItemAdapter = new CanceledHistoryAdapter(this.canceledItems);
        LinearLayoutManager canceledLayoutManager = new LinearLayoutManager(context);
        recyclerViewCanceledItem.setLayoutManager(canceledLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerViewCanceledItem);
        recyclerViewCanceledItem.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerViewCanceledItem.setAdapter(canceledItemAdapter);

        refundedItemAdapter = new RefundedItemAdapter(this.refundedItems);
        LinearLayoutManager refundedLayoutManager = new LinearLayoutManager(context);
        recyclerViewRefundedItem.setLayoutManager(refundedLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerViewRefundedItem);
        // Unlike the other two lists, the refunded list gets no divider decoration.
        recyclerViewRefundedItem.setAdapter(refundedItemAdapter);
        // A new PrintJob is built with each view, using the context kept from onAttach.
        printerHelper = new PrintJob(context);

        switchShowCanceledItem.setOnCheckedChangeListener(new CheckedChangeListener2(this,
                28));
        return root;
    }

    public final void loadTransaction(String str) {
        // Stored so that refundButton can pass the same id to the refund dialog.
        this.transactionId = str;
        AppDatabase companion = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable2(this, companion, str, 19));
        // Refunds are allowed only with an active shift: its employee does the refund.
        AppExecutors.getInstance().diskIO.execute(() -> {
            // The shift is looked up by the current session's cashier serial. With no open shift,
            // currentEmployee is reset to null, and since this reruns on every resume, a refund
            // that was allowed becomes blocked once the shift ends.
            id.beltalia.kasirini.model.relation.ShiftEmployee shift = companion.getShiftEmployeeDao().getCurrentShift(Util.UserSession.getCashierSerial(context));
            currentEmployee = shift == null ? null : shift.getEmployee();
        });
    }

    @OnClick(R.id.print_receipt)
    public void printReceipt() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        // The transaction is built before the duplicate check. If a dialog tagged dialog already
        // exists, the transaction is dropped without being committed, so repeated taps open only
        // one dialog.
        androidx.fragment.app.FragmentTransaction fragmentTransactionCreateTransaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        // The back stack entry lets back pop the printer dialog; show commits this transaction.
        fragmentTransactionCreateTransaction.addToBackStack(null);

        DialogFragment choosePrinterDialogFragmentNewInstance = ChoosePrinterDialogFragment.newInstance(true);
        // Registered with this fragment as lifecycle owner, so the listener is removed once this
        // fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("ChoosePrinterDialogFragment", this, new TransactionHistoryFormHandler(this));
        choosePrinterDialogFragmentNewInstance.show(fragmentTransactionCreateTransaction, "dialog");
    }

    @OnClick(R.id.refund_button)
    public void refundButton() {
        // currentEmployee comes from the asynchronous shift lookup in loadTransaction, so a tap
        // before that job finishes also sees null and shows the toast.
        if (currentEmployee == null) {
            DateUtils.showToast(context, "Aktifkan shift sebelum melakukan refund");
            return;
        }

        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransactionCreateTransaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        // The refund dialog receives the id under TRANSACTION_ID. Unlike in printReceipt, this
        // transaction is not added to the back stack.
        String id = this.transactionId;
        TransactionHistoryRefundDialogFragment transactionHistoryRefundDialogFragmentNewInstance = new TransactionHistoryRefundDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("TRANSACTION_ID", id);
        transactionHistoryRefundDialogFragmentNewInstance.setArguments(arguments);
        // Listen for the result of the refund dialog
        getParentFragmentManager().setFragmentResultListener("TransactionHistoryRefundDialogFragment", this, new CallbackDispatcher(23));
        transactionHistoryRefundDialogFragmentNewInstance.show(fragmentTransactionCreateTransaction, "dialog");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume refreshes both the transaction and the shift status; without
        // arguments nothing is loaded.
        Bundle arguments = getArguments();
        if (arguments != null) {
            loadTransaction(arguments.getString("ID"));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the view references are dropped; the lists and transactionId survive and are reused
        // by the next onCreateView.
        unbinder.unbind();
    }
}
