package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

/**
 * Wires the three menu rows to the fragment's click methods, and unbind() unwires them.
 */
public class AttendanceSettingFragment_ViewBinding implements Unbinder {
    public AttendanceSettingFragment target;

    public View scheduleView;
    public View attendanceHistoryView;
    public View outletLocationView;

    public AttendanceSettingFragment_ViewBinding(final AttendanceSettingFragment target, View source) {
        this.target = target;

        target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The row views are kept here so that unbind() can remove their listeners, since the fragment
        // has no fields for them.
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.schedule, "method 'schedule'");
        scheduleView = view;
        view.setOnClickListener(new ScheduleClickListener(target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.attendance_history, "method 'attendance'");
        attendanceHistoryView = view;
        view.setOnClickListener(new AttendanceHistoryClickListener(target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.outlet_location, "method 'outletLocation'");
        outletLocationView = view;
        view.setOnClickListener(new OutletLocationClickListener(target));
    }

    @Override
    public final void unbind() {
        AttendanceSettingFragment target = this.target;
        // The binding is single-use: a second unbind() call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Removing each listener drops the view's reference to the fragment.
        scheduleView.setOnClickListener(null);
        scheduleView = null;
        attendanceHistoryView.setOnClickListener(null);
        attendanceHistoryView = null;
        outletLocationView.setOnClickListener(null);
        outletLocationView = null;
    }
}
