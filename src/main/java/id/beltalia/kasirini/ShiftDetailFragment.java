/*
 * Shows the detail of one shift, including its totals, cash figures, employee, revision fields and
 * seven grouped lists: sales types, payment methods, additional costs, end-shift differences, cash
 * in, cash out and refunds. onAttach stores the host as both context and ShiftDetailListener, and
 * onCreateView binds the views and attaches one adapter to each list field. onStart reads the
 * shift id from the "ID" argument and loads the outlet in the background. onResume then calls
 * refreshData, which queues two disk tasks that refill the lists and texts for that id. Toolbar,
 * print and cash buttons hand work to the host or to a printer dialog.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.ShiftPrintSetting;
import id.beltalia.kasirini.adapter.AdditionalCostAdapter;
import id.beltalia.kasirini.adapter.CashFlowAdapter;
import id.beltalia.kasirini.adapter.EndShiftDifferenceAdapter;
import id.beltalia.kasirini.adapter.RefundAdapter;
import id.beltalia.kasirini.adapter.ShiftGroupPaymentMethodAdapter;
import id.beltalia.kasirini.adapter.ShiftGroupSalesTypeAdapter;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.relation.EndShiftDifferenceAndRelation;
import id.beltalia.kasirini.model.relation.RefundTransactionAndRelation;
import id.beltalia.kasirini.model.relation.ShiftCashFlowAndRelation;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.model.relation.ShiftGroupAdditionalCost;
import id.beltalia.kasirini.model.relation.ShiftGroupPaymentMethod;
import id.beltalia.kasirini.model.relation.ShiftGroupSalesType;
import id.beltalia.kasirini.model.relation.ShiftGroupTransactionItem;

import java.util.ArrayList;
import java.util.List;

public class ShiftDetailFragment extends Fragment {

    public static final int defaultIndex = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int classInit = 0;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.empty_view_sales_type)
    public View emptyViewSalesType;
    @BindView(R.id.empty_view_payment_method)
    public View emptyViewPaymentMethod;
    @BindView(R.id.empty_view_additional_cost)
    public View emptyViewAdditionalCost;
    @BindView(R.id.empty_view_end_shift_difference)
    public View emptyViewEndShiftDifference;
    @BindView(R.id.empty_view_cash_in)
    public View emptyViewCashIn;
    @BindView(R.id.empty_view_cash_out)
    public View emptyViewCashOut;
    @BindView(R.id.empty_view_refund)
    public View emptyViewRefund;

    @BindView(R.id.tv_total_transaction)
    public TextView tvTotalTransaction;
    @BindView(R.id.tv_income)
    public TextView tvIncome;
    @BindView(R.id.tv_total_item)
    public TextView tvTotalItem;
    @BindView(R.id.tv_refunded)
    public TextView tvRefunded;
    @BindView(R.id.tv_rounding)
    public TextView tvRounding;
    @BindView(R.id.tv_start_money)
    public TextView tvStartMoney;
    @BindView(R.id.tv_end_money)
    public TextView tvEndMoney;
    @BindView(R.id.tv_end_money_system)
    public TextView tvEndMoneySystem;
    @BindView(R.id.tv_money_difference)
    public TextView tvMoneyDifference;
    @BindView(R.id.tv_cash_in)
    public TextView tvCashIn;
    @BindView(R.id.tv_cash_out)
    public TextView tvCashOut;

    @BindView(R.id.tv_start_shift)
    public TextView tvStartShift;
    @BindView(R.id.tv_end_shift)
    public TextView tvEndShift;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.tv_employee)
    public TextView tvEmployee;

    @BindView(R.id.tv_revised_at)
    public TextView tvRevisedAt;
    @BindView(R.id.tv_revised_difference)
    public TextView tvRevisedDifference;
    @BindView(R.id.tv_revised_money)
    public TextView tvRevisedMoney;
    @BindView(R.id.tv_revised_note)
    public TextView tvRevisedNote;

    @BindView(R.id.shift_detail_container)
    public View shiftDetailContainer;

    @BindView(R.id.recycler_view_sales_type)
    public RecyclerView recyclerViewSalesType;
    @BindView(R.id.recycler_view_payment_method)
    public RecyclerView recyclerViewPaymentMethod;
    @BindView(R.id.recycler_view_additional_cost)
    public RecyclerView recyclerViewAdditionalCost;
    @BindView(R.id.recycler_view_end_shift_difference)
    public RecyclerView recyclerViewEndShiftDifference;
    @BindView(R.id.recycler_view_cash_in)
    public RecyclerView recyclerViewCashIn;
    @BindView(R.id.recycler_view_cash_out)
    public RecyclerView recyclerViewCashOut;
    @BindView(R.id.recycler_view_refund)
    public RecyclerView recyclerViewRefund;

    @BindView(R.id.bt_cash_in)
    public TextView btCashIn;
    @BindView(R.id.bt_cash_out)
    public TextView btCashOut;
    @BindView(R.id.bt_shift_end)
    public TextView btShiftEnd;
    /**
     * Package-private and bound like the rest; a tap on it runs choosePrinter.
     */
    @BindView(R.id.print_shift_summary)
    Button printShiftSummary;

    /**
     * Written on the disk executor by onStart, so it can still be null while the view and the
     * detail tasks are already running.
     */
    public Outlet outlet;
    public ShiftEmployee shiftEmployee;
    public Employee employee;
    public ShiftPrintSetting shiftPrintSetting;
    public long totalRefunds;
    public long startTime, endTime, revisedAt;

    public long totalTransactions;
    public double totalIncome;
    public long totalItems;

    /**
     * Taken from the "ID" argument on each onStart and overwritten by getShiftDetailFromDB; stays
     * null when the fragment has no arguments.
     */
    public String shiftId;

    /**
     * Set in onAttach, which runs before onCreateView and onStart, so the database and decoration
     * calls there get a non-null value.
     */
    public Context context;
    /**
     * The host cast in onAttach; every button handler and the tablet toolbar path call through it
     * without a null check.
     */
    public ShiftDetailListener listener;
    public Unbinder unbinder;

    public ShiftGroupSalesTypeAdapter salesTypeAdapter;
    public ShiftGroupPaymentMethodAdapter paymentMethodAdapter;
    public AdditionalCostAdapter additionalCostAdapter;
    public EndShiftDifferenceAdapter endShiftDifferenceAdapter;
    public CashFlowAdapter cashInAdapter;
    public CashFlowAdapter cashOutAdapter;
    public RefundAdapter refundAdapter;

    /**
     * Final, so the list objects handed to the adapters in onCreateView can't be swapped for
     * another reference; new data has to go into these same lists.
     */
    public final ArrayList<ShiftGroupSalesType> salesTypes = new ArrayList<>();
    public final ArrayList<ShiftGroupPaymentMethod> paymentMethods = new ArrayList<>();
    public final ArrayList<ShiftGroupTransactionItem> transactionItems = new ArrayList<>();
    public final ArrayList<ShiftGroupAdditionalCost> additionalCosts = new ArrayList<>();
    public final ArrayList<EndShiftDifferenceAndRelation> endShiftDifferences = new ArrayList<>();
    public final ArrayList<ShiftCashFlowAndRelation> cashInFlows = new ArrayList<>();
    public final ArrayList<ShiftCashFlowAndRelation> cashOutFlows = new ArrayList<>();
    public final ArrayList<RefundTransactionAndRelation> refunds = new ArrayList<>();

    public ShiftDetailFragment() {
        // Required public no-argument constructor
        new ArrayList<>();
    }

    /**
     * Throws ClassCastException at attach time if the host doesn't implement ShiftDetailListener.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (ShiftDetailListener) context;
    }

    @OnClick(R.id.print_shift_summary)
    public void choosePrinter() {
        showChoosePrinterDialog();
    }

    /**
     * Does nothing when a fragment tagged "dialog" is already in the parent manager, so repeated
     * taps don't stack printer dialogs.
     */
    void showChoosePrinterDialog() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = Util.CommonUtils.createTransaction(fm, fm);

        // Skip if a dialog is already showing
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) return;
        // Putting the dialog on the back stack lets Back dismiss it by popping this transaction.
        ft.addToBackStack(null);

        // Create and show the dialog.
        DialogFragment dialogFragment = ChoosePrinterDialogFragment.newInstance(false);
        // Registered before the dialog is shown; with this fragment as lifecycle owner, results
        // come only while it is at least started, and a new registration for the same key replaces
        // the earlier one.
        getParentFragmentManager().setFragmentResultListener("ChoosePrinterDialogFragment", this, new FragmentCallbackListener(this, 7));
        dialogFragment.show(ft, "dialog");
    }

    /**
     * Runs on every start, so a changed "ID" argument is picked up before onResume refreshes.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        if (arguments != null) {
            shiftId = arguments.getString("ID");
        }
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The outlet is assigned from the background thread; onResume follows right away and does
        // not wait for this read.
        Util.AppExecutors.getInstance().diskIO.execute(() -> outlet = appDatabase.outletDao().getOutlet());
    }

    /**
     * Reloads on each return to the foreground, for example after a cash-in or cash-out form the
     * host opened is closed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Public so the host can force a reload; the isAdded check skips the query when the fragment
     * is detached.
     */
    public final void refreshData() {
        if (!isAdded()) return;

        getShiftDetailFromDB(context, shiftId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shift_detail, container, false);

        // Must come before any use of a bound field below; the returned Unbinder is kept in the
        // field.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Detail Shift");
        // Only non-tablet layouts get the back arrow, matching handleToolbarButtonClicked, which
        // pops the back stack only in that case.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        toolbar.setNavigationOnClickListener(view1 -> handleToolbarButtonClicked());

        // Each of the seven lists gets the same setup: a vertical LinearLayoutManager, the default
        // animator, a divider, its adapter over the matching list field, and nested scrolling
        // turned off so the enclosing scroll container drives scrolling.
        paymentMethodAdapter = new ShiftGroupPaymentMethodAdapter(paymentMethods, (v, position) -> {
        });
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getContext());
        recyclerViewPaymentMethod.setLayoutManager(mLayoutManager1);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewPaymentMethod);
        recyclerViewPaymentMethod.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewPaymentMethod.setAdapter(paymentMethodAdapter);
        recyclerViewPaymentMethod.setNestedScrollingEnabled(false);

        additionalCostAdapter = new AdditionalCostAdapter(additionalCosts, new app.eventstore.AppCallbacks(0));
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getContext());
        recyclerViewAdditionalCost.setLayoutManager(mLayoutManager2);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewAdditionalCost);
        recyclerViewAdditionalCost.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewAdditionalCost.setAdapter(additionalCostAdapter);
        recyclerViewAdditionalCost.setNestedScrollingEnabled(false);

        salesTypeAdapter = new ShiftGroupSalesTypeAdapter(salesTypes, (v, position) -> {
        });
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(getContext());
        recyclerViewSalesType.setLayoutManager(mLayoutManager3);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewSalesType);
        recyclerViewSalesType.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewSalesType.setAdapter(salesTypeAdapter);
        recyclerViewSalesType.setNestedScrollingEnabled(false);

        // Unlike most of the other lists, end-shift difference rows report their actions through a
        // ShiftDetailCallback bound to this fragment.
        endShiftDifferenceAdapter = new EndShiftDifferenceAdapter(endShiftDifferences, new ShiftDetailCallback(this));
        LinearLayoutManager mLayoutManager4 = new LinearLayoutManager(getContext());
        recyclerViewEndShiftDifference.setLayoutManager(mLayoutManager4);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewEndShiftDifference);
        recyclerViewEndShiftDifference.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewEndShiftDifference.setAdapter(endShiftDifferenceAdapter);
        recyclerViewEndShiftDifference.setNestedScrollingEnabled(false);

        cashInAdapter = new CashFlowAdapter(cashInFlows, (v, position) -> {
        });
        LinearLayoutManager mLayoutManager5 = new LinearLayoutManager(getContext());
        recyclerViewCashIn.setLayoutManager(mLayoutManager5);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewCashIn);
        recyclerViewCashIn.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewCashIn.setAdapter(cashInAdapter);
        recyclerViewCashIn.setNestedScrollingEnabled(false);

        cashOutAdapter = new CashFlowAdapter(cashOutFlows, (v, position) -> {
        });
        LinearLayoutManager mLayoutManager6 = new LinearLayoutManager(getContext());
        recyclerViewCashOut.setLayoutManager(mLayoutManager6);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewCashOut);
        recyclerViewCashOut.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewCashOut.setAdapter(cashOutAdapter);
        recyclerViewCashOut.setNestedScrollingEnabled(false);

        refundAdapter = new RefundAdapter(refunds, refundTransactionAndRelation -> {
        });
        LinearLayoutManager mLayoutManager7 = new LinearLayoutManager(getContext());
        recyclerViewRefund.setLayoutManager(mLayoutManager7);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewRefund);
        recyclerViewRefund.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewRefund.setAdapter(refundAdapter);
        recyclerViewRefund.setNestedScrollingEnabled(false);

        // The print setting is read asynchronously; its result comes back through a new
        // ShiftDetailCallback bound to this fragment, not through a return value.
        OutletSetting.getSettingFromDB(context, "SHIFT_PRINT", new ShiftDetailCallback(this));

        return view;
    }

    /**
     * On phones the detail was pushed onto the back stack, so it is popped; on tablets the host is
     * told to show no shift instead.
     */
    private void handleToolbarButtonClicked() {
        if (!getResources().getBoolean(R.bool.is_tablet))
            getParentFragmentManager().popBackStack();
        else
            listener.showShiftDetail(null);
    }

    /**
     * Reads the shift, its totals, its employee and every grouped list for id on the disk
     * executor, then posts them to the views.
     */
    void getShiftDetailFromDB(Context context, String id) {
        // The same database instance is handed to both tasks below together with this fragment.
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The shift, its employee and its totals: FragmentUpdateTask kind 11, then
        // UiActionRunnable2 kind 23 fills the text views. The grouped lists: DatabaseTaskRunnable
        // kind 11, then ShiftDetailRefresher.
        shiftId = id;
        // shiftId is updated just before this, so any task that reads it from the fragment sees
        // id; the order in which the two tasks run is decided by the diskIO executor.
        Util.AppExecutors.getInstance().diskIO.execute(new app.report.listeners.FragmentUpdateTask(this, 11, appDatabase));
        Util.AppExecutors.getInstance().diskIO.execute(new app.listeners.DatabaseTaskRunnable(this, 11, appDatabase));
    }

    /**
     * Bound to R.id.shift_end, which is not the id of the btShiftEnd field; ending the shift is
     * left entirely to the host.
     */
    @OnClick(R.id.shift_end)
    public void endShiftButtonClicked() {
        listener.endShift2();
    }

    /**
     * Opening the cash-in and cash-out forms is left to the host; this fragment reloads on its
     * next onResume.
     */
    @OnClick(R.id.bt_cash_in)
    public void openCashInForm() {
        listener.showCashInForm();
    }

    @OnClick(R.id.bt_cash_out)
    public void openCashOutForm() {
        listener.showCashOutForm();
    }

    @OnClick(R.id.revise_money)
    public void revisedShiftButtonClicked() {

    }

    /**
     * Must be implemented by the host activity, since onAttach casts the context to it.
     */
    public interface ShiftDetailListener {
        void showShiftDetail(String id);

        void showCashInForm();

        void showCashOutForm();

        void endShift2();

        /** Name used by the revise button of an end-shift difference row. */
        default void onReviseEndMoney(String endShiftDifferenceId) {
            // Unless the host overrides it, the end-shift difference id is passed unchanged to
            // showShiftDetail, the same call that takes a shift id or null.
            showShiftDetail(endShiftDifferenceId);
        }
    }
}
