/*
 * Binds the ingredient dialog's views into the fragment's public fields by id, and routes clicks
 * on et_unit and save_button to chooseUnit and saveIngredientStock through
 * DebouncingClickListener. ButterKnife.bind in onCreateView creates it. unbind reverses each field
 * assignment and listener, and it can succeed only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class AddIngredientStockDialogFragment_ViewBinding implements Unbinder {
  public AddIngredientStockDialogFragment target;

  /**
   * The unit field view, kept so unbind can detach its click listener. target.etUnit holds the
   * same view as an EditText.
   */
  public View etUnitView;

  /**
   * save_button is not a fragment field, so this reference exists only to let unbind clear its
   * listener.
   */
  public View saveButtonView;

  @UiThread
  public AddIngredientStockDialogFragment_ViewBinding(
    final AddIngredientStockDialogFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ViewFinder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = ViewFinder.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    // et_unit is both a field and a click target. It is cast for the field and also given a
    // listener that opens the unit picker.
    view = ViewFinder.findRequiredView(source, R.id.et_unit, "field 'etUnit' and method 'chooseUnit'");
    target.etUnit = ViewFinder.castView(view, R.id.et_unit, "field 'etUnit'", EditText.class);
    etUnitView = view;
    // The anonymous listener captures the final target, so the view keeps the fragment reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseUnit();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_sku, "field 'etSku'");
    target.etSku = ViewFinder.castView(view, R.id.et_sku, "field 'etSku'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = ViewFinder.castView(view, R.id.title, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.et_min_amount_to_alert, "field 'etMinAmountToAlert'");
    target.etMinAmountToAlert = ViewFinder.castView(view, R.id.et_min_amount_to_alert, "field 'etMinAmountToAlert'", EditText.class);
    // unit_layout is only bound here. Its end-icon click is set in onCreateView, not by this
    // class.
    view = ViewFinder.findRequiredView(source, R.id.unit_layout, "field 'unitLayout'");
    target.unitLayout = ViewFinder.castView(view, R.id.unit_layout, "field 'unitLayout'", TextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveIngredientStock'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.saveIngredientStock();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddIngredientStockDialogFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed views.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etUnit = null;
    target.etSku = null;
    target.tvTitle = null;
    target.etMinAmountToAlert = null;
    target.unitLayout = null;

    // Detaching the listeners drops each view's captured reference to the target.
    etUnitView.setOnClickListener(null);
    etUnitView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
