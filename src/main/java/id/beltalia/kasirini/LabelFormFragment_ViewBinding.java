/*
 * Connects the label form's views to LabelFormFragment and later releases them. The constructor
 * looks up each required view in the inflated layout and casts it into the matching fragment
 * field. It also wires the add-item and save buttons to debounced listeners that call addItem and
 * saveLabel. unbind undoes all of this once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class LabelFormFragment_ViewBinding implements Unbinder {
  public LabelFormFragment target;

  public View addItemView;

  public View saveButtonView;

  public LabelFormFragment_ViewBinding(final LabelFormFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the id is missing from the
    // layout, so a layout without any of these views fails during onCreateView.
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.add_item, "method 'addItem'");
    addItemView = view;
    view.setOnClickListener(new AddItemClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'saveLabel'");
    saveButtonView = view;
    view.setOnClickListener(new SaveLabelClickListener(target));
  }

  @Override
  public final void unbind() {
    LabelFormFragment target = this.target;
    // Only one unbind is allowed; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.recyclerView = null;
    target.etName = null;
    target.tvTitle = null;

    // Removing the click listeners lets the buttons drop their reference to the fragment once its
    // view is destroyed.
    addItemView.setOnClickListener(null);
    addItemView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
