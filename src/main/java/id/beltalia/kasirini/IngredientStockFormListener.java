/*
 * Handles two events of an ingredient stock form: results from the unit chooser dialog and toolbar
 * menu clicks. A chooser result either opens a dialog to add a new unit, whose own result then
 * sets the form's unit, or applies the chosen unit directly. The delete menu item asks for
 * confirmation through DeleteConfirmListener.
 */
package id.beltalia.kasirini;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.parceler.Parcels;

import Util.DateUtils;
import Util.CommonUtils;
import id.beltalia.kasirini.model.Unit;

public final class IngredientStockFormListener implements androidx.fragment.app.FragmentResultListener, Toolbar.OnMenuItemClickListener {

    public final IngredientStockFormFragment fragment;

    public IngredientStockFormListener(IngredientStockFormFragment fragment) {
        this.fragment = fragment;
    }

@Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int i = IngredientStockFormFragment.DEFAULT_VALUE;

        IngredientStockFormFragment fragment = this.fragment;
        fragment.getClass();
        // Results under any other key are ignored.
        if (requestKey.equals("ChooseUnitDialogFragment")) {
            if (bundle.getBoolean("ADD_UNIT", false)) {
                // Showing a dialog needs the parent fragment manager, which a detached fragment no
                // longer has.
                if (!fragment.isAdded()) return;

                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
                // Any dialog already shown under the "dialog" tag is removed in the same
                // transaction, so only the new one remains.
                Fragment fragmentToShow = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                if(fragmentToShow != null) {
                    ft.remove(fragmentToShow);
                }

                androidx.fragment.app.DialogFragment newFragment = new AddUnitDialogFragment();
                // Registered with the form fragment as lifecycle owner, so the new unit is
                // delivered only while the form is alive; a null unit keeps the current one.
                fragment.getParentFragmentManager().setFragmentResultListener("AddUnitDialogFragment", fragment, (resultKey, resultBundle) -> {
                    Unit unit = (Unit) Parcels.unwrap(resultBundle.getParcelable("UNIT"));
                    if(unit != null){
                        fragment.unit = unit;
                        fragment.etUnit.setText(fragment.unit.getName());
                    }
                });
                newFragment.show(ft, "dialog");
            } else {
                Unit unit = (Unit) Parcels.unwrap(bundle.getParcelable("UNIT"));
                if (unit != null) {
                    // An empty id selects the default unit through initDefaultUnit; the field then
                    // shows whatever unit fragment.unit holds.
                    if (unit.getId().equals("")) {
                        fragment.initDefaultUnit();
                    } else {
                        fragment.unit = unit;
                    }
                    fragment.etUnit.setText(fragment.unit.getName());
                }
            }
        }
    }

@Override
    public final boolean onMenuItemClick(MenuItem item) {
        int i = IngredientStockFormFragment.DEFAULT_VALUE;

        IngredientStockFormFragment fragment = this.fragment;
        fragment.getClass();
        if (item.getItemId() == R.id.delete) {
            DateUtils.showDialogWithCancel(fragment.context, "Hapus bahan ini?", "Hapus", new DeleteConfirmListener(1, fragment), false);
        }
        // Returns true for every item, so each click counts as handled even when it is not delete.
        return true;
    }
}
