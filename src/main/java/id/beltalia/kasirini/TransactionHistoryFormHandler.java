/*
 * Drives the e-receipt and printing actions of the transaction history form. A result from the
 * printer chooser either launches a storage-permission request through one of the form's two
 * launchers or, for a Bluetooth printer, starts a task on the disk executor. The permission
 * outcome then leads to saving the e-receipt in the background.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DeviceInfoHelper;
import Util.TaskRunnable2;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import id.beltalia.kasirini.model.BluetoothPrinter;
import org.parceler.Parcels;

public final class TransactionHistoryFormHandler implements ActivityResultCallback,
    androidx.fragment.app.FragmentResultListener {
  public final TransactionHistoryFormFragment fragment;

  public TransactionHistoryFormHandler(TransactionHistoryFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    Boolean result = (Boolean) obj;
    TransactionHistoryFormFragment fragment = this.fragment;

      // A denial stops the save only below Android 10 (Q); on Q and later the save runs whatever
      // the result is.
      if( !result && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q )
      {
        // In the rationale case a toast is shown; otherwise the form's context, which must be an
        // Activity, opens the feature permission dialog.
        if( fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ){
          DateUtils.showToast(fragment.context, "Kasirini memerlukan izin ini untuk menyimpan E-nota");
        }
        else{
          DeviceInfoHelper.showFeaturePermissionDialog((Activity) fragment.context);
        }
      }
      else
      {
        // Save E Nota
        AppDatabase database = AppDatabase.getInstance(fragment.context);
        AppExecutors.getInstance().diskIO.execute(new BackgroundTaskRunnable2(fragment, database, 1));
      }
  }

  @Override
  public final void onFragmentResult(String tag, Bundle bundle) {
    TransactionHistoryFormFragment fragment = this.fragment;

    if(tag.equals("ChoosePrinterDialogFragment")) {
      // A present E_RECEIPT means an e-receipt action: SAVE_E_RECEIPT uses printerResultLauncher,
      // SHARE_E_RECEIPT uses refundResultLauncher, and any other value returns before a launcher
      // is used.
      String actionView = bundle.getString("E_RECEIPT");
      if(actionView != null) {
        ActivityResultLauncher<String> launcher = null;

        if(actionView.equals("SAVE_E_RECEIPT")) {
          launcher = fragment.printerResultLauncher;
        } else if(actionView.equals("SHARE_E_RECEIPT")) {
          launcher = fragment.refundResultLauncher;
        } else {
          return;
        }
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      } else {
        // Without E_RECEIPT the bundle is read as a Bluetooth printer choice; a null printer
        // starts nothing, and otherwise TaskRunnable2 with code 23 runs on the disk executor.
        BluetoothPrinter printer = ((BluetoothPrinter) Parcels.unwrap(bundle.getParcelable("BLUETOOTH_PRINTER")));

        if (printer != null) {
          AppDatabase database = AppDatabase.getInstance(fragment.context);
          AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(23, database, fragment, printer));
        }
      }
    }
  }
}
