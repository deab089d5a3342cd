/*
 * Serves a Bluetooth printer list fragment as both an activity-result callback and a toolbar menu
 * listener. When a launched activity returns data, the printer's name and address extras go,
 * together with the app database, to a task on the disk executor, so the database write stays off
 * the main thread. A click on the help menu item shows an explanatory alert in Indonesian.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class PrinterListMenuCallback implements androidx.activity.result.ActivityResultCallback, Toolbar.OnMenuItemClickListener {
    public final SettingBluetoothPrinterListFragment fragment;

    public PrinterListMenuCallback(SettingBluetoothPrinterListFragment settingBluetoothPrinterListFragment) {
        this.fragment = settingBluetoothPrinterListFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = SettingBluetoothPrinterListFragment.DEFAULT_VALUE;
        SettingBluetoothPrinterListFragment settingBluetoothPrinterListFragment = this.fragment;
        settingBluetoothPrinterListFragment.getClass();
        // When the launched activity returns no intent, for example after a cancel without data,
        // nothing is saved.
        Intent intent = ((androidx.activity.result.ActivityResult) obj).getData();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("NAME");
            // Either extra can be null if the returning activity did not set it; both are passed
            // on unchecked.
            String stringExtra2 = intent.getStringExtra("ADDRESS");
            AppDatabase instance = AppDatabase.getInstance(settingBluetoothPrinterListFragment.context);
            // The address is passed before the name, matching the constructor order of the
            // database task.
            AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable2(settingBluetoothPrinterListFragment, instance, stringExtra2, stringExtra));
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = SettingBluetoothPrinterListFragment.DEFAULT_VALUE;
        SettingBluetoothPrinterListFragment settingBluetoothPrinterListFragment = this.fragment;
        settingBluetoothPrinterListFragment.getClass();
        if (menuItem.getItemId() == R.id.help) {
            DateUtils.showAlert(settingBluetoothPrinterListFragment.context, "Printer adalah perangkat untuk mencetak nota. Kamu bisa menambahkan banyak printer sesuai kebutuhanmu.\nContoh: Printer dapur, Printer gudang, Printer lantai2\n\nKegunaan: Kamu bisa mencetak nota sesuai kebutuhanmu. Kamu juga bisa membuka laci uang menggunakan printer.\n", "Mengerti", new DialogClickListener(11), false);
        }
        // Returning true for every item marks each click as handled, including items other than
        // help.
        return true;
    }
}
