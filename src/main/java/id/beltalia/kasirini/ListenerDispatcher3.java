/*
 * Implements a dozen callback interfaces in one class; each instance carries a kind and a single
 * target object. Every callback that switches on kind casts target to the class that kind expects,
 * so the kind, the target and the interface it is registered for must agree, or a
 * ClassCastException follows. Work done here includes showing help or delete-confirm dialogs,
 * reloading lists, reading results posted by dialog fragments, forwarding row clicks to host
 * listeners and starting database work on AppExecutors.diskIO. onNetworkRequest, onGetSetting,
 * onInsertSuccess and onFailure ignore kind and always cast to one fixed type.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.ActionRunnable;

import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.Report.Category.ReportMonthlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.adapter.LabelCountAdapter;
import id.beltalia.kasirini.adapter.OptionListAdapter;
import id.beltalia.kasirini.adapter.PointRewardAdapter;
import id.beltalia.kasirini.adapter.ProductStockAdapter;
import id.beltalia.kasirini.adapter.PromoFixedPriceAdapter;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

// Forwards toolbar, refresh, fragment-result and adapter callbacks to the object selected by kind.
public final class ListenerDispatcher3 implements Toolbar.OnMenuItemClickListener,
        androidx.fragment.app.FragmentResultListener,
        SwipeRefreshLayout.OnRefreshListener,
        ProductStockAdapter.ItemClickListener,
        LabelCountAdapter.OnLabelClickListener,
        AuthManager.MenuListener,
        OptionListAdapter.OptionClickListener,
        com.google.android.gms.tasks.OnFailureListener,
        OutletSetting.OnAccessListener,
        PointRewardAdapter.PointRewardListener,
        OutletSetting.OnInsertListener,
        PromoFixedPriceAdapter.PromoFixedPriceClickListener {
    /**
     * Each method has its own set of cases and sends every unlisted value to its default branch:
     * for example, kind 5 in onRefresh is treated as a PromoCustomListFragment.
     */
    public final int kind;
    public final Object target;
    /**
     * The caller must pair kind with a target of the class the chosen callback's branch casts to.
     */
    public ListenerDispatcher3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every branch returns true whether or not the item id matched, so the toolbar always
        // treats the click as handled.
        switch (kind) {
            case 0:
                ItemStockAddStockHistoryListFragment target0 = (ItemStockAddStockHistoryListFragment) this.target;
                // Only the help item opens the explanatory alert; any other item id does nothing.
                if (item.getItemId() == R.id.help) {
                    DateUtils.showAlert(target0.context,
                            "Riwayat penambahan stok adalah seluruh riwayat penambahan stok produk, baik dari pembelian, transfer dan produksi\nContoh: Membeli produk yang memiliki stok untuk dijual\n\nKegunaan: Kamu bisa melihat seluruh pembelian dan asal supplier dari pembelian produkmu\n",
                            "Mengerti", new DialogNoOpListener(3), false);
                }
                return true;
            case 16:
                ProductContainerRootFragment target16 = (ProductContainerRootFragment) this.target;
                if (item.getItemId() == R.id.help) {
                    DateUtils.showAlert(target16.context,
                            "Kategori produk adalah kelompok/kategori dari suatu produk.\nContoh: Makanan, Minuman, Baju, Celana, dll\n\nKegunaan: Dengan memasukkan produk ke dalam suatu kategori, kamu bisa memilih produk dari suatu kategori, sehingga tidak perlu mencari seluruh produk. Kamu juga bisa melihat laporan yang lebih jelas apabila dikategorikan. Kamu juga bisa membagi pesanan ke beberapa printer berdasarkan kategori.\n",
                            "Mengerti", new DialogNoOpListener(4), false);
                }
                return true;
            case 17:
                ProductVariantListFragment target17 = (ProductVariantListFragment) this.target;
                if (item.getItemId() == R.id.help) {
                    DateUtils.showAlert(target17.context,
                            "Produk adalah sesuatu yang kamu jual / tawarkan ke pelangganmu. Produk dapat berupa barang atau jasa.\nContoh Produk Barang: Baju T-shirt merk A ukuran L\nContoh Produk Jasa: Servis AC\n\nKegunaan: Kamu bisa memilih produk yang kamu simpan untuk dapat dipilih ketika melakukan transaksi sehingga transaksi bisa lebih cepat. Apabila kamu tidak menyimpan produk kamu harus menginput harga dan nama produk secara manual melalui harga custom setiap kali ada transaksi. Kamu juga dapat menghitung stok dan lainnya apabila menyimpan produk.\n",
                            "Mengerti", new DialogNoOpListener(9), false);
                }
                return true;
            case 18:
                PromoBuyGetFormFragment target18 = (PromoBuyGetFormFragment) this.target;
                if (item.getItemId() == R.id.delete) {
                    // Confirming is handled by DeleteConfirmListener with code 8, which holds the
                    // form fragment.
                    DateUtils.showDialogWithCancel(target18.context, "Hapus promo ini?", "Hapus", new DeleteConfirmListener(8, target18), false);
                }
                return true;
            // Kind 19 and any unlisted kind are treated as the fixed-price promo form; it uses the
            // same dialog with listener code 9.
            default:
                PromoFixedPriceFormFragment target19 = (PromoFixedPriceFormFragment) this.target;
                if (item.getItemId() == R.id.delete) {
                    DateUtils.showDialogWithCancel(target19.context, "Hapus promo ini?", "Hapus", new DeleteConfirmListener(9, target19), false);
                }
                return true;
        }
    }

    @Override
    public void onRefresh() {
        // Called by a SwipeRefreshLayout pull; each branch delegates to the target's own reload
        // method.
        switch (kind) {
            case 2:
                ItemStockOpnameStockHistoryListFragment target2 = (ItemStockOpnameStockHistoryListFragment) this.target;
                target2.refresh();
                break;
            case 8:
                POSBillListFragment target8 = (POSBillListFragment) this.target;
                target8.syncAndReload();
                break;
            case 12:
                PaymentMethodListFragment target12 = (PaymentMethodListFragment) this.target;
                target12.refreshData();
                break;
            case 13:
                PointRewardListFragment target13 = (PointRewardListFragment) this.target;
                target13.refresh();
                break;
            case 15:
                ProductCategoryList target15 = (ProductCategoryList) this.target;
                target15.syncCategories();
                break;
            // Kind 20 and any unlisted kind reach this branch.
            default:
                PromoCustomListFragment target20 = (PromoCustomListFragment) this.target;
                SwipeRefreshLayout swipeContainer = target20.swipeContainer;
                // The null check lets loadPromos run even without a swipe container.
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(true);
                }
                target20.loadPromos();
                break;
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Each branch first checks the request key, so results posted under any other key are
        // ignored for that kind.
        switch (kind) {
            case 1:
                ItemStockFormFragment target1 = (ItemStockFormFragment) this.target;
                if (requestKey.equals("AddUnitDialogFragment")) {
                    // The unit arrives wrapped by Parceler under "UNIT" and is unwrapped back to a
                    // Unit; a missing entry leaves unit null and nothing changes.
                    Unit unit = (Unit) org.parceler.Parcels.unwrap(result.getParcelable("UNIT"));
                    if (unit != null) {
                        // An empty id triggers createDefaultUnit instead of taking the returned
                        // unit.
                        if (unit.getId().equals("")) {
                            target1.createDefaultUnit();
                        } else {
                            target1.selectedUnit = unit;
                        }
                        // Reads selectedUnit after either path, so createDefaultUnit must leave
                        // selectedUnit non-null before this line.
                        target1.etUnit.setText(target1.selectedUnit.getName());
                    }
                }
                break;
            case 10:
                POSPaymentSuccessful target10 = (POSPaymentSuccessful) this.target;
                if (requestKey.equals("ChoosePrinterDialogFragment")) {
                    // A non-null E_RECEIPT value means an e-receipt action was chosen; a null
                    // value means a Bluetooth printer was picked instead.
                    String receiptAction = result.getString("E_RECEIPT");
                    if (receiptAction != null) {
                        ActivityResultLauncher<String> launcher;
                        if (receiptAction.equals("SAVE_E_RECEIPT")) {
                            launcher = target10.saveReceiptLauncher;
                        } else {
                            // Values other than SAVE_E_RECEIPT or SHARE_E_RECEIPT return without
                            // launching anything.
                            if (!receiptAction.equals("SHARE_E_RECEIPT")) {
                                return;
                            }
                            launcher = target10.shareReceiptLauncher;
                        }
                        // Both launchers are started with the same storage permission string; what
                        // happens after the permission answer depends on which launcher was
                        // chosen.
                        launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else {
                        BluetoothPrinter printer = (BluetoothPrinter) org.parceler.Parcels.unwrap(result.getParcelable("BLUETOOTH_PRINTER"));
                        if (printer != null) {
                            AppDatabase database10 = AppDatabase.getInstance(target10.context);
                            // The chosen printer and the database go to MultiTaskRunnable with
                            // code 6 on the disk IO executor, off the main thread.
                            AppExecutors.getInstance().diskIO.execute(new app.db.core.MultiTaskRunnable(target10, database10, printer, 6));
                        }
                    }
                }
                break;
            case 23:
                ReportMonthlyBestSellerCategoryFragment target23 = (ReportMonthlyBestSellerCategoryFragment) this.target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    // A bundle without SORT_TYPE yields 1, so the report still refreshes using
                    // sort type 1.
                    target23.sortType = result.getInt("SORT_TYPE", 1);
                    target23.refresh();
                }
                break;
            case 24:
                ReportMonthlyCategoryFavouriteItemFragment target24 = (ReportMonthlyCategoryFavouriteItemFragment) this.target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    target24.sortType = result.getInt("SORT_TYPE", 1);
                    target24.refresh();
                }
                break;
            case 25:
                ReportWeeklyCategoryGraphFragment target25 = (ReportWeeklyCategoryGraphFragment) this.target;
                if (requestKey.equals("ChooseProductCategoryDialogFragment")) {
                    ProductCategory category = (ProductCategory) org.parceler.Parcels.unwrap(result.getParcelable("PRODUCT_CATEGORY"));
                    if (category != null) {
                        // The category is stored on the fragment and also handed to the background
                        // runnable with action 9.
                        target25.selectedCategory = category;
                        AppDatabase database25 = AppDatabase.getInstance(target25.context);
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) target25, (Object) database25, (Object) category, 9));
                    }
                }
                break;
            case 26:
                ReportYearlyBestSellerCategoryFragment target26 = (ReportYearlyBestSellerCategoryFragment) this.target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    target26.sortType = result.getInt("SORT_TYPE", 1);
                    target26.refresh();
                }
                break;
            case 27:
                ReportDailyBestSellerIngredientStockFragment target27 = (ReportDailyBestSellerIngredientStockFragment) this.target;
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    target27.sortType = result.getInt("SORT_TYPE", 1);
                    target27.refresh();
                }
                break;
            case 28:
                ReportDailyItemStockFavouriteItemFragment target28 = (ReportDailyItemStockFavouriteItemFragment) this.target;
                if (requestKey.equals("ChooseItemDialogFragment")) {
                    ItemStockAndUnit item28 = (ItemStockAndUnit) org.parceler.Parcels.unwrap(result.getParcelable("ITEM"));
                    if (item28 != null) {
                        target28.itemStockAndUnit = item28;
                        AppDatabase database28 = AppDatabase.getInstance(target28.context);
                        // Action 12 runs with the chosen item on the disk IO executor.
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) target28, (Object) database28, (Object) item28, 12));
                    }
                }
                break;
            // Kind 29 and any unlisted kind reach here; unlike kind 28 it uses
            // FragmentArgumentActionRunnable2 with the same action 12.
            default:
                ReportMonthlyItemStockGraphFragment target29 = (ReportMonthlyItemStockGraphFragment) this.target;
                if (requestKey.equals("ChooseItemDialogFragment")) {
                    ItemStockAndUnit item29 = (ItemStockAndUnit) org.parceler.Parcels.unwrap(result.getParcelable("ITEM"));
                    if (item29 != null) {
                        target29.selectedItem = item29;
                        AppDatabase database29 = AppDatabase.getInstance(target29.context);
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable2(target29, database29, item29, 12));
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the target's backing list, so it must be within that list's bounds when
        // the click arrives.
        switch (kind) {
            case 3:
                ItemStockProductVariantListFragment target3 = (ItemStockProductVariantListFragment) this.target;
                // Unlike the other branches there is no view id check, so a click on any view of
                // the row selects the variant.
                ItemStock stock = target3.productVariantList.get(position);
                // The host opens the variant's item stock detail.
                ((ItemStockProductListFragment.ItemStockSelectionListener) target3.listener).onItemSelected(stock.getId(), "ItemStock");
                break;
            case 4:
                LabelListFragment target4 = (LabelListFragment) this.target;
                // Only clicks on the row's container view open the label; clicks on other child
                // views are ignored.
                if (view.getId() == R.id.container) {
                    target4.listener.onLabelClick(target4.labelList.get(position).getLabel().getId());
                }
                break;
            case 6:
                OptionListFragment target6 = (OptionListFragment) this.target;
                if (view.getId() == R.id.container) {
                    target6.listener.onOptionClick(target6.optionList.get(position).getOption().getId());
                }
                break;
            case 11:
                POSPointExchangeDialogFragment target11 = (POSPointExchangeDialogFragment) this.target;
                if (view.getId() == R.id.container) {
                    Bundle bundle = new Bundle();
                    // The reward is wrapped with Parceler so the receiver must unwrap it from
                    // "EXCHANGE_POINT".
                    bundle.putParcelable("EXCHANGE_POINT", org.parceler.Parcels.wrap(target11.rewards.get(position)));
                    // The result is posted to the parent fragment manager before dismissing, so
                    // the listener registered there receives it under this request key.
                    target11.getParentFragmentManager().setFragmentResult("POSPointExchangeDialogFragment", bundle);
                    target11.dismiss();
                }
                break;
            case 19:
                PromoBuyGetListFragment target19 = (PromoBuyGetListFragment) this.target;
                if (view.getId() == R.id.container) {
                    target19.listener.onPromoClick(target19.promos.get(position).getId());
                }
                break;
            default:
                PromoFixedPriceListFragment target20 = (PromoFixedPriceListFragment) this.target;
                if (view.getId() == R.id.container) {
                    target20.listener.onPromoFixedPriceClick(target20.items.get(position).getId());
                }
                break;
        }
    }

    @Override
    public void onNetworkRequest(String requestId, boolean isDemo) {
        // Both parameters are unused; the static demoFlag lets only a call made while it is false
        // start the connection check.
        LearningModeActivity target9 = (LearningModeActivity) this.target;
        if (!LearningModeActivity.demoFlag) {
            Log.d("LARNING", "REQUEST");
            Log.d("LARNING", "REQUEST GO");
            // Setting the flag before checkConnection means repeated calls during the check do not
            // start another one.
            LearningModeActivity.demoFlag = true;
            // DemoOutletCreateListener receives the connection check result for this activity.
            NetworkChangeReceiver.checkConnection(target9.getApplicationContext(), new DemoOutletCreateListener(target9));
        }
    }

    @Override
    public void onGetSetting(OutletSetting setting) {
        POSPaymentFragment target10 = (POSPaymentFragment) this.target;
        // A null setting yields a default NumberRule; otherwise the rule is parsed from the
        // setting's JSON value.
        target10.numberRule = setting == null ? new NumberRule() : NumberRule.fromJson(setting.getValue());
    }

    @Override
    public void onInsertSuccess() {
        PointSettingFormFragment target13 = (PointSettingFormFragment) this.target;
        // The follow-up ActionRunnable with code 11 is posted to the main thread, so it runs there
        // whichever thread reported the insert.
        AppExecutors.getInstance().mainThread.execute(new ActionRunnable(11, target13));
    }

    @Override
    public void onFailure(Exception e) {
        OutletAttendanceLocation target23 = (OutletAttendanceLocation) this.target;
        // Expects the failure to be an ApiException; its status code decides the branch below.
        int statusCode = ((com.google.android.gms.common.api.ApiException) e).getStatusCode();
        // 6: the user can resolve the location settings, 8502: the settings cannot be changed
        if (statusCode != 6) {
            // Status codes other than 6 and 8502 are ignored.
            if (statusCode == 8502) {
                String message = target23.getResources().getString(R.string.please_change_your_setting_to_use_gps);
                Log.e("tag", message);
                Toast.makeText(target23.context, message, Toast.LENGTH_LONG).show();
            }
        } else {
            // Request code 100 identifies this location-settings prompt when its result comes back
            // to the activity.
            try {
                ((com.google.android.gms.common.api.ResolvableApiException) e).startResolutionForResult(target23.requireActivity(), 100);
            } catch (IntentSender.SendIntentException sendException) {
                // Sending the resolution can fail; it is only logged and the user sees nothing.
                Log.i("tag", "PendingIntent unable to execute request.");
            }
        }
    }
}
