/*
 * Screen that hosts the customer-group fragments. It locks orientation to landscape on tablets and
 * to portrait otherwise, binds its views, and on first creation adds a CustomerGroupListFragment
 * to fragment_container under the tag "listtag".
 */
package id.beltalia.kasirini;

import Util.CommonUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

public class CustomerGroupActivity extends IAActivity {

    // Layout bindings
    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // is_tablet is a boolean resource, so the orientation follows the resource qualifiers that
        // match the device.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_customer_group);

        ButterKnife.bind(this);

        // Skipped after recreation because the fragment manager restores the earlier list
        // fragment, and adding another would stack a duplicate; layouts without fragment_container
        // never add one.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            CustomerGroupListFragment listFragment = new CustomerGroupListFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            transaction.add(R.id.fragment_container, listFragment, "listtag");
            transaction.commit();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
