/*
 * Routes callbacks from adapters, toolbars, fragment results, permission requests, settings
 * lookups and authorization to the fragment held in owner, using kind to pick the type that owner
 * is cast back to. A fragment builds one instance with its own kind and itself, then registers it
 * as whichever listener it needs; the callback casts owner and reads or writes that fragment's
 * fields directly. Most branches forward a selection to a listener on the fragment, open a dialog,
 * or store a picked value and queue a database task on the disk executor. A kind number only has
 * meaning inside one callback: the same number selects different owner types in different methods,
 * and onActivityResult and onGetSetting ignore kind entirely.
 */
package app.dispatch2;

import Util.AppDatabase;
import Util.BluetoothPrinterManager;
import Util.CommonUtils;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.DeviceInfoHelper;
import Util.PrintCancelListener;
import id.beltalia.kasirini.DialogDismissListener;
import Util.TaskRunnable2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import org.parceler.Parcels;
import id.beltalia.kasirini.ChoosePrinterDialogFragment;
import id.beltalia.kasirini.DialogClickListener2;
import id.beltalia.kasirini.DialogNoOpListener;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.Object.Report.BestSellerIngredientStock;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;
import id.beltalia.kasirini.SalesTypeListFragment;
import id.beltalia.kasirini.SettingBarcodeAndCashRegisterModeFragment;
import id.beltalia.kasirini.SettingBluetoothPrinterListFragment;
import id.beltalia.kasirini.SettingDataSynchronizationFragment;
import id.beltalia.kasirini.SettingEReceiptFormFragment;
import id.beltalia.kasirini.SettingManualReceipttFormFragment;
import id.beltalia.kasirini.SettingOutletFragment;
import id.beltalia.kasirini.SettingReceiptDesignListFragment;
import id.beltalia.kasirini.SettingReceiptDesignPreviewFragment;
import id.beltalia.kasirini.SettingReceiptPrintListFragment;
import id.beltalia.kasirini.ShiftListFragment;
import id.beltalia.kasirini.StockContainerRootFragment;
import id.beltalia.kasirini.StockRootFragment;
import id.beltalia.kasirini.SupplierListFragment;
import id.beltalia.kasirini.TransactionHistoryListFragment;
import id.beltalia.kasirini.UnitActivity;
import id.beltalia.kasirini.adapter.BestSellerIngredientStockAdapter;
import id.beltalia.kasirini.adapter.SalesTypeAdapter;
import id.beltalia.kasirini.adapter.SettingReceiptDesignAdapter;
import id.beltalia.kasirini.adapter.SettingReceiptPrintAdapter;
import id.beltalia.kasirini.adapter.ShiftAdapter;
import id.beltalia.kasirini.adapter.SupplierAdapter;
import id.beltalia.kasirini.adapter.TransactionHistoryAdapter;
import id.beltalia.kasirini.ItemClickHandler;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.SingleCodeList;
import id.beltalia.kasirini.ChooseProductAndVariantDialogFragment;
import id.beltalia.kasirini.ReceiptDesignListListener;
import id.beltalia.kasirini.SettingBluetoothPrinterListener;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ProductAndVariant;
import id.beltalia.kasirini.UiActionRunnable2;
import id.beltalia.kasirini.FragmentArgumentActionRunnable;
import app.db.core.MultiTaskRunnable;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Shared callback object; {@code kind} selects which owning fragment the callback is routed to.
 */
