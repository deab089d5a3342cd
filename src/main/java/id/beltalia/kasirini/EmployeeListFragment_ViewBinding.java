/*
 * Binds EmployeeListFragment's views from the inflated root and hooks the cancel-search and
 * create-employee buttons to its methods, matching the fragment's @BindView and @OnClick fields.
 * Each lookup is given the view id and a label naming the field or method it serves. unbind undoes
 * every assignment and listener.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class EmployeeListFragment_ViewBinding implements Unbinder {
  public EmployeeListFragment target;

  /**
   * Both click views are kept here so unbind can detach their listeners.
   */
  public View cancelSearchView;

  public View createEmployeeFabView;

  public EmployeeListFragment_ViewBinding(final EmployeeListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is declared as a plain View, so it needs no cast.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new EmployeeCancelSearchClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.create_employee_fab, "method 'openCreateEmployeeForm'");
    createEmployeeFabView = view;
    view.setOnClickListener(new OpenCreateFormClickListener(target));
  }

  @Override
  public void unbind() {
    EmployeeListFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException; target is cleared first, so this
    // binding holds no reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    // Removing the listeners stops these views from keeping the fragment reachable after unbind.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    createEmployeeFabView.setOnClickListener(null);
    createEmployeeFabView = null;
  }
}
