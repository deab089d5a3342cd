/*
 * Binds a ChooseAttendanceEmployeeScheduleFragment to its root view. The constructor looks up five
 * required views by id, casting where the field type needs it, and assigns them to the fragment.
 * There are no click bindings, so unbind only has to null those fields.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@UiThread
public class ChooseAttendanceEmployeeScheduleFragment_ViewBinding implements Unbinder {
  public ChooseAttendanceEmployeeScheduleFragment target;

  @UiThread
  public ChooseAttendanceEmployeeScheduleFragment_ViewBinding(
      ChooseAttendanceEmployeeScheduleFragment target, View source) {
    this.target = target;

    // castView checks the found view against the field's class, so a layout whose id points at a
    // different widget type fails here and names the field.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAttendanceEmployeeScheduleFragment target = this.target;
    // The binder works only once: target is nulled below, so a repeated unbind throws instead of
    // clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.toolbar = null;
  }
}
