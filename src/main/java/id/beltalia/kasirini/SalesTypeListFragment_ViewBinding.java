/*
 * Finds five views in the inflated layout by id and stores them on the fragment's fields, casting
 * each one to the field's type. It then attaches debounced click listeners that call the
 * fragment's cancelSearch and openCreateCategoryForm. The two clickable views are kept in fields
 * of this binding so that unbind can reach them later. The constructor has to run on a fully
 * inflated source view before the fragment reads any of these fields.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the views of a SalesTypeListFragment and wires its two click handlers. unbind() undoes all of
 * it and may run only once.
 */
public class SalesTypeListFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, and null marks a cleared binding; the guard in unbind depends on that.
   */
  public SalesTypeListFragment target;

  public View cancelSearchView;

  public View createSalesTypeFab;

  public SalesTypeListFragment_ViewBinding(final SalesTypeListFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only describes which field or method the view is meant for.
    view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = ViewFinder.castView(view, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The field is a plain View, so it is assigned without a cast.
    target.emptyView = view;
    view = ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = ViewFinder.castView(view, R.id.search_view, "field 'searchView'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    // Kept so unbind can remove the listener from this exact view.
    cancelSearchView = view;
    // The anonymous listener captures target, so unbind() must detach it before the fragment can be
    // released.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelSearch();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.create_sales_type_fab, "method 'openCreateCategoryForm'");
    createSalesTypeFab = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openCreateCategoryForm();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fragment's fields means a second call is stopped by
    // the check above.
    SalesTypeListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    // These views are set only by the constructor, so this relies on the constructor having
    // completed.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    createSalesTypeFab.setOnClickListener(null);
    createSalesTypeFab = null;
  }
}
