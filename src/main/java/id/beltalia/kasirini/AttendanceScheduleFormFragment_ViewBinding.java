/*
 * Finds each view of the schedule form in the inflated layout and writes ten view fields into
 * AttendanceScheduleFormFragment. It also sets four debouncing click listeners, which call the
 * fragment's chooseStartTime, chooseEndTime, chooseEmployee and saveSchedule methods. The
 * constructor runs on an already inflated layout. unbind() undoes its work: it nulls the
 * fragment's fields, detaches the listeners and drops the stored views.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

/**
 * Binds the schedule form's views and click handlers to the fragment. A binding is cleared once,
 * through unbind().
 */
public class AttendanceScheduleFormFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment being bound. unbind() sets it to null, and that null is how a repeated
     * unbind() call is detected.
     */
    public AttendanceScheduleFormFragment target;

    /**
     * Of these four views, the clock-in and clock-out views are also the fragment's EditText
     * fields. The choose-employee and save views exist only here.
     */
    public View etClockInView;
    public View etClockOutView;
    public View chooseEmployeeView;
    public View saveButtonView;

    /**
     * findRequiredView throws if an id is missing from source, and castView throws if the view is
     * not of the expected class. The quoted strings only name the field or method in those error
     * messages.
     */
    public AttendanceScheduleFormFragment_ViewBinding(final AttendanceScheduleFormFragment target, View source) {
        this.target = target;

        target.progress = butterknife.internal.Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.noInternetContainer = butterknife.internal.Utils.findRequiredView(source, R.id.no_internet_container, "field 'noInternetContainer'");
        target.shimmerContainer = butterknife.internal.Utils.findRequiredView(source, R.id.shimmer_view_container, "field 'shimmerContainer'");
        target.contentContainer = butterknife.internal.Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
        // These three are cast to their widget types. The four views above are stored as plain
        // View.
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The four clickable views are also stored here so that unbind() can still reach them after the
        // fragment's fields are nulled.
        View view;
        // One view serves both as the etClockIn field and as the chooseStartTime click target, so
        // its description names both.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.et_clock_in, "field 'etClockIn' and method 'chooseStartTime'");
        target.etClockIn = butterknife.internal.Utils.castView(view, R.id.et_clock_in, "field 'etClockIn'", EditText.class);
        etClockInView = view;
        // Each listener holds the fragment, so unbind() removes it from the view.
        view.setOnClickListener(new ChooseStartTimeListener(target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.et_clock_out, "field 'etClockOut' and method 'chooseEndTime'");
        target.etClockOut = butterknife.internal.Utils.castView(view, R.id.et_clock_out, "field 'etClockOut'", EditText.class);
        etClockOutView = view;
        view.setOnClickListener(new ChooseEndTimeListener(target));
        target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
        // choose_employee and save_button are only click targets, so the fragment gets no field
        // for them.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.choose_employee, "method 'chooseEmployee'");
        chooseEmployeeView = view;
        view.setOnClickListener(new ChooseEmployeeListener(target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'saveSchedule'");
        saveButtonView = view;
        view.setOnClickListener(new SaveScheduleListener(target));
    }

    @Override
    public final void unbind() {
        AttendanceScheduleFormFragment target = this.target;
        // Because this check comes first, a repeated call fails with an IllegalStateException
        // before any field or view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of these fields stays null until a new binding is made, so fragment code must not
        // read them after this point.
        target.progress = null;
        target.noInternetContainer = null;
        target.shimmerContainer = null;
        target.contentContainer = null;
        target.coordinatorLayout = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.etClockIn = null;
        target.etClockOut = null;
        target.tvTitle = null;

        // Each listener is removed before the reference to its view is dropped. After that, a view
        // that outlives the binding no longer calls into the fragment.
        etClockInView.setOnClickListener(null);
        etClockInView = null;
        etClockOutView.setOnClickListener(null);
        etClockOutView = null;
        chooseEmployeeView.setOnClickListener(null);
        chooseEmployeeView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
