/*
 * Sets up the first-time outlet screen: it fixes the orientation by device type and adds a
 * ProductCategoryList fragment into the container. It implements CategoryListener only so the list
 * can attach, and both callbacks do nothing.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import Util.CommonUtils;

/**
 * Activity outlet setup first time
 */
public class OutletSetupFirstTimeActivity extends AppCompatActivity implements ProductCategoryList.CategoryListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_setup_first_time);
        // Tablets are locked to landscape and phones to portrait, based on the is_tablet resource.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_product_category);
        ButterKnife.bind(this);

        // Adding only on a fresh start avoids a second list when the fragment manager restores the
        // first after recreation. The container check skips layouts that lack it.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {

            ProductCategoryList fragment = new ProductCategoryList();

            FragmentManager fm = getSupportFragmentManager();
            // create
            FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
            // The "listtag" tag lets the fragment be found again by tag.
            ft.add(R.id.fragment_container, fragment, "listtag");
            ft.commit();

        }

    }

    /** The list attaches only to a CategoryListener; this setup screen doesn't open a form. */
    @Override
    public void onCategoryChosen(String id, String name) {
    }

    /**
     * Clearing a category likewise needs no action on this screen.
     */
    @Override
    public void onCategoryCleared(String id) {
    }
}
