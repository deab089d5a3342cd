/*
 * Runs one deferred action on a target object, with the action chosen by an integer kind. Each
 * branch casts target to the type that branch expects. A kind paired with a target of another type
 * fails with ClassCastException only when run is called, not at construction. Many fragment
 * branches check isAdded before touching views or listeners, so a fragment that was detached
 * before the action ran gets no update. Every kind without its own case, including 2 through 6 and
 * anything above 28, goes to the default branch, which treats target as a SalesTypeFormFragment.
 */
package Util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Tasks;

import api.CashierApi;
import app.background.ReportUiTask;
import app.eventstore.AppCallbacks;

import id.beltalia.kasirini.AddIngredientStockDialogFragment;
import id.beltalia.kasirini.AppUpdateCheckCallback;
import id.beltalia.kasirini.ChooseOutletActivity;
import id.beltalia.kasirini.ChooseUnitDialogFragment;
import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.EmployeeFormFragment;
import id.beltalia.kasirini.EndShiftDialogFragment;
import id.beltalia.kasirini.ItemStockAddStockFragment;
import id.beltalia.kasirini.ItemStockFormFragment;
import id.beltalia.kasirini.ItemStockOpnameStockFragment;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.MainActivity.SyncRunnable;
import id.beltalia.kasirini.MainMenuMoreFragment;
import id.beltalia.kasirini.Object.menu.MoreMenu;
import id.beltalia.kasirini.OptionListFragment;
import id.beltalia.kasirini.POSFavouriteProductFragment;
import id.beltalia.kasirini.POSFavouriteRootFragment;
import id.beltalia.kasirini.POSMultiPaymentFragment;
import id.beltalia.kasirini.POSPaymentSuccessful;
import id.beltalia.kasirini.PointCustomFormFragment;
import id.beltalia.kasirini.PointSettingFormFragment;
import id.beltalia.kasirini.ProductStockFragment;
import id.beltalia.kasirini.PromoBuyGetFormFragment;
import id.beltalia.kasirini.PromoCustomFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SalesTypeFormFragment;
import id.beltalia.kasirini.model.ProductVariant;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on {@code target}.
 */
public final class UiActionRunnable implements Runnable {
   /**
    * Selects the switch branch in run and so fixes which type target must have.
    */
   public final int kind;
   /**
    * Held as Object and cast in run; its type must match the kind.
    */
   public final Object target;

