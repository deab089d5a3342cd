/*
 * Serves the monthly favourite-item report fragment in two roles. A tap on a best-seller row opens
 * a detail dialog for that item over the fragment's current range and spinner type. A sort dialog
 * result updates the fragment's sort type and refreshes the report.
 */
package app.report.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.SalesType;

import java.time.OffsetDateTime;

import Util.CommonUtils;

public final class MonthlyFavouriteItemListener implements FragmentResultListener, BestSellerAdapter.OnBestSellerClickListener {
    public final ReportMonthlySalesTypeFavouriteItemFragment fragment;

    public MonthlyFavouriteItemListener(ReportMonthlySalesTypeFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position indexes fragment.items directly, so that list must hold the rows in
        // the order the adapter shows them.
        BestSellerItem bestSellerItem = fragment.items.get(position);
        int type = fragment.typeSpinner.getSelectedItemPosition();

        OffsetDateTime startDate = fragment.getRangeStart();
        OffsetDateTime endDate = fragment.getRangeEnd();

        FragmentManager fm = fragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);

        Fragment prev = fragment.getChildFragmentManager().findFragmentByTag("dialog");
        // Only one detail dialog is shown at a time: if a fragment tagged dialog already exists,
        // the click is ignored and the transaction is never committed.
        if (prev == null) {
            ft.addToBackStack(null);
            SalesType salesType = fragment.salesType;
            DialogFragment detailSalesTypeItemFragment = ReportDetailSalesTypeItemFragment
                    .newInstance(2, type, salesType == null ? null : salesType.getId(), bestSellerItem.getId(), bestSellerItem.getName(), ((ReportActivity) fragment.context).getDeviceLabel(), startDate, endDate);
            detailSalesTypeItemFragment.show(ft, "dialog");
        }
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        if (key.equals("ReportCommonSortDialogFragment")) {
            //result from ReportCommonSortDialogFragment
            fragment.sortType = bundle.getInt("SORT_TYPE", 1);

            // A missing SORT_TYPE entry falls back to 1, and the report is refreshed with the new
            // sort type.
            fragment.refresh();
        }
    }
}
