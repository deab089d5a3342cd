/*
 * Turns an Enter key-down into a submit on the cash-register-mode fragment and consumes that
 * event; all other key events are left to the view.
 */
package id.beltalia.kasirini;

import android.view.KeyEvent;
import android.view.View;

public final class CashRegisterKeyListener implements View.OnKeyListener {
    public final POSOtherCashRegisterModeFragment fragment;
    public CashRegisterKeyListener(POSOtherCashRegisterModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        final int DEFAULT_INDEX = POSOtherCashRegisterModeFragment.DEFAULT_INDEX;
        // Only the ACTION_DOWN event is handled, so one Enter press submits once and its ACTION_UP
        // falls through to return false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                fragment.submit();
                return true;
            }
        }
        return false;
    }
}
