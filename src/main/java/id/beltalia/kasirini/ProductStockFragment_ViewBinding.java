/*
 * Binds a ProductStockFragment to its inflated view. The constructor assigns the five required
 * view fields, casting the typed ones via ViewFinder.castView. It then wires the three info
 * buttons, the add button and the save button to listener objects that call the matching fragment
 * methods. unbind clears those fields and listeners and detaches the binding; a second call throws
 * IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ProductStockFragment_ViewBinding implements Unbinder {

  public ProductStockFragment target;

  /**
   * These five views are kept only so unbind can remove the listeners the constructor installed.
   */
  public View type1InfoView;

  public View type2InfoView;

  public View type3InfoView;

  public View addItemView;

  public View saveView;

  public ProductStockFragment_ViewBinding(final ProductStockFragment target, View source) {
    this.target = target;
    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rgStockMethod = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rg_stock_method, "field 'rgStockMethod'"), R.id.rg_stock_method, "field 'rgStockMethod'", RadioGroup.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // compositionContainer stays a plain View, so no cast is needed.
    target.compositionContainer = ViewFinder.findRequiredView(source, R.id.composition_container, "field 'compositionContainer'");

    // Each button gets its own listener instance holding the fragment; for example, save_button
    // reaches target.save() through SaveListener.
    this.type1InfoView = ViewFinder.findRequiredView(source, R.id.type1_info, "method 'type1Info'");
    type1InfoView.setOnClickListener(new Type1InfoListener(target));
    view = ViewFinder.findRequiredView(source, R.id.type2_info, "method 'type2Info'");
    type2InfoView = view;
    view.setOnClickListener(new Type2InfoListener(target));
    view = ViewFinder.findRequiredView(source, R.id.type3_info, "method 'type3Info'");
    type3InfoView = view;
    view.setOnClickListener(new Type3InfoListener(target));
    view = ViewFinder.findRequiredView(source, R.id.add_item, "method 'addComposition'");
    addItemView = view;
    view.setOnClickListener(new AddCompositionListener(target));
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'save'");
    saveView = view;
    view.setOnClickListener(new SaveListener(target));
  }

  @Override
  public void unbind() {
    ProductStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at once instead of clearing the fields
    // twice.
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.rgStockMethod = null;
    target.recyclerView = null;
    target.compositionContainer = null;
    // Removing the listeners means these views no longer hold objects that reference the fragment.
    type1InfoView.setOnClickListener(null);
    type1InfoView = null;
    type2InfoView.setOnClickListener(null);
    type2InfoView = null;
    type3InfoView.setOnClickListener(null);
    type3InfoView = null;
    addItemView.setOnClickListener(null);
    addItemView = null;
    saveView.setOnClickListener(null);
    saveView = null;

  }

}
