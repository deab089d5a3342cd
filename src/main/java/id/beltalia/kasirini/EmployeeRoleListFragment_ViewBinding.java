/*
 * Connects an EmployeeRoleListFragment to its layout: the constructor stores five required views
 * on the fragment, casting all but emptyView to their field types, and installs click listeners on
 * the cancel-search view and the create-role button. unbind clears those five fields and detaches
 * both listeners. Because the first call nulls target, a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class EmployeeRoleListFragment_ViewBinding implements Unbinder {
  public EmployeeRoleListFragment target;

  /**
   * Click-only views have no fragment field, so this binding keeps them to detach their listeners
   * in unbind.
   */
  public View cancelSearchView;

  public View createRoleButton;

  public EmployeeRoleListFragment_ViewBinding(EmployeeRoleListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is a plain View field, so it is stored without a cast.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new EmployeeRoleCancelSearchClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.create_role_fab, "method 'openCreateCategoryForm'");
    createRoleButton = view;
    // OpenCreateRoleClickListener routes taps to openCreateCategoryForm on the fragment.
    view.setOnClickListener(new OpenCreateRoleClickListener(target));
  }

  @Override
  public void unbind() {
    EmployeeRoleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    createRoleButton.setOnClickListener(null);
    createRoleButton = null;
  }
}
