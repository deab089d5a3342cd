/*
 * Shows one customer's details and offers actions to edit the customer or see their transaction
 * history. In onStart it reads the customer ID from the arguments and queues a DispatchTask of
 * kind 5, with the database, on the disk IO executor. Both actions open a child fragment that gets
 * the same ID under "ID". showFragment puts it in the detail pane on tablets or in the main
 * container on phones, and adds it to the back stack.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.Customer;

import app.db.core.DispatchTask;

public class CustomerDetailFragment extends Fragment {
    public static final int defaultState = 0;
    public Context context;
    public Unbinder unbinder;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_name) public TextView tvName;
    @BindView(R.id.tv_code) public TextView tvCode;
    @BindView(R.id.total_visit) public TextView totalVisit;
    @BindView(R.id.total_transaction) public TextView totalTransaction;
    @BindView(R.id.total_point) public TextView totalPoint;
    /**
     * Set in onStart from the "ID" argument and passed on to the edit and history screens. It
     * stays null if the fragment has no arguments.
     */
    public String customerId;
    public Customer customer;

    public CustomerDetailFragment() {
        // Required empty public constructor
    }

    public void showFragment(Fragment fragment2) {
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        // The is_tablet resource picks the target container: R.id.detail_fragment on tablets,
        // R.id.fragment_container otherwise.
        transaction.replace(getResources().getBoolean(R.bool.is_tablet)?R.id.detail_fragment:R.id.fragment_container, fragment2, null);
        // Putting the change on the back stack makes Back return to this detail screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no arguments, no ID is read and no load is queued.
        if (getArguments() != null) {

            // get state
            Bundle arguments = getArguments();
            String customerId = arguments.getString("ID");
            this.customerId = customerId;

            // get customer
            AppDatabase customerDB = AppDatabase.getInstance(context);
            // The database work runs on the disk IO executor, away from the main thread.
            AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 5, customerDB));

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Pelanggan");
        // On tablets no back arrow is shown, but the navigation listener below is still set.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        return view;

    }

    @OnClick(R.id.edit)
    public void openEdit() {
        Fragment fragment2 = new CustomerFormFragment();
        Bundle bundle = new Bundle();
        // CustomerFormFragment treats any non-null argument bundle as edit mode, so this always
        // opens the form to edit this customer.
        bundle.putString("ID", customerId);
        fragment2.setArguments(bundle);
        showFragment(fragment2);
    }

    @OnClick(R.id.transaction_history)
    public void openTransactionHistory() {
        Fragment fragment2 = new CustomerTransactionHistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", customerId);
        fragment2.setArguments(bundle);
        showFragment(fragment2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the click listeners set up by the binding class.
        unbinder.unbind();
    }

}
