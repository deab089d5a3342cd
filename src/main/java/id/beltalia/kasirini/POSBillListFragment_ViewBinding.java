/*
 * Wires POSBillListFragment's bound fields and two click handlers to views in the inflated layout,
 * and undoes both in unbind. The constructor looks up every view as required, so a layout missing
 * one fails at bind time with an exception naming the field. show_type serves as both a field and
 * a click target, while cancel_search is only a click target. The clicked views are kept so unbind
 * can detach their listeners, and unbind throws if it runs a second time.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class POSBillListFragment_ViewBinding implements Unbinder {
  public POSBillListFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View showTypeView;

  public View cancelSearchView;

  public POSBillListFragment_ViewBinding(final POSBillListFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.show_type, "field 'showType' and method 'showType'");
    target.showType = Utils.castView(view, R.id.show_type, "field 'showType'", TextView.class);
    showTypeView = view;
    // A click goes through ShowTypeClickListener to target.showType().
    view.setOnClickListener(new ShowTypeClickListener(target));
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new POSBillCancelSearchClickListener(target));
  }

  @Override
  public final void unbind() {
    POSBillListFragment target = this.target;
    // target is nulled on the first call, so a second unbind is reported instead of silently
    // repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.toolbar = null;
    target.searchView = null;
    target.showType = null;

    showTypeView.setOnClickListener(null);
    showTypeView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
