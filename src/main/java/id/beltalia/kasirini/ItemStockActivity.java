/*
 * Hosts the item stock list and its detail screen: a two-pane layout on tablets and a single
 * container on phones, chosen by the is_tablet resource. onCreate fixes the orientation, inflates
 * the layout and adds the product list only on a fresh start. Selections arrive through
 * ItemStockSelectionListener and open ItemStockDetailFragment. On tablets the back key swaps a
 * variant list in the list pane for a new product list before it leaves the screen.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import Util.CommonUtils;

import id.beltalia.kasirini.Object.IAActivity;

public class ItemStockActivity extends IAActivity implements ItemStockProductListFragment.ItemStockSelectionListener {

	/** A tapped item opens its stock detail, as on the stock screen. */
	@Override public void onStockItemSelected(String id, String type) {
		// The id travels under "ID". The pane is detail_fragment on tablets and fragment_container
		// on phones, and the back-stack entry lets the back key close the detail.
		Fragment detail = new ItemStockDetailFragment();
		Bundle args = new Bundle();
		args.putString("ID", id);
		detail.setArguments(args);
		getSupportFragmentManager().beginTransaction().replace(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, detail).addToBackStack(null).commit();
	}

	@BindView(R.id.detail_fragment) View detailFragmentContainer;
	@BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getResources().getBoolean(R.bool.is_tablet)) {
			// Tablets use landscape, phones use portrait.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		setContentView(R.layout.activity_item_stock);
		ButterKnife.bind(this);
		// On recreation the FragmentManager restores the existing fragments, so adding the list
		// again would stack a duplicate.
		if (savedInstanceState != null) return;

		Fragment itemStockProductListFragment = new ItemStockProductListFragment();

		if (getResources().getBoolean(R.bool.is_tablet)) {
			androidx.fragment.app.FragmentTransaction transaction =
				CommonUtils.createTransaction(getSupportFragmentManager(), getSupportFragmentManager());
			// Tagged "listtag" so onBackPressed can find it; the two branches differ only in the
			// container id.
			transaction.add(R.id.list_fragment, itemStockProductListFragment,
				"listtag");
			transaction.commit();
		} else {
			androidx.fragment.app.FragmentTransaction transaction =
				CommonUtils.createTransaction(getSupportFragmentManager(), getSupportFragmentManager());
			transaction.add(R.id.fragment_container, itemStockProductListFragment,
				"listtag");
			transaction.commit();
		}
	}

	@Override
	public void onBackPressed() {
		if (getResources().getBoolean(R.bool.is_tablet)) {
			Fragment listFragment = getSupportFragmentManager().findFragmentByTag("listtag");
			// A variant list in the list pane goes back to a fresh product list without closing
			// the activity; the replacement is added with no tag.
			if (listFragment instanceof ItemStockProductVariantListFragment) {
				Fragment itemStockProductListFragment = new ItemStockProductListFragment();

				androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.replace(R.id.list_fragment, itemStockProductListFragment, null);
				fragmentTransaction.commit();
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

}
