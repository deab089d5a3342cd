/*
 * Dispatches View clicks by a numeric action code to one target screen. Most codes either forward
 * a back press to the fragment's host activity or close an activity. The report codes write -1 or
 * -2 into an index or offset field and then call the report's load method. One code clears a
 * transaction-history date filter back to its all-time text.
 */
package id.beltalia.kasirini;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;

public final class FragmentClickListener3 implements View.OnClickListener {
    /**
     * Codes 0 to 25 have their own cases; any other value reaches the default branch, which treats
     * the target as a UnitFormFragment.
     */
    public final int action;
    /**
     * Typed as Object because code 24 targets an activity while every other code targets a
     * fragment.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            // Back-navigation codes (0, 1, 16 to 23 and the default) cast only to check the
            // target's type and then call onBackPressed on the host activity.
            case 0:
                {
                    Fragment fragment = (ProductableOptionFormFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 1:
                {
                    Fragment fragment = (PromoRootFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 2:
                {
                    ReportIngredientStockSummaryFragment fragment = (ReportIngredientStockSummaryFragment) target;
                    // Codes 2 to 10 write -1 into the report's index field before calling its load
                    // method, so the field already holds -1 when loading starts.
                    fragment.itemIndex = -1;
                    fragment.loadItems();
                    return;
                }
            case 3:
                {
                    ReportMonthlyIngredientStockGraphFragment fragment = (ReportMonthlyIngredientStockGraphFragment) target;
                    fragment.itemIndex = -1;
                    fragment.reloadItems();
                    return;
                }
            case 4:
                {
                    ReportDailyItemGraphFragment fragment = (ReportDailyItemGraphFragment) target;
                    fragment.itemIndex = -1;
                    fragment.loadProduct();
                    return;
                }
            case 5:
                {
                    ReportItemSummaryFragment fragment = (ReportItemSummaryFragment) target;
                    fragment.selectedIndex = -1;
                    fragment.loadItems();
                    return;
                }
            case 6:
                {
                    ReportWeeklyItemGraphFragment fragment = (ReportWeeklyItemGraphFragment) target;
                    fragment.selectedItemIndex = -1;
                    fragment.loadItems();
                    return;
                }
            case 7:
                {
                    ReportDailyItemStockFavouriteItemFragment fragment = (ReportDailyItemStockFavouriteItemFragment) target;
                    fragment.selectedItemIndex = -1;
                    fragment.loadItemStock();
                    return;
                }
            case 8:
                {
                    ReportMonthlyItemStockFavouriteItemFragment fragment = (ReportMonthlyItemStockFavouriteItemFragment) target;
                    fragment.itemIndex = -1;
                    fragment.loadItems();
                    return;
                }
            case 9:
                {
                    ReportMonthlyItemStockGraphFragment fragment = (ReportMonthlyItemStockGraphFragment) target;
                    fragment.itemIndex = -1;
                    fragment.loadItemStock();
                    return;
                }
            case 10:
                {
                    ReportYearlyItemStockFavouriteItemFragment fragment = (ReportYearlyItemStockFavouriteItemFragment) target;
                    fragment.itemIndex = -1;
                    fragment.loadItems();
                    return;
                }
            case 11:
                {
                    ReportMonthlyPaymentMethodFavouriteItemFragment fragment = (ReportMonthlyPaymentMethodFavouriteItemFragment) target;
                    // Codes 11 to 15 write -2 instead of -1, and code 14 writes it to itemOffset
                    // rather than an index field, again before the load call.
                    fragment.itemIndex = -2;
                    fragment.loadItems();
                    return;
                }
            case 12:
                {
                    ReportWeeklyPaymentMethodGraphFragment fragment = (ReportWeeklyPaymentMethodGraphFragment) target;
                    fragment.itemIndex = -2;
                    fragment.loadItemData();
                    return;
                }
            case 13:
                {
                    ReportYearlyPaymentMethodFavouriteItemFragment fragment = (ReportYearlyPaymentMethodFavouriteItemFragment) target;
                    fragment.itemIndex = -2;
                    fragment.loadTotals();
                    return;
                }
            case 14:
                {
                    ReportYearlyPaymentMethodGraphFragment fragment = (ReportYearlyPaymentMethodGraphFragment) target;
                    fragment.itemOffset = -2;
                    fragment.loadItems();
                    return;
                }
            case 15:
                {
                    ReportWeeklySalesTypeGraphFragment fragment = (ReportWeeklySalesTypeGraphFragment) target;
                    fragment.itemIndex = -2;
                    fragment.loadItemData();
                    return;
                }
            case 16:
                {
                    Fragment fragment = (SettingEmployeeChangePINFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 17:
                {
                    Fragment fragment = (SettingReceiptDesignFormFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 18:
                {
                    Fragment fragment = (SettingSubscriptionFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 19:
                {
                    Fragment fragment = (ShiftCashFlowForm) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 20:
                {
                    Fragment fragment = (ShiftDetailFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 21:
                {
                    Fragment fragment = (ShiftPrintSettingFormFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 22:
                {
                    Fragment fragment = (StockContainerRootFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 23:
                {
                    Fragment fragment = (StockRootFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 24:
                {
                    Activity activity = (SupportChatActivity) target;
                    // The activity is finished directly rather than going through a back press.
                    activity.finish();
                    return;
                }
            case 25:
                {
                    // Reset the date filter to "all time".
                    TransactionHistoryFilterDialogFragment fragment = (TransactionHistoryFilterDialogFragment) target;
                    fragment.etDate.setText("Semua Waktu");
                    // Both dates are nulled together with all three text fields, so no
                    // half-cleared range remains.
                    fragment.startDate = null;
                    fragment.endDate = null;
                    fragment.etStartDate.setText("Semua Waktu");
                    fragment.etEndDate.setText("Semua Waktu");
                    return;
                }
            default:
                {
                    Fragment fragment = (UnitFormFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
        }
    }

    /**
     * No check ties the code to the target's type; a mismatch surfaces as a ClassCastException on
     * the first click.
     */
    public FragmentClickListener3(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
