/*
 * Delivers a batch of loaded items to one of many list screens, picking the screen by the integer
 * kind. Each run casts the stored fragment to the class that kind selects and checks the fragment
 * is still added, and for some kinds also resumed. It then either replaces or extends that
 * fragment's backing list, refreshes its adapter and shows or hides its empty-state view. Several
 * kinds also stop a pull-to-refresh spinner, and kinds 20 to 22 hand the batch to static helpers
 * on report fragments. The fragment's lists, adapters and views are mutated in place, so run must
 * execute on the Android main thread.
 */
package id.beltalia.kasirini;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDetailItemStockFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDetailPaymentMethodFragment;
import Util.DateUtils;
import id.beltalia.kasirini.model.ProductCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one target fragment, one batch and one mode, all final, so each instance describes a
 * single delivery. Running the same instance twice with clearFirst false appends the same items
 * twice.
 */
public final class ListUpdateRunnable implements Runnable {
    /**
     * Target screen. Its runtime class must match the class that kind selects, or the cast at the
     * top of the branch throws ClassCastException before any list or view is touched.
     */
    public final Fragment fragment;
    /**
     * Raw list appended in full with addAll. The fragment's list ends up holding these same
     * element references. An empty list still triggers the adapter refresh and the empty-view
     * check.
     */
    public final List items;
    // Selects which fragment type receives the loaded items
    public final int kind;
    /**
     * True empties the fragment's list before appending, so the screen shows only this batch.
     * False keeps the existing rows and adds this batch after them.
     */
    public final boolean clearFirst;

