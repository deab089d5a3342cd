/*
 * Routes callbacks from many screens through one class, using an integer `kind` fixed at
 * construction to choose the behaviour and a `target` object that each branch casts to the screen
 * type it expects. Three methods (`onActivityResult`, `onFragmentResult`, `onItemClick`) switch on
 * `kind`, and any unlisted value falls into that method's default branch. The other callbacks
 * ignore `kind` and always cast `target` to one fixed fragment type. Fragment results are
 * unwrapped from Parceler-wrapped `Bundle` entries and stored on the target fragment, which then
 * refreshes or starts a database load on the disk executor. The pairing of `kind` and `target` is
 * the only state, and a wrong pairing fails with a `ClassCastException` at the first cast.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.TaskRunnable2;
import Util.CommonUtils;
import Util.DeviceInfoHelper;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.Object.Report.BestSellerCategory;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportDetailCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;
import id.beltalia.kasirini.adapter.BestSellerCategoryAdapter;
import id.beltalia.kasirini.adapter.BestSellerSalesTypeAdapter;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.label.LabelItem;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ProductAndVariant;
import id.beltalia.kasirini.model.relation.ProductableLabelAndItem;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements every listener interface at once, so one constructor call can be registered as any of
 * them. Each interface method still reads only the branch for its own `kind`, or none at all.
 */
