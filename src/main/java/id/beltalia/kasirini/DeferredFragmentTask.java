/*
 * Runs one UI follow-up chosen by an integer type code, casting target to the class that code
 * expects and passing it value. Codes 0 and 1 and the default branch are form completions: a value
 * above zero shows a toast and keeps the form open, and zero or less finishes it by posting a
 * fragment result or calling the form's listener. Code 2 redraws one split-bill row at position
 * value. Codes 3 to 11 hand value to a static update method of a report graph fragment. The
 * runnable keeps no state beyond its three final fields.
 */
package id.beltalia.kasirini;

import android.os.Bundle;
import android.util.Log;

import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportDailySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportWeeklySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportYearlySalesGraphFragment;

/**
 * Simple Runnable to update multiple fragments
 */
public final class DeferredFragmentTask implements Runnable {

    /**
     * The meaning depends on type: a threshold test in the form branches, an adapter position for
     * code 2, and a pass-through argument for the report fragments.
     */
    public final int value;
    /**
     * Picks the branch in run. Any code outside 0 to 11 falls into the default branch, where
     * target must be a SettingReceiptDesignFormFragment or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public DeferredFragmentTask(int value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                final AddCustomerDialogFragment addCustomerDialogFragment = (AddCustomerDialogFragment) target;

                // Skips all work when the dialog has already been detached.
                // getParentFragmentManager throws IllegalStateException on a fragment that is not
                // associated with a manager.
                if (addCustomerDialogFragment.isAdded()) {
                    // Example: a value of 1 shows the toast and the dialog stays open, while a
                    // value of 0 posts the customer and dismisses the dialog.
                    if (value > 0) {
                        Util.DateUtils.showToast(addCustomerDialogFragment.context, "Pelanggan dengan kode ini sudah ada");
                    } else {
                        Bundle result = new Bundle();
                        result.putParcelable("CUSTOMER", org.parceler.Parcels.wrap(addCustomerDialogFragment.customer));
                        Log.d("TESTDEPRECATED","PUTPARCELABLE" + addCustomerDialogFragment.customer.getId());
                        // The result key is the dialog's simple class name, which its listener
                        // must use. The dialog is dismissed only after the result is set.
                        addCustomerDialogFragment.getParentFragmentManager().setFragmentResult(AddCustomerDialogFragment.class.getSimpleName(), result);

                        addCustomerDialogFragment.dismiss();
                    }
                }
                break;
            }
            case 1:
                AddEmployeeRoleDialogFragment addEmployeeRoleDialogFragment = (AddEmployeeRoleDialogFragment) target;

                if (addEmployeeRoleDialogFragment.isAdded()) {
                    if (value > 0) {
                        Util.DateUtils.showToast(addEmployeeRoleDialogFragment.context, "Jabatan sudah ada");
                    } else {
                        Bundle result = new Bundle();
                        result.putParcelable("EMPLOYEE_ROLE", org.parceler.Parcels.wrap(addEmployeeRoleDialogFragment.role));
                        addEmployeeRoleDialogFragment.getParentFragmentManager().setFragmentResult(AddEmployeeRoleDialogFragment.class.getSimpleName(), result);
                        addEmployeeRoleDialogFragment.dismiss();
                    }
                }
                break;
            case 2: {
                ((POSSplitBillFragment.SplitBillHandler) target).fragment.adapter.notifyItemChanged(value);
                break;
            }
            case 3: {
                // Codes 3 to 11 pass value straight to a static method of each report fragment,
                // with the fragment itself as the first argument.
                ReportDailyCategoryGraphFragment.updateUi((ReportDailyCategoryGraphFragment) target, value);
                break;
            }
            case 4:
                ReportDailyIngredientStockGraphFragment.updateContent((ReportDailyIngredientStockGraphFragment) target, value);
                break;
            case 5:
                ReportMonthlyItemGraphFragment.updateChart((ReportMonthlyItemGraphFragment) target, value);
                break;
            case 6:
                ReportWeeklyItemGraphFragment.updateChart((ReportWeeklyItemGraphFragment) target, value);
                break;
            case 7:
                ReportYearlyItemStockGraphFragment.updateChartData((ReportYearlyItemStockGraphFragment) target, value);
                break;
            case 8:
                ReportDailySalesGraphFragment.updateChart((ReportDailySalesGraphFragment) target, value);
                break;
            case 9:
                ReportMonthlySalesGraphFragment.updateChart((ReportMonthlySalesGraphFragment) target, value);
                break;
            case 10:
                ReportWeeklySalesGraphFragment.updateUi((ReportWeeklySalesGraphFragment) target, value);
                break;
            case 11:
                ReportYearlySalesGraphFragment.refreshChart((ReportYearlySalesGraphFragment) target, value);
                break;
            default: {
                SettingReceiptDesignFormFragment settingReceiptDesignFormFragment = (SettingReceiptDesignFormFragment) target;

                if (settingReceiptDesignFormFragment.isAdded()) {
                    if (value > 0) {
                        Util.DateUtils.showToast(settingReceiptDesignFormFragment.context, "Desain nota sudah ada");
                    } else {
                        // A value of zero or less passes the form's mode to its listener, which
                        // decides what happens next.
                        settingReceiptDesignFormFragment.listener.onFormAction(settingReceiptDesignFormFragment.mode);
                    }
                }
            }
        }
    }
}
