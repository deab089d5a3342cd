/*
 * Hosts the unit list and the unit form, and switches between a one-pane and a two-pane flow
 * depending on which containers the layout provides. When a form sits under form_fragment, it
 * stays in place and is refilled, and formFragmentContainer is shown or hidden. Otherwise the form
 * replaces the list in fragment_container on the back stack and is popped after a save or delete.
 * The list calls in for selection and create requests, and the form calls back with onSaved and
 * onDeleted. Create, save and delete first hide the keyboard and reset the selection, and save and
 * delete then refresh the list and toast.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

import Util.DateUtils;
import Util.CommonUtils;

public class UnitActivity extends IAActivity implements UnitListFragment.OnUnitActionListener, UnitFormFragment.UnitFormListener {
    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait, using the same is_tablet flag
        // that decides the list reset below.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_unit);
        ButterKnife.bind(this);

        // The list is added only when this layout has fragment_container and only on first
        // creation, because after recreation the fragment manager restores the existing list
        // itself.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            UnitListFragment listFragment = new UnitListFragment();
            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(manager, manager);
            // The listtag tag is how onSaved and onDeleted find this list later.
            transaction.add(R.id.fragment_container, listFragment, "listtag");
            transaction.commit();
        }
    }

    @Override
    public void onUnitSelected(String id)
    {
        // A form found under form_fragment is reused in place, and only its contents change.
        UnitFormFragment formFragment = (UnitFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            formFragment.showEditForm(id);
        } else {
            formFragment = new UnitFormFragment();
            // The ID argument makes the new form's onStart open the edit form for this unit.
            Bundle args = new Bundle();
            args.putString("ID", id);
            formFragment.setArguments(args);

            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, formFragment, null);
            // Added to the back stack so that Back, or the pop in onSaved and onDeleted, returns
            // to the list.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onCreateUnitRequested()
    {
        // Clears the keyboard and, on tablets, the highlighted list row before a blank form is
        // shown.
        hideKeyboardAndResetSelection();

        UnitFormFragment formFragment = (UnitFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            formFragment.showAddForm();
        } else {
            // Without arguments, the new form's onStart shows the add form.
            formFragment = new UnitFormFragment();
            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, formFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Hides the soft keyboard for the focused view, if there is one. On tablets it also sets the
     * list adapter's selectedPosition to -1 and redraws all rows, so no unit stays highlighted.
     */
    public void hideKeyboardAndResetSelection()
    {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        if (getResources().getBoolean(R.bool.is_tablet)) {
            UnitListFragment listFragment = (UnitListFragment)getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                listFragment.adapter.selectedPosition = -1;
                listFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * mode comes from the form: 1 shows the added toast, 2 the updated toast, and any other value
     * shows no toast.
     */
    @Override
    public void onSaved(int mode)
    {
        hideKeyboardAndResetSelection();

        UnitFormFragment formFragment = (UnitFormFragment)getSupportFragmentManager().findFragmentById(R.id.form_fragment);
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);
            if (mode == 1) {
                showAddedToast();
            } else if (mode == 2) {
                showUpdatedToast();
            }
        } else {
            // Pops the form synchronously, so the tagged list is back and can pass the isResumed
            // check below.
            getSupportFragmentManager().popBackStackImmediate();

            UnitListFragment listFragment = (UnitListFragment)getSupportFragmentManager().findFragmentByTag("listtag");
            if (listFragment != null && listFragment.isResumed()) {
                if (mode == 1) {
                    showAddedToast();
                } else if (mode == 2) {
                    showUpdatedToast();
                }
            }
        }

        // Refreshes the list found by the list_fragment id so the saved unit appears there.
        UnitListFragment listFragment = (UnitListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            listFragment.refreshData();
        }

    }

    @Override
    public void onDeleted()
    {
        hideKeyboardAndResetSelection();

        UnitFormFragment formFragment = (UnitFormFragment)getSupportFragmentManager().findFragmentById(R.id.form_fragment);
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);
            DateUtils.showToast(getApplicationContext(), "Satuan berhasil dihapus");
        } else {
            // The form is popped synchronously, so the tagged list below is found resumed and gets
            // the toast and a refresh.
            getSupportFragmentManager().popBackStackImmediate();
        }

        UnitListFragment listFragment = (UnitListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            listFragment.refreshData();
        }

        // The list added under listtag shows the delete toast and reloads only once it is resumed
        // again.
        listFragment = (UnitListFragment)getSupportFragmentManager().findFragmentByTag("listtag");
        if (listFragment != null && listFragment.isResumed()) {
            DateUtils.showToast(getApplicationContext(), "Satuan berhasil dihapus");
            listFragment.refreshData();
        }
    }

    public void showAddedToast()
    {
        DateUtils.showToast(getApplicationContext(), "Satuan berhasil ditambahkan");
    }

    public void showUpdatedToast()
    {
        DateUtils.showToast(getApplicationContext(), "Satuan berhasil diubah");
    }
}
