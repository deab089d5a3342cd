/*
 * Delivers a settings-form outcome to the fragment's listener. Mode zero shows a toast and calls
 * onRangeSelected with the form mode and -1, and any other mode calls onItemSelected with -1.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

public final class ReceiptSettingSaveRunnable
implements Runnable {
    public final int mode;
    public final SettingManualReceipttFormFragment settingFragment;

    public ReceiptSettingSaveRunnable(SettingManualReceipttFormFragment settingFragment, int mode) {
        this.mode = mode;
        this.settingFragment = settingFragment;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            int defaultMode = SettingManualReceipttFormFragment.DEFAULT_MODE;
            // Both branches act only while the fragment is still added, so a run after it is
            // detached changes nothing.
            if (this.settingFragment.isAdded()) {
                this.settingFragment.listener.onItemSelected(-1);
            }
            return;
        }
        int defaultMode = SettingManualReceipttFormFragment.DEFAULT_MODE;
        if (this.settingFragment.isAdded()) {
            DateUtils.showToast(this.settingFragment.context, "Pengaturan telah disimpan");
            SettingManualReceipttFormFragment settingManualReceipttFormFragment = this.settingFragment;
            settingManualReceipttFormFragment.listener.onRangeSelected(settingManualReceipttFormFragment.formMode, -1);
        }
    }
}
