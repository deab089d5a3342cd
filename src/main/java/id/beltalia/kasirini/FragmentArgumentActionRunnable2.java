/*
 * Runs one action chosen by kind, casting target, source and argument to the types that action
 * expects, so a kind paired with the wrong objects fails with a ClassCastException when run. Most
 * cases store what they read from the database in a field of the target fragment and then post
 * main-thread work through AppExecutors that reads that field back, as showPoint does with point.
 * Kind 19 hands everything to loadTransaction, which ends in one of three different main-thread
 * runnables depending on the transaction's state. Kinds with no case return without doing
 * anything.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.view.View;

import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.adapter.RefundedItemAdapter;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.PointCustom;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;
import id.beltalia.kasirini.model.Employee;

import java.util.ArrayList;
import java.util.List;

/**
 * The sibling of FragmentArgumentActionRunnable: a Runnable over (target, source, argument,
 * kind). The disk cases read or write with the
 * database in source and post the view work to the main thread; the main-thread cases (20, 22)
 * only touch views. The report cases turn the one-based row number of the chosen entry into the
 * screen's item index (row 3 gives index 2) and reload the report.
 */
public final class FragmentArgumentActionRunnable2 implements Runnable {
    /**
     * Fragment or view holder that receives the result; its class depends on kind.
     */
    public final Object target;
    /**
     * Usually the AppDatabase; for kind 20 a List, and for kind 22 it is only tested against null.
     */
    public final Object source;
    /**
     * An id string or an entity chosen by the user, depending on kind.
     */
    public final Object argument;
    /**
     * Selects the case in run; any value without a case does nothing.
     */
    public final int kind;

