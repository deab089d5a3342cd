/*
 * Forwards each doClick call to openTransactionNumberSetting on the held SettingList;
 * SettingList_ViewBinding attaches it to the transaction number view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class TransactionNumberClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public TransactionNumberClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openTransactionNumberSetting();
    }
}
