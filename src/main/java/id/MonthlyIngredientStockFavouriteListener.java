/*
 * Handles the sort dialog result and row taps for the monthly favourite-item ingredient stock
 * report. A sort result stores the chosen sort type on the fragment and refreshes it. A row tap
 * takes the period bounds from the fragment's getStartOfPeriod and getEndOfPeriod. It then opens a
 * detail dialog for the tapped item and the currently selected ingredient stock, unless a dialog
 * is already showing.
 */
package id;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.IngredientStock;

import java.time.OffsetDateTime;

import Util.CommonUtils;

public final class MonthlyIngredientStockFavouriteListener implements FragmentResultListener, BestSellerAdapter.OnBestSellerClickListener {
    public final ReportMonthlyIngredientStockFavouriteItemFragment fragment;

    public MonthlyIngredientStockFavouriteListener(ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment) {
        this.fragment = reportMonthlyIngredientStockFavouriteItemFragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment = this.fragment;
        reportMonthlyIngredientStockFavouriteItemFragment.getClass();
        // Only results under "ReportCommonSortDialogFragment" are acted on; other keys fall
        // through with no effect.
        if (key.equals("ReportCommonSortDialogFragment")) {
            // A bundle without SORT_TYPE falls back to sort type 1.
            reportMonthlyIngredientStockFavouriteItemFragment.sortType = bundle.getInt("SORT_TYPE", 1);
            reportMonthlyIngredientStockFavouriteItemFragment.refresh();
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment = this.fragment;
        // position must be a valid index into items, otherwise get throws.
        BestSellerItem bestSellerItem = reportMonthlyIngredientStockFavouriteItemFragment.items.get(position);
        int selectedItemPosition = reportMonthlyIngredientStockFavouriteItemFragment.typeSpinner.getSelectedItemPosition();
        OffsetDateTime startOfPeriod = reportMonthlyIngredientStockFavouriteItemFragment.getStartOfPeriod();
        OffsetDateTime endOfPeriod = reportMonthlyIngredientStockFavouriteItemFragment.getEndOfPeriod();
        FragmentManager childFragmentManager = reportMonthlyIngredientStockFavouriteItemFragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction createTransaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
        // The tag check stops repeated taps from stacking detail dialogs; when it fails, the
        // transaction built above is left unused.
        if (reportMonthlyIngredientStockFavouriteItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
            createTransaction.addToBackStack(null);
            IngredientStock ingredientStock = reportMonthlyIngredientStockFavouriteItemFragment.selectedStock;
            // The first argument is 2 here. selectedStock may be null, and the ingredient id is
            // then passed as null. The fragment's context must be a ReportActivity for the device
            // label cast.
            ReportDetailIngredientStockItemFragment.newInstance(2, selectedItemPosition, ingredientStock == null ? null : ingredientStock.getId(), bestSellerItem.getId(), bestSellerItem.getName(), ((ReportActivity) reportMonthlyIngredientStockFavouriteItemFragment.context).getDeviceLabel(), startOfPeriod, endOfPeriod).show(createTransaction, "dialog");
        }
    }
}
