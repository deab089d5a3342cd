/*
 * Connects AttendanceMainFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and gives the four action buttons debouncing
 * click listeners that call clockIn, clockOut, schedule and history. The button views are kept
 * here so unbind can detach those listeners. unbind clears the fragment's view fields and may run
 * only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class AttendanceMainFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    public AttendanceMainFragment target;

    /**
     * Each action button is kept only so unbind can remove its click listener.
     */
    public View clockInButton;

    public View clockOutButton;

    public View scheduleButton;

    public View historyButton;

    /**
     * Each lookup passes a description of the field or method it serves, which appears in the
     * error if the view is absent from the layout.
     */
    public AttendanceMainFragment_ViewBinding(final AttendanceMainFragment target, View source) {
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = butterknife.internal.Utils.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Needs no cast because the progress field is a plain View.
        target.progress = butterknife.internal.Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        view = butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'tvTitle'");
        target.tvTitle = butterknife.internal.Utils.castView(view, R.id.title, "field 'tvTitle'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = butterknife.internal.Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.clock_in, "method 'clockIn'");
        clockInButton = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot fire clockIn
        // twice at once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clockIn();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.clock_out, "method 'clockOut'");
        clockOutButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clockOut();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.schedule, "method 'schedule'");
        scheduleButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.schedule();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.history, "method 'history'");
        historyButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.history();
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceMainFragment target = this.target;
        // Calling unbind twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is why the fragment's network callbacks check progress for null.
        target.coordinatorLayout = null;
        target.progress = null;
        target.tvTitle = null;
        target.toolbar = null;

        // Removing each listener stops the views from holding on to the fragment.
        clockInButton.setOnClickListener(null);
        clockInButton = null;
        clockOutButton.setOnClickListener(null);
        clockOutButton = null;
        scheduleButton.setOnClickListener(null);
        scheduleButton = null;
        historyButton.setOnClickListener(null);
        historyButton = null;
    }
}
