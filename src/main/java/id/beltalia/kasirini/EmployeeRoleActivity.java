/*
 * Hosts the employee role screens. It locks orientation to landscape on tablets and portrait
 * otherwise, inflates activity_employee_role and, on a fresh start, adds an
 * EmployeeRoleListFragment tagged "listtag". It implements the role form and role list listener
 * interfaces, but all four callback bodies are empty, so saves, deletions, selections and removals
 * reported to it change nothing here.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import Util.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

public class EmployeeRoleActivity extends IAActivity
        implements EmployeeRoleFormFragment.EmployeeRoleFormListener,
        EmployeeRoleListFragment.RoleSelectionListener {

    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    /**
     * The view binding looks this up without requiring it, so it is null when the layout has no
     * such view.
     */
    @BindView(R.id.form_fragment_container) View formFragmentContainer;

    @Override
    public void onEmployeeSelected(String id, String name) {

    }

    @Override
    public void onSaved(int mode) {

    }

    @Override
    public void onDeleted(String objectType) {

    }

    @Override
    public void onEmployeeRemoved(String employeeCode) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The is_tablet resource picks the orientation, and it is requested before the content
        // view is set.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_employee_role);
        ButterKnife.bind(this);

        // The role list is set up only when the inflated layout has fragment_container.
        // On recreation the fragment manager restores the existing list, so it is not added again.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {

            final EmployeeRoleListFragment firstFragment = new EmployeeRoleListFragment();
            FragmentManager fm = getSupportFragmentManager();
            final androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
            // The "listtag" tag lets the list fragment be found again through the fragment
            // manager.
            ft.add(R.id.fragment_container, firstFragment, "listtag");
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
