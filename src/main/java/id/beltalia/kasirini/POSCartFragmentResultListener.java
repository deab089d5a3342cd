/*
 * Handles results that dialogs post back to the POS cart fragment. A non-zero mode reacts to
 * ChoosePrinterDialogFragment, mode zero reacts to ChooseCustomerDialogFragment, and results under
 * any other request key are ignored. Printer and customer choices are unwrapped with Parceler and
 * passed to tasks on the diskIO executor. An add-customer request instead opens another dialog and
 * registers a listener for its result.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.db.core.MultiTaskRunnable;

import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Customer;

import org.parceler.Parcels;

public final class POSCartFragmentResultListener
implements androidx.fragment.app.FragmentResultListener {
    public final int mode;
    public final POSCartListFragment fragment;

    public POSCartFragmentResultListener(POSCartListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        POSCartListFragment cartFragment = this.fragment;
        if (this.mode != 0) {
            int defaultValue = POSCartListFragment.DEFAULT_VALUE;
            cartFragment.getClass();
            if (requestKey.equals("ChoosePrinterDialogFragment")) {
                // A present E_RECEIPT value means an e-receipt action was picked instead of a
                // printer. SAVE_E_RECEIPT and SHARE_E_RECEIPT select different launchers, but both
                // are started with the same write-storage permission string; any other value
                // returns without launching.
                String receiptAction = bundle.getString("E_RECEIPT");
                if (receiptAction != null) {
                    androidx.activity.result.ActivityResultLauncher<String> launcher;
                    if (receiptAction.equals("SAVE_E_RECEIPT")) {
                        launcher = cartFragment.bluetoothPermissionLauncher;
                    } else {
                        if (!receiptAction.equals("SHARE_E_RECEIPT")) {
                            return;
                        }
                        launcher = cartFragment.locationPermissionLauncher;
                    }
                    launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    // Without E_RECEIPT the bundle is read as a printer choice, and a null printer
                    // is ignored. Otherwise the fragment, database and printer go to
                    // FragmentArgumentActionRunnable with selector 3, run on the diskIO executor
                    // rather than on this callback's thread.
                    BluetoothPrinter printer = (BluetoothPrinter) Parcels.unwrap(bundle.getParcelable("BLUETOOTH_PRINTER"));
                    if (printer != null) {
                        AppDatabase database = AppDatabase.getInstance(cartFragment.context);
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) cartFragment, (Object) database, (Object) printer, 3));
                    }
                }
            }
            return;
        }
        int defaultValue = POSCartListFragment.DEFAULT_VALUE;
        cartFragment.getClass();
        if (requestKey.equals("ChooseCustomerDialogFragment")) {
            // ADD_CUSTOMER defaults to false and asks for a new customer instead of carrying a
            // chosen one.
            if (bundle.getBoolean("ADD_CUSTOMER", false)) {
                if (cartFragment.isAdded()) {
                    FragmentManager parentFragmentManager = cartFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
                    // Any fragment tagged dialog is removed in the same transaction that shows the
                    // new dialog under that tag, so the new one replaces it rather than stacking
                    // on it.
                    Fragment previousDialog = cartFragment.getParentFragmentManager().findFragmentByTag("dialog");
                    if (previousDialog != null) {
                        transaction.remove(previousDialog);
                    }
                    androidx.fragment.app.DialogFragment addCustomerDialog = new AddCustomerDialogFragment();
                    Log.d("TESTDEPRECATED", "LUAR");
                    // The listener is registered before show and is bound to the cart fragment's
                    // lifecycle, so a result under AddCustomerDialogFragment is handled by
                    // POSCartResultListener with mode 1.
                    cartFragment.getParentFragmentManager().setFragmentResultListener("AddCustomerDialogFragment", cartFragment, new POSCartResultListener(cartFragment, 1));
                    addCustomerDialog.show(transaction, "dialog");
                }
            } else {
                // Otherwise the bundle carries a chosen customer. A null one is ignored; a
                // non-null one goes with the database to MultiTaskRunnable selector 3 on the
                // diskIO executor.
                Customer customer = (Customer) Parcels.unwrap(bundle.getParcelable("CUSTOMER"));
                if (customer != null) {
                    AppDatabase database = AppDatabase.getInstance(cartFragment.context);
                    AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(cartFragment, customer, database, 3));
                }
            }
        }
    }
}
