/*
 * Binds OptionListFragment's views for ButterKnife. The constructor finds each required view in
 * the inflated layout, casts it into the fragment's fields, and attaches debouncing click
 * listeners to the cancel-search and create-option views. Those two views are kept here so unbind
 * can remove their listeners. unbind clears every field the constructor set and throws if called a
 * second time; the fragment calls it from onDestroyView.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

public class OptionListFragment_ViewBinding implements Unbinder {
  public OptionListFragment target;

  public View cancelSearchView;

  public View createOptionButton;

  public OptionListFragment_ViewBinding(final OptionListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent and each cast throws on a wrong view type, so a
    // layout change fails when the view is created rather than as a later null.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = butterknife.internal.Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = butterknife.internal.Utils.castView(view, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = butterknife.internal.Utils.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The empty view is used as a plain View, so it needs no cast.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = butterknife.internal.Utils.castView(view, R.id.search_view, "field 'searchView'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = butterknife.internal.Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new OptionCancelSearchClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.create_option_fab, "method 'openCreateCategoryForm'");
    createOptionButton = view;
    // CreateOptionClickListener calls openCreateCategoryForm, which forwards to the host
    // activity's callbacks.
    view.setOnClickListener(new CreateOptionClickListener(target));
  }

  @Override
  public void unbind() {
    OptionListFragment target = this.target;
    // target is nulled before clearing, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    createOptionButton.setOnClickListener(null);
    createOptionButton = null;
  }
}
