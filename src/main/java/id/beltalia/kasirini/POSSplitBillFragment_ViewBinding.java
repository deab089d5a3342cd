/*
 * Connects a POSSplitBillFragment to its inflated layout. The constructor finds the required
 * recycler view, coordinator layout, empty view and toolbar by id, stores them on the fragment,
 * and attaches a POSSplitBillSaveButtonClickListener to the save button. unbind nulls those
 * fields, detaches the save listener, and throws if called a second time.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class POSSplitBillFragment_ViewBinding implements Unbinder {
  public POSSplitBillFragment target;

  public View saveButtonView;

  public POSSplitBillFragment_ViewBinding(final POSSplitBillFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is declared as a plain View, so it is stored without a cast.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveButton'");
    saveButtonView = view;
    view.setOnClickListener(new POSSplitBillSaveButtonClickListener(target));
  }

  @Override
  public final void unbind() {
    POSSplitBillFragment target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.toolbar = null;

    // Detaching the listener drops the save button's hold on the listener built with the fragment.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
