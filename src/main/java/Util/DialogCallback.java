package Util;

import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import id.beltalia.kasirini.Auth.LoginActivity;
import id.beltalia.kasirini.CompositionFormFragment;
import id.beltalia.kasirini.CompositionProductListFragment;
import id.beltalia.kasirini.EmployeeListFragment;
import id.beltalia.kasirini.IngredientStockWastedHistoryListFragment;
import id.beltalia.kasirini.ItemStockAddStockFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.adapter.AccessRightAdapter;
import id.beltalia.kasirini.adapter.ChooseSupplierAdapter;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.Unit;

import org.parceler.Parcels;

/**
 * One callback object shared by several screens:
 * kind picks the branch in each callback and the type target is cast to.
 */
public final class DialogCallback implements AccessRightAdapter.AccessRightClickListener,
        ChooseSupplierAdapter.SupplierListener, FragmentResultListener, Toolbar.OnMenuItemClickListener,
        OnFailureListener, AuthManager.AuthListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public DialogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Row taps of the adapters that name this class; no screen routes one here. */
    public void onItemClick(View view, int position) {
    }

    /**
     * Kind 13: the ingredient made in the add dialog becomes the composition's ingredient. Kind
     * 29: the supplier made in the add dialog becomes the stock addition's supplier.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 13: {
                CompositionFormFragment fragment = (CompositionFormFragment) target;
                if (requestKey.equals("AddIngredientStockDialogFragment")) {
                    IngredientStock ingredientStock = Parcels.unwrap(result.getParcelable("INGREDIENT_STOCK"));
                    if (ingredientStock != null) {
                        Unit unit = Parcels.unwrap(result.getParcelable("UNIT"));
                        fragment.ingredientStock = ingredientStock;
                        // The default unit has an empty id and is stored as no unit.
                        fragment.unit = unit == null || unit.getId().equals("") ? null : unit;
                        fragment.updateIngredientText();
                    }
                }
                return;
            }
            case 29: {
                ItemStockAddStockFragment fragment = (ItemStockAddStockFragment) target;
                if (requestKey.equals("AddSupplierDialogFragment")) {
                    Supplier supplier = Parcels.unwrap(result.getParcelable("SUPPLIER"));
                    if (supplier != null) {
                        fragment.supplier = supplier;
                        fragment.etSupplier.setText(supplier.getName());
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /** Kind 14: the help item of the composition list. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 14 && item.getItemId() == R.id.help) {
            CompositionProductListFragment fragment = (CompositionProductListFragment) target;
            DateUtils.showAlert(fragment.context, "Komposisi adalah bahan-bahan apa saja yang digunakan untuk produkmu. Pilih produk untuk melihat dan mengatur komposisinya.\nContoh: Es Jeruk terdiri dari Gula 20 gram, Air 200 ml dan Jeruk 2 buah\n\nKegunaan: Setiap kali produk terjual, stok bahan pada komposisinya ikut berkurang.\n", "Mengerti", null, false);
        }
        return true;
    }

    /**
     * Kind 10: the location settings of LoginActivity are off. Status 6 asks the user to turn
     * them on (the answer comes back with request code 100); otherwise the device login goes on
     * without a location.
     */
    @Override
    public void onFailure(Exception e) {
        if (kind != 10) {
            return;
        }
        LoginActivity activity = (LoginActivity) target;
        if (e instanceof ApiException && ((ApiException) e).getStatusCode() == 6) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, 100);
                return;
            } catch (IntentSender.SendIntentException sendException) {
                Log.i("tag", "PendingIntent unable to execute request.");
            }
        }
        activity.sendDeviceLogin();
    }

    /** Kind 21: creating an employee was authorized, so the empty employee form opens. */
    @Override
    public void onAuthorized(String accessCode, boolean granted) {
        if (kind == 21) {
            EmployeeListFragment fragment = (EmployeeListFragment) target;
            fragment.listener.onEmployeeRemoved("Employee");
        }
    }

    /** Kind 28: pull-to-refresh of the wasted ingredient history syncs and reloads it. */
    @Override
    public void onRefresh() {
        if (kind == 28) {
            ((IngredientStockWastedHistoryListFragment) target).refreshList();
        }
    }
}
