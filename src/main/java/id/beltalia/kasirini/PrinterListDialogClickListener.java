/*
 * Dialog click listener that hands work for the Bluetooth printer list fragment to the disk I/O
 * executor, keeping the database call off the thread that delivers the click.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

public final class PrinterListDialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final SettingBluetoothPrinterListFragment fragment;
    public final int mode;

    public PrinterListDialogClickListener(SettingBluetoothPrinterListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int which) {

        final SettingBluetoothPrinterListFragment fragment = this.fragment;
        final AppDatabase database = AppDatabase.getInstance(fragment.context);
        // The pressed button is ignored; the stored mode and 10 go to FragmentActionRunnable.
        Util.AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(this.mode, 10, database, fragment));
    }
}
