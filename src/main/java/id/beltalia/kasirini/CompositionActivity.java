/*
 * Hosts the composition screens: a product list fragment, then a detail fragment for a product or
 * a product variant. Phones use a single fragment_container in portrait, while tablets run in
 * landscape with a list_fragment pane and a detail_fragment pane. The list fragments report
 * choices through the SearchListener and VariantSelectListener callbacks. This activity then swaps
 * in a CompositionDetailFragment that receives the product and variant ids as arguments.
 */
package id.beltalia.kasirini;

import Util.CommonUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

public class CompositionActivity extends IAActivity implements CompositionProductListFragment.SearchListener, CompositionProductVariantListFragment.VariantSelectListener, CompositionFormFragment.CompositionFormListener {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked from the is_tablet resource, which also picks the one-pane or
        // two-pane containers used below.
        if(getResources().getBoolean(R.bool.is_tablet)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_composition);
        
        ButterKnife.bind(this);

        // On recreation the fragment manager restores the fragments itself, so adding the list
        // again would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        // Create the list fragment
        Fragment fragment = new CompositionProductListFragment();

        int fragmentContainerId;
        if(getResources().getBoolean(R.bool.is_tablet)){
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            fragmentContainerId = R.id.list_fragment;
            // The listtag tag lets onBackPressed find the fragment in the list pane.
            transaction.add(fragmentContainerId, fragment, "listtag");
            transaction.commit();
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            fragmentContainerId = R.id.fragment_container;
            transaction.add(fragmentContainerId, fragment, "listtag");
            transaction.commit();
        }

    }

    @Override
    public final void onSearchQuery(String productId) {
        // Pops the last back-stack entry first, so a detail already shown is replaced rather than
        // stacked; the variant id is passed as null.
        getSupportFragmentManager().popBackStack();
        Fragment fragment = new CompositionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_ID", productId);
        bundle.putString("PRODUCT_VARIANT_ID", null);
        fragment.setArguments(bundle);

        int fragmentContainerId = (getResources().getBoolean(R.bool.is_tablet))
                    ? R.id.detail_fragment
                    : R.id.fragment_container;
        replaceFragment(fragmentContainerId, fragment, true);
    }

    @Override
    public final void onVariantSelected(String productId, String productVariantId) {
        Fragment fragment = new CompositionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_ID", productId);
        bundle.putString("PRODUCT_VARIANT_ID", productVariantId);
        fragment.setArguments(bundle);

        int fragmentContainerId = R.id.fragment_container;

        // Only tablets pop first and use the detail pane; phones push the detail over the list in
        // the single container.
        if(getResources().getBoolean(R.bool.is_tablet)){
            getSupportFragmentManager().popBackStack();
            fragmentContainerId = R.id.detail_fragment;
        }

        replaceFragment(fragmentContainerId, fragment, true);
    }

    @Override
    public final void onBackPressed() {
        // On tablets, pressing back while the listtag fragment is a variant list restores the
        // product list in the list pane without adding a back-stack entry; otherwise default back
        // handling runs.
        if(getResources().getBoolean(R.bool.is_tablet) &&
                (getSupportFragmentManager().findFragmentByTag("listtag") instanceof CompositionProductVariantListFragment)){
            Fragment fragment = new CompositionProductListFragment();
            replaceFragment(R.id.list_fragment, fragment, false);
        } else {
            super.onBackPressed();
        }
    }

    public final void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, null);
        // With addToBackStack set, back undoes the replace and restores the previous fragment in
        // that container.
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }
}