public final class CategoryResultCallback implements Toolbar.OnMenuItemClickListener, androidx.fragment.app.FragmentResultListener,
        SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy,
        BestSellerCategoryAdapter.CategoryClickListener, BestSellerSalesTypeAdapter.BestSellerClickListener,
        AuthManager.OnAuthorizedListener, ActivityResultCallback, OutletSetting.OnInsertListener,
        OutletSetting.OnAccessListener {
    /**
     * Branch selector. `onActivityResult` matches 25. `onFragmentResult` matches 1, 3, 5, 7 to 20
     * and 23. `onItemClick` matches 6 and 21. Any other value, including ones matched only by a
     * different method, takes that method's default branch.
     */
    public final int kind;
    /**
     * Screen instance the callback acts on. Its run-time class must be the one the branch for
     * `kind` casts to, or the callback throws `ClassCastException`.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a mismatch between `id` and `obj` only shows up when a
     * callback fires.
     */
    public CategoryResultCallback(int id, Object obj) {
        this.kind = id;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object o) {
        int id = this.kind;
        Object target = this.target;
        switch (id) {
            case 25: {
                SearchBluetoothDeviceActivity searchBluetoothDeviceActivity = (SearchBluetoothDeviceActivity) target;
                // The adapter is a static field shared across instances and is fetched lazily the
                // first time it is missing.
                if (SearchBluetoothDeviceActivity.bluetoothAdapter == null) {
                    // `"bluetooth"` is the `Context.BLUETOOTH_SERVICE` key, and `getAdapter()`
                    // returns null on devices without Bluetooth support, hence the second null
                    // check.
                    SearchBluetoothDeviceActivity.bluetoothAdapter = ((BluetoothManager) searchBluetoothDeviceActivity.getApplicationContext().getSystemService("bluetooth")).getAdapter();
                    if (SearchBluetoothDeviceActivity.bluetoothAdapter == null) {
                        // With no adapter the branch shows the toast and returns before listing
                        // devices or starting discovery.
                        DateUtils.showToast(searchBluetoothDeviceActivity.getApplicationContext(), "Pastikan bluetooth sudah menyala");
                        return;
                    }
                }
                // Bonded (already paired) devices are added first, so known printers appear in the
                // list before discovery finds new ones.
                Set<BluetoothDevice> pairedDevices = SearchBluetoothDeviceActivity.bluetoothAdapter.getBondedDevices();
                try {
                    if (pairedDevices.size() > 0) {
                        for (BluetoothDevice device : pairedDevices) {
                            BluetoothPrinter tmp = new BluetoothPrinter(device.getName(), device.getAddress());
                            List printerArrayList2 = searchBluetoothDeviceActivity.printers;
                            // Duplicate detection uses `List.contains`, so it depends on how
                            // `BluetoothPrinter` defines equality for a name and address pair. A
                            // device already in the list is skipped without refreshing the view.
                            if (printerArrayList2.contains(tmp)) continue;
                            printerArrayList2.add(tmp);
                            // The adapter and the empty view are refreshed after each added
                            // device, not once after the loop.
                            searchBluetoothDeviceActivity.adapter.notifyDataSetChanged();
                            searchBluetoothDeviceActivity.updateEmptyView();
                        }
                    }
                }
                catch (Exception e) {
                    // Any exception while reading names, addresses or updating the list is only
                    // logged, and `String.valueOf` turns a null message into the text "null".
                    Log.e("SearchBluetoothDeviceActivity", String.valueOf(e.getMessage()));
                }
                // Discovery starts even if listing bonded devices threw, because the `catch` block
                // does not return.
                SearchBluetoothDeviceActivity.bluetoothAdapter.startDiscovery();
                return;
            }
            default: {
                // The default branch handles a permission request result for the printer settings
                // screen.
                SettingBluetoothPrinterListFragment settingBluetoothPrinterListFragment = (SettingBluetoothPrinterListFragment) target;
                if ((Boolean) o) {
                    // When permission is granted, the device search screen opens through the
                    // fragment's result launcher, so its outcome returns to that launcher's
                    // callback.
                    Intent intent = new Intent(settingBluetoothPrinterListFragment.context, SearchBluetoothDeviceActivity.class);
                    settingBluetoothPrinterListFragment.intentLauncher.launch(intent);
                    return;
                }
                // On Android this returns false when the user has chosen not to be asked again. In
                // that case a rationale toast would not help, so the app's permission dialog is
                // shown instead.
                boolean shouldShowRequestPermissionRationale = settingBluetoothPrinterListFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION");
                if (!shouldShowRequestPermissionRationale) {
                    DeviceInfoHelper.showFeaturePermissionDialog((Activity) settingBluetoothPrinterListFragment.context);
                    return;
                }
                // Otherwise the user declined once and can still be asked again, so only an
                // explanatory toast is shown.
                DateUtils.showToast(settingBluetoothPrinterListFragment.context, "Kasirini memerlukan izin ini untuk menghubungkan ke printer");
                return;
            }
        }
    }

    /**
     * Ignores both `key` and `refresh`, and always reports a data change tagged "SalesType" to the
     * fragment's listener.
     */
    @Override
    public final void onAuthorized(String key, boolean refresh) {
        ((SalesTypeListFragment) this.target).listener.onDataChanged("SalesType");
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        int id = this.kind;
        Object target = this.target;
        switch (id) {
            case 1: {
                ProductableLabelFormFragment productableLabelFormFragment = (ProductableLabelFormFragment) target;
                if (requestKey.equals("ChooseLabelRootDialogFragment")) {
                    // The unwrapped list is cast unchecked to `List`, and each element is later
                    // treated as a `LabelItem`.
                    List list = (List) org.parceler.Parcels.unwrap(result.getParcelable("LABEL_ITEM_LIST"));
                    ArrayList labelItems = productableLabelFormFragment.labelItems;
                    // Clears and refills the fragment's existing list object instead of assigning
                    // a new one, so code that holds a reference to the same list sees the chosen
                    // labels.
                    labelItems.clear();
                    labelItems.addAll(list);
                    productableLabelFormFragment.adapter.notifyDataSetChanged();
                    // Logs the id and name of every current productable label, then every chosen
                    // label item, under two separate tags so the two sets can be compared in the
                    // log.
                    for (ProductableLabelAndItem next : productableLabelFormFragment.productableLabels) {
                        Log.d("HALO7", next.getLabelItem().getId() + next.getLabelItem().getName());
                    }
                    for (LabelItem lhVar : (ArrayList<LabelItem>) labelItems) {
                        Log.d("HALO8", lhVar.getId() + lhVar.getName());
                    }
                }
                return;
            }
            case 3: {
                PromoFixedPriceFormFragment promoFixedPriceFormFragment = (PromoFixedPriceFormFragment) target;
                // The key is the dialog class's simple name, so the dialog must publish its result
                // under exactly that name for this branch to match.
                if (requestKey.equals(ChooseProductDialogFragment.class.getSimpleName())) {
                    Product product = (Product) org.parceler.Parcels.unwrap(result.getParcelable("PRODUCT"));
                    ProductVariant variant = (ProductVariant) org.parceler.Parcels.unwrap(result.getParcelable("PRODUCT_VARIANT"));
                    // A null product leaves the previous choice untouched. The variant is stored
                    // as given and may be null when the product has no variant.
                    if (product != null) {
                        promoFixedPriceFormFragment.product = product;
                        promoFixedPriceFormFragment.productVariant = variant;
                        promoFixedPriceFormFragment.showSelectedProduct();
                    }
                }
                return;
            }
            case 5: {
                ReportDailyCategoryFavouriteItemFragment reportDailyCategoryFavouriteItemFragment = (ReportDailyCategoryFavouriteItemFragment) target;
                if (requestKey.equals("ChooseProductCategoryDialogFragment")) {
                    ProductCategory category = (ProductCategory) org.parceler.Parcels.unwrap(result.getParcelable("PRODUCT_CATEGORY"));
                    // A null category is ignored, so the report keeps its previous category and is
                    // not reloaded.
                    if (category != null) {
                        reportDailyCategoryFavouriteItemFragment.category = category;
                        reportDailyCategoryFavouriteItemFragment.loadFavouriteItems();
                    }
                }
                return;
            }
            case 7: {
                ReportDailyIngredientStockGraphFragment reportDailyIngredientStockGraphFragment = (ReportDailyIngredientStockGraphFragment) target;
                if (requestKey.equals("ChooseIngredientDialogFragment")) {
                    IngredientStock stock = (IngredientStock) org.parceler.Parcels.unwrap(result.getParcelable("INGREDIENT"));
                    if (stock != null) {
                        reportDailyIngredientStockGraphFragment.ingredientStock = stock;
                        AppDatabase database = AppDatabase.getInstance(reportDailyIngredientStockGraphFragment.context);
                        // The graph data is loaded off the main thread on the disk executor.
                        // Selector 10 picks the runnable's action for this fragment, database and
                        // stock.
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) reportDailyIngredientStockGraphFragment, (Object) database, (Object) stock, 10));
                    }
                }
                return;
            }
            case 8: {
                ReportMonthlyBestSellerIngredientStockFragment reportMonthlyBestSellerIngredientStockFragment = (ReportMonthlyBestSellerIngredientStockFragment) target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    // `SORT_TYPE` falls back to 1 when the dialog did not put it in the bundle.
                    // The list is refreshed with the new order straight away.
                    reportMonthlyBestSellerIngredientStockFragment.sortType = result.getInt("SORT_TYPE", 1);
                    reportMonthlyBestSellerIngredientStockFragment.refresh();
                }
                return;
            }
            case 9: {
                ReportDailyBestSellerItemFragment reportDailyBestSellerItemFragment = (ReportDailyBestSellerItemFragment) target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    reportDailyBestSellerItemFragment.sortType = result.getInt("SORT_TYPE", 1);
                    reportDailyBestSellerItemFragment.refresh();
                }
                return;
            }
            case 10: {
                ReportDailyItemGraphFragment reportDailyItemGraphFragment = (ReportDailyItemGraphFragment) target;
                if (requestKey.equals(ChooseProductAndVariantDialogFragment.class.getSimpleName())) {
                    Product product = (Product) org.parceler.Parcels.unwrap(result.getParcelable("PRODUCT"));
                    ProductVariant variant = (ProductVariant) org.parceler.Parcels.unwrap(result.getParcelable("PRODUCT_VARIANT"));
                    if (product != null) {
                        // The holder object is created only on the first pick and then reused.
                        // Later picks overwrite its id, name and variant in place.
                        if (reportDailyItemGraphFragment.selectedProduct == null) {
                            reportDailyItemGraphFragment.selectedProduct = new ProductAndVariant();
                        }
                        reportDailyItemGraphFragment.selectedProduct.setId(product.getId());
                        reportDailyItemGraphFragment.selectedProduct.setName(product.getName());
                        reportDailyItemGraphFragment.selectedProduct.setProductVariant(variant);
                        // Reload runs on the disk executor with selector 27, after the selected
                        // product fields are set, so the background task reads the new choice.
                        AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(reportDailyItemGraphFragment, AppDatabase.getInstance(reportDailyItemGraphFragment.context), 27));
                    }
                }
                return;
            }
            case 11: {
                ReportWeeklyItemGraphFragment reportWeeklyItemGraphFragment = (ReportWeeklyItemGraphFragment) target;
                if (requestKey.equals(ChooseProductAndVariantDialogFragment.class.getSimpleName())) {
                    Product product = (Product) org.parceler.Parcels.unwrap(result.getParcelable("PRODUCT"));
                    ProductVariant variant = (ProductVariant) org.parceler.Parcels.unwrap(result.getParcelable("PRODUCT_VARIANT"));
                    if (product != null) {
                        if (reportWeeklyItemGraphFragment.selectedProduct == null) {
                            reportWeeklyItemGraphFragment.selectedProduct = new ProductAndVariant();
                        }
                        reportWeeklyItemGraphFragment.selectedProduct.setId(product.getId());
                        reportWeeklyItemGraphFragment.selectedProduct.setName(product.getName());
                        reportWeeklyItemGraphFragment.selectedProduct.setProductVariant(variant);
                        // Steps the arrows' index to the chosen item, as the other item graphs do.
                        AppExecutors.getInstance().diskIO.execute(() -> {
                            // Looks up the chosen item's position by product id and variant id. A
                            // missing variant passes a null variant id to the query.
                            int position = AppDatabase.getInstance(reportWeeklyItemGraphFragment.context).getDao26().getPosition(product.getId(), variant != null ? variant.getId() : null);
                            // A found position p is stored as p − 1, so 4 becomes 3 and 0 becomes
                            // −1, while a negative result is kept unchanged. `loadItems` runs on
                            // this same disk thread right after the index is set.
                            reportWeeklyItemGraphFragment.selectedItemIndex = position >= 0 ? position - 1 : position;
                            reportWeeklyItemGraphFragment.loadItems();
                        });
                    }
                }
                return;
            }
            case 12: {
                ReportYearlyBestSellerItemFragment reportYearlyBestSellerItemFragment = (ReportYearlyBestSellerItemFragment) target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    reportYearlyBestSellerItemFragment.sortType = result.getInt("SORT_TYPE", 1);
                    reportYearlyBestSellerItemFragment.refresh();
                }
                return;
            }
            case 13: {
                ReportItemStockSummaryFragment reportItemStockSummaryFragment = (ReportItemStockSummaryFragment) target;
                if (requestKey.equals("ChooseItemDialogFragment")) {
                    // The unwrapped object is cast to `ItemStockAndUnit` but only its id is copied
                    // into the fragment's own holder, which is created on first use. The fragment
                    // then reloads by that id.
                    ItemStock stock = (ItemStockAndUnit) org.parceler.Parcels.unwrap(result.getParcelable("ITEM"));
                    if (stock != null) {
                        if (reportItemStockSummaryFragment.itemStock == null) {
                            reportItemStockSummaryFragment.itemStock = new ItemStockAndUnit();
                        }
                        reportItemStockSummaryFragment.itemStock.setId(stock.getId());
                        reportItemStockSummaryFragment.loadItemStock();
                    }
                }
                return;
            }
            case 14: {
                ReportMonthlyItemStockFavouriteItemFragment reportMonthlyItemStockFavouriteItemFragment = (ReportMonthlyItemStockFavouriteItemFragment) target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    reportMonthlyItemStockFavouriteItemFragment.sortType = result.getInt("SORT_TYPE", 1);
                    reportMonthlyItemStockFavouriteItemFragment.refresh();
                }
                return;
            }
            case 15: {
                ReportYearlyBestSellerItemStockFragment reportYearlyBestSellerItemStockFragment = (ReportYearlyBestSellerItemStockFragment) target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    reportYearlyBestSellerItemStockFragment.sortType = result.getInt("SORT_TYPE", 1);
                    reportYearlyBestSellerItemStockFragment.refresh();
                }
                return;
            }
            case 16: {
                ReportYearlyItemStockFavouriteItemFragment reportYearlyItemStockFavouriteItemFragment = (ReportYearlyItemStockFavouriteItemFragment) target;
                if (requestKey.equals("ChooseItemDialogFragment")) {
                    ItemStockAndUnit unit = (ItemStockAndUnit) org.parceler.Parcels.unwrap(result.getParcelable("ITEM"));
                    if (unit != null) {
                        // Here the whole unwrapped object replaces the selection, unlike the
                        // kind-13 branch, which copies only the id.
                        reportYearlyItemStockFavouriteItemFragment.selectedItem = unit;
                        AppDatabase database = AppDatabase.getInstance(reportYearlyItemStockFavouriteItemFragment.context);
                        // Loads the favourite-item data for the chosen item on the disk executor,
                        // using selector 17 of `TaskRunnable2`.
                        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(17, database, reportYearlyItemStockFavouriteItemFragment, unit));
                    }
                }
                return;
            }
            case 17: {
                ReportDailyBestSellerPaymentMethodFragment reportDailyBestSellerPaymentMethodFragment = (ReportDailyBestSellerPaymentMethodFragment) target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    reportDailyBestSellerPaymentMethodFragment.sortType = result.getInt("SORT_TYPE", 1);
                    reportDailyBestSellerPaymentMethodFragment.refresh();
                }
                return;
            }
            case 18: {
                ReportMonthlyPaymentMethodFavouriteItemFragment reportMonthlyPaymentMethodFavouriteItemFragment = (ReportMonthlyPaymentMethodFavouriteItemFragment) target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    reportMonthlyPaymentMethodFavouriteItemFragment.sortType = result.getInt("SORT_TYPE", 1);
                    reportMonthlyPaymentMethodFavouriteItemFragment.refresh();
                }
                return;
            }
            case 19: {
                ReportWeeklyPaymentMethodGraphFragment reportWeeklyPaymentMethodGraphFragment = (ReportWeeklyPaymentMethodGraphFragment) target;
                if (requestKey.equals("ChoosePaymentMethodDialogFragment")) {
                    PaymentMethod method = (PaymentMethod) org.parceler.Parcels.unwrap(result.getParcelable("PAYMENT_METHOD"));
                    // A null payment method is ignored. Otherwise the selection is stored and the
                    // weekly graph is reloaded in the background with selector 15.
                    if (method != null) {
                        reportWeeklyPaymentMethodGraphFragment.selectedPaymentMethod = method;
                        AppDatabase database = AppDatabase.getInstance(reportWeeklyPaymentMethodGraphFragment.context);
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) reportWeeklyPaymentMethodGraphFragment, (Object) database, (Object) method, 15));
                    }
                }
                return;
            }
            case 20: {
                ReportYearlyPaymentMethodGraphFragment reportYearlyPaymentMethodGraphFragment = (ReportYearlyPaymentMethodGraphFragment) target;
                if (requestKey.equals("ChoosePaymentMethodDialogFragment")) {
                    PaymentMethod method = (PaymentMethod) org.parceler.Parcels.unwrap(result.getParcelable("PAYMENT_METHOD"));
                    if (method != null) {
                        // Same flow as the weekly payment graph, but with selector 16 for the
                        // yearly graph.
                        reportYearlyPaymentMethodGraphFragment.selectedPaymentMethod = method;
                        AppDatabase database = AppDatabase.getInstance(reportYearlyPaymentMethodGraphFragment.context);
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) reportYearlyPaymentMethodGraphFragment, (Object) database, (Object) method, 16));
                    }
                }
                return;
            }
            case 23: {
                ReportYearlySalesTypeGraphFragment reportYearlySalesTypeGraphFragment = (ReportYearlySalesTypeGraphFragment) target;
                if (requestKey.equals("ChooseSalesTypeDialogFragment")) {
                    SalesType type = (SalesType) org.parceler.Parcels.unwrap(result.getParcelable("SALESTYPE"));
                    // A null sales type is ignored. Otherwise the yearly sales-type graph reloads
                    // in the background with selector 19.
                    if (type != null) {
                        reportYearlySalesTypeGraphFragment.salesType = type;
                        AppDatabase database = AppDatabase.getInstance(reportYearlySalesTypeGraphFragment.context);
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) reportYearlySalesTypeGraphFragment, (Object) database, (Object) type, 19));
                    }
                }
                return;
            }
            default: {
                // Every `kind` not listed above lands here and is treated as the manual receipt
                // form. So a new fragment type needs its own `case`, or it will fail this cast.
                SettingManualReceipttFormFragment settingManualReceipttFormFragment = (SettingManualReceipttFormFragment) target;
                if (requestKey.equals("ChooseReceiptDesignDialogFragment")) {
                    Receipt receipt = (Receipt) org.parceler.Parcels.unwrap(result.getParcelable("RECEIPT_DESIGN"));
                    if (receipt != null) {
                        settingManualReceipttFormFragment.receipt = receipt;
                        // Only the design name is shown on screen. The full `Receipt` is kept on
                        // the fragment for later use.
                        settingManualReceipttFormFragment.tvDesign.setText(receipt.getName());
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onGetSetting(OutletSetting setting) {
        SettingNumberFragment settingNumberFragment = (SettingNumberFragment) this.target;
        if (setting == null) {
            settingNumberFragment.outletSetting = new OutletSetting();
            NumberRule resRule = new NumberRule();
            settingNumberFragment.numberRule = resRule;
        } else {
            settingNumberFragment.outletSetting = setting;
            settingNumberFragment.numberRule = NumberRule.fromJson(setting.getValue());
        }
        // Fragment updates are posted to the main-thread executor, after both fields are assigned,
        // so the posted task sees the new setting and rule.
        AppExecutors.getInstance().mainThread.execute(new BackgroundTask(0, settingNumberFragment));
    }

    @Override
    public final void onInsertSuccess() {
        SettingBarcodeAndCashRegisterModeFragment settingBarcodeAndCashRegisterModeFragment = (SettingBarcodeAndCashRegisterModeFragment) this.target;
        AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(1, settingBarcodeAndCashRegisterModeFragment));
    }

    @Override
    public final void onItemClick(View view, int i) {
        int id = this.kind;
        Object target = this.target;
        switch (id) {
            case 6: {
                ReportMonthlyBestSellerCategoryFragment reportMonthlyBestSellerCategoryFragment = (ReportMonthlyBestSellerCategoryFragment) target;
                List list = reportMonthlyBestSellerCategoryFragment.items;
                BestSellerCategory bestSellerCategory = (BestSellerCategory) list.get(i);
                // The spinner's current position is passed on as the tab index, so the detail
                // dialog opens on the same view type the list is showing.
                int nextTabIndex = reportMonthlyBestSellerCategoryFragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startTime = reportMonthlyBestSellerCategoryFragment.getStartDateTime();
                OffsetDateTime endTime = reportMonthlyBestSellerCategoryFragment.getEndDateTime();
                FragmentManager supportFragmentManager = reportMonthlyBestSellerCategoryFragment.getChildFragmentManager();
                // The transaction is built from the child fragment manager, so the dialog belongs
                // to this fragment rather than to the activity.
                androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(supportFragmentManager, supportFragmentManager);
                FragmentManager fragmentManager = reportMonthlyBestSellerCategoryFragment.getChildFragmentManager();
                // If a fragment tagged "dialog" already exists, nothing is shown, so a quick
                // double tap cannot stack two detail dialogs.
                Fragment dialogFragment = fragmentManager.findFragmentByTag("dialog");
                if (dialogFragment == null) {
                    transaction.addToBackStack(null);
                    // The host context is cast to `ReportActivity` to read the device label, so
                    // this fragment must be hosted by that activity. The leading argument is 2
                    // here, against 1 for the daily sales-type branch and 3 for the yearly one.
                    ReportDetailCategoryFragment reportDetailCategoryFragment = ReportDetailCategoryFragment.newInstance(2, nextTabIndex, bestSellerCategory.getId(), bestSellerCategory.getName(), ((ReportActivity) reportMonthlyBestSellerCategoryFragment.context).getDeviceLabel(), startTime, endTime);
                    // `show` adds the dialog under the "dialog" tag and commits. Because the
                    // transaction was added to the back stack, Back pops the dialog.
                    reportDetailCategoryFragment.show(transaction, "dialog");
                }
                return;
            }
            case 21: {
                ReportDailyBestSellerSalesTypeFragment reportDailyBestSellerSalesTypeFragment = (ReportDailyBestSellerSalesTypeFragment) target;
                List list1 = reportDailyBestSellerSalesTypeFragment.items;
                BestSellerSalestype bestSellerSalestype = (BestSellerSalestype) list1.get(i);
                int nextTabIndex1 = reportDailyBestSellerSalesTypeFragment.typeSpinner.getSelectedItemPosition();
                // Start and end both use the device's current UTC offset. With the range switch
                // off, one day D gives D at `startTime` through D at `endTime`, so 08:00 and 17:00
                // span that single day. With the switch on, `startDate` and `endDate` are used
                // instead.
                ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
                LocalDate localDate = reportDailyBestSellerSalesTypeFragment.switchUseRange.isChecked() ? reportDailyBestSellerSalesTypeFragment.startDate : reportDailyBestSellerSalesTypeFragment.date;
                LocalTime localTime = reportDailyBestSellerSalesTypeFragment.startTime;
                OffsetDateTime startTime1 = OffsetDateTime.of(localDate, localTime, zoneOffset);
                ZoneOffset zoneOffset2 = OffsetDateTime.now().getOffset();
                LocalDate localDate2 = reportDailyBestSellerSalesTypeFragment.switchUseRange.isChecked() ? reportDailyBestSellerSalesTypeFragment.endDate : reportDailyBestSellerSalesTypeFragment.date;
                LocalTime localTime2 = reportDailyBestSellerSalesTypeFragment.endTime;
                OffsetDateTime endTime1 = OffsetDateTime.of(localDate2, localTime2, zoneOffset2);
                FragmentManager supportFragmentManager2 = reportDailyBestSellerSalesTypeFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction2 = CommonUtils.createTransaction(supportFragmentManager2, supportFragmentManager2);
                FragmentManager fragmentManager2 = reportDailyBestSellerSalesTypeFragment.getChildFragmentManager();
                Fragment dialogFragment2 = fragmentManager2.findFragmentByTag("dialog");
                if (dialogFragment2 == null) {
                    transaction2.addToBackStack(null);
                    ReportDetailSalesTypeFragment reportDetailSalesTypeFragment = ReportDetailSalesTypeFragment.newInstance(1, nextTabIndex1, bestSellerSalestype.getId(), bestSellerSalestype.getName(), ((ReportActivity) reportDailyBestSellerSalesTypeFragment.context).getDeviceLabel(), startTime1, endTime1);
                    reportDetailSalesTypeFragment.show(transaction2, "dialog");
                }
                return;
            }
            default: {
                // Every other `kind` is treated as the yearly best-seller sales-type list, which
                // takes its range from the fragment's own getters.
                ReportYearlyBestSellerSalesTypeFragment reportYearlyBestSellerSalesTypeFragment = (ReportYearlyBestSellerSalesTypeFragment) target;
                List list2 = reportYearlyBestSellerSalesTypeFragment.items;
                BestSellerSalestype bestSellerSalestype1 = (BestSellerSalestype) list2.get(i);
                int nextTabIndex2 = reportYearlyBestSellerSalesTypeFragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startTime2 = reportYearlyBestSellerSalesTypeFragment.getStartDateTime();
                OffsetDateTime endTime2 = reportYearlyBestSellerSalesTypeFragment.getEndDateTime();
                FragmentManager supportFragmentManager3 = reportYearlyBestSellerSalesTypeFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction3 = CommonUtils.createTransaction(supportFragmentManager3, supportFragmentManager3);
                FragmentManager fragmentManager3 = reportYearlyBestSellerSalesTypeFragment.getChildFragmentManager();
                Fragment dialogFragment3 = fragmentManager3.findFragmentByTag("dialog");
                if (dialogFragment3 == null) {
                    transaction3.addToBackStack(null);
                    ReportDetailSalesTypeFragment reportDetailSalesTypeFragment1 = ReportDetailSalesTypeFragment.newInstance(3, nextTabIndex2, bestSellerSalestype1.getId(), bestSellerSalestype1.getName(), ((ReportActivity) reportYearlyBestSellerSalesTypeFragment.context).getDeviceLabel(), startTime2, endTime2);
                    reportDetailSalesTypeFragment1.show(transaction3, "dialog");
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        PromoBuyGetListFragment promoBuyGetListFragment = (PromoBuyGetListFragment) this.target;
        SwipeRefreshLayout swipeRefreshLayout = promoBuyGetListFragment.swipeContainer;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        promoBuyGetListFragment.loadPromos();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tab titles come from the pager adapter's list by tab position, so the list must have an
        // entry for every page.
        List titles = ((PromoRootFragment) this.target).pagerAdapter.titles;
        tab.setText((CharSequence) titles.get(i));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem inVariantDialog) {
        ProductVariantFormFragment productVariantFormFragment = (ProductVariantFormFragment) this.target;
        if (inVariantDialog.getItemId() == R.id.delete) {
            DateUtils.showDialogWithCancel(productVariantFormFragment.context, "Hapus produk ini?", "Hapus", new DialogClickListener2(productVariantFormFragment, 5), false);
        }
        return true;
    }
}
