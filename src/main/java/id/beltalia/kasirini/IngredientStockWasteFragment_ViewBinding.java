/*
 * Binds IngredientStockWasteFragment's views and its save click. The constructor looks up each id
 * in the inflated source view and stores the cast result in the matching public field of the
 * fragment, then attaches a click listener that calls back into the fragment. unbind reverses
 * this, and the target reference also serves as the bound flag.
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

public class IngredientStockWasteFragment_ViewBinding implements Unbinder {
  public IngredientStockWasteFragment target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  public View saveButtonView;

  public IngredientStockWasteFragment_ViewBinding(final IngredientStockWasteFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.amountContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.amount_container, "field 'amountContainer'"), R.id.amount_container, "field 'amountContainer'", TextInputLayout.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveIngredientStock'");
    saveButtonView = view;
    // The listener is built around target, so save clicks reach the fragment for as long as the
    // binding lasts.
    view.setOnClickListener(new IngredientStockWasteSaveButtonClickListener(target));
  }

  @Override
  public void unbind() {
    IngredientStockWasteFragment target = this.target;
    // Because target is nulled first, a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etAmount = null;
    target.amountContainer = null;
    target.etNote = null;
    target.tvTitle = null;

    // Removing the listener keeps a late click from reaching the fragment after its views are
    // dropped.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
