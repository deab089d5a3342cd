/*
 * Connects a ChooseEmployeeRoleDialogFragment to its inflated layout. The constructor finds each
 * required view by id, casts it into the matching fragment field, and installs click listeners on
 * the cancel-search and add-role buttons; unbind reverses all of this. Every lookup is required,
 * so a layout missing one of these ids, or holding a view of the wrong type, makes the constructor
 * throw. The description strings passed with each lookup name the field or method in that error.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseEmployeeRoleDialogFragment_ViewBinding implements Unbinder {
    public ChooseEmployeeRoleDialogFragment target;

    /**
     * The fragment has no fields for these two buttons. They are kept here only so unbind can
     * remove their listeners.
     */
    public View cancelSearchButton;
    public View addEmployeeRoleButton;

    public ChooseEmployeeRoleDialogFragment_ViewBinding(ChooseEmployeeRoleDialogFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
                R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.coordinatorLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"),
                R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.searchView = Utils.castView(
                Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"),
                R.id.search_view, "field 'searchView'", EditText.class);
        target.toolbar = Utils.castView(
                Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // emptyView is declared as a plain View, so no cast is needed.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");

        cancelSearchButton = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchButton.setOnClickListener(
                new ChooseEmployeeRoleDialogFragment_ViewBinding$CancelSearchClickListener(target));

        addEmployeeRoleButton = Utils.findRequiredView(source, R.id.add_employee_role, "method 'addEmployeeRole'");
        addEmployeeRoleButton.setOnClickListener(
                new ChooseEmployeeRoleDialogFragment_ViewBinding$AddEmployeeRoleClickListener(target));
    }

    @Override
    public void unbind() {
        ChooseEmployeeRoleDialogFragment target = this.target;
        // target is nulled on the first call, so a repeated unbind throws instead of clearing the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.searchView = null;
        target.toolbar = null;
        target.emptyView = null;

        // Removing the listeners drops the buttons' references to the fragment.
        cancelSearchButton.setOnClickListener(null);
        cancelSearchButton = null;
        addEmployeeRoleButton.setOnClickListener(null);
        addEmployeeRoleButton = null;
    }
}
