/*
 * Connects an IngredientStockFormFragment to its inflated layout. The constructor looks up each
 * required view by ID in the source view, casts it to the field's type and assigns it to the
 * fragment. It also attaches click listeners that call chooseUnit and saveIngredientStock on the
 * fragment. unbind reverses this by nulling the fragment's view fields and detaching both
 * listeners, and it may be called only once per binding.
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

public class IngredientStockFormFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which sets it to null so that a second
     * unbind throws.
     */
    public IngredientStockFormFragment target;

    /**
     * Kept only so unbind can detach the unit listener; the same view also fills target.etUnit.
     */
    public View unitView;

    public View saveView;

    public IngredientStockFormFragment_ViewBinding(final IngredientStockFormFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent from source, and the quoted text names the
        // field in that error.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = Utils.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
        // The unit field is both a bound field and a click target, so its view is also stored in
        // unitView.
        view = Utils.findRequiredView(source, R.id.et_unit, "field 'etUnit' and method 'chooseUnit'");
        target.etUnit = Utils.castView(view, R.id.et_unit, "field 'etUnit'", EditText.class);
        unitView = view;
        view.setOnClickListener(new ChooseUnitClickListener(target));
        target.etSku = Utils.castView(Utils.findRequiredView(source, R.id.et_sku, "field 'etSku'"), R.id.et_sku, "field 'etSku'", EditText.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
        target.etMinAmountToAlert = Utils.castView(Utils.findRequiredView(source, R.id.et_min_amount_to_alert, "field 'etMinAmountToAlert'"), R.id.et_min_amount_to_alert, "field 'etMinAmountToAlert'", EditText.class);
        target.unitLayout = Utils.castView(Utils.findRequiredView(source, R.id.unit_layout, "field 'unitLayout'"), R.id.unit_layout, "field 'unitLayout'", TextInputLayout.class);
        // The save button is bound only for its click, so no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.save_button, "method 'saveIngredientStock'");
        saveView = view;
        view.setOnClickListener(new IngredientStockSaveClickListener(target));
    }

    @Override
    public void unbind() {
        IngredientStockFormFragment target = this.target;
        // target is cleared before the fields, so any later unbind fails here instead of nulling
        // the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;
        target.etName = null;
        target.etUnit = null;
        target.etSku = null;
        target.tvTitle = null;
        target.etMinAmountToAlert = null;
        target.unitLayout = null;

        // The listeners refer to the fragment, so they are removed before the view references are
        // dropped.
        unitView.setOnClickListener(null);
        unitView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
