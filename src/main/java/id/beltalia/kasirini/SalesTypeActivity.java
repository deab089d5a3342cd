/*
 * Hosts the sales-type screens. It locks the orientation by device class, inflates the layout and
 * binds its views through ButterKnife. On a fresh start it places a SalesTypeListFragment in the
 * fragment container. The form container is bound as an optional view.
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

public class SalesTypeActivity extends IAActivity {

    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.form_fragment_container) View formFragmentContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The is_tablet resource decides the lock: landscape on tablets, portrait everywhere else.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_sales_type);
        ButterKnife.bind(this);

        // Skipped after recreation (savedInstanceState non-null), because the FragmentManager
        // restores the earlier list fragment itself and adding it again would stack a second copy.
        // Also skipped when the layout has no fragment_container.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            SalesTypeListFragment listFragment = new SalesTypeListFragment();

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(supportFragmentManager, supportFragmentManager);
            ft.add(R.id.fragment_container, listFragment, "listtag");
            ft.commit();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
