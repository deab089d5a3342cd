/*
 * Hosts the employee screens: a root fragment with employee and role tabs, plus a form fragment
 * that opens either beside the list on tablets or in place of it on phones. List and form
 * fragments call back through the listener interfaces implemented here. Each callback first
 * refreshes or resets the tab pages through the root fragment's adapter, then pops the back stack
 * and either shows a form or shows a toast. After a save or delete, the root fragment found at
 * list_fragment is asked to refresh every page.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

/**
 * Implements the four callback interfaces so the fragments it hosts can report selection, removal,
 * save and delete here; they reach it by casting their context, as EmployeeFormFragment.onAttach
 * does.
 */
public class EmployeeActivity extends IAActivity implements EmployeeListFragment.EmployeeListListener, EmployeeFormFragment.EmployeeFormCallback, EmployeeRoleFormFragment.EmployeeRoleFormListener, EmployeeRoleListFragment.RoleSelectionListener {
    /**
     * Bound with plain findViewById, so it stays null when the inflated layout has no view with
     * this id.
     */
    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are fixed to landscape (0) and phones to portrait (1), the ActivityInfo screen
        // orientation values; the same is_tablet flag later chooses which container receives the
        // form.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(0);
        } else {
            setRequestedOrientation(1);
        }
        setContentView(R.layout.activity_employee);
        ButterKnife.bind(this);
        // Adds the root only on a fresh start and only when the layout has fragment_container;
        // after recreation the fragment manager restores the root itself, so adding it again would
        // stack a second one.
        if (savedInstanceState == null && findViewById(R.id.fragment_container) != null) {
            EmployeeContainerRootFragment listFragment = new EmployeeContainerRootFragment(); 
            FragmentManager fragmentGetSupportFragment = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentGetSupportFragment, fragmentGetSupportFragment);
            transaction.add(R.id.fragment_container, listFragment, "listtag");
            transaction.commit();
        }
    }

    /**
     * Replaces whatever is in masterId with detailFragment and records the transaction on the back
     * stack, so Back brings the previous content back; commit only schedules the change.
     */
    public void replaceDetailFragment(int masterId, Fragment detailFragment, boolean addBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(masterId, detailFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Hides the keyboard, then resets each tab page whose type differs from exceptObjectType; null
     * resets both. For example, "Employee" resets only page 1, the role list.
     */
    public void refreshListsExcept(String exceptObjectType) {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        // Pages are the adapter's own instances, index 0 for employees and 1 for roles, and both
        // must implement Refreshable for the casts below; with no root fragment at list_fragment,
        // nothing is reset.
        EmployeeContainerRootFragment allFragment = (EmployeeContainerRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (allFragment == null) {
            return;
        }
        if (!"Employee".equals(exceptObjectType)) {
            ((EmployeeContainerRootFragment.Refreshable)allFragment.adapter.fragments.get(0)).reset();
        }
        if (!"EmployeeRole".equals(exceptObjectType)) {
            ((EmployeeContainerRootFragment.Refreshable)allFragment.adapter.fragments.get(1)).reset();
        }
    }

    @Override
    public void onEmployeeSelected(String employeeId, String objectType) {
        refreshListsExcept(objectType);
        getSupportFragmentManager().popBackStack();
        // Any objectType other than the two names leaves this blank Fragment to be shown in the
        // container.
        Fragment detailFragment = new Fragment();
        Bundle args;
        if (objectType.equals("Employee")) {
            detailFragment = new EmployeeFormFragment();
            args = new Bundle();
            args.putString("ID", employeeId);
            detailFragment.setArguments(args);
        } else if (objectType.equals("EmployeeRole")) {
            detailFragment = new EmployeeRoleFormFragment();
            args = new Bundle();
            args.putString("ID", employeeId);
            detailFragment.setArguments(args);
        }
        int container = getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container;
        replaceDetailFragment(container, detailFragment, true);
    }

    @Override
    public void onEmployeeRemoved(String objectType) {
        refreshListsExcept(null);
        getSupportFragmentManager().popBackStack();
        Fragment detailFragment = new Fragment();
        if (objectType.equals("Employee")) {
            detailFragment = new EmployeeFormFragment();
        } else if (objectType.equals("EmployeeRole")) {
            detailFragment = new EmployeeRoleFormFragment();
        }
        int container = getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container;
        replaceDetailFragment(container, detailFragment, true);
    }

    @Override
    public void onSaved(int saveType) {
        refreshListsExcept(null);
        // 1/2: employee added/edited, 3/4: role added/edited
        switch (saveType) {
            case 2:
                // popBackStackImmediate completes the pop before the lookup below, while the add
                // cases only schedule theirs. A saveType outside 1 to 4 pops nothing and shows no
                // toast, but still refreshes.
                getSupportFragmentManager().popBackStackImmediate();
                DateUtils.showToast(getApplicationContext(), "Pegawai berhasil diubah");
                break;
            case 1:
                getSupportFragmentManager().popBackStack();
                DateUtils.showToast(getApplicationContext(), "Pegawai berhasil ditambahkan");
                break;
            case 4:
                getSupportFragmentManager().popBackStackImmediate();
                DateUtils.showToast(getApplicationContext(), "Jabatan berhasil diubah");
                break;
            case 3:
                getSupportFragmentManager().popBackStack();
                DateUtils.showToast(getApplicationContext(), "Jabatan berhasil ditambahkan");
                break;
        }
        // refreshAll reloads every page, including any that refreshListsExcept has already reset.
        EmployeeContainerRootFragment allFragment = (EmployeeContainerRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (allFragment != null){

            Log.d("NNPNOTICE", "NOTNULL CREATE");
            allFragment.refreshAll();
        }
    }

    @Override
    public void onDeleted(String objectType) {
        refreshListsExcept(null);
        getSupportFragmentManager().popBackStack();
        if (objectType.equals("Employee")) {
            DateUtils.showToast(getApplicationContext(), "Pegawai berhasil dihapus");
        } else if (objectType.equals("EmployeeRole")) {
            DateUtils.showToast(getApplicationContext(), "Jabatan berhasil dihapus");
        }
        EmployeeContainerRootFragment allFragment = (EmployeeContainerRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (allFragment != null){
            allFragment.refreshAll();
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
