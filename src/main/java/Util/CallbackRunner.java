package Util;

import android.content.IntentSender;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import id.beltalia.kasirini.AddSupplierDialogFragment;
import id.beltalia.kasirini.AttendanceEmployeeHistoryFragment;
import id.beltalia.kasirini.ChooseOutletActivity;
import id.beltalia.kasirini.CreateOutletActivity;
import id.beltalia.kasirini.CustomerBookMigrationActivity;
import id.beltalia.kasirini.DiscountListFragment;
import id.beltalia.kasirini.EmployeeContainerRootFragment;
import id.beltalia.kasirini.IngredientStockAddFragment;
import id.beltalia.kasirini.IngredientStockAddHistoryListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.sync.SyncManager;

import org.parceler.Parcels;

/**
 * One callback object shared by several screens:
 * kind picks the branch in each callback and the type target is cast to.
 */
public final class CallbackRunner implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener,
        FragmentResultListener, OnSuccessListener<Object>, OnFailureListener, SyncManager.CompletionCallback {
    public final int kind;
    public final Object target;

    public CallbackRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Pull-to-refresh: kind 8 refetches the attendance history, kind 19 syncs the discounts. */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 8:
                ((AttendanceEmployeeHistoryFragment) target).refresh();
                return;
            case 19:
                ((DiscountListFragment) target).refresh();
                return;
            default:
                return;
        }
    }

    /** Help items: kind 20 for the role tab of the employee screen, kind 24 for the addition history. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.help) {
            return true;
        }
        switch (kind) {
            case 20:
                DateUtils.showAlert(((EmployeeContainerRootFragment) target).context, "Jabatan adalah peran pegawai di outletmu. Setiap jabatan memiliki hak akses sendiri.\nContoh: Kasir hanya boleh melakukan transaksi, Manajer boleh melihat laporan\n\nKegunaan: Kamu bisa membatasi fitur apa saja yang boleh digunakan oleh pegawai sesuai jabatannya.\n", "Mengerti", null, false);
                return true;
            case 24:
                DateUtils.showAlert(((IngredientStockAddHistoryListFragment) target).context, "Riwayat Penambahan Stok adalah seluruh riwayat penambahan stok bahanmu.\nContoh: Stok bertambah 10 karena membeli dari supplier\n\nKegunaan: Kamu bisa mengetahui kapan, berapa banyak dan dari supplier mana bahanmu bertambah.\n", "Mengerti", null, false);
                return true;
            default:
                return true;
        }
    }

    /**
     * Kind 23: the supplier picker of the ingredient stock addition. The picker can ask for a new
     * supplier instead; the add dialog then reports back under its own key to this same branch.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind != 23) {
            return;
        }
        IngredientStockAddFragment fragment = (IngredientStockAddFragment) target;
        if (requestKey.equals("ChooseSupplierDialogFragment") && result.getBoolean("ADD_SUPPLIER", false)) {
            if (fragment.isAdded()) {
                FragmentManager manager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Fragment prev = manager.findFragmentByTag("dialog");
                if (prev != null) {
                    transaction.remove(prev);
                }
                manager.setFragmentResultListener("AddSupplierDialogFragment", fragment, new CallbackRunner(23, fragment));
                new AddSupplierDialogFragment().show(transaction, "dialog");
            }
            return;
        }
        if (requestKey.equals("ChooseSupplierDialogFragment") || requestKey.equals("AddSupplierDialogFragment")) {
            Supplier supplier = Parcels.unwrap(result.getParcelable("SUPPLIER"));
            if (supplier != null) {
                fragment.supplier = supplier;
                fragment.etSupplier.setText(supplier.getName());
            }
        }
    }

    /**
     * The location settings are fine: kind 11 (ChooseOutletActivity) asks for a fix before the
     * outlet is chosen.
     */
    @Override
    public void onSuccess(Object response) {
        if (kind == 11) {
            ChooseOutletActivity activity = (ChooseOutletActivity) target;
            Log.d("LOCATIONUPDATE", "2");
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.myLooper());
        }
    }

    /**
     * Kind 15: the location settings of CreateOutletActivity are off. Status 6 asks the user to
     * turn them on (the answer comes back with request code 100); otherwise the outlet is sent
     * without a location.
     */
    @Override
    public void onFailure(Exception e) {
        if (kind != 15) {
            return;
        }
        CreateOutletActivity activity = (CreateOutletActivity) target;
        int statusCode = e instanceof ApiException ? ((ApiException) e).getStatusCode() : 0;
        if (statusCode == 6) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, 100);
                return;
            } catch (IntentSender.SendIntentException sendException) {
                Log.i("tag", "PendingIntent unable to execute request.");
            }
        } else if (statusCode == 8502) {
            Toast.makeText(activity, activity.getResources().getString(R.string.please_change_your_setting_to_use_gps), Toast.LENGTH_LONG).show();
        }
        activity.submitOutlet();
    }

    /** Kind 16: the migrated customer book is stored, so the employee login opens. */
    @Override
    public void onDone() {
        if (kind == 16) {
            AppExecutors.getInstance().mainThread.execute(new DispatchRunnable(15, (CustomerBookMigrationActivity) target));
        }
    }
}
