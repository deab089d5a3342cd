/*
 * Handles sort results and row taps for the yearly best-seller ingredient stock report. A sort
 * result stores SORT_TYPE on the fragment, using 1 when the key is absent, and refreshes the
 * report. A tap on a BestSellerIngredientStock row opens ReportDetailIngredientStockFragment for
 * that stock, using the fragment's start and end date-times and the spinner's current position.
 * The tap is skipped when a fragment tagged "dialog" is already present.
 */
package id;

import Util.CommonUtils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import id.beltalia.kasirini.Object.Report.BestSellerIngredientStock;
import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.adapter.BestSellerIngredientStockAdapter;

import java.time.OffsetDateTime;

public final class YearlyBestSellerIngredientStockListener implements FragmentResultListener, BestSellerIngredientStockAdapter.BestSellerStockClickListener {
    public final ReportYearlyBestSellerIngredientStockFragment fragment;

    public YearlyBestSellerIngredientStockListener(ReportYearlyBestSellerIngredientStockFragment reportYearlyBestSellerIngredientStockFragment) {
        this.fragment = reportYearlyBestSellerIngredientStockFragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        ReportYearlyBestSellerIngredientStockFragment reportYearlyBestSellerIngredientStockFragment = this.fragment;
        reportYearlyBestSellerIngredientStockFragment.getClass();
        // Results under any other key are ignored.
        if (key.equals("ReportCommonSortDialogFragment")) {
            reportYearlyBestSellerIngredientStockFragment.sortType = bundle.getInt("SORT_TYPE", 1);
            reportYearlyBestSellerIngredientStockFragment.refresh();
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        ReportYearlyBestSellerIngredientStockFragment reportYearlyBestSellerIngredientStockFragment = this.fragment;
        // Here the row itself is the ingredient stock, so its own id and name go to the detail
        // dialog and no separately chosen ingredient is involved.
        BestSellerIngredientStock bestSellerIngredientStock = reportYearlyBestSellerIngredientStockFragment.items.get(position);
        int selectedItemPosition = reportYearlyBestSellerIngredientStockFragment.typeSpinner.getSelectedItemPosition();
        OffsetDateTime startDateTime = reportYearlyBestSellerIngredientStockFragment.getStartDateTime();
        OffsetDateTime endDateTime = reportYearlyBestSellerIngredientStockFragment.getEndDateTime();
        FragmentManager childFragmentManager = reportYearlyBestSellerIngredientStockFragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction createTransaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
        // Blocks a second detail dialog while one is showing; in that case the transaction built
        // above is simply dropped.
        if (reportYearlyBestSellerIngredientStockFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
            createTransaction.addToBackStack(null);
            // Passes 3 as the first argument. The value cast to ReportActivity must actually be
            // one, or the cast throws.
            ReportDetailIngredientStockFragment.newInstance(3, selectedItemPosition, bestSellerIngredientStock.getId(), bestSellerIngredientStock.getName(), ((ReportActivity) reportYearlyBestSellerIngredientStockFragment.d).getDeviceLabel(), startDateTime, endDateTime).show(createTransaction, "dialog");
        }
    }
}
