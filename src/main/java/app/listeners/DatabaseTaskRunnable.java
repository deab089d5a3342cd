/*
 * Chooses a job by taskType and casts target and input to the types that job expects, so the three
 * values must be built as a matching set. The cases that query or write the AppDatabase pass their
 * results to the UI by posting a task to the main-thread executor of AppExecutors. Cases 4, 6, 7
 * and 12 change views directly and so must run on the main thread. Case 5 loads rows, sets fields
 * on the fragment and then posts case 6 with the same rows. The default case wipes local data,
 * clears sync timestamps and then calls a completion callback.
 */
package app.listeners;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.view.View;
import android.widget.Toast;

import app.background.ReportUiTask;
import app.report.listeners.FragmentUpdateTask;
import app.dispatch2.ActionDispatcher;

import id.beltalia.kasirini.DeferredFragmentTask;
import id.beltalia.kasirini.FragmentCallbackListener;
import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.BestSellerItemSource;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReceiptPrintRunnable;
import id.beltalia.kasirini.Report.Category.ReportSummaryTask;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.SettingEReceiptFormFragment;
import id.beltalia.kasirini.SettingManualReceipttFormFragment;
import id.beltalia.kasirini.SettingOutletFragment;
import id.beltalia.kasirini.SettingReceiptDesignFormFragment;
import id.beltalia.kasirini.SettingReceiptPrintFormFragment;
import id.beltalia.kasirini.ShiftCashFlowDialogFragment;
import id.beltalia.kasirini.ShiftDetailFragment;
import id.beltalia.kasirini.ShiftDetailRefresher;
import id.beltalia.kasirini.TransactionHistoryFormFragment;
import id.beltalia.kasirini.TransactionHistoryRefundDialogFragment;
import id.beltalia.kasirini.UiActionRunnable2;
import id.beltalia.kasirini.VoucherFormFragment;
import id.beltalia.kasirini.VoucherFormRunnable;
import id.beltalia.kasirini.WholeSalePriceFragment;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.ProductableWholesale;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.ServerSyncHistory;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.sync.SyncManager;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

public final class DatabaseTaskRunnable implements Runnable {

    /**
     * Any value outside 0 to 15 falls into the default branch, which wipes the database.
     */
    public final int taskType;

    /**
     * The object acted on: a fragment or activity in most cases, a ProductableWholesale in case 15
     * and a SyncManager.CompletionCallback in the default case.
     */
    public final Object target;

    /**
     * Either the AppDatabase or, for cases 4, 6, 7 and 12, data loaded earlier (a List, an Outlet
     * or a Transaction) for the view update.
     */
    public final Object input;

    public DatabaseTaskRunnable(Object target, int taskType, Object input) {
        this.taskType = taskType;
        this.target = target;
        this.input = input;
    }

    /**
     * The argument order differs from the other constructor: the database comes first and is
     * stored as input.
     */
    public DatabaseTaskRunnable(AppDatabase database, Object target, int taskType) {
        this.taskType = taskType;
        this.input = database;
        this.target = target;
    }

