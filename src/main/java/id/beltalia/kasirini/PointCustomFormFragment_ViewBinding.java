/*
 * Binds the form fragment's seven views and its save button. Each view is fetched with
 * findRequiredView and cast with castView, so a missing id or a view of the wrong class throws at
 * bind time, with the quoted field name in the message. The save button is kept only here, not on
 * the fragment, and gets a PointCustomSaveClickListener built on the fragment. unbind() runs once:
 * it nulls target first, then the seven fields, then detaches the save listener.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

public class PointCustomFormFragment_ViewBinding implements Unbinder
{
    public PointCustomFormFragment target;
    /**
     * The only view this binding holds itself, kept so unbind() can remove its click listener; the
     * other views live only on the fragment.
     */
    public View saveButtonView;

    public PointCustomFormFragment_ViewBinding(final PointCustomFormFragment target, final View source) {
        this.target = target;
        target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.etAmount = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
        target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
        target.etPoint = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_point, "field 'etPoint'"), R.id.et_point, "field 'etPoint'", EditText.class);
        target.cbAllowMultiple = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.allow_multiple, "field 'cbAllowMultiple'"), R.id.allow_multiple, "field 'cbAllowMultiple'", MaterialCheckBox.class);
        target.toggleType = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toggle_type, "field 'toggleType'"), R.id.toggle_type, "field 'toggleType'", MaterialButtonToggleGroup.class);
        // Bound for its click only: the description names a method and no field, because the
        // fragment has no field for this button.
        final View view = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'savePointCustom'");
        this.saveButtonView = view;
        view.setOnClickListener(new PointCustomSaveClickListener(target));
    }

    @Override
    public void unbind() {
        final PointCustomFormFragment target = this.target;
        // A second unbind() finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.coordinatorLayout = null;
        target.etAmount = null;
        target.tvTitle = null;
        target.etPoint = null;
        target.cbAllowMultiple = null;
        target.toggleType = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
    }
}
