/*
 * Runs one fragment job chosen by an integer action code. The constructor stores the code, a
 * target Fragment and an untyped data object, and run() switches on the code, casting both to the
 * types that branch expects. Branches that receive an AppDatabase read or write through its DAOs,
 * then post a follow-up runnable with the results to the AppExecutors mainThread executor.
 * Branches that receive a List update the fragment directly: its current selection, its
 * before/after arrows and its label, then call refresh(). Codes 0 through 28 each have a case, and
 * any other value falls to the default branch.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ProductAndVariant;
import id.beltalia.kasirini.model.relation.ProductableOptionAndOption;
import app.background.ReportUiTask;
import app.report2.PaymentMethodDao;
import app.report2.ProductCategoryDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-use Runnable whose behaviour depends entirely on the three final fields set in the
 * constructor. The pairing of action code, fragment type and data type is a precondition: every
 * branch casts without checking, so a mismatched combination throws ClassCastException inside
 * run().
 */
public final class FragmentListTask implements Runnable {
    /**
     * Selects the switch branch in run(); values 0 to 28 have their own case, and everything else,
     * negatives included, reaches the default branch.
     */
    public final int action;
    /**
     * Target screen, cast in each branch to one concrete fragment class; branches read and write
     * its public fields and views directly.
     */
    public final Fragment fragment;
    /**
     * Either an AppDatabase, for branches that query or save, or a List of rows, for branches that
     * only update views; the branch decides which cast applies.
     */
    public final Object data;

