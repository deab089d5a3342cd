/*
 * Applies one of several click behaviours to a target object, chosen by an integer action code
 * fixed when the listener is built. Codes 0 to 9 reset a selection or offset field on a report
 * fragment to a negative value and then reload that fragment's data. Codes 10 to 20 leave the
 * current screen, mostly by a back press on the host activity. Every other code forwards the click
 * to an end-shift difference view holder. Each branch casts target without checking, so the code
 * and the target's type must be paired correctly or the click throws ClassCastException.
 */
package app.dispatch2;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.SearchBluetoothDeviceActivity;
import id.beltalia.kasirini.SettingBarcodeAndCashRegisterModeFragment;
import id.beltalia.kasirini.SettingEReceiptFormFragment;
import id.beltalia.kasirini.SettingEmployeeListFragment;
import id.beltalia.kasirini.SettingList;
import id.beltalia.kasirini.SettingReceiptPrintMenuFragment;
import id.beltalia.kasirini.ShiftRevisionFragment;
import id.beltalia.kasirini.TransactionHistoryFormFragment;
import id.beltalia.kasirini.TransactionHistoryRefundSummaryDialogFragment;
import id.beltalia.kasirini.VoucherDetailFragment;
import id.beltalia.kasirini.WholeSalePriceFragment;
import id.beltalia.kasirini.adapter.EndShiftDifferenceAdapter;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 20, negatives included, goes to the
     * default branch rather than being rejected.
     */
    public final int action;
    /**
     * Declared as Object so one listener class can serve fragments, an activity and a view holder.
     * Its runtime type is only checked by the cast inside the branch that action selects.
     */
    public final Object target;
    @Override
    public final void onClick(View v) {
        // Each case ends in break. Removing one would run the next branch's cast against the wrong
        // target type.
        switch (action) {
            case 0:
                ReportWeeklyCategoryGraphFragment fragment0 = (ReportWeeklyCategoryGraphFragment) target;
                int initialOffset0 = ReportWeeklyCategoryGraphFragment.INITIAL_OFFSET;
                // The field is reset before loadItems() so that the reload reads the reset value
                // instead of the previous selection. Example: with itemIndex at 3, a click stores
                // -2 and only then reloads.
                fragment0.itemIndex = -2;
                fragment0.loadItems();
                break;
            case 1:
                ReportDailyIngredientStockFavouriteItemFragment fragment1 = (ReportDailyIngredientStockFavouriteItemFragment) target;
                int initialOffset = ReportDailyIngredientStockFavouriteItemFragment.INITIAL_OFFSET;
                // The reset value differs between screens: -1 here, -2 in case 0. When copying a
                // branch, keep the value used by that branch's own fragment.
                fragment1.selectedItemIndex = -1;
                fragment1.loadItems();
                break;
            case 2:
                ReportYearlyIngredientStockGraphFragment fragment2 = (ReportYearlyIngredientStockGraphFragment) target;
                fragment2.itemIndex = -1;
                fragment2.loadStockData();
                break;
            case 3:
                ReportMonthlyItemGraphFragment fragment3 = (ReportMonthlyItemGraphFragment) target;
                int initialType = ReportMonthlyItemGraphFragment.INITIAL_TYPE;
                fragment3.itemIndex = -1;
                fragment3.loadItemData();
                break;
            case 4:
                ReportItemStockSummaryFragment fragment4 = (ReportItemStockSummaryFragment) target;
                int itemIndexStart = ReportItemStockSummaryFragment.ITEM_INDEX_START;
                fragment4.itemIndex = -1;
                fragment4.loadItemStock();
                break;
            case 5:
                ReportYearlyItemStockGraphFragment fragment5 = (ReportYearlyItemStockGraphFragment) target;
                int defaultIndex = ReportYearlyItemStockGraphFragment.DEFAULT_INDEX;
                fragment5.itemIndex = -1;
                fragment5.loadItemData();
                break;
            case 6:
                ReportDailyPaymentMethodGraphFragment fragment6 = (ReportDailyPaymentMethodGraphFragment) target;
                int defaultOffset = ReportDailyPaymentMethodGraphFragment.defaultOffset;
                fragment6.itemIndex = -2;
                fragment6.loadItem();
                break;
            case 7:
                ReportDailySalesTypeGraphFragment fragment7 = (ReportDailySalesTypeGraphFragment) target;
                fragment7.itemIndex = -2;
                fragment7.loadChartData();
                break;
            case 8:
                ReportMonthlySalesTypeGraphFragment fragment8 = (ReportMonthlySalesTypeGraphFragment) target;
                // This fragment keeps its position in a field named itemOffset rather than
                // itemIndex, so the reset targets that field.
                fragment8.itemOffset = -2;
                fragment8.loadItemPage();
                break;
            case 9:
                ReportSalesTypeSummaryFragment fragment9 = (ReportSalesTypeSummaryFragment) target;
                int defaultValue = ReportSalesTypeSummaryFragment.DEFAULT_VALUE;
                fragment9.itemOffset = -2;
                fragment9.loadSummaries();
                break;
            case 10:
                SearchBluetoothDeviceActivity activity0 = (SearchBluetoothDeviceActivity) target;
                BluetoothAdapter bluetoothAdapter = SearchBluetoothDeviceActivity.bluetoothAdapter;
                // The target here is the activity itself, so its back press is called directly
                // instead of through getActivity().
                activity0.onBackPressed();
                break;
            case 11:
                SettingBarcodeAndCashRegisterModeFragment fragment10 = (SettingBarcodeAndCashRegisterModeFragment) target;
                int defaultVolume = SettingBarcodeAndCashRegisterModeFragment.DEFAULT_VOLUME;
                // getActivity() returns null when the fragment is not attached to an activity. In
                // that case this line throws NullPointerException on click.
                fragment10.getActivity().onBackPressed();
                break;
            case 12:
                SettingEReceiptFormFragment fragment11 = (SettingEReceiptFormFragment) target;
                int defaultValue2 = SettingEReceiptFormFragment.DEFAULT_VALUE;
                fragment11.getActivity().onBackPressed();
                break;
            case 13:
                SettingEmployeeListFragment fragment12 = (SettingEmployeeListFragment) target;
                int defaultFlag = SettingEmployeeListFragment.DEFAULT_FLAG;
                fragment12.getActivity().onBackPressed();
                break;
            case 14:
                SettingList fragment13 = (SettingList) target;
                fragment13.getActivity().onBackPressed();
                break;
            case 15:
                SettingReceiptPrintMenuFragment fragment14 = (SettingReceiptPrintMenuFragment) target;
                fragment14.getActivity().onBackPressed();
                break;
            case 16:
                ShiftRevisionFragment fragment15 = (ShiftRevisionFragment) target;
                int defaultZero = ShiftRevisionFragment.DEFAULT_ZERO;
                fragment15.getActivity().onBackPressed();
                break;
            case 17:
                TransactionHistoryFormFragment fragment16 = (TransactionHistoryFormFragment) target;
                int defaultValue4 = TransactionHistoryFormFragment.DEFAULT_VALUE;
                fragment16.getActivity().onBackPressed();
                break;
            case 18:
                TransactionHistoryRefundSummaryDialogFragment fragment17 = (TransactionHistoryRefundSummaryDialogFragment) target;
                int defaultCode = TransactionHistoryRefundSummaryDialogFragment.DEFAULT_CODE;
                // A dialog fragment closes itself with dismiss() rather than sending a back press
                // to its host activity.
                fragment17.dismiss();
                break;
            case 19:
                VoucherDetailFragment fragment18 = (VoucherDetailFragment) target;
                int defaultIndex2 = VoucherDetailFragment.DEFAULT_INDEX;
                fragment18.getActivity().onBackPressed();
                break;
            case 20:
                WholeSalePriceFragment fragment19 = (WholeSalePriceFragment) target;
                int defaultValue5 = WholeSalePriceFragment.DEFAULT_VALUE;
                fragment19.getActivity().onBackPressed();
                break;
            default:
                // Every code above 20 or below 0 reaches this cast, so an unexpected code fails
                // here if the target is not this view holder.
                EndShiftDifferenceAdapter.EndShiftDifferenceViewHolder holder0 = (EndShiftDifferenceAdapter.EndShiftDifferenceViewHolder) target;
                // The clicked View is passed on unchanged, so the holder's own onClick decides
                // what to do with it.
                holder0.onClick(v);
                break;
        }
    }

    /**
     * Stores both values without validation; a mismatch between action and target only shows up on
     * the first click.
     */
    public DispatchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }


}
