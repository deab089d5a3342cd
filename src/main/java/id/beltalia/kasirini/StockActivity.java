/*
 * Activity for browsing and changing stock. Tablets use two panes, with the list in
 * R.id.list_fragment and the detail in R.id.detail_fragment, while phones use the single
 * R.id.fragment_container. Detail and form fragments arrive through replaceFragment, which adds a
 * back stack entry and hides the bottom navigation. The child-fragment callbacks hide the keyboard
 * and pop the back stack, then have the list root StockContainerRootFragment reset or refresh its
 * tabs through its PrintCallback methods.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.CommonUtils;
import app.dispatch2.ActionDispatcher;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.beltalia.kasirini.Object.IAActivity;

public class StockActivity extends IAActivity implements
        ItemStockProductListFragment.ItemStockSelectionListener, ItemStockProductVariantListFragment.VariantSelectionListener,
        ItemStockFormFragment.FormListener, ItemStockAddStockFragment.SupplierSelectedListener, ItemStockOpnameStockFragment.StockSavedListener, ItemStockWastedStockFragment.OnWasteSavedListener
        , IngredientStockFormFragment.IngredientStockFormListener, IngredientStockListFragment.IngredientStockActionListener, IngredientStockAddFragment.StockAddListener, IngredientStockOpnameFragment.OpnameCallback, IngredientStockWasteFragment.IngredientStockWasteListener {


    public final ActionDispatcher navListener = new ActionDispatcher(25, this);
    public BottomNavigationView bottomNavigation;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait and tablets to landscape, which matches the one-pane and
        // two-pane layouts.
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_stock);


        // After recreation the FragmentManager restores the existing list root, so the root is
        // added only on a fresh start. Adding it again would stack a second copy.
        if (savedInstanceState == null) {
            showInListContainer(new StockContainerRootFragment());
        }
        bottomNavigation = findViewById(R.id.navigation);
        setUpNavigation();

    }


    @Override
    public void onVariantChanged() {

    }
    @Override
    public final void onStockItemSelected(String id, String type) {

        // Passing the type makes the list root call reset() on the other tab's page and leave the
        // page of this type alone.
        hideKeyboardAndNotify(type);
        // Popping first removes any detail already shown, so selecting items one after another
        // does not pile up back stack entries.
        getSupportFragmentManager().popBackStack();

        Fragment f;
        f = new Fragment();
        Bundle args;
        // A detail opens only for "ItemStock" or "IngredientStock". Any other value leaves the
        // blank Fragment created above, and a null type throws here on equals.
        if(type.equals("ItemStock")) {
            f = new ItemStockDetailFragment();
            args = new Bundle();
            args.putString("ID", id);
            f.setArguments(args);
        }
        else if(type.equals("IngredientStock")) {
            f = new IngredientStockDetailFragment();
            args = new Bundle();
            args.putString("ID", id);
            f.setArguments(args);
        }
        // The detail goes beside the list on tablets and replaces the list on phones.
        int rId = (getResources().getBoolean(R.bool.is_tablet)) ? R.id.detail_fragment : R.id.fragment_container;

        replaceFragment(rId, f, true);
    }
    @Override
    public final void onStockItemRemoved(String id) {
        hideKeyboardAndNotify(null);
        getSupportFragmentManager().popBackStack();

        Fragment f;
        f = new Fragment();
        // Whatever id was removed, the detail area then shows a new IngredientStockFormFragment.
        f = new IngredientStockFormFragment();
        int rId = (getResources().getBoolean(R.bool.is_tablet)) ? R.id.detail_fragment : R.id.fragment_container;

        replaceFragment(rId, f, true);
    }

    @Override
    public final void onOptionSelected(int action) {
        hideKeyboardAndNotify(null);
        // Actions 1 and 3 pop at once and action 2 schedules the pop. Any other value shows no
        // toast and pops nothing. In every case the list tabs are refreshed afterwards.
        if(action == 1) {
            getSupportFragmentManager().popBackStackImmediate();
            DateUtils.showToast(getApplicationContext(), "Stok Item berhasil diubah");
        }
        else if(action == 2) {
            getSupportFragmentManager().popBackStack();
            DateUtils.showToast(getApplicationContext(), "Stok Bahan berhasil ditambahkan");
        }
        else if(action == 3) {
            getSupportFragmentManager().popBackStackImmediate();
            DateUtils.showToast(getApplicationContext(), "Stok Bahan berhasil diubah");
        }



        // The lookup only finds a fragment placed in R.id.list_fragment. When no
        // StockContainerRootFragment is there, the refresh is skipped.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if(f instanceof StockContainerRootFragment) {
            ((PrintCallback) f).onCancel();
        }
    }

    @Override
    public final void onUnitChosen(String o) {
        hideKeyboardAndNotify(null);
        getSupportFragmentManager().popBackStack();
        DateUtils.showToast(getApplicationContext(), "Stok Bahan berhasil dihapus");

        Fragment f = getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if(f instanceof StockContainerRootFragment) {
            ((PrintCallback) f).onCancel();
        }
    }

    @Override
    public final void onOpnameSaved(String message) {
        refreshStockList();
    }
    @Override
    public final void onStockWasted(String message) {
        refreshStockList();
    }

    public final void refreshStockList() {
        hideKeyboardAndNotify(null);
        // The pop runs synchronously, so the form is gone before the list tabs refresh.
        getSupportFragmentManager().popBackStackImmediate();
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if(f instanceof StockContainerRootFragment) {
            ((PrintCallback) f).onCancel();
        }
    }


    @Override
    public final void onStockAdded(String message) {
        refreshStockList();
    }

    @Override
    public void onBackPressed() {
        // super pops the back stack first, so the check below sees the fragment now showing. Only
        // the list root or StockRootFragment brings the bottom navigation back, undoing the hide
        // done in replaceFragment.
        super.onBackPressed();
        Fragment f;
        if(getResources().getBoolean(R.bool.is_tablet)) {
            f = getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        }
        else {
            f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        if(f instanceof StockContainerRootFragment || f instanceof StockRootFragment) {
            bottomNavigation.setVisibility(View.VISIBLE);
            Log.d("NNPNOTICE", "VISIBLE");
        }
        Log.d("NNPNOTICE", "backpress");
    }

    public final void replaceFragment(int containerId, Fragment fragment, boolean addToBackstack) {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(containerId, fragment, null);

        // the back stack entry is added regardless of addToBackstack
        transaction.addToBackStack(null);
        transaction.commit();
        // Hidden while a detail or form is shown; onBackPressed makes it visible again.
        bottomNavigation.setVisibility(View.GONE);
    }
    public final void showInListContainer(Fragment f) {
        FragmentManager fm;
        fm = getSupportFragmentManager();
        // Uses add rather than replace, so calling it while the container already holds a fragment
        // leaves both there. The "listtag" tag is the same one setUpNavigation uses.
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
        transaction.add(
                (getResources().getBoolean(R.bool.is_tablet)) ? R.id.list_fragment : R.id.fragment_container,
                f,
                "listtag");
        transaction.commit();
    }
    public final void hideKeyboardAndNotify(String message) {
        // The keyboard is hidden only when some view has focus, because its window token is
        // needed.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // A null message resets both tabs of the list root. "ItemStock" or "IngredientStock"
        // spares the matching tab.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if(f instanceof StockContainerRootFragment) {
            ((PrintCallback) f).onMessage(message);
        }
    }

    public static final int DEFAULT_INT = 0;

    /** Bottom navigation item ids: stock lists, bulk stock mutation, other stock settings. */
    public static final int NAV_STOCK = 1;
    public static final int NAV_MUTATION = 2;
    public static final int NAV_OTHER = 3;

    /**
     * Fills the bottom navigation with its three pages and routes a tap to the page's root
     * fragment, which takes the list container's place.
     */
    public final void setUpNavigation() {
        bottomNavigation.getMenu().add(0, NAV_STOCK, 0, "Stok");
        bottomNavigation.getMenu().add(0, NAV_MUTATION, 1, "Mutasi Stok");
        bottomNavigation.getMenu().add(0, NAV_OTHER, 2, "Pengaturan Lain");
        bottomNavigation.setOnItemSelectedListener(item -> {
            Fragment page;
            if (item.getItemId() == NAV_MUTATION) {
                page = new StockMutationFragment();
            } else if (item.getItemId() == NAV_OTHER) {
                page = new StockRootFragment();
            } else {
                // Any other id, including NAV_STOCK, shows the stock list root.
                page = new StockContainerRootFragment();
            }
            FragmentManager fm = getSupportFragmentManager();
            // Popping the whole back stack inclusively removes detail and form fragments before
            // the page swaps, so Back cannot return to a screen from the previous page.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.beginTransaction()
                    .replace(getResources().getBoolean(R.bool.is_tablet) ? R.id.list_fragment : R.id.fragment_container, page, "listtag")
                    .commit();
            return true;
        });
    }

}
