/*
 * Hosts four tabs (favourites, categories, products and other) in a ViewPager2 where swiping is
 * turned off. It also shows a cart summary bar, but only on layouts where the is_tablet resource
 * is false. The tab fragments are created once in onCreate and registered with the pager each time
 * the view is created, so they outlive view rebuilds. On resume it starts database work on the
 * disk executor and, on phones, refreshes the cart summary. The host activity must implement
 * CartListener, which receives cart-open requests.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import app.db.core.DispatchTask;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class POSProductListFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;

    public Unbinder unbinder;
    public Context context;

    /**
     * These tab fragments are created in onCreate and reused each time onCreateView builds a new
     * pager adapter.
     */
    public POSFavouriteRootFragment favouriteFragment;
    public POSOtherRootFragment otherFragment;
    public POSProductFragment productFragment;
    public ProductCategoryRootFragment categoryFragment;
    public TabPagerAdapter pagerAdapter;
    public final ArrayList items = new ArrayList<>();
    public CartListener cartListener;

    @BindView(R.id.cart_container)
    public View cartContainer;
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_total_item)
    public TextView tvTotalItem;
    @BindView(R.id.sub_total)
    public TextView tvSubtotal;
    @BindView(R.id.tv_name_label)
    public TextView tvNameLabel;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.sales_type_spinner)
    public Spinner salesTypeSpinner;

    /**
     * The cart summary is read on the disk IO executor, so no database access happens on the main
     * thread.
     */
    public void refreshCartSummary() {
        AppDatabase db;
        db = AppDatabase.getInstance(this.context);
        AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(this, db, 8));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pos_product_list, container, false);

        unbinder = ButterKnife.bind(this, v);

        ViewPager2 viewPager = this.viewPager;
        // FragmentStateAdapter built from an activity uses that activity's fragment manager and
        // lifecycle, not this fragment's child fragment manager.
        pagerAdapter = new TabPagerAdapter(getActivity());
        // The order of these calls fixes the tab positions: 0 Favorit, 1 Kategori, 2 Produk, 3
        // Lainnya, with titles kept at the same index as their fragments.
        pagerAdapter.addFragment(favouriteFragment, "Favorit");
        pagerAdapter.addFragment(categoryFragment, "Kategori");
        pagerAdapter.addFragment(productFragment, "Produk");
        pagerAdapter.addFragment(otherFragment, "Lainnya");
        viewPager.setAdapter(pagerAdapter);
        // With user input disabled, pages change only through the tabs, never by swiping.
        this.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(tabLayout, this.viewPager, new ListenerDispatcher2(17, this)).attach();
        // With 4 pages and an offscreen limit of 4, every page stays within range, so once created
        // no tab's view is torn down when switching tabs.
        this.viewPager.setOffscreenPageLimit(4);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            cartContainer.setVisibility(View.GONE);
        } else {
            cartContainer.setVisibility(View.VISIBLE);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        AppDatabase db;
        db = AppDatabase.getInstance(this.context);
        AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 23, db));

        // Skipped on tablets because the cart bar is hidden there.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            refreshCartSummary();
        }
    }

    @OnClick(R.id.clear_cart)
    public void clearCart() {
        // Only asks for confirmation; the clearing itself happens in the dialog click listener.
        DateUtils.showDialogWithCancel(context, "Hapus semua item",
        "Hapus",
                new DialogClickListener2(this, 3), false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host activity to implement CartListener, and throws
        // ClassCastException during attach if it does not.
        this.cartListener = (CartListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favouriteFragment = new POSFavouriteRootFragment();
        productFragment = new POSProductFragment();
        categoryFragment = new ProductCategoryRootFragment();
        otherFragment = new POSOtherRootFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        favouriteFragment = null;
        categoryFragment = null;
        productFragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings are released here, while the tab fragments stay until onDestroy.
        unbinder.unbind();
    }

    @OnClick(R.id.cart_container)
    public void openCart() {
        Log.d("HALO CART", "CLICKED");
        cartListener.onOpenCart();
    }

    /**
     * Returns the stored fragment instances instead of creating new ones, so each tab position
     * always maps to the same fragment object.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {
        public final ArrayList fragments = new ArrayList<>();
        public final ArrayList titles = new ArrayList<>();

        @Override
        public int getItemCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment createFragment(int position) {
            // The position indexes the fragments list directly; titles is a parallel list at the
            // same index.
            return (Fragment) this.fragments.get(position);
        }

        /**
         * Adding to both lists in one call keeps fragments and titles aligned by index.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        public TabPagerAdapter(FragmentActivity activity) {
            super(activity);
        }
    }

    /**
     * The host activity implements this interface, and onAttach fails if it does not.
     */
    public interface CartListener {
        void onOpenCart();

        void onCartCleared();

        void onSalesTypeChanged();
    }
}
