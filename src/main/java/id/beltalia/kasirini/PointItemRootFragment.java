/*
 * Hosts a container whose child is replaced with a fresh PointProductListFragment, tagged
 * POINT_PRODUCT_LIST, on each view creation, and resets tabIndex to 0.
 */
package id.beltalia.kasirini;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class PointItemRootFragment extends Fragment {

    public int tabIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_point_item_root, container, false);

        // The child transaction is built only while the fragment is attached.
        if (isAdded()){
            tabIndex = 0;

            Fragment fragment = new PointProductListFragment();
            FragmentManager fm = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = Util.CommonUtils.createTransaction(fm, fm);
            ft.replace(R.id.root_container, fragment, "POINT_PRODUCT_LIST");
            ft.commit();

        }

        return view;
    }

    /**
     * A public no-argument constructor lets the framework re-create the fragment after a
     * configuration change or process restart.
     */
    public PointItemRootFragment(){}

    @Override
    public final void onResume() {
        super.onResume();
    }
}
