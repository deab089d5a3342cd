/*
 * Binds the receipt-print list fragment's views and its create button, following ButterKnife's
 * binding pattern. The constructor looks up each required id and casts it, so a layout missing one
 * fails immediately, and it attaches a debounced listener to the create button. unbind may run
 * only once; it nulls the fragment's view fields, which loadItems relies on through its emptyView
 * check, and it detaches that listener.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingReceiptPrintListFragment_ViewBinding implements Unbinder {
  public SettingReceiptPrintListFragment target;

  /**
   * Create button, kept so unbind can remove its listener; the local of the same name in the
   * constructor shadows it.
   */
  public View view;

  public SettingReceiptPrintListFragment_ViewBinding(
      final SettingReceiptPrintListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.create_print_fab, "method 'openCreatePrintForm'");
    this.view = view;
    view.setOnClickListener(new OpenCreatePrintFormListener(target));
  }

  @Override
  public final void unbind() {
    SettingReceiptPrintListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.tvTitle = null;
    target.toolbar = null;

    view.setOnClickListener(null);
    view = null;
  }
}
