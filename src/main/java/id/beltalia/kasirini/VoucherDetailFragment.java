/*
 * Shows a voucher with a toolbar and an edit button. The voucher id arrives in the "ID" argument
 * and is read in onStart. editForm passes it to a new VoucherFormFragment, which replaces this one
 * in detail_fragment on tablets or fragment_container on phones and is recorded on the back stack.
 */
package id.beltalia.kasirini;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.dispatch2.NavigationClickListener;

public class VoucherDetailFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;

    public Unbinder unbinder;
    public String voucherId;

    @Override
    public final void onStart() {
        super.onStart();
        // Read in onStart, so voucherId is null until the fragment starts; with no arguments it
        // stays null and editForm passes a null id.
        Bundle args = getArguments();
        if (args != null) {
            voucherId = args.getString("ID");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voucher_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Voucher");
        // Only phones get a back arrow, though the navigation listener below is set on both.
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        return view;
    }

    @OnClick(R.id.edit)
    public void editForm() {
        Fragment fragment = new VoucherFormFragment();
        Bundle args = new Bundle();
        args.putString("ID", voucherId);
        fragment.setArguments(args);

        // Uses the parent fragment manager, the one that placed this fragment, so the replace
        // happens in the same container hierarchy.
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
