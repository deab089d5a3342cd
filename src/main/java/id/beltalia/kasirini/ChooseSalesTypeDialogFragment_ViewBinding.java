/*
 * Connects the sales type picker's layout to its view fields and its cancel_search click when
 * constructed, and undoes both in unbind. The constructor finds each view by id in the inflated
 * source view and casts it where the field has a narrower type. Each lookup passes a label naming
 * the field or method that the view serves. unbind nulls target before anything else, so a second
 * call throws instead of clearing twice.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the sales type picker's views and its cancel-search click.
 */
public class ChooseSalesTypeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there depends on it.
   */
  public ChooseSalesTypeDialogFragment target;

  /**
   * Kept so unbind can remove its click listener.
   */
  public View cancelSearchView;

  public ChooseSalesTypeDialogFragment_ViewBinding(final ChooseSalesTypeDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // emptyView is a plain View field, so no cast is needed.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    cancelSearchView = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    // target is a final parameter, so the anonymous listener can call cancelSearch on it.
    cancelSearchView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.cancelSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseSalesTypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the fragment from holding views of a layout that has been
    // destroyed.
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.searchView = null;
    target.toolbar = null;
    target.emptyView = null;

    // Removing the listener stops a late click from calling cancelSearch after searchView has been
    // nulled, where setText would throw.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
