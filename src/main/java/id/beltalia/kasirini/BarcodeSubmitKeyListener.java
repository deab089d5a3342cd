/*
 * Turns an Enter key-down into a submit on the barcode-mode fragment and consumes that event; all
 * other key events are left to the view.
 */
package id.beltalia.kasirini;

import android.view.KeyEvent;
import android.view.View;

public final class BarcodeSubmitKeyListener implements View.OnKeyListener {
    public final POSOtherBarcodeModeFragment fragment;
    public BarcodeSubmitKeyListener(POSOtherBarcodeModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        final int POS_QR_CODE_MODE = POSOtherBarcodeModeFragment.DEFAULT_VALUE;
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
