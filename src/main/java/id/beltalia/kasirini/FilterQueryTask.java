/*
 * Runs one paged, text-filtered database query and posts the rows to a list or picker fragment.
 * The type chooses both the fragment class and the DAO call. Each branch queries with an offset of
 * page times 30 and sets a flag on the fragment when the page comes back empty. It then queues a
 * UI-update runnable on the main-thread executor with the clear flag and the rows, and afterwards
 * sets the fragment's load-more flag. The bill list branch also pairs transactions with their
 * items and filters them before posting. Types outside 0 to 15 fall through to the unit list.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.util.Log;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;


/**
 * run queries the DAOs synchronously and reaches views only through the main-thread executor.
 */
public final class FilterQueryTask implements Runnable {
    /**
     * Selects the branch in run. It is not the same number as the code each branch passes to its
     * UI-update runnable: type 6 passes 8 and type 8 passes 6.
     */
    public final int type;
    public final Fragment fragment;
    public final AppDatabase database;
    public final String query;
    /**
     * Page index. The DAO offset is page * 30, so page 0 starts at row 0 and page 2 at row 60.
     */
    public final int page;
    /**
     * Passed unchanged to the UI-update runnable of every branch.
     */
    public final boolean clear;

    /**
     * dataType is the last parameter but is stored in type. Callers must pass the fragment class
     * that this type's branch casts to, or run throws ClassCastException.
     */
    public FilterQueryTask(Fragment fragment, AppDatabase database, String query, int page, boolean clear, int dataType) {
        type = dataType;
        this.fragment = fragment;
        this.database = database;
        this.query = query;
        this.page = page;
        this.clear = clear;
    }

