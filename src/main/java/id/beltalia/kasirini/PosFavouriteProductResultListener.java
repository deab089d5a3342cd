/*
 * Handles the two fragment results in adding a point-of-sale favourite. Code 0 receives the chosen
 * favourite type and opens a product or category chooser. For products it registers this class
 * again with code 1; for categories it registers a ListenerDispatcher2 with code 12. Any other
 * code takes a chosen product and writes it into the favourite slot selected on the fragment, then
 * saves it.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.model.FavouriteProduct;
import id.beltalia.kasirini.model.Product;

import org.parceler.Parcels;

public final class PosFavouriteProductResultListener implements androidx.fragment.app.FragmentResultListener {
    /**
     * 0 handles the type choice; every other value handles a chosen product.
     */
    public final int action;
    public final POSFavouriteProductFragment fragment;

    public PosFavouriteProductResultListener(POSFavouriteProductFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        POSFavouriteProductFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // The user picked which kind of favourite to add; open the matching chooser dialog.
                    if (requestKey.equals("ChoosePOSFavouriteDialogFragment")) {
                        String string = bundle.getString("DATA_TYPE");
                        // Types other than "App\\Product" and "App\\ProductCategory", or a null or
                        // empty type, open nothing.
                        if (string != null && !string.isEmpty()) {
                            if (string.equals("App\\Product")) {
                                // Skipped when the fragment is detached, since
                                // getParentFragmentManager throws in that state.
                                if (fragment.isAdded()) {
                                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                                    androidx.fragment.app.FragmentTransaction transaction = Util.CommonUtils.createTransaction(
                                            parentFragmentManager, parentFragmentManager);
                                    // Any fragment already tagged "dialog" is removed in the same
                                    // transaction, so the new chooser does not stack on an old
                                    // one.
                                    Fragment previous = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                                    if (previous != null) {
                                        transaction.remove(previous);
                                    }
                                    androidx.fragment.app.DialogFragment dialog = new ChooseProductDialogFragment();
                                    // The listener is registered before show, with this fragment
                                    // as lifecycle owner, so the result reaches code 1 of this
                                    // class.
                                    fragment.getParentFragmentManager().setFragmentResultListener("ChooseProductDialogFragment", fragment,
                                            new PosFavouriteProductResultListener(fragment, 1));
                                    dialog.show(transaction, "dialog");
                                }
                            } else if (string.equals("App\\ProductCategory") && fragment.isAdded()) {
                                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = Util.CommonUtils.createTransaction(
                                        parentFragmentManager, parentFragmentManager);
                                Fragment previous = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                                if (previous != null) {
                                    transaction.remove(previous);
                                }
                                androidx.fragment.app.DialogFragment dialog = ChooseProductCategoryDialogFragment.newInstance(false);
                                fragment.getParentFragmentManager()
                                        .setFragmentResultListener("ChooseProductCategoryDialogFragment", fragment, new ListenerDispatcher2(12, fragment));
                                dialog.show(transaction, "dialog");
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // A product was chosen; store it in the selected favourite slot.
                    if (requestKey.equals("ChooseProductDialogFragment")) {
                        Product product = (Product) Parcels.unwrap(bundle.getParcelable("PRODUCT"));
                        // pageLimit is used as the index of the slot being filled in the products
                        // list.
                        FavouriteProduct favouriteProduct = fragment.products.get(fragment.pageLimit);
                        favouriteProduct.setName(product.getName());
                        favouriteProduct.setProductableId(product.getId());
                        favouriteProduct.setProductableType("App\\Product");
                        // Position is the absolute slot: pageNumber 2, itemsPerPage 8 and
                        // pageLimit 3 give 2 × 8 + 3 = 19.
                        favouriteProduct.setPosition(fragment.pageNumber * fragment.itemsPerPage + fragment.pageLimit);
                        favouriteProduct.setUpdatedAt(Util.DateUtils.nowWib());
                        favouriteProduct.setUpdatableId(Util.UserSession.getActiveEmployee(fragment.context));
                        favouriteProduct.setUpdatableType("App\\Employee");
                        // Each edit marks the favourite as not synced and stamps the time and
                        // active employee before saveProduct is called.
                        favouriteProduct.setSync(false);
                        fragment.saveProduct(favouriteProduct);
                    }
                    return;
                }
        }
    }
}