    public FragmentArgumentActionRunnable2(Object target, Object source, Object argument, int kind) {
        this.target = target;
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                EmployeeRoleFormFragment fragment = (EmployeeRoleFormFragment) target;
                AppDatabase database = (AppDatabase) source;
                // role is written even when no row matches, so an unknown id replaces the form's
                // role with null and posts nothing.
                fragment.role = database.getEmployeeRoleDao().findById((String) argument);
                // DispatchRunnable 18 fills the form from role.
                if (fragment.role != null) {
                    AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(18, fragment));
                }
                return;
            }
            case 4: {
                OptionItemFormFragment fragment = (OptionItemFormFragment) target;
                AppDatabase database = (AppDatabase) source;
                // The row is stored before anything is posted, so the form only closes after the
                // insert has returned.
                database.getOptionDao().insertOptionItems(fragment.item);
                // A save from the save button (a view) closes the form; the save done before
                // opening the price dialog keeps it open.
                if (argument != null) {
                    AppExecutors.getInstance().mainThread.execute(() -> {
                        // The fragment can be removed while the insert runs, and
                        // getParentFragmentManager throws IllegalStateException for a fragment
                        // that is no longer attached, hence the isAdded check.
                        if (fragment.isAdded()) {
                            fragment.getParentFragmentManager().popBackStack();
                        }
                    });
                }
                return;
            }
            case 7: {
                PointCustomFormFragment fragment = (PointCustomFormFragment) target;
                AppDatabase database = (AppDatabase) source;
                PointCustom point = database.getPointCustomDao().getById((String) argument);
                // Set before posting so showPoint reads the loaded point; a null result is stored
                // too, and then showPoint is not posted at all.
                fragment.point = point;
                if (point != null) {
                    AppExecutors.getInstance().mainThread.execute(() -> showPoint(fragment));
                }
                return;
            }
            case 9: {
                ReportDailyCategoryFavouriteItemFragment fragment = (ReportDailyCategoryFavouriteItemFragment) target;
                int rowNumber = ((AppDatabase) source).getProductCategoryDao().getRowNumber(((ProductCategory) argument).getId());
                // Only row numbers from 0 up are shifted down by one; a negative row number is
                // copied unchanged, so -1 stays -1 instead of becoming -2.
                fragment.selectedItemIndex = rowNumber >= 0 ? rowNumber - 1 : rowNumber;
                // The index is set on this thread before the reload is posted, so the main-thread
                // load already sees the new selection.
                AppExecutors.getInstance().mainThread.execute(fragment::loadFavouriteItems);
                return;
            }
            case 10: {
                ReportYearlyCategoryFavouriteItemFragment fragment = (ReportYearlyCategoryFavouriteItemFragment) target;
                int rowNumber = ((AppDatabase) source).getProductCategoryDao().getRowNumber(((ProductCategory) argument).getId());
                fragment.itemIndex = rowNumber >= 0 ? rowNumber - 1 : rowNumber;
                AppExecutors.getInstance().mainThread.execute(fragment::reload);
                return;
            }
            case 11: {
                ReportWeeklyIngredientStockGraphFragment fragment = (ReportWeeklyIngredientStockGraphFragment) target;
                // Kinds 9 to 15 share the same conversion and differ only in the DAO asked for the
                // row number, the field written and the load method posted afterwards.
                int rowNumber = ((AppDatabase) source).getIngredientStockDao().getRowNumber(((IngredientStock) argument).getId());
                fragment.itemIndex = rowNumber >= 0 ? rowNumber - 1 : rowNumber;
                AppExecutors.getInstance().mainThread.execute(fragment::loadItems);
                return;
            }
            case 12: {
                ReportMonthlyItemStockGraphFragment fragment = (ReportMonthlyItemStockGraphFragment) target;
                int rowNumber = ((AppDatabase) source).getItemStockDao().getRowNumber(((ItemStockAndUnit) argument).getId());
                fragment.itemIndex = rowNumber >= 0 ? rowNumber - 1 : rowNumber;
                AppExecutors.getInstance().mainThread.execute(fragment::loadItemStock);
                return;
            }
            case 13: {
                ReportWeeklyItemStockGraphFragment fragment = (ReportWeeklyItemStockGraphFragment) target;
                int rowNumber = ((AppDatabase) source).getItemStockDao().getRowNumber(((ItemStockAndUnit) argument).getId());
                fragment.itemIndex = rowNumber >= 0 ? rowNumber - 1 : rowNumber;
                AppExecutors.getInstance().mainThread.execute(fragment::loadItems);
                return;
            }
            case 15: {
                ReportDailySalesTypeGraphFragment fragment = (ReportDailySalesTypeGraphFragment) target;
                int rowNumber = ((AppDatabase) source).getSalesTypeDao().getRowNumber(((SalesType) argument).getId());
                fragment.itemIndex = rowNumber >= 0 ? rowNumber - 1 : rowNumber;
                AppExecutors.getInstance().mainThread.execute(fragment::loadChartData);
                return;
            }
            case 17: {
                SettingReceiptDesignFormFragment fragment = (SettingReceiptDesignFormFragment) target;
                AppDatabase database = (AppDatabase) source;
                Receipt receipt = database.getReceiptDao().findById((String) argument);
                // An unknown id leaves receipt and settings untouched and posts nothing.
                if (receipt != null) {
                    fragment.receipt = receipt;
                    // When fromReceipt gives null the form falls back to a new SettingReceipt, so
                    // populateForm never receives null settings.
                    fragment.settings = SettingReceipt.fromReceipt(receipt.getReceiptDesign());
                    if (fragment.settings == null) {
                        fragment.settings = new SettingReceipt();
                    }
                    AppExecutors.getInstance().mainThread.execute(() -> {
                        if (fragment.isAdded()) {
                            fragment.populateForm();
                        }
                    });
                }
                return;
            }
            case 19:
                // Runs on the calling thread; loadTransaction does its own posting to the main
                // thread.
                loadTransaction((TransactionHistoryFormFragment) target, (AppDatabase) source, (String) argument);
                return;
            case 20:
                // Passes its three objects straight to bindTransactionData with no database access
                // and no posting.
                TransactionHistoryRefundSummaryDialogFragment.bindTransactionData((TransactionHistoryRefundSummaryDialogFragment) target, (List) source, (TransactionAndRelation) argument);
                return;
            case 22: {
                // A refund paid back in cash has no payment method id.
                RefundedItemAdapter.RefundedItemViewHolder holder = (RefundedItemAdapter.RefundedItemViewHolder) target;
                PaymentMethod paymentMethod = (PaymentMethod) argument;
                // source serves only as a null test here; a non-null source with a null argument
                // still shows "Tunai", so both must be set for a method name to appear.
                holder.paymentMethodText.setText(source == null || paymentMethod == null ? "Tunai" : paymentMethod.getNameOnReceipt());
                return;
            }
            default:
                return;
        }
    }

    /** Main-thread half of kind 7: fills the point form from the loaded point. */
    public static void showPoint(PointCustomFormFragment fragment) {
        // The point is read on the disk thread and shown later; by then the fragment may have been
        // removed, so nothing is filled in once it is no longer added.
        if (!fragment.isAdded()) {
            return;
        }
        PointCustom point = fragment.point;
        // Amount and point are both shown through the same Rupiah number format.
        fragment.etAmount.setText(DateUtils.formatLongAsRupiah(point.getAmount()));
        fragment.etPoint.setText(DateUtils.formatLongAsRupiah(point.getPoint()));
        // A type of 2 selects the item button; every other type value selects the Rp button.
        fragment.toggleType.check(point.getType() == 2 ? R.id.bt_item : R.id.bt_rp);
        fragment.cbAllowMultiple.setChecked(point.isAllowMultiple());
    }

    /**
     * Disk half of kind 19: reads the transaction with its items, costs and refunds. A transaction
     * joined into another one shows that other transaction instead (DatabaseTaskRunnable 12).
     * One neither cancelled nor paid shows the notice that it is still running (UiActionRunnable 12).
     */
    public static void loadTransaction(TransactionHistoryFormFragment fragment, AppDatabase database, String id) {
        // No matching transaction ends the load quietly: nothing is posted and the form keeps what
        // it showed before.
        TransactionAndRelation transaction = database.getTransactionDao().getWithRelations(id);
        if (transaction == null) {
            return;
        }
        if (transaction.getJoinToId() != null) {
            TransactionAndRelation joined = database.getTransactionDao().getWithRelations(transaction.getJoinToId());
            // If the joined transaction cannot be found, nothing is posted at all.
            if (joined != null) {
                AppExecutors.getInstance().mainThread.execute(new app.listeners.DatabaseTaskRunnable(fragment, 12, joined));
            }
            return;
        }
        // Reached only for a transaction that is not joined; a cancelled or paid one goes on to
        // the full load below.
        if (transaction.getCanceledAt() == null && transaction.getPaidAt() == null) {
            AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(12, fragment));
            return;
        }
        List<TransactionItemAndRelation> items = new ArrayList<>();
        List<TransactionItemAndRelation> canceledItems = new ArrayList<>();
        // Each row lands in exactly one list by its cancel time, e.g. three rows with one
        // cancelled give two items and one cancelled item.
        for (Object row : database.getTransactionItemDao().getItemsByTransactionId(id)) {
            TransactionItemAndRelation item = (TransactionItemAndRelation) row;
            if (item.getCanceledAt() != null) {
                canceledItems.add(item);
            } else {
                items.add(item);
            }
        }
        List refundedItems = database.getRefundedTransactionDao().findItemsByRefundId(id);
        // The name shows as "-" both when there is no creator id and when that id matches no
        // employee.
        Employee staff = transaction.getCreatableId() == null ? null : database.getEmployeeDao().getById(transaction.getCreatableId());
        String staffName = staff == null ? "-" : staff.getFullName();
        // The shift's employee name is copied into the transaction, or null when no shift row
        // matches.
        ShiftEmployee shiftEmployee = database.getShiftEmployeeDao().getById(transaction.getShiftId());
        transaction.setShiftName(shiftEmployee == null ? null : shiftEmployee.getEmployee().getFullName());
        // Only the items that are not cancelled go into fragment.transaction, and it is set before
        // the updater is posted, so it is in place by the time the updater runs.
        fragment.transaction = new TransactionAndItem(transaction, items, transaction.getTransactionPaymentMethod());
        AppExecutors.getInstance().mainThread.execute(new TransactionHistoryUpdater(fragment, transaction,
                transaction.getTransactionAdditionalCosts(), staffName, canceledItems, refundedItems));
    }
}
