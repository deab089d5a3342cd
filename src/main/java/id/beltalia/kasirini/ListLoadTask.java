/*
 * Loads one page of search results from the Room database off the main thread, then posts the rows
 * to a UI runnable on the main thread. The type code chooses the fragment class, the DAO query and
 * the updater. The keyword is turned into a pattern with "%" markers, page times 30 goes to the
 * query, and reload is forwarded so the updater can tell a fresh search from an appended page.
 * After posting, every branch except the last also writes the fragment's paging flags from this
 * background thread. The transaction history type hands the whole load to another task inside a
 * database transaction.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.report2.ItemStockDao;

public final class ListLoadTask implements Runnable {
  public final int type;
  public final Fragment fragment;
  public final AppDatabase database;
  public final String keyword;
  /**
   * Passed unchanged to the main-thread updater; this task does not read it itself.
   */
  public final boolean reload;
  /**
   * Multiplied by 30 before it reaches the DAO, so page 0 gives 0, page 1 gives 30 and page 3
   * gives 90.
   */
  public final int page;

  public ListLoadTask(
      Fragment fragment,
      AppDatabase database,
      String keyword,
      int page,
      boolean reload, int type
  ) {
    this.type = type;
    this.fragment = fragment;
    this.database = database;
    this.keyword = keyword;
    this.page = page;
    this.reload = reload;
  }

  @Override
  public final void run() {
      switch(type) {
          case 0:
              ChooseOptionDialogFragment optionDialogFragment = ((ChooseOptionDialogFragment) fragment);
              List options;

              // StaticHelpers.joinStrings receives the keyword between two "%" strings, the usual
              // form of a contains-match pattern, and the query also receives the value page * 30.
              options = database.optionDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), page * 30);
              // An empty page sets isLoading to true before the rows are posted; a non-empty page
              // leaves the flag as it was.
              if(options.size() == 0)
              {
                  optionDialogFragment.isLoading = true;
              }
              // Updater code 1 tells FragmentListUpdater which fragment kind it serves; the other
              // branches pass their own codes.
              AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(optionDialogFragment, reload, options, 1));
              optionDialogFragment.canLoadMore = true;

              return;
          case 1:
              ChooseSalesTypeDialogFragment typeDialogFragment = ((ChooseSalesTypeDialogFragment) fragment);
              List list;

              list = database.salesTypeDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), page * 30);
              if(list.size() == 0)
              {
                  typeDialogFragment.loading = true;
              }
              AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(typeDialogFragment, reload, list, 2));
              typeDialogFragment.hasMore = true;

              return;
          case 2:
              ChooseSupplierDialogFragment supplierDialogFragment = ((ChooseSupplierDialogFragment) fragment);
              List suppliers;

              suppliers = database.supplierDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), page * 30);
              if(suppliers.size() == 0)
              {
                  supplierDialogFragment.loading = true;
              }
              AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(supplierDialogFragment, reload, suppliers, 3));
              supplierDialogFragment.hasMore = true;

              return;
          case 3:
              ChooseUnitDialogFragment unitDialogFragment = ((ChooseUnitDialogFragment) fragment);
              List units;

              units = database.unitDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), page * 30);
              if(units.size() == 0)
              {
                  unitDialogFragment.loading = true;
              }
              // Units use ListUpdateTask, which receives the keyword instead of an updater code.
              AppExecutors.getInstance().mainThread.execute(new ListUpdateTask(unitDialogFragment, reload, keyword, units));
              unitDialogFragment.hasMorePages = true;

              return;
          case 4:
              CompositionProductListFragment productListFragment = ((CompositionProductListFragment) fragment);
              List iProducts;

              iProducts = database.getCompositionDao().searchProducts(Util.StaticHelpers.joinStrings("%", keyword, "%"), page * 30);
              if( iProducts.size() == 0 ) {
                  productListFragment.isLoading = true;
              }
              AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(productListFragment, reload, iProducts,  6));
              productListFragment.hasMore = true;

              return;
          case 5:
              CustomerListFragment customerListFragment = ((CustomerListFragment) fragment);
              List customers;

              customers = database.customerDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), page * 30);
              if(customers.size() == 0)
              {
                  customerListFragment.isSearching = true;
              }
              // Customers also clear their loading flag here, and an empty page sets isSearching
              // rather than a loading flag.
              customerListFragment.loading = false;
              AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(customerListFragment, reload, customers, 4));
              customerListFragment.hasMore = true;

              return;
          case 6:
              IngredientStockAddHistoryListFragment stockAddHistoryListFragment = ((IngredientStockAddHistoryListFragment) fragment);
              List addHistories;

              // History lists are filtered by the owning stock id, and concatStrings only appends
              // "%" after the keyword, a prefix-style pattern rather than the contains pattern
              // used above.
              addHistories = database.getIngredientStockAddDao().searchByStock(stockAddHistoryListFragment.ingredientStockId, MiscUtils.concatStrings(keyword, "%"), page * 30);
              if(addHistories.size() == 0)
              {
                  stockAddHistoryListFragment.loading = true;
              }
              AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(stockAddHistoryListFragment, reload, addHistories, 11));
              stockAddHistoryListFragment.hasMore = true;

              return;
          case 7:
              ItemStockProductVariantListFragment variantListFragment = ((ItemStockProductVariantListFragment) fragment);
              List sVariants;

              ItemStockDao itemStockDao = database.itemStockDao();
              // Variants are read with the fragment's current sortOption and productId, and the
              // pattern is built before the call.
              int sortOption = variantListFragment.sortOption;
              String pattern = Util.StaticHelpers.joinStrings("%", keyword, "%");
              sVariants = itemStockDao.findPageByFilter(sortOption, page * 30, variantListFragment.productId, pattern);
              if( sVariants.size() == 0 ) {
                  variantListFragment.loading = true;
              }
              AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(variantListFragment, reload, sVariants, 15));
              variantListFragment.hasMore = true;

              return;
          case 8:
              ItemStockUsedStockHistoryListFragment historyListFragment = ((ItemStockUsedStockHistoryListFragment) fragment);
              List usedStockHistories;

              // Used and wasted histories filter by the fragment's itemId and use the same
              // trailing-"%" keyword as the ingredient history.
              usedStockHistories = database.getItemStockUsageDao().findByBranchPage(historyListFragment.itemId, MiscUtils.concatStrings(keyword, "%"), page * 30);
              if(usedStockHistories.size() == 0)
              {
                  historyListFragment.loading = true;
              }
              AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(historyListFragment, reload, usedStockHistories, 5));
              historyListFragment.canLoadMore = true;

              return;
          case 9:
              ItemStockWastedStockHistoryListFragment stockHistoryListFragment = ((ItemStockWastedStockHistoryListFragment) fragment);
              List wastedStockHistories;

              wastedStockHistories = database.getItemStockWasteDao().getByItemAndPeriod(stockHistoryListFragment.itemId, MiscUtils.concatStrings(keyword, "%"), page * 30);
              if(wastedStockHistories.size() == 0)
              {
                  stockHistoryListFragment.isLoading = true;
              }
              AppExecutors.getInstance().mainThread.execute(new ListUpdateRunnable(stockHistoryListFragment, reload, wastedStockHistories, 16));
              stockHistoryListFragment.canLoadMore = true;

              return;
          case 10:
              POSProductCategoryFragment productCategoryFragment = ((POSProductCategoryFragment) fragment);
              List fCategories;

              fCategories = database.productCategoryDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), page * 30);
              if(fCategories.size() == 0)
              {
                  productCategoryFragment.loading = true;
              }
              AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(productCategoryFragment, reload, fCategories, 9));
              productCategoryFragment.canLoadMore = true;

              return;
          // Any type above 10 loads the transaction history: ListLoaderTask with code 22 runs
          // through runInTransaction, so its queries share one database transaction, and this
          // branch posts nothing itself.
          default:
              TransactionHistoryListFragment historyListFragment2 = ((TransactionHistoryListFragment) fragment);

              database.runInTransaction(new ListLoaderTask(historyListFragment2, database, keyword, page, reload,  22));

              return;
      }
  }
}
