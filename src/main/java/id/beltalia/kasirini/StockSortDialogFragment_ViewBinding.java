/*
 * Binds a StockSortDialogFragment: it stores the radio group in the fragment's sortGroup field and
 * gives the save button a debouncing listener that calls saveButton. The fragment binds in
 * onCreateView before it touches sortGroup, and onDestroyView calls unbind, which clears both.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.RadioGroup;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class StockSortDialogFragment_ViewBinding implements Unbinder {

  public StockSortDialogFragment target;

  public View saveButtonView;

  public StockSortDialogFragment_ViewBinding(
      final StockSortDialogFragment target, View source) {
    this.target = target;

    target.sortGroup =
        ViewFinder.castView(
            ViewFinder.findRequiredView(source, R.id.sort_group, "field 'sortGroup'"),
            R.id.sort_group,
            "field 'sortGroup'",
            RadioGroup.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveButton'");
    saveButtonView = view;
    view.setOnClickListener(new StockSortSaveButtonClickListener(target));
  }

  @Override
  public final void unbind() {
    StockSortDialogFragment target = this.target;
    // A repeated unbind throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortGroup = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
