/*
 * Hosts the product screens and handles the callbacks of the list and form fragments it
 * implements. On a fresh start it adds a root container of list tabs. When an item is chosen or
 * created, it pops the back stack, builds the form that matches the source string and shows it in
 * the detail pane on tablets or in the main container on phones. After a save or delete it pops
 * the form, shows a toast and asks the root container to refresh its tabs. The source strings
 * "Product", "ProductCategory", "SalesType" and "Composition" choose the form and decide which tab
 * is left out of the reset.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.CommonUtils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

public class ProductActivity extends IAActivity implements
        ProductListFragment.ProductSelectionListener,
        ProductFormFragment.ProductFormListener,
        ProductCategoryList.CategoryListener,
        ProductCategoryForm.SaveListener,
        SalesTypeListFragment.ListCallback,
        SalesTypeFormFragment.FormCallback,
        CompositionFormFragment.CompositionFormListener,
        BarcodeScannerFragment.BarcodeListener {

    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    /**
     * An optional view: the binding finds it with a plain findViewById, so it is null in layouts
     * that lack it.
     */
    @BindView(R.id.form_fragment_container) View formFragmentContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets are locked to landscape and phones to portrait, based on the is_tablet resource
        // flag.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);

        // Added only on a fresh start and only when the layout has fragment_container; after
        // recreation the fragment manager restores the root fragment itself.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            ProductContainerRootFragment listFragment = new ProductContainerRootFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            transaction.add(R.id.fragment_container, listFragment, "listtag");
            transaction.commit();
        }
    }

    /**
     * Replaces the content of the given container and always adds the transaction to the back
     * stack, so Back returns to the previous content.
     */
    public final void replaceFragment(int container, Fragment fragment, boolean saveInBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Hides the soft keyboard for the focused view. It then calls onListReset on the root
     * container's first three pager children, skipping the one named by restricted. "Product"
     * leaves index 0 untouched, "ProductCategory" index 1, "SalesType" index 2, and null resets
     * all three. Nothing is reset when the root is not found, has no adapter, or its adapter holds
     * no fragments.
     */
    public final void hideKeyboardAndResetTabs(String restricted) {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        // The root is looked up by the list_fragment id, not by the tag it was added with in
        // onCreate.
        ProductContainerRootFragment listFragment = (ProductContainerRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            ProductContainerRootFragment.ProductPagerAdapter pagerAdapter = listFragment.pagerAdapter;
            if (pagerAdapter != null && pagerAdapter.fragments.size() != 0) {
                if (!"Product".equals(restricted)) {
                    ((ProductContainerRootFragment.RefreshableChild) listFragment.pagerAdapter.fragments.get(0)).onListReset();
                }
                if (!"ProductCategory".equals(restricted)) {
                    ((ProductContainerRootFragment.RefreshableChild) listFragment.pagerAdapter.fragments.get(1)).onListReset();
                }
                if (!"SalesType".equals(restricted)) {
                    ((ProductContainerRootFragment.RefreshableChild) listFragment.pagerAdapter.fragments.get(2)).onListReset();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCategoryChosen(String id, String source) {

        hideKeyboardAndResetTabs(source);

        // Popping first removes a form that is already open, so the new form replaces it instead
        // of being stacked on top of it.
        getSupportFragmentManager().popBackStack();

        // Stays a plain, empty Fragment when source matches none of the three names, and that
        // empty fragment is what gets shown.
        Fragment detailFragment = new Fragment();
        Bundle args;

        if (source.equals("Product")) {
            detailFragment = new ProductFormFragment();
            args = new Bundle();
            // Each form receives the chosen item's id under the "ID" argument key.
            args.putString("ID", id);
            detailFragment.setArguments(args);
        } else if (source.equals("ProductCategory")) {
            detailFragment = new ProductCategoryForm();
            args = new Bundle();
            args.putString("ID", id);
            detailFragment.setArguments(args);
        } else if (source.equals("SalesType")) {
            detailFragment = new SalesTypeFormFragment();
            args = new Bundle();
            args.putString("ID", id);
            detailFragment.setArguments(args);
        }

        // Tablets show the form in the detail_fragment pane and phones show it in
        // fragment_container.
        replaceFragment(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, detailFragment, true);
    }

    @Override
    public final void onCategoryCleared(String source) {
        // Unlike onCategoryChosen, this resets all tabs and gives the form no arguments, so the
        // form opens without an id.
        hideKeyboardAndResetTabs(null);

        getSupportFragmentManager().popBackStack();

        Fragment formFragment = new Fragment();

        if (source.equals("Product")) {
            formFragment = new ProductFormFragment();
        } else if (source.equals("ProductCategory")) {
            formFragment = new ProductCategoryForm();
        } else if (source.equals("SalesType")){
            formFragment = new SalesTypeFormFragment();
        }

        replaceFragment(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, formFragment, true);
    }

    /**
     * Opens an empty create form for the list named by source; the list screens ask for it once
     * the employee may add there.
     */
    @Override
    public final void onDataChanged(String source) {
        onCategoryCleared(source);
    }

    public final void onDataChanged() {

    }

    public final void onSelectionCleared() {

    }

    /**
     * Each action code from 1 to 8 pops the form and shows its own toast. Codes 1, 3 and 5 pop
     * asynchronously; the others use popBackStackImmediate, so the stack has already changed when
     * the refresh below runs. Any other code only resets the tabs and refreshes.
     */
    @Override
    public final void onSaveResult(int action) {
        hideKeyboardAndResetTabs(null);

        switch (action) {
            case 1:
                getSupportFragmentManager().popBackStack();
                DateUtils.showToast(getApplicationContext(), "Produk berhasil ditambahkan");
                break;
            case 2:
                getSupportFragmentManager().popBackStackImmediate();
                DateUtils.showToast(getApplicationContext(), "Produk berhasil diubah");
                break;
            case 3:
                getSupportFragmentManager().popBackStack();
                DateUtils.showToast(getApplicationContext(), "Kategori Produk berhasil ditambahkan");
                break;
            case 4:
                getSupportFragmentManager().popBackStackImmediate();
                DateUtils.showToast(getApplicationContext(), "Kategori Produk berhasil diubah");
                break;
            case 5:
                getSupportFragmentManager().popBackStack();
                DateUtils.showToast(getApplicationContext(), "Jenis Penjualan berhasil ditambahkan");
                break;
            case 6:
                getSupportFragmentManager().popBackStackImmediate();
                DateUtils.showToast(getApplicationContext(), "Jenis Penjualan berhasil diubah");
                break;
            case 7:
                getSupportFragmentManager().popBackStackImmediate();
                DateUtils.showToast(getApplicationContext(), "Komposisi berhasil ditambahkan");
                break;
            case 8:
                getSupportFragmentManager().popBackStackImmediate();
                DateUtils.showToast(getApplicationContext(), "Komposisi berhasil diubah");
                break;
        }

        // Refreshes the root container's tabs after the change; skipped when no root is found
        // under list_fragment.
        ProductContainerRootFragment productContainer = (ProductContainerRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (productContainer != null) {
            Log.d("NNPNOTICE", "NOTNULL CREATE");
            productContainer.refreshChildren();
        }
    }

    /**
     * "Composition" forms are popped at once and all other forms asynchronously. Each known source
     * then gets its own toast, and an unknown source gets none.
     */
    @Override
    public final void onSaveError(String source) {
        hideKeyboardAndResetTabs(null);

        if (source.equals("Composition")) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            getSupportFragmentManager().popBackStack();
        }

        if (source.equals("Product"))
            DateUtils.showToast(getApplicationContext(), "Produk berhasil dihapus");
        else if (source.equals("ProductCategory"))
            DateUtils.showToast(getApplicationContext(), "Kategori Produk berhasil dihapus");
        else if (source.equals("SalesType"))
            DateUtils.showToast(getApplicationContext(), "Jenis Penjualan berhasil dihapus");
        else if (source.equals("Composition")) {
            DateUtils.showToast(getApplicationContext(), "Komposisi berhasil dihapus");
        }

        // Refreshes the tabs the same way as after a save.
        ProductContainerRootFragment productContainer = (ProductContainerRootFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (productContainer != null) productContainer.refreshChildren();
    }
}
