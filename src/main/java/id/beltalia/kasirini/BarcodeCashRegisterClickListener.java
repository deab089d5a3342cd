/*
 * Forwards each doClick call to openBarcodeCashRegisterModeSetting on the held SettingList;
 * SettingList_ViewBinding attaches it to the barcode cash register mode view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class BarcodeCashRegisterClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public BarcodeCashRegisterClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openBarcodeCashRegisterModeSetting();
    }
}
