/*
 * Connects an OptionFormFragment to the views of its inflated form and undoes it later. The
 * constructor looks up each field's view by id as a required view and casts it to the field's
 * type, then attaches click listeners to the add-item and save buttons, keeping those two views in
 * its own fields. unbind clears target first, nulls all twelve view fields on the fragment and
 * removes both listeners; a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class OptionFormFragment_ViewBinding implements Unbinder {
    public OptionFormFragment target;

    /**
     * Kept only so unbind can detach the add-item listener, since the fragment has no field for
     * this view.
     */
    public View addItemView;

    public View saveButtonView;

    public OptionFormFragment_ViewBinding(final OptionFormFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
        target.switchRequired = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_required, "field 'switchRequired'"), R.id.switch_required, "field 'switchRequired'", SwitchMaterial.class);
        target.switchMultiChoose = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_multichoose, "field 'switchMultiChoose'"), R.id.switch_multichoose, "field 'switchMultiChoose'", SwitchMaterial.class);
        // No cast here because the field is a plain View.
        target.multiChooseContainer = ViewFinder.findRequiredView(source, R.id.multichoose_container, "field 'multiChooseContainer'");
        target.etMinChoose = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_min_choose, "field 'etMinChoose'"), R.id.et_min_choose, "field 'etMinChoose'", EditText.class);
        target.etMaxChoose = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_max_choose, "field 'etMaxChoose'"), R.id.et_max_choose, "field 'etMaxChoose'", EditText.class);
        target.etMinItem = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_min_item, "field 'etMinItem'"), R.id.et_min_item, "field 'etMinItem'", EditText.class);
        target.etMaxItem = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_max_item, "field 'etMaxItem'"), R.id.et_max_item, "field 'etMaxItem'", EditText.class);
        // The add-item and save views have no field on the fragment; they are looked up only to
        // attach click listeners, which receive the fragment.
        view = ViewFinder.findRequiredView(source, R.id.add_item, "method 'addItem'");
        addItemView = view;
        view.setOnClickListener(new OptionAddItemClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveOption'");
        saveButtonView = view;
        view.setOnClickListener(new OptionSaveClickListener(target));
    }

    @Override
    public void unbind() {
        OptionFormFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else makes a repeat call hit the check above and throw.
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;
        target.recyclerView = null;
        target.etName = null;
        target.tvTitle = null;
        target.switchRequired = null;
        target.switchMultiChoose = null;
        target.multiChooseContainer = null;
        target.etMinChoose = null;
        target.etMaxChoose = null;
        target.etMinItem = null;
        target.etMaxItem = null;

        // Removing the listeners drops the views' references to the fragment held through them.
        addItemView.setOnClickListener(null);
        addItemView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
