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
    @BindView(R.id.print_shift_summary)
    Button printShiftSummary;

    public Outlet outlet;
    public ShiftEmployee shiftEmployee;
    public Employee employee;
    public ShiftPrintSetting shiftPrintSetting;
    public long totalRefunds;
    public long startTime, endTime, revisedAt;

    public long totalTransactions;
    public double totalIncome;
    public long totalItems;

    public String shiftId;

    public Context context;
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
     * These final lists are shared with the adapters built in onCreateView. Change their contents
     * only on the main thread and follow each change with a notify call.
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

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must implement ShiftDetailListener. Otherwise this cast throws
        // ClassCastException at attach time.
        listener = (ShiftDetailListener) context;
    }

    @OnClick(R.id.print_shift_summary)
    public void choosePrinter() {
        showChoosePrinterDialog();
    }

    void showChoosePrinterDialog() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = Util.CommonUtils.createTransaction(fm, fm);

        // Skip if a dialog is already showing
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // Only one dialog tagged "dialog" may be shown at a time. A second request returns here
        // and its transaction is never used.
        if (prev != null) return;
        ft.addToBackStack(null);

        // Create and show the dialog.
        DialogFragment dialogFragment = ChoosePrinterDialogFragment.newInstance(false);
        // The result listener is tied to this fragment's lifecycle. It only receives results set
        // under the key "ChoosePrinterDialogFragment".
        getParentFragmentManager().setFragmentResultListener("ChoosePrinterDialogFragment", this, new FragmentCallbackListener(this, 7));
        dialogFragment.show(ft, "dialog");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The shift id comes from the "ID" argument. Without arguments it keeps its earlier
            // value, which is null on first start.
            shiftId = arguments.getString("ID");
        }
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The default outlet is loaded off the main thread. getShiftDetailFromDB loads it again,
        // so the field holds whichever load finished last.
        Util.AppExecutors.getInstance().diskIO.execute(() -> outlet = appDatabase.outletDao().getDefaultItem());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Data is reloaded on every resume so the screen reflects changes made elsewhere, such as
        // cash in or out forms, when it returns to the front.
        refreshData();
    }

    public final void refreshData() {
        // Nothing is loaded while the fragment is not added, since loading and drawing rely on the
        // attached context.
        if (!isAdded()) return;

        getShiftDetailFromDB(context, shiftId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shift_detail, container, false);

        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Detail Shift");
        // The back arrow is only shown on non-tablet layouts.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        // Navigation clicks go through handleToolbarButtonClicked, which behaves differently on
        // phones and tablets.
        toolbar.setNavigationOnClickListener(view1 -> handleToolbarButtonClicked());

        paymentMethodAdapter = new ShiftGroupPaymentMethodAdapter(paymentMethods, shiftGroupPaymentMethod -> {
        });
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(1);
        recyclerViewPaymentMethod.setLayoutManager(mLayoutManager1);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewPaymentMethod);
        recyclerViewPaymentMethod.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewPaymentMethod.setAdapter(paymentMethodAdapter);
        // Nested scrolling is off so each list scrolls with the outer container rather than on its
        // own.
        recyclerViewPaymentMethod.setNestedScrollingEnabled(false);

        additionalCostAdapter = new AdditionalCostAdapter(additionalCosts, additionalCost -> {
        });
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(1);
        recyclerViewAdditionalCost.setLayoutManager(mLayoutManager2);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewAdditionalCost);
        recyclerViewAdditionalCost.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewAdditionalCost.setAdapter(additionalCostAdapter);
        recyclerViewAdditionalCost.setNestedScrollingEnabled(false);

        salesTypeAdapter = new ShiftGroupSalesTypeAdapter(salesTypes, shiftGroupSalesType -> {
        });
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(1);
        recyclerViewSalesType.setLayoutManager(mLayoutManager3);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewSalesType);
        recyclerViewSalesType.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewSalesType.setAdapter(salesTypeAdapter);
        recyclerViewSalesType.setNestedScrollingEnabled(false);

        // The end-shift difference adapter gets a ShiftSettingLoadListener bound to this fragment,
        // the same listener type used for the SHIFT_PRINT setting below.
        endShiftDifferenceAdapter = new EndShiftDifferenceAdapter(endShiftDifferences, new ShiftSettingLoadListener(this));
        LinearLayoutManager mLayoutManager4 = new LinearLayoutManager(1);
        recyclerViewEndShiftDifference.setLayoutManager(mLayoutManager4);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewEndShiftDifference);
        recyclerViewEndShiftDifference.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewEndShiftDifference.setAdapter(endShiftDifferenceAdapter);
        recyclerViewEndShiftDifference.setNestedScrollingEnabled(false);

        cashInAdapter = new CashFlowAdapter(cashInFlows, transaction -> {
        });
        LinearLayoutManager mLayoutManager5 = new LinearLayoutManager(1);
        recyclerViewCashIn.setLayoutManager(mLayoutManager5);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewCashIn);
        recyclerViewCashIn.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewCashIn.setAdapter(cashInAdapter);
        recyclerViewCashIn.setNestedScrollingEnabled(false);

        cashOutAdapter = new CashFlowAdapter(cashOutFlows, transaction -> {
        });
        LinearLayoutManager mLayoutManager6 = new LinearLayoutManager(1);
        recyclerViewCashOut.setLayoutManager(mLayoutManager6);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewCashOut);
        recyclerViewCashOut.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewCashOut.setAdapter(cashOutAdapter);
        recyclerViewCashOut.setNestedScrollingEnabled(false);

        refundAdapter = new RefundAdapter(refunds, refundTransactionAndRelation -> {
        });
        LinearLayoutManager mLayoutManager7 = new LinearLayoutManager(1);
        recyclerViewRefund.setLayoutManager(mLayoutManager7);
        Util.CommonUtils.setDefaultItemAnimator(recyclerViewRefund);
        recyclerViewRefund.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerViewRefund.setAdapter(refundAdapter);
        recyclerViewRefund.setNestedScrollingEnabled(false);

        // The SHIFT_PRINT outlet setting is requested only after all adapters exist.
        OutletSetting.getSettingFromDB(context, "SHIFT_PRINT", new ShiftSettingLoadListener(this));

        return view;
    }

    /**
     * Phones pop the back stack. Tablets instead ask the host to show the shift detail with a null
     * id.
     */
    private void handleToolbarButtonClicked() {
        if (!getResources().getBoolean(R.bool.is_tablet))
            Util.BackStackUtil.backStackPressed(context);
        else
            listener.showShiftDetail(null);
    }

    /**
     * Reads the shift, its totals, its employee and every grouped list for id on the disk
     * executor, then posts them to fillDetail.
     */
    void getShiftDetailFromDB(Context context, String id) {
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // Load the shift on a background thread, then show it on the main thread
        Util.AppExecutors.getInstance().diskIO.execute(() -> {
            outlet = appDatabase.outletDao().getDefaultItem();

            Shift shift = appDatabase.shiftDao().getItemById(id);

            assert shift != null;
            // These totals are fields written on the disk thread. fillDetail reads them on the
            // main thread only after the post, so they must be set before it.
            totalTransactions = appDatabase.shiftDao().getTotalTransactionById(id);
            totalIncome = appDatabase.shiftDao().getTotalIncomeById(id);
            totalItems = appDatabase.shiftDao().getTotalItemById(id);
            totalRefunds = appDatabase.shiftDao().getTotalRefundById(id);
            long rounding = appDatabase.shiftDao().getTotalRoundingById(id);
            // The cash-flow type is passed as the string "true" for cash in and "false" for cash
            // out. The same strings select the detail lists below.
            long totalCashIn = appDatabase.shiftDao().getTotalCashFlowById(id, "true");
            long totalCashOut = appDatabase.shiftDao().getTotalCashFlowById(id, "false");

            shiftEmployee = appDatabase.shiftDao().getShiftEmployeeById(id);
            // Without a shift employee, employee stays null and fillDetail shows the
            // dibuat_oleh_owner label.
            if (shiftEmployee == null)
                employee = null;
            else
                employee = appDatabase.employeeDao().getItemById(shiftEmployee.employeeId);

            List<ShiftGroupSalesType> salesTypeList = appDatabase.shiftGroupSalesTypeDao().getItemByReportId(id);
            List<ShiftGroupPaymentMethod> paymentMethodList = appDatabase.shiftGroupPaymentMethodDao().getItemByReportId(id);
            List<ShiftGroupAdditionalCost> additionalCostList = appDatabase.shiftGroupAdditionalCostDao().getItemByReportId(id);
            List<EndShiftDifferenceAndRelation> endShiftDifferenceList = appDatabase.endShiftDifferenceAndRelationDao().getItemByShiftId(id);
            List<ShiftCashFlowAndRelation> cashInList = appDatabase.shiftCashFlowAndRelationDao().getByTypeAndIdWithDetail(id, "true");
            List<ShiftCashFlowAndRelation> cashOutList = appDatabase.shiftCashFlowAndRelationDao().getByTypeAndIdWithDetail(id, "false");
            List<RefundTransactionAndRelation> refundList = appDatabase.refundTransactionAndRelationDao().getItemByShiftId(id);

            String selectedId = "";
            ShiftGroupSalesType selectedSalesType = null;

            final ShiftGroupSalesType finalSelectedSalesType = selectedSalesType;
            ShiftGroupSalesType finalSelectedSalesType1 = finalSelectedSalesType;
            String finalSelectedId = selectedId;
            // Views may only be touched on the main thread, so the loaded values are handed to
            // fillDetail through a main-looper Handler.
            new Handler(Looper.getMainLooper()).post(() -> {
                // No views change when no shift matches the id. The assert above does not stop the
                // run when assertions are disabled, so this check is what guards fillDetail.
                if (shift != null) {
                    fillDetail(shift, totalCashIn, totalCashOut, rounding,
                            salesTypeList, paymentMethodList, additionalCostList, endShiftDifferenceList, cashInList, cashOutList, refundList,
                            employee, finalSelectedId, finalSelectedSalesType1);
                }
            });

        });
    }

    /**
     * Fills every text view and list from one loaded shift. It must run on the main thread after
     * onCreateView has bound the views and built the adapters.
     */
    void fillDetail(Shift shift, long totalCashIn, long totalCashOut, long rounding,
                    @NonNull List<ShiftGroupSalesType> shiftGroupSalesTypes,
                    @NonNull List<ShiftGroupPaymentMethod> shiftGroupPaymentMethods,
                    @NonNull List<ShiftGroupAdditionalCost> shiftGroupAdditionalCosts,
                    @NonNull List<EndShiftDifferenceAndRelation> endShiftDifferenceAndRelations,
                    @NonNull List<ShiftCashFlowAndRelation> shiftCashInFlows,
                    @NonNull List<ShiftCashFlowAndRelation> shiftCashOutFlows,
                    @NonNull List<RefundTransactionAndRelation> refundTransactionAndRelations,
                    Employee employee, String selectedId, ShiftGroupSalesType selectedSalesType) {

        // The start, end and revision times are kept in fields so later code can use them after
        // the views are filled.
        startTime = shift.getStartedAt();
        endTime = shift.getEndedAt();
        revisedAt = shift.getRevisedAt();

        // The transaction and item totals are counts, so they are formatted without a currency
        // name.
        tvTotalTransaction.setText(Util.DateUtils.formatLongAsRupiah(totalTransactions));
        tvIncome.setText(Util.DateUtils.getFormattedCurrency(totalIncome));
        tvTotalItem.setText(Util.DateUtils.formatLongAsRupiah(totalItems));

        tvRounding.setText(Util.DateUtils.getFormattedCurrency(rounding));
        tvRefunded.setText(Util.DateUtils.getFormattedCurrency(totalRefunds));
        tvStartMoney.setText(Util.DateUtils.getFormattedCurrency(shift.getOpenBalance()));
        tvEndMoney.setText(Util.DateUtils.getFormattedCurrency(shift.getCloseBalance()));

        // A shift with both close and revised balance at zero shows the close balance, i.e. zero,
        // for the system balance and the difference. Otherwise the difference is close minus
        // system: close 500000 and system 480000 show 20000.
        if (shift.getCloseBalance() == 0 && shift.getRevisedBalance() == 0) {
            tvEndMoneySystem.setText(Util.DateUtils.getFormattedCurrency(shift.getCloseBalance()));
            tvMoneyDifference.setText(Util.DateUtils.getFormattedCurrency(shift.getCloseBalance()));
        } else {
            tvEndMoneySystem.setText(Util.DateUtils.getFormattedCurrency(shift.getSystemBalance()));
            tvMoneyDifference.setText(Util.DateUtils.getFormattedCurrency(shift.getCloseBalance() - shift.getSystemBalance()));
        }

        tvCashIn.setText(Util.DateUtils.getFormattedCurrency(totalCashIn));
        tvCashOut.setText(Util.DateUtils.getFormattedCurrency(totalCashOut));
        tvStartShift.setText(Util.CommonUtils.toReadableDateTime(shift.getStartedAt()));
        // An end time of zero or less means the shift is still open, and the aktif string is shown
        // instead of a date.
        tvEndShift.setText((shift.getEndedAt() <= 0) ? context.getString(R.string.aktif) : Util.CommonUtils.toReadableDateTime(shift.getEndedAt()));
        // A null or empty note falls back to tidak_ada_catatan.
        tvNote.setText((shift.getNote() == null || "".equals(shift.getNote())) ? context.getString(R.string.tidak_ada_catatan) : shift.getNote());
        tvEmployee.setText((employee != null) ? employee.getName() : context.getString(R.string.dibuat_oleh_owner));

        // The revision block is filled when a revision time is set or the revised note is not
        // exactly "". A null revised note also passes this test, because "".equals(null) is false.
        // Its note line then falls back to tidak_ada_catatan.
        if (shift.getRevisedAt() > 0 || !"".equals(shift.getRevisedNote())) {
            tvRevisedAt.setText(Util.CommonUtils.toReadableDateTime(shift.getRevisedAt()));
            // The revised difference is close minus revised balance: close 500000 and revised
            // 520000 show -20000.
            tvRevisedDifference.setText(Util.DateUtils.getFormattedCurrency(shift.getCloseBalance() - shift.getRevisedBalance()));
            tvRevisedMoney.setText(Util.DateUtils.getFormattedCurrency(shift.getRevisedBalance()));
            tvRevisedNote.setText((shift.getRevisedNote() == null || "".equals(shift.getRevisedNote())) ? context.getString(R.string.tidak_ada_catatan) : shift.getRevisedNote());
        }

        // Each list is cleared and refilled in place because the adapter holds this same list
        // instance. Replacing the field would leave the adapter showing old rows. The empty view
        // is toggled after the refill so it matches the new size.
        salesTypes.clear();
        salesTypes.addAll(shiftGroupSalesTypes);
        salesTypeAdapter.notifyDataSetChanged();
        emptyViewSalesType.setVisibility((salesTypes.isEmpty()) ? View.VISIBLE : View.GONE);

        paymentMethods.clear();
        paymentMethods.addAll(shiftGroupPaymentMethods);
        paymentMethodAdapter.notifyDataSetChanged();
        emptyViewPaymentMethod.setVisibility((paymentMethods.isEmpty()) ? View.VISIBLE : View.GONE);

        additionalCosts.clear();
        additionalCosts.addAll(shiftGroupAdditionalCosts);
        additionalCostAdapter.notifyDataSetChanged();
        emptyViewAdditionalCost.setVisibility((additionalCosts.isEmpty()) ? View.VISIBLE : View.GONE);

        endShiftDifferences.clear();
        endShiftDifferences.addAll(endShiftDifferenceAndRelations);
        endShiftDifferenceAdapter.notifyDataSetChanged();
        emptyViewEndShiftDifference.setVisibility((endShiftDifferences.isEmpty()) ? View.VISIBLE : View.GONE);

        cashInFlows.clear();
        cashInFlows.addAll(shiftCashInFlows);
        cashInAdapter.notifyDataSetChanged();
        emptyViewCashIn.setVisibility((cashInFlows.isEmpty()) ? View.VISIBLE : View.GONE);

        cashOutFlows.clear();
        cashOutFlows.addAll(shiftCashOutFlows);
        cashOutAdapter.notifyDataSetChanged();
        emptyViewCashOut.setVisibility((cashOutFlows.isEmpty()) ? View.VISIBLE : View.GONE);

        refunds.clear();
        refunds.addAll(refundTransactionAndRelations);
        refundAdapter.notifyDataSetChanged();
        emptyViewRefund.setVisibility((refunds.isEmpty()) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.shift_end)
    public void endShiftButtonClicked() {
        listener.endShift2();
    }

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
     * Callbacks the host context supplies. Navigation, the cash forms and ending a shift are all
     * delegated to it.
     */
    public interface ShiftDetailListener {
        void showShiftDetail(String id);

        void showCashInForm();

        void showCashOutForm();

        void endShift2();
    }
}
