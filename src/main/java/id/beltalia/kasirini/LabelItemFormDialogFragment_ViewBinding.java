/*
 * Binds the item dialog's name field and its close and save buttons to
 * LabelItemFormDialogFragment. The buttons get debounced listeners that call close and save, and
 * unbind releases all of them once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

public class LabelItemFormDialogFragment_ViewBinding implements Unbinder {
  public LabelItemFormDialogFragment target;

  public View closeButtonView;

  public View saveButtonView;

  public LabelItemFormDialogFragment_ViewBinding(final LabelItemFormDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.etName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new CloseDialogClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'save'");
    saveButtonView = view;
    view.setOnClickListener(new SaveItemClickListener(target));
  }

  @Override
  public final void unbind() {
    LabelItemFormDialogFragment target = this.target;
    // A second unbind throws because target is already cleared. Unbinding nulls etName and
    // detaches both listeners, so the buttons stop referencing the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
