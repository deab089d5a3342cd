/*
 * Shows a toolbar and a two-tab pager of promo lists. onCreateView binds the views, fills
 * PromoPagerAdapter with one PromoItemRootFragment per status plus a matching list of tab titles,
 * then links the tabs to the pager. The adapter hands back the same fragment instances it was
 * given, so the fragments and titles lists must be filled in the same order and to the same
 * length. Views bound in onCreateView are released again in onDestroyView.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class PromoRootFragment extends Fragment {
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.viewpager) public ViewPager2 viewPager;
    @BindView(R.id.tabs) public TabLayout tabLayout;
    public Unbinder unbinder;

    public static final int DEFAULT_INDEX = 0;

    public PromoPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promo_root, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Promo");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow defers to the host activity's back handling instead of removing this
        // fragment itself.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        pagerAdapter = new PromoPagerAdapter(this);
        // Each page gets its filter through a STATUS argument: 1 for the first tab and 0 for the
        // second. The title at index i labels the fragment at index i.
        Fragment activeFragment = new PromoItemRootFragment();
        Bundle activeArguments = new Bundle();
        activeArguments.putInt("STATUS", 1);
        activeFragment.setArguments(activeArguments);
        pagerAdapter.fragments.add(activeFragment);
        pagerAdapter.titles.add("Aktif");
        Fragment inactiveFragment = new PromoItemRootFragment();
        Bundle inactiveArguments = new Bundle();
        inactiveArguments.putInt("STATUS", 0);
        inactiveFragment.setArguments(inactiveArguments);
        pagerAdapter.fragments.add(inactiveFragment);
        pagerAdapter.titles.add("Tidak Aktif");
        viewPager.setAdapter(pagerAdapter);
        // The mediator asks for one label per position and reads it from titles, so a titles list
        // shorter than fragments would fail with an index error.
        new TabLayoutMediator(tabLayout, this.viewPager, (tab, position) -> tab.setText(this.pagerAdapter.titles.get(position))).attach();

        // Swiping is turned off, so pages change only through tab taps.
        viewPager.setUserInputEnabled(false);

        return view;
    }

    /**
     * Pages and titles are filled in by the caller; the page count is the size of the fragments
     * list.
     */
    public final class PromoPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<Fragment> fragments;
        public final ArrayList<String> titles;

        public PromoPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            this.fragments = new ArrayList<>();
            this.titles = new ArrayList<>();
        }

        public PromoPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
            this.fragments = new ArrayList<>();
            this.titles = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return this.fragments.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return this.fragments.get(position);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super clears the bound view fields so they do not outlive the destroyed
        // view.
        super.onDestroyView();
        unbinder.unbind();
    }


}
