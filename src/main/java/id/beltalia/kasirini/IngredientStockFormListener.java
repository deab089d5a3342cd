package id.beltalia.kasirini;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.parceler.Parcels;

import Util.AppUtil;
import Util.DateTimeUtil;
import id.beltalia.kasirini.model.Unit;

public final class IngredientStockFormListener implements androidx.fragment.app.i0_2, Toolbar.OnMenuItemClickListener {

    public final IngredientStockFormFragment fragment;

    public IngredientStockFormListener(IngredientStockFormFragment fragment) {
        this.fragment = fragment;
    }

@Override
    public final void l(Bundle bundle, String requestKey) {
        int i = IngredientStockFormFragment.DEFAULT_VALUE;

        IngredientStockFormFragment fragment = this.fragment;
        fragment.getClass();
        // Results under any other request key are ignored.
        if (requestKey.equals("ChooseUnitDialogFragment")) {
            if (bundle.getBoolean("ADD_UNIT", false)) {
                // Checked before touching getParentFragmentManager, which throws once the fragment
                // is not attached.
                if (!fragment.isAdded()) return;

                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.a ft = DateTimeUtil.createTransaction(parentFragmentManager, parentFragmentManager);
                // Any fragment already under the "dialog" tag is passed to ft before the new
                // dialog is shown with that tag.
                Fragment fragmentToShow = fragment.getParentFragmentManager().D("dialog");
                if(fragmentToShow != null) {
                    ft.j(fragmentToShow);
                }

                androidx.fragment.app.n_2 newFragment = new AddUnitDialogFragment();
                // The result listener is registered before the dialog is shown, so the new unit is
                // not missed; a null unit changes nothing.
                fragment.getParentFragmentManager().c0("AddUnitDialogFragment", fragment, (resultBundle, resultKey) -> {
                    Unit unit = (Unit) Parcels.unwrap(resultBundle.getParcelable("UNIT"));
                    if(unit != null){
                        fragment.selectedUnit = unit;
                        fragment.etUnit.setText(fragment.selectedUnit.getName());
                    }
                });
                newFragment.r(ft, "dialog");
            } else {
                Unit unit = (Unit) Parcels.unwrap(bundle.getParcelable("UNIT"));
                if (unit != null) {
                    // A unit whose id equals "" clears the selection; the text then shows whatever
                    // name selectedUnit has afterwards.
                    if (unit.getId().equals("")) {
                        fragment.clearUnit();
                    } else {
                        fragment.selectedUnit = unit;
                    }
                    fragment.etUnit.setText(fragment.selectedUnit.getName());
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
            AppUtil.showDialogWithCancel(fragment.context, "Hapus bahan ini?", "Hapus", new OnClickDispatcher(1, fragment), false);
        }
        // Returns true for every item, so all menu clicks count as handled.
        return true;
    }
}
