/*
 * Finds the seven views of the schedule list layout and stores them in
 * AttendanceScheduleFragment's fields. unbind() sets all seven back to null and detaches the
 * binding from the fragment.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

/**
 * Binds the schedule list's views to the fragment. There are no click handlers, so unbind() only nulls
 * fields.
 */
public class AttendanceScheduleFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only from construction until unbind().
     */
    public AttendanceScheduleFragment target;

    /**
     * findRequiredView throws if an id is missing in source, and castView throws if a view has the
     * wrong type. The quoted text only names the field in that error.
     */
    public AttendanceScheduleFragment_ViewBinding(final AttendanceScheduleFragment target, View source) {
        this.target = target;

        target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // These three fields are typed View in the fragment, so they are stored without a cast.
        target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.noInternetContainer = butterknife.internal.Utils.findRequiredView(source, R.id.no_internet_container, "field 'noInternetContainer'");
        target.shimmerViewContainer = butterknife.internal.Utils.findRequiredView(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'");
        target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public final void unbind() {
        AttendanceScheduleFragment target = this.target;
        // The binding is single-use: a second unbind() call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // loadSchedules() checks swipeContainer for null, and that check sees the value set here.
        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.noInternetContainer = null;
        target.shimmerViewContainer = null;
        target.toolbar = null;
    }
}
