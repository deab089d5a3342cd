/*
 * Runnable whose mode picks the job. Mode 0 finishes printing on a BluetoothPrinterManager,
 * passing flag. Any other mode tells an OptionFormFragment's listener that an option was saved,
 * handing over the fragment's mode.
 */
package Util;

import android.os.Handler;

import id.beltalia.kasirini.OptionFormFragment;

public final class OptionSavedNotifier implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag; 
    
    @Override
    public final void run() {
        int mode = this.mode;
        boolean flag = this.flag;
        Object target = this.target;
        switch (mode) {
            case 0:
                BluetoothPrinterManager.finishPrinting( (BluetoothPrinterManager) target, flag);
                break;
            default:
                OptionFormFragment optionFormFragment = (OptionFormFragment) target;
                // Notifies only while the fragment is still added and flag is false. target must
                // match the mode's type, or the cast throws ClassCastException.
                if (optionFormFragment.isAdded() && !flag) {
                    optionFormFragment.listener.onOptionSaved(optionFormFragment.mode);
                }
                break;
        }
    }

    public OptionSavedNotifier( Object obj,  boolean z, int mode) {
        this.mode = mode;
        this.target = obj;
        this.flag = z;
    }
}
