/*
 * Performs the view binding for UnitListFragment. The constructor looks up six required views and
 * writes them into the fragment's fields, then attaches the cancel-search and create-unit click
 * listeners, keeping those two views so unbind() can detach them. unbind() may run once; it clears
 * the fragment's fields and both listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

/**
 * Fills the UnitListFragment view fields and attaches the two click handlers. unbind() reverses all of
 * this.
 */
public class UnitListFragment_ViewBinding implements Unbinder {
  public UnitListFragment target;

  public View cancelSearchButton;

  public View createUnitFab;

  public UnitListFragment_ViewBinding(UnitListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type, so a layout mismatch fails at bind time rather than on first use.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is held as a plain View, so no cast is needed.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);

    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    this.cancelSearchButton = view;
    view.setOnClickListener(new UnitCancelSearchClickListener(target));

    view = Utils.findRequiredView(source, R.id.create_unit_fab, "method 'openCreateUnitForm'");
    this.createUnitFab = view;
    view.setOnClickListener(new CreateUnitClickListener(target));
  }

  @Override
  public final void unbind() {
    UnitListFragment target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulled first; a repeat call then fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // Removing the listeners drops their references to the fragment, so the buttons can no longer
    // reach it once its view is destroyed.
    this.cancelSearchButton.setOnClickListener(null);
    this.cancelSearchButton = null;

    this.createUnitFab.setOnClickListener(null);
    this.createUnitFab = null;
  }
}
