package Util;

import id.beltalia.kasirini.LabelFormFragment;

import java.io.IOException;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean force;

    /**
     * The argument order differs from the field order; kind comes last.
     */
    public TaskRunnable3(Object target, boolean force, int kind) {
        this.kind = kind; this.target = target; this.force = force;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { final BluetoothPrinterManager mgr = (BluetoothPrinterManager) target; boolean f = force; BluetoothPrinterManager.finishPrinting(mgr, f); return; }
            case 1: { final w8.b_2 installer = (w8.b_2) target;
                // lock is class-wide, so only one instance at a time reads the stored entry.
                boolean forceFetch = force; Object lock = w8.b_2.m; installer.getClass();
                y8.a entry; synchronized (lock) { t7.e_2 app = installer.a_4; app.a(); androidx.appcompat.widget.m_2 prefs = androidx.appcompat.widget.m_2.b(app.a);
                    // prefs.r() is in finally so it runs even when reading the entry throws.
                    try { entry = installer.c.c(); } finally { if (prefs != null) { prefs.r(); } } }
                y8.a updatedEntry;
                // Entries with status 5 or 3 take the h path; all others take the d path.
                try { boolean c5 = (entry.f() == 5); if (!c5 && entry.f() != 3) {
                    // Unless forced, it returns without notifying anyone when installer.d.a(entry)
                    // is false.
                    if (!forceFetch && !installer.d.a(entry)) return; updatedEntry = installer.d(entry); } else updatedEntry = installer.h(entry); }
                catch (w8.d_2 e) { installer.i(e); return; }
                // The updated entry is saved and compared with the old one before any listener is
                // told.
                installer.e(updatedEntry); installer.l(entry, updatedEntry);
                if (updatedEntry.f() == 4) installer.k(updatedEntry.b);
                // Status 5 after the update is reported as an error, not a result.
                if (updatedEntry.f() == 5) { installer.i(new w8.d_2()); return; }
                // Codes 1 and 2 mean the ID could not be validated, and a new one is needed.
                int c = updatedEntry.c; if (c == 2 || c == 1) { installer.i(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request.")); return; }
                installer.j(updatedEntry); return; }
            // Skipped when force is true or the fragment is no longer added.
            default: { final LabelFormFragment fragment = (LabelFormFragment) target; if (!fragment.isAdded() || force) return;
                fragment.listener.onLabelLoaded(fragment.label); return; }
        }
    }
}
