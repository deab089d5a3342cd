/*
 * Connects a ReportActivity to its layout. The constructor finds each view by id inside source,
 * casts it into the matching activity field, and routes show_type clicks to changeShowType through
 * a debouncing listener. unbind reverses all of this and may run only once, because it clears
 * target and throws if target is already null.
 */
package id.beltalia.kasirini.Report;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import id.beltalia.kasirini.R;

public class ReportActivity_ViewBinding implements Unbinder {

    public ReportActivity target;

    public View showTypeView;

    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an error naming the quoted field when the id is absent, and
        // castView does the same when the view has another type. A layout change therefore fails
        // here, not later as a null field.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.drawer, "field 'drawerLayout'");
        target.drawerLayout = Utils.castView(view, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.navigation_view, "field 'navigationView'");
        target.navigationView = Utils.castView(view, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        view = Utils.findRequiredView(source, R.id.show_type, "field 'showType' and method 'changeShowType'");
        target.showType = Utils.castView(view, R.id.show_type, "field 'showType'", TextView.class);
        // Kept so unbind can detach the click listener after the activity's field has been
        // cleared.
        showTypeView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap is less likely to flip showAllSales twice.
        showTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeShowType();
            }
        });
        view = Utils.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
        target.expandableListView = Utils.castView(view, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second call to unbind hits the check above.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.drawerLayout = null;
        target.navigationView = null;
        target.showType = null;
        target.expandableListView = null;

        showTypeView.setOnClickListener(null);
        showTypeView = null;
    }
}
