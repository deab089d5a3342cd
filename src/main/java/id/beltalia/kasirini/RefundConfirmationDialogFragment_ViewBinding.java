/*
 * Wires RefundConfirmationDialogFragment to its inflated view. It fills the bound view fields,
 * forwards taps on the save and close buttons to saveButton and close, and undoes all of this in
 * unbind. It keeps its own references to both buttons because close has no field on the fragment,
 * and unbind must still reach those views after clearing the fragment's fields.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;

public class RefundConfirmationDialogFragment_ViewBinding implements Unbinder {
  public RefundConfirmationDialogFragment target;

  public View saveButtonView;

  public View closeButtonView;

  public RefundConfirmationDialogFragment_ViewBinding(final RefundConfirmationDialogFragment target,
      View source) {
    this.target = target;

    target.summary = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.summary, "field 'summary'"), R.id.summary, "field 'summary'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveButton'");
    target.saveButton = view;
    saveButtonView = view;
    // The listener calls saveButton without the tapped view, matching that method's signature.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.saveButton();
      }
    });
    target.cgReason = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cg_reason, "field 'cgReason'"), R.id.cg_reason, "field 'cgReason'", ChipGroup.class);
    target.etReason = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_reason, "field 'etReason'"), R.id.et_reason, "field 'etReason'", EditText.class);
    target.etReasonContainer = ViewFinder.findRequiredView(source, R.id.et_reason_container, "field 'etReasonContainer'");
    // The close button is looked up only for its click handler; no fragment field receives it.
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    RefundConfirmationDialogFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summary = null;
    target.saveButton = null;
    target.cgReason = null;
    target.etReason = null;
    target.etReasonContainer = null;

    // Listeners are removed through the binding's own references, since the fragment's saveButton
    // field is already null at this point.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
