/*
 * Hosts the variant list and variant form for one product, whose id arrives in the PRODUCT_ID
 * extra. The two fragments call back into this activity through the listener interfaces it
 * implements. Each callback first pops the back stack, then either shows a new form through
 * showFragment or reloads the list and shows a toast. The is_tablet resource decides both the
 * screen orientation and whether forms go to the detail pane or the main container.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.CommonUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

public class ProductVariantActivity extends IAActivity implements ProductVariantListFragment.ProductVariantListListener,
  ProductVariantFormFragment.ProductVariantFormListener {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;

    public String productId;

    @Override
    public void onCreateCategoryRequested() {
        // Popping first removes the top back-stack entry, such as an open form, before the new
        // form replaces the container.
        getSupportFragmentManager().popBackStack();
        Fragment fragment;
        int container;
        if(getResources().getBoolean(R.bool.is_tablet)){
          fragment = new ProductVariantFormFragment();
          container = R.id.detail_fragment;
        } else {
          fragment = new ProductVariantFormFragment();
          container = R.id.fragment_container;
        }
        showFragment(container, fragment, true);
    }

    @Override
    public void onVariantSelected(String categoryId) {
        getSupportFragmentManager().popBackStack();
        Fragment fragment;
        int container;
        if(getResources().getBoolean(R.bool.is_tablet)){
            fragment = new ProductVariantFormFragment();
            Bundle args = new Bundle();
            args.putString("ID", categoryId);
            fragment.setArguments(args);
            container = R.id.detail_fragment;
        } else {
            fragment = new ProductVariantFormFragment();
            Bundle args = new Bundle();
            args.putString("ID", categoryId);
            fragment.setArguments(args);
            container = R.id.fragment_container;
        }
        showFragment(container, fragment, true);
    }

    @Override
    public void onOptionSelected(int action) {
        getSupportFragmentManager().popBackStack();
        if(action == 1){
          DateUtils.showToast(getApplicationContext(), "Varian produk berhasil ditambahkan");
        } else if(action == 2){
          DateUtils.showToast(getApplicationContext(), "Varian produk berhasil diubah");
        }
        ProductVariantListFragment fragment = (ProductVariantListFragment)
                getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (fragment != null) {
          fragment.syncAndReload();
        }
    }

    @Override
    public void onDismissed() {
        getSupportFragmentManager().popBackStack();
        ProductVariantListFragment fragment = (ProductVariantListFragment)
                getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (fragment != null) {
            fragment.syncAndReload();
        }
        DateUtils.showToast(getApplicationContext(), "Varian produk berhasil dihapus");
    }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
    public void onCreate(Bundle savedInstanceState) {
        // overriding screen size
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and all other devices to portrait.
        if(getResources().getBoolean(R.bool.is_tablet))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // end of screen size override
        setContentView(R.layout.activity_product_variant);
        ButterKnife.bind(this);
        productId = getIntent().getStringExtra("PRODUCT_ID");

        // A fragment_container means the single-pane layout, so a new list fragment is added into
        // it unless fragments were restored from saved state.
        if (findViewById(R.id.fragment_container) != null) {
            if (savedInstanceState == null) {
            ProductVariantListFragment fragment = new ProductVariantListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            transaction.add(R.id.fragment_container, fragment, "listtag");
            transaction.commit();
            }
        } else {
            // Otherwise the list is looked up by id and, if present, gets this activity's
            // productId as its filter and is reloaded. The cast is to this activity, since the
            // fragment comes from its own fragment manager.
            ProductVariantListFragment fragment = (ProductVariantListFragment)
                    getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (fragment != null) {
                fragment.filterId = ((ProductVariantActivity)fragment.getActivity()).productId;
                fragment.syncAndReload();
            }
        }

    }

    public void showFragment(int container, Fragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever the container held, and the back-stack entry lets back or
        // popBackStack restore it.
        transaction.replace(container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
