/*
 * One listener object serves many screens: each instance holds a kind code and a target object,
 * and each callback method casts the target to the class that the kind selects, then calls into
 * it. Chooser dialogs turn a row tap into a fragment result: they wrap the chosen entry with
 * Parcels, post it under the dialog's class name and dismiss. The form branches of
 * onFragmentResult test for those same names and copy the unwrapped value into the form's fields.
 * Refresh, tab titles, the outlet sound setting, starting location updates and toolbar menu items
 * are routed the same way. The kind given to the constructor must match the target's class, or the
 * cast in the chosen branch throws ClassCastException.
 */
package app.eventstore;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;




import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;




import id.beltalia.kasirini.AddEmployeeRoleDialogFragment;
import id.beltalia.kasirini.AddIngredientStockDialogFragment;
import id.beltalia.kasirini.AttendanceActivity;
import id.beltalia.kasirini.AttendanceEmployeeScheduleFragment;
import id.beltalia.kasirini.AttendanceHistoryEmployeeAbsenceFragment;
import id.beltalia.kasirini.AttendanceHistoryRootFragment;
import id.beltalia.kasirini.AttendanceScheduleFormFragment;
import id.beltalia.kasirini.AttendanceScheduleFragment;
import id.beltalia.kasirini.ChooseEmployeeRoleDialogFragment;
import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.ChooseItemDialogFragment;
import id.beltalia.kasirini.ChoosePrinterDialogFragment;
import id.beltalia.kasirini.CompositionDetailFragment;
import id.beltalia.kasirini.CompositionFormFragment;
import id.beltalia.kasirini.CompositionProductVariantListFragment;
import id.beltalia.kasirini.CustomerContainerRootFragment;
import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.CustomerGroupFormFragment;
import id.beltalia.kasirini.CustomerListFragment;
import id.beltalia.kasirini.DiscountFormFragment;
import id.beltalia.kasirini.EmployeeFormFragment;
import id.beltalia.kasirini.EmployeeListFragment;
import id.beltalia.kasirini.IngredientStockFormFragment;
import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.DialogClickListener2;
import id.beltalia.kasirini.DialogNoOpListener;
import id.beltalia.kasirini.EmployeeMenuCodeList;
import id.beltalia.kasirini.ItemClickHandler;
import id.beltalia.kasirini.PresetCodeListA;
import id.beltalia.kasirini.ToneAndSoundPlayer;
import id.beltalia.kasirini.adapter.CustomerAdapter;
import id.beltalia.kasirini.adapter.EmployeeAdapter;
import id.beltalia.kasirini.adapter.BluetoothPrinterAdapter;
import id.beltalia.kasirini.adapter.CompositionDetailAdapter;
import id.beltalia.kasirini.adapter.ChooseEmployeeRoleAdapter;
import id.beltalia.kasirini.adapter.IngredientAdapter;
import id.beltalia.kasirini.adapter.ChooseItemStockAdapter;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;
import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;

import Util.DateUtils;
import Util.AuthManager;
import Util.ActionClickListener;
import Util.CommonUtils;
import Util.DateConverter;
import Util.DialogCallback;
import Util.PrintCancelListener;
import Util.DispatchListener;


import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Implements thirteen listener interfaces so one instance can be registered wherever any of them
 * is expected; the interface method that fires picks the group of branches, and kind picks the
 * branch within it.
 */
public final class CallbackRouter implements com.google.android.gms.tasks.OnSuccessListener, FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, OutletSetting.OnAccessListener, ChooseEmployeeRoleAdapter.RoleSelectListener, IngredientAdapter.IngredientSelectListener, ChooseItemStockAdapter.ChooseItemStockListener, BluetoothPrinterAdapter.BluetoothPrinterClickListener, CompositionDetailAdapter.OnCompositionItemClickListener, Toolbar.OnMenuItemClickListener, CustomerAdapter.CustomerClickListener, EmployeeAdapter.EmployeeClickListener {
    /**
     * Codes handled here are 6, 8 to 11, 15 to 21, 23 to 25 and 27; any other value falls to the
     * default branch of whichever method is called.
     */
    public final int kind;
    /**
     * Held for as long as this listener stays registered; its runtime class must match the cast in
     * the branch its kind selects.
     */
    public final Object target;

