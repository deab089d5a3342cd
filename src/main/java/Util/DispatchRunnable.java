/*
 * Runs one UI or cleanup action chosen by actionId against a target object that the chosen branch
 * casts to its expected type. Most fragment branches check isAdded first and do nothing once the
 * fragment is detached, so a posted runnable can arrive late without touching views that are gone.
 * Two branches stop location updates before they continue a login or outlet submission. Any id
 * without its own case falls to the default branch, which treats the target as a
 * POSCartInfoDialogFragment.
 */
package Util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.ToneGenerator;
import android.util.Log;
import android.widget.ArrayAdapter;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import app.callbacks.CallbackDispatcher;
import app.report.IndexedRunnable;

import id.beltalia.kasirini.Auth.LoginActivity;
import id.beltalia.kasirini.AuthorizationConfirmationDialogFragment;
import id.beltalia.kasirini.AuthorizationDialogFragment;
import id.beltalia.kasirini.CreateOutletActivity;
import id.beltalia.kasirini.CustomerBookMigrationActivity;
import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.EmployeeFormFragment;
import id.beltalia.kasirini.EmployeeRoleFormFragment;
import id.beltalia.kasirini.AuthorizationEmployeeSpinnerListener;
import id.beltalia.kasirini.EndShiftDialogFragment;
import id.beltalia.kasirini.IngredientStockAddFragment;
import id.beltalia.kasirini.IngredientStockFormFragment;
import id.beltalia.kasirini.IngredientStockOpnameFragment;
import id.beltalia.kasirini.IngredientStockWasteFragment;
import id.beltalia.kasirini.ItemStockAddStockFragment;
import id.beltalia.kasirini.ItemStockOpnameStockFragment;
import id.beltalia.kasirini.LabelFormFragment;
import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.OptionFormFragment;
import id.beltalia.kasirini.POSCartInfoDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ToneAndSoundPlayer;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.relation.EmployeeAndRole;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values without a case, such as 3 to 9 or anything above 28, go to
     * the default branch.
     */
    public final int actionId;
    /**
     * Must be an instance of the type that the selected branch casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch performs one action and returns, so no case falls through into the next.
        switch (actionId) {
            case 0: {
                // Reads the static AuthManager.currentEmployee, so it must already be set; a null
                // employee makes getFullName throw.
                final MainActivity.EmployeeListener listener = (MainActivity.EmployeeListener) target;
                MainActivity mainActivity = listener.mainActivity;
                mainActivity.binding.tvEmployeeName.setText(AuthManager.currentEmployee.getFullName());
                return;
            }
            // Cases 1 and 2 only refresh the options menu or collapse the expanded toolbar action
            // view.
            case 1: { final ComponentActivity activity = (ComponentActivity) target; activity.invalidateMenu(); return; }
            case 2: { final Toolbar toolbar = (Toolbar) target; toolbar.collapseActionView(); return; }
            // Attaches CallbackDispatcher(7) to the removal Task, scoped to the activity's
            // lifecycle, but calls sendDeviceLogin at once without waiting for the removal to
            // complete.
            case 10: { final LoginActivity loginActivity = (LoginActivity) target; loginActivity.locationClient.removeLocationUpdates(loginActivity.locationCallback).addOnCompleteListener(loginActivity, new CallbackDispatcher(7)); loginActivity.sendDeviceLogin(); return; }
            case 11: { final AuthorizationConfirmationDialogFragment fragment = (AuthorizationConfirmationDialogFragment) target; AuthorizationConfirmationDialogFragment.showConfirmationHeader(fragment); return; }
            // Returns early when the dialog is detached, because getContext and the spinner are
            // used below.
            case 12: { final AuthorizationDialogFragment dialog = (AuthorizationDialogFragment) target; if (!dialog.isAdded()) { return; }
                // Builds the names array in the same order as employees, so spinner position i is
                // employees.get(i); the same layout serves the closed view and the dropdown rows.
                ArrayList employeeList = dialog.employees; String[] names = new String[employeeList.size()]; for (int i = 0; i < employeeList.size(); i++) { names[i] = ((EmployeeAndRole) employeeList.get(i)).getEmployee().getFullName(); } ArrayAdapter adapter = new ArrayAdapter(dialog.getContext(), R.layout.spinner_default_item4, names); adapter.setDropDownViewResource(R.layout.spinner_default_item4); dialog.employeeSpinner.setAdapter(adapter); dialog.employeeSpinner.setOnItemSelectedListener(new AuthorizationEmployeeSpinnerListener(dialog)); return; }
            // Releases the tone generator and clears the field, so a second run finds null and
            // does not release it again.
            case 13: { final ToneAndSoundPlayer toneAndSoundPlayer = (ToneAndSoundPlayer) target; ToneGenerator generator = toneAndSoundPlayer.toneGenerator; if (generator != null) { generator.release(); toneAndSoundPlayer.toneGenerator = null; } return; }
            // Same sequence as case 10, but with CallbackDispatcher(8) and submitOutlet.
            case 14: { final CreateOutletActivity activity = (CreateOutletActivity) target; activity.fusedLocationClient.removeLocationUpdates(activity.locationCallback).addOnCompleteListener(activity, new CallbackDispatcher(8)); activity.submitOutlet(); return; }
            case 15: { final CustomerBookMigrationActivity activity = (CustomerBookMigrationActivity) target;
                // Opens LoginEmployee and finishes this activity, so it is removed from the back
                // stack.
                activity.getClass(); Intent intent = new Intent(activity.getApplicationContext(), LoginEmployee.class); activity.startActivity(intent); activity.finish(); return; }
            case 16: { final CustomerFormFragment fragment = (CustomerFormFragment) target; if (!fragment.isAdded()) { return; }
                // Copies every field of fragment.customer into the form, so customer must be
                // non-null when this runs.
                fragment.etName.setText(fragment.customer.getName()); fragment.etCode.setText(fragment.customer.getCustomerCode()); fragment.setGenderSelection(fragment.customer.getGender()); fragment.etPhone.setText(fragment.customer.getPhone()); fragment.etEmail.setText(fragment.customer.getEmail()); fragment.etAddress.setText(fragment.customer.getAddress()); fragment.etNote.setText(fragment.customer.getNote()); fragment.showCustomerGroup(); return; }
            case 17: { final EmployeeFormFragment fragment = (EmployeeFormFragment) target; if (!fragment.isAdded()) { return; }
                (fragment.listener).onEmployeeFormShown("Employee"); return; }
            case 18: { final EmployeeRoleFormFragment fragment = (EmployeeRoleFormFragment) target; EmployeeRoleFormFragment.populateForm(fragment); return; }
            case 19: { final EndShiftDialogFragment fragment = (EndShiftDialogFragment) target; if (!fragment.isAdded()) { return; }
                fragment.adapter.notifyDataSetChanged(); return; }
            case 20: { final IngredientStockAddFragment fragment = (IngredientStockAddFragment) target; if (!fragment.isAdded()) { return; }
                // A missing unit falls back to "Buah"; for example, a null unit gives the hints
                // "Harga Beli/Buah" and "Stok Tambahan(Buah)".
                fragment.tvTitle.setText("Tambah Stok " + fragment.ingredientStock.getName()); fragment.purchasePriceContainer.setHint("Harga Beli/" + (fragment.ingredientStock.getUnit() == null ? "Buah" : fragment.ingredientStock.getUnit().getName())); fragment.amountContainer.setHint("Stok Tambahan(" + (fragment.ingredientStock.getUnit() == null ? "Buah" : fragment.ingredientStock.getUnit().getName()) + ")"); return; }
            case 21: { final IngredientStockFormFragment fragment = (IngredientStockFormFragment) target; if (!fragment.isAdded()) { return; }
                // Shows the name of the selected unit; fragment.unit must be non-null.
                fragment.etUnit.setText(fragment.unit.getName()); return; }
            case 22: { final IngredientStockOpnameFragment fragment = (IngredientStockOpnameFragment) target; if (!fragment.isAdded()) { return; }
                fragment.callback.onStockOpnameShown("IngredientStock"); return; }
            case 23: { final IngredientStockWasteFragment fragment = (IngredientStockWasteFragment) target; if (!fragment.isAdded()) { return; }
                (fragment.listener).onStockWasteShown("IngredientStock"); return; }
            case 24: { final ItemStockAddStockFragment fragment = (ItemStockAddStockFragment) target; if (!fragment.isAdded()) { return; }
                (fragment.callback).onAddStockShown("ItemStock"); return; }
            case 25: { final ItemStockOpnameStockFragment fragment = (ItemStockOpnameStockFragment) target; if (!fragment.isAdded()) { return; }
                // The title adds the variant name only when a variant exists: product "Kopi" with
                // variant "Besar" gives "Revisi Stok Kopi - Besar", and without a variant it gives
                // "Revisi Stok Kopi".
                ProductVariant variant = fragment.itemStockAndUnit.getProductVariant(); if (variant != null) { fragment.tvTitle.setText("Revisi Stok " + fragment.itemStockAndUnit.getProduct().getName() + " - " + variant.getName()); } else { fragment.tvTitle.setText("Revisi Stok " + fragment.itemStockAndUnit.getProduct().getName()); } fragment.amountContainer.setHint("Stok Fisik (" + (fragment.itemStockAndUnit.getUnit() == null ? "Buah" : fragment.itemStockAndUnit.getUnit().getName()) + ")"); return; }
            case 26: { final LabelFormFragment fragment = (LabelFormFragment) target; if (!fragment.isAdded()) { return; }
                (fragment.listener).onLabelFormShown(); return; }
            // Shows the no-internet snackbar on the main activity's root layout, reached through
            // the SyncRunnable's activity reference.
            case 27: { final MainActivity.SyncRunnable handler = (MainActivity.SyncRunnable) target; MainActivity mainActivity = handler.mainActivity; ApiHelper.showNoInternetSnackbar(mainActivity.getApplicationContext(), mainActivity.binding.rootLayout); return; }
            case 28: { final OptionFormFragment fragment = (OptionFormFragment) target; if (!fragment.isAdded()) { return; }
                // Gets the database instance and hands an IndexedRunnable with code 26 to the
                // diskIO executor from AppExecutors.
                AppDatabase database = AppDatabase.getInstance(fragment.context); AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(fragment, 26, database)); return; }
            default: { final POSCartInfoDialogFragment fragment = (POSCartInfoDialogFragment) target; if (!fragment.isAdded()) { return; }
                // Resets the customer code to "-" and hides the delete button; 8 is View.GONE, so
                // the button takes no layout space.
                fragment.tvCustomerCode.setText("-"); fragment.deleteCustomerCode.setVisibility(8); return; }
        }
    }
}
