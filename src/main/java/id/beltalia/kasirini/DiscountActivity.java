/*
 * Hosts the discount list and the discount form and reacts to their callbacks. Two layouts are
 * handled. If the layout contains a form fragment, the form is shown or hidden in place beside the
 * list. If it does not, the form replaces the list in fragment_container on the back stack. After
 * a save or delete the activity hides the form and refreshes the list, or it pops the back stack.
 * It then shows a toast. Orientation is locked to landscape on tablets and to portrait elsewhere.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.CommonUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

/**
 * Implementing both listener interfaces is required: each fragment casts its host to its callback
 * type.
 */
public class DiscountActivity extends IAActivity implements DiscountListFragment.DiscountListFragmentListener, DiscountFormFragment.DiscountFormCallback {

    /**
     * Optional binding, so this stays null in a layout without a form container; it is only used
     * after getFormFragment returns non-null.
     */
    @BindView(R.id.form_fragment_container) View formFragmentContainer;
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;

    /**
     * Returns null when the layout has no form fragment, and every handler uses that null to
     * choose the single-pane path.
     */
    public final DiscountFormFragment getFormFragment() {
        return (DiscountFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
    }

    /**
     * Hides the soft keyboard for whatever view has focus. On tablets it also resets the list
     * adapter's selectedPosition to -1 and notifies it, so the list redraws.
     */
    public final void clearFocusAndSelection() {
        View activeView = getCurrentFocus();
        if (activeView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activeView.getWindowToken(), 0);
            }
        }
        if (getResources().getBoolean(R.bool.is_tablet)) {
            DiscountListFragment listFragment = (DiscountListFragment)
                    getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                listFragment.adapter.selectedPosition = -1;
                listFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onDiscountSelected(String id) {
        DiscountFormFragment formFragment = getFormFragment();
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            formFragment.showEditForm(id);
        } else {
            // The id goes under "ID", which DiscountFormFragment.onStart reads to open the edit
            // form instead of a new one.
            Fragment f = new DiscountFormFragment();
            Bundle args = new Bundle();
            args.putString("ID", id);
            f.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction tx = fragmentManager.beginTransaction();
            tx.replace(R.id.fragment_container, f, null);
            // Added to the back stack so that back, or the popBackStackImmediate after a save or
            // delete, returns to the list.
            tx.addToBackStack(null);
            tx.commit();
        }
    }

    @Override
    public final void onDiscountDeleted() {
        clearFocusAndSelection();
        if (getFormFragment() != null) {
            // Hidden but still in place, so the same form fragment is reused by the next select or
            // create.
            formFragmentContainer.setVisibility(View.INVISIBLE);
            // Refresh list
            DiscountListFragment listFragment =
                    (DiscountListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                listFragment.refresh();
            }
        } else {
            // Immediate pop restores the list synchronously before the toast is shown.
            getSupportFragmentManager().popBackStackImmediate();
        }
        DateUtils.showToast(getApplicationContext(), "Diskon berhasil dihapus");
    }

    @Override
    public final void onDiscountSaved(int mode) {
        clearFocusAndSelection();
        if (getFormFragment() != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);
            // Refresh list
            DiscountListFragment listFragment =
                    (DiscountListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                listFragment.refresh();
            }
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
        // MODE_NONE or any other value shows no toast.
        switch (mode) {
            case DiscountFormFragment.MODE_NEW:
                DateUtils.showToast(getApplicationContext(), "Diskon berhasil ditambahkan");
                break;
            case DiscountFormFragment.MODE_EDIT:
                DateUtils.showToast(getApplicationContext(), "Diskon berhasil diubah");
                break;
        }
    }

    @Override
    public final void onCreateDiscountRequested() {
        clearFocusAndSelection();
        DiscountFormFragment formFragment = getFormFragment();
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            formFragment.showNewForm();
        } else {
            // No arguments, so the form's onStart opens a blank new-discount form.
            Fragment newFragment = new DiscountFormFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction tx = fragmentManager.beginTransaction();
            tx.replace(R.id.fragment_container, newFragment, null);
            tx.addToBackStack(null);
            tx.commit();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_discount);
        ButterKnife.bind(this);

        // Only on a fresh start: after recreation the fragment manager restores the list, and
        // adding it again would stack a second copy.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            DiscountListFragment fragment = new DiscountListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction tx = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            tx.add(R.id.fragment_container, fragment, "listtag");
            tx.commit();
        }
    }
}
