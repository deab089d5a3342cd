/*
 * Hosts the voucher screens and handles the callbacks of the list and form fragments. On a fresh
 * start it adds VoucherRootFragment to fragment_container. Each callback first pops the top
 * back-stack entry, then either opens a VoucherFormFragment or shows a toast and asks the root
 * fragment in list_fragment to refresh its tab. The is_tablet resource picks both the locked
 * orientation and the form's container: detail_fragment on tablets, fragment_container on phones.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;
import Util.DateUtils;
import Util.CommonUtils;

public class VoucherActivity extends IAActivity implements VoucherListFragment.VoucherListListener, VoucherFormFragment.VoucherFormListener {
    @BindView(R.id.form_fragment_container)  View formFragmentContainer;
    @BindView(R.id.coordinator_layout)  CoordinatorLayout coordinatorLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
        } else {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }

        setContentView(R.layout.activity_voucher);
        ButterKnife.bind(this);

        // savedInstanceState is null only on a first launch; after recreation the fragment manager
        // restores the root fragment itself, so adding it again would stack a duplicate. The
        // container check skips layouts without fragment_container.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            // Add the root fragment
            VoucherRootFragment rootFragment = new VoucherRootFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            transaction.add(R.id.fragment_container, rootFragment, "ROOT_FRAGMENT_TAG");
            transaction.commit();
        }
    }

    /**
     * Replaces whatever is in containerId and records the change on the back stack, so Back
     * restores the previous fragment; the tag is null, so the new fragment can be found only by
     * container id.
     */
    public final void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onQueryChanged(String idVoucher) {
        // Pops the top entry first, so a form opened here takes the place of the previous top
        // entry instead of stacking on it.
        getSupportFragmentManager().popBackStack();

        Fragment fragment;
        int resourceId;
        // Both branches pass idVoucher under the "ID" key; only the target container differs.
        if(getResources().getBoolean(R.bool.is_tablet)) {
            fragment = new VoucherFormFragment();
            Bundle args = new Bundle();
            args.putString("ID", idVoucher);
            fragment.setArguments(args);

            resourceId = R.id.detail_fragment;
        } else {
            fragment = new VoucherFormFragment();
            Bundle args = new Bundle();
            args.putString("ID", idVoucher);

            fragment.setArguments(args);
            resourceId = R.id.fragment_container;
        }

        replaceFragment(resourceId, fragment, true);
    }

    @Override
    public final void onCreateRequested() {
        // Same flow as onQueryChanged, but the form gets no arguments and so has no "ID".
        getSupportFragmentManager().popBackStack();

        Fragment fragment;
        int resourceId;
        if (getResources().getBoolean(R.bool.is_tablet)) {
            fragment = new VoucherFormFragment();
            resourceId = R.id.detail_fragment;
        } else {
            fragment = new VoucherFormFragment();
            resourceId = R.id.fragment_container;
        }

        replaceFragment(resourceId, fragment, true);
    }

    @Override
    public final void onFormModeChanged(int mode) {
        getSupportFragmentManager().popBackStack();

        // Mode 1 and mode 2 each show their own toast; any other mode shows none but still
        // refreshes.
        switch (mode) {
            case 1:
                DateUtils.showToast(getApplicationContext(), "Voucher berhasil ditambahkan");
                break;
            case 2:
                DateUtils.showToast(getApplicationContext(), "Voucher berhasil diubah");
                break;
        }

        // On layouts without a fragment in list_fragment this is null and the refresh is skipped.
        VoucherRootFragment rootFragment = (VoucherRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if(rootFragment != null) {
            rootFragment.refreshCurrentTab();
        }
    }

    /**
     * Pops the top entry, shows a toast and refreshes the root fragment's current tab, like
     * onFormModeChanged without the mode switch.
     */
    @Override
    public final void onVoucherSaved() {
        getSupportFragmentManager().popBackStack();
        DateUtils.showToast(getApplicationContext(), "Voucher berhasil dihapus");

        VoucherRootFragment rootFragment = (VoucherRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if(rootFragment != null) {
            rootFragment.refreshCurrentTab();
        }
    }
}
