/*
 * Dialog button handler whose action code, fixed at construction, decides what target is and what
 * confirming does. Most branches get the AppDatabase for the target's context and queue a task on
 * the disk IO executor, so database work runs off the main thread; the task class and its code
 * choose the operation. Action 0 requests location permission instead, and action 10 clears the
 * outlet logo directly on screen. Any code not listed, including negative ones, is handled as a
 * voucher form.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.db.core.DispatchTask;
import app.listeners.DatabaseTaskRunnable;
import app.flags.FlagTask;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DeleteConfirmListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                CreateOutletActivity activity = (CreateOutletActivity) target;
                if (Build.VERSION.SDK_INT >= 23) {
                    // Fine and coarse location are requested together with request code 200, which
                    // Android passes back to the activity's permission result callback.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"}, 200);
                } else {
                    // Below API 23 location permissions are granted at install time
                    activity.requestLocationThenSubmit();
                }
                break;
            }
            case 1: {
                IngredientStockFormFragment fragment = (IngredientStockFormFragment) target;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                // The code given with each task (1 here, then 23, 16, 0, 2, 4, 11, 7, 8 and 14
                // below) selects the operation inside that task class, so it must stay in step
                // with it.
                AppExecutors.getInstance().diskIO.execute(new IngredientStockRunnable(fragment, database, 1));
                break;
            }
            case 2: {
                OptionFormFragment fragment = (OptionFormFragment) target;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(fragment, 23, database));
                break;
            }
            case 3: {
                POSCartInfoDialogFragment fragment = (POSCartInfoDialogFragment) target;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new DispatchTask(fragment, 16, database));
                break;
            }
            case 4: {
                POSCartListFragment fragment = (POSCartListFragment) target;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new TransactionActionTask(fragment, database, 0));
                break;
            }
            case 5: {
                AppDatabase.getInstance(((ProductBundlingFormFragment) target).context);
                AppExecutors.getInstance().diskIO.execute(new FlagTask(2));
                break;
            }
            case 6: {
                ProductCategoryForm form = (ProductCategoryForm) target;
                AppDatabase database = AppDatabase.getInstance(form.context);
                AppExecutors.getInstance().diskIO.execute(new DatabaseTask(form, database, 4));
                break;
            }
            case 7: {
                ProductFormFragment fragment = (ProductFormFragment) target;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(fragment, database, 11));
                break;
            }
            case 8: {
                PromoBuyGetFormFragment fragment = (PromoBuyGetFormFragment) target;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new DatabaseTask(fragment, database, 7));
                break;
            }
            case 9: {
                PromoFixedPriceFormFragment fragment = (PromoFixedPriceFormFragment) target;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new DatabaseTask(fragment, database, 8));
                break;
            }
            case 10: {
                // Remove the outlet logo
                SettingOutletFragment fragment = (SettingOutletFragment) target;
                // logoChanged is set as well as clearing logoUri, so the removal counts as a
                // change. loadLogo(null) and hiding the button update the screen directly, with no
                // database work.
                fragment.logoChanged = true;
                fragment.logoUri = null;
                fragment.loadLogo(null);
                fragment.removeButton.setVisibility(View.GONE);
                break;
            }
            default: {
                VoucherFormFragment fragment = (VoucherFormFragment) target;
                AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable(fragment, 14, database));
                break;
            }
        }
    }
}
