/*
 * Binds the stock detail fragment's six display views into its fields and attaches one click
 * listener to each of its eight action views. Each listener is built with the fragment, and the
 * views are kept in this object's fields. Unbind clears the fragment's fields, detaches every
 * listener and drops the view references. After that, target is null and any further unbind
 * throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ItemStockDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Clearing it in unbind marks the binding as used up.
   */
  public ItemStockDetailFragment target;

  /**
   * This field and the seven that follow hold the clickable views, so that unbind can remove their
   * listeners. The fragment itself never stores them.
   */
  public View viewEdit;

  public View viewPurchaseStock;

  public View viewOpnameStock;

  public View viewWastedStock;

  public View viewUsageHistory;

  public View viewPurchaseHistory;

  public View viewOpnameHistory;

  public View viewWastedHistory;

  public ItemStockDetailFragment_ViewBinding(final ItemStockDetailFragment target, View source) {
    this.target = target;

    // Each field lookup passes the resource id, a label naming the field, and the class to cast
    // to, here Toolbar.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUnit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'"), R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvAvailableStock = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_available_stock, "field 'tvAvailableStock'"), R.id.tv_available_stock, "field 'tvAvailableStock'", TextView.class);
    target.tvDailyUsedStock = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_daily_used_stock, "field 'tvDailyUsedStock'"), R.id.tv_daily_used_stock, "field 'tvDailyUsedStock'", TextView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The label names the fragment method this click corresponds to, openEdit, which is also
    // annotated with @OnClick(R.id.edit).
    viewEdit = ViewFinder.findRequiredView(source, R.id.edit, "method 'openEdit'");
    viewEdit.setOnClickListener(new ItemStockDetailEditClickListener(target));
    viewPurchaseStock = ViewFinder.findRequiredView(source, R.id.purchase_stock, "method 'openPurchase'");
    viewPurchaseStock.setOnClickListener(new ItemStockDetailPurchaseClickListener(target));
    // The label spells the method as openOpanme, matching the fragment method's name exactly.
    viewOpnameStock = ViewFinder.findRequiredView(source, R.id.opname_stock, "method 'openOpanme'");
    viewOpnameStock.setOnClickListener(new ItemStockDetailOpnameClickListener(target));
    viewWastedStock = ViewFinder.findRequiredView(source, R.id.wasted_stock, "method 'openWasted'");
    viewWastedStock.setOnClickListener(new ItemStockDetailWastedClickListener(target));
    viewUsageHistory = ViewFinder.findRequiredView(source, R.id.usage_history, "method 'openUsage'");
    viewUsageHistory.setOnClickListener(new ItemStockDetailUsageClickListener(target));
    viewPurchaseHistory = ViewFinder.findRequiredView(source, R.id.purchase_history, "method 'openPurchaseHistory'");
    viewPurchaseHistory.setOnClickListener(new ItemStockDetailPurchaseHistoryClickListener(target));
    viewOpnameHistory = ViewFinder.findRequiredView(source, R.id.opname_history, "method 'openOpnameHistory'");
    viewOpnameHistory.setOnClickListener(new ItemStockDetailOpnameHistoryClickListener(target));
    // Last of the eight action views. Each one gets its own listener class, built with the same
    // target.
    viewWastedHistory = ViewFinder.findRequiredView(source, R.id.wasted_history, "method 'openWastedHistory'");
    viewWastedHistory.setOnClickListener(new ItemStockDetailWastedHistoryClickListener(target));
  }

  @Override
  public void unbind() {
    ItemStockDetailFragment target = this.target;
    // Fails on a repeated unbind instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the views from the fragment once its view is torn down.
    target.toolbar = null;
    target.tvName = null;
    target.tvUnit = null;
    target.tvAvailableStock = null;
    target.tvDailyUsedStock = null;
    target.coordinatorLayout = null;

    // Each listener is detached before its view reference is dropped, because the listeners hold
    // the fragment.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewPurchaseStock.setOnClickListener(null);
    viewPurchaseStock = null;
    viewOpnameStock.setOnClickListener(null);
    viewOpnameStock = null;
    viewWastedStock.setOnClickListener(null);
    viewWastedStock = null;
    viewUsageHistory.setOnClickListener(null);
    viewUsageHistory = null;
    viewPurchaseHistory.setOnClickListener(null);
    viewPurchaseHistory = null;
    viewOpnameHistory.setOnClickListener(null);
    viewOpnameHistory = null;
    viewWastedHistory.setOnClickListener(null);
    // After this point, the binding holds no references to views or to the fragment.
    viewWastedHistory = null;
  }
}
