/*
 * Connects a POSTransactionReferenceDialogFragment to its layout. It finds and casts the reference
 * EditText, attaches a ReferenceSaveClickListener to the save button and a
 * POSTransactionReferenceCloseClickListener to the close button, and keeps both buttons so unbind
 * can detach them. unbind clears the field and both listeners, and throws when called twice.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class POSTransactionReferenceDialogFragment_ViewBinding implements Unbinder {
  public POSTransactionReferenceDialogFragment target;

  public View saveButtonView;

  public View closeButtonView;

  public POSTransactionReferenceDialogFragment_ViewBinding(
      final POSTransactionReferenceDialogFragment target, View source) {
    this.target = target;

    target.etReference = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_reference, "field 'etReference'"), R.id.et_reference, "field 'etReference'", EditText.class);
    View view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveButton'");
    saveButtonView = view;
    view.setOnClickListener(new ReferenceSaveClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new POSTransactionReferenceCloseClickListener(target));
  }

  @Override
  public final void unbind() {
    POSTransactionReferenceDialogFragment target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etReference = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
