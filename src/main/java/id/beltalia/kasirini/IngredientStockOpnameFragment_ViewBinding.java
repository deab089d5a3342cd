/*
 * Connects an IngredientStockOpnameFragment to its layout. The constructor assigns six view fields
 * after checking that each ID exists and has the expected type. It also routes save-button clicks
 * to saveIngredientStock through an OpnameSaveClickListener. unbind nulls those fields, detaches
 * the save listener and throws if the binding was already cleared.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class IngredientStockOpnameFragment_ViewBinding implements Unbinder {
    public IngredientStockOpnameFragment target;

    /**
     * Only the save button is kept here, since it has a listener to detach but no fragment field.
     */
    public View saveView;

    public IngredientStockOpnameFragment_ViewBinding(final IngredientStockOpnameFragment target, View source) {
        this.target = target;

        View view;
        // castView throws if the found view is not of the given class, and the quoted text names
        // the field in that message.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = Utils.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
        target.etNote = Utils.castView(Utils.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
        target.amountContainer = Utils.castView(Utils.findRequiredView(source, R.id.amount_container, "field 'amountContainer'"), R.id.amount_container, "field 'amountContainer'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.save_button, "method 'saveIngredientStock'");
        saveView = view;
        view.setOnClickListener(new OpnameSaveClickListener(target));
    }

    @Override
    public void unbind() {
        IngredientStockOpnameFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call throws at the check above.
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;
        target.etAmount = null;
        target.etNote = null;
        target.tvTitle = null;
        target.amountContainer = null;

        // The listener refers to the fragment, so it is removed along with the view reference.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
