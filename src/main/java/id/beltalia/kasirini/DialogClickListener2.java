/*
 * Maps a dialog button click to one action for one of several form or list fragments, chosen by an
 * integer code fixed at construction. Most codes cast the stored fragment to the expected type,
 * get the AppDatabase for its context and hand a task to the disk I/O executor, so the click
 * handler itself does no database work. Code 2 only dismisses a picker dialog, and code 7 goes
 * through SyncManager instead of the executor.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.background.ReportUiTask;
import app.flags.FlagTask;

import id.beltalia.kasirini.sync.SyncManager;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime type of fragment, because each
     * branch casts without checking and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    /**
     * The fragment comes first and the code second, the reverse of the field order.
     */
    public DialogClickListener2(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * The clicked button index is ignored, so every button of the dialog runs the same branch.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        //noinspection EnhancedSwitchMigration
        switch (kind) {
            case 0: {
                DiscountFormFragment fragment = (DiscountFormFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                // The trailing 1 is passed to DiscountSaveTask as it is, and the same value goes
                // to the employee, sales type and supplier save runnables.
                AppExecutors.getInstance().diskIO.execute(new DiscountSaveTask(fragment, appDatabase, 1));
                return;
            }
            case 1: {
                EmployeeFormFragment fragment = (EmployeeFormFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new EmployeeSaveRunnable(fragment, appDatabase, 1));
                return;
            }
            case 2: {
                ((MonthYearPickerDialogFragment) this.fragment).dismiss();
                return;
            }
            case 3: {
                POSProductListFragment fragment = (POSProductListFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(fragment, 28, appDatabase));
                return;
            }
            case 4: {
                ProductBundlingFormFragment fragment = (ProductBundlingFormFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new FlagTask(1));
                return;
            }
            case 5: {
                ProductVariantFormFragment fragment = (ProductVariantFormFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(fragment, appDatabase, 15));
                return;
            }
            case 6: {
                SalesTypeFormFragment fragment = (SalesTypeFormFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new SalesTypeSaveRunnable(fragment, appDatabase, 1));
                return;
            }
            case 7: {
                SettingDataSynchronizationFragment fragment = (SettingDataSynchronizationFragment) this.fragment;
                // This branch does not fetch AppDatabase here, unlike the others.
                // SyncManager.executeOnDatabase receives the context and a SyncResultListener tied
                // to the fragment.
                SyncManager.executeOnDatabase(fragment.context, new SyncResultListener(fragment));
                return;
            }
            case 8: {
                SettingReceiptDesignFormFragment fragment = (SettingReceiptDesignFormFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                // Codes 8, 9 and the default branch all use ReportUiTask and differ only in the
                // fragment and the number passed to it: 19, 21 and 27.
                AppExecutors.getInstance().diskIO.execute(new ReportUiTask(fragment, 19, appDatabase));
                return;
            }
            case 9: {
                SettingReceiptPrintFormFragment fragment = (SettingReceiptPrintFormFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new ReportUiTask(fragment, 21, appDatabase));
                return;
            }
            case 10: {
                SupplierFormFragment fragment = (SupplierFormFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new SupplierSaveRunnable(fragment, appDatabase, 1));
                return;
            }
            // Any code other than 0 to 10, negative values included, lands here and is treated as
            // the unit form.
            default: {
                UnitFormFragment fragment = (UnitFormFragment) this.fragment;
                AppDatabase appDatabase = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new ReportUiTask(fragment, 27, appDatabase));
            }
        }
    }
}
