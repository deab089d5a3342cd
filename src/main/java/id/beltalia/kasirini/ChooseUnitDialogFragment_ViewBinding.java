/*
 * Connects ChooseUnitDialogFragment to its layout. The constructor fills the four view fields and
 * attaches listeners that forward cancel-search and add-unit clicks. unbind nulls those fields and
 * removes both listeners, and it throws if called a second time.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseUnitDialogFragment_ViewBinding implements Unbinder {
  public ChooseUnitDialogFragment target;

  /**
   * Neither clickable view has a fragment field, so these references let unbind detach their
   * listeners.
   */
  public View cancelSearchView;

  public View addUnitView;

  public ChooseUnitDialogFragment_ViewBinding(final ChooseUnitDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(
        Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.searchView = Utils.castView(
        Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = Utils.castView(
        Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    // CancelUnitSearchClickListener and AddUnitClickListener call cancelSearch and addUnit on the
    // fragment.
    view.setOnClickListener(new CancelUnitSearchClickListener(target));
    view = Utils.findRequiredView(source, R.id.add_unit, "method 'addUnit'");
    addUnitView = view;
    view.setOnClickListener(new AddUnitClickListener(target));
  }

  @Override
  public final void unbind() {
    ChooseUnitDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching nulled fields.
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.searchView = null;
    target.toolbar = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    addUnitView.setOnClickListener(null);
    addUnitView = null;
  }
}
