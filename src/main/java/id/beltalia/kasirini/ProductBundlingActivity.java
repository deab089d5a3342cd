/*
 * Hosts the product bundling screens: a list fragment added on a fresh start and a bundling form
 * opened from it. Selecting a bundle, or asking to create one, pops the back stack, builds a
 * ProductBundlingFormFragment and shows it in the detail pane on tablets or in the main container
 * on phones. Every form is added to the back stack, so Back returns to the previous content.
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

public class ProductBundlingActivity extends IAActivity implements
        ProductBundlingListFragment.ProductBundlingListCallback,
        ProductBundlingFormFragment.FormListener
{
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.form_fragment_container) View formFragmentContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_product_bundling);
        ButterKnife.bind(this);

        // Added only on a fresh start and only when the layout has fragment_container; after
        // recreation the fragment manager restores the list itself.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            ProductBundlingListFragment listFragment = new ProductBundlingListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            transaction.add(R.id.fragment_container, listFragment, "listtag");
            transaction.commit();
        }
    }

    /**
     * Replaces the content of the container and always records the change on the back stack.
     */
    public final void replaceFragment(int container, Fragment fragment, boolean saveInBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onBundlingSelected(String id) {
        // Popping first removes a form that is already open before the new form is added.
        getSupportFragmentManager().popBackStack();

        Fragment fragment;
        Bundle args;
        int container;

        if (getResources().getBoolean(R.bool.is_tablet)) {
            fragment = new ProductBundlingFormFragment();
            args = new Bundle();
            // The selected bundle's id reaches the form under the "ID" key; the two branches build
            // the same form and differ only in the container.
            args.putString("ID", id);
            fragment.setArguments(args);
            container = R.id.detail_fragment;
        } else {
            fragment = new ProductBundlingFormFragment();
            args = new Bundle();
            args.putString("ID", id);
            fragment.setArguments(args);
            container = R.id.fragment_container;
        }

        replaceFragment(container, fragment, true);
    }

    @Override
    public final void onCreateRequested() {
        // Follows the same steps as a selection, but the form gets no arguments, so it opens
        // without an id.
        getSupportFragmentManager().popBackStack();

        ProductBundlingFormFragment fragment;
        int container;

        if (getResources().getBoolean(R.bool.is_tablet)) {
            fragment = new ProductBundlingFormFragment();
            container = R.id.detail_fragment;
        } else {
            fragment = new ProductBundlingFormFragment();
            container = R.id.fragment_container;
        }

        replaceFragment(container, fragment, true);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
