/*
 * One instance is tied to a single report fragment and serves as both its row-click listener, for
 * whichever of the three adapters that screen uses, and its fragment result listener. Both
 * callbacks branch on the fragment's concrete class and read or write that fragment's public
 * fields directly, so the values used are the ones in place when the callback runs. The last
 * branch of each chain casts without a check, so the fragment must be one of the five handled
 * classes or the callback throws ClassCastException.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import Util.CommonUtils;

import id.beltalia.kasirini.Object.Report.BestSellerCategory;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerItemStock;
import id.beltalia.kasirini.Report.Category.ReportDailyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportDetailCategoryFragment;
import id.beltalia.kasirini.Report.Item.ReportDetailItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDetailItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDetailItemStockItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.adapter.BestSellerCategoryAdapter;
import id.beltalia.kasirini.adapter.BestSellerStockAdapter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;

/**
 * Row tap and sort result of the report lists that have no listener of their own: the daily
 * category best-seller and favourite-item lists, the daily and monthly item stock best-seller
 * lists and the daily item stock favourite-item list. A tap opens the row's detail dialog for the
 * report's period (time type 1 daily, 2 monthly) with the type spinner's position as its starting
 * tab; the sort dialog's SORT_TYPE (default 1) becomes the list's sort and the list reloads.
 */
