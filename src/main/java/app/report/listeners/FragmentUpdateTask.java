/*
 * Performs one of nineteen numbered fragment updates, or a fallback, chosen by taskId, with target
 * cast to the fragment or view holder that case expects and data cast to its input. Cases that
 * receive an AppDatabase query or write through its DAOs and fill fragment fields, and most then
 * post a follow-up runnable to the main-thread executor. Cases that receive a List copy it
 * straight into views and check isAdded first, so a detached fragment is left alone. The caller
 * must pair taskId with a matching target and data type, or the casts throw ClassCastException.
 */
package app.report.listeners;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.graphics.Bitmap;
import android.view.View;

import app.background.ReportUiTask;
import chart.ChartUpdateRunnable;

import id.beltalia.kasirini.FragmentActionRunnable2;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.ReceiptSettingSaveRunnable;
import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;
import id.beltalia.kasirini.SettingBluetoothPrinterFormDialogFragment;
import id.beltalia.kasirini.SettingManualReceipttFormFragment;
import id.beltalia.kasirini.SettingReceiptDesignPreviewFragment;
import id.beltalia.kasirini.SettingReceiptPrintListFragment;
import id.beltalia.kasirini.ShiftCashFlowDialogFragment;
import id.beltalia.kasirini.ShiftCashFlowForm;
import id.beltalia.kasirini.ShiftDetailFragment;
import id.beltalia.kasirini.ShiftRevisionFragment;
import id.beltalia.kasirini.TaxAndAdditionalCostFormFragment;
import id.beltalia.kasirini.TransactionHistoryFormFragment;
import id.beltalia.kasirini.TransactionHistoryRefundSummaryDialogFragment;
import id.beltalia.kasirini.UiActionRunnable;
import id.beltalia.kasirini.UiActionRunnable2;
import id.beltalia.kasirini.UiTaskRunnable;
import id.beltalia.kasirini.TaxFormTask;
import id.beltalia.kasirini.UnitFormFragment;
import id.beltalia.kasirini.WholeSalePriceFragment;
import id.beltalia.kasirini.adapter.ProductableLabelAdapter;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.label.Label;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.util.List;

public final class FragmentUpdateTask implements Runnable {

    /**
     * Selects the switch case; any value outside 0 to 18, negatives included, falls to the
     * label-binding default.
     */
    public final int taskId;
    /**
     * Fragment or view holder that the chosen case updates; its class must match that case's cast.
     */
    public final Object target;
    /**
     * Input for the case: an AppDatabase for cases 1–3, 5–7 and 9–17, a List for cases 0, 4, 8 and
     * 18, or a Label for the default.
     */
    public final Object data;

