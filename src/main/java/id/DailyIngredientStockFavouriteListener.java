/*
 * Handles two events for the daily favourite-item ingredient stock report: the result of an
 * ingredient chooser dialog, and taps on a best-seller row. A chosen ingredient is stored on the
 * fragment and then handed, together with the database, to a background task on the disk IO
 * executor. A row tap turns the fragment's date, range switch and time fields into a start and end
 * OffsetDateTime, then opens a detail dialog for that item and the chosen ingredient. Both paths
 * read and write public fields of the same fragment instance.
 */
package id;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockItemFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.IngredientStock;
import org.parceler.Parcels;
import app.db.core.MultiTaskRunnable;

import java.time.OffsetDateTime;

public final class DailyIngredientStockFavouriteListener implements FragmentResultListener, BestSellerAdapter.OnBestSellerClickListener {
    public final ReportDailyIngredientStockFavouriteItemFragment fragment;

    public DailyIngredientStockFavouriteListener(ReportDailyIngredientStockFavouriteItemFragment reportDailyIngredientStockFavouriteItemFragment) {
        this.fragment = reportDailyIngredientStockFavouriteItemFragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        ReportDailyIngredientStockFavouriteItemFragment reportDailyIngredientStockFavouriteItemFragment = this.fragment;
        reportDailyIngredientStockFavouriteItemFragment.getClass();
        // Results under any other key are ignored.
        if (key.equals("ChooseIngredientDialogFragment")) {
            IngredientStock ings = (IngredientStock) Parcels.unwrap(bundle.getParcelable("INGREDIENT"));
            // A null result from unwrapping leaves the current selection and any earlier data
            // unchanged.
            if (ings != null) {
                reportDailyIngredientStockFavouriteItemFragment.selectedIngredient = ings;
                AppDatabase database = AppDatabase.getInstance(reportDailyIngredientStockFavouriteItemFragment.context);
                // The selection is assigned on the calling thread first; the database work is then
                // queued on the disk IO executor, off the main thread.
                AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(reportDailyIngredientStockFavouriteItemFragment, database, ings, 11));
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        ReportDailyIngredientStockFavouriteItemFragment reportDailyIngredientStockFavouriteItemFragment = this.fragment;
        // position indexes the fragment's items list directly, so it has to match the list the
        // adapter is showing, or get throws.
        BestSellerItem bestSellerItem = reportDailyIngredientStockFavouriteItemFragment.items.get(position);
        int selectedItemPosition = reportDailyIngredientStockFavouriteItemFragment.typeSpinner.getSelectedItemPosition();
        // With the range switch on, the start uses startDate and the end uses endDate. With it
        // off, both use the single date, which gives one day bounded by startTime and endTime.
        // Both take the device's current UTC offset: a date D with 08:00 and 17:00 at +07:00
        // yields D 08:00+07:00 to D 17:00+07:00.
        OffsetDateTime startDateTime = OffsetDateTime.of(reportDailyIngredientStockFavouriteItemFragment.switchUseRange.isChecked() ? reportDailyIngredientStockFavouriteItemFragment.startDate : reportDailyIngredientStockFavouriteItemFragment.date, reportDailyIngredientStockFavouriteItemFragment.startTime, OffsetDateTime.now().getOffset());
        OffsetDateTime endDateTime = OffsetDateTime.of(reportDailyIngredientStockFavouriteItemFragment.switchUseRange.isChecked() ? reportDailyIngredientStockFavouriteItemFragment.endDate : reportDailyIngredientStockFavouriteItemFragment.date, reportDailyIngredientStockFavouriteItemFragment.endTime, OffsetDateTime.now().getOffset());
        FragmentManager childFragmentManager = reportDailyIngredientStockFavouriteItemFragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction createTransaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
        // If a fragment tagged "dialog" already exists, a detail dialog is open and the tap does
        // nothing; the transaction prepared above is then never used.
        if (reportDailyIngredientStockFavouriteItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
            createTransaction.addToBackStack(null);
            IngredientStock ingredientStock = reportDailyIngredientStockFavouriteItemFragment.selectedIngredient;
            // Passes 1 as the first argument, where the monthly and yearly listeners pass 2 and 3.
            // The ingredient id is null until an ingredient has been chosen. The fragment's
            // context must be a ReportActivity, or the cast throws.
            ReportDetailIngredientStockItemFragment.newInstance(1, selectedItemPosition, ingredientStock == null ? null : ingredientStock.getId(), bestSellerItem.getId(), bestSellerItem.getName(), ((ReportActivity) reportDailyIngredientStockFavouriteItemFragment.context).getDeviceLabel(), startDateTime, endDateTime).show(createTransaction, "dialog");
        }
    }
}
