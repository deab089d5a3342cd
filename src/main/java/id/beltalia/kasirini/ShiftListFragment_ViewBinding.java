/*
 * Connects the views of an inflated ShiftListFragment layout to the fragment's fields, wires three
 * click listeners, and undoes all of it in unbind. The constructor looks up each id in source with
 * ViewFinder.requireView and, where the field has a specific type, casts the view with castView.
 * For shift detail, shift start and show type it also keeps the raw view, so unbind can remove
 * that view's listener after the fragment fields are nulled. Each binding may be unbound once; a
 * second call throws because target has already been cleared.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ShiftListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as the
   * already-cleared marker.
   */
  public ShiftListFragment target;

  /**
   * Views that received click listeners, kept so unbind can detach those listeners after the
   * fragment's own fields are gone.
   */
  public View shiftDetailView;

  public View shiftStartView;

  public View showTypeView;

  public ShiftListFragment_ViewBinding(final ShiftListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.requireView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.requireView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.requireView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The field is a plain View, so no cast step is applied.
    target.emptyView = ViewFinder.requireView(source, R.id.empty_view, "field 'emptyView'");
    // This view backs both a field and a click method, so the description passed names both.
    view = ViewFinder.requireView(source, R.id.shift_detail, "field 'shiftDetail' and method 'openShiftDetail'");
    target.shiftDetail = ViewFinder.castView(view, R.id.shift_detail, "field 'shiftDetail'", Button.class);
    shiftDetailView = view;
    // The listener holds the fragment, so the fragment stays reachable from this view until unbind
    // clears the listener.
    view.setOnClickListener(new ShiftDetailClickListener(target));
    view = ViewFinder.requireView(source, R.id.shift_start, "field 'shiftStart' and method 'openShiftStartForm'");
    target.shiftStart = ViewFinder.castView(view, R.id.shift_start, "field 'shiftStart'", Button.class);
    shiftStartView = view;
    view.setOnClickListener(new ShiftStartClickListener(target));
    target.tvEmployeeName = ViewFinder.castView(ViewFinder.requireView(source, R.id.employee_name, "field 'tvEmployeeName'"), R.id.employee_name, "field 'tvEmployeeName'", TextView.class);
    target.tvShiftStartAt = ViewFinder.castView(ViewFinder.requireView(source, R.id.shift_start_at, "field 'tvShiftStartAt'"), R.id.shift_start_at, "field 'tvShiftStartAt'", TextView.class);
    view = ViewFinder.requireView(source, R.id.show_type, "field 'showType' and method 'changeShowType'");
    target.showType = ViewFinder.castView(view, R.id.show_type, "field 'showType'", TextView.class);
    showTypeView = view;
    view.setOnClickListener(new ShiftShowTypeClickListener(target));
    target.toolbar = ViewFinder.castView(ViewFinder.requireView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    ShiftListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any repeat call reaches the exception above.
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.shiftDetail = null;
    target.shiftStart = null;
    target.tvEmployeeName = null;
    target.tvShiftStartAt = null;
    target.showType = null;
    target.toolbar = null;

    // Each listener references the old target; removing them drops that link from the views.
    shiftDetailView.setOnClickListener(null);
    shiftDetailView = null;
    shiftStartView.setOnClickListener(null);
    shiftStartView = null;
    showTypeView.setOnClickListener(null);
    showTypeView = null;
  }
}
