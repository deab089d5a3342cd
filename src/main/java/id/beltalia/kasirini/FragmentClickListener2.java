/*
 * A single click listener type shared by many fragments, where index chooses what a click does to
 * the fragment held. Most indexes close the screen, either by dismissing a dialog fragment or by
 * calling the host activity's onBackPressed. Indexes 4 to 11 instead set a report fragment's
 * selected-item field to a reset value and reload its data. The fragment is cast according to
 * index on each click, so the index given at construction must match the fragment's class, or the
 * click throws ClassCastException.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final Fragment fragment;
    public final int index;

    /**
     * The arguments are fragment, then index; any index above 19 falls to the default branch and
     * is cast to VoucherRootFragment.
     */
    public FragmentClickListener2(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                ((POSProductDetailFragment) fragment).dismiss();
                break;
            case 1:
                ((PaymentMethodListFragment) fragment).getActivity().onBackPressed();
                break;
            case 2:
                ((ProductCategoryForm) fragment).getActivity().onBackPressed();
                break;
            case 3:
                ((ProductFormFragment) fragment).getActivity().onBackPressed();
                break;
            case 4: {
                // The selection field is reset before the reload so that the load sees the cleared
                // value; indexes 4 to 6 reset to -2.
                ReportCategorySummaryFragment report = (ReportCategorySummaryFragment) fragment;
                report.itemIndex = -2;
                report.loadItems();
                break;
            }
            case 5: {
                ReportMonthlyCategoryFavouriteItemFragment report = (ReportMonthlyCategoryFavouriteItemFragment) fragment;
                report.itemIndex = -2;
                report.loadData();
                break;
            }
            case 6: {
                ReportYearlyCategoryFavouriteItemFragment report = (ReportYearlyCategoryFavouriteItemFragment) fragment;
                report.itemIndex = -2;
                report.reload();
                break;
            }
            case 7: {
                // Indexes 7 to 9 reset to -1 rather than -2, so each fragment keeps its own reset
                // value when this code is edited.
                ReportDailyIngredientStockGraphFragment report = (ReportDailyIngredientStockGraphFragment) fragment;
                report.selectedItemIndex = -1;
                report.loadItemStock();
                break;
            }
            case 8: {
                ReportYearlyItemGraphFragment report = (ReportYearlyItemGraphFragment) fragment;
                report.itemIndex = -1;
                report.loadItemData();
                break;
            }
            case 9: {
                ReportDailyItemStockGraphFragment report = (ReportDailyItemStockGraphFragment) fragment;
                report.itemIndex = -1;
                report.reloadItems();
                break;
            }
            case 10: {
                // Indexes 10 and 11, on the sales-type reports, go back to resetting with -2.
                ReportYearlySalesTypeFavouriteItemFragment report = (ReportYearlySalesTypeFavouriteItemFragment) fragment;
                report.itemPosition = -2;
                report.loadData();
                break;
            }
            case 11: {
                ReportYearlySalesTypeGraphFragment report = (ReportYearlySalesTypeGraphFragment) fragment;
                report.itemOffset = -2;
                report.loadTotals();
                break;
            }
            case 12:
                ((SettingBluetoothPrinterListFragment) fragment).getActivity().onBackPressed();
                break;
            case 13:
                ((SettingHelpFragment) fragment).getActivity().onBackPressed();
                break;
            case 14:
                ((SettingManualReceipttFormFragment) fragment).getActivity().onBackPressed();
                break;
            case 15:
                ((SettingNumberFragment) fragment).getActivity().onBackPressed();
                break;
            case 16:
                ((SettingOutletFragment) fragment).getActivity().onBackPressed();
                break;
            case 17:
                ((SettingReceiptPrintFormFragment) fragment).getActivity().onBackPressed();
                break;
            case 18:
                ((TaxAndAdditionalCostListFragment) fragment).getActivity().onBackPressed();
                break;
            case 19:
                ((TransactionHistoryRefundDialogFragment) fragment).dismiss();
                break;
            default:
                ((VoucherRootFragment) fragment).getActivity().onBackPressed();
                break;
        }
    }
}
