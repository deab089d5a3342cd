/*
 * Callbacks of the product form. After a save it opens WholeSalePriceFragment for the form's
 * product, passed as a Parceler-wrapped SALESABLE argument. It replaces the detail pane on tablets
 * or the fragment container otherwise, and goes on the back stack so back returns to the form. As
 * a fragment-result listener it handles the category chooser's result: it either opens the
 * add-category dialog or applies the chosen category.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;

import org.parceler.Parcels;

import Util.CommonUtils;

public final class ProductFormCallback implements ProductFormFragment.SaveCallback, androidx.fragment.app.FragmentResultListener {
  public final ProductFormFragment fragment;

  public ProductFormCallback(ProductFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSaveDone() {
    ProductFormFragment fragment = this.fragment;
    Product product = fragment.product;
    Fragment wholeSaleFragment = new WholeSalePriceFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("SALESABLE", Parcels.wrap(product));
    wholeSaleFragment.setArguments(bundle);
    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
    transaction.replace(fragment.getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container,
        wholeSaleFragment, null);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override
  public final void onFragmentResult(String requestKey, Bundle result) {
    int defaultMode = ProductFormFragment.DEFAULT_MODE;
    ProductFormFragment fragment = this.fragment;
    // Results under any other request key are ignored.
    if (requestKey.equals("ChooseProductCategoryDialogFragment")) {
      if (result.getBoolean("ADD_CATEGORY", false)) {
        if (fragment.isAdded()) {
          FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
          androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
          // A dialog still tagged "dialog" is removed in the same transaction that shows the new
          // one, so the two never overlap.
          Fragment previousDialog = fragment.getParentFragmentManager().findFragmentByTag("dialog");
          if (previousDialog != null) {
            transaction.remove(previousDialog);
          }
          DialogFragment addCategoryDialog = new AddProductCategoryDialogFragment();
          // The listener for the new dialog's result is registered before the dialog is shown,
          // with code 2 passed to ProductFormListener.
          fragment.getParentFragmentManager().setFragmentResultListener("AddProductCategoryDialogFragment", fragment, new ProductFormListener(fragment, 2));
          addCategoryDialog.show(transaction, "dialog");
        }
      } else {
        ProductCategory category = (ProductCategory) Parcels.unwrap(result.getParcelable("PRODUCT_CATEGORY"));
        // A missing or null category leaves the current selection and its displayed name
        // unchanged.
        if (category != null) {
          fragment.selectedCategory = category;
          fragment.refreshCategoryName();
        }
      }
    }
  }
}
