/*
 * Hosts the option list and the option form and moves between them with fragment transactions.
 * onCreate fixes orientation by the is_tablet resource and, on a fresh start, adds an
 * OptionListFragment. The list and form call back through OptionListCallbacks and
 * OptionFormListener: opening or creating an option pops the top back-stack entry and puts an
 * OptionFormFragment in fragment_container on phones or detail_fragment on tablets, while save and
 * delete pop the form, show a toast and ask the list found under list_fragment to reload.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

public class OptionActivity extends IAActivity implements
        OptionListFragment.OptionListCallbacks, OptionFormFragment.OptionFormListener {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_option);
        ButterKnife.bind(this);
        // The list is added only on a fresh start and when the inflated layout has fragment_container.
        if (savedInstanceState == null && findViewById(R.id.fragment_container) != null) {
            OptionListFragment fragment = new OptionListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment, "listtag");
            transaction.commit();
        }
    }

    /**
     * Replaces whatever fragment sits in the given container; with isAddBack true the change goes
     * on the back stack, so Back restores the previous fragment.
     */
    public void replaceFragment(int layout, Fragment fragment, boolean isAddBack) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(layout, fragment, null);
        if (isAddBack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void onOptionSelected(String id) {
        // Popping first drops a form already on the back stack, so choosing another option
        // replaces it instead of stacking a second form on top.
        getSupportFragmentManager().popBackStack();
        Fragment fragment;
        int layout;
        fragment = new OptionFormFragment();
        layout = R.id.fragment_container;
        if (getResources().getBoolean(R.bool.is_tablet)) {
            layout = R.id.detail_fragment;
        }
        Bundle bundle = new Bundle();
        // OptionFormFragment.onStart reads this ID argument and loads the option in edit mode.
        bundle.putString("ID", id);
        fragment.setArguments(bundle);
        replaceFragment(layout, fragment, true);
    }

    @Override
    public void onCreateCategoryRequested() {
        // Both branches build the same fragment and differ only in container; no arguments are
        // set, so the form's onStart takes its create branch.
        getSupportFragmentManager().popBackStack();
        Fragment fragment;
        int layout;
        if (getResources().getBoolean(R.bool.is_tablet)) {
            fragment = new OptionFormFragment();
            layout = R.id.detail_fragment;
        } else {
            fragment = new OptionFormFragment();
            layout = R.id.fragment_container;
        }
        replaceFragment(layout, fragment, true);
    }

    @Override
    public void onOptionDeleted() {
        getSupportFragmentManager().popBackStack();
        // The lookup can return null, for example when no fragment sits in list_fragment, and the
        // refresh is then skipped.
        OptionListFragment listFragment = (OptionListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            if (listFragment.swipeContainer != null) {
                listFragment.swipeContainer.setRefreshing(true);
            }
            listFragment.loadOptions();
        }
        DateUtils.showToast(getApplicationContext(), "Opsi berhasil dihapus");
    }

    @Override
    public void onOptionSaved(int mode) {
        getSupportFragmentManager().popBackStack();
        String message = null;
        // mode is the form's own mode, 1 after creating and 2 after editing; any other value
        // leaves message null and no toast is shown.
        switch (mode) {
            case 1:
                message = "Opsi berhasil ditambahkan";
                break;
            case 2:
                message = "Opsi berhasil diubah";
                break;
        }
        if (message != null) {
            DateUtils.showToast(getApplicationContext(), message);
        }

        OptionListFragment listFragment = (OptionListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            if (listFragment.swipeContainer != null) {
                listFragment.swipeContainer.setRefreshing(true);
            }
            listFragment.loadOptions();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
