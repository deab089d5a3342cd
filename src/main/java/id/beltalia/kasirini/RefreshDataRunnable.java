/*
 * Applies loaded data to one of three fragments, picked by the mode that each constructor fixes.
 * The constructors reuse the same untyped fields differently: items holds a list or a
 * SaveCallback, data holds an EmployeeRole, AppDatabase or ShiftEmployee, and clearFirst also
 * carries forceUpdate. Modes 0 and 2 merge a fetched batch into the fragment's list, notify its
 * adapter and switch the empty view; mode 1 passes the work on. Each branch returns without effect
 * once the fragment is no longer added.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.DateUtils;

import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.relation.ShiftEmployee;

import java.util.ArrayList;
import java.util.List;

public final class RefreshDataRunnable implements Runnable {
    public final Fragment fragment;
    /**
     * This field is typed only as Object because its content depends on mode. Each run branch
     * casts it back, so a value of the wrong type fails there with ClassCastException.
     */
    public final Object items;
    public final Object data;
    /**
     * In mode 1 this holds the forceUpdate argument, not a clear flag.
     */
    public final boolean clearFirst;
    public final int mode;
    // Mode 0
    public RefreshDataRunnable(PreviewEmployeeByEmployeeRoleDialogFragment fragment, EmployeeRole role, boolean clearFirst, List employees) {
        mode = 0;
        this.fragment = fragment;
        this.data = role;
        this.clearFirst = clearFirst;
        this.items = employees;
    }

    // Mode 1
    public RefreshDataRunnable(ProductFormFragment p, AppDatabase database, ProductFormFragment.SaveCallback callback, boolean forceUpdate) {
        mode = 1;
        this.fragment = p;
        this.data = database;
        this.items = callback;
        this.clearFirst = forceUpdate;
    }

    // Mode 2
    public RefreshDataRunnable(ShiftListFragment fragment,boolean clearFirst, List shiftEmployees, ShiftEmployee shiftEmployee) {
        mode = 2;
        this.fragment = fragment;
        this.clearFirst = clearFirst;
        this.items = shiftEmployees;
        this.data = shiftEmployee;
    }

    @Override
    public void run() {
        final int VISIBLE = View.VISIBLE;
        switch (mode) {
            case 2: {
                final ShiftListFragment f = (ShiftListFragment) fragment;
                List shiftEmployees = (List) items;
                final int INITIAL_PAGE = ShiftListFragment.INITIAL_PAGE;
                if (f.isAdded()) {
                    final ArrayList mShiftEmployees = f.shiftEmployees;
                    // With clearFirst the list is replaced; without it the batch is appended. For
                    // example, 20 rows already shown plus 10 fetched gives 30.
                    if (clearFirst) {
                        mShiftEmployees.clear();
                        f.adapter.notifyDataSetChanged();
                    }
                    mShiftEmployees.addAll(shiftEmployees);
                    f.adapter.notifyDataSetChanged();
                    ShiftEmployee currentShiftEmployee = (ShiftEmployee) data;
                    // A null shift means no active shift: the start panel is shown and the detail
                    // hidden. setActiveShiftId is called only in the else branch, so the
                    // callback's active id is left untouched here.
                    if (currentShiftEmployee == null) {
                        f.shiftDetail.setVisibility(View.INVISIBLE);
                        f.shiftStart.setVisibility(View.VISIBLE);
                        f.tvShiftStartAt.setText("Tidak ada shift aktif");
                        f.tvEmployeeName.setText("Halo");
                    } else {
                        f.shiftDetail.setVisibility(View.VISIBLE);
                        f.shiftStart.setVisibility(View.INVISIBLE);
                        f.tvShiftStartAt.setText(DateUtils.formatDateTimeLong(currentShiftEmployee.getShiftStartAt(), true));
                        f.tvEmployeeName.setText("Halo " + currentShiftEmployee.getEmployee().getFullName());
                        f.callback.setActiveShiftId(currentShiftEmployee.getId());
                    }
                    // The empty view follows the whole accumulated list, not just this batch. An
                    // empty batch appended to existing rows keeps the empty view hidden.
                    if (mShiftEmployees.size() == 0) {
                        f.emptyView.setVisibility(VISIBLE);
                    } else {
                        f.emptyView.setVisibility(View.GONE);
                    }
                    // swipeContainer may be null, so the refresh indicator is stopped only when it
                    // exists.
                    if (f.swipeContainer != null) {
                        f.swipeContainer.setRefreshing(false);
                    }
                }
                break;
            }
            case 1: {
                // Mode 1
                AppDatabase database = (AppDatabase) data;
                final ProductFormFragment p = (ProductFormFragment) fragment;
                final ProductFormFragment.SaveCallback callback = (ProductFormFragment.SaveCallback) items;
                if (p.isAdded()) {
                    // The database, callback and forceUpdate flag go unchanged into a
                    // FragmentActionRunnable3 that is handed to database.o.
                    database.o(new FragmentActionRunnable3(p, database, callback, clearFirst));
                }
                break;
            }
            // Mode 0 comes here, as does any mode other than 1 and 2.
            default: {
                PreviewEmployeeByEmployeeRoleDialogFragment f = (PreviewEmployeeByEmployeeRoleDialogFragment) fragment;
                EmployeeRole role = (EmployeeRole) data;
                List datum = (List) items;
                final int INITIAL_PAGE = PreviewEmployeeByEmployeeRoleDialogFragment.INITIAL_PAGE;
                if (f.isAdded()) {
                    // The title changes only for a non-null role with a non-empty name; otherwise
                    // the toolbar keeps the title it already has.
                    if (role != null && !role.getRoleName().isEmpty()) {
                        f.toolbar.setTitle(role.getRoleName());
                    }
                    ArrayList employees = f.employees;
                    if (clearFirst) {
                        employees.clear();
                        f.adapter.notifyDataSetChanged();
                    }
                    employees.addAll(datum);
                    f.adapter.notifyDataSetChanged();
                    int itemCount = employees.size();
                    if (itemCount == 0) {
                        f.emptyView.setVisibility(VISIBLE);
                    } else {
                        f.emptyView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
