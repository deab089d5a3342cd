/*
 * Binds the list-screen views of a POSProductFragment and sends clicks on its back and
 * cancel-search buttons to the fragment's methods. The constructor assigns each field from source
 * by id, and unbind nulls those fields and detaches both listeners. unbind may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class POSProductFragment_ViewBinding implements Unbinder {
  public POSProductFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners. cancel_search has no
   * fragment field, so this is its only reference.
   */
  public View backButtonView;

  public View cancelSearchView;

  public POSProductFragment_ViewBinding(final POSProductFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The back button is both stored on the fragment and wired to its backButton method, which is
    // why the description names both.
    view = ViewFinder.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'backButton'");
    target.backButton = view;
    backButtonView = view;
    // The listener captures the final target parameter, so it keeps calling the fragment until
    // unbind removes it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.backButton();
      }
    });
    target.searchProduct = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_product, "field 'searchProduct'"), R.id.search_product, "field 'searchProduct'", EditText.class);
    target.searchBoxContainer = ViewFinder.findRequiredView(source, R.id.search_box_container, "field 'searchBoxContainer'");
    // The cancel-search view is bound only to a method, so it is stored here and not on the
    // fragment.
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelSearch();
      }
    });
  }

  @Override
  public void unbind() {
    POSProductFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.backButton = null;
    target.searchProduct = null;
    target.searchBoxContainer = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
