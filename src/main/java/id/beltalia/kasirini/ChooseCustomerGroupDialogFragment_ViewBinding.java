/*
 * Binding that ButterKnife.bind builds for ChooseCustomerGroupDialogFragment. The constructor
 * finds each required view, stores it in the fragment's fields and attaches click listeners, and
 * unbind undoes all of it.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseCustomerGroupDialogFragment_ViewBinding implements Unbinder {
  public ChooseCustomerGroupDialogFragment target;

  /**
   * Views that carry click listeners, kept so that unbind can detach them.
   */
  public View cancelSearchView;

  public View addCustomerGroupView;

  @UiThread
  public ChooseCustomerGroupDialogFragment_ViewBinding(
      final ChooseCustomerGroupDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field or method, if the view is missing
    // or, for typed lookups, of the wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    // Clicks reach cancelSearch and addCustomerGroup through small forwarding listeners.
    view.setOnClickListener(new CancelSearchClickListener(target));
    view = Utils.findRequiredView(source, R.id.add_customer_group, "method 'addCustomerGroup'");
    addCustomerGroupView = view;
    view.setOnClickListener(new AddCustomerGroupClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomerGroupDialogFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.searchView = null;
    target.toolbar = null;
    target.emptyView = null;

    // Removing the listeners drops their references to the fragment.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    addCustomerGroupView.setOnClickListener(null);
    addCustomerGroupView = null;
  }
}
