/*
 * Hosts the subscription settings screen: a toolbar, a shared progress view, a no-internet
 * container, an expiration date label and a two-tab ViewPager2. onCreateView binds the views,
 * fills a pager adapter with a payment page and a promo code page, and links the tabs to the
 * pager. The child pages reach back into this fragment to show or hide progress, reveal the
 * no-internet container and set the expiration date. The views are released again in
 * onDestroyView.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class SettingSubscriptionFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Its two lists are filled before the adapter is given to the pager, so the page count is
     * fixed at two when the pager first asks.
     */
    public PagerAdapter pagerAdapter;

    /**
     * Holds the bindings made in onCreateView; onDestroyView must release them.
     */
    public Unbinder unbinder;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.no_internet_container)
    public View noInternetContainer;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;

    @BindView(R.id.expiration_date)
    public TextView tvExpirationDate;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, so any later call to showProgress or
        // hideProgress does nothing instead of touching a destroyed view.
        this.unbinder.unbind();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_setting_subscription, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, view);
        this.toolbar.setTitle(getResources().getString(R.string.subscription));
        // Phones get a back arrow; tablets keep the toolbar without one.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        this.toolbar.setNavigationOnClickListener(new FragmentClickListener3(18, this));
        // The two lists stay parallel: index 0 is the payment page titled "Bayar Sekarang" and
        // index 1 is the promo page titled "Kode Promo". A title added without a matching
        // fragment, or the reverse, would make the titles and pages disagree.
        this.pagerAdapter = new PagerAdapter(this);
        this.pagerAdapter.fragments.add(new SettingSubscriptionCashFragment());
        this.pagerAdapter.pageTitles.add("Bayar Sekarang");
        this.pagerAdapter.fragments.add(new SettingSubscriptionPromoFragment());
        this.pagerAdapter.pageTitles.add("Kode Promo");
        this.viewPager.setAdapter(this.pagerAdapter);
        // attach must follow setAdapter, because TabLayoutMediator throws if the ViewPager2 has no
        // adapter yet.
        new TabLayoutMediator(this.tabLayout, this.viewPager, new FragmentEventHandler(this, 2)).attach();
        return view;
    }

    public final class PagerAdapter extends FragmentStateAdapter {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList pageTitles = new ArrayList();

        public PagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public final int getItemCount() {
            return this.fragments.size();
        }

        /**
         * Returns the stored instance rather than a new one, so each page is the object added in
         * onCreateView.
         */
        @Override
        public final Fragment createFragment(int i) {
            return (Fragment) this.fragments.get(i);
        }
    }

    public final void showProgress() {
        // progress is null once the view is unbound, for example when a child's network callback
        // arrives after the screen has closed.
        if (this.progress != null) {
            this.progress.setVisibility(View.VISIBLE);
        }
    }

    public final void hideProgress() {
        if (this.progress != null) {
            this.progress.setVisibility(View.GONE);
        }
    }
}
