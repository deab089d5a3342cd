/*
 * Runs one of several dialog-button actions chosen by the action index, and each case casts target
 * to a different type. The actions open this app's system settings page, print a receipt item,
 * delete an attendance schedule over the network, queue database tasks on the disk-IO executor, or
 * act on a form or dialog fragment. The caller must pair each action with a target of the matching
 * class, or that case's cast throws ClassCastException.
 */
package Util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import api.CashierApi;
import app.db.core.DispatchTask;
import id.beltalia.kasirini.AttendanceScheduleFormFragment;
import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.POSProductDetailFragment;
import id.beltalia.kasirini.PointCustomFormFragment;
import id.beltalia.kasirini.PointRewardFormFragment;
import id.beltalia.kasirini.ScheduleDeleteCallback;
import id.beltalia.kasirini.SettingManualReceipttFormFragment;
import id.beltalia.kasirini.SettingReceiptPrintFormFragment;
import id.beltalia.kasirini.YearPickerDialogFragment;

public final class PrintCancelListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int action;

    /**
     * Note the argument order: action first, then target, which stays untyped until a click casts
     * it.
     */
    public PrintCancelListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = target;
        switch (action) {
            case 0: {
                // Cancels the dialog before launching the app-details settings screen; the package
                // URI built from the activity's package name makes that screen open on this app.
                Activity activity = (Activity) obj;
                dialogInterface.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;
            }
            case 1: {
                // The step carries its own PrintJob, and printItemAt receives the job's listener,
                // the step and the job itself.
                PrintJob.ItemListener step = (PrintJob.ItemListener) obj;
                PrintJob printer = step.printJob;
                PrintJob.printItemAt(printer.listener, step, printer);
                break;
            }
            case 2: {
                AttendanceScheduleFormFragment fragment = (AttendanceScheduleFormFragment) obj;
                // Without a connection only a snackbar is shown; otherwise the loading state
                // appears and the delete request is enqueued, with ScheduleDeleteCallback
                // receiving the asynchronous result.
                if (!NetworkChangeReceiver.isConnected(fragment.context)) {
                    ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
                } else {
                    fragment.showLoading();
                    ApiHelper.getSessionApiClient(fragment.context).create(CashierApi.class).deleteSchedule(fragment.scheduleId).enqueue(new ScheduleDeleteCallback(fragment));
                }
                break;
            }
            case 3: {
                CustomerFormFragment fragment = (CustomerFormFragment) obj;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                // The work runs on the disk-IO executor, off the main thread; DispatchTask's
                // integer selects its job, and cases 5 and 6 repeat this pattern with 26 and 27.
                AppExecutors.getInstance().diskIO.execute(new DispatchTask(fragment, 6, database));
                break;
            }
            case 4:
                ((POSProductDetailFragment)obj).saveItem();
                break;
            case 5: {
                PointCustomFormFragment fragment = (PointCustomFormFragment) obj;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new DispatchTask(fragment, 26, database));
                break;
            }
            case 6: {
                PointRewardFormFragment fragment = (PointRewardFormFragment) obj;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new DispatchTask(fragment, 27, database));
                break;
            }
            case 7: {
                SettingManualReceipttFormFragment fragment = (SettingManualReceipttFormFragment) obj;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                // Same disk-IO pattern, but with FragmentUiTask, whose code argument comes last.
                AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(fragment, database, 25));
                break;
            }
            case 8:
                ((SettingReceiptPrintFormFragment)obj).onlyThisDevice.setChecked(false);
                break;
            // Any action not listed above, negatives included, dismisses the target as a
            // YearPickerDialogFragment.
            default:
                ((YearPickerDialogFragment)obj).dismiss();
                break;
        }
    }

}
