/*
 * Runnable that pushes loaded results into one of several list screens, chosen by an integer type
 * code and carried with the target fragment, the data and a clear flag. For most codes it casts
 * the fragment to the class that code expects, drops the result if the fragment is no longer
 * added, optionally empties the backing list, appends the new rows, notifies the adapter and shows
 * the empty view when the list ends up empty. Code 7 instead saves an option through the database
 * and posts a notifier to the main-thread executor. Codes 10 to 12 hand the work to static helpers
 * on the report fragments.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.OptionSavedNotifier;

import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDetailItemStockItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDetailPaymentMethodItemFragment;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.SalesType;

import java.util.List;

public final class FragmentListUpdater implements Runnable {

    public final Fragment fragment;
    /**
     * Whether existing rows are discarded before the new data is appended; for code 7 it carries
     * the update flag passed on to OptionSavedNotifier.
     */
    public final boolean clear;
    /**
     * Declared as Object because it holds a List for the list codes and an AppDatabase for code 7;
     * each case casts it back.
     */
    public final Object data;
    /**
     * Mapping: 0 access rights, 1 options dialog, 2 sales types dialog, 3 suppliers dialog, 4
     * customers, 5 item stock history, 6 labels, 7 option save, 8 POS bills, 9 POS product
     * categories, 10 to 12 report details, and any other value the unit list.
     */
    public final int type;//selects which fragment is updated

    /**
     * The type must match the fragment class handled by that case, otherwise the cast in run
     * throws ClassCastException.
     */
    public FragmentListUpdater(Fragment fragment, boolean clear, List data, int type){
        this.type = type;
        this.fragment = fragment;
        this.clear = clear;
        this.data = data;
    }

    /**
     * Fixes the type to 7 and reuses the generic fields: the database goes into data and the
     * update flag into clear.
     */
    public FragmentListUpdater(OptionFormFragment optionFormFragment,
                               AppDatabase db,
                               boolean update) {
        this.type = 7;
        this.fragment  = optionFormFragment;
        this.data = db;
        this.clear = update;
    }

    @Override
    public final void run() {
        switch (type){
            case 0:
                AccessRightListFragment accessRightListFragment = (AccessRightListFragment)fragment;
                List accessRights = (List)data;
                // Results that arrive after the fragment was removed are dropped here, before any
                // list or adapter is touched.
                if(!accessRightListFragment.isAdded()) return;
                // With clear set the list is emptied first so a refresh replaces the rows; with
                // clear unset the new rows are appended after the existing ones.
                if(clear) {
                    accessRightListFragment.accessRights.clear();
                    accessRightListFragment.adapter.notifyDataSetChanged();
                }

                accessRightListFragment.accessRights.addAll(accessRights);
                accessRightListFragment.adapter.notifyDataSetChanged();
                // The empty view follows the final list size, so appending an empty result to a
                // non-empty list keeps it hidden.
                accessRightListFragment.emptyView.setVisibility(accessRightListFragment.accessRights.size() == 0 ?
                        View.VISIBLE : View.GONE);
                break;
            case 1:
                ChooseOptionDialogFragment chooseOptionDialogFragment = (ChooseOptionDialogFragment)fragment;
                List options = (List)data;
                if(!chooseOptionDialogFragment.isAdded()) return;
                if(clear) {
                    chooseOptionDialogFragment.items.clear();
                    chooseOptionDialogFragment.adapter.notifyDataSetChanged();
                }

                chooseOptionDialogFragment.items.addAll(options);
                chooseOptionDialogFragment.adapter.notifyDataSetChanged();
                chooseOptionDialogFragment.emptyView.setVisibility(chooseOptionDialogFragment.items.size() == 0 ?
                        View.VISIBLE : View.GONE);
                break;
            case 2:
                ChooseSalesTypeDialogFragment chooseSalesTypeDialogFragment = (ChooseSalesTypeDialogFragment)fragment;
                List salesTypes = (List)data;

                if(!chooseSalesTypeDialogFragment.isAdded()) return;
                if(clear) {
                    chooseSalesTypeDialogFragment.salesTypes.clear();
                    chooseSalesTypeDialogFragment.adapter.notifyDataSetChanged();
                    // The default row with an empty id is inserted only on a clear while the
                    // search box is empty, so it stays first and is not repeated on appends;
                    // example: a clear with empty search and 3 loaded types gives 4 rows, and the
                    // empty view stays hidden even when no types load.
                    if(chooseSalesTypeDialogFragment.searchView.getText().toString().isEmpty()){
                        SalesType salesType = new SalesType();
                        salesType.setId("");
                        salesType.setName("Tanpa Jenis Penjualan");
                        chooseSalesTypeDialogFragment.salesTypes.add(salesType);//adding default sales type
                    }
                    chooseSalesTypeDialogFragment.adapter.notifyDataSetChanged();
                }

                chooseSalesTypeDialogFragment.salesTypes.addAll(salesTypes);
                chooseSalesTypeDialogFragment.adapter.notifyDataSetChanged();
                chooseSalesTypeDialogFragment.emptyView.setVisibility(chooseSalesTypeDialogFragment.salesTypes.size() == 0 ?
                        View.VISIBLE : View.GONE);
                break;
            case 3:
                ChooseSupplierDialogFragment chooseSupplierDialogFragment = (ChooseSupplierDialogFragment)fragment;
                List suppliers = (List)data;
                if(!chooseSupplierDialogFragment.isAdded()) return;
                if(clear) {
                    chooseSupplierDialogFragment.suppliers.clear();
                    chooseSupplierDialogFragment.adapter.notifyDataSetChanged();
                }

                chooseSupplierDialogFragment.suppliers.addAll(suppliers);
                chooseSupplierDialogFragment.adapter.notifyDataSetChanged();
                chooseSupplierDialogFragment.emptyView.setVisibility(chooseSupplierDialogFragment.suppliers.size() == 0 ?
                        View.VISIBLE : View.GONE);
                break;
            case 4:
                CustomerListFragment customerListFragment = (CustomerListFragment)fragment;
                List customers = (List)data;
                // The swipe spinner is stopped before the lifecycle check, so it stops even when
                // the results are discarded just below.
                if(customerListFragment.swipeContainer != null){
                    customerListFragment.swipeContainer.setRefreshing(false);
                }
                // Unlike the other list cases this also requires the fragment to be resumed; a
                // paused fragment discards the result.
                if(!customerListFragment.isAdded() || !customerListFragment.isResumed()) return;
                if(clear) {
                    customerListFragment.customers.clear();
                    customerListFragment.adapter.notifyDataSetChanged();
                }

                customerListFragment.customers.addAll(customers);
                customerListFragment.adapter.notifyDataSetChanged();
                if(customerListFragment.customers.size() == 0){
                    customerListFragment.emptyView.setVisibility(View.VISIBLE);
                }else{
                    customerListFragment.emptyView.setVisibility(View.GONE);
                }
                break;
            case 5:
                ItemStockUsedStockHistoryListFragment itemStockUsedStockHistoryListFragment = (ItemStockUsedStockHistoryListFragment)fragment;
                List items = (List)data;
                if(!itemStockUsedStockHistoryListFragment.isAdded()){return;}

                if(clear){
                    itemStockUsedStockHistoryListFragment.items.clear();
                    itemStockUsedStockHistoryListFragment.adapter.notifyDataSetChanged();
                }

                itemStockUsedStockHistoryListFragment.items.addAll(items);//add items
                itemStockUsedStockHistoryListFragment.adapter.notifyDataSetChanged();

                if(itemStockUsedStockHistoryListFragment.items.size() == 0){
                    itemStockUsedStockHistoryListFragment.emptyView.setVisibility(View.VISIBLE);
                }else{
                    itemStockUsedStockHistoryListFragment.emptyView.setVisibility(View.GONE);
                }

                // Reached only when the fragment is added, because the early return above skips it
                // otherwise.
                if(itemStockUsedStockHistoryListFragment.swipeContainer != null){
                    itemStockUsedStockHistoryListFragment.swipeContainer.setRefreshing(false);
                }

                break;
            case 6:
                LabelListFragment labelListFragment = (LabelListFragment)fragment;
                List labels = (List)data;
                if(!labelListFragment.isAdded()){return;}

                if(clear){
                    labelListFragment.labels.clear();
                    labelListFragment.labelAdapter.notifyDataSetChanged();
                }

                labelListFragment.labels.addAll(labels);//add items
                labelListFragment.labelAdapter.notifyDataSetChanged();

                if(labelListFragment.labels.size() == 0){
                    labelListFragment.emptyView.setVisibility(View.VISIBLE);
                }else{
                    labelListFragment.emptyView.setVisibility(View.GONE);
                }

                if(labelListFragment.swipeContainer != null){
                    labelListFragment.swipeContainer.setRefreshing(false);
                }

                break;
            case 7:
                // The database write runs on whatever thread executes this runnable; only the
                // follow-up OptionSavedNotifier is posted to the main-thread executor, with the
                // clear field passed as its update flag.
                OptionFormFragment o = (OptionFormFragment)fragment;
                AppDatabase db = (AppDatabase)data;
                db.optionDao().save(o.option);
                AppExecutors.getInstance().mainThread.execute(new OptionSavedNotifier(o,
                        clear,
                        3));
                break;
            case 8:
                POSBillListFragment posBillListFragment = (POSBillListFragment)fragment;
                List transactions = (List)data;
                // The list changes only if the fragment is added and, for a clear, at most one row
                // is visible; example: a clear with visibleItemCount 5 leaves the rows untouched,
                // while an append with clear false goes through at any count.
                if(posBillListFragment.isAdded() && (!clear || posBillListFragment.visibleItemCount <= 1)){
                    if(clear) {
                        posBillListFragment.transactions.clear();//reset and clear data if clear true
                        posBillListFragment.billAdapter.notifyDataSetChanged();
                    }
                    posBillListFragment.transactions.addAll(transactions);
                    posBillListFragment.billAdapter.notifyDataSetChanged();
                    posBillListFragment.emptyView.setVisibility(posBillListFragment.transactions.size() == 0 ?
                            View.VISIBLE : View.GONE);
                }
                // The swipe spinner and progress are reset outside the condition, so they end even
                // when the data was not applied.
                if(posBillListFragment.swipeContainer != null){
                    posBillListFragment.swipeContainer.setRefreshing(false);
                }

                posBillListFragment.hideProgress();
                break;
            case 9:
                POSProductCategoryFragment posProductCategoryFragment = (POSProductCategoryFragment)fragment;
                List ps = (List)data;
                if(!posProductCategoryFragment.isAdded()){return;}
                // After clearing, the adapter is notified once, after the optional no-category row
                // with an empty id, which is added only when the category search text is empty.
                if(clear){
                    posProductCategoryFragment.products.clear();
                    //add no category
                    if(posProductCategoryFragment.searchCategory.getText().toString().isEmpty()){
                        ProductCategory allCategory = new ProductCategory();
                        allCategory.setId("");
                        allCategory.setName("Tanpa Kategori");
                        posProductCategoryFragment.products.add(allCategory);
                    }
                    posProductCategoryFragment.adapter.notifyDataSetChanged();
                }
                posProductCategoryFragment.products.addAll(ps);
                posProductCategoryFragment.adapter.notifyDataSetChanged();
                posProductCategoryFragment.emptyView.setVisibility(posProductCategoryFragment.products.size() == 0 ?
                        View.VISIBLE : View.GONE);
                break;
            case 10:
                // Codes 10 to 12 leave lifecycle checks and list handling to the report fragments'
                // static helpers, passing clear and the list as given.
                ReportDetailIngredientStockItemFragment.updateItems(
                        (ReportDetailIngredientStockItemFragment)fragment,
                        clear,
                        (List)data);
                break;
            case 11:
                ReportDetailItemStockItemFragment.showItems(
                        (ReportDetailItemStockItemFragment)fragment,
                        clear,
                        (List)data);
                break;
            case 12:
                ReportDetailPaymentMethodItemFragment.updateItems(
                        (ReportDetailPaymentMethodItemFragment)fragment,
                        clear,
                        (List)data);
                break;
            default:
                // Any type other than 0 to 12, negative values included, lands here and is cast to
                // UnitListFragment.
                UnitListFragment unitListFragment = (UnitListFragment)fragment;
                List units = (List)data;
                if(!unitListFragment.isAdded()){return;}
                if(clear){
                    unitListFragment.units.clear();
                    unitListFragment.adapter.notifyDataSetChanged();
                }

                unitListFragment.units.addAll(units);//add items
                unitListFragment.adapter.notifyDataSetChanged();

                if(unitListFragment.units.size() == 0){
                    unitListFragment.emptyView.setVisibility(View.VISIBLE);
                }else{
                    unitListFragment.emptyView.setVisibility(View.GONE);
                }

                if(unitListFragment.swipeContainer != null){
                    unitListFragment.swipeContainer.setRefreshing(false);
                }

                break;
        }

    }
}