   /**
    * Neither argument is validated here, so a mismatch between kind and target shows up only when
    * run executes.
    */
   public UiActionRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0: {
         // The printer manager is reached through the connect thread, and its own printer is
         // reported to its own callback.
         BluetoothPrinterManager manager = ((BluetoothPrinterManager.ConnectThread) this.target).manager;
         manager.callback.onConnected(manager.printer);
         return;
      }
      case 1:
         // Moves the print job held by the callback on to its next step.
         PrintJob.advancePrint(((PrintJobCallback) this.target).printJob);
         return;
      case 7: {
         AddIngredientStockDialogFragment fragment = (AddIngredientStockDialogFragment) this.target;
         int unused = AddIngredientStockDialogFragment.DEFAULT_MODE;
         // The fragment may have been detached after this action was posted; without the guard,
         // view fields would be written on a fragment that is no longer added.
         if (fragment.isAdded()) {
            fragment.etUnit.setText(fragment.unit.getName());
         }
         return;
      }
      case 8: {
         ChooseOutletActivity activity = (ChooseOutletActivity) this.target;
         int unused = ChooseOutletActivity.DEFAULT_INT;
         // Removal of location updates is asynchronous, and saveOutlet runs right away without
         // waiting for it to complete.
         activity.fusedLocationClient.removeLocationUpdates(activity.locationCallback).addOnCompleteListener(activity, new AppCallbacks(10));
         activity.saveOutlet();
         return;
      }
      case 9: {
         ChooseUnitDialogFragment fragment = (ChooseUnitDialogFragment) this.target;
         int unused = ChooseUnitDialogFragment.INITIAL_PAGE;
         if (fragment.isAdded()) {
            // The toast and unit reload happen only while the fragment is still added.
            DateUtils.showToast(fragment.context, "Satuan utama telah diubah");
            fragment.reloadUnits();
         }
         return;
      }
      case 10: {
         CustomerFormFragment fragment = (CustomerFormFragment) this.target;
         int unused = CustomerFormFragment.defaultState;
         if (fragment.isAdded()) {
            fragment.listener.onFormSaved("Customer");
         }
         return;
      }
      case 11: {
         EmployeeFormFragment fragment = (EmployeeFormFragment) this.target;
         int unused = EmployeeFormFragment.DEFAULT_MODE;
         if (fragment.isAdded()) {
            fragment.etName.setText(fragment.employee.getFullName());
            fragment.etEmail.setText(fragment.employee.getEmail());
            fragment.etPhone.setText(fragment.employee.getPhone());
            fragment.etAddress.setText(fragment.employee.getAddress());
            fragment.etNote.setText(fragment.employee.getNote());
            fragment.updateRoleLabel();
         }
         return;
      }
      case 12: {
         EndShiftDialogFragment fragment = (EndShiftDialogFragment) this.target;
         // The listener is notified before the isAdded check, so the shift end is reported even
         // for a detached fragment. Only the back-stack pop is guarded.
         fragment.listener.onShiftEnded();
         if (fragment.isAdded()) {
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            parentFragmentManager.popBackStack();
         }
         return;
      }
      case 13: {
         ItemStockAddStockFragment fragment = (ItemStockAddStockFragment) this.target;
         int unused = ItemStockAddStockFragment.defaultValue;
         if (fragment.isAdded()) {
            // The title includes the variant name when there is one. For example, product Kopi
            // with variant Besar gives "Tambah Stok Kopi - Besar", and with no variant it gives
            // "Tambah Stok Kopi".
            ProductVariant productVariant = fragment.itemStock.getProductVariant();
            if (productVariant != null) {
               fragment.tvTitle.setText("Tambah Stok " + fragment.itemStock.getProduct().getName() + " - "
                     + productVariant.getName());
            } else {
               fragment.tvTitle.setText("Tambah Stok " + fragment.itemStock.getProduct().getName());
            }
            // Both hints fall back to "Buah" when the stock has no unit. For example, unit Kg
            // gives "Harga Beli/Kg" and "Stok Tambahan(Kg)".
            fragment.purchasePriceContainer.setHint(new StringBuilder("Harga Beli/")
                  .append(fragment.itemStock.getUnit() == null ? "Buah" : fragment.itemStock.getUnit().getName())
                  .toString());
            fragment.amountContainer.setHint(new StringBuilder("Stok Tambahan(")
                  .append(fragment.itemStock.getUnit() != null ? fragment.itemStock.getUnit().getName() : "Buah")
                  .append(")").toString());
         }
         return;
      }
      case 14: {
         ItemStockFormFragment fragment = (ItemStockFormFragment) this.target;
         int unused = ItemStockFormFragment.DEFAULT_INT;
         if (fragment.isAdded()) {
            // The title comes from loadedItemStock, while SKU and alert level come from itemStock.
            // selectedUnit must be non-null here.
            ProductVariant productVariant = fragment.loadedItemStock.getProductVariant();
            if (productVariant != null) {
               fragment.tvTitle.setText("Stok " + fragment.loadedItemStock.getProduct().getName() + " - "
                     + productVariant.getName());
            } else {
               fragment.tvTitle.setText("Stok " + fragment.loadedItemStock.getProduct().getName());
            }
            fragment.etSku.setText(fragment.itemStock.getSku());
            fragment.etUnit.setText(fragment.selectedUnit.getName());
            // The minimum stock to alert is a double, formatted through
            // DateUtils.formatDoubleEnglish before it is shown.
            fragment.etMinAmountToAlert.setText(DateUtils.formatDoubleEnglish(fragment.itemStock.getMinStockToAlert()));
         }
         return;
      }
      case 15: {
         ItemStockOpnameStockFragment fragment = (ItemStockOpnameStockFragment) this.target;
         int unused = ItemStockOpnameStockFragment.DEFAULT_VALUE;
         if (fragment.isAdded()) {
            fragment.listener.onOpnameSaved(fragment.itemStockId);
         }
         return;
      }
      case 16: {
         MainActivity activity = (MainActivity) this.target;
         int unused = MainActivity.DEFAULT_FLAG;
         activity.updateSalesVisibility();
         return;
      }
      case 17: {
         MainActivity activity = ((SyncRunnable) this.target).mainActivity;
         // This block runs only on the first sync. Clearing isFirstRun afterwards means later
         // syncs skip the version check, the toast and the report task.
         if (activity.isFirstRun) {
            // The app version request is enqueued asynchronously, and its response is handled by
            // AppUpdateCheckCallback with this activity.
            ApiHelper.getSessionApiClient(activity.getApplicationContext()).create(CashierApi.class).getAppVersion()
                  .enqueue(new AppUpdateCheckCallback(activity));
            DateUtils.showToast(activity.getApplicationContext(), "Data berhasil disinkronkan");
            activity.isFirstRun = false;
            Context applicationContext = activity.getApplicationContext();
            AppDatabase appDatabase = AppDatabase.getInstance(applicationContext);
            // The report task is handed to the disk I/O executor, so it runs off the calling
            // thread.
            AppExecutors.getInstance().diskIO.execute(new ReportUiTask(appDatabase, 28, applicationContext));
         }
         return;
      }
      case 18: {
         MainMenuMoreFragment fragment = (MainMenuMoreFragment) this.target;
         int unused = MainMenuMoreFragment.DEFAULT_STATE;
         if (fragment.isAdded()) {
            // Twelve entries are appended to the existing list without clearing it first: ids 100
            // to 1000 in steps of 100, then 90001 and 90002.
            ArrayList<MoreMenu> menuItems = fragment.menuItems;
            menuItems.add(new MoreMenu(100, "Riwayat Penjualan", "Fitur ini untuk melihat riwayat penjualan yang sudah terbayar/disimpan, kamu juga bisa membatalkan transaksi yang ada", R.drawable.ic_transaction_history));
            menuItems.add(new MoreMenu(200, "Laporan", "Fitur ini untuk melihat berbagai jenis laporan penjualan, pelanggan, produk dan stok", R.drawable.ic_report));
            menuItems.add(new MoreMenu(300, "Produk", "Fitur ini untuk menambah dan mengubah produk, kategori dan jenis penjualan", R.drawable.ic_product));
            menuItems.add(new MoreMenu(400, "Stok", "Fitur ini untuk menambah dan mengatur kebutuhan stokmu, melakukan pembelian, opname, dan lainnya", R.drawable.ic_item_stock));
            menuItems.add(new MoreMenu(500, "Metode Pembayaran", "Fitur ini untuk menambah metode pembayaran yang kamu gunakan / perlukan", R.drawable.ic_payment_method));
            menuItems.add(new MoreMenu(600, "Pelanggan", "Fitur ini untuk menambah dan mengatur pelanggan sesuai kebutuhanmu", R.drawable.ic_customer));
            menuItems.add(new MoreMenu(700, "Shift", "Fitur ini untuk melihat shift yang sedang berlangsung maupun yang telah selesai", R.drawable.ic_shift));
            menuItems.add(new MoreMenu(800, "Pegawai", "Fitur ini untuk menambah dan mengatur pegawai dan jabatannya, serta membatasi hak aksesnya", R.drawable.ic_employee));
            menuItems.add(new MoreMenu(900, "Absensi", "Fitur ini untuk melakukan absensi pegawai serta melihat riwayat absensi untuk pegawai", R.drawable.ic_time));
            menuItems.add(new MoreMenu(1000, "Order Only", "Fitur ini untuk membuat pesanan tanpa dapat membayar, cocok untuk waiter, penerima pesanan, dll", R.drawable.ic_cashier));
            menuItems.add(new MoreMenu(90001, "Panduan Penggunaan", "Fitur ini untuk melihat panduan penggunaan mengenai cara menggunakan Kasirini", R.drawable.ic_option));
            menuItems.add(new MoreMenu(90002, "Blog", "Fitur ini untuk melihat blog untuk dibaca diwaktu luang atau menambah wawasan seputar usaha", R.drawable.ic_blog));
            // One notify after all additions lets the adapter redraw the whole list once.
            fragment.menuAdapter.notifyDataSetChanged();
         }
         return;
      }
      case 19: {
         OptionListFragment fragment = (OptionListFragment) this.target;
         int unused = OptionListFragment.DEFAULT_OFFSET;
         if (fragment.isAdded()) {
            // The list is cleared before the adapter is notified, so the adapter sees zero items
            // when it redraws.
            fragment.items.clear();
            fragment.adapter.notifyDataSetChanged();
         }
         return;
      }
      case 20: {
         POSFavouriteProductFragment fragment = (POSFavouriteProductFragment) this.target;
         boolean unused = POSFavouriteProductFragment.editMode;
         if (fragment.isAdded()) {
            fragment.adapter.notifyDataSetChanged();
         }
         return;
      }
      case 21: {
         POSFavouriteRootFragment fragment = (POSFavouriteRootFragment) this.target;
         int unused = POSFavouriteRootFragment.DEFAULT_PAGE;
         if (fragment.isAdded()) {
            Log.d("FAV", "MASUK MAIN");
            // A new pager adapter is created each run, and the shared fragments list is emptied.
            // This ensures pages from an earlier run are not kept.
            fragment.pagerAdapter = fragment.new FavouritePagerAdapter();
            ArrayList fragments = fragment.fragments;
            fragments.clear();
            // Each page gets its own POSFavouriteProductFragment with PAGE_NUMBER set to its
            // index. For example, pageCount 3 creates pages 0, 1 and 2, and each is added to
            // fragments and to the new adapter's pageFragments and extraItems.
            for (int page = 0; page < fragment.pageCount; page++) {
               Fragment pageFragment = new POSFavouriteProductFragment();
               Bundle bundle = new Bundle();
               bundle.putInt("PAGE_NUMBER", page);
               pageFragment.setArguments(bundle);
               fragments.add(pageFragment);
               POSFavouriteRootFragment.FavouritePagerAdapter pagerAdapter = fragment.pagerAdapter;
               pagerAdapter.pageFragments.add(pageFragment);
               pagerAdapter.extraItems.add(pageFragment);
            }
            // The adapter is attached only after it is filled. The offscreen limit equals
            // pageCount so that neighbouring pages are kept in memory.
            fragment.viewPager.setAdapter(fragment.pagerAdapter);
            fragment.viewPager.setOffscreenPageLimit(fragment.pageCount);
            // Navigation buttons are refreshed after the new adapter is in place, so they reflect
            // the rebuilt pages.
            fragment.updateNavButtons();
         }
         return;
      }
      case 22:
         // This case and the next have no isAdded guard; the static helper receives the fragment
         // directly.
         POSMultiPaymentFragment.setupPaymentMethodSpinner((POSMultiPaymentFragment) this.target);
         return;
      case 23:
         // The failure toast uses the context stored on the target, not an application context.
         DateUtils.showToast(((POSPaymentSuccessful) this.target).context, "Gagal Menyimpan Ke Gallery");
         return;
      case 24: {
         PointCustomFormFragment fragment = (PointCustomFormFragment) this.target;
         int unused = PointCustomFormFragment.NONE;
         if (fragment.isAdded()) {
            // The listener is told about creation only while the fragment is still added.
            fragment.listener.onCreated();
         }
         return;
      }
      case 25: {
         PointSettingFormFragment fragment = (PointSettingFormFragment) this.target;
         int unused = PointSettingFormFragment.defaultOffset;
         if (fragment.isAdded()) {
            fragment.switchActive.setChecked(fragment.pointSetting.isActive());
            // The minimum purchase is boxed to a Long and shown in rupiah format.
            fragment.etMinPurchase.setText(DateUtils.formatLongAsRupiah(Long.valueOf(fragment.pointSetting.getMinimumPurchase())));
         }
         return;
      }
      case 26: {
         ProductStockFragment fragment = (ProductStockFragment) this.target;
         int unused = ProductStockFragment.ZERO;
         if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStackImmediate();
            DateUtils.showToast(fragment.context, "Berhasil Disimpan");
         }
         return;
      }
      case 27: {
         PromoBuyGetFormFragment fragment = (PromoBuyGetFormFragment) this.target;
         int unused = PromoBuyGetFormFragment.NO_ID;
         if (fragment.isAdded()) {
            fragment.etName.setText(fragment.promo.getName());
            fragment.etNameOnReceipt.setText(fragment.promo.getNameOnReceipt());
            // product and productVariant are stored on the fragment as well as shown, so the
            // form's later state starts from the promo's values.
            fragment.product = fragment.promo.getProduct();
            fragment.productVariant = fragment.promo.getProductVariant();
            // The text is the product name, with " - " and the variant name added only when a
            // variant exists.
            fragment.etProduct.setText(new StringBuilder().append(fragment.product.getName())
                  .append(fragment.productVariant != null ? " - " + fragment.productVariant.getName() : "").toString());
            fragment.etPrice.setText(DateUtils.formatLongAsRupiah(Long.valueOf(fragment.promo.getPrice())));
            // Each chained assignment both stores the promo value on the fragment and passes it to
            // the formatter. Dates are shown with formatDateOnly and times with formatTime.
            OffsetDateTime startDate = fragment.startDate = fragment.promo.getStartDate();
            fragment.etStartDate.setText(DateUtils.formatDateOnly(startDate, true));
            OffsetDateTime endDate = fragment.endDate = fragment.promo.getEndDate();
            fragment.etEndDate.setText(DateUtils.formatDateOnly(endDate, true));
            fragment.switchIsAllDay.setChecked(fragment.promo.isAllDay());
            OffsetDateTime startTime = fragment.startTime = fragment.promo.getStartTime();
            fragment.etStartTime.setText(DateUtils.formatTime(startTime, false));
            OffsetDateTime endTime = fragment.endTime = fragment.promo.getEndTime();
            fragment.etEndTime.setText(DateUtils.formatTime(endTime, false));
            // The everyday switch and the seven weekday checkboxes are each set from the promo's
            // own flags.
            fragment.switchIsEveryday.setChecked(fragment.promo.isEveryday());
            fragment.cbMonday.setChecked(fragment.promo.isValidMonday());
            fragment.cbTuesday.setChecked(fragment.promo.isValidTuesday());
            fragment.cbWednesday.setChecked(fragment.promo.isValidWednesday());
            fragment.cbThursday.setChecked(fragment.promo.isValidThursday());
            fragment.cbFriday.setChecked(fragment.promo.isValidFriday());
            fragment.cbSaturday.setChecked(fragment.promo.isValidSaturday());
            fragment.cbSunday.setChecked(fragment.promo.isValidSunday());
         }
         return;
      }
      case 28: {
         PromoCustomFormFragment fragment = (PromoCustomFormFragment) this.target;
         int unused = PromoCustomFormFragment.DEFAULT_VALUE;
         if (fragment.isAdded()) {
            // The listener is notified only while the fragment is still added.
            fragment.listener.onPromoAdded();
         }
         return;
      }
      default: {
         SalesTypeFormFragment fragment = (SalesTypeFormFragment) this.target;
         int unused = SalesTypeFormFragment.DEFAULT_MODE;
         if (fragment.isAdded()) {
            // Any non-zero sharing revenue type turns the switch on.
            fragment.sharingRevenue.setChecked(fragment.salesType.getSharingRevenueType() != 0);
            fragment.etAmount.setText(DateUtils.formatDoubleEnglish(fragment.salesType.getSharingRevenueAmount()));
            fragment.etName.setText(fragment.salesType.getName());
            // Only type 1 selects bt_rp, and every other value selects bt_percentage. For example,
            // type 2 gives the switch checked with percentage selected, and type 0 gives the
            // switch off with percentage selected.
            int buttonId = fragment.salesType.getSharingRevenueType() != 1 ? R.id.bt_percentage : R.id.bt_rp;
            fragment.toggleType.check(buttonId);
         }
         return;
      }
      }
   }
}