    public FragmentUpdateTask(Object target, int taskId, Object data) {
        this.taskId = taskId;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        int task = taskId;
        Object obj = target;
        Object extra = data;

        switch (task) {
            case 0: {
                ReportMonthlySalesTypeGraphFragment fragment = (ReportMonthlySalesTypeGraphFragment) obj;
                List list = (List) extra;

                // Reads a static field; the value is unused
                int message = ReportMonthlySalesTypeGraphFragment.DEFAULT_VALUE;

                // A fragment no longer added is skipped, so its views are not touched after it has
                // left its activity.
                if (fragment.isAdded()) {
                    // An offset of -2 clears the selection, hides itemBefore and shows itemAfter.
                    // Any other offset shows itemBefore only when above -2 and selects the first
                    // list entry. itemAfter shows only for lists longer than one: offset 0 with
                    // two entries shows both controls, while offset 0 with one entry hides
                    // itemAfter.
                    if (fragment.itemOffset != -2) {
                        if (fragment.itemOffset <= -2) fragment.itemBefore.setVisibility(View.INVISIBLE);
                        else fragment.itemBefore.setVisibility(View.VISIBLE);

                        if (list.size() > 0) {
                            fragment.selectedSalesType = (SalesType) list.get(0);
                            if (list.size() != 1) fragment.itemAfter.setVisibility(View.VISIBLE);
                            else fragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                        else fragment.itemAfter.setVisibility(View.INVISIBLE);
                    }
                    else {
                        fragment.selectedSalesType = null;
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                        fragment.itemAfter.setVisibility(View.VISIBLE);
                    }
                    // A null selection shows the fixed fallback text instead of a type name; the
                    // label is set before refresh runs.
                    String type = fragment.selectedSalesType != null ? fragment.selectedSalesType.getName() : "Semua Jenis Penjualan";
                    fragment.item.setText(type);
                    fragment.refresh();
                }
                break;
            }

            case 1: {
                ReportSalesTypeSummaryFragment fragment = (ReportSalesTypeSummaryFragment) obj;
                AppDatabase db = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = ReportSalesTypeSummaryFragment.DEFAULT_VALUE;

                // fragment.salesType must be non-null. The count becomes a zero-based offset: a
                // count of 3 gives itemOffset 2 and a count of 0 gives -1, while a negative count
                // is kept unchanged. This case posts nothing, so loadSummaries runs on the thread
                // that runs this task.
                int itemCount = db.getSalesTypeDao().countById(fragment.salesType.getId());

                fragment.itemOffset = itemCount;
                if (fragment.itemOffset >= 0) fragment.itemOffset = fragment.itemOffset - 1;
                fragment.loadSummaries();
                break;
            }

            case 2: {
                ReportWeeklySalesTypeGraphFragment fragment = (ReportWeeklySalesTypeGraphFragment) obj;
                AppDatabase db = (AppDatabase) extra;

                // The list built below is handed to ReportUiTask with code 16 on the main-thread
                // executor.
                List list = null;
                // Indexes -2 and -1 both query from offset 0. For -1 a placeholder type with an
                // empty id is inserted at index 0, which needs the DAO list to be mutable. Any
                // other index is passed to the query as the offset.
                if (fragment.itemIndex == -2) {
                    list = db.getSalesTypeDao().queryActive(0);
                }
                else if (fragment.itemIndex == -1) {
                    list = db.getSalesTypeDao().queryActive(0);
                    SalesType Atype = new SalesType();
                    Atype.setId("");
                    Atype.setName("Tanpa Jenis Penjualan");
                    list.add(0, Atype);
                }
                else {
                    list = db.getSalesTypeDao().queryActive(fragment.itemIndex);
                }
                // Executor
                AppExecutors.getInstance().mainThread.execute(new ReportUiTask(fragment, 16, list));
                break;
            }

            case 3: {
                ReportYearlySalesTypeFavouriteItemFragment fragment = (ReportYearlySalesTypeFavouriteItemFragment) obj;
                AppDatabase db = (AppDatabase) extra;

                List list = null;
                // Same offset rules as the weekly case, driven by itemPosition instead. The result
                // goes to FragmentUiTask with code 21 on the main thread.
                if (fragment.itemPosition == -2) {
                    list = db.getSalesTypeDao().queryActive(0);
                }
                else if (fragment.itemPosition == -1) {
                    list = db.getSalesTypeDao().queryActive(0);
                    SalesType Atype = new SalesType();
                    Atype.setId("");
                    Atype.setName("Tanpa Jenis Penjualan");
                    list.add(0, Atype);
                }
                else {
                    list = db.getSalesTypeDao().queryActive(fragment.itemPosition);
                }



                // Executor
                AppExecutors.getInstance().mainThread.execute(new FragmentUiTask(fragment, list, 21));
                break;
            }

            case 4: {
                ReportYearlySalesTypeGraphFragment fragment = (ReportYearlySalesTypeGraphFragment) obj;
                List list = (List) extra;

                // Reads a static field; the value is unused
                int message = ReportYearlySalesTypeGraphFragment.NO_VALUE;

                if (fragment.isAdded()) {
                    // Mirrors the monthly case but writes salesType instead of selectedSalesType:
                    // -2 clears it and hides itemBefore, any other offset takes the first list
                    // entry.
                    if (fragment.itemOffset != -2) {
                        if (fragment.itemOffset <= -2) fragment.itemBefore.setVisibility(View.INVISIBLE);
                        else fragment.itemBefore.setVisibility(View.VISIBLE);

                        if (list.size() > 0) {
                            fragment.salesType = (SalesType) list.get(0);
                            if (list.size() != 1) fragment.itemAfter.setVisibility(View.VISIBLE);
                            else fragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                        else fragment.itemAfter.setVisibility(View.INVISIBLE);
                    }
                    else {
                        fragment.salesType = null;
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                        fragment.itemAfter.setVisibility(View.VISIBLE);
                    }
                    String type = fragment.salesType != null ? fragment.salesType.getName() : "Semua Jenis Penjualan";
                    fragment.item.setText(type);
                    fragment.refresh();
                }
                break;
            }

            case 5: {
                SettingBluetoothPrinterFormDialogFragment fragment = (SettingBluetoothPrinterFormDialogFragment) obj;
                AppDatabase db = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = SettingBluetoothPrinterFormDialogFragment.DEFAULT_ID;

                // Only a zero count from countBy inserts the printer. The count itself goes to the
                // main-thread action with code 10, so the form sees both the saved and the
                // non-zero outcome.
                int result = db.getBluetoothPrinterDao().countBy(fragment.printer.getName(), fragment.printer.getId());

                if(result == 0){
                    db.getBluetoothPrinterDao().insert(fragment.printer);
                }

                // Executor
                AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(fragment, result, 10));

                break;
            }

            case 6: {
                SettingManualReceipttFormFragment fragment = (SettingManualReceipttFormFragment) obj;
                AppDatabase database = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = SettingManualReceipttFormFragment.DEFAULT_MODE;

                // The insert completes before the save runnable is posted, so the main-thread step
                // runs after the row is written.
                database.getReceiptPrintItemDao().insert(fragment.printItem);

                // Executor
                AppExecutors.getInstance().mainThread.execute(new ReceiptSettingSaveRunnable(fragment, 0));

                break;
            }

            case 7: {
                SettingReceiptDesignPreviewFragment fragment = (SettingReceiptDesignPreviewFragment) obj;
                AppDatabase database = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = SettingReceiptDesignPreviewFragment.DEFAULT_VALUE;

                // findById must return a receipt, since its design is read at once. The settings
                // are derived from that design before UiTaskRunnable code 1 is posted.
                fragment.receipt = database.getReceiptDao().findById(fragment.receiptId);
                fragment.settings = SettingReceipt.fromReceipt(fragment.receipt.getReceiptDesign());

                // Executor
                AppExecutors.getInstance().mainThread.execute(new UiTaskRunnable(1, fragment));

                break;
            }

            case 8: {
                SettingReceiptPrintListFragment fragment = (SettingReceiptPrintListFragment) obj;
                List list = (List) extra;

                // Reads a static field; the value is unused
                int message = SettingReceiptPrintListFragment.DEFAULT_CODE;

                // This case changes views and the adapter directly, so it has to be run on the
                // main thread.
                if(fragment.isAdded()) {
                    // Each change to items is followed by notifyDataSetChanged, keeping the
                    // adapter in step with its backing list through the clear and the refill.
                    fragment.items.clear();
                    fragment.adapter.notifyDataSetChanged();

                    fragment.items.addAll(list);
                    fragment.adapter.notifyDataSetChanged();

                    // The empty view shows only when the new list has no rows; otherwise it is
                    // removed from layout with GONE.
                    if (fragment.items.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }
                    else {
                        fragment.emptyView.setVisibility(View.GONE);
                    }

                    // swipeContainer may be null; when present, its refresh indicator is stopped.
                    if (fragment.swipeContainer != null) {
                        fragment.swipeContainer.setRefreshing(false);
                    }
                }
                break;
            }

            case 9: {
                ShiftCashFlowDialogFragment fragment = (ShiftCashFlowDialogFragment) obj;
                AppDatabase db = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = ShiftCashFlowDialogFragment.NO_TYPE;

                List list = db.getPaymentMethodDao().getAll();

                // items is rebuilt from scratch with a fixed Tunai method with a null id first,
                // then every stored method in DAO order; two stored methods give three entries.
                // UiTaskRunnable code 4 is posted only after the list is complete.
                fragment.items.clear();
                PaymentMethod method = new PaymentMethod();
                method.setName("Tunai");
                method.setNameOnReceipt("Tunai");
                method.setId(null);
                fragment.items.add(method);
                fragment.items.addAll(list);

                // Executor
                AppExecutors.getInstance().mainThread.execute(new UiTaskRunnable(4, fragment));
                break;
            }

            case 10: {
                ShiftCashFlowForm fragment = (ShiftCashFlowForm) obj;
                AppDatabase db = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = ShiftCashFlowForm.NO_TYPE;

                List list = db.getPaymentMethodDao().getAll();

                // Same rebuild as the dialog case, with the Tunai entry first, followed by
                // UiTaskRunnable code 5.
                fragment.items.clear();
                PaymentMethod method = new PaymentMethod();
                method.setName("Tunai");
                method.setNameOnReceipt("Tunai");
                method.setId(null);
                fragment.items.add(method);
                fragment.items.addAll(list);

                // Executor
                AppExecutors.getInstance().mainThread.execute(new UiTaskRunnable(5, fragment));

                break;
            }

            case 11: {
                ShiftDetailFragment fragment = (ShiftDetailFragment) obj;
                AppDatabase db = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = ShiftDetailFragment.DEFAULT_INDEX;

                // Every shift field is filled before UiActionRunnable2 code 23 is posted, so the
                // main-thread step reads finished values.
                fragment.outlet = db.getOutletDao().getOutlet();

                // getShiftEmployeeByShift must find a record for shiftId, because the employee,
                // cash-in, cash-out and refunded values are read from it next.
                fragment.shiftEmployee = db.getShiftEmployeeDao().getShiftEmployeeByShift(fragment.shiftId);
                fragment.employee = fragment.shiftEmployee.getEmployee();
                fragment.startTime = fragment.shiftEmployee.getCashIn();
                fragment.endTime = fragment.shiftEmployee.getCashOut();
                fragment.revisedAt = fragment.shiftEmployee.getRefunded();

                // The three aggregates come from separate DAO queries keyed by the same shiftId.
                fragment.totalTransactions = db.getShiftEmployeeDao().countByCashier(fragment.shiftId);
                fragment.totalIncome = db.getShiftEmployeeDao().sumSalesIncome(fragment.shiftId);
                fragment.totalItems = db.getShiftEmployeeDao().countByEmployee(fragment.shiftId);

                // totalRefunds comes from the shift record itself rather than from a DAO query.
                fragment.totalRefunds = fragment.shiftEmployee.getSalesIncome();

                // Executor
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(23, fragment));
                break;
            }

            case 12: {
                ShiftRevisionFragment fragment = (ShiftRevisionFragment) obj;
                AppDatabase database = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = ShiftRevisionFragment.DEFAULT_ZERO;

                // Code 24 selects the revision work inside ReportUiTask.
                ReportUiTask runnable = new ReportUiTask(fragment, 24, database);

                // The task runs inside a database transaction, so its database writes are
                // committed or rolled back as one unit.
                database.runInTransaction(runnable);

                break;
            }

            case 13: {
                TaxAndAdditionalCostFormFragment fragment = (TaxAndAdditionalCostFormFragment) obj;
                AppDatabase database = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = TaxAndAdditionalCostFormFragment.DEFAULT_MODE;

                // Archives the cost with the current time from DateUtils.nowWib and the session's
                // active employee. TaxFormTask code 1 is posted only after this write.
                database.getTaxAndAdditionalCostDao().archive(fragment.costId, DateUtils.nowWib(), UserSession.getActiveEmployee(fragment.context));

                // Executor
                AppExecutors.getInstance().mainThread.execute(new TaxFormTask(fragment, 1));

                break;
            }

            case 14: {
                TransactionHistoryFormFragment fragment = (TransactionHistoryFormFragment) obj;
                AppDatabase db = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = TransactionHistoryFormFragment.DEFAULT_VALUE;

                // Print items are looked up by the session's cashier serial and -2. The first
                // item's receipt is used when any exist; otherwise a type-1 receipt carrying the
                // default SettingReceipt design is built, so a layout is always available.
                List<ReceiptPrintItemWithRelation> items = db.getReceiptPrintItemDao().getPrintItems(UserSession.getCashierSerial(fragment.context), -2);
                Receipt receipt;

                if (items.size() > 0) {
                    receipt = items.get(0).getReceipt();
                }
                else {
                    receipt = new Receipt();
                    SettingReceipt settings = new SettingReceipt();
                    receipt.setType(1);
                    receipt.setReceiptDesign(settings.toReceipt());
                }

                // The receipt view is built from the fragment's transaction and items, turned into
                // a bitmap and shared. No main-thread task is posted afterward.
                View layout = fragment.printerHelper.createReceiptView(fragment.context, receipt, (TransactionAndRelation) fragment.transaction.getTransaction(), fragment.items);
                Bitmap imageSource = DateUtils.viewToBitmap(layout);

                DateUtils.shareImage(fragment.context, imageSource);

                break;
            }

            case 15: {
                TransactionHistoryRefundSummaryDialogFragment fragment = (TransactionHistoryRefundSummaryDialogFragment) obj;
                AppDatabase db = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = TransactionHistoryRefundSummaryDialogFragment.DEFAULT_CODE;

                Transaction transaction = db.getTransactionItemDao().getTransaction(fragment.transactionId);

                // An unknown transactionId ends the case without touching the fragment or posting
                // anything.
                if (transaction != null) {
                    List items = db.getTransactionItemDao().getItems(transaction.getId());
                    List methods = db.getPaymentMethodDao().getAll();

                    // paymentMethods is rebuilt with the fixed Tunai entry first, as in the shift
                    // cases.
                    fragment.paymentMethods.clear();
                    PaymentMethod method = new PaymentMethod();
                    method.setName("Tunai");
                    method.setNameOnReceipt("Tunai");
                    method.setId(null);

                    fragment.paymentMethods.add(method);
                    fragment.paymentMethods.addAll(methods);

                    // shiftId becomes null when the cashier has no current shift. The items and
                    // transaction then go to the main-thread action with code 20.
                    Shift shift = db.getShiftEmployeeDao().getCurrentShift(UserSession.getCashierSerial(fragment.context));
                    fragment.shiftId = shift != null ? shift.getId() : null;

                    // Executor
                    AppExecutors.getInstance().mainThread.execute(new id.beltalia.kasirini.FragmentArgumentActionRunnable2(fragment, items, transaction, 20));
                }

                break;
            }

            case 16: {
                UnitFormFragment fragment = (UnitFormFragment) obj;
                AppDatabase db = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = UnitFormFragment.DEFAULT_MODE;

                // As in the printer case, the unit is saved only on a zero count. The count goes
                // to ChartUpdateRunnable with code 15, so the form sees both outcomes.
                int result = db.getUnitDao().countByName(fragment.unit.getName(), fragment.unit.getId());

                if (result == 0) {
                    db.getUnitDao().save(fragment.unit);
                }

                // Executor
                AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(result, 15, fragment));

                break;
            }

            case 17: {
                WholeSalePriceFragment fragment = (WholeSalePriceFragment) obj;
                AppDatabase database = (AppDatabase) extra;

                // Reads a static field; the value is unused
                int message = WholeSalePriceFragment.DEFAULT_VALUE;

                // All wholesale rows are written in one saveAll call before UiActionRunnable code
                // 14 is posted.
                database.getWholesalePriceDao().saveAll(fragment.wholesales);

                // Executor
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(14, fragment));
                break;
            }

            case 18: {
                WholeSalePriceFragment fragment = (WholeSalePriceFragment) obj;
                List list = (List) extra;

                // Reads a static field; the value is unused
                int message = WholeSalePriceFragment.DEFAULT_VALUE;

                // Replaces the wholesale rows with the new list, notifying the adapter after the
                // clear and after the add. A detached fragment is skipped.
                if(fragment.isAdded()) {
                    fragment.wholesales.clear();
                    fragment.adapter.notifyDataSetChanged();

                    fragment.wholesales.addAll(list);
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            }

            default: {
                // Any unmatched taskId binds a label's name into a view holder, so target must be
                // a ProductableLabelViewHolder and data a Label.
                ProductableLabelAdapter.ProductableLabelViewHolder holder = (ProductableLabelAdapter.ProductableLabelViewHolder) obj;
                Label label = (Label) extra;

                holder.labelText.setText(label.getName());
                break;
            }
        }
    }
}
