/*
 * Binds UnitFormFragment's toolbar, coordinator layout, two text fields and title, all as required
 * views, and sends save-button clicks to saveUnitForm through SaveUnitFormClickListener. unbind
 * nulls these fields on the fragment, detaches the listener and can run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class UnitFormFragment_ViewBinding implements Unbinder {
  public UnitFormFragment target;

  public View saveButtonView;

  public UnitFormFragment_ViewBinding(final UnitFormFragment target, View source) {
    // Views are written straight into the fragment's fields, so they stay set until unbind, which
    // the fragment calls in onDestroyView.
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveUnitForm'");
    // Held here only so that unbind can remove the listener.
    saveButtonView = view;
    view.setOnClickListener(new SaveUnitFormClickListener(target));
  }

  @Override
  public void unbind() {
    UnitFormFragment target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etNote = null;
    target.tvTitle = null;

    // Removing the listener drops the save button's reference to the fragment.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