    /**
     * Stores both values without checking that they agree, so a mismatch only shows up as a
     * ClassCastException when a callback fires.
     */
    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object value) {
        // Ignores both kind and the success value: whatever task succeeded, the target is taken to
        // be an AttendanceActivity and location updates are started.
        AttendanceActivity activity = (AttendanceActivity) this.target;
        // Looper.myLooper() is the looper of the thread running this callback, so updates are tied
        // to that thread; on a thread without a looper it returns null.
        activity.locationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.myLooper());
    }

    @Override // androidx.fragment.app.i0_2
    public final void onFragmentResult(String str, Bundle bundle) {
        // Each branch first compares the request key with the one dialog it expects and returns
        // silently on any other key, so results meant for other listeners are ignored.
        switch (this.kind) {
            case 6:
                AddEmployeeRoleDialogFragment addEmployeeRoleDialogFragment = (AddEmployeeRoleDialogFragment) this.target;
                // getClass() is called only for its effect of throwing NullPointerException when
                // target is null.
                addEmployeeRoleDialogFragment.getClass();
                if (str.equals("ManageEmployeeAccessDialogFragment")) {
                    // Replaces the whole access list with the one the access dialog returned, then
                    // refreshes the summary text so it matches the new list.
                    addEmployeeRoleDialogFragment.accessList = Parcels.unwrap(bundle.getParcelable("EMPLOYEE_ACCESS_LIST"));
                    addEmployeeRoleDialogFragment.updateAllowedAccessText();
                    return;
                }
                return;
            case 11:
                AttendanceScheduleFormFragment attendanceScheduleFormFragment = (AttendanceScheduleFormFragment) this.target;
                attendanceScheduleFormFragment.getClass();
                if (str.equals("ChooseEmployeeDialogFragment")) {
                    List unwrap = (List) Parcels.unwrap(bundle.getParcelable("EMPLOYEE_LIST"));
                    // The existing list is cleared and refilled in place, so the field keeps the
                    // same list object, and notifyDataSetChanged then redraws every row.
                    ArrayList arrayList = attendanceScheduleFormFragment.employees;
                    arrayList.clear();
                    arrayList.addAll(unwrap);
                    attendanceScheduleFormFragment.employeeAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 20:
                CompositionFormFragment compositionFormFragment = (CompositionFormFragment) this.target;
                compositionFormFragment.getClass();
                if (str.equals("ChooseIngredientDialogFragment")) {
                    // ADD_INGREDIENT set to true means the user asked to create a new ingredient
                    // instead of picking one; then no INGREDIENT is read and the add dialog is
                    // opened.
                    if (bundle.getBoolean("ADD_INGREDIENT", false)) {
                        // Showing is skipped when the form is no longer attached, since
                        // getParentFragmentManager throws IllegalStateException for a fragment
                        // with no manager.
                        if (compositionFormFragment.isAdded()) {
                            FragmentManager dialog5 = compositionFormFragment.getParentFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction4 = CommonUtils.createTransaction(dialog5, dialog5);
                            // Any fragment already tagged "dialog" is removed in the same
                            // transaction that shows the new one, so only one fragment with that
                            // tag stays on screen.
                            Fragment prev2 = compositionFormFragment.getParentFragmentManager().findFragmentByTag("dialog");
                            if (prev2 != null) {
                                transaction4.remove(prev2);
                            }
                            androidx.fragment.app.DialogFragment addIngredientStockDialogFragment = new AddIngredientStockDialogFragment();
                            // The listener for the add dialog's result is registered before the
                            // dialog is shown, with the form as lifecycle owner, so it is dropped
                            // when the form is destroyed.
                            compositionFormFragment.getParentFragmentManager().setFragmentResultListener("AddIngredientStockDialogFragment", compositionFormFragment, new DialogCallback(13, compositionFormFragment));
                            addIngredientStockDialogFragment.show(transaction4, "dialog");
                            return;
                        }
                        return;
                    }
                    IngredientStockAndUnit unwrap2 = Parcels.unwrap(bundle.getParcelable("INGREDIENT"));
                    // A null ingredient is ignored and the previous choice kept; otherwise the
                    // unit is taken from the chosen stock so ingredient and unit stay consistent.
                    if (unwrap2 != null) {
                        compositionFormFragment.ingredientStock = unwrap2;
                        compositionFormFragment.unit = unwrap2.getUnit();
                        compositionFormFragment.updateIngredientText();
                        return;
                    }
                    return;
                }
                return;
            case 27:
                EmployeeFormFragment employeeFormFragment = (EmployeeFormFragment) this.target;
                employeeFormFragment.getClass();
                if (str.equals("ChooseEmployeeRoleDialogFragment")) {
                    // Same flow as the ingredient case: ADD_EMPLOYEE_ROLE opens the add role
                    // dialog, otherwise the chosen role is read from the bundle.
                    if (bundle.getBoolean("ADD_EMPLOYEE_ROLE", false)) {
                        if (employeeFormFragment.isAdded()) {
                            FragmentManager dialog4 = employeeFormFragment.getParentFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction3 = CommonUtils.createTransaction(dialog4, dialog4);
                            Fragment prev = employeeFormFragment.getParentFragmentManager().findFragmentByTag("dialog");
                            if (prev != null) {
                                transaction3.remove(prev);
                            }
                            androidx.fragment.app.DialogFragment addEmployeeRoleDialogFragment2 = new AddEmployeeRoleDialogFragment();
                            // DispatchListener with code 25 is bound to the form and receives the
                            // result the add role dialog posts.
                            employeeFormFragment.getParentFragmentManager().setFragmentResultListener("AddEmployeeRoleDialogFragment", employeeFormFragment, new DispatchListener(25, employeeFormFragment));
                            addEmployeeRoleDialogFragment2.show(transaction3, "dialog");
                            return;
                        }
                        return;
                    }
                    EmployeeRole unwrap3 = Parcels.unwrap(bundle.getParcelable("EMPLOYEE_ROLE"));
                    // A null role is ignored, so the previously selected role and its label stay
                    // as they were.
                    if (unwrap3 != null) {
                        employeeFormFragment.selectedRole = unwrap3;
                        employeeFormFragment.updateRoleLabel();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind not listed above lands here, and the target is treated as an
                // IngredientStockFormFragment.
                IngredientStockFormFragment ingredientStockFormFragment = (IngredientStockFormFragment) this.target;
                ingredientStockFormFragment.getClass();
                Unit unit2;
                // The unwrap is assigned inside the condition, so another request key, a missing
                // UNIT entry or a null result all skip the update.
                if (str.equals("AddUnitDialogFragment") && (unit2 = Parcels.unwrap(bundle.getParcelable("UNIT"))) != null) {
                    // When the returned unit's id equals the empty string, initDefaultUnit is
                    // called and the returned unit is not kept; any other id makes the returned
                    // unit the form's unit.
                    if (unit2.getId().equals("")) {
                        ingredientStockFormFragment.initDefaultUnit();
                    } else {
                        ingredientStockFormFragment.unit = unit2;
                    }
                    // Reads unit after either branch, so the field shows whatever initDefaultUnit
                    // left there or the unit that was just chosen.
                    ingredientStockFormFragment.etUnit.setText(ingredientStockFormFragment.unit.getName());
                    return;
                }
                return;
        }
    }

    @Override // OutletSetting.OnAccessListener
    public final void onGetSetting(OutletSetting outletSetting) {
        ToneAndSoundPlayer toneAndSoundPlayer = (ToneAndSoundPlayer) this.target;
        toneAndSoundPlayer.getClass();
        // Ignores kind; a null setting gives a new BarcodeAndCashRegisterSound built with its
        // no-argument constructor, otherwise the sound setting is parsed from the setting's stored
        // value.
        toneAndSoundPlayer.soundSetting = outletSetting == null ? new BarcodeAndCashRegisterSound() : BarcodeAndCashRegisterSound.fromJson(outletSetting.getValue());
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Each branch only asks its target to reload; kind 8 reloads the employee schedule, 9 the
        // absence history, and any other kind reloads AttendanceScheduleFragment.
        switch (this.kind) {
            case 8:
                AttendanceEmployeeScheduleFragment attendanceEmployeeScheduleFragment = (AttendanceEmployeeScheduleFragment) this.target;
                attendanceEmployeeScheduleFragment.loadSchedule();
                return;
            case 9:
                AttendanceHistoryEmployeeAbsenceFragment attendanceHistoryEmployeeAbsenceFragment = (AttendanceHistoryEmployeeAbsenceFragment) this.target;
                attendanceHistoryEmployeeAbsenceFragment.loadAbsences();
                return;
            default:
                AttendanceScheduleFragment attendanceScheduleFragment = (AttendanceScheduleFragment) this.target;
                attendanceScheduleFragment.loadSchedules();
                return;
        }
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab at position gets the title at the same index in the target's adapter, so titles
        // needs at least as many entries as there are pages, or get throws
        // IndexOutOfBoundsException.
        switch (this.kind) {
            case 10:
                tab.setText(((AttendanceHistoryRootFragment) this.target).pagerAdapter.titles.get(position));
                return;
            default:
                tab.setText((CharSequence) ((CustomerContainerRootFragment) this.target).adapter.titles.get(position));
                return;
        }
    }

    // Shared by every adapter click listener this class implements.
    @Override
    public final void onItemClick(View view, int position) {
        // Branches 15 to 18 act only on taps of the row's container view. For example, a tap on
        // row 2 of ChooseIngredientDialogFragment posts ingredients.get(2) as INGREDIENT under
        // "ChooseIngredientDialogFragment", which case 20 of onFragmentResult stores as the
        // composition's ingredient and unit.
        switch (this.kind) {
            case 15:
                ChooseEmployeeRoleDialogFragment chooseEmployeeRoleDialogFragment = (ChooseEmployeeRoleDialogFragment) this.target;
                chooseEmployeeRoleDialogFragment.getClass();
                if (view.getId() == R.id.container) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("EMPLOYEE_ROLE", Parcels.wrap(chooseEmployeeRoleDialogFragment.employeeRoles.get(position)));
                    // The result is posted before dismiss, so it is already on the parent manager
                    // when the dialog closes.
                    chooseEmployeeRoleDialogFragment.getParentFragmentManager().setFragmentResult("ChooseEmployeeRoleDialogFragment", bundle);
                    chooseEmployeeRoleDialogFragment.dismiss();
                }
                return;
            case 16:
                ChooseIngredientDialogFragment chooseIngredientDialogFragment = (ChooseIngredientDialogFragment) this.target;
                chooseIngredientDialogFragment.getClass();
                if (view.getId() == R.id.container) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("INGREDIENT", Parcels.wrap(chooseIngredientDialogFragment.ingredients.get(position)));
                    chooseIngredientDialogFragment.getParentFragmentManager().setFragmentResult("ChooseIngredientDialogFragment", bundle);
                    chooseIngredientDialogFragment.dismiss();
                }
                return;
            case 17:
                ChooseItemDialogFragment chooseItemDialogFragment = (ChooseItemDialogFragment) this.target;
                chooseItemDialogFragment.getClass();
                if (view.getId() == R.id.container) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ITEM", Parcels.wrap(chooseItemDialogFragment.items.get(position)));
                    chooseItemDialogFragment.getParentFragmentManager().setFragmentResult("ChooseItemDialogFragment", bundle);
                    chooseItemDialogFragment.dismiss();
                }
                return;
            case 18:
                ChoosePrinterDialogFragment choosePrinterDialogFragment = (ChoosePrinterDialogFragment) this.target;
                choosePrinterDialogFragment.getClass();
                if (view.getId() == R.id.container) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BLUETOOTH_PRINTER", Parcels.wrap(choosePrinterDialogFragment.printers.get(position)));
                    choosePrinterDialogFragment.getParentFragmentManager().setFragmentResult("ChoosePrinterDialogFragment", bundle);
                    choosePrinterDialogFragment.dismiss();
                }
                return;
            case 19:
                CompositionDetailFragment compositionDetailFragment = (CompositionDetailFragment) this.target;
                compositionDetailFragment.getClass();
                // Only taps on the container view open the composition form.
                if (view.getId() == R.id.container) {
                    ((CompositionAndRelation) compositionDetailFragment.items.get(position)).getId();
                    compositionDetailFragment.openCompositionForm();
                }
                return;
            case 25:
                CustomerListFragment customerListFragment = (CustomerListFragment) this.target;
                // The tap is not handled here: the view and position are wrapped in an
                // ItemClickHandler and passed to AuthManager.validate together with an access code
                // list and the value 100.
                AuthManager.validate(customerListFragment.context, customerListFragment.getParentFragmentManager(), new PresetCodeListA(), 100, new ItemClickHandler(customerListFragment, view, position, 4));
                return;
            default:
                EmployeeListFragment employeeListFragment = (EmployeeListFragment) this.target;
                employeeListFragment.getClass();
                // Logs the tapped view's id before the same AuthManager.validate step that
                // customers use, here with the employee menu code list.
                Log.d("NNPNOTICE", "ADAPTER CLICKED" + view.getId());
                AuthManager.validate(employeeListFragment.context, employeeListFragment.getParentFragmentManager(), new EmployeeMenuCodeList(), 100, new ItemClickHandler(employeeListFragment, view, position, 0));
                return;
        }
    }

    @Override // Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every branch returns true, reporting the click as handled even when the item id matches
        // nothing the branch acts on.
        switch (this.kind) {
            case 21:
                CompositionProductVariantListFragment compositionProductVariantListFragment = (CompositionProductVariantListFragment) this.target;
                compositionProductVariantListFragment.getClass();
                // The help item shows a single-button alert whose listener does nothing, so
                // closing it has no further effect.
                if (menuItem.getItemId() == R.id.help) {
                    DateUtils.showAlert(compositionProductVariantListFragment.context, "Komposisi adalah bahan-bahan apa saja yang digunakan untuk produkmu. Produkmu bisa memiliki beberapa bahan.\nContoh: Teh Terdiri Dari 300 ml Air, 200 ml Es, 100 g Teh\n\nKegunaan: Kamu bisa mengetahui penggunaan stok bahan, kamu juga bisa menganalisa laporan dengan lebih baik.\n", "Mengerti", new DialogNoOpListener(0), false);
                }
                return true;
            case 23:
                CustomerFormFragment customerFormFragment = (CustomerFormFragment) this.target;
                customerFormFragment.getClass();
                // Nothing is deleted here; a confirmation dialog with a cancel option is shown,
                // and the delete work is left to the listener bound to this form.
                if (menuItem.getItemId() == R.id.delete) {
                    DateUtils.showDialogWithCancel(customerFormFragment.context, "Hapus pelanggan ini?", "Hapus", new PrintCancelListener(3, customerFormFragment), false);
                }
                return true;
            case 24:
                CustomerGroupFormFragment customerGroupFormFragment = (CustomerGroupFormFragment) this.target;
                customerGroupFormFragment.getClass();
                if (menuItem.getItemId() == R.id.delete) {
                    DateUtils.showDialogWithCancel(customerGroupFormFragment.context, "Hapus kelompok pelanggan ini?", "Hapus", new ActionClickListener(4, customerGroupFormFragment), false);
                }
                return true;
            // Every kind not listed above lands here and is treated as DiscountFormFragment, with
            // the same confirm-then-listener step as the two cases above.
            default:
                DiscountFormFragment discountFormFragment = (DiscountFormFragment) this.target;
                discountFormFragment.getClass();
                if (menuItem.getItemId() == R.id.delete) {
                    DateUtils.showDialogWithCancel(discountFormFragment.context, "Hapus diskon ini?", "Hapus", new DialogClickListener2(discountFormFragment, 0), false);
                }
                return true;
        }
    }
}
