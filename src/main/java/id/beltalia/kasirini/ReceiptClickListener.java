/*
 * Forwards each doClick call to openReceiptSetting on the held SettingList;
 * SettingList_ViewBinding attaches it to the receipt design view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReceiptClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public ReceiptClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openReceiptSetting();
    }
}
