/*
 * Coordinates the shift screens in two layouts. A single-pane layout has fragment_container, where
 * each screen replaces the last and goes on the back stack. A two-pane layout shows the list
 * beside detail_fragment, where detail-type screens are swapped in. The fragments report events
 * back through listener interfaces, and the activity keeps the selected shift id in shiftId to
 * pass to the detail, end-shift and cash-flow screens. One instance of each child fragment is
 * reused, with new arguments set before each show.
 */
package id.beltalia.kasirini;

import androidx.annotation.Nullable;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.adapter.ShiftAdapter;
import id.beltalia.kasirini.model.ShiftCashFlow;

import app.listeners.DatabaseTaskRunnable;

public class ShiftActivity extends IAActivity implements ShiftListFragment.ShiftListCallback, StartShiftFormFragment.ShiftStartListener, ShiftDetailFragment.ShiftDetailListener, EndShiftFormFragment.EndShiftListener, ShiftRevisionFragment.RevisionListener, ShiftCashFlowForm.FormListener {
    /**
     * Each screen is a single reused instance, so every show path overwrites its arguments before
     * replacing the container.
     */
    public final ShiftDetailFragment detailFragment = new ShiftDetailFragment();
    public final EndShiftFormFragment endShiftFormFragment = new EndShiftFormFragment();
    public final ShiftCashFlowForm cashFlowForm = new ShiftCashFlowForm();
    public final StartShiftFormFragment startShiftFormFragment = new StartShiftFormFragment();
    public final ShiftRevisionFragment revisionFragment = new ShiftRevisionFragment();

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Nullable @BindView(R.id.form_fragment_container)
    View formFragmentContainer;

    /**
     * Set by employeeSelected, read by the detail, end-shift and cash-flow paths, and set to null
     * when a shift ends.
     */
    public String shiftId;

    public final void hideKeyboardAndClearSelection() {
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }

