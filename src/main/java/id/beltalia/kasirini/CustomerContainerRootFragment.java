/*
 * Shows two customer pages, the customer list and the customer group list, as tabs over a
 * ViewPager2 whose swiping is turned off, so pages change only through the tabs. The adapter keeps
 * a fragment list and a title list side by side by index. The tab labels and the toolbar title are
 * both read from the title list. On each page change the toolbar menu is rebuilt. refreshChildren
 * lets a caller ask every page to reload through the Refreshable interface. ButterKnife binds the
 * view fields in onCreateView and clears them in onDestroyView.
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

public class CustomerContainerRootFragment extends Fragment {

    public static final int defaultState = 0;
    public Context context;
    public Unbinder unbinder;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tabs) public TabLayout tabLayout;
    @BindView(R.id.viewpager) public ViewPager2 viewPager;

    public CustomerContainerRootFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_customer_container_root, container, false);
        unbinder = ButterKnife.bind(this, view);

        // setup viewpager
        adapter = new TabPagerAdapter(this);
        // Fragments and titles are added in pairs, so index 0 is "Pelanggan" and index 1 is "Grup
        // Pelanggan". Both lists must be filled before setAdapter, because getItemCount reads the
        // list size.
        adapter.fragments.add(new CustomerListFragment());
        adapter.titles.add("Pelanggan");
        adapter.fragments.add(new CustomerGroupListFragment());
        adapter.titles.add("Grup Pelanggan");
        viewPager.setAdapter(adapter);
        // With swiping off, the only way to change pages is a tab tap through the mediator.
        viewPager.setUserInputEnabled(false);
        // The cast is needed because titles is a raw ArrayList. The mediator calls this for each
        // position to label its tab.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText((CharSequence) adapter.titles.get(position))).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int state) {
                // state is the selected page position, used as an index into the same title list
                // as the tabs.
                toolbar.setTitle((String) adapter.titles.get(state));
                // Clearing first stops help and loyalty items from piling up each time the page
                // changes.
                toolbar.getMenu().clear();
                // Only positions 0 and 1 exist, and both get the same menu. Any other position
                // would leave the menu empty.
                if (state == 0) {
                    toolbar.inflateMenu(R.menu.help);
                    addLoyaltyMenu();
                    toolbar.setOnMenuItemClickListener(item -> true);
                } else if (state == 1) {
                    toolbar.inflateMenu(R.menu.help);
                    addLoyaltyMenu();
                    toolbar.setOnMenuItemClickListener(item -> true);
                }
            }
        });

        // default title
        toolbar.setTitle("Pelanggan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        return view;

    }

    public final class TabPagerAdapter extends FragmentStateAdapter {

        /**
         * Raw lists that line up by position. createFragment returns the stored instance for a
         * position, and getItemCount is the number of fragments.
         */
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

    }

    public TabPagerAdapter adapter;

    /**
     * Calls refresh on every page. It prefers the fragment the pager has actually attached, found
     * under the "f" plus item id tag that FragmentStateAdapter uses; by default the item id is the
     * position, so tags are "f0" and "f1". If that page was never created, it falls back to the
     * adapter's own instance.
     */
    public void refreshChildren() {
        for (int i = 0; i < adapter.fragments.size(); i++) {
            Fragment page = getChildFragmentManager().findFragmentByTag("f" + adapter.getItemId(i));
            if (page == null) {
                page = (Fragment) adapter.fragments.get(i);
            }
            // Every page must implement Refreshable, or this cast throws ClassCastException.
            Refreshable fragment = (Refreshable) page;
            fragment.refresh();
        }
        Log.d("UPDATECHILE", "UPDATED");
    }

    /**
     * refreshChildren calls only refresh. Nothing in this class calls reset.
     */
    public interface Refreshable {
        void refresh();
        void reset();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Saved so that addLoyaltyMenu can build its activity intents.
        context = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so they must not be used after the view is destroyed.
        unbinder.unbind();
    }

    /**
     * The customers' loyalty screens: the rules that earn points (PointActivity) and what points
     * buy (PointRewardActivity), as items of the toolbar's overflow menu.
     */
    public void addLoyaltyMenu() {
        // Added after the help menu is inflated, so these two items come after the help items.
        toolbar.getMenu().add("Poin").setOnMenuItemClickListener(item -> {
            startActivity(new Intent(context, PointActivity.class));
            return true;
        });
        toolbar.getMenu().add("Hadiah Poin").setOnMenuItemClickListener(item -> {
            startActivity(new Intent(context, PointRewardActivity.class));
            return true;
        });
    }
}
