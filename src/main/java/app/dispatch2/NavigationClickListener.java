/*
 * Applies one of twenty-five click behaviours to a fragment, chosen by an integer code fixed at
 * construction. Codes 0 to 10 reset a position field on a report fragment (index, offset or page)
 * to -1 or -2 and then call that fragment's loader, so the reload starts from the reset value.
 * Codes 11 and above send a back press to the host activity of a form or list fragment. The code
 * must match the fragment's concrete type, because each branch casts without checking.
 */
package app.dispatch2;

import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.SalesTypeFormFragment;
import id.beltalia.kasirini.SettingDataSynchronizationFragment;
import id.beltalia.kasirini.SettingReceiptDesignListFragment;
import id.beltalia.kasirini.SettingReceiptPrintListFragment;
import id.beltalia.kasirini.SettingRoundingFragment;
import id.beltalia.kasirini.ShiftListFragment;
import id.beltalia.kasirini.StartShiftFormFragment;
import id.beltalia.kasirini.StockMutationFragment;
import id.beltalia.kasirini.SupplierFormFragment;
import id.beltalia.kasirini.SupplierListFragment;
import id.beltalia.kasirini.TaxAndAdditionalCostFormFragment;
import id.beltalia.kasirini.TransactionHistoryListFragment;
import id.beltalia.kasirini.UnitListFragment;
import id.beltalia.kasirini.VoucherFormFragment;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Values 0 to 23 each have their own branch. Any other value, including negatives, falls to
     * the voucher form branch.
     */
    public final int action;
    /**
     * Typed as Fragment, so only fragments can be targets. The concrete subclass is still only
     * checked by the cast in the chosen branch.
     */
    public final Fragment target;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ReportMonthlyCategoryGraphFragment fragment0 = (ReportMonthlyCategoryGraphFragment) target;
                int initialOffset = ReportMonthlyCategoryGraphFragment.INITIAL_OFFSET;
                // This fragment's position field is named offset. It is set to -2 before
                // loadCategories() so the reload sees the reset value.
                fragment0.offset = -2;
                fragment0.loadCategories();
                break;
            case 1:
                ReportYearlyCategoryGraphFragment fragment1 = (ReportYearlyCategoryGraphFragment) target;
                // Assigning before loadData() matters; if the order were swapped, the load would
                // run with the previous index.
                fragment1.itemIndex = -2;
                fragment1.loadData();
                break;
            case 2:
                ReportMonthlyIngredientStockFavouriteItemFragment fragment2 = (ReportMonthlyIngredientStockFavouriteItemFragment) target;
                int defaultPage = ReportMonthlyIngredientStockFavouriteItemFragment.DEFAULT_PAGE;
                // This screen resets to -1 rather than -2. Each branch writes the value its own
                // fragment uses, so the values are not interchangeable.
                fragment2.itemIndex = -1;
                fragment2.loadItemStock();
                break;
            case 3:
                ReportWeeklyIngredientStockGraphFragment fragment3 = (ReportWeeklyIngredientStockGraphFragment) target;
                int initialIndex = ReportWeeklyIngredientStockGraphFragment.initialIndex;
                fragment3.itemIndex = -1;
                fragment3.loadItems();
                break;
            case 4:
                ReportYearlyIngredientStockFavouriteItemFragment fragment4 = (ReportYearlyIngredientStockFavouriteItemFragment) target;
                int none = ReportYearlyIngredientStockFavouriteItemFragment.NONE;
                // On this fragment the field is named selectedItemIndex, unlike the itemIndex used
                // by the neighbouring ingredient stock screens.
                fragment4.selectedItemIndex = -1;
                fragment4.loadItemStock();
                break;
            case 5:
                ReportWeeklyItemStockGraphFragment fragment5 = (ReportWeeklyItemStockGraphFragment) target;
                int defaultSelection = ReportWeeklyItemStockGraphFragment.DEFAULT_SELECTION;
                fragment5.itemIndex = -1;
                fragment5.loadItems();
                break;
            case 6:
                ReportDailyPaymentMethodFavouriteItemFragment fragment6 =(ReportDailyPaymentMethodFavouriteItemFragment) target;
                int defaultOffset = ReportDailyPaymentMethodFavouriteItemFragment.DEFAULT_OFFSET;
                // The payment method and sales type report screens in cases 6 to 10 all reset to
                // -2.
                fragment6.itemIndex = -2;
                fragment6.loadItems();
                break;
            case 7:
                ReportMonthlyPaymentMethodGraphFragment fragment7 =(ReportMonthlyPaymentMethodGraphFragment) target;
                fragment7.itemIndex = -2;
                fragment7.loadItems();
                break;
            case 8:
                ReportPaymentMethodSummaryFragment fragment8 =(ReportPaymentMethodSummaryFragment) target;
                int initialOffset4 = ReportPaymentMethodSummaryFragment.INITIAL_OFFSET;
                // The summary fragment tracks a page rather than an item index. It is reset to -2
                // and then its summaries are reloaded.
                fragment8.page = -2;
                fragment8.loadSummaries();
                break;
            case 9:
                ReportDailySalesTypeFavouriteItemFragment fragment9 = (ReportDailySalesTypeFavouriteItemFragment) target;
                int defaultOffset2 = ReportDailySalesTypeFavouriteItemFragment.DEFAULT_OFFSET;
                // The field written here is itemOffset, not itemIndex; the names vary by fragment
                // even within the same report family.
                fragment9.itemOffset = -2;
                fragment9.loadItems();
                break;
            case 10:
                ReportMonthlySalesTypeFavouriteItemFragment fragment10 = (ReportMonthlySalesTypeFavouriteItemFragment) target;
                int pageStart = ReportMonthlySalesTypeFavouriteItemFragment.PAGE_START;
                fragment10.itemIndex = -2;
                fragment10.loadData();
                break;
            case 11:
                SalesTypeFormFragment fragment11= (SalesTypeFormFragment) target;
                int defaultMode = SalesTypeFormFragment.DEFAULT_MODE;
                // From case 11 onward, each branch only leaves the screen. The cast serves only to
                // confirm the target's type before getActivity() is used.
                fragment11.getActivity().onBackPressed();
                break;
            case 12:
                SettingDataSynchronizationFragment fragment12 = (SettingDataSynchronizationFragment) target;
                int defaultValue = SettingDataSynchronizationFragment.DEFAULT_VALUE;
                // getActivity() returns null once the fragment is detached, so a click arriving
                // after detachment throws NullPointerException here.
                fragment12.getActivity().onBackPressed();
                break;
            case 13:
                SettingReceiptDesignListFragment fragment13 = (SettingReceiptDesignListFragment) target;
                int defaultValue2 = SettingReceiptDesignListFragment.DEFAULT_VALUE;
                fragment13.getActivity().onBackPressed();
                break;
            case 14:
                SettingReceiptPrintListFragment fragment14 = (SettingReceiptPrintListFragment) target;
                fragment14.getActivity().onBackPressed();
                break;
            case 15:
                SettingRoundingFragment fragment15 = (SettingRoundingFragment) target;
                int unset = SettingRoundingFragment.UNSET;
                fragment15.getActivity().onBackPressed();
                break;
            case 16:
                ShiftListFragment fragment16 = (ShiftListFragment) target;
                int initialPage = ShiftListFragment.INITIAL_PAGE;
                fragment16.getActivity().onBackPressed();
                break;
            case 17:
                StartShiftFormFragment fragment17 = (StartShiftFormFragment) target;
                fragment17.getActivity().onBackPressed();
                break;
            case 18:
                StockMutationFragment fragment18 = (StockMutationFragment) target;
                int noFlags2 = StockMutationFragment.NO_FLAGS;
                fragment18.getActivity().onBackPressed();
                break;
            case 19:
                SupplierFormFragment fragment19 = (SupplierFormFragment) target;
                int modeNone = SupplierFormFragment.MODE_NONE;
                fragment19.getActivity().onBackPressed();
                break;
            case 20:
                SupplierListFragment fragment20 = (SupplierListFragment) target;
                fragment20.getActivity().onBackPressed();
                break;
            case 21:
                TaxAndAdditionalCostFormFragment fragment21 = (TaxAndAdditionalCostFormFragment) target;
                int defaultMode2 = TaxAndAdditionalCostFormFragment.DEFAULT_MODE;
                fragment21.getActivity().onBackPressed();
                break;
            case 22:
                TransactionHistoryListFragment fragment22 = (TransactionHistoryListFragment) target;
                int sortType = TransactionHistoryListFragment.sortType;
                // The host activity handles the back press, so what it does depends on that
                // activity's back stack rather than on this listener.
                fragment22.getActivity().onBackPressed();
                break;
            case 23:
                UnitListFragment fragment23 = (UnitListFragment) target;
                int defaultIndex = UnitListFragment.DEFAULT_INDEX;
                fragment23.getActivity().onBackPressed();
                break;
            // Every unmatched code lands here. Passing a wrong code with some other fragment type
            // therefore fails with ClassCastException at this cast.
            default:
                VoucherFormFragment fragment24 = (VoucherFormFragment) target;
                int none2 = VoucherFormFragment.NONE;
                fragment24.getActivity().onBackPressed();
                break;
        }
    }

    /**
     * The arguments come in (target, action) order, the reverse of DispatchClickListener's
     * (action, target) constructor.
     */
    public NavigationClickListener(Fragment target, int action) {
        this.action = action;
        this.target = target;
    }
}
