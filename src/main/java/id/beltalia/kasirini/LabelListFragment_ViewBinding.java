/*
 * Binds the list screen's six view fields and its cancel-search and create-label buttons to
 * LabelListFragment, and releases them all in unbind.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

public class LabelListFragment_ViewBinding implements Unbinder {
  public LabelListFragment target;

  public View cancelSearchView;

  public View createLabelView;

  public LabelListFragment_ViewBinding(final LabelListFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws with a message naming the field if the id is missing, so a
    // layout without any of these views fails during onCreateView.
    target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is found but not cast, because its field is declared as a plain View.
    target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The cancel-search button gets LabelCancelSearchClickListener, and the create button gets
    // CreateLabelClickListener, which calls openCreateCategoryForm.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new LabelCancelSearchClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.create_label_fab, "method 'openCreateCategoryForm'");
    createLabelView = view;
    view.setOnClickListener(new CreateLabelClickListener(target));
  }

  @Override
  public final void unbind() {
    LabelListFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // Detaching the listeners lets both buttons drop their reference to the fragment once its view
    // is destroyed.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    createLabelView.setOnClickListener(null);
    createLabelView = null;
  }
}
