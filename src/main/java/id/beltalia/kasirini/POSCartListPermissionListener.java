package id.beltalia.kasirini;

import Util.AppDatabase;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import Util.AppExecutors;
import Util.DateUtils;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;
import Util.DeviceInfoHelper;

/**
 * Handles the storage permission result for the cart and the fragment result sent by
 * POSProductDetailFragment.
 */
public final class POSCartListPermissionListener implements ActivityResultCallback, FragmentResultListener {

    public final POSCartListFragment fragment;

    public POSCartListPermissionListener(final POSCartListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object isGranted) {
        // Validate if SDK is OK to ask external storage permission
        if (!(Boolean) isGranted && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Should we show an explanation?
            if (this.fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Explain to the user why our app needs this permission, then ask for it
                DateUtils.showToast(this.fragment.context, "Kasirini memerlukan izin ini untuk menyimpan E-nota");
            } else {
                // Navigate the user for granting permission and stop execution
                DeviceInfoHelper.showFeaturePermissionDialog((Activity) this.fragment.context);
            }
        } else {
            // Create database instance
            final AppDatabase database = AppDatabase.getInstance(this.fragment.context);

            // Execute by performing in another thread
            AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(this.fragment, database, 0));
        }
    }

    @Override
    public final void onFragmentResult(String resultKey, Bundle bundle) {
        // Validate result key
        if (resultKey.equals("POSProductDetailFragment")) {
            // Perform actions with parameters from arguments
            final boolean isDelete = bundle.getBoolean("DELETE", false);
            // Missing keys mean no delete and cancel type 0. cancelReason may be null.
            final int cancelType = bundle.getInt("CANCEL_TYPE", 0);
            final String cancelReason = bundle.getString("CANCEL_REASON");

            // Proceed if field is needed to delete
            if (isDelete) {
                // fragment.counter is read when the result arrives, so it must still point at the
                // item the detail screen was opened for.
                final TransactionItemAndRelation transactionItem = this.fragment.cart.getTransactionItem().get(this.fragment.selectedPosition);
                final AppDatabase database = AppDatabase.getInstance(this.fragment.context);

                // Clear cart items according to parameters
                AppExecutors.getInstance().diskIO.execute(new CancelCartItemTask(this.fragment, transactionItem, database, cancelType, cancelReason));
            }
        }
    }
}
