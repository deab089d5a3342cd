/*
 * Connects the six views of the revision form to ShiftRevisionFragment, attaches a
 * SaveRevisionClickListener to the save button, and undoes both in unbind. Each field view must
 * exist in source and is cast to the field's type. unbind clears target first, so it can run only
 * once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class ShiftRevisionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the guard in unbind uses to refuse a second call.
   */
  public ShiftRevisionFragment target;

  /**
   * The save button is not a fragment field, so this is the only handle unbind has to remove its
   * listener.
   */
  public View saveButtonView;

  public ShiftRevisionFragment_ViewBinding(final ShiftRevisionFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = ViewFinder.castView(ViewFinder.requireView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.amountContainer = ViewFinder.castView(ViewFinder.requireView(source, R.id.amount_container, "field 'amountContainer'"), R.id.amount_container, "field 'amountContainer'", TextInputLayout.class);
    target.etAmount = ViewFinder.castView(ViewFinder.requireView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etNote = ViewFinder.castView(ViewFinder.requireView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.requireView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.requireView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The description names only the saveRevision method, as no field is bound to this id.
    view = ViewFinder.requireView(source, R.id.save_button, "method 'saveRevision'");
    saveButtonView = view;
    // The listener holds target, keeping the fragment reachable from the button until unbind.
    view.setOnClickListener(new SaveRevisionClickListener(target));
  }

  @Override
  public final void unbind() {
    ShiftRevisionFragment target = this.target;
    // A repeated unbind throws instead of clearing a fragment's fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.amountContainer = null;
    target.etAmount = null;
    target.etNote = null;
    target.toolbar = null;
    target.coordinatorLayout = null;

    // Detaching the listener drops the button's last link to the fragment.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