    @Override
    public final void run() {
        // The fields are copied to locals once, and each branch casts them to its own types, so a
        // mismatched target or input throws ClassCastException.
        int taskType = this.taskType;
        Object target = this.target;
        Object input = this.input;

        switch (taskType) {
            case 0: {
                ReportActivity activity = ((ReportActivity) target);
                AppDatabase db = ((AppDatabase) input);
                int defaultIndex = ReportActivity.DEFAULT_INDEX;

                Outlet outlet = db.getDao17().getOutlet();

                activity.runOnUiThread(new ReportUiTask(activity, 12, outlet));
                break;
            }
            case 1: {
                ReportDailySalesTypeGraphFragment fragment = ((ReportDailySalesTypeGraphFragment) target);
                AppDatabase db = (AppDatabase) input;
                List<SalesType> items;
                // Both -2 and -1 query with 0. For -1 a placeholder SalesType with an empty id is
                // also inserted at index 0, which requires the list returned by queryActive to be
                // modifiable. Any other index is passed to queryActive unchanged.
                if (fragment.itemIndex == -2) {
                    items = db.getDao42().queryActive(0);
                } else if (fragment.itemIndex == -1) {
                    items = db.getDao42().queryActive(0);
                    SalesType salesType = new SalesType();
                    salesType.setId("");
                    salesType.setName("Tanpa Jenis Penjualan");
                    items.add(0, salesType);
                } else {
                    items = db.getDao42().queryActive(fragment.itemIndex);
                }
                // The list is posted to the main thread because only that thread may touch the
                // fragment's views.
                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(fragment, items, 29));
                break;
            }
            case 2: {
                ReportMonthlySalesTypeGraphFragment fragment = ((ReportMonthlySalesTypeGraphFragment) target);
                AppDatabase db = (AppDatabase) input;
                List<SalesType> items;
                // Selection works the same way as in case 1, driven by itemOffset, and the result
                // is delivered through FragmentUpdateTask instead.
                if (fragment.itemOffset == -2) {
                    items = db.getDao42().queryActive(0);
                } else if (fragment.itemOffset == -1) {
                    items = db.getDao42().queryActive(0);
                    SalesType salesType = new SalesType();
                    salesType.setId("");
                    salesType.setName("Tanpa Jenis Penjualan");
                    items.add(0, salesType);
                } else {
                    items = db.getDao42().queryActive(fragment.itemOffset);
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentUpdateTask(fragment, 0, items));
                break;
            }
            case 3: {
                ReportSalesTypeSummaryFragment fragment = ((ReportSalesTypeSummaryFragment) target);
                AppDatabase db = (AppDatabase) input;
                int defaultValue = ReportSalesTypeSummaryFragment.DEFAULT_VALUE;

                String salesTypeId;

                // A detached fragment is skipped before any query runs, because every query casts
                // the fragment's context to ReportActivity.
                if (!fragment.isAdded()) {
                    break;
                }

                // The device's current UTC offset is applied to both ends, so the window is read
                // in local time.
                ZoneOffset offset = OffsetDateTime.now().getOffset();

                OffsetDateTime startDateTime;
                OffsetDateTime endDateTime;

                // With the range switch on, the window runs from startDate/startTime to
                // endDate/endTime. Otherwise it stays within the single date, from startTime to
                // endTime.
                if (fragment.switchUseRange.isChecked()) {
                    startDateTime = OffsetDateTime.of(fragment.startDate, fragment.startTime, offset);
                    endDateTime = OffsetDateTime.of(fragment.endDate, fragment.endTime, offset);
                } else {
                    startDateTime = OffsetDateTime.of(fragment.date, fragment.startTime, offset);
                    endDateTime = OffsetDateTime.of(fragment.date, fragment.endTime, offset);
                }

                // When no sales type is selected, a null salesTypeId is passed to every query
                // below.
                if (fragment.salesType == null) {
                    salesTypeId = null;
                } else {
                    salesTypeId = fragment.salesType.getId();
                }

                SummaryTotalAndRefundData summary = db.getDao41().getTotalAndRefund(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                SummaryTotalAndRefundData summaryFiltered = db.getDao41().getTotalAndRefundFiltered(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                SummaryTotalAndRefundData summaryGrouped = db.getDao41().getTotalAndRefundGrouped(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                SummaryTotalAndRefundData extraSummary = db.getDao41().getTotalAndRefundExtra(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                long totalCount = db.getDao41().countTransactions(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                ProductType query = db.getDao41().getProductSummary(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                int itemCount = db.getDao41().countItems(((ReportActivity) fragment.context).getDeviceLabel(),
                        salesTypeId, startDateTime, endDateTime);

                // Each net figure is total minus refund; for example, a total of 500 and a refund
                // of 120 give 380.
                long netSummary = summary.getTotal() - summary.getRefund();
                long netSummaryFiltered = summaryFiltered.getTotal() - summaryFiltered.getRefund();
                long netSummaryGrouped = summaryGrouped.getTotal() - summaryGrouped.getRefund();
                long netExtraSummary = extraSummary.getTotal() - extraSummary.getRefund();

                long nettProductTotal = query.getTotalProductId() + query.getTotalProductName();
                // These ratios use long division with no scaling: 250 over 100 gives 2 and 99 over
                // 100 gives 0. A zero divisor gives 0 instead of throwing ArithmeticException.
                long nettPercentage = netSummaryFiltered == 0 ? 0 : netSummary / netSummaryFiltered;
                long grossPercentage = netSummaryGrouped == 0 ? 0 : netSummary / netSummaryGrouped;
                long modalPercentage = netSummaryFiltered == 0 ? 0 : netSummaryGrouped / netSummaryFiltered;

                // toDays truncates and one is added. A window inside one day gives 1, and 00:00 on
                // day 1 to 23:59 on day 3 (71h59m) gives 3. Both ends then move back by that many
                // days, so the comparison window has the same length and ends just before the
                // current one.
                long days = Duration.between(startDateTime, endDateTime).toDays() + 1;

                // When the end is at least a full day before the start, days is zero or negative
                // and nothing shifts, so the past figures repeat the current window.
                if (days > 0) {
                    startDateTime = startDateTime.minusDays(days);
                    endDateTime = endDateTime.minusDays(days);
                }

                // The same queries run again over the shifted window; countItems has no past
                // counterpart.
                SummaryTotalAndRefundData pastSummary = db.getDao41().getTotalAndRefund(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                SummaryTotalAndRefundData pastSummaryFiltered = db.getDao41().getTotalAndRefundFiltered(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                SummaryTotalAndRefundData pastSummaryGrouped = db.getDao41().getTotalAndRefundGrouped(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                SummaryTotalAndRefundData pastExtraSummary = db.getDao41().getTotalAndRefundExtra(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                long pastTotalCount = db.getDao41().countTransactions(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                ProductType pastQuery = db.getDao41().getProductSummary(((ReportActivity) fragment.context).getDeviceLabel(),
                        startDateTime,
                        endDateTime, salesTypeId);

                long pastNetSummary = pastSummary.getTotal() - pastSummary.getRefund();
                long pastNetSummaryFiltered = pastSummaryFiltered.getTotal() - pastSummaryFiltered.getRefund();
                long pastNetSummaryGrouped = pastSummaryGrouped.getTotal() - pastSummaryGrouped.getRefund();
                long pastNetExtraSummary = pastExtraSummary.getTotal() - pastExtraSummary.getRefund();

                long pastNetProductTotal = pastQuery.getTotalProductId() + pastQuery.getTotalProductName();
                long pastNetPercentage = pastNetSummaryFiltered == 0 ? 0 : pastNetSummary / pastNetSummaryFiltered;
                long pastGrossPercentage = pastNetSummaryGrouped == 0 ? 0 : pastNetSummary / pastNetSummaryGrouped;
                long pastModalPercentage = pastNetSummaryFiltered == 0 ? 0 : pastNetSummaryGrouped / pastNetSummaryFiltered;

                // Current and past values travel in matching pairs together with the raw summary
                // objects, so the main-thread task receives both periods in a single post.
                AppExecutors.getInstance().mainThread.execute(new ReportSummaryTask(fragment,
                        netSummary, pastNetSummary, summary,
                        netSummaryFiltered, pastNetSummaryFiltered, summaryFiltered,
                        netSummaryGrouped, pastNetSummaryGrouped, summaryGrouped,
                        netExtraSummary, pastNetExtraSummary, extraSummary,
                        itemCount, nettProductTotal, pastNetProductTotal, nettPercentage, pastNetPercentage,
                        grossPercentage, pastGrossPercentage, modalPercentage, pastModalPercentage,
                        totalCount, pastTotalCount, 4));

                break;
            }
            case 15: {
                AppDatabase db = ((AppDatabase) input);
                ProductableWholesale wholesale = (ProductableWholesale) target;
                int defaultValue = WholeSalePriceFragment.DEFAULT_VALUE;

                // A soft delete: the row is stamped with the current time from DateUtils.nowWib
                // and with the wholesale's updatable id. Nothing is posted back to the UI.
                db.getDao29().softDeleteByIdAndTime(wholesale.getId(), DateUtils.nowWib(), wholesale.getUpdatableId());
                break;
            }
            case 4: {
                SettingEReceiptFormFragment fragment = ((SettingEReceiptFormFragment) target);
                List items = ((List) input);
                int defaultValue = SettingEReceiptFormFragment.DEFAULT_VALUE;

                // This case works on a receipt list loaded earlier and touches views, so it runs
                // on the main thread and leaves a detached fragment alone.
                if (!fragment.isAdded()) {
                    break;
                }

                // An empty list puts the form in create mode 1; otherwise it enters edit mode 2
                // with a delete menu. Both branches clear the menu first, so repeated runs never
                // stack a second delete item. The edit branch reads fragment.receipt and
                // fragment.printItem, which must already be set.
                if (items.size() == 0) {
                    fragment.toolbar.getMenu().clear();
                    fragment.mode = 1;
                    fragment.tvTitle.setText("Buat Pengaturan E-nota");
                    fragment.tvDesign.setText("Bawaan Tokoria");
                    fragment.receipt = null;
                    fragment.onlyThisDevice.setChecked(false);
                } else {
                    fragment.toolbar.getMenu().clear();
                    fragment.toolbar.inflateMenu(R.menu.delete);
                    fragment.toolbar.setOnMenuItemClickListener(new FragmentCallbackListener(fragment, 1));
                    fragment.mode = 2;
                    fragment.tvTitle.setText("Ubah Pengaturan E-nota");
                    fragment.tvDesign.setText(fragment.receipt.getName());
                    fragment.onlyThisDevice.setChecked(fragment.printItem.getCashierSerial() != null);
                }
                break;
            }
            case 5: {
                SettingManualReceipttFormFragment fragment = ((SettingManualReceipttFormFragment) target);
                AppDatabase db = ((AppDatabase) input);
                int defaultMode = SettingManualReceipttFormFragment.DEFAULT_MODE;

                // Print settings are looked up by cashier serial, with -1 as the second argument.
                // The first row, if any, fills printItem, receipt and receiptId before case 6
                // reads them.
                List<ReceiptPrintItemWithRelation> rows = db.getDao32().getByTransactionId(UserSession
                        .getCashierSerial(fragment.context), -1);
                if (rows.size() > 0) {
                    fragment.printItem = rows.get(0);
                    fragment.receipt = rows.get(0).getReceipt();
                    fragment.receiptId = fragment.printItem.getId();
                }

                // Posts case 6 to the main thread with the same rows, so its empty check matches
                // the data just loaded.
                AppExecutors.getInstance().mainThread.execute(new DatabaseTaskRunnable(fragment, 6, rows));

                break;
            }
            case 6: {
                SettingManualReceipttFormFragment fragment = ((SettingManualReceipttFormFragment) target);
                List<ReceiptPrintItemWithRelation> items = ((List<ReceiptPrintItemWithRelation>) input);
                int defaultMode = SettingManualReceipttFormFragment.DEFAULT_MODE;

                if (!fragment.isAdded()) {
                    break;
                }

                if (items.size() == 0) {
                    fragment.toolbar.getMenu().clear();
                    fragment.formMode = 1;
                    fragment.tvTitle.setText("Buat Pengaturan Cetak Manual");
                    fragment.tvDesign.setText("Bawaan Tokoria");
                    fragment.receipt = null;
                    fragment.onlyThisDevice.setChecked(false);
                } else {
                    fragment.toolbar.getMenu().clear();
                    fragment.toolbar.inflateMenu(R.menu.delete);
                    // Unlike case 4, the delete menu here is wired through ActionDispatcher with
                    // code 20.
                    fragment.toolbar.setOnMenuItemClickListener(new ActionDispatcher(20, fragment));
                    fragment.formMode = 2;
                    fragment.tvTitle.setText("Ubah Pengaturan Cetak Manual");
                    fragment.tvDesign.setText(fragment.receipt.getName());
                    fragment.onlyThisDevice.setChecked(fragment.printItem.getCashierSerial() != null);
                }
                break;
            }
            case 7: {
                SettingOutletFragment fragment = ((SettingOutletFragment) target);
                Outlet outlet = (Outlet) input;
                int requestCode = SettingOutletFragment.REQUEST_CODE;

                if (!fragment.isAdded()) {
                    break;
                }
                // A null address or phone shows as an empty string; the name and serial number are
                // set as returned.
                fragment.outletName.setText(outlet.getName());
                fragment.serialNumber.setText(outlet.getSerialNumber());
                String address = outlet.getAddress();
                Toast currentToast = DateUtils.toast;
                fragment.address.setText(address == null ? "" : address);
                String phone = outlet.getPhone();
                fragment.phone.setText(phone == null ? "" : phone);
                break;
            }
            case 8: {
                SettingReceiptDesignFormFragment fragment = ((SettingReceiptDesignFormFragment) target);
                AppDatabase db = ((AppDatabase) input);
                int defaultMode = SettingReceiptDesignFormFragment.DEFAULT_MODE;

                // The receipt is written only when countBy returns 0 for its name and id. The
                // count is passed to the main-thread task in every case, so the UI can react when
                // it is nonzero.
                int rows = db.getDao31().countBy(fragment.receipt
                        .getName(), fragment.receipt.getId());
                if (rows == 0) {
                    db.getDao31().update(fragment.receipt);
                }

                AppExecutors.getInstance().mainThread.execute(new DeferredFragmentTask(rows, 12, fragment));

                break;
            }
            case 9: {
                SettingReceiptPrintFormFragment fragment = ((SettingReceiptPrintFormFragment) target);
                AppDatabase db = ((AppDatabase) input);
                int defaultReceiptType = SettingReceiptPrintFormFragment.DEFAULT_RECEIPT_TYPE;

                // The fragment's print item is inserted before the main-thread task is posted, so
                // that task runs after the row exists.
                db.getDao32().insert(fragment.receiptPrintItem);
                AppExecutors.getInstance().mainThread.execute(new ReceiptPrintRunnable(fragment, 0));

                break;
            }
            case 10: {
                ShiftCashFlowDialogFragment fragment = ((ShiftCashFlowDialogFragment) target);
                AppDatabase db = ((AppDatabase) input);
                int noType = ShiftCashFlowDialogFragment.NO_TYPE;

                // The cash flow row is deleted before the UI task is posted, so the UI action runs
                // after the row is gone.
                db.getDao44().delete(fragment.cashFlow);
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(22, fragment));

                break;
            }
            case 11: {
                ShiftDetailFragment fragment = ((ShiftDetailFragment) target);
                AppDatabase db = ((AppDatabase) input);
                int index = ShiftDetailFragment.defaultIndex;

                // All eight lists are read with the same shiftId before a single post, so the
                // refresher receives them together.
                ArrayList embeds = db.getShiftEmployeeDao().getDifferencesByPaymentMethod(fragment.shiftId);
                ArrayList cashIns = db.getShiftCashFlowDao().getCashInFlows(fragment.shiftId);
                ArrayList cashOuts = db.getShiftCashFlowDao().getCashOutFlows(fragment.shiftId);
                ArrayList refunds = db.getShiftCashFlowDao().getRefundedTransactions(fragment.shiftId);
                ArrayList summaries = db.getShiftEmployeeDao().getDifferencesByEmployee(fragment.shiftId);
                ArrayList salesTypes = db.getShiftEmployeeDao().getDifferencesByShiftId(fragment.shiftId);
                ArrayList paymentMethods = db.getShiftEmployeeDao().getShiftsByCashier(fragment.shiftId);
                ArrayList additionalCosts = db.getShiftEmployeeDao().getShiftsByEmployee(fragment.shiftId);

                AppExecutors.getInstance().mainThread.execute(new ShiftDetailRefresher(fragment, embeds, cashIns,
                        cashOuts, refunds, summaries, salesTypes, paymentMethods, additionalCosts));
                break;
            }
            case 12: {
                TransactionHistoryFormFragment fragment = ((TransactionHistoryFormFragment) target);
                Transaction transaction = ((Transaction) input);
                int defaultValue = TransactionHistoryFormFragment.DEFAULT_VALUE;

                if (!fragment.isAdded()) {
                    // This return ends run just as break would, since nothing follows the switch.
                    return;
                }

                // Shows the number and join time of the transaction passed in, makes the
                // instruction clickable through BestSellerItemSource with code 1, and swaps which
                // container is visible.
                fragment.tvStatus.setText("Transaksi ini digabungkan dengan transaksi no " + transaction.getTransactionNumber() + " pada " + DateUtils.formatDateTimeLong(transaction.getJoinAt(), true));
                fragment.tvInstruction.setText("Cek transaksi no " + transaction.getTransactionNumber());
                fragment.tvInstruction.setOnClickListener(new BestSellerItemSource(fragment, 1, transaction));
                fragment.otherContainer.setVisibility(View.VISIBLE);
                fragment.transactionContainer.setVisibility(View.GONE);

                break;
            }
            case 13: {
                TransactionHistoryRefundDialogFragment fragment = ((TransactionHistoryRefundDialogFragment) target);
                AppDatabase db = ((AppDatabase) input);
                int defaultCode = TransactionHistoryRefundDialogFragment.DEFAULT_CODE;

                Transaction transaction = db.getTransactionItemDao().findTransactionById(fragment.transactionId);

                // If no row matches the transaction id, the task ends without posting anything to
                // the UI.
                if (transaction != null) {
                    ArrayList transactionItems = db.getTransactionItemDao().findItemsByTransactionId(transaction.getId());

                    AppExecutors.getInstance().mainThread.execute(new ReportUiTask(fragment, 26, transactionItems));
                }

                break;
            }
            case 14: {
                VoucherFormFragment fragment = ((VoucherFormFragment) target);
                AppDatabase db = ((AppDatabase) input);
                int none = VoucherFormFragment.NONE;

                // The voucher is soft-deleted with the current time and the active employee, and
                // the form is then notified on the main thread.
                db.getDao2().softDeleteByIdAndTime(fragment.voucherId, DateUtils.nowWib(), UserSession.getActiveEmployee(fragment.context));
                AppExecutors.getInstance().mainThread.execute(new VoucherFormRunnable(fragment, 1));

                break;
            }
            default: {
                // Reached for any taskType without its own case. Input must be the AppDatabase and
                // target the callback. Many tables are emptied, ids and pending state are reset,
                // and canceled and refunded transaction items are cleared before the sync history
                // is handled.
                AppDatabase db = ((AppDatabase) input);
                SyncManager.CompletionCallback callback = ((SyncManager.CompletionCallback) target);

                boolean forceSync = SyncManager.forceSync;

                db.getDao25().deleteAll();
                db.getDao42().deleteAll();
                db.getEmployeeDao().deleteAll();
                db.getDao17().deleteAll();
                db.getDao31().deleteAll();
                db.getShiftEmployeeDao().deleteAll();
                db.getPaymentMethodDao().deleteAll();
                db.getDao44().deleteAll();
                db.getDao50().deleteAll();
                db.getDao26().deleteAll();

                db.getDao28().deleteAll();
                db.getDao26().resetIds();

                db.getTransactionItemDao().clearCanceled();
                db.getTransactionItemDao().clearRefunded();

                db.getDao61().deleteAll();
                db.getDao47().deleteAll();
                db.getDao55().deleteAll();
                db.getDao48().deleteAll();
                db.getDao53().deleteAll();
                db.getDao1().deleteAll();
                db.getDao57().deleteAll();
                db.getDao46().deleteAll();
                db.getDao49().deleteAll();

                db.getDao32().deleteAll();
                db.getDao62().deleteAll();

                db.getDao5().deleteAll();
                db.getDao14().deleteAll();
                db.getDao26().clearPending();
                db.getDao2().deleteAll();
                db.getDao15().deleteAll();
                db.getDao15().clearTable();
                db.getDao56().deleteAll();
                db.getDao51().deleteAll();
                db.getDao3().deleteAll();
                db.getDao6().deleteAll();

                db.getDao8().deleteAll();
                db.getDao7().deleteAll();
                db.getDao10().deleteAll();
                db.getDao9().deleteAll();
                db.getDao11().deleteAll();
                db.getDao13().deleteAll();
                db.getDao12().deleteAll();

                db.getDao23().deleteAll();
                db.getDao22().deleteAll();
                db.getDao21().deleteAll();
                db.getDao24().deleteAll();
                db.getDao52().deleteAll();
                db.getDao60().deleteAll();
                db.getDao58().deleteAll();
                db.getShiftEmployeeDao().resetAll();

                db.getDao33().deleteAllTransactions();
                db.getDao33().deleteAllItems();
                db.getDao18().deleteAll();

                List<ServerSyncHistory> badges = db.getDao43().getAll();

                // sync timestamps are cleared so the next sync starts from scratch
                for (ServerSyncHistory history : badges) {
                    history.setLastDeviceUpdate(null);
                    history.setLastServerUpdate(null);
                }

                // The history rows are written back through insertAll, so they remain with their
                // timestamps cleared instead of being deleted.
                db.getDao43().insertAll(badges);

                // The callback runs on this same thread once every delete and the history write
                // have returned; it is not posted to the main thread. If any DAO call throws, the
                // callback is never reached.
                callback.onDone();
            }
        }
    }
}
