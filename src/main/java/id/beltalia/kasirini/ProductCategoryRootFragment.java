/*
 * Hosts the product category screen in a child container. On every view creation it inflates the
 * root layout and, while attached, resets tabIndex to 0 and puts a new product category fragment
 * into root_container through the child fragment manager.
 */
package id.beltalia.kasirini;

import Util.CommonUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ProductCategoryRootFragment extends Fragment {
    public int tabIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_pos_product_category_root, viewGroup, false);
        if (isAdded()) {
            tabIndex = 0;
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction createTransaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
            // replace rather than add, so a recreated view does not stack a second child in the
            // container.
            createTransaction.replace(R.id.root_container, new POSProductCategoryFragment(), null);
            createTransaction.commit();
        }
        return inflate;
    }
}
