/*
 * Hosts the product category screens. It fixes the orientation by device class, then inflates and
 * binds the layout. On first creation it adds a ProductCategoryList fragment under the tag
 * "listtag" into fragment_container.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import Util.CommonUtils;

import id.beltalia.kasirini.Object.IAActivity;

public class ProductCategoryActivity extends IAActivity {
    @BindView(R.id.form_fragment_container) View formFragmentContainer;
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape on tablets and portrait otherwise, set before the layout is inflated.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_product_category);
        // Binding needs coordinator_layout in the layout; form_fragment_container may be absent
        // and stays null.
        ButterKnife.bind(this);

        // After recreation savedInstanceState is non-null and the FragmentManager restores the old
        // list, so skipping here avoids a second copy. Layouts without fragment_container skip the
        // add as well.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            ProductCategoryList categoryList = new ProductCategoryList();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(supportFragmentManager, supportFragmentManager);
            transaction.add(R.id.fragment_container, categoryList, "listtag");
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }
}
