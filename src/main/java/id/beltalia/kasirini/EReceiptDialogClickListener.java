/*
 * Handles a dialog button for SettingEReceiptFormFragment. Type 0 unchecks its onlyThisDevice
 * switch, and any other type runs SettingEReceiptRunnable with type 1 and the app database on the
 * diskIO executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

public final class EReceiptDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int type;
    public final SettingEReceiptFormFragment fragment;

    public EReceiptDialogClickListener(SettingEReceiptFormFragment settingEReceiptFormFragment, int i) {
        this.type = i;
        this.fragment = settingEReceiptFormFragment;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        SettingEReceiptFormFragment settingEReceiptFormFragment = this.fragment;
        switch (this.type) {
            case 0:
                settingEReceiptFormFragment.onlyThisDevice.setChecked(false);
                return;
            default:
                // The database and runnable are handed to an executor rather than being used
                // inside the click callback.
                AppDatabase database = AppDatabase.getInstance(settingEReceiptFormFragment.context);
                Util.AppExecutors.getInstance().diskIO.execute(new SettingEReceiptRunnable(settingEReceiptFormFragment, database, 1));
                return;
        }
    }
}
