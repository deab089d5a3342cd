/*
 * Connects every AttendanceDetailFragment view field to a view in the inflated layout. Each id is
 * looked up through ViewFinder.findRequiredView with the field's name as a description string.
 * Every widget field except the two plain View containers is then passed through
 * ViewFinder.castView with its declared class. ButterKnife.bind locates this class by its
 * _ViewBinding name suffix, and the Unbinder it returns is the one the fragment keeps.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class AttendanceDetailFragment_ViewBinding implements Unbinder {

	/**
	 * The bound fragment; set to null by unbind, which is how a second unbind call is detected.
	 */
	public AttendanceDetailFragment target;

    /**
     * Assigns all eighteen fields from source. The castView calls give each TextView, ImageView,
     * Toolbar and CoordinatorLayout field a typed reference. shimmerContainer and contentContainer
     * are declared as View and take the lookup result directly.
     */
    public AttendanceDetailFragment_ViewBinding(AttendanceDetailFragment target, View source) {
        this.target = target;

        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.shimmerContainer = ViewFinder.findRequiredView(source, R.id.shimmer_view_container, "field 'shimmerContainer'");
        target.contentContainer = ViewFinder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
        // Clock-in group: actual and expected times, status, note, photo, location icon and
        // location text.
        target.clockIn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.clock_in, "field 'clockIn'"), R.id.clock_in, "field 'clockIn'", TextView.class);
        target.expectedClockIn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.expected_clock_in, "field 'expectedClockIn'"), R.id.expected_clock_in, "field 'expectedClockIn'", TextView.class);
        target.status = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
        target.note = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.note, "field 'note'"), R.id.note, "field 'note'", TextView.class);
        target.imageIn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.image_in, "field 'imageIn'"), R.id.image_in, "field 'imageIn'", ImageView.class);
        target.locationIn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.location_in, "field 'locationIn'"), R.id.location_in, "field 'locationIn'", ImageView.class);
        target.locationInText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.location_in_text, "field 'locationInText'"), R.id.location_in_text, "field 'locationInText'", TextView.class);
        // Clock-out group, with the same seven fields in the same order as clock-in.
        target.clockOut = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.clock_out, "field 'clockOut'"), R.id.clock_out, "field 'clockOut'", TextView.class);
        target.expectedClockOut = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.expected_clock_out, "field 'expectedClockOut'"), R.id.expected_clock_out, "field 'expectedClockOut'", TextView.class);
        target.statusOut = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.status_out, "field 'statusOut'"), R.id.status_out, "field 'statusOut'", TextView.class);
        target.noteOut = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.note_out, "field 'noteOut'"), R.id.note_out, "field 'noteOut'", TextView.class);
        target.imageOut = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.image_out, "field 'imageOut'"), R.id.image_out, "field 'imageOut'", ImageView.class);
        target.locationOut = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.location_out, "field 'locationOut'"), R.id.location_out, "field 'locationOut'", ImageView.class);
        target.locationOutText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.location_out_text, "field 'locationOutText'"), R.id.location_out_text, "field 'locationOutText'", TextView.class);
    }

    /**
     * Single-use: after the first call target is null and any later call throws
     * IllegalStateException. The fragment avoids this by nulling its unbinder after unbinding.
     */
    @Override
    public void unbind() {
        AttendanceDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        // Clearing all eighteen references keeps the fragment from holding views after its view is
        // destroyed.
        target.coordinatorLayout = null;
        target.toolbar = null;
        target.shimmerContainer = null;
        target.contentContainer = null;
        target.clockIn = null;
        target.expectedClockIn = null;
        target.status = null;
        target.note = null;
        target.imageIn = null;
        target.locationIn = null;
        target.locationInText = null;
        target.clockOut = null;
        target.expectedClockOut = null;
        target.statusOut = null;
        target.noteOut = null;
        target.imageOut = null;
        target.locationOut = null;
        target.locationOutText = null;
    }
}
