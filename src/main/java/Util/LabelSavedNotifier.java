/*
 * Runs one of two actions by kind: kind 0 passes the force flag to
 * BluetoothPrinterManager.finishPrinting, and any other kind reports the form mode to the listener
 * of a LabelFormFragment that is still added, unless force is set.
 */
package Util;

import id.beltalia.kasirini.LabelFormFragment;

import java.io.IOException;

public final class LabelSavedNotifier implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean force;

    public LabelSavedNotifier(Object target, boolean force, int kind) {
        this.kind = kind; this.target = target; this.force = force;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { final BluetoothPrinterManager mgr = (BluetoothPrinterManager) target; boolean f = force; BluetoothPrinterManager.finishPrinting(mgr, f); return; }
            default: { final LabelFormFragment fragment = (LabelFormFragment) target; if (!fragment.isAdded() || force) return;
                fragment.listener.onItemSelected(fragment.formMode); return; }
        }
    }
}