    /**
     * Performs exactly one branch of work and returns; nothing is retried or reported back to the
     * caller, so failures surface only as exceptions thrown on whichever thread runs this task.
     */
    @Override
    public final void run() {
        // Fallback captions shown when a report fragment has no selected row. A branch replaces
        // its own local copy with the selected row's name only when the selection is non-null, so
        // each run starts from these defaults.
        String allItemsLabel = "Semua Item";
        String allItemStocksLabel = "Semua Stok Item";
        String allIngredientsLabel = "Semua Bahan";
        String allCategoriesLabel = "Semua Kategori";
        String allPaymentMethodsLabel = "Semua Metode Pembayaran";
        String allSalesTypesLabel = "Semua Jenis Penjualan";
        // Local copies of the fields, read once so every branch casts the same references.
        Fragment fragment = this.fragment;
        Object data = this.data;
        // Cases 0 to 4 serve product and promo forms. The remaining cases serve report fragments,
        // either by loading a page of rows from the database or by applying an already loaded list
        // to the fragment's views.
        switch (this.action) {
            // Validates and saves a product's SKU edit. All four conflict lookups run before
            // anything is written, so the follow-up task receives every conflict at once, not just
            // the first one found.
            case 0:
                ProductableDetailFormFragment productableDetailFormFragment = (ProductableDetailFormFragment) fragment;
                AppDatabase appDatabase = (AppDatabase) data;
                int detailMode = ProductableDetailFormFragment.DEFAULT_MODE;

                productableDetailFormFragment.getClass();
                // Loads the item-stock record tied to the edited product. Its id is needed by the
                // next-but-one lookup, and the same object is the one modified and saved below.
                ItemStock itemStock = appDatabase.getItemStockDao().getByProductId(productableDetailFormFragment.productableDetail.getId());
                // Looks for another product already using this code. The product's own id is
                // passed as the DAO's second argument alongside the code.
                Product productByCode = appDatabase.getProductDao().findByCode(productableDetailFormFragment.productableDetail.getCode(), productableDetailFormFragment.productableDetail.getId());
                // Checks the item-stock table for the same SKU, passing the item-stock id rather
                // than the product id as the second argument.
                Product itemStockProduct = appDatabase.getItemStockDao().findProductBySku(productableDetailFormFragment.productableDetail.getSku(), itemStock.getId());
                // Repeats the SKU check against products, again with the edited product's own id
                // as the second argument.
                Product productBySku = appDatabase.getProductDao().findBySku(productableDetailFormFragment.productableDetail.getSku(), productableDetailFormFragment.productableDetail.getId());
                // Also checks ingredient stock for the SKU, so a SKU counts as taken if any of the
                // product, item-stock or ingredient tables report a match.
                IngredientStock ingredientBySku = appDatabase.getIngredientStockDao().findBySku(productableDetailFormFragment.productableDetail.getSku(), productableDetailFormFragment.productableDetail.getId());
                // Save only when neither the code nor the SKU is already taken elsewhere
                if (!(productByCode != null || itemStockProduct != null || productBySku != null || ingredientBySku != null)) {
                    // Copies the new SKU onto the item-stock row so it matches the product being
                    // saved.
                    itemStock.setSku(productableDetailFormFragment.productableDetail.getSku());
                    // Stamps the change time from DateUtils.nowWib() and records which employee
                    // edited the row, taken from the session of the form's context.
                    itemStock.setUpdatedAt(Util.DateUtils.nowWib());
                    itemStock.setUpdatableId(Util.UserSession.getActiveEmployee(productableDetailFormFragment.context));
                    // The Java literal yields the text App\Employee with a single backslash; it is
                    // stored as the type of the updater recorded on the line above.
                    itemStock.setUpdatableType("App\\Employee");
                    // Clears the sync flag on the item-stock row as part of every local save.
                    itemStock.setSync(false);
                    // Writes the item-stock row first, then the product itself; both writes happen
                    // only inside this conflict-free branch.
                    appDatabase.getItemStockDao().update(itemStock);
                    appDatabase.getProductDao().update(productableDetailFormFragment.productableDetail);
                }
                // Posted whether or not the save happened. The four lookup results travel with it,
                // each null when no conflict was found, so the main-thread side can react to
                // whichever ones are non-null.
                ProductSkuCheckTask productSkuCheckTask = new ProductSkuCheckTask(productableDetailFormFragment, productByCode, itemStockProduct, productBySku, ingredientBySku, 0);
                Util.AppExecutors.getInstance().mainThread.execute(productSkuCheckTask);
                return;
            // Loads the labels attached to the form's salesable, keyed by its id, and hands the
            // list to the main thread.
            case 1:
                ProductableLabelFormFragment productableLabelFormFragment = (ProductableLabelFormFragment) fragment;
                AppDatabase labelDatabase = (AppDatabase) data;
                int labelMode = ProductableLabelFormFragment.DEFAULT_MODE;

                ArrayList labels = labelDatabase.getLabelDao().getBySalesableId(productableLabelFormFragment.salesable.getId());
                // DatabaseTask with code 6 carries the loaded labels back to the label form.
                // Building it after the query has returned means it always holds the finished
                // list.
                DatabaseTask databaseTask = new DatabaseTask(productableLabelFormFragment, labels, 6);
                Util.AppExecutors.getInstance().mainThread.execute(databaseTask);
                return;
            // Applies a loaded list of option links to the option form. Nothing happens if the
            // fragment is no longer added, so results that arrive after the screen has gone are
            // dropped.
            case 2:
                ProductableOptionFormFragment productableOptionFormFragment = (ProductableOptionFormFragment) fragment;
                List list = (List) data;
                int optionRequestCode = ProductableOptionFormFragment.DEFAULT_REQUEST_CODE;
                if (productableOptionFormFragment.isAdded()) {
                    // Both backing lists are emptied and the adapter told before refilling, so no
                    // entries from an earlier load remain; duplicates inside the new list are kept
                    // as they are.
                    productableOptionFormFragment.optionList.clear();
                    productableOptionFormFragment.selectedOptions.clear();
                    productableOptionFormFragment.adapter.notifyDataSetChanged();
                    // optionList keeps the link objects while selectedOptions gets the Option
                    // inside each link, one per element, in the same order.
                    productableOptionFormFragment.optionList.addAll(list);
                    ArrayList optionItems = new ArrayList();
                    // Unchecked cast: every element of the data list must be a
                    // ProductableOptionAndOption, or the loop throws ClassCastException at the
                    // first element of another type.
                    for (ProductableOptionAndOption productableOptionAndOption : (List<ProductableOptionAndOption>) list) {
                        optionItems.add(productableOptionAndOption.getOption());
                        // Writes each option id to the debug log under the tag HALO9; this has no
                        // effect on the lists.
                        Log.d("HALO9", productableOptionAndOption.getOption().getId());
                    }
                    productableOptionFormFragment.selectedOptions.addAll(optionItems);
                    // Second notification so the adapter redraws with the refilled lists.
                    productableOptionFormFragment.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Saves the buy-get promo held by the form, then posts RunnableTask code 24 with the
            // form to the main thread. Posting after save() returns means that task runs only once
            // the write has completed.
            case 3:
                PromoBuyGetFormFragment promoBuyGetFormFragment = (PromoBuyGetFormFragment) fragment;
                AppDatabase buyGetDatabase = (AppDatabase) data;
                int buyGetNoId = PromoBuyGetFormFragment.NO_ID;

                buyGetDatabase.getPromoDao().save(promoBuyGetFormFragment.promo);
                Util.RunnableTask runnableTask = new Util.RunnableTask(24, promoBuyGetFormFragment);
                Util.AppExecutors.getInstance().mainThread.execute(runnableTask);
                return;
            // Same save-then-notify sequence as the buy-get case, for the fixed-price promo form,
            // but posting RunnableTask code 28.
            case 4:
                PromoFixedPriceFormFragment promoFixedPriceFormFragment = (PromoFixedPriceFormFragment) fragment;
                AppDatabase fixedPriceDatabase = (AppDatabase) data;
                int fixedPriceIndex = PromoFixedPriceFormFragment.DEFAULT_INDEX;

                fixedPriceDatabase.getPromoDao().save(promoFixedPriceFormFragment.promo);
                Util.RunnableTask fixedPriceTask = new Util.RunnableTask(28, promoFixedPriceFormFragment);
                Util.AppExecutors.getInstance().mainThread.execute(fixedPriceTask);
                return;
            // Finds where the selected category sits in the category ordering and stores it in
            // itemIndex before reloading. For example, getPosition returning 4 leaves itemIndex at
            // 3, while a negative result is left unchanged.
            case 5:
                ReportCategorySummaryFragment reportCategorySummaryFragment = (ReportCategorySummaryFragment) fragment;
                AppDatabase categorySummaryDatabase = (AppDatabase) data;
                int categorySummaryDefault = ReportCategorySummaryFragment.DEFAULT_VALUE;

                reportCategorySummaryFragment.getClass();
                // Reads the selected category's id, so selectedCategory must be set before this
                // action is queued.
                reportCategorySummaryFragment.itemIndex = categorySummaryDatabase.getProductCategoryDao().getPosition(reportCategorySummaryFragment.selectedCategory.getId());
                int categoryIndex = reportCategorySummaryFragment.itemIndex;
                // A found position is shifted back by one before loading
                if (categoryIndex >= 0) {
                    reportCategorySummaryFragment.itemIndex = categoryIndex - 1;
                }
                // Called after itemIndex has been adjusted, so the load sees the shifted value.
                reportCategorySummaryFragment.loadItems();
                return;
            // Fetches one page of categories for the monthly favourite-item report, keyed by the
            // fragment's itemIndex, and posts it with FragmentTaskRunner code 19.
            case 6:
                ReportMonthlyCategoryFavouriteItemFragment reportMonthlyCategoryFavouriteItemFragment = (ReportMonthlyCategoryFavouriteItemFragment) fragment;
                AppDatabase monthlyCategoryDatabase = (AppDatabase) data;
                int monthlyCategoryIndex = reportMonthlyCategoryFavouriteItemFragment.itemIndex;
                ProductCategoryDao monthlyCategoryDao = monthlyCategoryDatabase.getProductCategoryDao();
                // Both -2 and -1 fetch page 0, while any other value is used as the page argument
                // directly. For example, itemIndex 3 calls getPage(3) and itemIndex -1 calls
                // getPage(0).
                List page = monthlyCategoryIndex == -2 ? monthlyCategoryDao.getPage(0) : monthlyCategoryIndex == -1 ? monthlyCategoryDao.getPage(0) : monthlyCategoryDao.getPage(reportMonthlyCategoryFavouriteItemFragment.itemIndex);
                // Index -1 puts an "uncategorized" entry in front of the first page
                if (monthlyCategoryIndex == -1) {
                    ProductCategory productCategory = new ProductCategory();
                    productCategory.setId("");
                    productCategory.setName("Tanpa Kategori");
                    // Inserting at position 0 moves every fetched category one place later. The
                    // list returned by getPage must accept add, or an
                    // UnsupportedOperationException is thrown.
                    page.add(0, productCategory);
                }
                // The page, possibly with the extra first entry, is handed over whole; this branch
                // does not touch the fragment's views.
                FragmentTaskRunner fragmentTaskRunner = new FragmentTaskRunner(reportMonthlyCategoryFavouriteItemFragment, page, 19);
                Util.AppExecutors.getInstance().mainThread.execute(fragmentTaskRunner);
                return;
            // Applies a category list to the monthly category graph. Offset -2 means no category
            // is selected; any other offset takes the first list element as the selection.
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides an arrow but keeps
            // its layout space.
            case 7:
                ReportMonthlyCategoryGraphFragment reportMonthlyCategoryGraphFragment = (ReportMonthlyCategoryGraphFragment) fragment;
                List monthlyGraphCategories = (List) data;
                int monthlyGraphOffset = ReportMonthlyCategoryGraphFragment.INITIAL_OFFSET;
                // isAdded() guards every view access below; if the fragment is detached, the list
                // is dropped and refresh() is not called.
                if (reportMonthlyCategoryGraphFragment.isAdded()) {
                    if (reportMonthlyCategoryGraphFragment.offset != -2) {
                        // Because -2 was excluded above, this is true only for offsets below -2.
                        // The back arrow is therefore visible from -1 upward; for example, offset
                        // -1 shows it and offset -3 hides it.
                        if (reportMonthlyCategoryGraphFragment.offset <= -2) {
                            reportMonthlyCategoryGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportMonthlyCategoryGraphFragment.itemBefore.setVisibility(0);
                        }
                        // With a non-empty list the first element becomes the selection, and the
                        // forward arrow shows only when at least one more element follows. For
                        // example, [A, B] selects A and shows the arrow, while [C] selects C and
                        // hides it.
                        if (monthlyGraphCategories.size() > 0) {
                            reportMonthlyCategoryGraphFragment.selectedCategory = (ProductCategory) monthlyGraphCategories.get(0);
                            if (monthlyGraphCategories.size() != 1) {
                                reportMonthlyCategoryGraphFragment.itemAfter.setVisibility(0);
                            } else {
                                reportMonthlyCategoryGraphFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            // An empty list hides the forward arrow but leaves selectedCategory as
                            // it was, so the label below keeps showing the previous selection's
                            // name, or the fallback text if none was selected.
                            reportMonthlyCategoryGraphFragment.itemAfter.setVisibility(4);
                        }
                    } else {
                        // The -2 state clears the selection, hides the back arrow and always shows
                        // the forward arrow, whatever the list size.
                        reportMonthlyCategoryGraphFragment.selectedCategory = null;
                        reportMonthlyCategoryGraphFragment.itemBefore.setVisibility(4);
                        reportMonthlyCategoryGraphFragment.itemAfter.setVisibility(0);
                    }
                    ProductCategory monthlyGraphCategory = reportMonthlyCategoryGraphFragment.selectedCategory;
                    TextView textView = reportMonthlyCategoryGraphFragment.item;
                    if (monthlyGraphCategory != null) {
                        allCategoriesLabel = monthlyGraphCategory.getName();
                    }
                    // Shows the selected category's name, or "Semua Kategori" when the selection
                    // is null.
                    textView.setText(allCategoriesLabel);
                    // Runs last, after the selection and the label have been settled, so the
                    // refreshed graph uses the same category that the label shows.
                    reportMonthlyCategoryGraphFragment.refresh();
                    return;
                }
                return;
            // Same rules as the monthly graph case, with -2 as the no-selection value, but driven
            // by the weekly fragment's itemIndex field rather than an offset field.
            case 8:
                ReportWeeklyCategoryGraphFragment reportWeeklyCategoryGraphFragment = (ReportWeeklyCategoryGraphFragment) fragment;
                List weeklyGraphCategories = (List) data;
                int weeklyGraphOffset = ReportWeeklyCategoryGraphFragment.INITIAL_OFFSET;
                if (reportWeeklyCategoryGraphFragment.isAdded()) {
                    if (reportWeeklyCategoryGraphFragment.itemIndex != -2) {
                        if (reportWeeklyCategoryGraphFragment.itemIndex <= -2) {
                            reportWeeklyCategoryGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportWeeklyCategoryGraphFragment.itemBefore.setVisibility(0);
                        }
                        if (weeklyGraphCategories.size() > 0) {
                            reportWeeklyCategoryGraphFragment.selectedCategory = (ProductCategory) weeklyGraphCategories.get(0);
                            if (weeklyGraphCategories.size() != 1) {
                                reportWeeklyCategoryGraphFragment.itemAfter.setVisibility(0);
                            } else {
                                reportWeeklyCategoryGraphFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportWeeklyCategoryGraphFragment.itemAfter.setVisibility(4);
                        }
                    } else {
                        reportWeeklyCategoryGraphFragment.selectedCategory = null;
                        reportWeeklyCategoryGraphFragment.itemBefore.setVisibility(4);
                        reportWeeklyCategoryGraphFragment.itemAfter.setVisibility(0);
                    }
                    ProductCategory weeklyGraphCategory = reportWeeklyCategoryGraphFragment.selectedCategory;
                    TextView weeklyGraphLabel = reportWeeklyCategoryGraphFragment.item;
                    if (weeklyGraphCategory != null) {
                        allCategoriesLabel = weeklyGraphCategory.getName();
                    }
                    weeklyGraphLabel.setText(allCategoriesLabel);
                    reportWeeklyCategoryGraphFragment.refresh();
                    return;
                }
                return;
            // Identical arrow and selection rules for the yearly category favourite-item report;
            // itemIndex -2 means no category is selected.
            case 9:
                ReportYearlyCategoryFavouriteItemFragment reportYearlyCategoryFavouriteItemFragment = (ReportYearlyCategoryFavouriteItemFragment) fragment;
                List yearlyFavouriteCategories = (List) data;
                int yearlyFavouritePage = ReportYearlyCategoryFavouriteItemFragment.initialPage;
                if (reportYearlyCategoryFavouriteItemFragment.isAdded()) {
                    if (reportYearlyCategoryFavouriteItemFragment.itemIndex != -2) {
                        if (reportYearlyCategoryFavouriteItemFragment.itemIndex <= -2) {
                            reportYearlyCategoryFavouriteItemFragment.itemBefore.setVisibility(4);
                        } else {
                            reportYearlyCategoryFavouriteItemFragment.itemBefore.setVisibility(0);
                        }
                        if (yearlyFavouriteCategories.size() > 0) {
                            reportYearlyCategoryFavouriteItemFragment.selectedCategory = (ProductCategory) yearlyFavouriteCategories.get(0);
                            if (yearlyFavouriteCategories.size() != 1) {
                                reportYearlyCategoryFavouriteItemFragment.itemAfter.setVisibility(0);
                            } else {
                                reportYearlyCategoryFavouriteItemFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportYearlyCategoryFavouriteItemFragment.itemAfter.setVisibility(4);
                        }
                    } else {
                        reportYearlyCategoryFavouriteItemFragment.selectedCategory = null;
                        reportYearlyCategoryFavouriteItemFragment.itemBefore.setVisibility(4);
                        reportYearlyCategoryFavouriteItemFragment.itemAfter.setVisibility(0);
                    }
                    ProductCategory yearlyFavouriteCategory = reportYearlyCategoryFavouriteItemFragment.selectedCategory;
                    TextView yearlyFavouriteLabel = reportYearlyCategoryFavouriteItemFragment.item;
                    if (yearlyFavouriteCategory != null) {
                        allCategoriesLabel = yearlyFavouriteCategory.getName();
                    }
                    yearlyFavouriteLabel.setText(allCategoriesLabel);
                    reportYearlyCategoryFavouriteItemFragment.refresh();
                    return;
                }
                return;
            // Page loader for the yearly category graph, mirroring the monthly favourite-item
            // loader: -2 and -1 fetch page 0, and -1 also adds the extra first entry. The result
            // goes to FragmentTaskRunner code 20.
            case 10:
                ReportYearlyCategoryGraphFragment reportYearlyCategoryGraphFragment = (ReportYearlyCategoryGraphFragment) fragment;
                AppDatabase yearlyCategoryDatabase = (AppDatabase) data;
                int yearlyCategoryIndex = reportYearlyCategoryGraphFragment.itemIndex;
                ProductCategoryDao yearlyCategoryDao = yearlyCategoryDatabase.getProductCategoryDao();
                // For example, itemIndex 5 fetches getPage(5), and both sentinel values fetch
                // getPage(0).
                List yearlyCategories = yearlyCategoryIndex == -2 ? yearlyCategoryDao.getPage(0) : yearlyCategoryIndex == -1 ? yearlyCategoryDao.getPage(0) : yearlyCategoryDao.getPage(reportYearlyCategoryGraphFragment.itemIndex);
                if (yearlyCategoryIndex == -1) {
                    ProductCategory yearlyUncategorized = new ProductCategory();
                    yearlyUncategorized.setId("");
                    yearlyUncategorized.setName("Tanpa Kategori");
                    yearlyCategories.add(0, yearlyUncategorized);
                }
                FragmentTaskRunner yearlyCategoryRunner = new FragmentTaskRunner(reportYearlyCategoryGraphFragment, yearlyCategories, 20);
                Util.AppExecutors.getInstance().mainThread.execute(yearlyCategoryRunner);
                return;
            // Loads a page of ingredient stock for the summary report and posts it with
            // FragmentTaskRunner code 23. Unlike the category loaders, no extra entry is added.
            case 11:
                ReportIngredientStockSummaryFragment reportIngredientStockSummaryFragment = (ReportIngredientStockSummaryFragment) fragment;
                AppDatabase ingredientSummaryDatabase = (AppDatabase) data;
                int ingredientSummaryIndex = reportIngredientStockSummaryFragment.itemIndex;
                // Only -1 is mapped to page 0; any other value, including other negatives, is
                // passed to getPage unchanged.
                if (ingredientSummaryIndex == -1) {
                    ingredientSummaryIndex = 0;
                }
                ArrayList ingredientSummaryStocks = ingredientSummaryDatabase.getIngredientStockDao().getPage(ingredientSummaryIndex);
                FragmentTaskRunner ingredientSummaryRunner = new FragmentTaskRunner(reportIngredientStockSummaryFragment, ingredientSummaryStocks, 23);
                Util.AppExecutors.getInstance().mainThread.execute(ingredientSummaryRunner);
                return;
            // Same page rule for the monthly ingredient favourite-item report, posted with
            // FragmentTaskRunner code 24.
            case 12:
                ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment = (ReportMonthlyIngredientStockFavouriteItemFragment) fragment;
                AppDatabase monthlyIngredientDatabase = (AppDatabase) data;
                int monthlyIngredientIndex = reportMonthlyIngredientStockFavouriteItemFragment.itemIndex;
                if (monthlyIngredientIndex == -1) {
                    monthlyIngredientIndex = 0;
                }
                ArrayList monthlyIngredientStocks = monthlyIngredientDatabase.getIngredientStockDao().getPage(monthlyIngredientIndex);
                FragmentTaskRunner monthlyIngredientRunner = new FragmentTaskRunner(reportMonthlyIngredientStockFavouriteItemFragment, monthlyIngredientStocks, 24);
                Util.AppExecutors.getInstance().mainThread.execute(monthlyIngredientRunner);
                return;
            // Applies an ingredient list to the monthly ingredient graph. These rules use -1, not
            // -2, as the no-selection value, and in that state the forward arrow depends on
            // whether the list is empty.
            case 13:
                ReportMonthlyIngredientStockGraphFragment reportMonthlyIngredientStockGraphFragment = (ReportMonthlyIngredientStockGraphFragment) fragment;
                List monthlyIngredientGraphStocks = (List) data;
                if (reportMonthlyIngredientStockGraphFragment.isAdded()) {
                    // No-selection state: selection cleared and back arrow hidden; the forward
                    // arrow shows only if the list has entries. For example, itemIndex -1 with an
                    // empty list hides both arrows and shows "Semua Bahan".
                    if (reportMonthlyIngredientStockGraphFragment.itemIndex == -1) {
                        reportMonthlyIngredientStockGraphFragment.ingredientStock = null;
                        reportMonthlyIngredientStockGraphFragment.itemBefore.setVisibility(4);
                        if (monthlyIngredientGraphStocks.size() <= 0) {
                            reportMonthlyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportMonthlyIngredientStockGraphFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        // Reached only for values other than -1, so this hides the back arrow only
                        // below -1; index 0 and above show it.
                        if (reportMonthlyIngredientStockGraphFragment.itemIndex <= -1) {
                            reportMonthlyIngredientStockGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportMonthlyIngredientStockGraphFragment.itemBefore.setVisibility(0);
                        }
                        // An empty list hides the forward arrow and keeps the previous
                        // ingredientStock, so the label may still name an earlier ingredient.
                        if (monthlyIngredientGraphStocks.size() <= 0) {
                            reportMonthlyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            // The first row becomes the selection; the forward arrow stays hidden
                            // when it is the only row. For example, index 0 with [X, Y] selects X
                            // and shows both arrows.
                            reportMonthlyIngredientStockGraphFragment.ingredientStock = (IngredientStock) monthlyIngredientGraphStocks.get(0);
                            if (monthlyIngredientGraphStocks.size() == 1) {
                                reportMonthlyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                            } else {
                                reportMonthlyIngredientStockGraphFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    // Label text is the selected ingredient's name, or the fallback when the
                    // selection is null; refresh() then redraws using that selection.
                    IngredientStock ingredientStock = reportMonthlyIngredientStockGraphFragment.ingredientStock;
                    TextView monthlyIngredientGraphLabel = reportMonthlyIngredientStockGraphFragment.item;
                    if (ingredientStock != null) {
                        allIngredientsLabel = ingredientStock.getName();
                    }
                    monthlyIngredientGraphLabel.setText(allIngredientsLabel);
                    reportMonthlyIngredientStockGraphFragment.refresh();
                    return;
                }
                return;
            // Same -1-based rules as the monthly ingredient graph, writing to the weekly
            // fragment's selectedIngredient field.
            case 14:
                ReportWeeklyIngredientStockGraphFragment reportWeeklyIngredientStockGraphFragment = (ReportWeeklyIngredientStockGraphFragment) fragment;
                List weeklyIngredientGraphStocks = (List) data;
                int weeklyIngredientGraphIndex = ReportWeeklyIngredientStockGraphFragment.initialIndex;
                if (reportWeeklyIngredientStockGraphFragment.isAdded()) {
                    if (reportWeeklyIngredientStockGraphFragment.itemIndex == -1) {
                        reportWeeklyIngredientStockGraphFragment.selectedIngredient = null;
                        reportWeeklyIngredientStockGraphFragment.itemBefore.setVisibility(4);
                        if (weeklyIngredientGraphStocks.size() <= 0) {
                            reportWeeklyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportWeeklyIngredientStockGraphFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        if (reportWeeklyIngredientStockGraphFragment.itemIndex <= -1) {
                            reportWeeklyIngredientStockGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportWeeklyIngredientStockGraphFragment.itemBefore.setVisibility(0);
                        }
                        if (weeklyIngredientGraphStocks.size() <= 0) {
                            reportWeeklyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportWeeklyIngredientStockGraphFragment.selectedIngredient = (IngredientStock) weeklyIngredientGraphStocks.get(0);
                            if (weeklyIngredientGraphStocks.size() == 1) {
                                reportWeeklyIngredientStockGraphFragment.itemAfter.setVisibility(4);
                            } else {
                                reportWeeklyIngredientStockGraphFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    IngredientStock weeklyIngredientGraphStock = reportWeeklyIngredientStockGraphFragment.selectedIngredient;
                    TextView weeklyIngredientGraphLabel = reportWeeklyIngredientStockGraphFragment.item;
                    if (weeklyIngredientGraphStock != null) {
                        allIngredientsLabel = weeklyIngredientGraphStock.getName();
                    }
                    weeklyIngredientGraphLabel.setText(allIngredientsLabel);
                    reportWeeklyIngredientStockGraphFragment.refresh();
                    return;
                }
                return;
            // Loads a page of products for the daily item graph, mapping itemIndex -1 to page 0,
            // and posts FragmentUiTask code 7 with the page.
            case 15:
                ReportDailyItemGraphFragment reportDailyItemGraphFragment = (ReportDailyItemGraphFragment) fragment;
                AppDatabase dailyItemDatabase = (AppDatabase) data;
                int dailyItemIndex = reportDailyItemGraphFragment.itemIndex;
                if (dailyItemIndex == -1) {
                    dailyItemIndex = 0;
                }
                ArrayList dailyItemProducts = dailyItemDatabase.getProductDao().getPage(dailyItemIndex);
                FragmentUiTask fragmentUiTask = new FragmentUiTask(reportDailyItemGraphFragment, dailyItemProducts, 7);
                Util.AppExecutors.getInstance().mainThread.execute(fragmentUiTask);
                return;
            // Applies a product list to the item summary, using selectedIndex with -1 as the
            // no-selection value and the same arrow rules as the ingredient graphs.
            case 16:
                ReportItemSummaryFragment reportItemSummaryFragment = (ReportItemSummaryFragment) fragment;
                List itemSummaryProducts = (List) data;
                int itemSummaryIndex = ReportItemSummaryFragment.INITIAL_INDEX;
                if (reportItemSummaryFragment.isAdded()) {
                    // With -1 the product is cleared, the back arrow hidden, and the forward arrow
                    // shown only when the list is non-empty.
                    if (reportItemSummaryFragment.selectedIndex == -1) {
                        reportItemSummaryFragment.selectedProduct = null;
                        reportItemSummaryFragment.itemBefore.setVisibility(4);
                        if (itemSummaryProducts.size() <= 0) {
                            reportItemSummaryFragment.itemAfter.setVisibility(4);
                        } else {
                            reportItemSummaryFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        if (reportItemSummaryFragment.selectedIndex <= -1) {
                            reportItemSummaryFragment.itemBefore.setVisibility(4);
                        } else {
                            reportItemSummaryFragment.itemBefore.setVisibility(0);
                        }
                        if (itemSummaryProducts.size() <= 0) {
                            reportItemSummaryFragment.itemAfter.setVisibility(4);
                        } else {
                            // Elements are cast to ProductAndVariant; the first one becomes the
                            // selection, and a single-element list hides the forward arrow.
                            reportItemSummaryFragment.selectedProduct = (ProductAndVariant) itemSummaryProducts.get(0);
                            if (itemSummaryProducts.size() == 1) {
                                reportItemSummaryFragment.itemAfter.setVisibility(4);
                            } else {
                                reportItemSummaryFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    // ProductAndVariant is read here through a Product reference, while the
                    // variant check below goes back to the fragment field.
                    Product product = reportItemSummaryFragment.selectedProduct;
                    TextView itemSummaryLabel = reportItemSummaryFragment.item;
                    if (product != null) {
                        // The label combines product and variant names with " - " when a variant
                        // exists. For example, product Tea with variant Large gives "Tea - Large",
                        // and with no variant just "Tea". A null selection leaves "Semua Item".
                        String name = product.getName();
                        if (reportItemSummaryFragment.selectedProduct.getProductVariant() != null) {
                            StringBuilder builderWith = Util.StaticHelpers.newBuilderWith(name, " - ");
                            builderWith.append(reportItemSummaryFragment.selectedProduct.getProductVariant().getName());
                            allItemsLabel = builderWith.toString();
                        } else {
                            allItemsLabel = name;
                        }
                    }
                    itemSummaryLabel.setText(allItemsLabel);
                    reportItemSummaryFragment.refresh();
                    return;
                }
                return;
            // Finds the selected product's position in the product ordering, then reloads. A found
            // position p is stored as p - 1; a negative result is kept.
            case 17:
                ReportYearlyItemGraphFragment reportYearlyItemGraphFragment = (ReportYearlyItemGraphFragment) fragment;
                AppDatabase yearlyItemDatabase = (AppDatabase) data;
                int yearlyItemDefault = ReportYearlyItemGraphFragment.DEFAULT_ITEM_INDEX;

                reportYearlyItemGraphFragment.getClass();
                // The variant id is passed when the product has a variant, otherwise null, so the
                // same product id can resolve to different positions depending on its variant.
                reportYearlyItemGraphFragment.itemIndex = yearlyItemDatabase.getProductDao().getPosition(reportYearlyItemGraphFragment.product.getId(), reportYearlyItemGraphFragment.product.getProductVariant() != null ? reportYearlyItemGraphFragment.product.getProductVariant().getId() : null);
                int yearlyItemIndex = reportYearlyItemGraphFragment.itemIndex;
                if (yearlyItemIndex >= 0) {
                    reportYearlyItemGraphFragment.itemIndex = yearlyItemIndex - 1;
                }
                // Runs after itemIndex has been adjusted, so the load reads the shifted index.
                reportYearlyItemGraphFragment.loadItemData();
                return;
            // Locates the selected item stock by id, stores the position minus one when it is
            // non-negative, then calls loadItemStock(). For example, position 0 becomes -1.
            case 18:
                ReportItemStockSummaryFragment reportItemStockSummaryFragment = (ReportItemStockSummaryFragment) fragment;
                AppDatabase itemStockSummaryDatabase = (AppDatabase) data;
                int itemStockSummaryStart = ReportItemStockSummaryFragment.ITEM_INDEX_START;

                reportItemStockSummaryFragment.getClass();
                reportItemStockSummaryFragment.itemIndex = itemStockSummaryDatabase.getItemStockDao().getPosition(reportItemStockSummaryFragment.itemStock.getId());
                int itemStockIndex = reportItemStockSummaryFragment.itemIndex;
                if (itemStockIndex >= 0) {
                    reportItemStockSummaryFragment.itemIndex = itemStockIndex - 1;
                }
                reportItemStockSummaryFragment.loadItemStock();
                return;
            // Loads a page of item stock for the monthly favourite-item report, mapping itemIndex
            // -1 to page 0, and posts FragmentUiTask code 14.
            case 19:
                ReportMonthlyItemStockFavouriteItemFragment reportMonthlyItemStockFavouriteItemFragment = (ReportMonthlyItemStockFavouriteItemFragment) fragment;
                AppDatabase monthlyItemStockDatabase = (AppDatabase) data;
                int monthlyItemStockIndex = reportMonthlyItemStockFavouriteItemFragment.itemIndex;
                if (monthlyItemStockIndex == -1) {
                    monthlyItemStockIndex = 0;
                }
                ArrayList monthlyItemStocks = monthlyItemStockDatabase.getItemStockDao().getPage(monthlyItemStockIndex);
                FragmentUiTask monthlyItemStockTask = new FragmentUiTask(reportMonthlyItemStockFavouriteItemFragment, monthlyItemStocks, 14);
                Util.AppExecutors.getInstance().mainThread.execute(monthlyItemStockTask);
                return;
            // Applies an item-stock list to the monthly item-stock graph, with -1 as the
            // no-selection value and the same arrow rules as the ingredient graphs.
            case 20:
                ReportMonthlyItemStockGraphFragment reportMonthlyItemStockGraphFragment = (ReportMonthlyItemStockGraphFragment) fragment;
                List monthlyItemStockGraphItems = (List) data;
                if (reportMonthlyItemStockGraphFragment.isAdded()) {
                    if (reportMonthlyItemStockGraphFragment.itemIndex == -1) {
                        reportMonthlyItemStockGraphFragment.selectedItem = null;
                        reportMonthlyItemStockGraphFragment.itemBefore.setVisibility(4);
                        if (monthlyItemStockGraphItems.size() <= 0) {
                            reportMonthlyItemStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportMonthlyItemStockGraphFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        if (reportMonthlyItemStockGraphFragment.itemIndex <= -1) {
                            reportMonthlyItemStockGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportMonthlyItemStockGraphFragment.itemBefore.setVisibility(0);
                        }
                        if (monthlyItemStockGraphItems.size() <= 0) {
                            reportMonthlyItemStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportMonthlyItemStockGraphFragment.selectedItem = (ItemStockAndUnit) monthlyItemStockGraphItems.get(0);
                            if (monthlyItemStockGraphItems.size() == 1) {
                                reportMonthlyItemStockGraphFragment.itemAfter.setVisibility(4);
                            } else {
                                reportMonthlyItemStockGraphFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    ItemStockAndUnit itemStockAndUnit = reportMonthlyItemStockGraphFragment.selectedItem;
                    TextView monthlyItemStockGraphLabel = reportMonthlyItemStockGraphFragment.item;
                    if (itemStockAndUnit != null) {
                        // The caption comes from the product inside the selected ItemStockAndUnit,
                        // not from the stock row itself; a null selection leaves "Semua Stok
                        // Item".
                        allItemStocksLabel = itemStockAndUnit.getProduct().getName();
                    }
                    monthlyItemStockGraphLabel.setText(allItemStocksLabel);
                    reportMonthlyItemStockGraphFragment.refresh();
                    return;
                }
                return;
            // Weekly counterpart of the item-stock graph rules: -1 clears selectedItem, otherwise
            // the first list element is selected.
            case 21:
                ReportWeeklyItemStockGraphFragment reportWeeklyItemStockGraphFragment = (ReportWeeklyItemStockGraphFragment) fragment;
                List weeklyItemStockGraphItems = (List) data;
                int weeklyItemStockGraphSelection = ReportWeeklyItemStockGraphFragment.DEFAULT_SELECTION;
                if (reportWeeklyItemStockGraphFragment.isAdded()) {
                    if (reportWeeklyItemStockGraphFragment.itemIndex == -1) {
                        reportWeeklyItemStockGraphFragment.selectedItem = null;
                        reportWeeklyItemStockGraphFragment.itemBefore.setVisibility(4);
                        if (weeklyItemStockGraphItems.size() <= 0) {
                            reportWeeklyItemStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportWeeklyItemStockGraphFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        if (reportWeeklyItemStockGraphFragment.itemIndex <= -1) {
                            reportWeeklyItemStockGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportWeeklyItemStockGraphFragment.itemBefore.setVisibility(0);
                        }
                        if (weeklyItemStockGraphItems.size() <= 0) {
                            reportWeeklyItemStockGraphFragment.itemAfter.setVisibility(4);
                        } else {
                            reportWeeklyItemStockGraphFragment.selectedItem = (ItemStockAndUnit) weeklyItemStockGraphItems.get(0);
                            if (weeklyItemStockGraphItems.size() == 1) {
                                reportWeeklyItemStockGraphFragment.itemAfter.setVisibility(4);
                            } else {
                                reportWeeklyItemStockGraphFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    ItemStockAndUnit weeklyItemStockGraphItem = reportWeeklyItemStockGraphFragment.selectedItem;
                    TextView weeklyItemStockGraphLabel = reportWeeklyItemStockGraphFragment.item;
                    if (weeklyItemStockGraphItem != null) {
                        allItemStocksLabel = weeklyItemStockGraphItem.getProduct().getName();
                    }
                    weeklyItemStockGraphLabel.setText(allItemStocksLabel);
                    reportWeeklyItemStockGraphFragment.refresh();
                    return;
                }
                return;
            // Yearly item-stock favourite-item report, using the same -1-based selection and arrow
            // rules and the product-name caption.
            case 22:
                ReportYearlyItemStockFavouriteItemFragment reportYearlyItemStockFavouriteItemFragment = (ReportYearlyItemStockFavouriteItemFragment) fragment;
                List yearlyItemStockItems = (List) data;
                int yearlyItemStockPage = ReportYearlyItemStockFavouriteItemFragment.initialPage;
                if (reportYearlyItemStockFavouriteItemFragment.isAdded()) {
                    if (reportYearlyItemStockFavouriteItemFragment.itemIndex == -1) {
                        reportYearlyItemStockFavouriteItemFragment.selectedItem = null;
                        reportYearlyItemStockFavouriteItemFragment.itemBefore.setVisibility(4);
                        if (yearlyItemStockItems.size() <= 0) {
                            reportYearlyItemStockFavouriteItemFragment.itemAfter.setVisibility(4);
                        } else {
                            reportYearlyItemStockFavouriteItemFragment.itemAfter.setVisibility(0);
                        }
                    } else {
                        if (reportYearlyItemStockFavouriteItemFragment.itemIndex <= -1) {
                            reportYearlyItemStockFavouriteItemFragment.itemBefore.setVisibility(4);
                        } else {
                            reportYearlyItemStockFavouriteItemFragment.itemBefore.setVisibility(0);
                        }
                        if (yearlyItemStockItems.size() <= 0) {
                            reportYearlyItemStockFavouriteItemFragment.itemAfter.setVisibility(4);
                        } else {
                            reportYearlyItemStockFavouriteItemFragment.selectedItem = (ItemStockAndUnit) yearlyItemStockItems.get(0);
                            if (yearlyItemStockItems.size() == 1) {
                                reportYearlyItemStockFavouriteItemFragment.itemAfter.setVisibility(4);
                            } else {
                                reportYearlyItemStockFavouriteItemFragment.itemAfter.setVisibility(0);
                            }
                        }
                    }
                    ItemStockAndUnit yearlyItemStockItem = reportYearlyItemStockFavouriteItemFragment.selectedItem;
                    TextView yearlyItemStockLabel = reportYearlyItemStockFavouriteItemFragment.item;
                    if (yearlyItemStockItem != null) {
                        allItemStocksLabel = yearlyItemStockItem.getProduct().getName();
                    }
                    // Falls back to the all-item-stocks label when nothing is selected.
                    yearlyItemStockLabel.setText(allItemStocksLabel);
                    reportYearlyItemStockFavouriteItemFragment.refresh();
                    return;
                }
                return;
            // Applies a payment-method list to the monthly favourite-item report. It follows the
            // -2-based rules: -2 clears the selection and always shows the forward arrow.
            case 23:
                ReportMonthlyPaymentMethodFavouriteItemFragment reportMonthlyPaymentMethodFavouriteItemFragment = (ReportMonthlyPaymentMethodFavouriteItemFragment) fragment;
                List monthlyPaymentMethods = (List) data;
                int monthlyPaymentPageIndex = ReportMonthlyPaymentMethodFavouriteItemFragment.DEFAULT_PAGE_INDEX;
                if (reportMonthlyPaymentMethodFavouriteItemFragment.isAdded()) {
                    if (reportMonthlyPaymentMethodFavouriteItemFragment.itemIndex != -2) {
                        if (reportMonthlyPaymentMethodFavouriteItemFragment.itemIndex <= -2) {
                            reportMonthlyPaymentMethodFavouriteItemFragment.itemBefore.setVisibility(4);
                        } else {
                            reportMonthlyPaymentMethodFavouriteItemFragment.itemBefore.setVisibility(0);
                        }
                        if (monthlyPaymentMethods.size() > 0) {
                            reportMonthlyPaymentMethodFavouriteItemFragment.selectedPaymentMethod = (PaymentMethod) monthlyPaymentMethods.get(0);
                            if (monthlyPaymentMethods.size() != 1) {
                                reportMonthlyPaymentMethodFavouriteItemFragment.itemAfter.setVisibility(0);
                            } else {
                                reportMonthlyPaymentMethodFavouriteItemFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportMonthlyPaymentMethodFavouriteItemFragment.itemAfter.setVisibility(4);
                        }
                    } else {
                        reportMonthlyPaymentMethodFavouriteItemFragment.selectedPaymentMethod = null;
                        reportMonthlyPaymentMethodFavouriteItemFragment.itemBefore.setVisibility(4);
                        reportMonthlyPaymentMethodFavouriteItemFragment.itemAfter.setVisibility(0);
                    }
                    PaymentMethod paymentMethod = reportMonthlyPaymentMethodFavouriteItemFragment.selectedPaymentMethod;
                    TextView monthlyPaymentLabel = reportMonthlyPaymentMethodFavouriteItemFragment.item;
                    if (paymentMethod != null) {
                        allPaymentMethodsLabel = paymentMethod.getName();
                    }
                    monthlyPaymentLabel.setText(allPaymentMethodsLabel);
                    reportMonthlyPaymentMethodFavouriteItemFragment.refresh();
                    return;
                }
                return;
            // Same -2-based rules, but driven by the summary fragment's page field and writing to
            // its paymentMethod field.
            case 24:
                ReportPaymentMethodSummaryFragment reportPaymentMethodSummaryFragment = (ReportPaymentMethodSummaryFragment) fragment;
                List summaryPaymentMethods = (List) data;
                int summaryPaymentOffset = ReportPaymentMethodSummaryFragment.INITIAL_OFFSET;
                if (reportPaymentMethodSummaryFragment.isAdded()) {
                    // For example, page 0 with [Card, Transfer] shows both arrows and selects
                    // Card, while page -2 shows "Semua Metode Pembayaran" with only the forward
                    // arrow.
                    if (reportPaymentMethodSummaryFragment.page != -2) {
                        if (reportPaymentMethodSummaryFragment.page <= -2) {
                            reportPaymentMethodSummaryFragment.itemBefore.setVisibility(4);
                        } else {
                            reportPaymentMethodSummaryFragment.itemBefore.setVisibility(0);
                        }
                        if (summaryPaymentMethods.size() > 0) {
                            reportPaymentMethodSummaryFragment.paymentMethod = (PaymentMethod) summaryPaymentMethods.get(0);
                            if (summaryPaymentMethods.size() != 1) {
                                reportPaymentMethodSummaryFragment.itemAfter.setVisibility(0);
                            } else {
                                reportPaymentMethodSummaryFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportPaymentMethodSummaryFragment.itemAfter.setVisibility(4);
                        }
                    } else {
                        reportPaymentMethodSummaryFragment.paymentMethod = null;
                        reportPaymentMethodSummaryFragment.itemBefore.setVisibility(4);
                        reportPaymentMethodSummaryFragment.itemAfter.setVisibility(0);
                    }
                    PaymentMethod summaryPaymentMethod = reportPaymentMethodSummaryFragment.paymentMethod;
                    TextView summaryPaymentLabel = reportPaymentMethodSummaryFragment.item;
                    if (summaryPaymentMethod != null) {
                        allPaymentMethodsLabel = summaryPaymentMethod.getName();
                    }
                    summaryPaymentLabel.setText(allPaymentMethodsLabel);
                    reportPaymentMethodSummaryFragment.refresh();
                    return;
                }
                return;
            // Weekly payment-method graph: the same -2-based rules, driven by itemIndex.
            case 25:
                ReportWeeklyPaymentMethodGraphFragment reportWeeklyPaymentMethodGraphFragment = (ReportWeeklyPaymentMethodGraphFragment) fragment;
                List weeklyPaymentMethods = (List) data;
                int weeklyPaymentPosition = ReportWeeklyPaymentMethodGraphFragment.DEFAULT_POSITION;
                if (reportWeeklyPaymentMethodGraphFragment.isAdded()) {
                    if (reportWeeklyPaymentMethodGraphFragment.itemIndex != -2) {
                        if (reportWeeklyPaymentMethodGraphFragment.itemIndex <= -2) {
                            reportWeeklyPaymentMethodGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportWeeklyPaymentMethodGraphFragment.itemBefore.setVisibility(0);
                        }
                        if (weeklyPaymentMethods.size() > 0) {
                            reportWeeklyPaymentMethodGraphFragment.selectedPaymentMethod = (PaymentMethod) weeklyPaymentMethods.get(0);
                            if (weeklyPaymentMethods.size() != 1) {
                                reportWeeklyPaymentMethodGraphFragment.itemAfter.setVisibility(0);
                            } else {
                                reportWeeklyPaymentMethodGraphFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportWeeklyPaymentMethodGraphFragment.itemAfter.setVisibility(4);
                        }
                    } else {
                        reportWeeklyPaymentMethodGraphFragment.selectedPaymentMethod = null;
                        reportWeeklyPaymentMethodGraphFragment.itemBefore.setVisibility(4);
                        reportWeeklyPaymentMethodGraphFragment.itemAfter.setVisibility(0);
                    }
                    PaymentMethod weeklyPaymentMethod = reportWeeklyPaymentMethodGraphFragment.selectedPaymentMethod;
                    TextView weeklyPaymentLabel = reportWeeklyPaymentMethodGraphFragment.item;
                    if (weeklyPaymentMethod != null) {
                        allPaymentMethodsLabel = weeklyPaymentMethod.getName();
                    }
                    weeklyPaymentLabel.setText(allPaymentMethodsLabel);
                    reportWeeklyPaymentMethodGraphFragment.refresh();
                    return;
                }
                return;
            // Yearly payment-method favourite-item report: the same -2-based rules, storing the
            // selection in paymentMethod.
            case 26:
                ReportYearlyPaymentMethodFavouriteItemFragment reportYearlyPaymentMethodFavouriteItemFragment = (ReportYearlyPaymentMethodFavouriteItemFragment) fragment;
                List yearlyFavouritePaymentMethods = (List) data;
                int yearlyFavouritePaymentType = ReportYearlyPaymentMethodFavouriteItemFragment.DEFAULT_TYPE_INDEX;
                if (reportYearlyPaymentMethodFavouriteItemFragment.isAdded()) {
                    if (reportYearlyPaymentMethodFavouriteItemFragment.itemIndex != -2) {
                        if (reportYearlyPaymentMethodFavouriteItemFragment.itemIndex <= -2) {
                            reportYearlyPaymentMethodFavouriteItemFragment.itemBefore.setVisibility(4);
                        } else {
                            reportYearlyPaymentMethodFavouriteItemFragment.itemBefore.setVisibility(0);
                        }
                        if (yearlyFavouritePaymentMethods.size() > 0) {
                            reportYearlyPaymentMethodFavouriteItemFragment.paymentMethod = (PaymentMethod) yearlyFavouritePaymentMethods.get(0);
                            if (yearlyFavouritePaymentMethods.size() != 1) {
                                reportYearlyPaymentMethodFavouriteItemFragment.itemAfter.setVisibility(0);
                            } else {
                                reportYearlyPaymentMethodFavouriteItemFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportYearlyPaymentMethodFavouriteItemFragment.itemAfter.setVisibility(4);
                        }
                    } else {
                        reportYearlyPaymentMethodFavouriteItemFragment.paymentMethod = null;
                        reportYearlyPaymentMethodFavouriteItemFragment.itemBefore.setVisibility(4);
                        reportYearlyPaymentMethodFavouriteItemFragment.itemAfter.setVisibility(0);
                    }
                    PaymentMethod yearlyFavouritePaymentMethod = reportYearlyPaymentMethodFavouriteItemFragment.paymentMethod;
                    TextView yearlyFavouritePaymentLabel = reportYearlyPaymentMethodFavouriteItemFragment.item;
                    if (yearlyFavouritePaymentMethod != null) {
                        allPaymentMethodsLabel = yearlyFavouritePaymentMethod.getName();
                    }
                    yearlyFavouritePaymentLabel.setText(allPaymentMethodsLabel);
                    reportYearlyPaymentMethodFavouriteItemFragment.refresh();
                    return;
                }
                return;
            // Page loader for the yearly payment-method graph, keyed by itemOffset with the same
            // -2/-1 handling as the category loaders. The result goes to ReportUiTask code 11.
            case 27:
                ReportYearlyPaymentMethodGraphFragment reportYearlyPaymentMethodGraphFragment = (ReportYearlyPaymentMethodGraphFragment) fragment;
                AppDatabase yearlyPaymentDatabase = (AppDatabase) data;
                int yearlyPaymentOffset = reportYearlyPaymentMethodGraphFragment.itemOffset;
                PaymentMethodDao paymentMethodDao = yearlyPaymentDatabase.getPaymentMethodDao();
                // Both sentinel offsets fetch page 0, and other offsets are passed straight to
                // getMethodsPage. For example, offset 2 fetches getMethodsPage(2).
                List unsyncedMethods = (yearlyPaymentOffset == -2) ?
                        paymentMethodDao.getMethodsPage(0) :
                        (yearlyPaymentOffset == -1) ?
                                paymentMethodDao.getMethodsPage(0) :
                                paymentMethodDao.getMethodsPage(reportYearlyPaymentMethodGraphFragment.itemOffset);
                // Offset -1 puts a cash entry in front of the first page
                if (yearlyPaymentOffset == -1) {
                    PaymentMethod cashMethod = new PaymentMethod();
                    cashMethod.setId("");
                    cashMethod.setName("Tunai");
                    // Adding at index 0 shifts every fetched method back one place, and requires
                    // the returned list to accept add().
                    unsyncedMethods.add(0, cashMethod);
                }
                // ReportUiTask takes the code before the list, unlike the other follow-up tasks
                // here, which take the data before the code.
                ReportUiTask reportUiTask = new ReportUiTask(reportYearlyPaymentMethodGraphFragment, 11, unsyncedMethods);
                Util.AppExecutors.getInstance().mainThread.execute(reportUiTask);
                return;

            // Applies a sales-type list to the daily favourite-item report, using itemOffset with
            // -2 as the no-selection value and the same arrow rules as the payment-method cases.
            case 28:
                ReportDailySalesTypeFavouriteItemFragment reportDailySalesTypeFavouriteItemFragment = (ReportDailySalesTypeFavouriteItemFragment) fragment;
                List dailySalesTypes = (List) data;
                int dailySalesTypeOffset = ReportDailySalesTypeFavouriteItemFragment.DEFAULT_OFFSET;
                if (reportDailySalesTypeFavouriteItemFragment.isAdded()) {
                    if (reportDailySalesTypeFavouriteItemFragment.itemOffset != -2) {
                        if (reportDailySalesTypeFavouriteItemFragment.itemOffset <= -2) {
                            reportDailySalesTypeFavouriteItemFragment.itemBefore.setVisibility(4);
                        } else {
                            reportDailySalesTypeFavouriteItemFragment.itemBefore.setVisibility(0);
                        }
                        if (dailySalesTypes.size() > 0) {
                            reportDailySalesTypeFavouriteItemFragment.salesType = (SalesType) dailySalesTypes.get(0);
                            if (dailySalesTypes.size() != 1) {
                                reportDailySalesTypeFavouriteItemFragment.itemAfter.setVisibility(0);
                            } else {
                                reportDailySalesTypeFavouriteItemFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportDailySalesTypeFavouriteItemFragment.itemAfter.setVisibility(4);
                        }
                    } else {
                        reportDailySalesTypeFavouriteItemFragment.salesType = null;
                        reportDailySalesTypeFavouriteItemFragment.itemBefore.setVisibility(4);
                        reportDailySalesTypeFavouriteItemFragment.itemAfter.setVisibility(0);
                    }
                    SalesType salesType = reportDailySalesTypeFavouriteItemFragment.salesType;
                    TextView dailySalesTypeLabel = reportDailySalesTypeFavouriteItemFragment.item;
                    if (salesType != null) {
                        allSalesTypesLabel = salesType.getName();
                    }
                    dailySalesTypeLabel.setText(allSalesTypesLabel);
                    reportDailySalesTypeFavouriteItemFragment.refresh();
                    return;
                }
                return;
            // Catches every action value not listed above, so the fragment must be a
            // ReportDailySalesTypeGraphFragment, or the cast throws ClassCastException.
            default:
                ReportDailySalesTypeGraphFragment reportDailySalesTypeGraphFragment = (ReportDailySalesTypeGraphFragment) fragment;
                List dailyGraphSalesTypes = (List) data;
                if (reportDailySalesTypeGraphFragment.isAdded()) {
                    // Same -2-based rules: -2 clears the sales type and always shows the forward
                    // arrow. Otherwise the back arrow shows from -1 upward and the first element
                    // is selected.
                    if (reportDailySalesTypeGraphFragment.itemIndex != -2) {
                        if (reportDailySalesTypeGraphFragment.itemIndex <= -2) {
                            reportDailySalesTypeGraphFragment.itemBefore.setVisibility(4);
                        } else {
                            reportDailySalesTypeGraphFragment.itemBefore.setVisibility(0);
                        }
                        if (dailyGraphSalesTypes.size() > 0) {
                            reportDailySalesTypeGraphFragment.salesType = (SalesType) dailyGraphSalesTypes.get(0);
                            if (dailyGraphSalesTypes.size() != 1) {
                                reportDailySalesTypeGraphFragment.itemAfter.setVisibility(0);
                            } else {
                                reportDailySalesTypeGraphFragment.itemAfter.setVisibility(4);
                            }
                        } else {
                            reportDailySalesTypeGraphFragment.itemAfter.setVisibility(4);
                        }
                    } else {
                        reportDailySalesTypeGraphFragment.salesType = null;
                        reportDailySalesTypeGraphFragment.itemBefore.setVisibility(4);
                        reportDailySalesTypeGraphFragment.itemAfter.setVisibility(0);
                    }
                    SalesType dailyGraphSalesType = reportDailySalesTypeGraphFragment.salesType;
                    TextView dailyGraphLabel = reportDailySalesTypeGraphFragment.item;
                    if (dailyGraphSalesType != null) {
                        allSalesTypesLabel = dailyGraphSalesType.getName();
                    }
                    // Shows the selected sales type's name, or "Semua Jenis Penjualan" when none
                    // is selected, before refresh() redraws the graph.
                    dailyGraphLabel.setText(allSalesTypesLabel);
                    reportDailySalesTypeGraphFragment.refresh();
                    return;
                }
                return;
        }
    }

    /**
     * Parameter order is fragment, data and then action code, while the fields are declared in the
     * reverse order; callers must pass the data type that the chosen action casts to.
     */
    public FragmentListTask(Fragment fragment, Object obj, int i) {
        this.action = i;
        this.fragment = fragment;
        this.data = obj;
    }
}
