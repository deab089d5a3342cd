/*
 * Connects the cancel-item dialog to its inflated layout: it looks up each required view, stores
 * it in the fragment's fields, and attaches click listeners for save and close. unbind reverses
 * this once, clearing the fragment fields and detaching the listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;

import app.flags.ViewFinder;

public class POSCancelTransactionItemDialogFragment_ViewBinding implements Unbinder {
  public POSCancelTransactionItemDialogFragment target;

  public View saveButtonView;

  public View closeButtonView;

  public POSCancelTransactionItemDialogFragment_ViewBinding(
      final POSCancelTransactionItemDialogFragment target, View source) {
    this.target = target;

    View view;
    // The save button is both a field and a click target, so it is also kept here so that its
    // listener can be detached later.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveButton'");
    target.saveButton = view;
    saveButtonView = view;
    view.setOnClickListener(new POSCancelTransactionItemSaveButtonClickListener(target));
    target.cgReason = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cg_reason, "field 'cgReason'"), R.id.cg_reason, "field 'cgReason'", ChipGroup.class);
    target.etReason = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_reason, "field 'etReason'"), R.id.et_reason, "field 'etReason'", EditText.class);
    target.etReasonContainer = ViewFinder.findRequiredView(source, R.id.et_reason_container, "field 'etReasonContainer'");
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new CloseButtonClickListener(target));
  }

  @Override
  public void unbind() {
    POSCancelTransactionItemDialogFragment target = this.target;
    // A second unbind call fails here, because the first call sets target to null before it clears
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveButton = null;
    target.cgReason = null;
    target.etReason = null;
    target.etReasonContainer = null;

    // Removing the listeners means these views no longer hold the fragment through them.
    this.saveButtonView.setOnClickListener(null);
    this.saveButtonView = null;
    this.closeButtonView.setOnClickListener(null);
    this.closeButtonView = null;
  }
}
