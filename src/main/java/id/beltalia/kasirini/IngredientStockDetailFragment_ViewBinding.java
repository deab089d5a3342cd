/*
 * Binds IngredientStockDetailFragment's toolbar, text views and coordinator layout to its fields.
 * It also attaches a debouncing click listener to each of eight action views, and each listener
 * calls one fragment method, such as openEdit or openWastedHistory. The constructor does every
 * lookup against the given root view. Each action view is kept in its own field so unbind can
 * remove its listener. unbind nulls the fragment's view fields and then these fields, and it works
 * only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class IngredientStockDetailFragment_ViewBinding implements Unbinder {
  public IngredientStockDetailFragment target;

  /**
   * Each of the eight view fields below is set in the constructor and read again only by unbind.
   */
  public View viewEdit;

  public View viewPurchaseStock;

  public View viewOpnameStock;

  public View viewWastedStock;

  public View viewUsageHistory;

  public View viewPurchaseHistory;

  public View viewOpnameHistory;

  public View viewWastedHistory;

  public IngredientStockDetailFragment_ViewBinding(final IngredientStockDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each action view, which is looked up, stored in its own field and then given its
    // listener.
    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUnit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'"), R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvAvailableStock = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_available_stock, "field 'tvAvailableStock'"), R.id.tv_available_stock, "field 'tvAvailableStock'", TextView.class);
    target.tvDailyUsedStock = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_daily_used_stock, "field 'tvDailyUsedStock'"), R.id.tv_daily_used_stock, "field 'tvDailyUsedStock'", TextView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.edit, "method 'openEdit'");
    viewEdit = view;
    view.setOnClickListener(new EditClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.purchase_stock, "method 'openPurchase'");
    viewPurchaseStock = view;
    view.setOnClickListener(new PurchaseClickListener(target));
    // The description names openOpanme, which matches the fragment method that OpnameClickListener
    // calls.
    view = ViewFinder.findRequiredView(source, R.id.opname_stock, "method 'openOpanme'");
    viewOpnameStock = view;
    view.setOnClickListener(new OpnameClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.wasted_stock, "method 'openWasted'");
    viewWastedStock = view;
    view.setOnClickListener(new WastedClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.usage_history, "method 'openUsage'");
    viewUsageHistory = view;
    view.setOnClickListener(new UsageClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.purchase_history, "method 'openPurchaseHistory'");
    viewPurchaseHistory = view;
    view.setOnClickListener(new PurchaseHistoryClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.opname_history, "method 'openOpnameHistory'");
    viewOpnameHistory = view;
    view.setOnClickListener(new OpnameHistoryClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.wasted_history, "method 'openWastedHistory'");
    viewWastedHistory = view;
    view.setOnClickListener(new WastedHistoryClickListener(target));
  }

  @Override
  public void unbind() {
    IngredientStockDetailFragment target = this.target;
    // target is cleared before any view work, so a second call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment view fields go null first, so any later access to them after unbind sees null.
    target.toolbar = null;
    target.tvName = null;
    target.tvUnit = null;
    target.tvAvailableStock = null;
    target.tvDailyUsedStock = null;
    target.coordinatorLayout = null;

    // Removing each click listener drops the view's reference, through the listener, to the
    // fragment.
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
    viewWastedHistory = null;
  }
}
