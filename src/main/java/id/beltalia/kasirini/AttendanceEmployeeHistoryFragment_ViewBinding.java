/*
 * Connects the views of the attendance-history layout to the fields of an
 * AttendanceEmployeeHistoryFragment and routes three clicks to it. The date field calls setDate,
 * and the before and after controls call setDateBefore and setDateAfter. The constructor fills the
 * fields from the inflated root, and unbind reverses this by clearing those fields and the three
 * click listeners. unbind runs once; a second call throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class AttendanceEmployeeHistoryFragment_ViewBinding implements Unbinder {
  public AttendanceEmployeeHistoryFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners.
   */
  public View viewDate;

  public View viewDateBefore;

  public View viewDateAfter;

  public AttendanceEmployeeHistoryFragment_ViewBinding(
      final AttendanceEmployeeHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.shimmerViewContainer = ViewFinder.findRequiredView(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noInternetContainer = ViewFinder.findRequiredView(source, R.id.no_internet_container, "field 'noInternetContainer'");
    // The date view is both the etDate field and a click target, so it is looked up once, cast for
    // the field, and kept uncast for the listener.
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setDate();
      }
    });
    // The before and after controls are not stored on the fragment; only their click handlers are
    // bound.
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    viewDateBefore = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setDateBefore();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    viewDateAfter = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setDateAfter();
      }
    });
  }

  @Override
  public final void unbind() {
    AttendanceEmployeeHistoryFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so any later call reaches the exception above.
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.shimmerViewContainer = null;
    target.toolbar = null;
    target.noInternetContainer = null;
    target.etDate = null;

    // Removing the listeners stops clicks from reaching a fragment whose views have been released.
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewDateBefore.setOnClickListener(null);
    viewDateBefore = null;
    viewDateAfter.setOnClickListener(null);
    viewDateAfter = null;
  }
}
