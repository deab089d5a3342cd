/*
 * Connects the group form fragment to its layout by storing its toolbar, coordinator layout, two
 * text fields and title in the fragment. It then wires the save button to a
 * DebouncingClickListener subclass that calls saveCustomerGroup. unbind nulls those five fields
 * and detaches the save listener, and a second call throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class CustomerGroupFormFragment_ViewBinding implements Unbinder {
  public CustomerGroupFormFragment target;

  /**
   * Held here because the fragment has no field for the save button, yet unbind must clear its
   * listener.
   */
  public View saveButtonView;

  public CustomerGroupFormFragment_ViewBinding(final CustomerGroupFormFragment target,
      View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveCustomerGroup'");
    saveButtonView = view;
    view.setOnClickListener(new SaveGroupClick(target));
  }

  @Override
  public final void unbind() {
    CustomerGroupFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etNote = null;
    target.tvTitle = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
