/*
 * Maps a compound button's checked state onto views of a form, report or dialog fragment. The
 * constructor fixes a numeric type and a fragment. onCheckedChanged casts the fragment to the
 * class that type stands for and edits that fragment's fields directly, so each type must be
 * paired with its matching fragment class or the cast throws ClassCastException. Most report cases
 * swap a single-date container for a date-range container and then call the fragment's refresh.
 * Form cases show or hide one container, and one case opens a confirmation dialog instead.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportDailySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;

// Shared check-change handler; type selects which fragment is updated.
public final class CheckedChangeListener2 implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged. Values 0 to 28 each name one fragment class; every
     * other value, negative ones included, falls to the default branch, which casts to
     * VoucherFormFragment.
     */
    public final int type;
    /**
     * Held as the base Fragment type and cast per branch; the listener keeps a strong reference to
     * it for as long as the button holds the listener.
     */
    public final androidx.fragment.app.Fragment fragment;

    /**
     * The fragment comes first and the type second. Example: new CheckedChangeListener2(form, 0)
     * on a POSInstallmentFragment makes a check show its dpContainer.
     */
    public CheckedChangeListener2(androidx.fragment.app.Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * Runs on each change of checked state, whether from a user toggle or a setChecked call that
     * alters the state. The visibility values used are View.VISIBLE (0) and View.GONE (8).
     */
    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        int i = this.type;
        androidx.fragment.app.Fragment fragment = this.fragment;
        // This GONE default is read only by branch 28, which switches it to VISIBLE when checked;
        // the other branches pass their visibility inline.
        int i2 = 8;
        switch (i) {
            case 0:
                ((POSInstallmentFragment) fragment).dpContainer.setVisibility(isChecked ? 0 : 8);
                return;
            case 1:
                ((PaymentMethodFormFragment) fragment).addCostContainer.setVisibility(isChecked ? 0 : 8);
                return;
            case 2:
                ((PromoBuyGetFormFragment) fragment).timeContainer.setVisibility(!isChecked ? 0 : 8);
                return;
            case 3:
                ((PromoCustomFormFragment) fragment).timeContainer.setVisibility(!isChecked ? 0 : 8);
                return;
            case 4:
                ((PromoFixedPriceFormFragment) fragment).timeContainer.setVisibility(!isChecked ? 0 : 8);
                return;
            case 5:
                // Report pattern shared by cases 5 to 25. Checked means range mode, so
                // dateContainer goes GONE and dateRangeContainer becomes VISIBLE; unchecked
                // reverses both. Either path leaves exactly one of the two visible, and both
                // fields must be non-null before the first toggle.
                ReportDailyCategoryFavouriteItemFragment reportDailyCategoryFavouriteItemFragment = (ReportDailyCategoryFavouriteItemFragment) fragment;
                if (isChecked) {
                    reportDailyCategoryFavouriteItemFragment.dateContainer.setVisibility(8);
                    reportDailyCategoryFavouriteItemFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportDailyCategoryFavouriteItemFragment.dateContainer.setVisibility(0);
                    reportDailyCategoryFavouriteItemFragment.dateRangeContainer.setVisibility(8);
                }
                // refresh is called after either branch, so toggling in both directions reloads
                // the report with the new container already shown.
                reportDailyCategoryFavouriteItemFragment.refresh();
                return;
            case 6:
                // Case 6 repeats the case-5 swap for ReportIngredientStockSummaryFragment; after a
                // check, dateRangeContainer is VISIBLE and dateContainer GONE before refresh runs.
                ReportIngredientStockSummaryFragment reportIngredientStockSummaryFragment = (ReportIngredientStockSummaryFragment) fragment;
                if (isChecked) {
                    reportIngredientStockSummaryFragment.dateContainer.setVisibility(8);
                    reportIngredientStockSummaryFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportIngredientStockSummaryFragment.dateContainer.setVisibility(0);
                    reportIngredientStockSummaryFragment.dateRangeContainer.setVisibility(8);
                }
                reportIngredientStockSummaryFragment.refresh();
                return;
            case 7:
                // Case 7, ReportMonthlyIngredientStockFavouriteItemFragment: unchecking restores
                // the single-date container and hides the range one, then refresh reloads the
                // report.
                ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment = (ReportMonthlyIngredientStockFavouriteItemFragment) fragment;
                if (isChecked) {
                    reportMonthlyIngredientStockFavouriteItemFragment.dateContainer.setVisibility(8);
                    reportMonthlyIngredientStockFavouriteItemFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportMonthlyIngredientStockFavouriteItemFragment.dateContainer.setVisibility(0);
                    reportMonthlyIngredientStockFavouriteItemFragment.dateRangeContainer.setVisibility(8);
                }
                reportMonthlyIngredientStockFavouriteItemFragment.refresh();
                return;
            case 8:
                // Case 8 applies the same two-container swap and refresh to
                // ReportMonthlyIngredientStockGraphFragment.
                ReportMonthlyIngredientStockGraphFragment reportMonthlyIngredientStockGraphFragment = (ReportMonthlyIngredientStockGraphFragment) fragment;
                if (isChecked) {
                    reportMonthlyIngredientStockGraphFragment.dateContainer.setVisibility(8);
                    reportMonthlyIngredientStockGraphFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportMonthlyIngredientStockGraphFragment.dateContainer.setVisibility(0);
                    reportMonthlyIngredientStockGraphFragment.dateRangeContainer.setVisibility(8);
                }
                reportMonthlyIngredientStockGraphFragment.refresh();
                return;
            case 9:
                // Case 9, ReportYearlyIngredientStockFavouriteItemFragment: checked selects the
                // range container, unchecked selects the single date, and refresh follows in both
                // directions.
                ReportYearlyIngredientStockFavouriteItemFragment reportYearlyIngredientStockFavouriteItemFragment = (ReportYearlyIngredientStockFavouriteItemFragment) fragment;
                if (isChecked) {
                    reportYearlyIngredientStockFavouriteItemFragment.dateContainer.setVisibility(8);
                    reportYearlyIngredientStockFavouriteItemFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportYearlyIngredientStockFavouriteItemFragment.dateContainer.setVisibility(0);
                    reportYearlyIngredientStockFavouriteItemFragment.dateRangeContainer.setVisibility(8);
                }
                reportYearlyIngredientStockFavouriteItemFragment.refresh();
                return;
            case 10:
                // Case 10 drives ReportDailyItemGraphFragment the same way; toggling twice returns
                // both containers to their starting visibility and calls refresh twice.
                ReportDailyItemGraphFragment reportDailyItemGraphFragment = (ReportDailyItemGraphFragment) fragment;
                if (isChecked) {
                    reportDailyItemGraphFragment.dateContainer.setVisibility(8);
                    reportDailyItemGraphFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportDailyItemGraphFragment.dateContainer.setVisibility(0);
                    reportDailyItemGraphFragment.dateRangeContainer.setVisibility(8);
                }
                reportDailyItemGraphFragment.refresh();
                return;
            case 11:
                // Case 11, ReportItemSummaryFragment: same swap, then refresh. A type paired with
                // the wrong fragment would surface as a ClassCastException on this cast.
                ReportItemSummaryFragment reportItemSummaryFragment = (ReportItemSummaryFragment) fragment;
                if (isChecked) {
                    reportItemSummaryFragment.dateContainer.setVisibility(8);
                    reportItemSummaryFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportItemSummaryFragment.dateContainer.setVisibility(0);
                    reportItemSummaryFragment.dateRangeContainer.setVisibility(8);
                }
                reportItemSummaryFragment.refresh();
                return;
            case 12:
                // Case 12 handles ReportWeeklyItemGraphFragment with the identical date/date-range
                // swap and refresh.
                ReportWeeklyItemGraphFragment reportWeeklyItemGraphFragment = (ReportWeeklyItemGraphFragment) fragment;
                if (isChecked) {
                    reportWeeklyItemGraphFragment.dateContainer.setVisibility(8);
                    reportWeeklyItemGraphFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportWeeklyItemGraphFragment.dateContainer.setVisibility(0);
                    reportWeeklyItemGraphFragment.dateRangeContainer.setVisibility(8);
                }
                reportWeeklyItemGraphFragment.refresh();
                return;
            case 13:
                // Case 13, ReportDailyBestSellerItemStockFragment: isChecked true gives
                // dateContainer 8 and dateRangeContainer 0, and false gives the reverse.
                ReportDailyBestSellerItemStockFragment reportDailyBestSellerItemStockFragment = (ReportDailyBestSellerItemStockFragment) fragment;
                if (isChecked) {
                    reportDailyBestSellerItemStockFragment.dateContainer.setVisibility(8);
                    reportDailyBestSellerItemStockFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportDailyBestSellerItemStockFragment.dateContainer.setVisibility(0);
                    reportDailyBestSellerItemStockFragment.dateRangeContainer.setVisibility(8);
                }
                reportDailyBestSellerItemStockFragment.refresh();
                return;
            case 14:
                // Case 14 applies the swap and refresh to
                // ReportMonthlyBestSellerItemStockFragment.
                ReportMonthlyBestSellerItemStockFragment reportMonthlyBestSellerItemStockFragment = (ReportMonthlyBestSellerItemStockFragment) fragment;
                if (isChecked) {
                    reportMonthlyBestSellerItemStockFragment.dateContainer.setVisibility(8);
                    reportMonthlyBestSellerItemStockFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportMonthlyBestSellerItemStockFragment.dateContainer.setVisibility(0);
                    reportMonthlyBestSellerItemStockFragment.dateRangeContainer.setVisibility(8);
                }
                reportMonthlyBestSellerItemStockFragment.refresh();
                return;
            case 15:
                // Case 15, ReportMonthlyItemStockGraphFragment: the container swap happens before
                // refresh, so the reload runs with the new mode already on screen.
                ReportMonthlyItemStockGraphFragment reportMonthlyItemStockGraphFragment = (ReportMonthlyItemStockGraphFragment) fragment;
                if (isChecked) {
                    reportMonthlyItemStockGraphFragment.dateContainer.setVisibility(8);
                    reportMonthlyItemStockGraphFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportMonthlyItemStockGraphFragment.dateContainer.setVisibility(0);
                    reportMonthlyItemStockGraphFragment.dateRangeContainer.setVisibility(8);
                }
                reportMonthlyItemStockGraphFragment.refresh();
                return;
            case 16:
                // Case 16 repeats the pattern for ReportYearlyBestSellerItemStockFragment.
                ReportYearlyBestSellerItemStockFragment reportYearlyBestSellerItemStockFragment = (ReportYearlyBestSellerItemStockFragment) fragment;
                if (isChecked) {
                    reportYearlyBestSellerItemStockFragment.dateContainer.setVisibility(8);
                    reportYearlyBestSellerItemStockFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportYearlyBestSellerItemStockFragment.dateContainer.setVisibility(0);
                    reportYearlyBestSellerItemStockFragment.dateRangeContainer.setVisibility(8);
                }
                reportYearlyBestSellerItemStockFragment.refresh();
                return;
            case 17:
                // Case 17, ReportDailyPaymentMethodFavouriteItemFragment: range mode on check,
                // single-date mode on uncheck, then refresh.
                ReportDailyPaymentMethodFavouriteItemFragment reportDailyPaymentMethodFavouriteItemFragment = (ReportDailyPaymentMethodFavouriteItemFragment) fragment;
                if (isChecked) {
                    reportDailyPaymentMethodFavouriteItemFragment.dateContainer.setVisibility(8);
                    reportDailyPaymentMethodFavouriteItemFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportDailyPaymentMethodFavouriteItemFragment.dateContainer.setVisibility(0);
                    reportDailyPaymentMethodFavouriteItemFragment.dateRangeContainer.setVisibility(8);
                }
                reportDailyPaymentMethodFavouriteItemFragment.refresh();
                return;
            case 18:
                // Case 18 does the same for ReportWeeklyPaymentMethodGraphFragment; only the cast
                // target differs from case 5.
                ReportWeeklyPaymentMethodGraphFragment reportWeeklyPaymentMethodGraphFragment = (ReportWeeklyPaymentMethodGraphFragment) fragment;
                if (isChecked) {
                    reportWeeklyPaymentMethodGraphFragment.dateContainer.setVisibility(8);
                    reportWeeklyPaymentMethodGraphFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportWeeklyPaymentMethodGraphFragment.dateContainer.setVisibility(0);
                    reportWeeklyPaymentMethodGraphFragment.dateRangeContainer.setVisibility(8);
                }
                reportWeeklyPaymentMethodGraphFragment.refresh();
                return;
            case 19:
                // Case 19, ReportYearlyBestSellerPaymentMethodFragment: same swap, then refresh.
                ReportYearlyBestSellerPaymentMethodFragment reportYearlyBestSellerPaymentMethodFragment = (ReportYearlyBestSellerPaymentMethodFragment) fragment;
                if (isChecked) {
                    reportYearlyBestSellerPaymentMethodFragment.dateContainer.setVisibility(8);
                    reportYearlyBestSellerPaymentMethodFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportYearlyBestSellerPaymentMethodFragment.dateContainer.setVisibility(0);
                    reportYearlyBestSellerPaymentMethodFragment.dateRangeContainer.setVisibility(8);
                }
                reportYearlyBestSellerPaymentMethodFragment.refresh();
                return;
            case 20:
                // Case 20 handles ReportYearlyPaymentMethodGraphFragment; as in every report case,
                // exactly one of the two containers is VISIBLE afterwards.
                ReportYearlyPaymentMethodGraphFragment reportYearlyPaymentMethodGraphFragment = (ReportYearlyPaymentMethodGraphFragment) fragment;
                if (isChecked) {
                    reportYearlyPaymentMethodGraphFragment.dateContainer.setVisibility(8);
                    reportYearlyPaymentMethodGraphFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportYearlyPaymentMethodGraphFragment.dateContainer.setVisibility(0);
                    reportYearlyPaymentMethodGraphFragment.dateRangeContainer.setVisibility(8);
                }
                reportYearlyPaymentMethodGraphFragment.refresh();
                return;
            case 21:
                // Case 21, ReportDailySalesGraphFragment: swap, then refresh.
                ReportDailySalesGraphFragment reportDailySalesGraphFragment = (ReportDailySalesGraphFragment) fragment;
                if (isChecked) {
                    reportDailySalesGraphFragment.dateContainer.setVisibility(8);
                    reportDailySalesGraphFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportDailySalesGraphFragment.dateContainer.setVisibility(0);
                    reportDailySalesGraphFragment.dateRangeContainer.setVisibility(8);
                }
                reportDailySalesGraphFragment.refresh();
                return;
            case 22:
                // Case 22 applies the pattern to ReportDailySalesTypeFavouriteItemFragment.
                ReportDailySalesTypeFavouriteItemFragment reportDailySalesTypeFavouriteItemFragment = (ReportDailySalesTypeFavouriteItemFragment) fragment;
                if (isChecked) {
                    reportDailySalesTypeFavouriteItemFragment.dateContainer.setVisibility(8);
                    reportDailySalesTypeFavouriteItemFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportDailySalesTypeFavouriteItemFragment.dateContainer.setVisibility(0);
                    reportDailySalesTypeFavouriteItemFragment.dateRangeContainer.setVisibility(8);
                }
                reportDailySalesTypeFavouriteItemFragment.refresh();
                return;
            case 23:
                // Case 23, ReportMonthlyBestSellerSalesTypeFragment: checking shows the range
                // container and hides the single date before refresh.
                ReportMonthlyBestSellerSalesTypeFragment reportMonthlyBestSellerSalesTypeFragment = (ReportMonthlyBestSellerSalesTypeFragment) fragment;
                if (isChecked) {
                    reportMonthlyBestSellerSalesTypeFragment.dateContainer.setVisibility(8);
                    reportMonthlyBestSellerSalesTypeFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportMonthlyBestSellerSalesTypeFragment.dateContainer.setVisibility(0);
                    reportMonthlyBestSellerSalesTypeFragment.dateRangeContainer.setVisibility(8);
                }
                reportMonthlyBestSellerSalesTypeFragment.refresh();
                return;
            case 24:
                // Case 24 repeats it for ReportMonthlySalesTypeFavouriteItemFragment.
                ReportMonthlySalesTypeFavouriteItemFragment reportMonthlySalesTypeFavouriteItemFragment = (ReportMonthlySalesTypeFavouriteItemFragment) fragment;
                if (isChecked) {
                    reportMonthlySalesTypeFavouriteItemFragment.dateContainer.setVisibility(8);
                    reportMonthlySalesTypeFavouriteItemFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportMonthlySalesTypeFavouriteItemFragment.dateContainer.setVisibility(0);
                    reportMonthlySalesTypeFavouriteItemFragment.dateRangeContainer.setVisibility(8);
                }
                reportMonthlySalesTypeFavouriteItemFragment.refresh();
                return;
            case 25:
                // Case 25, ReportWeeklySalesTypeGraphFragment, is the last case that uses the
                // swap-then-refresh pattern.
                ReportWeeklySalesTypeGraphFragment reportWeeklySalesTypeGraphFragment = (ReportWeeklySalesTypeGraphFragment) fragment;
                if (isChecked) {
                    reportWeeklySalesTypeGraphFragment.dateContainer.setVisibility(8);
                    reportWeeklySalesTypeGraphFragment.dateRangeContainer.setVisibility(0);
                } else {
                    reportWeeklySalesTypeGraphFragment.dateContainer.setVisibility(0);
                    reportWeeklySalesTypeGraphFragment.dateRangeContainer.setVisibility(8);
                }
                reportWeeklySalesTypeGraphFragment.refresh();
                return;
            case 26:
                // Only the checked transition does anything here. Unchecking returns at once, with
                // no dialog and nothing stored.
                final SettingEReceiptFormFragment settingEReceiptFormFragment = (SettingEReceiptFormFragment) fragment;
                if (!isChecked) {
                    return;
                } else {
                    // The dialog is built on the fragment's own context field, which must be set
                    // by the time the switch is turned on.
                    android.content.Context context = settingEReceiptFormFragment.context;
                    // Turning the option on asks for confirmation before anything is stored. The
                    // dialog receives a DialogClickListener built with 13 and an
                    // EReceiptDialogClickListener of type 0, whose click unchecks onlyThisDevice.
                    // If that switch is the button carrying this listener, the uncheck re-enters
                    // case 26 with isChecked false and returns without opening another dialog.
                    Util.DateUtils.showDialogWithButtons(context, "Terapkan pengaturan ini hanya untuk perangkat ini? Jika diaktifkan kamu harus mengatur pengaturan cetak untuk perangkat yang lainnya, jika tidak maka e-nota di perangkat lain akan menggunakan desain bawaan", "Ya Gunakan Untuk Perangkat Ini", "Batal", new DialogClickListener(13), new EReceiptDialogClickListener(settingEReceiptFormFragment, 0), true);
                    return;
                }
            case 27:
                // Same date/date-range swap as the report cases, but with no refresh call, and
                // each branch returns on its own.
                TransactionHistoryFilterDialogFragment transactionHistoryFilterDialogFragment = (TransactionHistoryFilterDialogFragment) fragment;
                if (isChecked) {
                    transactionHistoryFilterDialogFragment.dateContainer.setVisibility(8);
                    transactionHistoryFilterDialogFragment.dateRangeContainer.setVisibility(0);
                    return;
                } else {
                    transactionHistoryFilterDialogFragment.dateContainer.setVisibility(0);
                    transactionHistoryFilterDialogFragment.dateRangeContainer.setVisibility(8);
                    return;
                }
            case 28:
                // Starts from i2 = 8, so recyclerViewCanceledItem is GONE unless the button is
                // checked, in which case i2 becomes 0 (VISIBLE).
                android.view.View view = ((TransactionHistoryFormFragment) fragment).recyclerViewCanceledItem;
                if (isChecked) {
                    i2 = 0;
                }
                view.setVisibility(i2);
                return;
            default:
                ((VoucherFormFragment) fragment).dayContainer.setVisibility(!isChecked ? 0 : 8);
                return;
        }
    }
}
