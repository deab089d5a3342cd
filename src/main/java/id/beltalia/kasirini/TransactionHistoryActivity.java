/*
 * Hosts the transaction history list and its detail form, whether or not the layout has a separate
 * form pane. On first creation it adds the list fragment when fragment_container exists. A
 * selection either loads into an existing form_fragment pane or replaces the container with a new
 * form pushed onto the back stack. After a refund it refreshes the list if present and reloads
 * whichever form is found.
 */
package id.beltalia.kasirini;

import Util.CommonUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

public class TransactionHistoryActivity extends IAActivity implements TransactionHistoryListFragment.TransactionSelectionListener, TransactionHistoryRefundSummaryDialogFragment.OnRefundListener {
    /**
     * Can be null: the binding uses a plain findViewById for this id.
     */
    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The is_tablet resource picks landscape for tablets and portrait otherwise.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Log.d("SETCONTENTVV","THAC");
        setContentView(R.layout.activity_transaction_history);
        ButterKnife.bind(this);
        // When savedInstanceState is not null, the fragment manager restores the list fragment, so
        // adding it again would duplicate it.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            // Create a new Fragment to be placed in the activity layout
            TransactionHistoryListFragment cNFragment = new TransactionHistoryListFragment();

            // Add the fragment to 'fragment_container'
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, cNFragment, "listtag");
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onItemSelected(String id) {
        // A form_fragment found in the layout marks the two-pane case.
        TransactionHistoryFormFragment formFragment = (TransactionHistoryFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            formFragment.loadTransaction(id);
        } else {

            formFragment = new TransactionHistoryFormFragment();
            Bundle args = new Bundle();
            // The selected id travels to the new form under the key "ID".
            args.putString("ID", id);
            formFragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, formFragment, "FORM_FRAGMENT_TAG");
            // Back-stack entry, so Back returns from the form to the list.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onRefunded(String transactionTempID) {

        TransactionHistoryFormFragment formFragment = (TransactionHistoryFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
        if (formFragment != null) {
            // The list is refreshed only when list_fragment is present in the layout.
            TransactionHistoryListFragment listFragment = (TransactionHistoryListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                listFragment.refreshAll();
            }
            formFragmentContainer.setVisibility(View.VISIBLE);
        } else {
            // Single-pane: the form added by onItemSelected is found by its tag. If there is none,
            // nothing is reloaded.
            formFragment = (TransactionHistoryFormFragment) getSupportFragmentManager().findFragmentByTag("FORM_FRAGMENT_TAG");
            if (formFragment == null) return;
        }
        formFragment.loadTransaction(transactionTempID);
    }
}
