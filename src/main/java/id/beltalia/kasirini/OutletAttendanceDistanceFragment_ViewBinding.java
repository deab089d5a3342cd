/*
 * Wires OutletAttendanceDistanceFragment's views and listeners from an inflated layout, and undoes
 * all of it in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. It attaches listeners that call back into the fragment, and keeps the two views
 * that carry listeners so unbind can detach them. unbind may run only once: a second call throws
 * because target was cleared by the first.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OutletAttendanceDistanceFragment_ViewBinding implements Unbinder {
    public OutletAttendanceDistanceFragment target;

    public View attendanceLocationView;

    public View saveDistanceView;

    public OutletAttendanceDistanceFragment_ViewBinding(final OutletAttendanceDistanceFragment target, View source) {
        this.target = target;

        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.distanceContainer = Utils.findRequiredView(source, R.id.distance_container, "field 'distanceContainer'");
        // One lookup serves both the checkbox field and its listener, so the description string
        // names both uses when the view is missing.
        attendanceLocationView = Utils.findRequiredView(source, R.id.attendance_in_location, "field 'cbAttendanceLocation' and method 'attendanceLocationCheckedChange'");
        target.cbAttendanceLocation = Utils.castView(attendanceLocationView, R.id.attendance_in_location, "field 'cbAttendanceLocation'", CheckBox.class);
        ((CompoundButton) attendanceLocationView).setOnCheckedChangeListener(
                new AttendanceLocationListener(target));
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.etRadius = Utils.castView(Utils.findRequiredView(source, R.id.et_radius, "field 'etRadius'"), R.id.et_radius, "field 'etRadius'", EditText.class);
        // The save button is not stored on the fragment; only this binding holds it, so that
        // unbind can clear its click listener.
        saveDistanceView = Utils.findRequiredView(source, R.id.save_distance, "method 'saveDistance'");
        saveDistanceView.setOnClickListener(new SaveDistanceClickListener(target));
    }

    @Override
    public void unbind() {
        OutletAttendanceDistanceFragment target = this.target;
        // Fragment fields are nulled before the listeners are detached; after this the fragment
        // must not touch any of these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress = null;
        target.toolbar = null;
        target.distanceContainer = null;
        target.cbAttendanceLocation = null;
        target.coordinatorLayout = null;
        target.etRadius = null;

        ((CompoundButton) attendanceLocationView).setOnCheckedChangeListener(null);
        attendanceLocationView = null;
        saveDistanceView.setOnClickListener(null);
        saveDistanceView = null;
    }
}
