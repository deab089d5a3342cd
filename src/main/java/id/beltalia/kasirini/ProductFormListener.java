/*
 * Follows up after a product form saves. Type 0 opens the product's detail form inside the app,
 * and any other type opens the variant screen for the form's product id. The same class also takes
 * the category picked in the add-category dialog and shows it on the form.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;
import org.parceler.Parcels;

public final class ProductFormListener implements ProductFormFragment.SaveCallback, androidx.fragment.app.FragmentResultListener {
  public final ProductFormFragment fragment;
  public final int type;

  public ProductFormListener(ProductFormFragment productFormFragment, int type) {
    this.type = type;
    fragment = productFormFragment;
  }

  @Override
  public final void onSaveDone() {
      switch(type) {
          case 0:
              Product product = fragment.product;
              ProductableDetailFormFragment formFragment = new ProductableDetailFormFragment();
              final Bundle bundle = new Bundle();

              // The product is wrapped with Parceler under SALESABLE so the detail form can
              // restore it from its arguments.
              bundle.putParcelable("SALESABLE", Parcels.wrap(product));
              formFragment.setArguments(bundle);
              ProductFormFragment productFormFragment = fragment;
              FragmentManager fragmentManager = productFormFragment.getParentFragmentManager();
              final androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

              // On tablets the detail pane is replaced, on phones the main container;
              // addToBackStack lets back return to the product form.
              transaction.replace((productFormFragment.getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container), formFragment, null);
              transaction.addToBackStack(null);
              transaction.commit();

              break;
          default:
              ProductFormFragment productFormFragment2 = fragment;
              Intent intent = new Intent(productFormFragment2.context, ProductVariantActivity.class);

              // The variant activity receives the form's productId field, not the product object
              // used by type 0.
              intent.putExtra("PRODUCT_ID", productFormFragment2.productId);
              productFormFragment2.startActivity(intent);
      }
  }

  @Override
  public final void onFragmentResult(String actionView, Bundle bundle) {
    ProductFormFragment formFragment = fragment;
    ProductCategory category;

    if(actionView.equals("AddProductCategoryDialogFragment")) {
      // Only a non-null category from that dialog replaces selectedCategory and refreshes the
      // shown name; other result keys are ignored.
      if((category = ((ProductCategory) Parcels.unwrap(bundle.getParcelable("PRODUCT_CATEGORY")))) != null) {
        formFragment.selectedCategory = category;
        formFragment.refreshCategoryName();
      }
    }
  }
}
