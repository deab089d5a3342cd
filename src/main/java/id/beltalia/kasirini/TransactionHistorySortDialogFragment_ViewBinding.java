/*
 * Binds the sort dialog's radio group and routes save-button clicks to saveButton through a
 * listener, while unbind clears both and may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.RadioGroup;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class TransactionHistorySortDialogFragment_ViewBinding implements Unbinder {
  public TransactionHistorySortDialogFragment target;

  public View saveButtonView;

  public TransactionHistorySortDialogFragment_ViewBinding(
      final TransactionHistorySortDialogFragment target, View source) {
    this.target = target;

    View view;
    target.sortGroup = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sort_group, "field 'sortGroup'"), R.id.sort_group, "field 'sortGroup'", RadioGroup.class);
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveButton'");
    // The save button is held here only so that unbind can remove its listener.
    saveButtonView = view;
    view.setOnClickListener(new TransactionHistorySortSaveButtonClickListener(target));
  }

  @Override
  public void unbind() {
    TransactionHistorySortDialogFragment target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortGroup = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
