/*
 * Fills the schedule fragment's seven view fields with views found by id under the inflated root,
 * and clears them again on unbind. ButterKnife.bind locates this class by the fragment's class
 * name plus _ViewBinding and calls its constructor. The fields set here must therefore stay in
 * step with the @BindView fields of that fragment.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

//Binder for current class
public class AttendanceEmployeeScheduleFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are written here; unbind sets it to null to mark the bindings as
     * cleared.
     */
    public AttendanceEmployeeScheduleFragment target;

    public AttendanceEmployeeScheduleFragment_ViewBinding(AttendanceEmployeeScheduleFragment target, View source) {
        this.target = target;

        View view;
        // Views that need a specific type are looked up first and then cast to the field's class;
        // the string names the target field.
        view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = ViewFinder.castView(view, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Fields declared as plain View take the lookup result with no cast.
        target.shimmerViewContainer = ViewFinder.findRequiredView(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'");
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.noInternetContainer = ViewFinder.findRequiredView(source, R.id.no_internet_container, "field 'noInternetContainer'");
        view = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = ViewFinder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public final void unbind() {
        AttendanceEmployeeScheduleFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references means the fragment no longer holds the destroyed view
        // hierarchy.
        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.shimmerViewContainer = null;
        target.emptyView = null;
        target.noInternetContainer = null;
        target.toolbar = null;
    }
}
