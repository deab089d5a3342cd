/*
 * Handles fragment results sent to the favourite-item report, with mode choosing which dialog it
 * listens for. Mode 0 accepts sort choices and refreshes at once. Any other mode accepts a chosen
 * sales type and hands it to a database task. Results whose key does not match the mode are
 * ignored.
 */
package app.report.listeners;

import Util.AppDatabase;
import Util.AppExecutors;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import id.beltalia.kasirini.FragmentArgumentActionRunnable;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.model.SalesType;

import org.parceler.Parcels;

public final class FavouriteItemResultListener implements FragmentResultListener {
    public final int mode;
    public final ReportDailySalesTypeFavouriteItemFragment fragment;

    public FavouriteItemResultListener(ReportDailySalesTypeFavouriteItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        switch (mode) {
            case 0:
                if (key.equals("ReportCommonSortDialogFragment")) {
                    //result from ReportCommonSortDialogFragment
                    fragment.sortType = bundle.getInt("SORT_TYPE", 1);

                    fragment.refresh();
                }
                break;
            default:
                if (key.equals("ChooseSalesTypeDialogFragment")) {
                    // The sales type arrives wrapped by Parceler under SALESTYPE; if unwrapping
                    // yields null, the fragment keeps its current sales type and nothing else
                    // runs.
                    SalesType originalSalesType = (SalesType) Parcels.unwrap(bundle.getParcelable("SALESTYPE"));
                    if (originalSalesType != null) {
                        fragment.salesType = originalSalesType;

                        AppDatabase mDb = AppDatabase.getInstance(fragment.context);

                        // Unlike the sort branch, no refresh is called here; the follow-up work is
                        // left to FragmentArgumentActionRunnable, which receives the fragment, the
                        // database and the chosen sales type with action code 17 and is run on the
                        // diskIO executor.
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) fragment, (Object) mDb, (Object) originalSalesType, 17));
                    }
                }
                break;
        }
    }
}
