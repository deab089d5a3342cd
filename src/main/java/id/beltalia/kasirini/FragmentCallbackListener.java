/*
 * Routes callbacks from toolbars, swipe-to-refresh, fragment results, tab setup, outlet-setting
 * queries and activity results to one stored fragment. The callbacks onRefresh, onFragmentResult
 * and onMenuItemClick switch on the action code given at construction and cast the fragment to the
 * type that branch expects. The other callbacks ignore the code and always cast to one fixed
 * fragment type. Casts happen only when a callback fires, so a wrong action/fragment pair fails
 * then with a ClassCastException, not at construction. The outlet-setting callbacks hand their UI
 * work to the main-thread executor instead of touching the views themselves.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.UCrop;

import id.beltalia.kasirini.Object.Rounding;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.OutletSetting;

import org.parceler.Parcels;

/**
 * One instance serves one callback role; the interfaces it implements are independent, and only
 * the callback matching the registration is expected to be invoked.
 */
public final class FragmentCallbackListener implements Toolbar.OnMenuItemClickListener, ActivityResultCallback,
        androidx.fragment.app.FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, OutletSetting.OnAccessListener,
        OutletSetting.OnInsertListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, Util.AuthManager.MenuListener {
    /**
     * Branch selector; values with their own cases are 4, 8 and 13 for refresh, 3 for fragment
     * results, and 0, 1, 5 and 12 for menu clicks; every other value falls to the default branch
     * of each switch.
     */
    public final int action;
    /**
     * Held as a plain Fragment and cast per callback.
     */
    public final Fragment fragment;

    public FragmentCallbackListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onAuthorized(String str, boolean z) {
        StockRootFragment stockRootFragment = (StockRootFragment) this.fragment;
        stockRootFragment.startActivity(new Intent(stockRootFragment.context, SupplierActivity.class));
    }

    @Override
    public final void onRefresh() {
        int i = this.action;
        Fragment fragment = this.fragment;
        switch (i) {
            case 4:
                SettingReceiptPrintListFragment settingReceiptPrintListFragment = (SettingReceiptPrintListFragment) fragment;
                settingReceiptPrintListFragment.refresh();
                return;
            case 8:
                ShiftListFragment shiftListFragment = (ShiftListFragment) fragment;
                shiftListFragment.refreshData();
                return;
            case 13:
                SupplierListFragment supplierListFragment = (SupplierListFragment) fragment;
                supplierListFragment.refreshSuppliers();
                return;
            default:
                UnitListFragment unitListFragment = (UnitListFragment) fragment;
                unitListFragment.refreshData();
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        tab.setText((CharSequence) ((StockContainerRootFragment) this.fragment).pagerAdapter.titles.get(i));
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int i = this.action;
        Fragment fragment = this.fragment;
        switch (i) {
            case 3:
                {
                    SettingReceiptPrintFormFragment settingReceiptPrintFormFragment = (SettingReceiptPrintFormFragment) fragment;
                    if (requestKey.equals("ChoosePrinterDialogFragment")) {
                        BluetoothPrinter printer = (BluetoothPrinter) Parcels.unwrap(bundle.getParcelable("BLUETOOTH_PRINTER"));
                        if (printer != null) {
                            // The form keeps the chosen printer object and shows its name in the
                            // printer field.
                            settingReceiptPrintFormFragment.printer = printer;
                            settingReceiptPrintFormFragment.tvPrinter.setText(printer.getName());
                        }
                    }
                    return;
                }
            default:
                {
                    ShiftDetailFragment shiftDetailFragment = (ShiftDetailFragment) fragment;
                    if (requestKey.equals("ChoosePrinterDialogFragment")) {
                        BluetoothPrinter printer = (BluetoothPrinter) Parcels.unwrap(bundle.getParcelable("BLUETOOTH_PRINTER"));
                        if (printer != null) {
                            // Any exception raised while setting up the connection is printed and
                            // the user is told that the printer could not be reached.
                            try {
                                // Connect to the chosen printer; the callback prints the shift report.
                                Util.BluetoothPrinterManager printerManager = Util.BluetoothPrinterManager.INSTANCE;
                                // The callback is set on the shared singleton before connect is
                                // called, so the manager already holds it when connecting begins;
                                // a later assignment by any screen replaces it.
                                printerManager.callback = new ShiftReportPrinterCallback(shiftDetailFragment, printer);
                                printerManager.connect(shiftDetailFragment.context, printer);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Util.DateUtils.showToast(shiftDetailFragment.context, "Gagal menghubungkan ke printer");
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onGetSetting(OutletSetting outletSetting) {
        SettingRoundingFragment settingRoundingFragment = (SettingRoundingFragment) this.fragment;
        if (outletSetting == null) {
            settingRoundingFragment.setting = new OutletSetting();
            settingRoundingFragment.setting.setCreatedAt(Util.DateUtils.nowWib());
            settingRoundingFragment.setting.setCreatableId(Util.UserSession.getActiveEmployee(settingRoundingFragment.context));
            settingRoundingFragment.setting.setCreatableType("App\\Employee");
            settingRoundingFragment.rounding = new Rounding();
        } else {
            settingRoundingFragment.setting = outletSetting;
            settingRoundingFragment.rounding = Rounding.fromJson(outletSetting.getValue());
        }
        Util.AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(7, settingRoundingFragment));
    }

    @Override
    public final void onInsertSuccess() {
        ShiftPrintSettingFormFragment shiftPrintSettingFormFragment = (ShiftPrintSettingFormFragment) this.fragment;
        Util.AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(24, shiftPrintSettingFormFragment));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.action;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                SettingDataSynchronizationFragment settingDataSynchronizationFragment = (SettingDataSynchronizationFragment) fragment;
                if (menuItem.getItemId() == R.id.help) {
                    // The help item shows a one-button alert for the synchronization screen; other
                    // item IDs do nothing.
                    Util.DateUtils.showAlert(settingDataSynchronizationFragment.context, "Sinkronisasi data adalah proses untuk mengirimkan dan menerima data dari server. Proses ini akan dilakukan secara otomatis, namun kamu juga bisa melakukannya secara manual.\n\nKegunaan: Datamu akan tersimpan dengan aman, serta kamu dapat mengakses laporan dan juga datamu kapanpun dan dimanapun.\n", "Mengerti", new DialogClickListener(12), false);
                    break;
                }
                break;
            case 1:
                SettingEReceiptFormFragment settingEReceiptFormFragment = (SettingEReceiptFormFragment) fragment;
                if (menuItem.getItemId() == R.id.delete) {
                    Util.DateUtils.showDialogWithCancel(settingEReceiptFormFragment.context, "Hapus pengaturan cetak nota ini?", "Hapus", new EReceiptDialogClickListener(settingEReceiptFormFragment, 1), false);
                    break;
                }
                break;
            case 5:
                SettingReceiptPrintMenuFragment settingReceiptPrintMenuFragment = (SettingReceiptPrintMenuFragment) fragment;
                if (menuItem.getItemId() == R.id.help) {
                    Util.DateUtils.showAlert(settingReceiptPrintMenuFragment.context, "Pengaturan cetak nota adalah pengaturan untuk mengatur nota apa yang perlu di cetak ketika ada pesanan baru, perubahan pesanan, pembayaran dan pembatalan transaksi. Kamu juga bisa mengatur printer mana yang akan digunakan.\nContoh: Cetak nota gudang di printer gudang, cetak nota dapur di printer dapur\n\nKegunaan: Kamu bisa mencetak nota sesuai peruntukannya, nota gudang di cetak di printer di gudang. Pesanan minuman dicetak di printer bagian pembuatan minuman dan pesanan makanan dicetak di printer bagian pembuatan makanan.\n", "Mengerti", new DialogDismissListener(9), false);
                    break;
                }
                break;
            case 12:
                SupplierFormFragment supplierFormFragment = (SupplierFormFragment) fragment;
                if (menuItem.getItemId() == R.id.delete) {
                    Util.DateUtils.showDialogWithCancel(supplierFormFragment.context, "Hapus supplier ini?", "Hapus", new DialogClickListener2(supplierFormFragment, 10), false);
                    break;
                }
                break;
            default:
                UnitFormFragment unitFormFragment = (UnitFormFragment) fragment;
                // A delete tap on a unit whose isDeletable() is false opens no dialog yet is still
                // reported as handled.
                if (menuItem.getItemId() == R.id.delete && unitFormFragment.unit.isDeletable()) {
                    Util.DateUtils.showDialogWithCancel(unitFormFragment.context, "Hapus satuan ini?", "Hapus", new DialogClickListener2(unitFormFragment, 11), false);
                    break;
                }
        }
        return true;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingOutletFragment settingOutletFragment = (SettingOutletFragment) this.fragment;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intent intent = result.getData();
        // Only a successful crop (RESULT_OK) replaces the logo.
        if (intent != null && result.getResultCode() == -1) {
            Uri output = UCrop.getOutput(intent);
            settingOutletFragment.logoUri = output;
            // The new logo is loaded from the cropped file's path, logoChanged records the edit
            // and the remove button becomes visible (0 is VISIBLE).
            settingOutletFragment.loadLogo(output.getPath());
            settingOutletFragment.logoChanged = true;
            settingOutletFragment.removeButton.setVisibility(0);
        }
    }
}
