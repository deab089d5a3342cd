/*
 * Dispatches a dialog button click by the integer action code fixed at construction, casting the
 * stored target to the type that code expects. Most codes fetch the AppDatabase for the target's
 * context and queue a task on the shared disk-I/O executor, so database work runs off the click
 * thread and onClick returns at once. The other codes cancel the dialog and finish an activity,
 * open the system date settings, or uncheck a switch. Callers must pair each code with a target of
 * the matching type, because a mismatch throws ClassCastException only when the button is clicked.
 */
package Util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import app.report.IndexedRunnable;
import id.beltalia.kasirini.CustomerGroupFormFragment;
import id.beltalia.kasirini.EmployeeRoleFormFragment;
import id.beltalia.kasirini.LabelFormFragment;
import id.beltalia.kasirini.POSCartInfoDialogFragment;
import id.beltalia.kasirini.PaymentMethodFormFragment;
import id.beltalia.kasirini.PromoCustomFormFragment;
import id.beltalia.kasirini.SettingManualReceipttFormFragment;
import id.beltalia.kasirini.TaxAndAdditionalCostFormFragment;
import id.beltalia.kasirini.EmployeeRoleSaveTask;
import id.beltalia.kasirini.PaymentMethodSaveTask;
import id.beltalia.kasirini.PromoCustomSaveTask;
import app.report.listeners.FragmentUpdateTask;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any code not listed there, such as 3 or 11, falls to the
     * default branch.
     */
    public final int action;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Cast without checks in onClick, so its runtime type must match what the chosen action
     * expects.
     */
    public final Object target;

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        // The clicked button index is ignored, so one instance behaves the same on whichever
        // button it is attached to.
        switch (this.action) {
            case 0:
                Activity activity = (Activity) this.target;
                // The dialog is cancelled first so it is closed before its owning activity
                // finishes.
                dialog.cancel();
                activity.finish();
                return;
            case 1:
                PrintJob receiptPrinter = (PrintJob) this.target;
                Log.d("PRINTING", "7");
                Log.d("PRINTING", "8");
                AppDatabase appDatabase = AppDatabase.getInstance(receiptPrinter.context);
                // Printing is queued with the database instance rather than run here, keeping
                // database access off the thread that delivered the click.
                AppExecutors.getInstance().diskIO.execute(new PrintItemTask(receiptPrinter, appDatabase));
                return;
            case 2:
                Context context = (Context) this.target;
                ((Activity) context).startActivity(new Intent("android.settings.DATE_SETTINGS"));
                return;
            case 4:
                CustomerGroupFormFragment customerGroupFormFragment = (CustomerGroupFormFragment) this.target;
                AppDatabase groupDatabase = AppDatabase.getInstance(customerGroupFormFragment.context);
                // Same pattern as the branches that follow: resolve the database from the target's
                // context, then queue the target and database together.
                AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(customerGroupFormFragment, 11, groupDatabase));
                return;
            case 5:
                EmployeeRoleFormFragment employeeRoleFormFragment = (EmployeeRoleFormFragment) this.target;
                AppDatabase database = AppDatabase.getInstance(employeeRoleFormFragment.context);
                AppExecutors.getInstance().diskIO.execute(new EmployeeRoleSaveTask(employeeRoleFormFragment, database, 1));
                return;
            case 6:
                LabelFormFragment labelFormFragment = (LabelFormFragment) this.target;
                AppDatabase labelDatabase = AppDatabase.getInstance(labelFormFragment.context);
                AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(labelFormFragment, 24, labelDatabase));
                return;
            case 7:
                POSCartInfoDialogFragment pOSCartInfoDialogFragment = (POSCartInfoDialogFragment) this.target;
                // Logs the cart's customer id and reference before the database task is queued.
                Log.d("INFO", pOSCartInfoDialogFragment.transaction.getCustomerId() + "/" + pOSCartInfoDialogFragment.transaction.getReference());
                AppDatabase cartDatabase = AppDatabase.getInstance(pOSCartInfoDialogFragment.context);
                AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(pOSCartInfoDialogFragment, 29, cartDatabase));
                return;
            case 8:
                PaymentMethodFormFragment paymentMethodFormFragment = (PaymentMethodFormFragment) this.target;
                AppDatabase paymentDatabase = AppDatabase.getInstance(paymentMethodFormFragment.context);
                AppExecutors.getInstance().diskIO.execute(new PaymentMethodSaveTask(paymentMethodFormFragment, paymentDatabase, 1));
                return;
            case 9:
                PromoCustomFormFragment promoCustomFormFragment = (PromoCustomFormFragment) this.target;
                AppDatabase promoDatabase = AppDatabase.getInstance(promoCustomFormFragment.context);
                AppExecutors.getInstance().diskIO.execute(new PromoCustomSaveTask(promoCustomFormFragment, promoDatabase, 1));
                return;
            case 10:
                ((SettingManualReceipttFormFragment) this.target).onlyThisDevice.setChecked(false);
                return;
            default:
                // Reached by every unlisted code, so a wrong code here surfaces as a
                // ClassCastException on this cast.
                TaxAndAdditionalCostFormFragment taxAndAdditionalCostFormFragment = (TaxAndAdditionalCostFormFragment) this.target;
                AppDatabase taxDatabase = AppDatabase.getInstance(taxAndAdditionalCostFormFragment.context);
                AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(taxAndAdditionalCostFormFragment, 13, taxDatabase));
                return;
        }
    }
}
