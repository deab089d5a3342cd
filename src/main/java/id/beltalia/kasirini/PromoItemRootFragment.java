/*
 * Hosts three promo list tabs in a ViewPager2 with a TabLayout: the fixed-price list, a buy-get
 * list and a custom list, each with an Indonesian title. onCreateView builds a PromoPagerAdapter
 * and fills its parallel fragments and titles lists in tab order. TabLayoutMediator then reads
 * each tab's label from titles by position. The STATUS argument read in onCreate is passed on only
 * to the fixed-price list.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class PromoItemRootFragment extends Fragment {

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;

    /**
     * Defaults to 0 when the fragment has no arguments, and is copied into the fixed-price tab's
     * STATUS argument.
     */
    public int status = 0;
    public PromoPagerAdapter pagerAdapter;

    public PromoItemRootFragment() {
    }

    public Unbinder unbinder;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_promo_item_root, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Built on this fragment, so pages are managed by its child fragment manager and
        // lifecycle.
        pagerAdapter = new PromoPagerAdapter(this);

        // tab 1 konten
        PromoFixedPriceListFragment fixedPriceFragment = new PromoFixedPriceListFragment();
        // onCreate has already run at this point, so status holds the parsed argument.
        Bundle fixedPriceArgs = new Bundle();
        fixedPriceArgs.putInt("STATUS", status);
        fixedPriceFragment.setArguments(fixedPriceArgs);
        // fragments and titles must be appended in the same order, because both are indexed by the
        // same tab position.
        pagerAdapter.fragments.add(fixedPriceFragment);
        pagerAdapter.titles.add("Harga Spesial");
        pagerAdapter.fragments.add(new PromoBuyGetListFragment());
        pagerAdapter.titles.add("Beli X Gratis Y");
        pagerAdapter.fragments.add(new PromoCustomListFragment());
        pagerAdapter.titles.add("Minimal Pembelian");

        viewPager.setAdapter(pagerAdapter);

        // Swiping between pages is turned off, so pages change only through the tabs.
        viewPager.setUserInputEnabled(false);

        new TabLayoutMediator(
                tabLayout, viewPager,
                (tab, position) -> tab.setText(pagerAdapter.titles.get(position))
        ).attach();

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("STATUS");
        }
    }

    public final class PromoPagerAdapter extends FragmentStateAdapter {

        /**
         * Parallel lists indexed by tab position. getItemCount uses the size of fragments, so
         * titles must be at least as long.
         */
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public PromoPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        private PromoPagerAdapter(Fragment host) {
            super(host);
        }

        @Override
        public final int getItemCount() {
            return fragments.size();
        }

        /**
         * Returns the pre-built instance at the position instead of creating a new one, so each
         * page is the object configured in onCreateView.
         */
        @Override
        public final Fragment createFragment(int position) {
            return fragments.get(position);
        }
    }

}
