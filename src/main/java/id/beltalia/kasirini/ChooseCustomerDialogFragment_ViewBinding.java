/*
 * Binds a ChooseCustomerDialogFragment to its root view. The constructor assigns five required
 * views to the fragment's fields and attaches debounced click listeners that call addCustomer and
 * cancelSearch, neither of which receives the clicked view. unbind clears the fields, removes both
 * listeners and can run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@UiThread
public class ChooseCustomerDialogFragment_ViewBinding implements Unbinder {
  public ChooseCustomerDialogFragment target;

  /**
   * The two clickable views are kept here, not in the fragment, so that unbind can reach them to
   * remove their listeners.
   */
  public View addCustomerView;

  public View cancelSearchView;

  @UiThread
  public ChooseCustomerDialogFragment_ViewBinding(final ChooseCustomerDialogFragment target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup; each result is copied to its own field before the
    // next lookup overwrites it.
    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.add_customer, "method 'addCustomer'");
    addCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomerDialogFragment target = this.target;
    // target is nulled just after this check, so a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // Removing the listeners drops their references to target, which the anonymous classes
    // captured as a final parameter.
    addCustomerView.setOnClickListener(null);
    addCustomerView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
