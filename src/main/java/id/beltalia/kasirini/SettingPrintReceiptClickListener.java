/*
 * Calls openPrintReceiptSetting on the held SettingList whenever doClick runs; nothing is read
 * from the View, and the target is final once the constructor sets it.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SettingPrintReceiptClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public SettingPrintReceiptClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openPrintReceiptSetting();
    }
}
