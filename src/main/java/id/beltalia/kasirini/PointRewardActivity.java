/*
 * Hosts the point reward list and form and serves as the callback target for both. Each callback
 * asks findFormFragment whether the layout has its own form pane: if so, the form is reused in
 * place and formFragmentContainer is shown or hidden; if not, a new form fragment replaces
 * fragment_container on the back stack and is popped after a save or delete. resetSelection runs
 * before these changes to hide the keyboard and, on tablets, clear the list's selected row.
 */
package id.beltalia.kasirini;

import static Util.DateUtils.showToast;

import Util.CommonUtils;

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

public class PointRewardActivity extends IAActivity implements PointRewardListFragment.PointRewardListCallbacks, PointRewardFormFragment.FormActionListener {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;

    @Override
    public void onAddRequested() {
        resetSelection();

        PointRewardFormFragment formFragment = findFormFragment();
        if (formFragment != null) {
            // reset the form for a new reward
            formFragmentContainer.setVisibility(View.VISIBLE);
            formFragment.resetForm();
        } else {
            // replace with form fragment
            formFragment = new PointRewardFormFragment();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Without arguments, the new form's onStart calls resetForm, so it opens in add mode;
            // the back stack entry lets Back return to the list.
            ft.replace(R.id.fragment_container, formFragment, null);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public void onRewardChosen(String pointRewardId) {
        PointRewardFormFragment formFragment = findFormFragment();
        if (formFragment != null) {
            // load the chosen reward
            formFragmentContainer.setVisibility(View.VISIBLE);
            formFragment.loadReward(pointRewardId);
        } else {
            // replace with form fragment
            formFragment = new PointRewardFormFragment();

            Bundle bundle = new Bundle();
            // The form's onStart reads this "ID" key and passes it to loadReward.
            bundle.putString("ID", pointRewardId);
            formFragment.setArguments(bundle);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container, formFragment, null);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public void onRewardDeleted() {
        resetSelection();

        PointRewardFormFragment formFragment = findFormFragment();
        if (formFragment != null) {
            // INVISIBLE keeps the pane's space in the layout, unlike GONE.
            formFragmentContainer.setVisibility(View.INVISIBLE);

            PointRewardListFragment listFragment =
                    (PointRewardListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                listFragment.refresh();
            }
        } else {
            // In the single-pane flow the form sits on the back stack; popping it immediately
            // returns to the list before the toast appears.
            getSupportFragmentManager().popBackStackImmediate();
        }

        showToast(getApplicationContext(), "Hadiah Poin berhasil dihapus");
    }

    @Override
    public void onRewardSaved(int mode) {
        resetSelection();
        PointRewardFormFragment formFragment = findFormFragment();
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);

            PointRewardListFragment listFragment =
                    (PointRewardListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                listFragment.refresh();
            }
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }

        // The form sets mode 1 in resetForm and 2 in loadReward; any other value shows no toast.
        switch (mode) {
            case 1:
                showToast(getApplicationContext(), "Hadiah Poin berhasil ditambahkan");
                break;

            case 2:
                showToast(getApplicationContext(), "Hadiah Poin berhasil diubah");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            // set screen orientation to landscape on tablets
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // set screen orientation to portrait on phones
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_point_reward);

        ButterKnife.bind(this);

        // Check that the layout has a fragment container
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            // Create the reward list fragment
            Fragment productListFragment = new PointRewardListFragment();

            // Add the fragment to the 'fragment_container'
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
            // Guarded by savedInstanceState == null because after recreation the fragment manager
            // restores the list itself, and adding it again would stack a second copy.
            ft.add(
                    R.id.fragment_container,
                    productListFragment,
                    "listtag");

            ft.commit();
        }
    }

    public void resetSelection() {
        // hide keyboard
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if(imm != null){
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        if (getResources().getBoolean(R.bool.is_tablet)) {
            // unselect previous item
            PointRewardListFragment listFragment =
                (PointRewardListFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                // notifyDataSetChanged makes every row rebind, so rows drawn with the old
                // selection are updated.
                listFragment.adapter.selectedPosition = -1;
                listFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * findFragmentById matches a fragment's own id or its container id; a form added into
     * fragment_container does not match form_fragment, so this returns null in the single-pane
     * flow and the callbacks take their replace or pop branches.
     */
    public PointRewardFormFragment findFormFragment() {
        return (PointRewardFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
    }
}
