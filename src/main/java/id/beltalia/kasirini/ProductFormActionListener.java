/*
 * Handles two product-form events, with the action code chosen at construction deciding what
 * happens after a save. After a save, action 0 shows a non-cancelable SalesTypePriceDialogFragment
 * for the product in the form's child fragment manager. Action 1 opens
 * ProductableOptionFormFragment, and any other action opens ProductableLabelFormFragment, both in
 * the parent manager. A toolbar delete tap only shows a confirmation dialog wired to a
 * DeleteConfirmListener, which handles anything after that.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import Util.DateUtils;
import Util.CommonUtils;

import id.beltalia.kasirini.model.Product;

import org.parceler.Parcels;

public final class ProductFormActionListener implements Toolbar.OnMenuItemClickListener, ProductFormFragment.SaveCallback {

    private final int action;
    private final ProductFormFragment productFormFragment;

    public ProductFormActionListener(ProductFormFragment fragment, int i) {

        action = i;
        productFormFragment = fragment;
    }

    @Override
    public final void onSaveDone() {

        switch (action) {

            case 0:

                FragmentManager onSaveManager = productFormFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(onSaveManager, onSaveManager);

                // If a fragment tagged "dialog" is already in the child manager, nothing is shown,
                // so repeated saves do not stack a second price dialog.
                Fragment prev = productFormFragment.getChildFragmentManager().findFragmentByTag("dialog");
                if (prev == null) {
                    // show(ft, "dialog") below commits this transaction together with the
                    // back-stack entry added here.
                    ft.addToBackStack(null);
                    androidx.fragment.app.DialogFragment salesTypePriceDialog = SalesTypePriceDialogFragment.newInstance(productFormFragment.product);
                    salesTypePriceDialog.setCancelable(false);

                    // Before show, the fragment normally has no Dialog yet, so getDialog can
                    // return null. In that case the fragment-level setCancelable(false) above is
                    // what applies.
                    Dialog dialog = salesTypePriceDialog.getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    salesTypePriceDialog.show(ft, "dialog");
                }
                break;

            // Case 1 and default differ only in which form fragment they open. Both pass the
            // product wrapped by Parcels under the "SALESABLE" key.
            case 1:

                Product product = productFormFragment.product;
                Fragment productableOptionFormFragment = new ProductableOptionFormFragment();
                Bundle args = new Bundle();
                args.putParcelable("SALESABLE", Parcels.wrap(product));
                productableOptionFormFragment.setArguments(args);
                FragmentManager optionFragmentManager = productFormFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = optionFragmentManager.beginTransaction();

                // Tablets put the next form in the detail pane, and phones replace the main
                // fragment container. Both add the change to the back stack, so popping it returns
                // to the product form.
                if (productFormFragment.getResources().getBoolean(R.bool.is_tablet)) {
                    fragmentTransaction.replace(R.id.detail_fragment, productableOptionFormFragment, null);
                } else {
                    fragmentTransaction.replace(R.id.fragment_container, productableOptionFormFragment, null);
                }

                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;

            default:

                Product product2 = productFormFragment.product;
                Fragment fragmentLabel = new ProductableLabelFormFragment();
                Bundle labelBundle = new Bundle();
                labelBundle.putParcelable("SALESABLE", Parcels.wrap(product2));
                fragmentLabel.setArguments(labelBundle);
                FragmentManager fragmentManager = productFormFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
                if (productFormFragment.getResources().getBoolean(R.bool.is_tablet)) {
                    fragmentTransaction2.replace(R.id.detail_fragment, fragmentLabel, null);
                } else {
                    fragmentTransaction2.replace(R.id.fragment_container, fragmentLabel, null);
                }

                fragmentTransaction2.addToBackStack(null);
                fragmentTransaction2.commit();
                break;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        // Only the delete item opens the confirmation dialog, yet true is returned for every item,
        // marking each click as handled.
        if (item.getItemId() == R.id.delete) {

            DateUtils.showDialogWithCancel(
                    productFormFragment.context,
                    "Hapus produk ini?",
                    "Hapus",
                    new DeleteConfirmListener(7, productFormFragment),
                    false
            );

        }
        return true;
    }
}
