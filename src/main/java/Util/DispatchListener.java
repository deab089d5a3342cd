package Util;

import android.content.IntentSender;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import id.beltalia.kasirini.AddIngredientStockDialogFragment;
import id.beltalia.kasirini.AttendanceActivity;
import id.beltalia.kasirini.Auth.LoginActivity;
import id.beltalia.kasirini.ChooseUnitDialogFragment;
import id.beltalia.kasirini.CompositionProductListFragment;
import id.beltalia.kasirini.EmployeeFormFragment;
import id.beltalia.kasirini.EmployeeListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.adapter.EmployeeAttendanceHistoryAdapter;
import id.beltalia.kasirini.adapter.CompositionProductAdapter;
import id.beltalia.kasirini.adapter.ChooseCustomerGroupAdapter;
import id.beltalia.kasirini.adapter.DiscountAdapter;
import id.beltalia.kasirini.adapter.UnitListAdapter;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.Unit;

import org.parceler.Parcels;

/**
 * One listener object shared by several screens:
 * kind picks the branch in each callback and the type target is cast to. The list adapters that
 * name this class as their listener type cast it back and call onItemClick, so MenuClickListener
 * extends it to be accepted by them too.
 */
public class DispatchListener implements UnitListAdapter.OnUnitClickListener,
        CompositionProductAdapter.CompositionProductClickListener, DiscountAdapter.OnDiscountClickListener,
        EmployeeAttendanceHistoryAdapter.OnAttendanceHistoryClickListener,
        ChooseCustomerGroupAdapter.OnCustomerGroupClickListener, SwipeRefreshLayout.OnRefreshListener,
        FragmentResultListener, OnSuccessListener<Object>, OnFailureListener {
    public final int kind;
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Row taps. Kind 18 hands the chosen unit back to whoever opened the unit picker, kind 19
     * opens the composition of the tapped product.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (kind) {
            case 18: {
                ChooseUnitDialogFragment fragment = (ChooseUnitDialogFragment) target;
                Bundle bundle = new Bundle();
                bundle.putParcelable("UNIT", Parcels.wrap(fragment.allData.get(position)));
                fragment.getParentFragmentManager().setFragmentResult("ChooseUnitDialogFragment", bundle);
                fragment.dismiss();
                return;
            }
            case 19: {
                CompositionProductListFragment fragment = (CompositionProductListFragment) target;
                fragment.listener.onSearchQuery(fragment.products.get(position).getId());
                return;
            }
            default:
                return;
        }
    }

    /** Kind 26: pull-to-refresh of the employee list syncs and reloads it. */
    @Override
    public void onRefresh() {
        if (kind == 26) {
            EmployeeListFragment fragment = (EmployeeListFragment) target;
            fragment.refresh();
            fragment.swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Results of the "add" dialogs opened from a picker. A missing object leaves the form as it
     * was.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 7: {
                AddIngredientStockDialogFragment fragment = (AddIngredientStockDialogFragment) target;
                if (requestKey.equals("AddUnitDialogFragment")) {
                    Unit unit = Parcels.unwrap(result.getParcelable("UNIT"));
                    if (unit != null) {
                        // An empty id stands for the default unit.
                        if (unit.getId().equals("")) {
                            fragment.setDefaultUnit();
                        } else {
                            fragment.unit = unit;
                        }
                        fragment.etUnit.setText(fragment.unit.getName());
                    }
                }
                return;
            }
            case 25: {
                EmployeeFormFragment fragment = (EmployeeFormFragment) target;
                if (requestKey.equals("AddEmployeeRoleDialogFragment")) {
                    EmployeeRole role = Parcels.unwrap(result.getParcelable("EMPLOYEE_ROLE"));
                    if (role != null) {
                        fragment.selectedRole = role;
                        fragment.updateRoleLabel();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /** Kind 14: the location settings are fine, so LoginActivity asks for a fix. */
    @Override
    public void onSuccess(Object response) {
        if (kind == 14) {
            LoginActivity activity = (LoginActivity) target;
            activity.locationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.myLooper());
        }
    }

    /**
     * Kind 8: the location settings of AttendanceActivity are off. Status 6 asks the user to turn
     * them on (the answer comes back to onActivityResult with request code 100); 8502 means they
     * cannot be changed here.
     */
    @Override
    public void onFailure(Exception e) {
        if (kind != 8) {
            return;
        }
        AttendanceActivity activity = (AttendanceActivity) target;
        int statusCode = ((ApiException) e).getStatusCode();
        if (statusCode == 6) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, 100);
            } catch (IntentSender.SendIntentException sendException) {
                Log.i("tag", "PendingIntent unable to execute request.");
            }
        } else if (statusCode == 8502) {
            String message = activity.getResources().getString(R.string.please_change_your_setting_to_use_gps);
            Log.e("tag", message);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
