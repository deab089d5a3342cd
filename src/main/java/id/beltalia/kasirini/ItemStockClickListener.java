/*
 * Turns a menu action on a list row into navigation. The constructor stores a fragment, a row
 * position and a type. onItemAction casts the fragment by type and reads the row at that position
 * from the fragment's own list, so the position must still index that list. Its String and boolean
 * arguments are not read.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.model.relation.ProductAndCountItemStock;

import java.util.Objects;

public final class ItemStockClickListener implements Util.AuthManager.MenuListener {
    public final int type;
    public final androidx.fragment.app.Fragment fragment;
    public final int position;

    /**
     * The second argument becomes position and the third becomes type.
     */
    public ItemStockClickListener(androidx.fragment.app.Fragment fragment, int i, int i2) {
        this.type = i2;
        this.fragment = fragment;
        this.position = i;
    }

    @Override // Util.MenuUtil.MenuListener
    public final void onItemAction(String str, boolean z) {
        int i = this.type;
        androidx.fragment.app.Fragment fragment = this.fragment;
        int i2 = this.position;
        switch (i) {
            case 0:
                ItemStockProductListFragment itemStockProductListFragment = (ItemStockProductListFragment) fragment;
                ProductAndCountItemStock productAndCountItemStock = itemStockProductListFragment.items.get(i2);
                // With zero or fewer variants, the row id goes to the listener. Otherwise, for
                // example with an amount of 2, a variant list opens for productId.
                if (productAndCountItemStock.getProductVariantAmount() <= 0) {
                    itemStockProductListFragment.listener.onItemSelected(productAndCountItemStock.getId(), "ItemStock");
                    return;
                }
                String productId = productAndCountItemStock.getProductId();
                Fragment itemStockProductVariantListFragment = new ItemStockProductVariantListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCT_ID", productId);
                itemStockProductVariantListFragment.setArguments(bundle);
                FragmentManager parentFragmentManager = itemStockProductListFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // On tablets the variant list replaces the list pane, tagged listtag, with no
                // back-stack entry. On phones it replaces the whole container and adds a
                // back-stack entry, so Back returns here.
                if (itemStockProductListFragment.getResources().getBoolean(R.bool.is_tablet)) {
                    Objects.requireNonNull((ItemStockActivity) itemStockProductListFragment.getActivity());
                    transaction.replace(R.id.list_fragment, itemStockProductVariantListFragment, "listtag");
                } else {
                    transaction.replace(R.id.fragment_container, itemStockProductVariantListFragment, null);
                    transaction.addToBackStack(null);
                }
                transaction.commit();
                return;
            default:
                ProductListFragment productListFragment = (ProductListFragment) fragment;
                // Any type other than 0 treats the fragment as ProductListFragment and reports the
                // product id.
                productListFragment.listener.onItemSelected(productListFragment.products.get(i2).getId(), "Product");
                return;
        }
    }
}