public final class ReportListClickListener implements BestSellerCategoryAdapter.CategoryClickListener,
        BestSellerAdapter.OnBestSellerClickListener, BestSellerStockAdapter.OnBestSellerItemClickListener,
        FragmentResultListener {
    /**
     * Read afresh in every callback, so the dates, times, switch, spinner and items list at that
     * moment decide the dialog's arguments.
     */
    public final Fragment fragment;

    public ReportListClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position is an index into the fragment's items list as it stands at tap time, so it has to
     * refer to the list the adapter is showing; no bounds check is made here.
     */
    @Override
    public void onItemClick(View view, int position) {
        // The child manager scopes the dialog to this report fragment, so the tag lookup below
        // only sees dialogs shown from it.
        FragmentManager manager = fragment.getChildFragmentManager();
        // At most one detail dialog: a tap while one tagged "dialog" is showing is ignored.
        if (manager.findFragmentByTag("dialog") != null) {
            return;
        }
        FragmentTransaction transaction = CommonUtils.createTransaction(manager, manager);
        // With the transaction on the back stack, Back pops it and so removes the dialog.
        transaction.addToBackStack(null);
        // The daily category fields are named differently from the other screens: the range start
        // is startDateRange and the single day is startDate. With the range switch off, both
        // bounds use startDate, so a day with startTime 08:00 and endTime 17:00 gives that day
        // from 08:00 to 17:00. With it on, the bounds run from startDateRange at 08:00 to endDate
        // at 17:00.
        if (fragment instanceof ReportDailyBestSellerCategoryFragment) {
            ReportDailyBestSellerCategoryFragment target = (ReportDailyBestSellerCategoryFragment) fragment;
            BestSellerCategory category = target.items.get(position);
            boolean range = target.switchUseRange.isChecked();
            // The fragment's context is cast to ReportActivity for the device label, so these
            // screens must be hosted by that activity.
            ReportDetailCategoryFragment.newInstance(1, target.typeSpinner.getSelectedItemPosition(),
                    category.getId(), category.getName(), ((ReportActivity) target.context).getDeviceLabel(),
                    at(range ? target.startDateRange : target.startDate, target.startTime),
                    at(range ? target.endDate : target.startDate, target.endTime)).show(transaction, "dialog");
        } else if (fragment instanceof ReportDailyCategoryFavouriteItemFragment) {
            // Same bounds rule, with date as the single day and startDate and endDate as the
            // range.
            ReportDailyCategoryFavouriteItemFragment target = (ReportDailyCategoryFavouriteItemFragment) fragment;
            BestSellerItem item = target.items.get(position);
            boolean range = target.switchUseRange.isChecked();
            ReportDetailItemFragment.newInstance(1, target.typeSpinner.getSelectedItemPosition(),
                    item.getId(), item.getName(), ((ReportActivity) target.context).getDeviceLabel(),
                    at(range ? target.startDate : target.date, target.startTime),
                    at(range ? target.endDate : target.date, target.endTime)).show(transaction, "dialog");
        } else if (fragment instanceof ReportDailyBestSellerItemStockFragment) {
            // Same fields as the favourite-item screen: date for a single day, startDate and
            // endDate for a range.
            ReportDailyBestSellerItemStockFragment target = (ReportDailyBestSellerItemStockFragment) fragment;
            BestSellerItemStock stock = target.items.get(position);
            boolean range = target.switchUseRange.isChecked();
            ReportDetailItemStockFragment.newInstance(1, target.typeSpinner.getSelectedItemPosition(),
                    stock.getId(), stock.getName(), ((ReportActivity) target.context).getDeviceLabel(),
                    at(range ? target.startDate : target.date, target.startTime),
                    at(range ? target.endDate : target.date, target.endTime)).show(transaction, "dialog");
        } else if (fragment instanceof ReportMonthlyBestSellerItemStockFragment) {
            // The monthly screen reads no range switch and no times; its own getStartOfRange and
            // getEndOfRange supply both bounds already as date-times, so at() is not used.
            ReportMonthlyBestSellerItemStockFragment target = (ReportMonthlyBestSellerItemStockFragment) fragment;
            BestSellerItemStock stock = target.items.get(position);
            ReportDetailItemStockFragment.newInstance(2, target.typeSpinner.getSelectedItemPosition(),
                    stock.getId(), stock.getName(), ((ReportActivity) target.context).getDeviceLabel(),
                    target.getStartOfRange(), target.getEndOfRange()).show(transaction, "dialog");
        } else {
            // The single-day bound here is selectedDate, and this detail takes the stock item's id
            // ahead of the row's own id.
            ReportDailyItemStockFavouriteItemFragment target = (ReportDailyItemStockFavouriteItemFragment) fragment;
            BestSellerItem item = target.items.get(position);
            boolean range = target.switchUseRange.isChecked();
            // With no stock item chosen the detail covers every stock item.
            String itemStockId = target.itemStockAndUnit != null ? target.itemStockAndUnit.getId() : null;
            ReportDetailItemStockItemFragment.newInstance(1, target.typeSpinner.getSelectedItemPosition(),
                    itemStockId, item.getId(), item.getName(), ((ReportActivity) target.context).getDeviceLabel(),
                    at(range ? target.startDate : target.selectedDate, target.startTime),
                    at(range ? target.endDate : target.selectedDate, target.endTime)).show(transaction, "dialog");
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // A result under any other request key leaves the sort and the list unchanged.
        if (!requestKey.equals("ReportCommonSortDialogFragment")) {
            return;
        }
        int sortType = result.getInt("SORT_TYPE", 1);
        // The daily item stock best-seller screen keeps its sort in sortMode, the others in
        // sortType. The field is set before refresh so that the reload sees the new sort, and the
        // cast after the chain needs every handled fragment to implement
        // ReportActivity.RefreshListener.
        if (fragment instanceof ReportDailyBestSellerCategoryFragment) {
            ((ReportDailyBestSellerCategoryFragment) fragment).sortType = sortType;
        } else if (fragment instanceof ReportDailyCategoryFavouriteItemFragment) {
            ((ReportDailyCategoryFavouriteItemFragment) fragment).sortType = sortType;
        } else if (fragment instanceof ReportDailyBestSellerItemStockFragment) {
            ((ReportDailyBestSellerItemStockFragment) fragment).sortMode = sortType;
        } else if (fragment instanceof ReportMonthlyBestSellerItemStockFragment) {
            ((ReportMonthlyBestSellerItemStockFragment) fragment).sortType = sortType;
        } else {
            ((ReportDailyItemStockFavouriteItemFragment) fragment).sortType = sortType;
        }
        ((ReportActivity.RefreshListener) fragment).refresh();
    }

    /** The day at the given time, at the device's current offset, as the report loaders build it. */
    private static OffsetDateTime at(LocalDate day, LocalTime time) {
        // The offset comes from the current instant, not from the given day, so a day on the other
        // side of a daylight-saving change still gets the current offset. Example: day D at 08:00
        // with a current offset of +02:00 gives D at 08:00+02:00.
        return OffsetDateTime.of(day, time, OffsetDateTime.now().getOffset());
    }
}
