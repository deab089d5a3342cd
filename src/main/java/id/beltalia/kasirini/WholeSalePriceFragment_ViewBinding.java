/*
 * Binds WholeSalePriceFragment's views from an inflated layout. The toolbar, recycler view and
 * coordinator layout are found and cast by id, and the add-item and save buttons get click
 * listeners built from the target. unbind reverses this once, nulling the fields and removing both
 * listeners; a second call throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WholeSalePriceFragment_ViewBinding implements Unbinder {
  public WholeSalePriceFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  public View addItemView;

  public View saveButtonView;

  public WholeSalePriceFragment_ViewBinding(final WholeSalePriceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the quoted field in
    // its message.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.add_item, "method 'addItem'");
    addItemView = view;
    view.setOnClickListener(new WholeSalePriceAddItemClickListener(target));
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveProduct'");
    saveButtonView = view;
    view.setOnClickListener(new WholeSalePriceSaveProductClickListener(target));
  }

  @Override
  public final void unbind() {
    WholeSalePriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // target is cleared first, so the null check above makes unbind one-shot.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
    addItemView.setOnClickListener(null);
    addItemView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
