package id.beltalia.kasirini;

import Util.AppDatabase;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Runs a database task for the item at the given position of a label form
 * (kind 0) or an option form (any other kind).
 */
public final class LabelOptionClickListener implements DialogInterface.OnClickListener {

    public final int position;

    public final int kind;

    // <editor-fold defaultstate="collapsed" desc="Reference to the enclosing instance">
    public final Fragment fragment;

    // </editor-fold>
    public LabelOptionClickListener(Fragment fragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The kind decides the cast: 0 expects LabelFormFragment and anything else
        // OptionFormFragment. A mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                int position_1 = position;
                LabelFormFragment labelFragment = (LabelFormFragment) fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(labelFragment.context);
                // The database task runs on the disk I/O executor, not on the thread delivering
                // the click. Position is passed through unchanged.
                Util.AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner2(labelFragment, appDatabase, position_1));
                break;
            }
            default: {
                int position_2 = position;
                OptionFormFragment optionFragment = (OptionFormFragment) fragment;
                AppDatabase appDatabase_1 = AppDatabase.getInstance(optionFragment.context);
                Util.AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(position_2, 0, appDatabase_1, optionFragment));
                break;
            }
        }
    }
}
