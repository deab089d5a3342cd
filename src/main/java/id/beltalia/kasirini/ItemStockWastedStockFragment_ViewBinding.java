/*
 * Implements the ButterKnife Unbinder for the waste fragment. The constructor finds each required
 * view in the inflated layout, casts it to its field type and assigns it into the fragment. It
 * then attaches an ItemStockWastedStockSaveClick, built with the fragment, to the save button.
 * unbind clears all of this, and only once.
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

public class ItemStockWastedStockFragment_ViewBinding implements Unbinder {
  public ItemStockWastedStockFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View saveButton;

  public ItemStockWastedStockFragment_ViewBinding(ItemStockWastedStockFragment target,
      View source) {
    this.target = target;

    // Each lookup passes the id, a description naming the field and the expected class to
    // ViewFinder.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.amountContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.amount_container, "field 'amountContainer'"), R.id.amount_container, "field 'amountContainer'", TextInputLayout.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    View view;
    // Looked up by id like the fields, but the description string names the handler method instead
    // of a field.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveItemStock'");
    saveButton = view;
    view.setOnClickListener(new ItemStockWastedStockSaveClick(target));
  }

  @Override
  public void unbind() {
    ItemStockWastedStockFragment target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, onStart's background task sees tvTitle as null and skips the title
    // update.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etAmount = null;
    target.amountContainer = null;
    target.etNote = null;
    target.tvTitle = null;

    // Removing the listener stops clicks from reaching the fragment after its view is torn down.
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
