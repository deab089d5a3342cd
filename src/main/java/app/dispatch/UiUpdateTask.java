/*
 * Applies one batch of loaded rows to one screen when run. The constructor fills four final
 * fields, and run reads kind to decide how to cast target and payload. Kinds 1 to 10, 12 and every
 * unmatched kind follow one routine: skip unless the fragment is added, optionally empty its
 * backing list, append the payload, notify the adapter and toggle the empty view. Some of those
 * branches also stop a pull-to-refresh spinner. Kind 11 hands the same three values to a static
 * method on its fragment.
 */
package app.dispatch;


import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import id.beltalia.kasirini.ChooseCustomerDialogFragment;
import id.beltalia.kasirini.ChooseCustomerGroupDialogFragment;
import id.beltalia.kasirini.ChooseLabelItemFragment;
import id.beltalia.kasirini.ChooseTaxAdditionalCostDialogFragment;
import id.beltalia.kasirini.CompositionProductVariantListFragment;
import id.beltalia.kasirini.ItemStockOpnameStockHistoryListFragment;
import id.beltalia.kasirini.PaymentMethodListFragment;
import id.beltalia.kasirini.PointCustomListFragment;
import id.beltalia.kasirini.PointProductListFragment;
import id.beltalia.kasirini.PointRewardListFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeFragment;
import id.beltalia.kasirini.SettingReceiptDesignListFragment;
import id.beltalia.kasirini.TaxAndAdditionalCostListFragment;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.TaskCompletionSource;

