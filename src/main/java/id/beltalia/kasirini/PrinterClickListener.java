/*
 * Forwards each doClick call to openPrinterSetting on the held SettingList;
 * SettingList_ViewBinding attaches it to the printer button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class PrinterClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public PrinterClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openPrinterSetting();
    }
}
