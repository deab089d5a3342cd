/*
 * Connects the employee attendance fragment's view fields to its inflated layout. The constructor
 * looks up each id in the source view through ViewFinder and casts the first three to their widget
 * classes. unbind clears all six again. The fragment's null checks on swipeContainer depend on
 * that clearing.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class AttendanceHistoryEmployeeAttendanceFragment_ViewBinding implements Unbinder {
  public AttendanceHistoryEmployeeAttendanceFragment target;

  public AttendanceHistoryEmployeeAttendanceFragment_ViewBinding(AttendanceHistoryEmployeeAttendanceFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.asType(ViewFinder.findView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.asType(ViewFinder.findView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.asType(ViewFinder.findView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // These three are used only as plain Views, so no cast is applied.
    target.emptyView = ViewFinder.findView(source, R.id.empty_view, "field 'emptyView'");
    target.shimmerViewContainer = ViewFinder.findView(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'");
    target.noInternetContainer = ViewFinder.findView(source, R.id.no_internet_container, "field 'noInternetContainer'");
  }

  @Override
  public final void unbind() {
    AttendanceHistoryEmployeeAttendanceFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind hits the check above and throws instead of clearing twice.
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.shimmerViewContainer = null;
    target.noInternetContainer = null;
  }
}
