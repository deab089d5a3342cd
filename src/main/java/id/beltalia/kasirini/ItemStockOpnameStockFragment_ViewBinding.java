/*
 * Connects the views of the stock opname layout to ItemStockOpnameStockFragment and sends
 * save-button clicks to its saveItemStock. The constructor looks up each view by id, casts it and
 * assigns it to the fragment. It also attaches a nested listener that holds the fragment. unbind
 * nulls those fields and detaches the listener. A second unbind throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class ItemStockOpnameStockFragment_ViewBinding implements Unbinder {
  private ItemStockOpnameStockFragment target;

  private View saveButtonView;

  public ItemStockOpnameStockFragment_ViewBinding(final ItemStockOpnameStockFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.amountContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.amount_container, "field 'amountContainer'"), R.id.amount_container, "field 'amountContainer'", TextInputLayout.class);
    // The save button is not a fragment field. Only saveButtonView holds it here, so unbind can
    // clear its listener.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveItemStock'");
    saveButtonView = view;
    view.setOnClickListener(new SaveOpnameClickListener(target));
  }

  @Override
  public void unbind() {
    ItemStockOpnameStockFragment target = this.target;
    // A null target shows that the bindings were already cleared, so repeating unbind throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etAmount = null;
    target.etNote = null;
    target.tvTitle = null;
    target.amountContainer = null;

    // Detaching the listener drops the view's link to the listener, which holds the fragment.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }

  /**
   * Overrides doClick from DebouncingClickListener to forward the click to the fragment's
   * saveItemStock.
   */
  private static final class SaveOpnameClickListener extends DebouncingClickListener {
    private final ItemStockOpnameStockFragment fragment;

    SaveOpnameClickListener(ItemStockOpnameStockFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      fragment.saveItemStock();
    }
  }
}
