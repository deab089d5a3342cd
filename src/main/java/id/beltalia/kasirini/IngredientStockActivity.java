/*
 * Hosts the ingredient stock list and opens a stock detail fragment when an item is picked. The
 * screen is locked to landscape on tablets and to portrait otherwise. The list fragment is added
 * once into fragment_container, and item selections arrive through IngredientStockActionListener.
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

public class IngredientStockActivity extends IAActivity implements IngredientStockListFragment.IngredientStockActionListener {

    /** A tapped ingredient opens its stock detail, as on the stock screen. */
    @Override
    public void onStockItemSelected(String id, String title) {
        androidx.fragment.app.Fragment detail = new IngredientStockDetailFragment();
        Bundle args = new Bundle();
        args.putString("ID", id);
        detail.setArguments(args);
        // On tablets the detail goes into the detail_fragment pane beside the list; on phones it
        // replaces the list in fragment_container. The back stack entry lets the back button
        // return to the previous content.
        getSupportFragmentManager().beginTransaction().replace(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, detail).addToBackStack(null).commit();
    }

    /**
     * Removal callbacks are ignored on this screen.
     */
    @Override
    public void onStockItemRemoved(String id) {
    }

    @BindView(R.id.detail_fragment)
    View detailFragmentContainer;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        if (isTablet) {
            // Set the screen orientation to landscape
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // Set the screen orientation to portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_ingredient_stock);

        ButterKnife.bind(this);

        // After a recreation the FragmentManager restores the list fragment itself, so adding it
        // only when savedInstanceState is null avoids a duplicate.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {

            // Create a new Fragment to be placed in the activity layout
            IngredientStockListFragment listFragment = new IngredientStockListFragment();

            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fm, fm);

            // Add the fragment to its container using a transaction
            fragmentTransaction.add(R.id.fragment_container, listFragment, "listtag");
            fragmentTransaction.commit();
        }
    }


    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
}
