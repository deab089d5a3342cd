/*
 * Collects several unrelated fragment callbacks in one class, and each callback casts the stored
 * fragment to the one concrete fragment type it serves, so an instance only works for the
 * callbacks that match the fragment it was built with. Menu clicks pick their fragment by the tab
 * index and show either a help alert or a delete confirmation. Tab setup reads page titles from a
 * subscription pager adapter. The storage-permission result and the outlet-setting lookup hand
 * their work to the shared AppExecutors: disk work goes to diskIO and UI work to mainThread. A
 * fragment result from the refund summary dialog closes the refund dialog.
 */
package id.beltalia.kasirini;

import Util.ActionClickListener;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.DeviceInfoHelper;
import id.beltalia.kasirini.DialogDismissListener;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import id.beltalia.kasirini.Object.ShiftPrintSetting;
import id.beltalia.kasirini.model.OutletSetting;
import app.report.listeners.FragmentUpdateTask;

public final class FragmentEventHandler implements Toolbar.OnMenuItemClickListener,
    TabLayoutMediator.TabConfigurationStrategy, OutletSetting.OnAccessListener,
    ActivityResultCallback,
    androidx.fragment.app.FragmentResultListener,
    RefundConfirmationDialogFragment.RefundCallback {
  /**
   * Held as the base Fragment type and cast inside each callback; a fragment of the wrong class
   * ends in a ClassCastException at that cast.
   */
  public final Fragment fragment;
  /**
   * Only onMenuItemClick reads this; 0, 1, 4 and 5 select their own fragment class, and any other
   * value falls through to the tax and cost list.
   */
  public final int tabIndex;

  public FragmentEventHandler(Fragment fragment, int tabIndex) {
    this.tabIndex = tabIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    TransactionHistoryFormFragment fragment = ((TransactionHistoryFormFragment) this.fragment);
    Boolean result = (Boolean) obj;

      // Only a refusal below Android 10 (Q) stops the share; on Q and later the else branch runs
      // even when the result is false.
      if( !result && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ) {
        // When the system asks for a rationale a toast explains the need; otherwise
        // DeviceInfoHelper shows its permission dialog, which needs the fragment's context to be
        // an Activity.
        if( fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ){
          DateUtils.showToast(fragment.context, "Kasirini memerlukan izin ini untuk membagikan E-nota");
        }else {
          DeviceInfoHelper.showFeaturePermissionDialog((Activity) fragment.context);
        }
      } else {
        // Share receipt
        AppDatabase database = AppDatabase.getInstance(fragment.context);
        // The share work runs on the disk executor with task code 14 and the database instance, so
        // database access stays off the main thread.
        AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(
            fragment,
            14,
            database
        ));
      }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
      switch(tabIndex) {
          case 0:
              SettingOutletFragment outletFragment = ((SettingOutletFragment) fragment);

              if(menuItem.getItemId() == R.id.help) {
                  String message = "Outlet adalah tempat usahamu. Kamu bisa mengatur nomor telepon dan alamat.\n" +
                      "\n" +
                      "Kegunaan: Serial number berguna sebagai identitas perangkatmu. Kamu bisa masuk menggunakan serial number. Nomor telepon dan alamat berguna untuk membantu pelangganmu tetap terhubung denganmu.\n";
                  // Help alerts are shown with one button and a final false argument, and each
                  // help branch passes a listener with its own code.
                  DateUtils.showAlert(outletFragment.context, message, "Mengerti", new DialogDismissListener(14), false);
              }

              return true;
          case 1:
              SettingRoundingFragment roundingFragment = ((SettingRoundingFragment) fragment);

              if(menuItem.getItemId() == R.id.help) {
                  String message = "Pembulatan adalah pembulatan yang dilakukan saat transaksi. Pembulatan hanya dilakukan pada total akhir.\n" +
                      "\n" +
                      "Kegunaan: Dengan melakukan pembulatan kamu bisa mempermudah untuk memberikan kembalian kepada pelanggan karena tidak ada pecahan yang sangat kecil. Selain itu kamu juga bisa menghindari selisih pendapatan yang disebabkan tidak menggunakan pembulatan.\n";
                  DateUtils.showAlert(roundingFragment.context, message, "Mengerti", new DialogNoOpListener(10), false);
              }

              return true;
          case 4:
              StockContainerRootFragment stockContainerRootFragment = ((StockContainerRootFragment) fragment);

              if(menuItem.getItemId() == R.id.help) {
                  String message = "Stok Item adalah stok produk yang dijual secara utuh (per item). Untuk mengatur stok item, pilih produk, kemudian ubah stok menjadi stok item.\n" +
                      "Contoh: Air Mineral, Beras, Buku, Pakaian\n" +
                      "\n" +
                      "Kegunaan: Kamu dapat mencatat setiap perubahan stok dan penggunaan produk.\n";
                  DateUtils.showAlert(stockContainerRootFragment.context, message, "Mengerti", new DialogNoOpListener(16), false);
              }

              return true;
          case 5:
              TaxAndAdditionalCostFormFragment costFormFragment = ((TaxAndAdditionalCostFormFragment) fragment);

              // The cost form offers delete instead of help; its confirmation hands code 11 and
              // the form itself to ActionClickListener.
              if(menuItem.getItemId() == R.id.delete) {
                  String message = "Hapus biaya ini?";
                  DateUtils.showDialogWithCancel(costFormFragment.context, message, "Hapus", new ActionClickListener(11, costFormFragment), false);
              }

              return true;
          // Any tab index other than 0, 1, 4 or 5, for example 2 or 3, lands here and expects a
          // TaxAndAdditionalCostListFragment.
          default:
              TaxAndAdditionalCostListFragment listFragment = ((TaxAndAdditionalCostListFragment) fragment);

              if(menuItem.getItemId() == R.id.help) {
                  String message = "Pajak dan biaya lainnya merupakan biaya yang dibebankan kepada pelanggan ketika melakukan transaksi. Biaya-biaya yang dibebankan bisa disesuaikan dengan jenis penjualan.\n" +
                      "Contoh: Biaya Admin, biaya layanan, biaya packing.\n" +
                      "\n" +
                      "Kegunaan: Kamu dapat membebankan biaya-biaya yang diperlukan kepada pelanggan sehingga transaksi yang dilakukan bisa lebih cepat sesuai dengan jenis penjualannya.\n";
                  DateUtils.showAlert(listFragment.context, message, "Mengerti", new DialogNoOpListener(12), false);
              }

              return true;
      }
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
      SettingSubscriptionFragment settingSubscriptionFragment = ((SettingSubscriptionFragment) fragment);

      tab.setText((CharSequence) settingSubscriptionFragment.pagerAdapter.pageTitles.get( position));
  }

    @Override
    public final void onGetSetting(OutletSetting setting) {
        ShiftPrintSetting printSetting;
        ShiftPrintSettingFormFragment settingFormFragment = ((ShiftPrintSettingFormFragment) fragment);

        // With no stored setting, a new OutletSetting is stamped with the time from
        // DateUtils.nowWib and with the active employee as its creator, and the print setting
        // starts from its defaults.
        if(setting == null)
        {
            OutletSetting outletSetting = (settingFormFragment.outletSetting = new OutletSetting());

            outletSetting.setCreatedAt(DateUtils.nowWib());
            settingFormFragment.outletSetting.setCreatableId(UserSession.getActiveEmployee(settingFormFragment.context));
            // The Java literal "App\\Employee" yields the text App\Employee, with one backslash,
            // as the creator type.
            settingFormFragment.outletSetting.setCreatableType("App\\Employee");
            printSetting = new ShiftPrintSetting();
        } else {
            settingFormFragment.outletSetting = setting;
            // An existing setting is kept as is, and its JSON value is parsed into the print
            // setting.
            printSetting = ShiftPrintSetting.fromJson(setting.getValue());
        }
        settingFormFragment.shiftPrintSetting = printSetting;

        // The UI refresh (task code 6) is posted to the main thread only while the fragment is
        // still added; otherwise the fields stay set but nothing is posted.
        if(settingFormFragment.isAdded())
        {
            AppExecutors.getInstance().mainThread.execute(new BackgroundTask(6, settingFormFragment));
        }
    }

    @Override
    public final void onFragmentResult(String tag, Bundle bundle) {
        TransactionHistoryRefundDialogFragment refundDialogFragment = ((TransactionHistoryRefundDialogFragment) fragment);

        Log.d("REFUND", "7");
        if(tag.equals("TransactionHistoryRefundSummaryDialogFragment")) {
            Log.d("REFUND", "8");
            refundDialogFragment.dismiss();

            return;
        }
    }
}
