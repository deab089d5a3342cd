/*
 * Binds a StockMutationFragment to its inflated layout. The constructor looks up the toolbar and
 * four views, stores the toolbar in the fragment, and keeps the four views here. Each of those
 * views gets a debouncing listener that calls one opener method on the fragment. unbind later
 * reverses all of this and may run only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class StockMutationFragment_ViewBinding implements Unbinder {

  public StockMutationFragment target;

  /**
   * Kept here so unbind can remove the click listeners; each holds the view found for one opener
   * method.
   */
  public View purchaseStockView, opnameStockView, stockRevisionView, stockWastedView;

  public StockMutationFragment_ViewBinding(final StockMutationFragment target, View source) {
    this.target = target;

    target.toolbar =
        ViewFinder.castView(
            ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
            R.id.toolbar,
            "field 'toolbar'",
            Toolbar.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.purchase_stock, "method 'openPurchaseStock'");
    purchaseStockView = view;
    view.setOnClickListener(new PurchaseStockClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.opname_stock, "method 'openOpnameStock'");
    opnameStockView = view;
    view.setOnClickListener(new OpnameStockClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.stock_revision, "method 'openStockRevision'");
    stockRevisionView = view;
    view.setOnClickListener(new StockRevisionClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.stock_wasted, "method 'openStockWasted'");
    stockWastedView = view;
    view.setOnClickListener(new StockWastedClickListener(target));
  }

  @Override
  public final void unbind() {
    StockMutationFragment target = this.target;
    // Setting target to null first makes a second unbind throw here instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing the listeners drops their references to the fragment, so these views no longer call
    // into it.
    purchaseStockView.setOnClickListener(null);
    purchaseStockView = null;
    opnameStockView.setOnClickListener(null);
    opnameStockView = null;
    stockRevisionView.setOnClickListener(null);
    stockRevisionView = null;
    stockWastedView.setOnClickListener(null);
    stockWastedView = null;
  }
}
