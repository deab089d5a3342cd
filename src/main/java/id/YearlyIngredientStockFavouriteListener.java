/*
 * Handles ingredient-chooser results and best-seller row taps for the yearly favourite-item
 * ingredient stock report. A chosen ingredient is stored on the fragment's ingredientStock field.
 * Background work then goes to the disk IO executor through FragmentArgumentActionRunnable, with
 * the fragment, the database and the ingredient. A row tap reads the range from getRangeStart and
 * getRangeEnd and opens a detail dialog for the tapped item and the stored ingredient, unless one
 * is already present.
 */
package id;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import id.beltalia.kasirini.FragmentArgumentActionRunnable;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.IngredientStock;
import org.parceler.Parcels;

import java.time.OffsetDateTime;

public final class YearlyIngredientStockFavouriteListener implements FragmentResultListener, BestSellerAdapter.OnBestSellerClickListener {
    public final ReportYearlyIngredientStockFavouriteItemFragment fragment;

    public YearlyIngredientStockFavouriteListener(ReportYearlyIngredientStockFavouriteItemFragment reportYearlyIngredientStockFavouriteItemFragment) {
        this.fragment = reportYearlyIngredientStockFavouriteItemFragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        int none = ReportYearlyIngredientStockFavouriteItemFragment.NONE;
        ReportYearlyIngredientStockFavouriteItemFragment reportYearlyIngredientStockFavouriteItemFragment = this.fragment;
        reportYearlyIngredientStockFavouriteItemFragment.getClass();
        // Results under other keys leave the fragment unchanged.
        if (key.equals("ChooseIngredientDialogFragment")) {
            IngredientStock ings = (IngredientStock) Parcels.unwrap(bundle.getParcelable("INGREDIENT"));
            // When unwrapping yields null, the previous ingredient stays selected and no task is
            // queued.
            if (ings != null) {
                reportYearlyIngredientStockFavouriteItemFragment.ingredientStock = ings;
                AppDatabase database = AppDatabase.getInstance(reportYearlyIngredientStockFavouriteItemFragment.context);
                // The ingredient is assigned on the calling thread before the task is queued, so
                // the field is already set when the background work starts.
                AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) reportYearlyIngredientStockFavouriteItemFragment, (Object) database, (Object) ings, 11));
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        ReportYearlyIngredientStockFavouriteItemFragment reportYearlyIngredientStockFavouriteItemFragment = this.fragment;
        // The element is cast to BestSellerItem, so items must hold that type; position must also
        // be within the list's bounds.
        BestSellerItem bestSellerItem = (BestSellerItem) reportYearlyIngredientStockFavouriteItemFragment.items.get(position);
        int selectedItemPosition = reportYearlyIngredientStockFavouriteItemFragment.typeSpinner.getSelectedItemPosition();
        OffsetDateTime rangeStart = reportYearlyIngredientStockFavouriteItemFragment.getRangeStart();
        OffsetDateTime rangeEnd = reportYearlyIngredientStockFavouriteItemFragment.getRangeEnd();
        FragmentManager childFragmentManager = reportYearlyIngredientStockFavouriteItemFragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction createTransaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
        // Returns without showing anything if a "dialog" fragment exists, so quick repeated taps
        // open only one detail view.
        if (reportYearlyIngredientStockFavouriteItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
            createTransaction.addToBackStack(null);
            IngredientStock ingredientStock = reportYearlyIngredientStockFavouriteItemFragment.ingredientStock;
            // Passes 3 as the first argument. The ingredient id is null when no ingredient has
            // been chosen, and the fragment's context must be a ReportActivity.
            ReportDetailIngredientStockItemFragment.newInstance(3, selectedItemPosition, ingredientStock == null ? null : ingredientStock.getId(), bestSellerItem.getId(), bestSellerItem.getName(), ((ReportActivity) reportYearlyIngredientStockFavouriteItemFragment.context).getDeviceLabel(), rangeStart, rangeEnd).show(createTransaction, "dialog");
        }
    }
}
