/*
 * Loads one page of a searchable list from the local database for one of many list fragments,
 * chosen by kind, and hands the rows to the main thread. Each branch casts the fragment to the
 * type it expects and queries one DAO. The query gets the search text with "%" strings around it,
 * or with only a trailing "%" in three history lists, plus a count of 30 × page. Each branch then
 * posts a ListUpdateRunnable, UiUpdateTask or ListUpdateTask holding the rows, the reset flag and,
 * for the first two, a view code. When a query returns nothing, a per-fragment flag is set, and
 * after posting every branch sets the fragment's more-pages flag to true. Some branches also clear
 * a refresh or sync flag first.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;
import Util.StaticHelpers;
import Util.UserSession;

import android.util.Log;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

public final class ListLoaderTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 22 each have their own case, and any other value
     * falls to the voucher branch.
     */
    private final int kind;
    private final Fragment fragment;
    private final AppDatabase database;
    /**
     * Multiplied by 30 to form the count passed to every query, so page 1 gives 30 and page 4
     * gives 120.
     */
    private final int page;
    /**
     * Search text from the fragment. Most branches pass it to StaticHelpers.joinStrings between
     * two "%" strings. Kinds 7, 12 and 22 instead pass it to MiscUtils.concatStrings with only a
     * trailing "%".
     */
    private final String query;
    /**
     * Not read here, only passed unchanged to whichever update task is posted.
     */
    private final boolean reset;

    /**
     * The fragment must be of the class that the chosen kind's branch casts to, or run throws
     * ClassCastException.
     */
    public ListLoaderTask(Fragment fragmentT, AppDatabase databaseT, String queryT, int pageT, boolean resetT, int kind) {

        this.kind = kind;

        fragment = fragmentT;
        database = databaseT;
        query = queryT;
        page = pageT;
        reset = resetT;
    }

    @Override
    public final void run() {
        // The number posted as the last argument of ListUpdateRunnable or UiUpdateTask is a view
        // code, not the kind. For kinds 0 to 5 they match, but from kind 6 they differ, for
        // example kind 6 posts 7 and kind 22 posts 25.
        switch (kind) {

            // Label picker. Labels matching the pattern are loaded, and an empty page sets
            // isLoading.
            case 0:

                ChooseLabelFragment chooseLabelFragment = (ChooseLabelFragment) fragment;
                List labelCanditates = database.getLabelDao().getByCompanyAndStatus(StaticHelpers.joinStrings("%", query, "%"), 30 * page);

                if (labelCanditates.size() == 0) {
                    chooseLabelFragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(chooseLabelFragment, reset, labelCanditates, 0));
                chooseLabelFragment.hasMore = true;
                break;

            case 1:

                // Product category picker. Its empty flag is isLoading and its more-pages flag is
                // canLoadMore.
                ChooseProductCategoryDialogFragment  chooseProductCategoryDialogFragment = (ChooseProductCategoryDialogFragment) fragment;
                List productCategoryCandidate = database.getProductCategoryDao().search(StaticHelpers.joinStrings("%", query, "%"), 30 * page);

                if (productCategoryCandidate.size() == 0) {
                    chooseProductCategoryDialogFragment.isLoading = true;
                }


                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(chooseProductCategoryDialogFragment, reset, productCategoryCandidate, 1));
                chooseProductCategoryDialogFragment.canLoadMore = true;
                break;

            case 2:

                List chooseProductList;

                ChooseProductDialogFragment chooseProductDialogFragment = (ChooseProductDialogFragment) fragment;

                // With no categoryId the product picker uses listByCategory, and with one it uses
                // searchPaged filtered by that id. Both pass 1 as the first argument.
                if (chooseProductDialogFragment.categoryId == null) {

                    chooseProductList = database.getProductDao().listByCategory(1, (30 * page), StaticHelpers.joinStrings("%", query, "%"));
                } else {
                    chooseProductList = database.getProductDao().searchPaged(1, (30 * page), StaticHelpers.joinStrings("%", query, "%"), chooseProductDialogFragment.categoryId);
                }

                if (chooseProductList.size() == 0) {
                    chooseProductDialogFragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(chooseProductDialogFragment, reset, chooseProductList , 2));
                chooseProductDialogFragment.canLoadMore = true;
                break;

            case 3:

                ChooseProductListFragment chooseProductListFragment = (ChooseProductListFragment) fragment;

                // Same listByCategory call as the category-less product picker, but with -1 as the
                // first argument instead of 1.
                List salesableList = database.getProductDao().listByCategory(-1, (30 * page), StaticHelpers.joinStrings("%", query, "%"));

                if (salesableList.size() == 0) {
                    chooseProductListFragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(chooseProductListFragment, reset, salesableList , 3));
                chooseProductListFragment.hasMore = true;
                break;

            case 4:

                ChooseProductVariantListFragment chooseProductVariantListFragment = (ChooseProductVariantListFragment) fragment;

                // Variants are searched only within the fragment's productId.
                List productOptionVariant =
                        database.getProductVariantDao().searchByProduct(chooseProductVariantListFragment.productId, StaticHelpers.joinStrings("%", query, "%"), (30 * page));

                if (productOptionVariant.size() == 0) {
                    chooseProductVariantListFragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(chooseProductVariantListFragment, reset, productOptionVariant, 4));
                chooseProductVariantListFragment.hasMore = true;

                break;

            case 5:

                ChooseReceiptDesignDialogFragment chooseReceiptDesignDialogFragment = (ChooseReceiptDesignDialogFragment) fragment;

                // Receipt designs go through the same search(pattern, count) shape as labels and
                // categories.
                List receiptDesignList = database.getReceiptDesignDao().search(StaticHelpers.joinStrings("%", query, "%"), (30 * page));

                if (receiptDesignList.size() == 0) {
                    chooseReceiptDesignDialogFragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(chooseReceiptDesignDialogFragment, reset, receiptDesignList, 5));
                chooseReceiptDesignDialogFragment.hasMore = true;
                break;

            case 6:

                CustomerGroupListFragment customerGroupListFragment = (CustomerGroupListFragment) fragment;

                // Customer groups set isLoadingPaused on an empty page and also clear isRefreshing
                // before posting.
                List customerGroupList  = database.getCustomerGroupDao().search(StaticHelpers.joinStrings("%", query, "%"), 30 * page);

                if (customerGroupList.size() == 0) {
                    customerGroupListFragment.isLoadingPaused = true;
                }

                customerGroupListFragment.isRefreshing = false;

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(customerGroupListFragment, reset, customerGroupList, 7));
                customerGroupListFragment.hasMorePages = true;

                break;

            case 7:

                CustomerTransactionHistoryListFragment customerTransactionHistoryListFragment = (CustomerTransactionHistoryListFragment) fragment;

                // Purchase history for the fragment's customerId uses only a trailing "%" on the
                // query. An empty page sets endReached.
                List transactionItemList  = database.getTransactionItemDao().getByIdAndTime(customerTransactionHistoryListFragment.customerId, MiscUtils.concatStrings(query, "%"), 30 * page);

                if (transactionItemList.size() == 0) {
                    customerTransactionHistoryListFragment.endReached = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(customerTransactionHistoryListFragment, reset, transactionItemList, 8));
                customerTransactionHistoryListFragment.canLoadMore = true;

                break;

            case 8:

                DiscountListFragment discountListFragment = (DiscountListFragment) fragment;

                // Discounts are posted with UiUpdateTask and view code 6 instead of
                // ListUpdateRunnable.
                List discountList = database.getDiscountDao().search(StaticHelpers.joinStrings("%", query, "%"), 30 * page);

                if (discountList.size() == 0) {
                    discountListFragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(discountListFragment, reset, discountList, 6));
                discountListFragment.canLoadMore = true;

                break;

            case 9:

                EmployeeListFragment employeeListFragment = (EmployeeListFragment) fragment;

                // Employees set isLoadingMore on an empty page, and isSyncing is cleared before
                // the rows are posted.
                List employeeList =
                        database.getEmployeeDao().search(StaticHelpers.joinStrings("%", query, "%"), (30 * page));

                if (employeeList.size() == 0) {
                    employeeListFragment.isLoadingMore = true;
                }

                employeeListFragment.isSyncing = false;

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(
                        employeeListFragment, reset, employeeList, 9));

                employeeListFragment.hasMore = true;
                break;

            case 10:

                EmployeeRoleListFragment employeeRoleListFragment = (EmployeeRoleListFragment) fragment;

                // Roles set skipPaging on an empty page and clear loading before posting.
                List employeeRoleList  = database.getEmployeeRoleDao().search(StaticHelpers.joinStrings("%", query, "%"), 30 * page);

                if (employeeRoleList.size() == 0) {
                    employeeRoleListFragment.skipPaging = true;
                }

                employeeRoleListFragment.loading = false;

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(employeeRoleListFragment, reset, employeeRoleList, 10));
                employeeRoleListFragment.hasMore = true;

                break;

            case 11:

                IngredientStockListFragment ingredientStockListFragment = (IngredientStockListFragment) fragment;

                // The fragment's own page field is the DAO's first argument. It is separate from
                // this task's page, which only sizes the count.
                List ingredientStockList = database.getIngredientStockDao().getPagedByKeyword(ingredientStockListFragment.page, 30 * page, StaticHelpers.joinStrings("%", query, "%"));

                if (ingredientStockList.size() == 0) {
                    ingredientStockListFragment.searching = true;
                }

                ingredientStockListFragment.loading = false;

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(ingredientStockListFragment, reset, ingredientStockList, 12));
                ingredientStockListFragment.hasMore = true;
                break;

            case 12:

                IngredientStockUsageHistoryListFragment ingredientStockUsageHistoryListFragment = (IngredientStockUsageHistoryListFragment) fragment;

                // Usage history for the fragment's recordId uses only a trailing "%". Here an
                // empty page sets loading to true.
                List ingredientStockUsageList = database.getIngredientStockUsageDao().searchByIngredientStock(ingredientStockUsageHistoryListFragment.recordId, MiscUtils.concatStrings(query, "%"), 30 * page);

                if (ingredientStockUsageList.size() == 0) {
                    ingredientStockUsageHistoryListFragment.loading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(ingredientStockUsageHistoryListFragment, reset, ingredientStockUsageList, 13));
                ingredientStockUsageHistoryListFragment.canLoadMore = true;

                break;

            case 13:

                ItemStockAddStockHistoryListFragment itemStockAddStockHistoryListFragment = (ItemStockAddStockHistoryListFragment) fragment;

                // Stock additions are limited to the fragment's itemStockId and posted with
                // UiUpdateTask and view code 10.
                List itemStockAddHistoryList = database.getItemStockAddDao().searchByItemStock(itemStockAddStockHistoryListFragment.itemStockId,
                        StaticHelpers.joinStrings("%", query, "%"), 30 * page);

                if (itemStockAddHistoryList.size() == 0) {
                    Log.d("A", "MASUK 0");
                    itemStockAddStockHistoryListFragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(itemStockAddStockHistoryListFragment, reset, itemStockAddHistoryList, 10));
                itemStockAddStockHistoryListFragment.canLoadMore = true;

                break;

            case 14:

                ItemStockProductListFragment itemStockProductListFragment = (ItemStockProductListFragment) fragment;

                // The fragment's sortOption is the first DAO argument. An empty page sets loading,
                // and syncing is cleared before posting.
                List itemStockProductRelationList = database.getItemStockDao().getPagedByKeyword(itemStockProductListFragment.sortOption, 30 * page, StaticHelpers.joinStrings("%", query, "%"));

                if (itemStockProductRelationList.size() == 0) {
                    itemStockProductListFragment.loading =true;
                }

                itemStockProductListFragment.syncing = false;

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(itemStockProductListFragment, reset, itemStockProductRelationList , 14));
                itemStockProductListFragment.hasMore = true;

                break;

            case 15:

                PreviewProductByProductCategoryDialogFragment  previewProductByProductCategoryDialogFragment = (PreviewProductByProductCategoryDialogFragment) fragment;

                // The fragment's productCategoryList value is used both to load one
                // ProductCategory and to filter the products. The category travels with the rows
                // in a ListUpdateTask, which takes no view code.
                ProductCategory productCategory = database.getProductCategoryDao().getById(previewProductByProductCategoryDialogFragment.productCategoryList);

                List chooseProductList1 = database.getProductDao().searchPaged(-1, (30 * page), StaticHelpers.joinStrings("%", query, "%"), previewProductByProductCategoryDialogFragment.productCategoryList);

                if (chooseProductList1.size() == 0) {
                    previewProductByProductCategoryDialogFragment.endReached = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateTask(previewProductByProductCategoryDialogFragment, productCategory, reset, chooseProductList1));
                previewProductByProductCategoryDialogFragment.canLoadMore = true;

                break;

            case 16:

                ProductListFragment productListFragment = (ProductListFragment) fragment;

                // Product list uses the same listByCategory(-1, …) query as kind 3. An empty page
                // sets isLoadingPage, and isSyncing is cleared.
                List productList = database.getProductDao().listByCategory(-1, (30 * page), StaticHelpers.joinStrings("%", query, "%"));

                if (productList.size() == 0) {
                    productListFragment.isLoadingPage = true;
                }

                productListFragment.isSyncing = false;

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(productListFragment, reset, productList, 18));
                productListFragment.hasMore = true;

                break;

            case 17:

                ProductVariantListFragment productVariantListFragment = (ProductVariantListFragment) fragment;

                // Variants for the fragment's filterId are posted with UiUpdateTask and view code
                // 15.
                List productVariantList =
                        database.getProductVariantDao().searchByProduct(productVariantListFragment.filterId, StaticHelpers.joinStrings("%", query, "%"), (30 * page));

                if (productVariantList.size() == 0) {
                    productVariantListFragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(productVariantListFragment, reset, productVariantList, 15));
                productVariantListFragment.hasMore = true;

                break;

            case 18:

                PromoFixedPriceListFragment promoFixedPriceListFragment = (PromoFixedPriceListFragment) fragment;

                List promoFixedPriceList;

                // A status of 1 selects searchActive, and any other status selects searchInactive.
                // Both get DateUtils.nowWib() as the reference time.
                if (promoFixedPriceListFragment.status == 1) {
                    promoFixedPriceList = database.getPromoFixedPriceDao().searchActive(DateUtils.nowWib(), StaticHelpers.joinStrings("%", query, "%"), (30 * page));
                } else {
                    promoFixedPriceList = database.getPromoFixedPriceDao().searchInactive(DateUtils.nowWib(), StaticHelpers.joinStrings("%", query, "%"), (30 * page));
                }

                if (promoFixedPriceList.size() == 0) {
                    // The empty flag for this list is isLoadBlocked.
                    promoFixedPriceListFragment.isLoadBlocked = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(promoFixedPriceListFragment, reset, promoFixedPriceList, 19));
                promoFixedPriceListFragment.canLoadMore = true;

                break;

            case 19:

                SalesTypeListFragment salesTypeListFragment = (SalesTypeListFragment) fragment;

                // Sales types clear isRefreshing before posting, with view code 23.
                List salesTypeList = database.getSalesTypeDao().search(StaticHelpers.joinStrings("%", query, "%"), (30 * page));

                if (salesTypeList.size() == 0) {
                    salesTypeListFragment.isLoading = true;
                }

                salesTypeListFragment.isRefreshing = false;

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(salesTypeListFragment, reset, salesTypeList, 23));
                salesTypeListFragment.hasMore = true;

                break;

            case 20:

                SettingBluetoothPrinterListFragment settingBluetoothPrinterListFragment = (SettingBluetoothPrinterListFragment) fragment;

                // Printers are read through findPage and posted with view code 24.
                List bluetoothPrinterList = database.getBluetoothPrinterDao().findPage(StaticHelpers.joinStrings("%", query, "%"), (30 * page));

                if (bluetoothPrinterList.size() == 0) {
                    settingBluetoothPrinterListFragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(settingBluetoothPrinterListFragment, reset, bluetoothPrinterList, 24));
                settingBluetoothPrinterListFragment.hasMorePages = true;

                break;

            case 21:

                SupplierListFragment supplierListFragment = (SupplierListFragment) fragment;

                List supplierList = database.getSupplierDao().search(StaticHelpers.joinStrings("%", query, "%"), (30 * page));

                if (supplierList.size() == 0) {
                    supplierListFragment.isLoading = true;
                }

                // Suppliers are posted with UiUpdateTask and view code 19.
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(supplierListFragment, reset, supplierList, 19));
                supplierListFragment.canLoadMore = true;

                break;

            case 22:

                TransactionHistoryListFragment transactionHistoryListFragment = (TransactionHistoryListFragment) fragment;

                // Both bounds use the device's current offset. The start bound is the start of its
                // day and the end bound is the last moment of its day, so an endDate of today
                // becomes today 23:59:59.999999999 at the local offset. A null date passes null
                // straight to searchHistory.
                ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();

                OffsetDateTime startT;
                OffsetDateTime endT;

                startT = transactionHistoryListFragment.startDate == null ? null :  OffsetDateTime.of(transactionHistoryListFragment.startDate, LocalTime.MIN, zoneOffset);
                endT = transactionHistoryListFragment.endDate == null ? null : OffsetDateTime.of(transactionHistoryListFragment.endDate, LocalTime.MAX, zoneOffset);

                List<TransactionAndItem> transactionAndItemList = new ArrayList<>();
                List<TransactionAndRelation> transactionAndRelationList;

                // A null serial is passed when showAllDevices is set. Otherwise the cashier serial
                // stored in the user session is passed to searchHistory.
                String cashierSerial = null;

                if (!transactionHistoryListFragment.showAllDevices) {
                    cashierSerial = UserSession.getCashierSerial(transactionHistoryListFragment.context);
                }

                // sortType is read from a static field of TransactionHistoryListFragment, so it is
                // shared by every instance, not taken from this fragment.
                transactionAndRelationList = database
                        .getTransactionItemDao()
                        .searchHistory(cashierSerial, MiscUtils.concatStrings(query, "%"), startT, endT, TransactionHistoryListFragment.sortType, 30 * page);

                Log.d("HALO HIS", "urut 3");

                if (transactionAndRelationList.size() == 0) {
                    transactionHistoryListFragment.isLoading = true;
                }

                Log.d("HALO HIS", "urut 4");

                // Each transaction triggers one more query for its items, so a page of n
                // transactions costs n + 1 queries. Each result is wrapped with its shift name
                // into a TransactionAndItem.
                for (TransactionAndRelation transactionAndRelation: transactionAndRelationList) {
                    ArrayList transactionItemAndRelationList = database.getTransactionItemDao().getItemsByTransaction(transactionAndRelation.getId());
                    transactionAndItemList.add(new TransactionAndItem(
                            transactionAndRelation,
                            transactionItemAndRelationList,
                            transactionAndRelation.getShiftName()));
                }

                Log.d("HALO HIS", "urut 5");

                // The assembled TransactionAndItem list is posted, not the raw query result. It
                // has one entry per transaction, so it is empty exactly when isLoading was set
                // above.
                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(transactionHistoryListFragment, reset, transactionAndItemList, 25));
                transactionHistoryListFragment.hasMorePages = true;

                break;

            default:

                // Any kind outside 0 to 22 reaches here and must carry a VoucherListFragment.
                // Status 1 selects active vouchers, and any other status selects inactive ones.
                VoucherListFragment voucherListFragment = (VoucherListFragment) fragment;

                List voucherList;

                if (voucherListFragment.status == 1) {
                    // Unlike the promo branch, the voucher queries get OffsetDateTime.now() as the
                    // reference time, not DateUtils.nowWib().
                    voucherList = database.getVoucherDao().searchActive(OffsetDateTime.now(), StaticHelpers.joinStrings("%", query, "%"), (30 * page));
                }else
                {
                    voucherList = database.getVoucherDao().searchInactive(OffsetDateTime.now(), StaticHelpers.joinStrings("%", query, "%"), (30 * page));
                }

                if (voucherList.size() == 0) {
                    voucherListFragment.loading = true;

                }

                AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(voucherListFragment, reset, voucherList, 26));
                voucherListFragment.hasMore = true;

                break;
        }


    }
}
