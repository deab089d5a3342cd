/*
 * List root of the stock screen: a toolbar and tabs over a ViewPager2 that holds an item stock
 * list and an ingredient stock list, in that order. The host activity drives the pages through
 * PrintCallback. onCancel asks each page to refresh, and onMessage resets every page except the
 * one matching the given type. Both callbacks cast the pages to RefreshableChild, so every page
 * added to the adapter must implement it.
 */
package id.beltalia.kasirini;

import app.dispatch2.ActionDispatcher;

import android.content.Context;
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

public class StockContainerRootFragment extends Fragment implements PrintCallback {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tabs)    public TabLayout tabLayout;
    @BindView(R.id.viewpager) public ViewPager2 viewPager;


    public Unbinder unbinder;
    public Context context;
    public StockPagerAdapter pagerAdapter;

    public interface RefreshableChild {
        void refresh();
        void reset();
    }

    /**
     * Returns the page instances it was filled with instead of building new ones, so onCancel and
     * onMessage reach the same objects the pager shows. fragments and titles are parallel lists
     * indexed by position.
     */
    public final class StockPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public StockPagerAdapter(Fragment f) {
            super(f);
        }

        @Override
        public final Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_container_root, container, false);
        unbinder = ButterKnife.bind(this, view);

        /* VIEWPAGER SETUP */
        pagerAdapter = new StockPagerAdapter(this);

        Fragment temp1;
        temp1 = new ItemStockProductListFragment();
        pagerAdapter.fragments.add(temp1);
        pagerAdapter.titles.add("Stok Item");

        temp1 = new IngredientStockListFragment();
        pagerAdapter.fragments.add(temp1);
        pagerAdapter.titles.add("Stok Bahan");

        viewPager.setAdapter(pagerAdapter);
        // Swiping is off, so pages change only through the tabs.
        viewPager.setUserInputEnabled(false);

        new TabLayoutMediator(tabLayout, viewPager,
                new FragmentCallbackListener(this, 10)
        ).attach();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                toolbar.setTitle(pagerAdapter.titles.get(position));
                // Clearing first stops menu items from piling up on each page change. Both pages
                // get the help menu, each with a different click handler.
                toolbar.getMenu().clear();
                if(position == 0) {
                    toolbar.inflateMenu(R.menu.help);
                    toolbar.setOnMenuItemClickListener(new FragmentEventHandler(StockContainerRootFragment.this, 4));
                }
                else if(position == 1) {
                    toolbar.inflateMenu(R.menu.help);
                    toolbar.setOnMenuItemClickListener(new ActionDispatcher(26, StockContainerRootFragment.this));
                }
            }
        });

        /* TOOLBAR SETUP */
        toolbar.setTitle("Stok Item");
        // The initial title and navigation icon are set here, and the back arrow shows on every
        // device.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentClickListener3(22, this));



        return view;
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, so nothing may use them after this point.
        unbinder.unbind();
    }

    @Override
    public final void onCancel() {
        // Refreshes every page in adapter order.
        for(int i = 0; i < pagerAdapter.fragments.size(); i++) {
            ((StockContainerRootFragment.RefreshableChild) pagerAdapter.fragments.get(i)).refresh();
        }

        Log.d("UPDATECHILE", "UPDATED");
    }

    @Override
    public final void onMessage(String type) {
        // For example, "ItemStock" resets only page 1, "IngredientStock" resets only page 0, and
        // null or any other value resets both. Comparing on the literal keeps a null type from
        // throwing. Indices 0 and 1 rely on the two pages added in onCreateView.
        if(!"ItemStock".equals(type)) {
            ((StockContainerRootFragment.RefreshableChild) pagerAdapter.fragments.get(0)).reset();
        }
        if(!"IngredientStock".equals(type)) {
            ((StockContainerRootFragment.RefreshableChild) pagerAdapter.fragments.get(1)).reset();
        }

    }
    public static final int NO_VALUE = 0;
}