    /**
     * Every branch returns, so at most one screen is updated per run. Because each branch touches
     * views and adapters, this must be posted to the main thread rather than called from a loader
     * thread.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        boolean clearFirst = this.clearFirst;
        List list = this.items;
        Fragment fragment = this.fragment;
        // Kinds 0 to 25 have their own branches. Any other value, negative or larger, falls to the
        // default branch and is treated as a voucher list.
        switch (kind) {
            case 0: {
                ChooseLabelFragment afterSelectFragment = (ChooseLabelFragment) fragment;
                int pageStart = ChooseLabelFragment.PAGE_START;
                // A fragment that is no longer added has no usable views, so the whole batch is
                // dropped and the list keeps its old rows. The caller gets no signal that this
                // happened.
                if (afterSelectFragment.isAdded()) {
                    ArrayList labels = afterSelectFragment.labels;
                    // The adapter is notified right after the clear and again after the append, so
                    // a replacing run produces two full data-change notifications.
                    if (clearFirst) {
                        labels.clear();
                        afterSelectFragment.adapter.notifyDataSetChanged();
                    }
                    labels.addAll(list);
                    afterSelectFragment.adapter.notifyDataSetChanged();
                    // The empty state follows the merged list, not the new batch. With clearFirst
                    // false, 20 rows kept and 0 received, the size is 20, so the empty view stays
                    // hidden.
                    if (labels.size() == 0) {
                        Log.d("HALO", "KOSONG");
                        // 0 is View.VISIBLE and 8 below is View.GONE, so the empty view takes no
                        // layout space while rows exist.
                        afterSelectFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        Log.d("HALO", "TIDAK KOSONG");
                        afterSelectFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 1: {
                ChooseProductCategoryDialogFragment categoryFragment = (ChooseProductCategoryDialogFragment) fragment;
                int initialOffset = ChooseProductCategoryDialogFragment.INITIAL_OFFSET;
                // Same guard as the label branch: when the fragment is detached, categories and
                // the search field are left untouched.
                if (categoryFragment.isAdded()) {
                    ArrayList categories = categoryFragment.categories;
                    if (clearFirst) {
                        categories.clear();
                        categoryFragment.categoryAdapter.notifyDataSetChanged();
                        // Without a search query the list starts with an "uncategorized" entry
                        if (categoryFragment.searchView.getText().toString().isEmpty()) {
                            // The extra entry is added before the loaded items, so it always sits
                            // at index 0 of a replaced list. It gets an empty id and a fixed name.
                            ProductCategory allCategory = new ProductCategory();
                            allCategory.setId("");
                            allCategory.setName("Tanpa Kategori");
                            categories.add(allCategory);
                        }
                        categoryFragment.categoryAdapter.notifyDataSetChanged();
                    }
                    // Worked case: clearFirst true, blank search and 0 categories received gives
                    // size 1 from the extra entry, so the empty view is hidden. The same input
                    // with search text typed gives 0, and the empty view shows.
                    categories.addAll(list);
                    categoryFragment.categoryAdapter.notifyDataSetChanged();
                    if (categories.size() == 0) {
                        categoryFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        categoryFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 2: {
                ChooseProductDialogFragment productFragment = (ChooseProductDialogFragment) fragment;
                int initialOffset = ChooseProductDialogFragment.INITIAL_OFFSET;
                // Same replace-or-append pattern as the label branch, applied to the product
                // dialog's list.
                if (productFragment.isAdded()) {
                    ArrayList products = productFragment.products;
                    if (clearFirst) {
                        products.clear();
                        productFragment.adapter.notifyDataSetChanged();
                    }
                    products.addAll(list);
                    productFragment.adapter.notifyDataSetChanged();
                    if (products.size() == 0) {
                        productFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        productFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 3: {
                ChooseProductListFragment productListFragment = (ChooseProductListFragment) fragment;
                int initialPage = ChooseProductListFragment.INITIAL_PAGE;
                // Same pattern again. Appending with clearFirst false is how a further page
                // extends the already shown products.
                if (productListFragment.isAdded()) {
                    ArrayList products = productListFragment.products;
                    if (clearFirst) {
                        products.clear();
                        productListFragment.adapter.notifyDataSetChanged();
                    }
                    products.addAll(list);
                    productListFragment.adapter.notifyDataSetChanged();
                    if (products.size() == 0) {
                        productListFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        productListFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 4: {
                ChooseProductVariantListFragment variantFragment = (ChooseProductVariantListFragment) fragment;
                int initialPage = ChooseProductVariantListFragment.INITIAL_PAGE;
                // Variants follow the same rule. A replacing run with an empty batch leaves the
                // list empty and shows the empty view.
                if (variantFragment.isAdded()) {
                    ArrayList variants = variantFragment.variants;
                    if (clearFirst) {
                        variants.clear();
                        variantFragment.adapter.notifyDataSetChanged();
                    }
                    variants.addAll(list);
                    variantFragment.adapter.notifyDataSetChanged();
                    if (variants.size() == 0) {
                        variantFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        variantFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 5: {
                ChooseReceiptDesignDialogFragment receiptFragment = (ChooseReceiptDesignDialogFragment) fragment;
                int initialPage = ChooseReceiptDesignDialogFragment.INITIAL_PAGE;
                // Receipt designs use the same steps. No spinner is involved for this dialog.
                if (receiptFragment.isAdded()) {
                    ArrayList receipts = receiptFragment.receipts;
                    if (clearFirst) {
                        receipts.clear();
                        receiptFragment.adapter.notifyDataSetChanged();
                    }
                    receipts.addAll(list);
                    receiptFragment.adapter.notifyDataSetChanged();
                    if (receipts.size() == 0) {
                        receiptFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        receiptFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 6: {
                CompositionProductListFragment compositionFragment = (CompositionProductListFragment) fragment;
                int defaultValue = CompositionProductListFragment.defaultValue;
                // The composition screen's products list is updated the same way as the other
                // choose-screens.
                if (compositionFragment.isAdded()) {
                    ArrayList itemList = compositionFragment.products;
                    if (clearFirst) {
                        itemList.clear();
                        compositionFragment.adapter.notifyDataSetChanged();
                    }
                    itemList.addAll(list);
                    compositionFragment.adapter.notifyDataSetChanged();
                    if (itemList.size() == 0) {
                        compositionFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        compositionFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 7: {
                CustomerGroupListFragment groupFragment = (CustomerGroupListFragment) fragment;
                // The spinner is stopped before the lifecycle check, so it stops even when the
                // batch is dropped below. A null container is simply skipped.
                SwipeRefreshLayout swipeContainer = groupFragment.swipeContainer;
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
                // This branch also requires isResumed. A batch arriving while the screen is paused
                // or stopped is discarded, and the list keeps its previous rows.
                if (groupFragment.isAdded() && groupFragment.isResumed()) {
                    ArrayList customerGroups = groupFragment.customerGroups;
                    if (clearFirst) {
                        customerGroups.clear();
                        groupFragment.adapter.notifyDataSetChanged();
                    }
                    customerGroups.addAll(list);
                    groupFragment.adapter.notifyDataSetChanged();
                    if (customerGroups.size() == 0) {
                        groupFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        groupFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 8: {
                CustomerTransactionHistoryListFragment historyFragment = (CustomerTransactionHistoryListFragment) fragment;
                int initialPage = CustomerTransactionHistoryListFragment.INITIAL_PAGE;
                // Only isAdded is required here, so a paused but attached screen still receives
                // the batch.
                if (historyFragment.isAdded()) {
                    ArrayList transactions = historyFragment.transactions;
                    if (clearFirst) {
                        transactions.clear();
                        historyFragment.adapter.notifyDataSetChanged();
                    }
                    transactions.addAll(list);
                    historyFragment.adapter.notifyDataSetChanged();
                    if (transactions.size() == 0) {
                        historyFragment.emptyView.setVisibility(0);
                    } else {
                        historyFragment.emptyView.setVisibility(8);
                    }
                    // Here the spinner is stopped only after the list is updated, and only while
                    // the fragment is added. A detached fragment keeps whatever refresh state it
                    // had.
                    SwipeRefreshLayout swipeContainer = historyFragment.swipeContainer;
                    if (swipeContainer != null) {
                        swipeContainer.setRefreshing(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                EmployeeListFragment employeeFragment = (EmployeeListFragment) fragment;
                SwipeRefreshLayout swipeContainer = employeeFragment.swipeContainer;
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
                // Three outcomes, each logged under the same tag. Not added: nothing happens.
                // Added and resumed: the list is updated. Added but not resumed: the batch is
                // dropped.
                if (!employeeFragment.isAdded()) {
                    Log.d("NNPNOTICE", "Tidak added");
                    return;
                } else if (employeeFragment.isResumed()) {
                    Log.d("NNPNOTICE", "jadi resume");
                    ArrayList employees = employeeFragment.employees;
                    if (clearFirst) {
                        employees.clear();
                        employeeFragment.adapter.notifyDataSetChanged();
                    }
                    employees.addAll(list);
                    employeeFragment.adapter.notifyDataSetChanged();
                    if (employees.size() == 0) {
                        employeeFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        employeeFragment.emptyView.setVisibility(8);
                        return;
                    }
                } else {
                    Log.d("NNPNOTICE", "Tidak resume");
                    return;
                }
            }
            case 10: {
                EmployeeRoleListFragment roleFragment = (EmployeeRoleListFragment) fragment;
                // Roles mirror the employee branch. The spinner stops first, then the list is
                // updated only when the fragment is both added and resumed.
                SwipeRefreshLayout swipeContainer = roleFragment.swipeContainer;
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
                if (!roleFragment.isAdded()) {
                    Log.d("NNPNOTICE", "ROLE NOT ADDED");
                    return;
                } else if (roleFragment.isResumed()) {
                    Log.d("NNPNOTICE", "ROLE JADI RESUME");
                    ArrayList roles = roleFragment.roles;
                    if (clearFirst) {
                        roles.clear();
                        roleFragment.adapter.notifyDataSetChanged();
                    }
                    roles.addAll(list);
                    roleFragment.adapter.notifyDataSetChanged();
                    if (roles.size() == 0) {
                        roleFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        roleFragment.emptyView.setVisibility(8);
                        return;
                    }
                } else {
                    Log.d("NNPNOTICE", "ROLE NOT RESUME");
                    return;
                }
            }
            case 11: {
                IngredientStockAddHistoryListFragment addHistoryFragment = (IngredientStockAddHistoryListFragment) fragment;
                int initialPage = IngredientStockAddHistoryListFragment.INITIAL_PAGE;
                // Same order as the history branch at kind 8: update the list and empty view
                // first, then stop the spinner if one exists.
                if (addHistoryFragment.isAdded()) {
                    ArrayList itemList = addHistoryFragment.items;
                    if (clearFirst) {
                        itemList.clear();
                        addHistoryFragment.adapter.notifyDataSetChanged();
                    }
                    itemList.addAll(list);
                    addHistoryFragment.adapter.notifyDataSetChanged();
                    if (itemList.size() == 0) {
                        addHistoryFragment.emptyView.setVisibility(0);
                    } else {
                        addHistoryFragment.emptyView.setVisibility(8);
                    }
                    SwipeRefreshLayout swipeContainer = addHistoryFragment.swipeContainer;
                    if (swipeContainer != null) {
                        swipeContainer.setRefreshing(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 12: {
                IngredientStockListFragment stockFragment = (IngredientStockListFragment) fragment;
                SwipeRefreshLayout swipeContainer = stockFragment.swipeContainer;
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
                // Both added and resumed are needed. Otherwise the batch is dropped, although the
                // spinner above has already been stopped.
                if (stockFragment.isAdded() && stockFragment.isResumed()) {
                    ArrayList ingredientStocks = stockFragment.ingredientStocks;
                    if (clearFirst) {
                        ingredientStocks.clear();
                        stockFragment.adapter.notifyDataSetChanged();
                    }
                    ingredientStocks.addAll(list);
                    stockFragment.adapter.notifyDataSetChanged();
                    if (ingredientStocks.size() == 0) {
                        stockFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        stockFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 13: {
                IngredientStockUsageHistoryListFragment usageHistoryFragment = (IngredientStockUsageHistoryListFragment) fragment;
                int initialOffset = IngredientStockUsageHistoryListFragment.INITIAL_OFFSET;
                // Same list-then-spinner order as kind 11, applied to usage history.
                if (usageHistoryFragment.isAdded()) {
                    ArrayList itemList = usageHistoryFragment.items;
                    if (clearFirst) {
                        itemList.clear();
                        usageHistoryFragment.adapter.notifyDataSetChanged();
                    }
                    itemList.addAll(list);
                    usageHistoryFragment.adapter.notifyDataSetChanged();
                    if (itemList.size() == 0) {
                        usageHistoryFragment.emptyView.setVisibility(0);
                    } else {
                        usageHistoryFragment.emptyView.setVisibility(8);
                    }
                    SwipeRefreshLayout swipeContainer = usageHistoryFragment.swipeContainer;
                    if (swipeContainer != null) {
                        swipeContainer.setRefreshing(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 14: {
                ItemStockProductListFragment itemStockFragment = (ItemStockProductListFragment) fragment;
                SwipeRefreshLayout swipeContainer = itemStockFragment.swipeContainer;
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
                // Same rule as the ingredient stock branch: the spinner always stops, and the list
                // changes only on an added and resumed screen.
                if (itemStockFragment.isAdded() && itemStockFragment.isResumed()) {
                    ArrayList itemList = itemStockFragment.items;
                    if (clearFirst) {
                        itemList.clear();
                        itemStockFragment.adapter.notifyDataSetChanged();
                    }
                    itemList.addAll(list);
                    itemStockFragment.adapter.notifyDataSetChanged();
                    if (itemList.size() == 0) {
                        itemStockFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        itemStockFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 15: {
                ItemStockProductVariantListFragment variantStockFragment = (ItemStockProductVariantListFragment) fragment;
                // Same list-then-spinner order as the other stock history branches.
                if (variantStockFragment.isAdded()) {
                    ArrayList itemList = variantStockFragment.items;
                    if (clearFirst) {
                        itemList.clear();
                        variantStockFragment.adapter.notifyDataSetChanged();
                    }
                    itemList.addAll(list);
                    variantStockFragment.adapter.notifyDataSetChanged();
                    if (itemList.size() == 0) {
                        variantStockFragment.emptyView.setVisibility(0);
                    } else {
                        variantStockFragment.emptyView.setVisibility(8);
                    }
                    SwipeRefreshLayout swipeContainer = variantStockFragment.swipeContainer;
                    if (swipeContainer != null) {
                        swipeContainer.setRefreshing(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 16: {
                ItemStockWastedStockHistoryListFragment wastedHistoryFragment = (ItemStockWastedStockHistoryListFragment) fragment;
                int defaultIndex = ItemStockWastedStockHistoryListFragment.defaultIndex;
                // The wasted-stock history list is updated the same way, and its spinner is
                // stopped only while attached.
                if (wastedHistoryFragment.isAdded()) {
                    ArrayList itemList = wastedHistoryFragment.items;
                    if (clearFirst) {
                        itemList.clear();
                        wastedHistoryFragment.adapter.notifyDataSetChanged();
                    }
                    itemList.addAll(list);
                    wastedHistoryFragment.adapter.notifyDataSetChanged();
                    if (itemList.size() == 0) {
                        wastedHistoryFragment.emptyView.setVisibility(0);
                    } else {
                        wastedHistoryFragment.emptyView.setVisibility(8);
                    }
                    SwipeRefreshLayout swipeContainer = wastedHistoryFragment.swipeContainer;
                    if (swipeContainer != null) {
                        swipeContainer.setRefreshing(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 17: {
                POSPointExchangeDialogFragment pointExchangeFragment = (POSPointExchangeDialogFragment) fragment;
                int noFlags = POSPointExchangeDialogFragment.NO_FLAGS;
                if (pointExchangeFragment.isAdded()) {
                    ArrayList rewards = pointExchangeFragment.rewards;
                    // Rewards are replaced or appended like the other lists before the customer
                    // header is refreshed.
                    if (clearFirst) {
                        rewards.clear();
                        pointExchangeFragment.adapter.notifyDataSetChanged();
                    }
                    rewards.addAll(list);
                    pointExchangeFragment.adapter.notifyDataSetChanged();
                    if (rewards.size() == 0) {
                        pointExchangeFragment.emptyView.setVisibility(0);
                    } else {
                        pointExchangeFragment.emptyView.setVisibility(8);
                    }
                    // Besides the reward list, this branch refreshes the customer name and point
                    // balance from the fragment's customer field. That field must be non-null
                    // here, or getName throws NullPointerException.
                    pointExchangeFragment.tvName.setText(pointExchangeFragment.customer.getName());
                    // The balance text is the helper's formatted number followed by the literal
                    // suffix. It is rebuilt on every run, even when the batch is empty.
                    pointExchangeFragment.tvPoint.setText(DateUtils.formatLongAsRupiah(Long.valueOf(pointExchangeFragment.customer.getPoint())) + " poin");
                    return;
                }
                return;
            }
            case 18: {
                ProductListFragment productsFragment = (ProductListFragment) fragment;
                SwipeRefreshLayout swipeContainer = productsFragment.swipeContainer;
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
                // Product list rule: the spinner always stops, and rows change only when the
                // fragment is added and resumed.
                if (productsFragment.isAdded() && productsFragment.isResumed()) {
                    ArrayList products = productsFragment.products;
                    if (clearFirst) {
                        products.clear();
                        productsFragment.adapter.notifyDataSetChanged();
                    }
                    products.addAll(list);
                    productsFragment.adapter.notifyDataSetChanged();
                    if (products.size() == 0) {
                        productsFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        productsFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 19: {
                PromoFixedPriceListFragment promoFragment = (PromoFixedPriceListFragment) fragment;
                int initialPage = PromoFixedPriceListFragment.INITIAL_PAGE;
                // The promo list needs only isAdded and has no spinner to stop.
                if (promoFragment.isAdded()) {
                    ArrayList itemList = promoFragment.items;
                    if (clearFirst) {
                        itemList.clear();
                        promoFragment.adapter.notifyDataSetChanged();
                    }
                    itemList.addAll(list);
                    promoFragment.adapter.notifyDataSetChanged();
                    if (itemList.size() == 0) {
                        promoFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        promoFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 20:
                // Kinds 20 to 22 do no lifecycle check in this class. The cast fragment,
                // clearFirst and the raw list are passed unchanged to each static helper.
                ReportDetailIngredientStockFragment.updateItems((ReportDetailIngredientStockFragment) fragment, clearFirst, list);
                return;
            case 21:
                ReportDetailItemStockFragment.showItems((ReportDetailItemStockFragment) fragment, clearFirst, list);
                return;
            case 22:
                ReportDetailPaymentMethodFragment.updateItems((ReportDetailPaymentMethodFragment) fragment, clearFirst, list);
                return;
            case 23: {
                SalesTypeListFragment salesTypeFragment = (SalesTypeListFragment) fragment;
                SwipeRefreshLayout swipeContainer = salesTypeFragment.swipeContainer;
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
                // Sales types use the added-and-resumed rule, with the spinner stopped beforehand.
                if (salesTypeFragment.isAdded() && salesTypeFragment.isResumed()) {
                    ArrayList salesTypes = salesTypeFragment.salesTypes;
                    if (clearFirst) {
                        salesTypes.clear();
                        salesTypeFragment.adapter.notifyDataSetChanged();
                    }
                    salesTypes.addAll(list);
                    salesTypeFragment.adapter.notifyDataSetChanged();
                    if (salesTypes.size() == 0) {
                        salesTypeFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        salesTypeFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 24: {
                SettingBluetoothPrinterListFragment printerFragment = (SettingBluetoothPrinterListFragment) fragment;
                int defaultValue = SettingBluetoothPrinterListFragment.DEFAULT_VALUE;
                // The printer list needs only isAdded. An empty batch on a replacing run shows the
                // empty view.
                if (printerFragment.isAdded()) {
                    ArrayList printers = printerFragment.printers;
                    if (clearFirst) {
                        printers.clear();
                        printerFragment.adapter.notifyDataSetChanged();
                    }
                    printers.addAll(list);
                    printerFragment.adapter.notifyDataSetChanged();
                    if (printers.size() == 0) {
                        printerFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        printerFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            case 25: {
                TransactionHistoryListFragment transactionFragment = (TransactionHistoryListFragment) fragment;
                int sortType = TransactionHistoryListFragment.sortType;
                // The transaction history branch updates the list, then stops the spinner. Unlike
                // the other list-then-spinner branches, it does not return early when the
                // container is non-null.
                if (transactionFragment.isAdded()) {
                    Log.d("HALO HIS", "urut 6");
                    ArrayList transactions = transactionFragment.transactions;
                    if (clearFirst) {
                        transactions.clear();
                        transactionFragment.adapter.notifyDataSetChanged();
                    }
                    transactions.addAll(list);
                    transactionFragment.adapter.notifyDataSetChanged();
                    if (transactions.size() == 0) {
                        transactionFragment.emptyView.setVisibility(0);
                    } else {
                        transactionFragment.emptyView.setVisibility(8);
                    }
                    SwipeRefreshLayout swipeContainer = transactionFragment.swipeContainer;
                    if (swipeContainer != null) {
                        swipeContainer.setRefreshing(false);
                    }
                    Log.d("HALO HIS", "urut 7");
                    return;
                }
                return;
            }
            default: {
                // Catch-all. Any unmatched kind is cast to VoucherListFragment, so a wrong kind
                // paired with another fragment type fails here with ClassCastException.
                VoucherListFragment voucherFragment = (VoucherListFragment) fragment;
                int initialPage = VoucherListFragment.INITIAL_PAGE;
                if (voucherFragment.isAdded()) {
                    ArrayList vouchers = voucherFragment.vouchers;
                    if (clearFirst) {
                        vouchers.clear();
                        voucherFragment.adapter.notifyDataSetChanged();
                    }
                    vouchers.addAll(list);
                    voucherFragment.adapter.notifyDataSetChanged();
                    if (vouchers.size() == 0) {
                        voucherFragment.emptyView.setVisibility(0);
                        return;
                    } else {
                        voucherFragment.emptyView.setVisibility(8);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Parameter order (fragment, clearFirst, list, kind) differs from field order. Nothing is
     * copied or checked, so changes made to the caller's list before run executes are what get
     * appended.
     */
    public ListUpdateRunnable(Fragment fragment, boolean clearFirst, List list, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.clearFirst = clearFirst;
        this.items = list;
    }
}
