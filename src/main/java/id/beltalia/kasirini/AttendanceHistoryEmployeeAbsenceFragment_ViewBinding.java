/*
 * Fills the absence fragment's six view fields with views found by id under the inflated root, and
 * nulls them again on unbind. ButterKnife.bind finds this class by the fragment's class name plus
 * _ViewBinding, so these assignments must stay in step with that fragment's @BindView fields.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

//Binder for current class
public class AttendanceHistoryEmployeeAbsenceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets this to null to record that the bindings are cleared.
     */
    public AttendanceHistoryEmployeeAbsenceFragment target;

    public AttendanceHistoryEmployeeAbsenceFragment_ViewBinding(AttendanceHistoryEmployeeAbsenceFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        // A typed view is first found by id, then cast to the field's class; the string names the
        // field.
        target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = ViewFinder.castView(view, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Plain View fields take the lookup result directly, with no cast.
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.shimmerViewContainer = ViewFinder.findRequiredView(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'");
        target.noInternetContainer = ViewFinder.findRequiredView(source, R.id.no_internet_container, "field 'noInternetContainer'");
    }

    @Override
    public final void unbind() {
        AttendanceHistoryEmployeeAbsenceFragment target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releasing the view references means the fragment stops holding the destroyed view
        // hierarchy.
        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.shimmerViewContainer = null;
        target.noInternetContainer = null;
    }
}
