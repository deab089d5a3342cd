/*
 * Hosts the promo screens and answers callbacks from the promo list and form fragments by swapping
 * fragments. On tablets, decided by the is_tablet boolean resource, the screen is held in
 * landscape and voucher details and promo forms replace detail_fragment. Otherwise the screen is
 * portrait and they replace fragment_container. Each selection or add pops the back stack before
 * pushing the new fragment, so the new one takes the place of the last entry. Saving or deleting a
 * form pops the stack and shows a toast, and onCreate adds PromoRootFragment on a fresh start.
 */
package id.beltalia.kasirini;

import androidx.annotation.Nullable;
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

public class PromoActivity extends IAActivity implements
        PromoFixedPriceListFragment.PromoListListener, PromoFixedPriceFormFragment.FormListener,
        PromoBuyGetListFragment.Callbacks, PromoCustomListFragment.PromoListListener {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Marked Nullable because the binding looks this view up without requiring it, so it stays
     * null when the layout has no form container.
     */
    @Nullable @BindView(R.id.form_fragment_container)
    View formFragmentContainer;


    public void onVoucherSelected(String promoId) {
        // Popping first removes the detail or form shown before, so the voucher detail replaces
        // it. The promo id is passed under the key ID.
        getSupportFragmentManager().popBackStack();
        Fragment fragment;
        Bundle bundle;
        if (getResources().getBoolean(R.bool.is_tablet)) {
            fragment = new VoucherDetailFragment();
            bundle = new Bundle();
            bundle.putString("ID", promoId);
            fragment.setArguments(bundle);
         showFragment(R.id.detail_fragment, fragment, true);
        } else{
            fragment = new VoucherDetailFragment();
            bundle = new Bundle();
            bundle.putString("ID", promoId);
            fragment.setArguments(bundle);
            showFragment(R.id.fragment_container, fragment, true);
        }
    }

    @Override
    public void onFixedPriceSelected(String promoId) {
        getSupportFragmentManager().popBackStack();
        Fragment fragment = new PromoFixedPriceFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", promoId);
        fragment.setArguments(bundle);
        showFragment(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container,
                fragment, true);
    }

    // The transaction is always added to the back stack.
    public void showFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment is in containerId. Because the tag is null, the new
        // fragment can be found by container id but not by tag.
        ft.replace(containerId, fragment, null);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onPromoSelected(String promoId) {
        // The buy-get and custom tabs list promo_fixed_price rows too, so they open the same form.
        onFixedPriceSelected(promoId);
    }

    @Override
    public void onAddPromo() {
        // The new form gets no arguments bundle and so no ID, unlike the form opened from
        // onFixedPriceSelected.
        getSupportFragmentManager().popBackStack();

        if (getResources().getBoolean(R.bool.is_tablet)) {
            showFragment(R.id.detail_fragment, new PromoFixedPriceFormFragment(), true);
        } else{
            showFragment(R.id.fragment_container, new PromoFixedPriceFormFragment(), true);
        }
    }

    @Override
    public void onFormSaved(int mode) {
        getSupportFragmentManager().popBackStack();

        // Modes 1 and 2 each show their own toast, and any other mode only pops the back stack.
        switch (mode) {
            case 1:
                DateUtils.showToast(getApplicationContext(), "Kategori produk berhasil ditambahkan");
                break;
            case 2:
                DateUtils.showToast(getApplicationContext(), "Kategori produk berhasil diubah");
                break;
        }

        PromoRootFragment listFragment = (PromoRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
    }

    @Override
    public void onFormDeleted() {
        getSupportFragmentManager().popBackStack();
        DateUtils.showToast(getApplicationContext(), "Kategori produk berhasil dihapus");

        PromoRootFragment listFragment = (PromoRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_promo);
        ButterKnife.bind(this);

        // The root fragment is added only on a fresh start with a fragment_container in the
        // layout. After recreation the fragment manager restores the earlier one, so adding it
        // again would create a duplicate.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            PromoRootFragment promoRootFragment = new PromoRootFragment();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(getSupportFragmentManager(), getSupportFragmentManager());
            fragmentTransaction.add(R.id.fragment_container, promoRootFragment,
                    "ROOT_FRAGMENT_TAG");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
