/*
 * Hosts the point screens and routes between list fragments and form fragments. onCreate locks the
 * orientation by the is_tablet flag and, on a fresh start, adds the root list fragment under the
 * tag "listtag". Each listener callback builds a form fragment with its arguments and hands it to
 * replaceFragment, targeting detail_fragment on tablets and fragment_container on phones. Closing
 * or saving a form pops that back-stack entry. onBackPressed first unwinds the root fragment's
 * pager and inner tab before falling back to the default.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;
import Util.DateUtils;
import Util.CommonUtils;

public class PointActivity extends IAActivity implements PointProductListFragment.PointProductListener,
        PointProductVariantListFragment.ProductSelectListener, PointFormFragment.PointFormListener,
        PointCustomListFragment.PointCustomListener, PointCustomFormFragment.FormCallback {

    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public void onProductListUpdated() {
        DateUtils.showToast(getApplicationContext(), "Perubahan berhasil disimpan");
        // The root fragment is looked up by the tag added in onCreate, then by the list_fragment
        // id when the tag finds nothing.
        PointRootFragment listFragment = (PointRootFragment) getSupportFragmentManager().findFragmentByTag("listtag");
        if (listFragment == null) {
            Log.d("MASK", "1");
            listFragment = (PointRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        }
        if (listFragment != null) {
            // Reloads only when the inner root_container currently shows the product list; any
            // other child, or no child, is left untouched.
            Fragment child = listFragment.perItemFragment.getChildFragmentManager().findFragmentById(R.id.root_container);
            if (child instanceof PointProductListFragment) {
                Log.d("MASK", "GOOD");
                final PointProductListFragment fragment = (PointProductListFragment) child;
                fragment.reload();
            }
            Log.d("MASK", "2");
        }
    }

    @Override
    public void onCustomPointAdd() {
        // Pops the top entry before pushing, so the new form takes the place of the last pushed
        // fragment instead of stacking above it. Both operations are queued and run in order.
        getSupportFragmentManager().popBackStack();
        PointCustomFormFragment fragment = new PointCustomFormFragment();
        replaceFragment(getResources().getBoolean(R.bool.is_tablet) ?
                R.id.detail_fragment : R.id.fragment_container, fragment,true);
    }

    @Override
    public void onCustomPointEdit(String pointId) {
        getSupportFragmentManager().popBackStack();
        Fragment fragment = new PointCustomFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", pointId);
        fragment.setArguments(bundle);
        replaceFragment(getResources().getBoolean(R.bool.is_tablet) ?
                R.id.detail_fragment : R.id.fragment_container, fragment,true);
    }

    @Override
    public void onFormClosed() {
        DateUtils.showToast(getApplicationContext(), "Perubahan berhasil disimpan");
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onFormSaved(int pointId) {
        DateUtils.showToast(getApplicationContext(), "Perubahan berhasil disimpan");
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onProductSelected(String productId, String productVariantId) {
        Fragment fragment;
        fragment = new PointFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_ID", productId);
        bundle.putString("PRODUCT_VARIANT_ID", productVariantId);
        fragment.setArguments(bundle);
        int container;
        // On tablets the previous detail entry is popped first. On phones the form is pushed over
        // the current screen, so back returns to it.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            container = R.id.detail_fragment;
            getSupportFragmentManager().popBackStack();
        } else {
            container = R.id.fragment_container;
        }
        replaceFragment(container, fragment, true);
    }

    @Override
    public void onProductPointSelected(String productId) {
        getSupportFragmentManager().popBackStack();
        Fragment fragment;
        fragment = new PointFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_ID", productId);
        // The key is put explicitly as null, so it exists in the bundle but reads back as null.
        bundle.putString("PRODUCT_VARIANT_ID", null);
        fragment.setArguments(bundle);
        replaceFragment(getResources().getBoolean(R.bool.is_tablet) ?
                R.id.detail_fragment : R.id.fragment_container, fragment, true);
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_point);
        ButterKnife.bind(this);

        // Skipped on recreation because the fragment manager restores the existing root fragment,
        // and adding it again would make a second one. Also skipped when the layout has no
        // fragment_container.
        if (savedInstanceState == null && findViewById(R.id.fragment_container) != null) {
            PointRootFragment fragment = new PointRootFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction tr = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            tr.add(R.id.fragment_container, fragment, "listtag");
            tr.commit();
        }
    }

    public void replaceFragment(int newContainer, Fragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        fragmentManager.getClass();
        final androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(newContainer, fragment,null);
        // Each transaction is pushed without a name, so popBackStack() in the callbacks undoes the
        // latest replace.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed()
    {
        PointRootFragment listFragment = (PointRootFragment) getSupportFragmentManager().findFragmentByTag("listtag");
        if (listFragment == null) {
            listFragment = (PointRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        }
        if (listFragment != null) {
            if (listFragment.viewPager != null) {
                // Back first returns the pager to page 0 and consumes the press. For example, on
                // page 2 one back press goes to page 0, and the next one is handled below.
                if (listFragment.viewPager.getCurrentItem() != 0) {
                    listFragment.viewPager.setCurrentItem(0);
                    return;
                } else {
                    if (listFragment.perItemFragment != null) {
                        // On page 0, a non-zero tabIndex consumes the press. Only tabIndex 1 also
                        // resets to 0 and pops the inner child stack immediately.
                        if (listFragment.perItemFragment.tabIndex != 0) {
                            if (listFragment.perItemFragment.tabIndex == 1) {
                                listFragment.perItemFragment.tabIndex = 0;
                                listFragment.perItemFragment.getChildFragmentManager().popBackStackImmediate();
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached when no root fragment is found, the pager or perItemFragment is null, or both
        // the pager page and tabIndex are 0.
        super.onBackPressed();
    }

}
