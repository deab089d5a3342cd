/*
 * Hosts the label list and the label form in two layouts. In the two-pane layout, a fixed
 * form_fragment is shown or hidden through its container. In the one-pane layout, the form
 * replaces the list in fragment_container on the back stack. The list and form fragments report
 * open, create, done and saved events here; the activity then hides or pops the form, shows a
 * toast and, if a list_fragment exists, reloads its first page of labels on the disk executor.
 * Orientation is locked from the tablet flag before the layout is set.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

public class LabelActivity extends IAActivity implements LabelListFragment.LabelListListener, LabelFormFragment.LabelFormListener {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;

    /**
     * Returns null when no fragment with id form_fragment exists; the handlers below take that as
     * the one-pane layout.
     */
    public LabelFormFragment getFormFragment() {
        return (LabelFormFragment) getSupportFragmentManager()
                .findFragmentById(R.id.form_fragment);
    }

    @Override
    public void onLabelOpened(String labelId) {
        // In two-pane, the existing form is reused and loads the label in place; in one-pane, a
        // new form gets the id as its "ID" argument.
        if (getFormFragment() != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            LabelFormFragment fragment = getFormFragment();
            fragment.loadLabel(labelId);
        } else {
            Fragment fragment = new LabelFormFragment();
            Bundle args = new Bundle();

            args.putString("ID", labelId);

            fragment.setArguments(args);

            // Adding to the back stack lets Back or popBackStackImmediate return to the list.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void onFormDone() {
        // Shows the deleted message in both layouts.
        if (getFormFragment() != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);
        } else {
            // popBackStackImmediate pops synchronously, so the form is gone before the list lookup
            // below.
            getSupportFragmentManager().popBackStackImmediate();
        }
        showDeletedMessage();
        final LabelListFragment listFragment = (LabelListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            SwipeRefreshLayout swipeContainer = listFragment.swipeContainer;
            if (swipeContainer != null) {
                swipeContainer.setRefreshing(true);
            }
            // Same steps as a list reload: page 0, isLoading cleared, keyword read on the main
            // thread, then a refresh query for page 0 on the disk thread.
            listFragment.pageNumber = 0;
            if (listFragment.isAdded()) {
                listFragment.isLoading = false;
                String keyword = DateUtils.getTrimmedTextOrEmpty(listFragment.searchView);
                int pageIndex = listFragment.pageNumber;
                AppDatabase db = AppDatabase.getInstance(listFragment.context);
                AppExecutors.getInstance().diskIO.execute(() -> listFragment.searchLabels(db, keyword, pageIndex, true));
            }
        }
    }

    @Override
    public void onItemSelected(int result) {
        if (getFormFragment() != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);
            // Result 1 shows the added toast and 2 the updated toast; any other value hides or
            // pops the form without a toast.
            if (result == 1) {
                showAddedMessage();
            } else if (result == 2) {
                showUpdatedMessage();
            }
        } else {
            getSupportFragmentManager().popBackStackImmediate();
            if (result == 1) {
                showAddedMessage();
            } else if (result == 2) {
                showUpdatedMessage();
            }
        }
        final LabelListFragment listFragment = (LabelListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            SwipeRefreshLayout swipeContainer = listFragment.swipeContainer;
            if (swipeContainer != null) {
                swipeContainer.setRefreshing(true);
            }
            // Reloads the list from page 0 the same way as onFormDone, so the saved label appears.
            listFragment.pageNumber = 0;
            if (listFragment.isAdded()) {
                listFragment.isLoading = false;
                String keyword = DateUtils.getTrimmedTextOrEmpty(listFragment.searchView);
                int pageIndex = listFragment.pageNumber;
                AppDatabase db = AppDatabase.getInstance(listFragment.context);
                AppExecutors.getInstance().diskIO.execute(() -> listFragment.searchLabels(db, keyword, pageIndex, true));
            }
        }
    }

    @Override
    public void onCreateCategoryRequested() {
        // Two-pane clears the existing form; one-pane opens a new form with no arguments, so it
        // has no "ID" to load.
        if (getFormFragment() != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            LabelFormFragment fragment = getFormFragment();
            fragment.resetForm();
        } else {
            Fragment fragment = new LabelFormFragment();

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation is requested before setContentView, so the layout is inflated for the locked
        // orientation.
        final boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_label);

        ButterKnife.bind(this);

        // Check whether the activity is using the layout version with
        // the fragment_container FrameLayout. If so, we must add the first fragment
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {

            // Create a new Fragment to be placed in the activity layout
            Fragment fragment = new LabelListFragment();

            // Skipped when savedInstanceState is non-null, because the fragment manager restores
            // the earlier list fragment and adding another would duplicate it.
            FragmentManager fm = getSupportFragmentManager();
            Util.CommonUtils.createTransaction(fm, fm).add(R.id.fragment_container, fragment, "listtag").commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * The toasts use the application context, so they do not hold a reference to this activity.
     */
    public void showAddedMessage() {
        DateUtils.showToast(getApplicationContext(), "Label berhasil ditambahkan");
    }

    public void showDeletedMessage() {
        DateUtils.showToast(getApplicationContext(), "Label berhasil dihapus");
    }

    public void showUpdatedMessage() {
        DateUtils.showToast(getApplicationContext(), "Label berhasil diubah");
    }
}
