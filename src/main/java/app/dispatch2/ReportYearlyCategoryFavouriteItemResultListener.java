/*
 * Handles fragment results delivered to the yearly category favourite-item fragment. Action 0
 * accepts a sort dialog's result and refreshes the fragment. Any other action accepts a chosen
 * product category, stores it on the fragment, and starts a database task on the disk IO executor.
 */
package app.dispatch2;

import Util.AppDatabase;
import Util.AppExecutors;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.model.ProductCategory;
import org.parceler.Parcels;

public final class ReportYearlyCategoryFavouriteItemResultListener implements FragmentResultListener {

    public final int action;
    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemResultListener(ReportYearlyCategoryFavouriteItemFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (action) {
            case 0:
                int initialPage0 = ReportYearlyCategoryFavouriteItemFragment.initialPage;
                fragment.getClass();
                // Results under any other request key are ignored, so the same listener can be
                // registered without reacting to unrelated results.
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    // If the bundle has no SORT_TYPE entry, the sort type falls back to 1 before
                    // the refresh.
                    fragment.sortType = result.getInt("SORT_TYPE", 1);
                    fragment.refresh();
                }
                break;
            default:
                int initialPage = ReportYearlyCategoryFavouriteItemFragment.initialPage;
                fragment.getClass();
                if (requestKey.equals("ChooseProductCategoryDialogFragment")) {
                    // The category arrives as a Parceler-wrapped Parcelable and is unwrapped back
                    // into a ProductCategory.
                    ProductCategory category = (ProductCategory) Parcels.unwrap(result.getParcelable("PRODUCT_CATEGORY"));
                    // A missing or null category leaves the previous selection in place and starts
                    // no database work.
                    if (category != null) {
                        fragment.selectedCategory = category;
                        AppDatabase database = AppDatabase.getInstance(fragment.context);
                        // The database work runs on the disk IO executor, off the main thread. The
                        // runnable receives the fragment, the database, the chosen category and
                        // the code 10.
                        AppExecutors.getInstance().diskIO.execute(new id.beltalia.kasirini.FragmentArgumentActionRunnable2(fragment, database, category, 10));
                    }
                }
                break;
        }
    }


}
