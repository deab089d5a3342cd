/*
 * Binds the reward list fragment's views and button clicks to a given root view and undoes that on
 * unbind. The constructor looks up each required view by ID, checks its type and stores it on the
 * fragment, then attaches listener objects that call cancelSearch and openCreateCategoryForm.
 * unbind clears those fields and listeners and can run once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PointRewardListFragment_ViewBinding implements Unbinder {
  public PointRewardListFragment target;

  public View cancelSearchButton;

  public View createButton;

  public PointRewardListFragment_ViewBinding(final PointRewardListFragment target, View source) {
    this.target = target;

    // findRequiredView throws if an ID is absent from the layout and castView throws if the view
    // is not of the expected class, so a layout mismatch fails at bind time rather than on first
    // use.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The button views are kept here so unbind can detach their listeners.
    cancelSearchButton = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchButton.setOnClickListener(new PointRewardCancelSearchClickListener(target));
    createButton = Utils.findRequiredView(source, R.id.create_point_reward_fab, "method 'openCreateCategoryForm'");
    createButton.setOnClickListener(new OpenCreateCategoryClickListener(target));
  }

  @Override
  public void unbind() {
    PointRewardListFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.swipeContainer = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // Removing the listeners drops the buttons' references to the fragment.
    cancelSearchButton.setOnClickListener(null);
    cancelSearchButton = null;
    createButton.setOnClickListener(null);
    createButton = null;
  }
}
