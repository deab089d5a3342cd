/*
 * Connects the category fragment's layout views to the fragment's fields and later releases them.
 * The constructor looks up each view by id in `source` and casts it to the field's type.
 * ButterKnife's `findRequiredView` throws if an id is absent, so binding fails at once rather than
 * leaving a null field. The cancel-search view gets a click listener built around the fragment.
 * `unbind` works only once and throws on a second call.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class POSProductCategoryFragment_ViewBinding implements Unbinder {
  public POSProductCategoryFragment target;

  /**
   * Kept only so that `unbind` can detach the click listener that was attached in the constructor.
   */
  public View cancelSearchButton;

  public POSProductCategoryFragment_ViewBinding(POSProductCategoryFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchCategory = Utils.castView(Utils.findRequiredView(source, R.id.search_category, "field 'searchCategory'"), R.id.search_category, "field 'searchCategory'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchButton = view;
    view.setOnClickListener(new POSProductCategoryCancelSearchClickListener(target));
  }

  @Override
  public void unbind() {
    POSProductCategoryFragment target = this.target;
    // `target` is cleared by the first `unbind`, so a repeated call fails loudly instead of
    // clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchCategory = null;

    // Detaches the listener that was built around the fragment before the view reference is
    // dropped.
    cancelSearchButton.setOnClickListener(null);
    cancelSearchButton = null;
  }
}
