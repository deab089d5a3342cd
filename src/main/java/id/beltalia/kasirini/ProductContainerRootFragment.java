/*
 * Hosts three pages in a ViewPager2 with tabs: products, product categories and sales types. The
 * adapter keeps fixed fragment instances alongside a parallel list of titles, and swiping is
 * turned off. Each page change retitles the toolbar and swaps its menu and click listener.
 * refreshChildren walks the pages and asks each one, through RefreshableChild, to refresh itself.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class ProductContainerRootFragment extends Fragment {
    public static final int DEFAULT_TAB = 0;

    public Context context;
    public Unbinder unbinder;
    public ProductPagerAdapter pagerAdapter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;

    public ProductContainerRootFragment() {}

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_product_container_root, container, false);
        unbinder = ButterKnife.bind(this, view);
        pagerAdapter = new ProductPagerAdapter(this);
        // fragments and titles are filled in the same order, since onPageSelected reads a title by
        // page position.
        pagerAdapter.fragments.add(new ProductListFragment());
        pagerAdapter.titles.add("Produk");
        pagerAdapter.fragments.add(new ProductCategoryList());
        pagerAdapter.titles.add("Kategori Produk");
        pagerAdapter.fragments.add(new SalesTypeListFragment());
        pagerAdapter.titles.add("Jenis Penjualan");

        viewPager.setAdapter(pagerAdapter);
        // With swiping disabled, pages change only through the tabs.
        viewPager.setUserInputEnabled(false);

        // ProductContainerListener acts as the tab configuration for the mediator and, below, as
        // the menu listener of the third page.
        new TabLayoutMediator(tabLayout, viewPager, new ProductContainerListener(this)).attach();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                toolbar.setTitle(pagerAdapter.titles.get(position));
                // Clearing first removes the previous page's items, including the manage entries
                // added on page 0.
                toolbar.getMenu().clear();
                if(position == 0) {
                    toolbar.inflateMenu(R.menu.help);
                    toolbar.setOnMenuItemClickListener(new CallbackRouter(24, ProductContainerRootFragment.this));
                    // Only the product page gets the extra manage entries.
                    addManageMenu();
                } else if(position == 1) {
                    toolbar.inflateMenu(R.menu.help);
                    toolbar.setOnMenuItemClickListener(new ListenerDispatcher3(16, ProductContainerRootFragment.this));
                } else if(position == 2) {
                    toolbar.inflateMenu(R.menu.help);
                    toolbar.setOnMenuItemClickListener(new ProductContainerListener(ProductContainerRootFragment.this));
                }
            }
        });

        // The initial title matches the first page's title.
        toolbar.setTitle("Produk");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }

    /**
     * Overflow items of the Produk page that open the label, option, bundling and composition
     * screens. Each item handles its own click, so the page's menu listener never sees it.
     */
    private void addManageMenu() {
        // Screens and titles pair up by index and must stay the same length, since the loop is
        // bounded by screens.
        Class<?>[] screens = {LabelActivity.class, OptionActivity.class, ProductBundlingActivity.class, CompositionActivity.class};
        String[] titles = {"Label", "Opsi", "Paket Produk", "Komposisi"};
        for (int i = 0; i < screens.length; i++) {
            // Each item captures its own Intent, built from the context stored in onAttach.
            Intent intent = new Intent(context, screens[i]);
            toolbar.getMenu().add(titles[i]).setOnMenuItemClickListener(item -> {
                startActivity(intent);
                return true;
            });
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public final class ProductPagerAdapter extends FragmentStateAdapter {

        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public ProductPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public final int getItemCount() {
            // The count and the pages both come from the fragments list, so createFragment returns
            // the stored instance for each position.
            return fragments.size();
        }

        @Override
        public final Fragment createFragment(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Implemented by pages the container refreshes; refreshChildren calls onChildRefresh on each
     * page.
     */
    public interface RefreshableChild {
        public void onChildRefresh();
        void onListReset();
    }


    public final void refreshChildren() {
        for(int i = 0; i < pagerAdapter.fragments.size(); i++) {
            // ViewPager2 tags its fragments "f" plus the item id, which here is the position, so
            // page 1 is looked up as "f1". If that tag is not found, the stored instance is used.
            // Every page must implement RefreshableChild, or the cast throws ClassCastException.
            Fragment page = getChildFragmentManager().findFragmentByTag("f" + pagerAdapter.getItemId(i));
            ((RefreshableChild)(page != null ? page : pagerAdapter.fragments.get(i))).onChildRefresh();
        }
        Log.d("UPDATECHILE", "UPDATED");
    }
}
