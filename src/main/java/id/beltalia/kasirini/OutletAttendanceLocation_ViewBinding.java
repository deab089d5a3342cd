/*
 * Binds OutletAttendanceLocation's annotated views from the fragment layout and clears them again.
 * The constructor resolves each required id and casts the toolbar, coordinator layout and text
 * views to their types. It gives the save button a SaveLocationClickListener that points at the
 * fragment. unbind nulls each field and removes the click listener; it throws if called a second
 * time, since target is cleared by the first call.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OutletAttendanceLocation_ViewBinding implements Unbinder {
    public OutletAttendanceLocation target;

    public View saveLocationView;

    public OutletAttendanceLocation_ViewBinding(final OutletAttendanceLocation target,
                                                View source) {
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // The same view fills saveLocationButton and carries the click handler, so its description
        // names both uses if the view is missing.
        saveLocationView = Utils.findRequiredView(source, R.id.save_location, "field 'saveLocationButton' and method 'saveLocation'");
        target.saveLocationButton = saveLocationView;
        saveLocationView.setOnClickListener(new SaveLocationClickListener(target));
        target.locationPlaceHolder = Utils.findRequiredView(source, R.id.shimmer_view_container, "field 'locationPlaceHolder'");
        target.mapContainer = Utils.findRequiredView(source, R.id.map_container, "field 'mapContainer'");
        target.mapPlaceHolder = Utils.findRequiredView(source, R.id.shimmer_view_container2, "field 'mapPlaceHolder'");
        target.location = Utils.castView(Utils.findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'", TextView.class);
        target.outletName = Utils.castView(Utils.findRequiredView(source, R.id.outlet_name, "field 'outletName'"), R.id.outlet_name, "field 'outletName'", TextView.class);
        target.noInternetContainer = Utils.findRequiredView(source, R.id.no_internet_container, "field 'noInternetContainer'");
    }

    @Override
    public void unbind() {
        OutletAttendanceLocation target = this.target;
        // Clearing target first makes a repeated unbind fail at once rather than touching the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;
        target.saveLocationButton = null;
        target.locationPlaceHolder = null;
        target.mapContainer = null;
        target.mapPlaceHolder = null;
        target.location = null;
        target.outletName = null;
        target.noInternetContainer = null;

        // Removing the listener drops the button's reference to the fragment held through
        // SaveLocationClickListener.
        saveLocationView.setOnClickListener(null);
        saveLocationView = null;
    }
}
