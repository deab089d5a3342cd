/*
 * Handles two events for the yearly favourite-item report: a tap on a best-seller row opens a
 * detail dialog, and a result from the sales-type chooser stores the chosen type and starts a
 * background job. The tap reads the row, the spinner position and the date range from the fragment
 * at click time. The result handler writes fragment.salesType, which later taps then pass to the
 * dialog.
 */
package app.report.listeners;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.TaskRunnable2;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import org.parceler.Parcels;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.SalesType;

import java.time.OffsetDateTime;

public final class FavouriteItemClickListener implements BestSellerAdapter.OnBestSellerClickListener, FragmentResultListener {

    public final ReportYearlySalesTypeFavouriteItemFragment fragment;

    public FavouriteItemClickListener(ReportYearlySalesTypeFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // position must index fragment.items, and the cast requires every entry there to be a
        // BestSellerItem.
        BestSellerItem bestSeller = (BestSellerItem) fragment.items.get(position);
        int value = fragment.typeSpinner.getSelectedItemPosition();
        OffsetDateTime startDate = fragment.getStartDateTime();
        OffsetDateTime endDate = fragment.getEndDateTime();

        FragmentManager manager = fragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(manager, manager);

        // An existing fragment tagged "dialog" means a detail dialog is already open, so a second
        // tap shows nothing more.
        if (fragment.getChildFragmentManager().findFragmentByTag("dialog") != null) { }
        else {
            // Create and show the dialog.
            ft.addToBackStack(null);

            // Passes the chosen type's id, or null when no sales type has been chosen, with the
            // row's id and name and the device label. The cast of fragment.context requires the
            // host to be a ReportActivity.
            ReportDetailSalesTypeItemFragment dialogFragment =
                    ReportDetailSalesTypeItemFragment.newInstance(3, value, fragment.salesType != null ? fragment.salesType.getId() : null, bestSeller.getId(), bestSeller.getName(), ((ReportActivity) fragment.context).getDeviceLabel(), startDate, endDate);
            // The "dialog" tag is the one checked above, which keeps repeated taps from stacking
            // dialogs.
            dialogFragment.show(ft, "dialog");
        }
    }

    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        // Reads a static field; the value is unused
        int N = fragment.DEFAULT_ZERO;

        // Only results from the sales-type chooser are handled; other request keys are ignored.
        if (s.equals("ChooseSalesTypeDialogFragment")) {
            Parcelable parcelableExtra = bundle.getParcelable("SALESTYPE");
            SalesType result = (SalesType) Parcels.unwrap(parcelableExtra);

            // A null result leaves the current sales type unchanged and starts no job.
            if (result != null) {
                fragment.salesType = result;

                // The reload for the new type runs as job 20 on the disk executor, keeping
                // database access off the main thread that delivers fragment results.
                AppDatabase database = AppDatabase.getInstance(fragment.context);

                // Executor
                AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(20, database, fragment, result));
            }
        }
    }
}
