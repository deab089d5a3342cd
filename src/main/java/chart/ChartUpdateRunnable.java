/*
 * Carries an int result and a target object and routes them by kind to one screen. The constructor
 * only stores the three fields. run reads them once, and each case casts target to its own screen
 * type, so pairing a kind with the wrong target fails with ClassCastException. Cases 1 and 15
 * decide on the count themselves, while the other cases hand value to a method on the screen.
 */
package chart;

import Util.DateUtils;

import android.os.Bundle;

import id.beltalia.kasirini.AddCustomerGroupDialogFragment;
import id.beltalia.kasirini.AddProductCategoryDialogFragment;
import id.beltalia.kasirini.AddSupplierDialogFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;
import id.beltalia.kasirini.UnitFormFragment;
import id.beltalia.kasirini.WholeSalePriceFragment;

import org.parceler.Parcels;

/**
 * Main-thread step after a background count, in the style of DeferredFragmentTask: value is the
 * count the disk step found and kind picks the screen target is cast to. The "add" dialogs get the
 * number of rows that already have the new name or code (a positive count blocks the save), the
 * report graphs the number of transactions whose profit is not calculated yet, and the wholesale
 * screen the position of the tier it deleted.
 */
public final class ChartUpdateRunnable implements Runnable {
    /**
     * A count or a list position, depending on kind.
     */
    public final int value;
    /**
     * Selects the case in run; kinds 13 and 14 and any other unlisted number reach default and do
     * nothing.
     */
    public final int kind;
    public final Object target;

    public ChartUpdateRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Cases 1, 15 and 16 are braced so that each can declare its own local named fragment with
        // a different type.
        switch (kind) {
            case 1: {
                AddCustomerGroupDialogFragment fragment = (AddCustomerGroupDialogFragment) target;
                // Checked first because the dialog may have been detached while the count ran, and
                // getParentFragmentManager throws when the fragment is not attached.
                if (!fragment.isAdded()) {
                    return;
                }
                // Any count above zero means a duplicate, so the toast shows and the dialog stays
                // open for a new name; value 1 stops here, and value 0 goes on to save.
                if (value > 0) {
                    DateUtils.showToast(fragment.context, "Kelompok pelanggan sudah ada");
                    return;
                }
                Bundle result = new Bundle();
                // The group is wrapped with Parceler under CUSTOMER_GROUP and posted under the
                // request key AddCustomerGroupDialogFragment, which the receiving listener must
                // use to get it.
                result.putParcelable("CUSTOMER_GROUP", Parcels.wrap(fragment.customerGroup));
                fragment.getParentFragmentManager().setFragmentResult("AddCustomerGroupDialogFragment", result);
                // Dismissed only after the result has been set on the parent manager.
                fragment.dismiss();
                return;
            }
            // Cases 2 to 12 pass value on without an isAdded check in this class.
            case 2:
                ((AddProductCategoryDialogFragment) target).onCategorySaved(value);
                return;
            case 3:
                ((AddSupplierDialogFragment) target).onSupplierSaved(value);
                return;
            case 4:
                ReportYearlyCategoryGraphFragment.applyResult((ReportYearlyCategoryGraphFragment) target, value);
                return;
            case 5:
                ReportMonthlyIngredientStockGraphFragment.updateChart((ReportMonthlyIngredientStockGraphFragment) target, value);
                return;
            case 6:
                ReportYearlyIngredientStockGraphFragment.bindData((ReportYearlyIngredientStockGraphFragment) target, value);
                return;
            case 7:
                ReportMonthlyItemStockGraphFragment.updateChart((ReportMonthlyItemStockGraphFragment) target, value);
                return;
            case 8:
                ReportWeeklyItemStockGraphFragment.updateChart((ReportWeeklyItemStockGraphFragment) target, value);
                return;
            case 9:
                ReportDailyPaymentMethodGraphFragment.updateView((ReportDailyPaymentMethodGraphFragment) target, value);
                return;
            case 10:
                ReportMonthlyPaymentMethodGraphFragment.updateContent((ReportMonthlyPaymentMethodGraphFragment) target, value);
                return;
            case 11:
                ReportDailySalesTypeGraphFragment.refreshChart((ReportDailySalesTypeGraphFragment) target, value);
                return;
            case 12:
                ReportWeeklySalesTypeGraphFragment.updateChart((ReportWeeklySalesTypeGraphFragment) target, value);
                return;
            case 15: {
                UnitFormFragment fragment = (UnitFormFragment) target;
                if (!fragment.isAdded()) {
                    return;
                }
                if (value > 0) {
                    DateUtils.showToast(fragment.context, "Satuan sudah ada");
                    return;
                }
                // Unlike case 1, this case does not dismiss; the listener receives the fragment's
                // mode.
                fragment.listener.onSaved(fragment.mode);
                return;
            }
            case 16: {
                // The tier at this position was deleted on the disk thread.
                WholeSalePriceFragment fragment = (WholeSalePriceFragment) target;
                // The bounds test keeps remove from throwing on a stale position; with three
                // tiers, value 1 removes the second one, and value 3 or -1 is ignored.
                if (fragment.isAdded() && value >= 0 && value < fragment.wholesales.size()) {
                    // The list shrinks before the adapter is notified, so the adapter's count
                    // matches the list when it rebinds.
                    fragment.wholesales.remove(value);
                    fragment.adapter.notifyItemRemoved(value);
                }
                return;
            }
            default:
                return;
        }
    }
}