public final class ActionDispatcher
        implements SupplierAdapter.ItemClickListener,
        Toolbar.OnMenuItemClickListener,
        SettingReceiptDesignAdapter.ReceiptItemListener,
        SettingReceiptPrintAdapter.ReceiptPrintListener, OutletSetting.OnAccessListener,
        ShiftAdapter.ShiftEmployeeClickListener, AuthManager.AuthListener,
        SalesTypeAdapter.SalesTypeSelectListener,
        TransactionHistoryAdapter.OnTransactionClickListener,
        BestSellerIngredientStockAdapter.BestSellerStockClickListener,
        ActivityResultCallback,
        FragmentResultListener {
    /**
     * The fragment every callback acts on; each branch casts it to one concrete type, so an owner
     * that does not match the branch picked for the callback throws ClassCastException.
     */
    public final Object owner;
    /**
     * Selector read by the switch in each callback. Its numbers are local to each method, e.g. 1
     * means the daily best-seller ingredient report in onItemClick but falls to the e-receipt form
     * default in onFragmentResult.
     */
    public final int kind;

    /**
     * Handles the outcome of a multiple-permission request for the Bluetooth printer list.
     * Whatever kind is, owner is cast to SettingBluetoothPrinterListFragment, and the printer
     * connects only when every requested permission was granted.
     */
    @Override
    public void onActivityResult(Object value) {
        // Runs for any kind, so an instance used as an activity result callback must own a
        // SettingBluetoothPrinterListFragment.
        SettingBluetoothPrinterListFragment x = (SettingBluetoothPrinterListFragment) owner;
        // The result is a map from permission name to a Boolean granted flag; the raw types are
        // cast here without checking.
        Map result = (Map) value;
        // Stops at the first denied permission, so one denial is enough to skip connecting, and
        // only one message is shown however many were denied.
        for (Map.Entry<String, Boolean> perms : (Set<Map.Entry<String, Boolean>>) result.entrySet()) {
            if (perms.getValue() == false) {
                // shouldShowRequestPermissionRationale returns false when the system will no
                // longer show the request prompt, so the user is sent to a dialog about the
                // feature's permission instead of being asked again.
                if (!x.shouldShowRequestPermissionRationale(perms.getKey())) {
                    DeviceInfoHelper.showFeaturePermissionDialog((Activity) x.context);
                } else {
                    // A rationale can still be shown, so a short toast explains why the printer
                    // needs this permission.
                    DateUtils.showToast(x.context, "Niagapos memerlukan izin ini untuk menghubungkan ke printer");
                }
                // Returning here leaves the printer unconnected; a later permission request
                // triggers this callback again.
                return;
            }
        }
        // The printer is the entry in the fragment's printers list at index pageOffset, which must
        // be set before the permission request completes.
        BluetoothPrinter element = x.printers.get(x.pageOffset);
        try {
            // The manager is a single shared INSTANCE, so its callback field is overwritten on
            // each connect and only the latest printer's listener receives events.
            BluetoothPrinterManager bluetoothManager = BluetoothPrinterManager.INSTANCE;
            // The callback is assigned before connect so that results produced during the
            // connection reach a listener tied to this fragment and printer.
            bluetoothManager.callback = new SettingBluetoothPrinterListener(x, element);
            bluetoothManager.connect(x.context, element);
        } catch (Exception e) {
            // Any failure while connecting is only printed; the fragment gets no error message
            // from this path.
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a row click to the list fragment for kind, reading the tapped item from that
     * fragment's list by position, so position must be a valid index into that list.
     */
    @Override
    public void onItemClick(View v, int position) {
        switch (kind) {
            // Sales type list: the click is not handled here but passed to AuthManager.validate
            // with an ItemClickHandler holding the view and position.
            case 15:
                SalesTypeListFragment s = (SalesTypeListFragment) owner;
                AuthManager.validate(s.context, s.getParentFragmentManager(), new SingleCodeList(), 100, new ItemClickHandler(s, v, position, 3));
                break;
            // Receipt print list: only a tap on the row container forwards the item id and the
            // fragment's type to its listener; taps on other child views do nothing.
            case 23:
                SettingReceiptPrintListFragment r = (SettingReceiptPrintListFragment) owner;
                if (v.getId() == R.id.container) {
                    r.listener.onReceiptPrintSelected(r.items.get(position).getId(), r.type);
                }
                break;
            // Daily best-seller ingredient report: opens a detail dialog for the tapped ingredient
            // over the same date window the report uses.
            case 1: {
                ReportDailyBestSellerIngredientStockFragment barang = (ReportDailyBestSellerIngredientStockFragment) owner;
                BestSellerIngredientStock kategoriList = barang.items.get(position);
                // The spinner's selected position is passed on as the report type for the detail
                // view.
                int jenis = barang.typeSpinner.getSelectedItemPosition();
                // When the range switch is on the window runs from startDate at startTime to
                // endDate at endTime; when off both ends use selectedDate, e.g. selectedDate with
                // startTime 00:00 and endTime 23:59 covers that single day. Both ends take the
                // device's current UTC offset.
                OffsetDateTime dateStart = OffsetDateTime.of(
                        barang.switchUseRange.isChecked() ? barang.startDate : barang.selectedDate,
                        barang.startTime, OffsetDateTime.now().getOffset());
                OffsetDateTime dateEnd = OffsetDateTime.of(
                        barang.switchUseRange.isChecked() ? barang.endDate : barang.selectedDate,
                        barang.endTime, OffsetDateTime.now().getOffset());

                // The dialog lives in the report's child fragment manager, so it is tied to the
                // report fragment's lifecycle.
                FragmentManager mFragmentManager = barang.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction mFragmentTransaction = CommonUtils.createTransaction(mFragmentManager, mFragmentManager);

                // Checking for an existing "dialog" tag stops repeated fast taps from stacking
                // several detail dialogs.
                if (barang.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    // Adding to the back stack lets the back button close the dialog.
                    mFragmentTransaction.addToBackStack(null);
                    // The device label comes from casting the fragment's context to
                    // ReportActivity, so this case requires the report to be hosted in that
                    // activity.
                    ReportDetailIngredientStockFragment.newInstance(1, jenis, kategoriList.getId(), kategoriList.getName(), ((ReportActivity) barang.context).getDeviceLabel(), dateStart, dateEnd).show(mFragmentTransaction, "dialog");
                }
                break;
            }
            // Receipt design list: the tapped child view decides between selecting the design,
            // previewing it, or printing a test.
            case 22:
                SettingReceiptDesignListFragment d = (SettingReceiptDesignListFragment) owner;
                // The tapped index is recorded before branching, so it is kept for all three
                // actions, including the test print whose result listener can read it later.
                d.selectedIndex = position;
                ArrayList<Receipt> list = d.receipts;
                if (v.getId() == R.id.container) {
                    d.listener.onValueSelected(list.get(position).getId());
                } else if (v.getId() == R.id.preview) { // preview
                    Receipt receipt = list.get(position);
                    String id = receipt.getId();
                    FragmentManager mFragmentManager = d.getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction mFragmentTransaction = CommonUtils.createTransaction(mFragmentManager, mFragmentManager);
                    if (d.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                        mFragmentTransaction.addToBackStack(null);
                        SettingReceiptDesignPreviewFragment dialogFragment = new SettingReceiptDesignPreviewFragment();
                        Bundle args = new Bundle();
                        args.putString("RECEIPT_ID", id);
                        dialogFragment.setArguments(args);
                        dialogFragment.show(mFragmentTransaction, "dialog");
                    }
                } else if (v.getId() == R.id.print_test_button) { // print test
                    FragmentManager mFragmentManager = d.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction mFragmentTransaction = CommonUtils.createTransaction(mFragmentManager, mFragmentManager);
                    if (d.getParentFragmentManager().findFragmentByTag("dialog") == null) {
                        mFragmentTransaction.addToBackStack(null);
                        androidx.fragment.app.DialogFragment dialogFragment = ChoosePrinterDialogFragment.newInstance(false);
                        // The listener is registered before the dialog is shown, with d as
                        // lifecycle owner, so the chosen printer arrives under the
                        // "ChoosePrinterDialogFragment" key while d is started and the
                        // registration goes away when d is destroyed.
                        d.getParentFragmentManager().setFragmentResultListener("ChoosePrinterDialogFragment", d, new ReceiptDesignListListener(d));
                        dialogFragment.show(mFragmentTransaction, "dialog");
                    }
                }
                break;
            // Shift list: every tap, on any child view, reports the tapped shift's id to the
            // fragment's callback.
            case 24:
                ShiftListFragment listener = (ShiftListFragment) owner;
                listener.callback.onShiftSelected(listener.shiftEmployees.get(position).getId());
                break;
            // Supplier list: a tap on the container selects the supplier; a tap on the phone icon
            // opens the dialer.
            case 28:
                SupplierListFragment sl = (SupplierListFragment) owner;
                int id = v.getId();
                ArrayList<Supplier> suppliers = sl.suppliers;
                if (id == R.id.container) {
                    sl.listener.onSupplierSelected(suppliers.get(position).getId());
                } else if (id == R.id.img_phone) {
                    String phoneSup = suppliers.get(position).getPhone();
                    // A null or empty phone number shows a toast and returns, so no dial intent is
                    // built.
                    if (phoneSup == null || phoneSup.equals("")) {
                        DateUtils.showToast(sl.context, "No telepon tidak tersedia untuk supplier ini");
                        return;
                    }
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneSup, null));
                        sl.startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        DateUtils.showToast(sl.context, "Tidak dapat melakukan panggilan");
                    }
                }
                break;
            // Every other kind is treated as the transaction history list, reporting the id of the
            // transaction inside the tapped row.
            default:
                TransactionHistoryListFragment mf = (TransactionHistoryListFragment) owner;
                mf.listener.onItemSelected(mf.transactions.get(position).getTransaction().getId());
                break;
        }
    }

    /**
     * Receives the stored barcode and cash register sound setting for
     * SettingBarcodeAndCashRegisterModeFragment, whatever kind is.
     */
    @Override
    public void onGetSetting(OutletSetting setting) {
        SettingBarcodeAndCashRegisterModeFragment f = (SettingBarcodeAndCashRegisterModeFragment) owner;
        BarcodeAndCashRegisterSound sound;
        // A null setting means nothing is stored yet, so a new setting and default sound values
        // are used rather than parsing JSON.
        if (setting == null) {
            f.setting = new OutletSetting();
            sound = new BarcodeAndCashRegisterSound();
        } else {
            f.setting = setting;
            // An existing setting keeps its sound options as JSON in its value, which is parsed
            // into the sound object.
            sound = BarcodeAndCashRegisterSound.fromJson(setting.getValue());
        }
        // Both setting and sound are stored on the fragment before the UI task is queued, so that
        // task reads the loaded values.
        f.sound = sound;
        // The screen refresh is posted to the main thread executor, so views are updated on the
        // main thread whichever thread delivered the setting.
        AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(18, f));
    }

    /**
     * Handles toolbar menu taps for the receipt print form (kind 20) or, for any other kind, the
     * stock container screen.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 20:
                SettingManualReceipttFormFragment form = (SettingManualReceipttFormFragment) owner;
                // Delete asks for confirmation first; the deletion is left to the
                // PrintCancelListener the dialog receives.
                if (item.getItemId() == R.id.delete) {
                    DateUtils.showDialogWithCancel(form.context, "Hapus pengaturan cetak nota ini?", "Hapus", new PrintCancelListener(7, form), false);
                }
                break;
            default:
                StockContainerRootFragment fragment = (StockContainerRootFragment) owner;
                // The help item shows a fixed explanation of what ingredients are, with a listener
                // that closes the alert.
                if (item.getItemId() == R.id.help) {
                    DateUtils.showAlert(fragment.context, "Bahan adalah bahan mentah untuk digabungkan dengan beberapa bahan lain agar menjadi suatu produk.\nContoh: Gula, Air, Jeruk\n\nKegunaan: Kamu dapat mencatat seluruh bahan-bahan yang diperlukan untuk membuat suatu produk. Kamu bisa memilih bahan pada komposisi.\n", "Mengerti", new DialogNoOpListener(11), false);
                }
                break;
        }
        // True is returned for every item, so the toolbar treats each tap as consumed even when no
        // branch matched it.
        return true;
    }

    /**
     * Receives picker and sort dialog results for the report fragments and the e-receipt form.
     * Each branch ignores results whose requestKey is not the one it expects; most store the
     * picked value on the fragment and then queue a database task on the disk executor, passing a
     * number that selects the query.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            // Picked item for the daily item stock graph; a null unwrap result, such as a missing
            // ITEM entry, leaves the current selection unchanged.
            case 7:
                ReportDailyItemStockGraphFragment f = (ReportDailyItemStockGraphFragment) owner;
                if (requestKey.equals("ChooseItemDialogFragment")) {
                    ItemStockAndUnit selectedItem = (ItemStockAndUnit) Parcels.unwrap(result.getParcelable("ITEM"));
                    if (selectedItem != null) {
                        // The selection is stored before the task is queued, so the background
                        // task works with the new item.
                        f.selectedItem = selectedItem;
                        AppDatabase db = AppDatabase.getInstance(f.context);
                        // Queries run on the diskIO executor, keeping database work off the main
                        // thread that delivers fragment results.
                        AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(f, db, selectedItem, 13));

                    }
                }
                break;
            case 8:
                ReportMonthlyItemStockFavouriteItemFragment f8 = (ReportMonthlyItemStockFavouriteItemFragment) owner;
                if (requestKey.equals("ChooseItemDialogFragment")) {
                    ItemStockAndUnit selectedItem = (ItemStockAndUnit) Parcels.unwrap(result.getParcelable("ITEM"));
                    if (selectedItem != null) {
                        f8.selectedItem = selectedItem;
                        AppDatabase db = AppDatabase.getInstance(f8.context);
                        // Same flow as the daily graph but through FragmentArgumentActionRunnable
                        // with task code 13.
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) f8, (Object) db, (Object) selectedItem, 13));
                    }
                }
                break;
            case 9:
                ReportWeeklyItemStockGraphFragment g = (ReportWeeklyItemStockGraphFragment) owner;
                if (requestKey.equals("ChooseItemDialogFragment")) {
                    ItemStockAndUnit selectedItem = (ItemStockAndUnit) Parcels.unwrap(result.getParcelable("ITEM"));
                    if (selectedItem != null) {
                        g.selectedItem = selectedItem;
                        AppDatabase db = AppDatabase.getInstance(g.context);
                        AppExecutors.getInstance().diskIO.execute(new id.beltalia.kasirini.FragmentArgumentActionRunnable2(g, db, selectedItem, 13));

                    }
                }
                break;
            case 10:
                ReportYearlyItemStockGraphFragment h = (ReportYearlyItemStockGraphFragment) owner;
                if (requestKey.equals("ChooseItemDialogFragment")) {
                    ItemStockAndUnit selectedItem = (ItemStockAndUnit) Parcels.unwrap(result.getParcelable("ITEM"));
                    if (selectedItem != null) {
                        h.selectedItem = selectedItem;
                        AppDatabase db = AppDatabase.getInstance(h.context);
                        // The yearly graph uses code 14, unlike the 13 used by the daily, monthly
                        // and weekly item stock cases.
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) h, (Object) db, (Object) selectedItem, 14));

                    }
                }
                break;
            case 11:
                ReportMonthlyPaymentMethodGraphFragment i = (ReportMonthlyPaymentMethodGraphFragment) owner;
                // The payment method graph waits for the payment method picker and reloads with
                // code 16.
                if (requestKey.equals("ChoosePaymentMethodDialogFragment")) {
                    PaymentMethod selectedMethod = (PaymentMethod) Parcels.unwrap(result.getParcelable("PAYMENT_METHOD"));
                    if (selectedMethod != null) {
                        i.paymentMethod = selectedMethod;
                        AppDatabase db = AppDatabase.getInstance(i.context);
                        AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(i, db, selectedMethod, 16));

                    }
                }
                break;
            case 12:
                ReportMonthlyBestSellerSalesTypeFragment j = (ReportMonthlyBestSellerSalesTypeFragment) owner;
                // Sort result: SORT_TYPE defaults to 1 when the bundle lacks it, and the report
                // reloads through refresh rather than a queued task.
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    j.sortMode = result.getInt("SORT_TYPE", 1);
                    j.refresh();
                }
                break;
            case 13:
                ReportMonthlySalesTypeFavouriteItemFragment k = (ReportMonthlySalesTypeFavouriteItemFragment) owner;
                // The sales type favourite item report stores the picked sales type and reloads
                // with code 17.
                if (requestKey.equals("ChooseSalesTypeDialogFragment")) {
                    SalesType salesType = (SalesType) Parcels.unwrap(result.getParcelable("SALESTYPE"));
                    if (salesType != null) {
                        k.salesType = salesType;

                        AppDatabase db = AppDatabase.getInstance(k.context);
                        AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(k, db, salesType, 17));
                    }

                }
                break;
            case 14:
                ReportWeeklySalesTypeGraphFragment l = (ReportWeeklySalesTypeGraphFragment) owner;
                if (requestKey.equals("ChooseSalesTypeDialogFragment")) {
                    SalesType salesType = (SalesType) Parcels.unwrap(result.getParcelable("SALESTYPE"));
                    if (salesType != null) {
                        l.salesType = salesType;
                        AppDatabase db = AppDatabase.getInstance(l.context);
                        // The weekly sales type graph uses TaskRunnable2, whose argument order
                        // puts the code first and the fragment after the database.
                        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(19, db, l, salesType));
                    }
                }
                break;
            case 0:
                ReportYearlyCategoryGraphFragment fragment = (ReportYearlyCategoryGraphFragment) owner;
                // The yearly category graph stores the picked category and reloads with
                // TaskRunnable2 code 14.
                if (requestKey.equals("ChooseProductCategoryDialogFragment")) {
                    ProductCategory selectedCategory = (ProductCategory) Parcels.unwrap(result.getParcelable("PRODUCT_CATEGORY"));
                    if (selectedCategory != null) {
                        fragment.selectedCategory = selectedCategory;

                        AppDatabase db = AppDatabase.getInstance(fragment.context);
                        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(14, db, fragment, selectedCategory));
                    }
                }
                break;
            case 2:
                ReportIngredientStockSummaryFragment l2 = (ReportIngredientStockSummaryFragment) owner;
                // The ingredient summary copies only id and name into its own IngredientStock,
                // creating one first if none is held, rather than keeping the unwrapped object.
                if (requestKey.equals("ChooseIngredientDialogFragment")) {
                    IngredientStock ingredient = (IngredientStock) Parcels.unwrap(result.getParcelable("INGREDIENT"));
                    if (ingredient != null) {
                        if (l2.selectedIngredient == null) {
                            l2.selectedIngredient = new IngredientStock();
                        }
                        l2.selectedIngredient.setId(ingredient.getId());
                        l2.selectedIngredient.setName(ingredient.getName());

                        AppDatabase db = AppDatabase.getInstance(l2.context);
                        // FragmentUiTask gets no ingredient argument, so it has to read
                        // selectedIngredient from the fragment, which is why that field is filled
                        // first.
                        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(l2, db, 5));
                    }
                }
                break;
            case 3:
                ReportMonthlyIngredientStockGraphFragment l3 = (ReportMonthlyIngredientStockGraphFragment) owner;
                // The monthly ingredient graph keeps the unwrapped ingredient itself and passes it
                // to TaskRunnable2 code 16.
                if (requestKey.equals("ChooseIngredientDialogFragment")) {
                    IngredientStock ingredient = (IngredientStock) Parcels.unwrap(result.getParcelable("INGREDIENT"));
                    if (ingredient != null) {
                        l3.ingredientStock = ingredient;

                        AppDatabase db = AppDatabase.getInstance(l3.context);
                        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(16, db, l3, ingredient));
                    }
                }

                break;
            case 4:
                ReportYearlyIngredientStockFavouriteItemFragment l4 = (ReportYearlyIngredientStockFavouriteItemFragment) owner;
                // Same sort handling as the sales type case, writing sortType before refresh.
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    l4.sortType = result.getInt("SORT_TYPE", 1);
                    l4.refresh();
                }

                break;
            case 5:
                ReportItemSummaryFragment l5 = (ReportItemSummaryFragment) owner;
                // This request key is the picker class's simple name rather than a string literal,
                // so the key used when sending the result must match that name.
                if (requestKey.equals(ChooseProductAndVariantDialogFragment.class.getSimpleName())) {
                    Product selectedProduct = (Product) Parcels.unwrap(result.getParcelable("PRODUCT"));
                    // The variant is unwrapped separately and not checked, so a product may be
                    // stored with a null variant.
                    ProductVariant selectedProductVariant = (ProductVariant) Parcels.unwrap(result.getParcelable("PRODUCT_VARIANT"));

                    if (selectedProduct != null) {
                        // The existing ProductAndVariant is reused and only its id, name and
                        // variant are overwritten.
                        if (l5.selectedProduct == null) {
                            l5.selectedProduct = new ProductAndVariant();
                        }

                        // Writes the picked product's name and id to the debug log.
                        Log.d("LOGPRODUCT", selectedProduct.getName() + "/" + selectedProduct.getId());

                        l5.selectedProduct.setId(selectedProduct.getId());
                        l5.selectedProduct.setName(selectedProduct.getName());
                        l5.selectedProduct.setProductVariant(selectedProductVariant);

                        AppDatabase db = AppDatabase.getInstance(l5.context);
                        // DatabaseTask reads the selection from the fragment, so the setters above
                        // must run first.
                        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(l5, db, 19));
                    }
                }
                break;
            case 6:
                ReportMonthlyBestSellerItemFragment l6 = (ReportMonthlyBestSellerItemFragment) owner;
                // The monthly best-seller item report applies the sort the same way, defaulting to
                // 1.
                if (requestKey.equals("ReportCommonSortDialogFragment")) {
                    l6.sortType = result.getInt("SORT_TYPE", 1);
                    l6.refresh();
                }
                break;
            // Any kind without its own case is treated as the e-receipt form, which stores the
            // chosen receipt design and shows its name with no database task.
            default:
                SettingEReceiptFormFragment fragment2 = (SettingEReceiptFormFragment) owner;
                if (requestKey.equals("ChooseReceiptDesignDialogFragment")) {
                    Receipt receiptDesign = (Receipt) Parcels.unwrap(result.getParcelable("RECEIPT_DESIGN"));
                    if (receiptDesign != null) {
                        fragment2.receipt = receiptDesign;

                        fragment2.tvDesign.setText(receiptDesign.getName());
                    }

                }
                break;

        }
    }

    /**
     * Both fields are final, so an instance stays bound to one owner and kind; kind must match the
     * owner's type for every callback the instance is registered for.
     */
    public ActionDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Runs the follow-up action once AuthManager reports authorization; pin and hide are not read
     * by any branch.
     */
    @Override
    public void onAuthorized(String pin, boolean hide) {
        switch (kind) {
            // Data reset: while the fragment holds an active employee shift, the reset is refused
            // with an alert asking to end the shift first.
            case 18:
                SettingDataSynchronizationFragment fragment = (SettingDataSynchronizationFragment) owner;
                if (fragment.employee != null) {
                    DateUtils.showAlert(fragment.context, "Shift kamu masih aktif, akhiri dahulu shift kamu sebelum melakukan reset data", "Mengerti", new DialogDismissListener(12), false);
                } else {
                    // With no active shift, a confirmation warns that local data not yet on the
                    // server will be deleted; the reset is left to DialogClickListener2 with code
                    // 7.
                    DateUtils.showDialogWithCancel(fragment.context, "Kamu akan menghapus seluruh data Niagapos di perangkatmu.\nData yang belum di simpan di server akan dihapus dan tidak dapat dikembalikan. Yakin ingin menghapus?", "Hapus", new DialogClickListener2(fragment, 7), false);
                }
                break;
            case 21:
                // Outlet settings: the logo and outlet are saved only after authorization.
                SettingOutletFragment.saveLogoAndOutlet((SettingOutletFragment) owner);
                break;
            // Every other kind opens the unit screen from the stock root fragment.
            default:
                StockRootFragment unit = (StockRootFragment) owner;
                unit.startActivity(new Intent(unit.context, UnitActivity.class));
                break;
        }
    }

}