// Kind 0 configures the notification delegate; the other kinds push loaded items into a list fragment.
public final class UiUpdateTask implements Runnable {
    /**
     * Selects the switch branch in run; 0 to 12 each have a case, and any other value, negative
     * ones included, falls into the default branch for TaxAndAdditionalCostListFragment.
     */
    public final int kind;
    /**
     * Must be the fragment class that kind expects, for example a PaymentMethodListFragment for
     * kind 7; a mismatch throws ClassCastException when run casts it.
     */
    public final Object target;
    /**
     * When true the fragment's list is emptied before the payload is appended, so the payload
     * replaces the contents; when false the payload is added after the existing rows.
     */
    public final boolean clearFirst;
    /**
     * The rows to append, cast to a raw List in every branch but kind 0; addAll receives it
     * directly, so a null list fails there rather than counting as empty.
     */
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                // A library callback (Firebase Messaging's notification delegate) that no screen
                // uses; see UiUpdateTaskLibraryParts.
            }

            case 1 -> {
                // Customer picker: the task writes straight into the fragment's customers,
                // customerAdapter and emptyView fields, so those must already be set up when the
                // task runs.
                ChooseCustomerDialogFragment fragment = (ChooseCustomerDialogFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                // A fragment that is not added to its host is left untouched, so results that
                // arrive after the screen has gone are dropped instead of updating its list and
                // views.
                if (fragment.isAdded()) {
                    if (reset) {
                        // The adapter is notified right after the clear so it sees the emptied
                        // list before the append; a second notification follows the append in both
                        // cases.
                        fragment.customers.clear();
                        fragment.customerAdapter.notifyDataSetChanged();
                    }
                    fragment.customers.addAll(items);
                    fragment.customerAdapter.notifyDataSetChanged();
                    // The empty view follows the final list size, not the payload size: clearing
                    // and then appending zero rows gives size 0 and VISIBLE, while keeping three
                    // old rows and appending zero gives size 3 and GONE.
                    fragment.emptyView.setVisibility(fragment.customers.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            case 2 -> {
                // Customer group picker: the same routine over customerGroups and adapter.
                ChooseCustomerGroupDialogFragment fragment = (ChooseCustomerGroupDialogFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.customerGroups.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.customerGroups.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.emptyView.setVisibility(fragment.customerGroups.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            case 3 -> {
                ChooseLabelItemFragment fragment = (ChooseLabelItemFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.labels.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.labels.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.emptyView.setVisibility(fragment.labels.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            case 4 -> {
                // Tax and additional cost picker: the list is allData and its adapter is
                // dataAdapter, unlike the other branches.
                ChooseTaxAdditionalCostDialogFragment fragment = (ChooseTaxAdditionalCostDialogFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.allData.clear();
                        fragment.dataAdapter.notifyDataSetChanged();
                    }
                    fragment.allData.addAll(items);
                    fragment.dataAdapter.notifyDataSetChanged();
                    fragment.emptyView.setVisibility(fragment.allData.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            case 5 -> {
                CompositionProductVariantListFragment fragment = (CompositionProductVariantListFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.items.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.items.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.emptyView.setVisibility(fragment.items.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            case 6 -> {
                // Stock history list: the same routine over items, followed by the spinner stop
                // below.
                ItemStockOpnameStockHistoryListFragment fragment = (ItemStockOpnameStockHistoryListFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.items.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.items.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    if (fragment.items.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                    }
                    // Kinds 6, 7, 10, 12 and the default branch also stop the pull-to-refresh
                    // spinner once rows are in; the null check skips this when swipeContainer is
                    // unset, and it runs even when the payload was empty.
                    SwipeRefreshLayout swiper = fragment.swipeContainer;
                    if (swiper != null) {
                        swiper.setRefreshing(false);
                    }
                }
            }

            case 7 -> {
                // Payment method list: the same routine over paymentMethods, plus the spinner
                // stop.
                PaymentMethodListFragment fragment = (PaymentMethodListFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.paymentMethods.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.paymentMethods.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    if (fragment.paymentMethods.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                    }
                    SwipeRefreshLayout swiper = fragment.swipeContainer;
                    if (swiper != null) {
                        swiper.setRefreshing(false);
                    }
                }
            }

            case 8 -> {
                // Point custom list over items; this branch has no spinner handling, unlike kind
                // 10.
                PointCustomListFragment fragment = (PointCustomListFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.items.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.items.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.emptyView.setVisibility(fragment.items.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            case 9 -> {
                // Point product list, writing into products; like kind 8 it leaves any refresh
                // spinner alone.
                PointProductListFragment fragment = (PointProductListFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.products.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.products.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.emptyView.setVisibility(fragment.products.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            case 10 -> {
                // Point reward list: the same routine over items, with the spinner stop.
                PointRewardListFragment fragment = (PointRewardListFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.items.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.items.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    if (fragment.items.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                    }
                    SwipeRefreshLayout swiper = fragment.swipeContainer;
                    if (swiper != null) {
                        swiper.setRefreshing(false);
                    }
                }
            }

            // Kind 11 passes target, clearFirst and payload, in that order, to a static method on
            // the report fragment; this branch itself runs no isAdded check, adapter update or
            // empty-view toggle.
            case 11 -> ReportDetailSalesTypeFragment.applyItems((ReportDetailSalesTypeFragment) this.target, this.clearFirst, (List) this.payload);

            case 12 -> {
                // Receipt design list: the same routine over receipts, with the spinner stop.
                SettingReceiptDesignListFragment fragment = (SettingReceiptDesignListFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.receipts.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.receipts.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    if (fragment.receipts.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                    }
                    SwipeRefreshLayout swiper = fragment.swipeContainer;
                    if (swiper != null) {
                        swiper.setRefreshing(false);
                    }
                }
            }

            default -> {
                // Reached by 13 and above and by negative kinds, so target must be a
                // TaxAndAdditionalCostListFragment for any such value; its list is items, and the
                // spinner stop applies.
                TaxAndAdditionalCostListFragment fragment = (TaxAndAdditionalCostListFragment) this.target;
                List items = (List) this.payload;
                boolean reset = this.clearFirst;
                if (fragment.isAdded()) {
                    if (reset) {
                        fragment.items.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.items.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                    if (fragment.items.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                    }
                    SwipeRefreshLayout swiper = fragment.swipeContainer;
                    if (swiper != null) {
                        swiper.setRefreshing(false);
                    }
                }
            }
        }
    }

    /**
     * Parameters come in the order target, clearFirst, payload, kind, unlike the field order; for
     * example new UiUpdateTask(fragment, true, rows, 7) replaces the payment methods shown by a
     * PaymentMethodListFragment with rows when run.
     */
    public UiUpdateTask(Object target, boolean clearFirst, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.clearFirst = clearFirst;
        this.payload = payload;
    }
}