        // On tablets the list stays visible beside the form, so its highlight is cleared by
        // setting the selected position to -1 and redrawing; this needs the list fragment's
        // adapter to exist.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            ShiftListFragment listFragment = (ShiftListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                ShiftAdapter adapter = listFragment.adapter;
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentManager manager = getSupportFragmentManager();
        manager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(containerId, fragment, null);
        // Single-pane callers pass true so back returns to the previous screen; most two-pane
        // callers pass false so the detail pane does not build up history.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        this.setContentView(R.layout.activity_shift);
        ButterKnife.bind(this);
        // When state is being restored, the fragment manager re-creates the list itself, so adding
        // one here would stack a duplicate. A layout without fragment_container places the list
        // itself.
        if (this.findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            ShiftListFragment firstFragment = new ShiftListFragment();
            FragmentManager manager = this.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(manager, manager);
            transaction.add(R.id.fragment_container, firstFragment, null);
            transaction.commit();
        }

    }

    @Override
    public final void employeeSelected(String ID) {
        // Only records the id; the screens shown later read it from here.
        this.shiftId = ID;
    }

    @Override
    public final void onEmployeeSelected(String ID) {
        Bundle arguments = new Bundle();
        arguments.putString("ID", ID);
        ShiftDetailFragment detailFragment = this.detailFragment;
        detailFragment.setArguments(arguments);
        // The presence of fragment_container decides the mode: single-pane pushes the detail
        // screen, and two-pane swaps the detail pane without history.
        if (this.findViewById(R.id.fragment_container) != null) {
            replaceFragment(R.id.fragment_container, detailFragment, true);
        } else {
            replaceFragment(R.id.detail_fragment, detailFragment, false);
            // If the detail pane already shows this instance, it is refreshed in place. execute
            // only queues the database task on the disk executor, so refreshData runs without
            // waiting for it.
            if (detailFragment.isVisible()) {
                detailFragment.shiftId = ID;
                AppDatabase db = AppDatabase.getInstance(detailFragment.context);
                AppExecutors.getInstance().diskIO
                        .execute(new DatabaseTaskRunnable(detailFragment, 11, db));
                detailFragment.refreshData();
            }
        }
    }

    @Override
    public final void showCurrentShiftDetail() {
        // Hides the keyboard and, on tablets, clears the list highlight before the detail screen
        // for the stored shift takes the pane.
        this.hideKeyboardAndClearSelection();
        Bundle arguments = new Bundle();
        // Uses the stored shiftId, which may be null if no shift was recorded or the last one was
        // ended.
        arguments.putString("ID", this.shiftId);
        ShiftDetailFragment detailFragment = this.detailFragment;
        detailFragment.setArguments(arguments);
        if (this.findViewById(R.id.fragment_container) != null) {
            replaceFragment(R.id.fragment_container, detailFragment, true);
        } else {
            replaceFragment(R.id.detail_fragment, detailFragment, false);
            if (detailFragment.isVisible()) {
                detailFragment.shiftId = this.shiftId;
                AppDatabase db = AppDatabase.getInstance(detailFragment.context);
                AppExecutors.getInstance().diskIO
                        .execute(new DatabaseTaskRunnable(detailFragment, 11, db));
                detailFragment.refreshData();
            }
        }
    }

    @Override
    public final void endShift2() {
        Bundle arguments = new Bundle();
        arguments.putString("ID", this.shiftId);
        Fragment endShiftFormFragment = this.endShiftFormFragment;
        endShiftFormFragment.setArguments(arguments);
        if (this.findViewById(R.id.fragment_container) != null) {
            this.replaceFragment(R.id.fragment_container, endShiftFormFragment, true);
        } else {
            this.replaceFragment(R.id.detail_fragment, endShiftFormFragment, false);
        }
    }

    @Override
    public final void onStartShiftRequested() {
        this.hideKeyboardAndClearSelection();
        if (this.findViewById(R.id.fragment_container) != null) {
            // form panel will show as a new screen
            replaceFragment(R.id.fragment_container, startShiftFormFragment, true);
        } else {
            this.replaceFragment(R.id.detail_fragment, startShiftFormFragment, false);
        }
    }

    @Override
    public final void onEndShiftConfirmed() {
        // Cleared before the follow-up UI work is posted, so forms opened afterwards get a null id
        // until employeeSelected records a new one.
        this.shiftId = null;
        runOnUiThread(new UiActionRunnable2(21, this));
    }

    @Override
    public final void showCashInForm() {
        Bundle arguments = new Bundle();
        arguments.putInt("type", ShiftCashFlow.CASH_IN);
        arguments.putString("SHIFT_ID", this.shiftId);
        ShiftCashFlowForm shiftCashFlowForm = this.cashFlowForm;
        shiftCashFlowForm.setArguments(arguments);
        // Unlike the other paths, this checks the is_tablet resource rather than looking for
        // fragment_container, and it keeps back-stack history in both modes.
        int container = getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container;
        replaceFragment(container, shiftCashFlowForm, true);
    }

    @Override
    public final void showCashOutForm() {
        Bundle arguments = new Bundle();
        arguments.putInt("type", ShiftCashFlow.CASH_OUT);
        arguments.putString("SHIFT_ID", this.shiftId);
        ShiftCashFlowForm shiftCashFlowForm = this.cashFlowForm;
        shiftCashFlowForm.setArguments(arguments);
        int container = getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container;
        replaceFragment(container, shiftCashFlowForm, true);
    }

    @Override
    public final void showShiftDetail(String shiftId) {
        Bundle arguments = new Bundle();
        arguments.putString("ID", shiftId);
        ShiftRevisionFragment shiftRevisionFragment = this.revisionFragment;
        shiftRevisionFragment.setArguments(arguments);
        int container;
        // The revision screen uses history in both modes, so back returns to the previous pane
        // content even on a two-pane layout.
        if (this.findViewById(R.id.fragment_container) != null) {
            container = R.id.fragment_container;
        } else {
            container = R.id.detail_fragment;
        }
        replaceFragment(container, shiftRevisionFragment, true);
    }

    @Override
    public final void onShiftStarted() {
        // runOnUiThread runs the task at once when already on the main thread and posts it
        // otherwise.
        runOnUiThread(new UiTaskRunnable(3, this));
    }

    @Override
    public final void onCashFlowSaved(int cashFlowType) {
        // The saved cash-flow type is passed into the follow-up task along with this activity.
        runOnUiThread(new FormResultRunnable(cashFlowType, 8, this));
    }

    @Override
    public final void onRevisionSaved() {
        runOnUiThread(new DialogUpdateTask(8, this));
    }

}