    @Override
    public final void run() {
        // The fields are copied to locals once, so every branch reads the same values.
        boolean clear = this.clear;
        int page = this.page;
        String query = this.query;
        AppDatabase database = this.database;

        //noinspection EnhancedSwitchMigration
        switch (type) {
            case 0: {
                ChooseEmployeeDialogFragment fragment = (ChooseEmployeeDialogFragment) this.fragment;
                boolean withOwner = fragment.withOwner;

                List data;
                if (withOwner) {
                    // withOwner picks between two employee DAO queries. Both receive the query
                    // placed between two "%" pieces by joinStrings, plus the same offset.
                    data = database.getEmployeeDao().getByRoleAndStatus(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                } else {
                    data = database.getEmployeeDao().getByCompanyAndStatus(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                }

                // An empty page sets isLoading to true. Every branch repeats this with the
                // fragment's own flag name: loading, endReached, filtering, loadingInProgress or
                // isRequestPending.
                if (data.size() == 0) {
                    fragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 0));
                // Set after the UI runnable is queued, and set to true whatever the page size was.
                fragment.canLoadMore = true;
                return;
            }
            case 1: {
                ChooseEmployeeRoleDialogFragment fragment = (ChooseEmployeeRoleDialogFragment) this.fragment;
                int j = ChooseEmployeeRoleDialogFragment.INITIAL_PAGE;

                List data = database.getEmployeeRoleDao().searchEmployeeRoles(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                if (data.size() == 0) {
                    fragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 1));
                fragment.canLoadMore = true;
                return;
            }
            case 2: {
                ChooseIngredientDialogFragment fragment = (ChooseIngredientDialogFragment) this.fragment;
                int j = id.beltalia.kasirini.ChooseIngredientDialogFragment.INITIAL_PAGE;

                // The ingredient search takes a leading 1, then the offset, then the wrapped
                // query; the argument order differs from one DAO to the next.
                List data = database.getIngredientDao().searchIngredients(1, page * 30, Util.StaticHelpers.joinStrings("%", query, "%"));
                if (data.size() == 0) {
                    fragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 2));
                fragment.canLoadMore = true;
                return;
            }
            case 3: {
                ChooseItemDialogFragment fragment = (ChooseItemDialogFragment) this.fragment;
                int pageStart = ChooseItemDialogFragment.PAGE_START;

                List data = database.getItemStockDao().findByProduct(page * 30, Util.StaticHelpers.joinStrings("%", query, "%"));
                if (data.size() == 0) {
                    fragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 3));
                // The item, payment method and printer pickers record more pages through hasMore
                // or hasMorePages rather than canLoadMore.
                fragment.hasMore = true;
                return;
            }
            case 4: {
                ChoosePaymentMethodDialogFragment fragment = (ChoosePaymentMethodDialogFragment) this.fragment;
                int initialPage = ChoosePaymentMethodDialogFragment.INITIAL_PAGE;

                List data = database.getPaymentMethodDao().searchPaymentMethods(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                if (data.size() == 0) {
                    fragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 4));
                fragment.hasMorePages = true;
                return;
            }
            case 5: {
                ChoosePrinterDialogFragment fragment = (ChoosePrinterDialogFragment) this.fragment;

                List data = database.getPrinterDao().searchPrinters(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                if (data.size() == 0) {
                    fragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 5));
                fragment.hasMorePages = true;
                return;
            }
            case 6: {
                IngredientStockOpnameHistoryListFragment fragment = (IngredientStockOpnameHistoryListFragment) this.fragment;

                // Cases 6 to 8 limit the search to one stock record id taken from the fragment.
                // Unlike the other branches, they pass the query with only a trailing "%" via
                // concatStrings.
                List data = database.getIngredientStockOpnameDao().searchIngredientStockOpnameHistory(fragment.recordId, Util.MiscUtils.concatStrings(query, "%"), page * 30);

                if (data.size() == 0) {
                    fragment.loading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 8));
                fragment.canLoadMore = true;
                return;
            }
            case 7: {
                IngredientStockWastedHistoryListFragment fragment = (IngredientStockWastedHistoryListFragment) this.fragment;
                int flag = IngredientStockWastedHistoryListFragment.DEFAULT_FLAG;

                List data = database.getIngredientStockWasteDao().searchIngredientStockWastedHistory(fragment.ingredientStockId, Util.MiscUtils.concatStrings(query, "%"), page * 30);
                if (data.size() == 0) {
                    fragment.endReached = true;
                }

                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 9));
                fragment.canLoadMore = true;
                return;
            }
            case 8: {
                ItemStockOpnameStockHistoryListFragment fragment = (ItemStockOpnameStockHistoryListFragment) this.fragment;
                int defaultValue = ItemStockOpnameStockHistoryListFragment.DEFAULT_VALUE;

                List data = database.getItemStockOpnameDao().searchItemStockOpnameHistory(fragment.itemStockId, Util.MiscUtils.concatStrings(query, "%"), page * 30);
                if (data.size() == 0) {
                    fragment.loading = true;
                }

                // This branch and types 10, 12 and 15 use the app.dispatch UiUpdateTask rather
                // than the one in this package.
                AppExecutors.getInstance().mainThread.execute(new app.dispatch.UiUpdateTask(fragment, clear, data, 6));
                fragment.hasMore = true;
                return;
            }
            case 9: {
                POSBillListFragment fragment = (POSBillListFragment) this.fragment;
                int initialPage = POSBillListFragment.INITIAL_PAGE;

                // Looks up the transaction stored as active in UserSession. When one exists, its
                // items are loaded and kept on the fragment as activeTransaction, separate from
                // the posted list.
                Transaction transaction = database.getTransactionItemDao().getWithRelations(UserSession.getActiveTransaction(fragment.context));
                if (transaction != null) {
                    // Item rows are fetched through getByCustomerId with the transaction id, the
                    // same call used for each bill below.
                    List<TransactionItemAndRelation> itemAndRelations = database.getTransactionItemDao().getByCustomerId(transaction.getId());
                    fragment.activeTransaction = new TransactionAndItem(transaction, itemAndRelations);
                }

                List<Transaction> data;
                List<TransactionItemAndRelation> itemAndRelations;
                TransactionAndItem transactionAndItem;
                List<TransactionAndItem> dataAndItem = new ArrayList<>();
                List<TransactionAndItem> data2 = new ArrayList<>();
                // showAllBills picks getByFilterPage over getByFilters. Both take the active
                // transaction id (null becomes an empty string), the cashier serial, the wrapped
                // query and the offset.
                if (fragment.showAllBills) {
                    String activeTransaction = UserSession.getActiveTransaction(fragment.context);
                    data = database.getTransactionItemDao().getByFilterPage(activeTransaction != null ? activeTransaction : "", UserSession.getCashierSerial(fragment.context), Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                } else {
                    String activeTransaction = UserSession.getActiveTransaction(fragment.context);
                    data = database.getTransactionItemDao().getByFilters(activeTransaction != null ? activeTransaction : "", UserSession.getCashierSerial(fragment.context), Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                }

                // A bill is posted only if it has at least one item and the summed quantity of its
                // items with no canceledAt equals getTotalItem, compared with
                // DateUtils.isEqualDouble. For example, totalItem 3 with items of quantity 2 and 1
                // is kept. If the 1 is canceled, the sum is 2 and the bill is dropped.
                for (Transaction item : data) {
                    itemAndRelations = database.getTransactionItemDao().getByCustomerId(item.getId());

                    if (itemAndRelations.size() > 0) {
                        double totalItem = item.getTotalItem();
                        double totalQty = 0;

                        for (TransactionItem itemAndRelation : itemAndRelations) {
                            if (itemAndRelation.getCanceledAt() == null) {
                                totalQty += itemAndRelation.getQuantity();
                            }
                        }

                        // Logs the customer name, the counted quantity and the stored total for
                        // each bill that has items.
                        Log.d("CHECKSYNC2", item.getCustomerName() + "/" + totalQty + "/" + totalItem);

                        if (DateUtils.isEqualDouble(totalItem, totalQty)) {
                            transactionAndItem = new TransactionAndItem(item, itemAndRelations);
                            dataAndItem.add(transactionAndItem);
                        }
                    }
                }

                // The empty check uses the raw query result, not the filtered list, so a page
                // whose bills are all dropped still does not set isLoading.
                if (data.size() == 0) {
                    fragment.isLoading = true;
                }

                // Posts through FragmentListUpdater with code 8, the same updater that the unit
                // list fallback uses with code 13.
                AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(fragment, clear, dataAndItem, 8));
                fragment.hasMorePages = true;
                return;
            }
            case 10: {
                PaymentMethodListFragment fragment = (PaymentMethodListFragment) this.fragment;
                int noOffset = PaymentMethodListFragment.NO_OFFSET;

                List data = database.getPaymentMethodDao().searchPaymentMethods(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);

                if (data.size() == 0) {
                    fragment.isLoading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new app.dispatch.UiUpdateTask(fragment, clear, data, 7));
                fragment.canLoadMore = true;
                return;
            }
            case 11: {
                PointProductVariantListFragment fragment = (PointProductVariantListFragment) this.fragment;
                int defaultPage = PointProductVariantListFragment.DEFAULT_PAGE;

                List data = database.getPointItemDao().findByPointAndType(fragment.productId, Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                if (data.size() == 0) {
                    fragment.loading = true;
                }

                // Logs the page size under the POINT tag before posting.
                Log.d("POINT", data.size() + "/1");
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 13));
                fragment.hasMore = true;
                return;
            }
            case 12: {
                PointRewardListFragment fragment = (PointRewardListFragment) this.fragment;
                int defaultOffset = PointRewardListFragment.defaultOffset;

                List data = database.getPointRewardDao().searchByName(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                if (data.size() == 0) {
                    fragment.loadingInProgress = true;
                }

                AppExecutors.getInstance().mainThread.execute(new app.dispatch.UiUpdateTask(fragment, clear, data, 10));
                fragment.canLoadMore = true;
                return;
            }
            case 13: {
                PreviewEmployeeByEmployeeRoleDialogFragment fragment = (PreviewEmployeeByEmployeeRoleDialogFragment) this.fragment;
                int j = PreviewEmployeeByEmployeeRoleDialogFragment.INITIAL_PAGE;

                // The role is read before the employee page and sent with it to
                // RefreshDataRunnable instead of a UiUpdateTask.
                EmployeeRole employeeRole = database.getEmployeeRoleDao().findById(fragment.employeeRoleId);

                List data = database.getEmployeeDao().getByCompanyAndSearch(Util.StaticHelpers.joinStrings("%", query, "%"), fragment.employeeRoleId, page * 30);
                if (data.size() == 0) {
                    fragment.loading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new RefreshDataRunnable(fragment, employeeRole, clear, data));
                fragment.hasMore = true;
                return;
            }
            case 14: {
                ProductCategoryList fragment = (ProductCategoryList) this.fragment;
                int defaultPage = ProductCategoryList.DEFAULT_PAGE;

                List data = database.getProductCategoryDao().searchProductCategories(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                if (data.size() == 0) {
                    fragment.filtering = true;
                }

                // Only this branch also resets loading to false before queuing the update.
                fragment.loading = false;
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(fragment, clear, data, 14));
                fragment.hasMore = true;
                return;
            }
            case 15: {
                SettingReceiptDesignListFragment fragment = (SettingReceiptDesignListFragment) this.fragment;
                int defaultValue = SettingReceiptDesignListFragment.DEFAULT_VALUE;

                List data = database.getReceiptDao().findPage(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
                if (data.size() == 0) {
                    fragment.loading = true;
                }

                AppExecutors.getInstance().mainThread.execute(new app.dispatch.UiUpdateTask(fragment, clear, data, 12));
                fragment.canLoadMore = true;
                return;
            }
        }

        {
            // Reached for any type not handled above, including negative values.
            UnitListFragment fragment = (UnitListFragment) this.fragment;
            int defaultIndex = UnitListFragment.DEFAULT_INDEX;

            List data = database.getUnitDao().searchUnits(Util.StaticHelpers.joinStrings("%", query, "%"), page * 30);
            if (data.size() == 0) {
                fragment.isRequestPending = true;
            }

            AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(fragment, clear, data, 13));
            fragment.canLoadMore = true;
        }
    }
}
