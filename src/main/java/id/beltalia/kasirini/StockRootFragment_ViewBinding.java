/*
 * Binds a StockRootFragment to its layout: the toolbar goes into the fragment's field, and the
 * supplier and unit views get debouncing listeners that call openSupplier and openUnit.
 * ButterKnife.bind in the fragment returns this object, and its unbind is what onDestroyView
 * calls.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class StockRootFragment_ViewBinding implements Unbinder {

  public StockRootFragment target;

  public View supplierView, unitView;

  public StockRootFragment_ViewBinding(final StockRootFragment target, View source) {
    this.target = target;

    target.toolbar =
        ViewFinder.castView(
            ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
            R.id.toolbar,
            "field 'toolbar'",
            Toolbar.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.supplier, "method 'openSupplier'");
    supplierView = view;
    view.setOnClickListener(new SupplierClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.unit, "method 'openUnit'");
    unitView = view;
    view.setOnClickListener(new UnitClickListener(target));
  }

  @Override
  public final void unbind() {
    StockRootFragment target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    supplierView.setOnClickListener(null);
    supplierView = null;
    unitView.setOnClickListener(null);
    unitView = null;
  }
}
