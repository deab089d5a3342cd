/*
 * Stands in for many different listener interfaces at once, so a single object can be handed to
 * toolbars, adapters, dialogs, location tasks and permission launchers. The constructor fixes a
 * numeric kind and a target, and each callback casts target to the fragment or activity type that
 * the kind selects, then reads and writes that object's fields directly. Methods serving several
 * screens switch on kind, with a default branch that catches every unlisted value; methods serving
 * one screen ignore kind and cast at once. Work that touches the database goes to the disk-IO
 * executor, and UI refreshes go back through the main-thread executor. A kind paired with a target
 * of the wrong type fails with a ClassCastException when the callback fires.
 */
package id.beltalia.kasirini;

import Util.ActionClickListener;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.CommonUtils;
import Util.DeviceInfoHelper;
import id.beltalia.kasirini.DialogNoOpListener;
import Util.ApiHelper;
import Util.UiActionRunnable;
import Util.UserSession;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;

import api.CashierApi;
import app.background.ReportUiTask;
import app.db.core.MultiTaskRunnable;
import id.beltalia.kasirini.Object.MainMenuSetting;
import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.Object.PointSetting;
import id.beltalia.kasirini.adapter.OptionItemAdapter;
import id.beltalia.kasirini.adapter.PointRewardAdapter;
import id.beltalia.kasirini.adapter.ProductCategoryAdapter;
import id.beltalia.kasirini.adapter.PromoFixedPriceAdapter;
import id.beltalia.kasirini.adapter.TransactionListAdapter;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.option.Option;
import id.beltalia.kasirini.model.relation.ProductableOptionAndOption;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;
import id.beltalia.kasirini.sync.SyncManager;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// Routes several anonymous callback implementations to their original fragment handlers.
public final class CallbackRouter implements SwipeRefreshLayout.OnRefreshListener,
        androidx.fragment.app.FragmentResultListener,
        Toolbar.OnMenuItemClickListener,
        AuthManager.AuthListener,
        OutletSetting.OnAccessListener,
        OptionItemAdapter.OnOptionItemClickListener,
        com.google.android.gms.tasks.OnSuccessListener,
        TransactionListAdapter.OnTransactionClickListener,
        ChipGroup.OnCheckedChangeListener,
        ActivityResultCallback,
        ProductCategoryAdapter.OnCategoryClickListener,
        POSCancelTransactionItemDialogFragment.OnItemCancelListener,
        PointRewardAdapter.PointRewardListener,
        ProductFormFragment.SaveCallback,
        PromoFixedPriceAdapter.PromoFixedPriceClickListener {

    /**
     * Picks the branch in every switching callback and so also the type that target is cast to;
     * for example, kind 23 in onMenuItemClick expects a ProductCategoryForm, and any value without
     * its own case takes the default branch.
     */
    public final int kind;
    /**
     * The fragment or activity the handlers act on; it is never type-checked before the cast, so
     * it must match kind.
     */
    public final Object target;

    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always returns true, so the toolbar treats every item as handled, including ids that no
     * branch matches.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 23:
                ProductCategoryForm fragment = (ProductCategoryForm) target;
                int id = item.getItemId();
                // Only the delete item reacts; the dialog merely asks, and the actual deletion is
                // left to DeleteConfirmListener with code 6.
                if (id == R.id.delete) {
                    DateUtils.showDialogWithCancel(fragment.context, "Hapus kategori produk ini?",
                            "Hapus", new DeleteConfirmListener(6, fragment), false);
                }
                return true;
            // Kind 22 and the default branch show the same product help text, only from different
            // screens and with different dialog listeners.
            case 22:
                ProductBundlingListFragment productBundlingListFragment = (ProductBundlingListFragment) target;
                int id2 = item.getItemId();
                if (id2 == R.id.help) {
                    DateUtils.showAlert(productBundlingListFragment.context, "Produk adalah sesuatu yang kamu jual / tawarkan ke pelangganmu. Produk dapat berupa barang atau jasa.\nContoh Produk Barang: Baju T-shirt merk A ukuran L\nContoh Produk Jasa: Servis AC\n\nKegunaan: Kamu bisa memilih produk yang kamu simpan untuk dapat dipilih ketika melakukan transaksi sehingga transaksi bisa lebih cepat. Apabila kamu tidak menyimpan produk kamu harus menginput harga dan nama produk secara manual melalui harga custom setiap kali ada transaksi. Kamu juga dapat menghitung stok dan lainnya apabila menyimpan produk.\n", "Mengerti", new DialogNoOpListener(6), false);
                }
                return true;
            case 21:
                ProductBundlingFormFragment productBundlingFormFragment = (ProductBundlingFormFragment) target;
                int id3 = item.getItemId();
                if (id3 == R.id.delete) {
                    DateUtils.showDialogWithCancel(productBundlingFormFragment.context, "Hapus paket produk ini?",
                            "Hapus", new DeleteConfirmListener(5, productBundlingFormFragment), false);
                }
                return true;
            case 19:
                // Any menu item under kind 19 logs and makes the pager adapter rebuild its pages.
                PointRootFragment pointRootFragment = (PointRootFragment) target;
                Log.d("MASK", "3");
                pointRootFragment.viewPager.getCurrentItem();
                pointRootFragment.pagerAdapter.notifyDataSetChanged();
                return true;
            case 5:
                LabelFormFragment labelFormFragment = (LabelFormFragment) target;
                int id4 = item.getItemId();
                if (id4 == R.id.delete) {
                    DateUtils.showDialogWithCancel(labelFormFragment.context, "Hapus label ini?",
                            "Hapus", new ActionClickListener(6, labelFormFragment), false);
                }
                return true;
            case 4:
                ItemStockWastedStockHistoryListFragment itemStockWastedStockHistoryListFragment = (ItemStockWastedStockHistoryListFragment) target;
                int id5 = item.getItemId();
                if (id5 == R.id.help) {
                    DateUtils.showAlert(itemStockWastedStockHistoryListFragment.context, "Riwayat Stok Terbuang adalah seluruh riwayat dari stok yang terbuang karena berbagai alasan\nContoh: Stok terbuang 1 karena rusak\n\nKegunaan: Kamu bisa mengetahui stok yang terbuang dan bisa menganalisa serta mencegah stok terbuang lebih banyak.\n", "Mengerti", new DialogNoOpListener(8), false);
                }
                return true;
            case 3:
                ItemStockProductVariantListFragment itemStockProductVariantListFragment = (ItemStockProductVariantListFragment) target;
                int id6 = item.getItemId();
                if (id6 == R.id.help) {
                    DateUtils.showAlert(itemStockProductVariantListFragment.context, "Bahan adalah bahan mentah untuk digabungkan dengan beberapa bahan lain agar menjadi suatu produk.\nContoh: Gula, Air, Jeruk\n\nKegunaan: Kamu dapat mencatat seluruh bahan-bahan yang diperlukan untuk membuat suatu produk. Kamu bisa memilih bahan pada komposisi.\n", "Mengerti", new DialogNoOpListener(7), false);
                }
                return true;
            // Every kind not listed above lands here, so the target must then be a
            // ProductContainerRootFragment.
            default:
                ProductContainerRootFragment productContainerRootFragment = (ProductContainerRootFragment) target;
                int id7 = item.getItemId();
                if (id7 == R.id.help) {
                    DateUtils.showAlert(productContainerRootFragment.context, "Produk adalah sesuatu yang kamu jual / tawarkan ke pelangganmu. Produk dapat berupa barang atau jasa.\nContoh Produk Barang: Baju T-shirt merk A ukuran L\nContoh Produk Jasa: Servis AC\n\nKegunaan: Kamu bisa memilih produk yang kamu simpan untuk dapat dipilih ketika melakukan transaksi sehingga transaksi bisa lebih cepat. Apabila kamu tidak menyimpan produk kamu harus menginput harga dan nama produk secara manual melalui harga custom setiap kali ada transaksi. Kamu juga dapat menghitung stok dan lainnya apabila menyimpan produk.\n", "Mengerti", new DialogClickListener(8), false);
                }
                return true;
        }
    }

    /**
     * Kind 26 reloads the product list, kind 2 the stock product list, kind 0 the add-stock
     * history, and any other kind the variant list; each target handles clearing its own refresh
     * spinner.
     */
    @Override
    public final void onRefresh() {
        switch (kind) {
            case 26:
                ProductListFragment productListFragment = (ProductListFragment) target;
                productListFragment.syncAndLoad();
                return;
            case 2:
                ItemStockProductListFragment itemStockProductListFragment = (ItemStockProductListFragment) target;
                itemStockProductListFragment.syncAndLoad();
                return;
            case 0:
                ItemStockAddStockHistoryListFragment itemStockAddStockHistoryListFragment = (ItemStockAddStockHistoryListFragment) target;
                itemStockAddStockHistoryListFragment.refreshHistory();
                return;
            default:
                ProductVariantListFragment productVariantListFragment = (ProductVariantListFragment) target;
                productVariantListFragment.syncAndReload();
                return;
        }
    }

    /**
     * Each branch checks the request key and ignores results for any other key, so one registered
     * instance can safely receive unrelated results.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 14:
                // Here target is the listener object, not the fragment itself; the fragment is
                // reached through its fragment field.
                POSFavouriteProductFragment.FavouriteProductFragmentListener favouriteProductFragmentListener = (POSFavouriteProductFragment.FavouriteProductFragmentListener) target;
                if (requestKey.equals("ChooseProductDialogFragment")) {
                    String productId = ((Product) Parcels.unwrap(result.getParcelable("PRODUCT"))).getId();
                    POSFavouriteProductFragment pOSFavouriteProductFragment = favouriteProductFragmentListener.fragment;
                    AppDatabase appDatabase = AppDatabase.getInstance(pOSFavouriteProductFragment.context);
                    // The chosen product id goes to MultiTaskRunnable mode 4 on the disk-IO
                    // executor, which keeps the database write off the main thread.
                    AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(pOSFavouriteProductFragment, appDatabase, productId, 4));
                }
                return;
            case 1:
                ItemStockFormFragment itemStockFormFragment = (ItemStockFormFragment) target;
                if (requestKey.equals("ChooseUnitDialogFragment")) {
                    // A true ADD_UNIT flag means the user asked to create a new unit instead of
                    // picking one, so the add-unit dialog opens instead.
                    if (result.getBoolean("ADD_UNIT", false)) {
                        // getParentFragmentManager throws when the fragment is not attached, so a
                        // detached form simply drops the request.
                        if (itemStockFormFragment.isAdded()) {
                            androidx.fragment.app.FragmentTransaction beginTransaction = CommonUtils.createTransaction(itemStockFormFragment.getParentFragmentManager(), itemStockFormFragment.getParentFragmentManager());
                            // Any fragment already tagged "dialog" is removed in the same
                            // transaction, so at most one dialog with that tag is shown.
                            Fragment prev = itemStockFormFragment.getParentFragmentManager().findFragmentByTag("dialog");
                            if (prev != null) {
                                beginTransaction.remove(prev);
                            }
                            AddUnitDialogFragment addUnitDialogFragment = new AddUnitDialogFragment();
                            // The listener is registered before the dialog is shown, so its result
                            // is not missed; it is tied to the form's lifecycle and handled by
                            // ListenerDispatcher3 with code 1.
                            itemStockFormFragment.getParentFragmentManager().setFragmentResultListener("AddUnitDialogFragment", itemStockFormFragment, new ListenerDispatcher3(1, itemStockFormFragment));
                            addUnitDialogFragment.show(beginTransaction, "dialog");
                        }
                    } else {
                        Unit unit = (Unit) Parcels.unwrap(result.getParcelable("UNIT"));
                        // A missing unit leaves both the selection and the text field unchanged.
                        if (unit != null) {
                            // An empty id marks the default unit, which the form creates itself;
                            // both paths must leave selectedUnit set, because its name is read
                            // right after.
                            if (unit.getId().equals("")) {
                                itemStockFormFragment.createDefaultUnit();
                            } else {
                                itemStockFormFragment.selectedUnit = unit;
                            }
                            itemStockFormFragment.etUnit.setText(itemStockFormFragment.selectedUnit.getName());
                        }
                    }
                }
                return;
            default:
                ProductableOptionFormFragment productableOptionFormFragment = (ProductableOptionFormFragment) target;
                if (requestKey.equals("ChooseOptionDialogFragment")) {
                    // The chosen options replace the contents of selectedOptions in place, keeping
                    // the same list instance the adapter shows, so one notify is enough to redraw.
                    List chosenOptions = (List) Parcels.unwrap(result.getParcelable("OPTION_LIST"));
                    ArrayList selectedOptions = productableOptionFormFragment.selectedOptions;
                    selectedOptions.clear();
                    selectedOptions.addAll(chosenOptions);
                    productableOptionFormFragment.adapter.notifyDataSetChanged();
                    // Both loops only write debug logs of the stored and the chosen options and
                    // change no state.
                    Iterator optionIterator = productableOptionFormFragment.optionList.iterator();
                    while (optionIterator.hasNext()) {
                        ProductableOptionAndOption productableOptionAndOption = (ProductableOptionAndOption) optionIterator.next();
                        StringBuilder sb = new StringBuilder();
                        sb.append(productableOptionAndOption.getOption().getId());
                        sb.append(productableOptionAndOption.getOption().getName());
                        Log.d("HALO7", sb.toString());
                    }
                    Iterator selectedIterator = selectedOptions.iterator();
                    while (selectedIterator.hasNext()) {
                        Option option = (Option) selectedIterator.next();
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(option.getId());
                        sb2.append(option.getName());
                        Log.d("HALO8", sb2.toString());
                    }
                }
                return;
        }
    }

    /**
     * The clicked child view's id decides the action, and position indexes the target's backing
     * list.
     */
    @Override
    public final void onItemClick(View view, int position) {
        switch (kind) {
            case 18:
                PointRewardListFragment pointRewardListFragment = (PointRewardListFragment) target;
                if (view.getId() == R.id.container) {
                    // Only a tap on the row container selects a reward; its id is passed to the
                    // fragment's listener.
                    pointRewardListFragment.listener.onRewardSelected(pointRewardListFragment.rewards.get(position).getId());
                }
                return;
            case 16:
                POSProductCategoryFragment pOSProductCategoryFragment = (POSProductCategoryFragment) target;
                // Navigation needs a ProductCategoryRootFragment parent; with no parent nothing
                // happens, and a parent of another type fails the cast.
                ProductCategoryRootFragment productCategoryRootFragment = (ProductCategoryRootFragment) pOSProductCategoryFragment.getParentFragment();
                if (productCategoryRootFragment != null) {
                    // tabIndex is set to 1 before the swap so the root knows the product tab is
                    // now showing.
                    productCategoryRootFragment.tabIndex = 1;
                    String categoryId = pOSProductCategoryFragment.products.get(position).getId();
                    androidx.fragment.app.FragmentTransaction beginTransaction = CommonUtils.createTransaction(pOSProductCategoryFragment.getParentFragmentManager(), pOSProductCategoryFragment.getParentFragmentManager());
                    POSProductFragment pOSProductFragment = new POSProductFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("PRODUCT_CATEGORY_ID", categoryId);
                    pOSProductFragment.setArguments(bundle);
                    beginTransaction.replace(R.id.root_container, pOSProductFragment, "POS_PRODUCT_FROM_CATEGORY_FRAGMENT_TAG");
                    beginTransaction.addToBackStack(null);
                    // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN; the back-stack entry lets
                    // Back return from the filtered product list to the categories.
                    beginTransaction.setTransition(4097);
                    beginTransaction.commit();
                    return;
                }
                return;
            case 11:
                POSBillListFragment pOSBillListFragment = (POSBillListFragment) target;
                int id2 = view.getId();
                // Taps on views other than the receipt area or the send button do nothing.
                if (id2 != R.id.receipt_container) {
                    if (id2 == R.id.send) {
                        // Sending only asks for confirmation here; the row position travels inside
                        // ItemDialogClickListener.
                        ItemDialogClickListener itemDialogClickListener = new ItemDialogClickListener(position, 0, pOSBillListFragment);
                        Context context = pOSBillListFragment.context;
                        DateUtils.showDialogWithCancel(context, "Kamu akan mengirim nota ini ke perangkat lain, sehingga perangkat lain dalam satu outlet dapat mengambil nota ini. Nota dapat diambil pada bagian \"SEMUA\". Yakin ingin mengirim nota ini?", "Kirim", itemDialogClickListener, false);
                        return;
                    }
                    return;
                } else {
                    // A bill with a cashier serial opens locally only when that serial matches
                    // this device's own; a bill carrying another device's serial is ignored
                    // without feedback.
                    String cashierSerial = pOSBillListFragment.transactions.get(position).getTransaction().getCashierSerial();
                    if (cashierSerial != null) {
                        if (cashierSerial.equals(UserSession.getCashierSerial(pOSBillListFragment.context))) {
                            AppDatabase appDatabase3 = AppDatabase.getInstance(pOSBillListFragment.context);
                            TransactionAndItem transactionAndItem = pOSBillListFragment.activeTransaction;
                            if (transactionAndItem != null) {
                                // An active cart that was never saved has to be discarded first,
                                // so the user is asked to confirm deleting it;
                                // BillDeleteConfirmListener holds the position to open afterwards.
                                if (transactionAndItem.getTransaction().getSavedAt() == null) {
                                    BillDeleteConfirmListener billDeleteConfirmListener = new BillDeleteConfirmListener(pOSBillListFragment, appDatabase3, position);
                                    Context context2 = pOSBillListFragment.context;
                                    DateUtils.showDialogWithCancel(context2, "Keranjang belanjamu yang sebelumnya belum disimpan. Yakin ingin menghapus keranjang belanjamu sebelumnya?", "Hapus", billDeleteConfirmListener, false);
                                    return;
                                }
                                // The current bill may only be left once it and all of its items are saved.
                                boolean allSaved = true;
                                TransactionAndItem transactionAndItem2 = pOSBillListFragment.activeTransaction;
                                if (transactionAndItem2 == null || transactionAndItem2.getTransaction().getSavedAt() == null) {
                                    allSaved = false;
                                } else {
                                    // A single item with no savedAt is enough to block switching;
                                    // for example, a bill saved earlier with one item added later
                                    // shows the alert rather than opening the chosen bill.
                                    Iterator<TransactionItemAndRelation> it = pOSBillListFragment.activeTransaction.getTransactionItem().iterator();
                                    while (it.hasNext()) {
                                        if (it.next().getSavedAt() == null) {
                                            allSaved = false;
                                            break;
                                        }
                                    }
                                }
                                if (allSaved) {
                                    pOSBillListFragment.openBill(position);
                                    return;
                                } else {
                                    DateUtils.showAlert(pOSBillListFragment.context, "Kamu masih memiliki transaksi yang belum disimpan. Simpan transaksi saat ini sebelum memilih transaksi yang lain.", "Mengerti", new DialogDismissListener(3), false);
                                    return;
                                }
                            }
                            // With no active transaction, there is nothing to protect and the
                            // chosen bill opens directly.
                            pOSBillListFragment.openBill(position);
                            return;
                        }
                        return;
                    }
                    // A bill with no cashier serial is not held locally, so it must be fetched
                    // from the server by id, which requires a network connection.
                    String transactionId = pOSBillListFragment.transactions.get(position).getTransaction().getId();
                    if (!NetworkChangeReceiver.isConnected(pOSBillListFragment.context)) {
                        ApiHelper.showNoInternetSnackbar(pOSBillListFragment.context, pOSBillListFragment.coordinatorLayout);
                        return;
                    }
                    // Visibility 0 is View.VISIBLE; the progress bar stays shown until
                    // BillResponseCallback handles the response.
                    pOSBillListFragment.progress.setVisibility(0);
                    CashierApi cashierApi = ApiHelper.getSessionApiClient(pOSBillListFragment.context).create(CashierApi.class);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("transaction_id", transactionId);
                    // The pending call is kept in the billPrinter field before it is enqueued, so
                    // the fragment holds a reference to the running request.
                    pOSBillListFragment.billPrinter = cashierApi.retrieveTransaction(hashMap);
                    pOSBillListFragment.billPrinter.enqueue(new BillResponseCallback(pOSBillListFragment));
                    return;
                }
            case 9:
                OptionFormFragment optionFormFragment = (OptionFormFragment) target;
                int id3 = view.getId();
                // The container opens the item's form, and the delete button asks first, leaving
                // the removal to LabelOptionClickListener mode 1.
                if (id3 == R.id.container) {
                    optionFormFragment.openItemForm(optionFormFragment.items.get(position));
                    return;
                } else if (id3 == R.id.delete_button) {
                    DateUtils.showDialogWithCancel(optionFormFragment.context, "Hapus item ini?", "Hapus", new LabelOptionClickListener(optionFormFragment, position, 1), false);
                    return;
                } else {
                    return;
                }
            // All remaining kinds are promo lists; a container tap passes the promo id to the
            // fragment's listener.
            default:
                PromoCustomListFragment promoCustomListFragment = (PromoCustomListFragment) target;
                if (view.getId() == R.id.container) {
                    promoCustomListFragment.listener.onPromoSelected(promoCustomListFragment.promos.get(position).getId());
                }
                return;
        }
    }

    /**
     * Receives the boolean from a permission request. A denial matters only below API 29; there
     * the user gets a toast when a rationale should be shown, and otherwise a dialog about the
     * permission. When access is granted, or on API 29 and above, FragmentTaskRunner mode 5 runs
     * on the disk-IO executor.
     */
    @Override
    public final void onActivityResult(Object granted) {
        POSPaymentSuccessful pOSPaymentSuccessful = (POSPaymentSuccessful) target;
        if (!((Boolean) granted).booleanValue() && Build.VERSION.SDK_INT < 29) {
            boolean shouldShowRequestPermissionRationale = pOSPaymentSuccessful.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
            Context context = pOSPaymentSuccessful.context;
            if (shouldShowRequestPermissionRationale) {
                DateUtils.showToast(context, "Kasirini memerlukan izin ini untuk membagikan E-nota");
            } else {
                // The fragment's context is cast to Activity, so it must be the hosting activity
                // and not an application context.
                DeviceInfoHelper.showFeaturePermissionDialog((Activity) context);
            }
        } else {
            AppDatabase appDatabase = AppDatabase.getInstance(pOSPaymentSuccessful.context);
            AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(pOSPaymentSuccessful, appDatabase, 5));
        }
    }

    /**
     * The item's cancel fields are all set before it is written back through insertItemToCart, so
     * the stored row carries the reason, its type and both timestamps; canceledAt and updatedAt
     * come from two separate nowWib calls.
     */
    @Override
    public final void onItemCancelled(String reason, int reasonType) {
        POSProductDetailFragment pOSProductDetailFragment = (POSProductDetailFragment) target;
        pOSProductDetailFragment.transactionItem.setHasBeenCalculated(1);
        pOSProductDetailFragment.transactionItem.setCanceledAt(DateUtils.nowWib());
        pOSProductDetailFragment.transactionItem.setReasonType(reasonType);
        pOSProductDetailFragment.transactionItem.setReason(reason);
        pOSProductDetailFragment.transactionItem.setUpdatedAt(DateUtils.nowWib());
        Transaction.insertItemToCart(pOSProductDetailFragment.context, pOSProductDetailFragment.transactionItem);
        pOSProductDetailFragment.dismiss();
    }

    @Override
    public final void onAuthorized(String value, boolean flag) {
        // Kind 6 starts learning mode, and every other kind unlocks the lock screen.
        switch (kind) {
            case 6:
                LearningModeActivity learningModeActivity = (LearningModeActivity) target;
                Log.d("LARNING", "START");
                // The static demoFlag is set before the task is scheduled, so a second
                // authorization in the same process while the flag is still true starts no second
                // sync.
                if (!LearningModeActivity.demoFlag) {
                    Log.d("LARNING", "START GO");
                    LearningModeActivity.demoFlag = true;
                    Context applicationContext = learningModeActivity.getApplicationContext();
                    LearningModeSyncCallback learningModeSyncCallback = new LearningModeSyncCallback(learningModeActivity);
                    // Reading the flag makes sure SyncManager is initialised before the sync task runs.
                    boolean forceSync = SyncManager.forceSync;
                    AppDatabase appDatabase = AppDatabase.getInstance(applicationContext);
                    // ReportUiTask mode 29 runs on the disk-IO executor and reports to
                    // LearningModeSyncCallback, which holds the activity.
                    AppExecutors.getInstance().diskIO.execute(new ReportUiTask(appDatabase, 29, learningModeSyncCallback));
                    return;
                }
                return;
            default:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) target;
                // The LOCK_SCREEN preference is removed before finishing; apply writes it
                // asynchronously, so the activity closes without waiting for the disk.
                UserSession.getUserPreferences(lockScreenActivity.getApplicationContext()).edit().remove("LOCK_SCREEN").apply();
                lockScreenActivity.finish();
                return;
        }
    }

    @Override
    public final void onSuccess(Object response) {
        OutletAttendanceLocation outletAttendanceLocation = (OutletAttendanceLocation) target;
        // Updates are delivered on the looper of the thread running this listener and go to the
        // shared locationCallback, which stops them again after the first result.
        outletAttendanceLocation.fusedLocationClient.requestLocationUpdates(outletAttendanceLocation.locationRequest, outletAttendanceLocation.locationCallback, Looper.myLooper());
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // Any selection shows the save button and hides the free-text reason, which only "other"
        // shows again; visibility 0 is VISIBLE and 8 is GONE.
        POSCancelTransactionItemDialogFragment pOSCancelTransactionItemDialogFragment = (POSCancelTransactionItemDialogFragment) target;
        pOSCancelTransactionItemDialogFragment.saveButton.setVisibility(0);
        pOSCancelTransactionItemDialogFragment.etReasonContainer.setVisibility(8);
        // Reason indexes: other 0, wrong input 1, change item 2, customer cancelled 3, out of
        // stock 4; any other id, such as a cleared selection, keeps the previous index.
        switch (checkedId) {
            case R.id.change_item:
                pOSCancelTransactionItemDialogFragment.selectedReasonIndex = 2;
                return;
            case R.id.customer_canceled:
                pOSCancelTransactionItemDialogFragment.selectedReasonIndex = 3;
                return;
            case R.id.other:
                pOSCancelTransactionItemDialogFragment.selectedReasonIndex = 0;
                pOSCancelTransactionItemDialogFragment.etReasonContainer.setVisibility(0);
                return;
            case R.id.out_of_stock:
                pOSCancelTransactionItemDialogFragment.selectedReasonIndex = 4;
                return;
            case R.id.wrong_input:
                pOSCancelTransactionItemDialogFragment.selectedReasonIndex = 1;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onGetSetting(OutletSetting outletSetting) {
        switch (kind) {
            case 8:
                MainMenuMoreFragment mainMenuMoreFragment = (MainMenuMoreFragment) target;
                // A null setting means none is stored yet, so a new one is stamped with the
                // current time and the active employee as creator; the Java literal
                // "App\\Employee" holds a single backslash.
                if (outletSetting == null) {
                    OutletSetting newSetting = new OutletSetting();
                    mainMenuMoreFragment.outletSetting = newSetting;
                    newSetting.setCreatedAt(DateUtils.nowWib());
                    mainMenuMoreFragment.outletSetting.setCreatableId(UserSession.getActiveEmployee(mainMenuMoreFragment.context));
                    mainMenuMoreFragment.outletSetting.setCreatableType("App\\Employee");
                } else {
                    mainMenuMoreFragment.outletSetting = outletSetting;
                    // The stored JSON value is parsed and its menu list is copied into the
                    // fragment's existing mainMenuSetting instead of replacing that object.
                    ArrayList<Integer> menuList = MainMenuSetting.fromJson(outletSetting.getValue()).getMenuList();
                    mainMenuMoreFragment.mainMenuSetting.setMenuList(menuList);
                }
                // The lookup result arrives off the UI thread, so the refresh is posted to the
                // main thread as UiActionRunnable 18.
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(18, mainMenuMoreFragment));
                return;
            case 13:
                if (outletSetting == null) {
                    new NumberRule();
                } else {
                    NumberRule.fromJson(outletSetting.getValue());
                }
                return;
            default:
                // Every kind other than 8 and 13 is the point-setting form; with no stored
                // setting, a default PointSetting is used along with a freshly stamped
                // OutletSetting.
                PointSettingFormFragment pointSettingFormFragment = (PointSettingFormFragment) target;
                if (outletSetting == null) {
                    pointSettingFormFragment.outletSetting = new OutletSetting();
                    pointSettingFormFragment.outletSetting.setCreatedAt(DateUtils.nowWib());
                    pointSettingFormFragment.outletSetting.setCreatableId(UserSession.getActiveEmployee(pointSettingFormFragment.context));
                    pointSettingFormFragment.outletSetting.setCreatableType("App\\Employee");
                    pointSettingFormFragment.pointSetting = new PointSetting();
                } else {
                    pointSettingFormFragment.outletSetting = outletSetting;
                    pointSettingFormFragment.pointSetting = PointSetting.fromJson(outletSetting.getValue());
                }
                // As for the menu screen, the form refresh is posted to the main thread, here as
                // UiActionRunnable 25.
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(25, pointSettingFormFragment));
                return;
        }
    }

    /**
     * After a product is saved, the stock screen for the same productId opens next. Tablets, as
     * flagged by the is_tablet resource, replace the detail pane, and other devices replace the
     * whole fragment container. The back-stack entry lets Back return to the form.
     */
    @Override
    public final void onSaveDone() {
        ProductFormFragment productFormFragment = (ProductFormFragment) target;
        Fragment productStockFragment = new ProductStockFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", productFormFragment.productId);
        productStockFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = productFormFragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
        aVar.replace(productFormFragment.getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, productStockFragment, null);
        aVar.addToBackStack(null);
        aVar.commit();
    }
}
