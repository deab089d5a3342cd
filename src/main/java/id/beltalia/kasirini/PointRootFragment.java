/*
 * Shows a tabbed screen with two point pages, per item and per purchase, in a ViewPager2. onCreate
 * creates the two child fragments, reusing a restored per-item page; onCreateView then builds a
 * new adapter, adding fragments and tab titles in the same order so index i of each list belongs
 * together, and a TabLayoutMediator reads the titles by position. onCreate must run before
 * onCreateView or the adapter would receive null pages.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class PointRootFragment extends Fragment {
    public static final int defaultOffset = 0;
    public Unbinder unbinder;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tabs) public TabLayout tabLayout;
    @BindView(R.id.viewpager) public ViewPager2 viewPager;

    public PointItemRootFragment perItemFragment;
    public PointCustomListFragment perPurchaseFragment;
    public PointRootPagerAdapter pagerAdapter;

    public PointRootFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_point_root, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Poin");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 24));
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new CallbackRouter(19, this));

        // A new adapter is built on each view creation, but it is handed the same child fragment
        // objects kept from onCreate.
        this.pagerAdapter = new PointRootPagerAdapter(this);
        this.pagerAdapter.fragments.add(this.perItemFragment);
        this.pagerAdapter.tabTitles.add("Per Item");
        this.pagerAdapter.fragments.add(this.perPurchaseFragment);
        this.pagerAdapter.tabTitles.add("Per Pembelian");
        viewPager.setAdapter(this.pagerAdapter);
        // The mediator labels tab 0 Per Item and tab 1 Per Pembelian from tabTitles; attach needs
        // the pager's adapter to be set first.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(this.pagerAdapter.tabTitles.get(position))).attach();
        // Swiping between pages is disabled, so the tabs are the only way to switch.
        viewPager.setUserInputEnabled(false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here rather than in onCreateView so they outlive view rebuilds while this
        // fragment exists. A per-item page restored with this fragment (tag "f0", the pager's tag
        // for position 0) is the one the pager shows, so it is kept.
        Fragment restoredItem = getChildFragmentManager().findFragmentByTag("f0");
        this.perItemFragment = restoredItem instanceof PointItemRootFragment ? (PointItemRootFragment) restoredItem : new PointItemRootFragment();
        this.perPurchaseFragment = new PointCustomListFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the per-item reference is cleared here; onCreate sets both again when the fragment
        // is re-created.
        this.perItemFragment = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pager adapter backed by two parallel lists filled by the enclosing fragment; the page count
     * is the size of fragments, two here.
     */
    public final class PointRootPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> tabTitles = new ArrayList<>();

        public PointRootPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public PointRootPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the instance stored at that index rather than building a new one.
            return this.fragments.get(position);
        }
    }
}
