/*
 * Handles group clicks in the report menu's expandable list by looking up the clicked MenuModel in
 * the activity's menuGroups; it only logs the id, and only for groups without children.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import id.beltalia.kasirini.Object.MenuModel;
import id.beltalia.kasirini.Report.ReportActivity;

public final class ReportGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final ReportActivity activity;

    public ReportGroupClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        MenuModel menuModel = (MenuModel) activity.menuGroups.get(groupPosition);
        if (menuModel.isGroup()) {
            if (!menuModel.isHasChildren()) {
                Log.d("HALO", "" + menuModel.getId());
            }
        }

        // Returning false lets ExpandableListView carry out its default expand or collapse for the
        // group.
        return false;
    }
}
