/*
 * Builds a pager of three onboarding slides, links a tab strip to it and keeps the buttons in step
 * with the page. Skip and get started both lead to openAuth, while next advances one page and lets
 * the page callback swap the buttons.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import Util.UserSession;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import id.beltalia.kasirini.Object.IAActivity;

/**
 * Onboarding slides shown on the first start. Skipping or finishing them stores IS_ONBOARD_OPENED
 * in the USER preferences, so the splash screen goes to AuthActivity from then on.
 */
public class OnBoardActivity extends IAActivity {

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager2 viewPager;

    @BindView(R.id.skip_button)
    Button skipButton;

    @BindView(R.id.next_button)
    Button nextButton;

    @BindView(R.id.get_started_button)
    Button getStartedButton;

    public OnBoardPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_board);
        // Binding must follow setContentView, since the @BindView fields are looked up in that
        // layout and used just below.
        ButterKnife.bind(this);

        // The slides go into the adapter's list before setAdapter, because getItemCount and
        // createFragment read that list.
        adapter = new OnBoardPagerAdapter(this);
        adapter.fragments.add(OnBoardItemFragment.newInstance("Kasir Mudah", R.drawable.ic_cashier,
                "Catat penjualan, hitung kembalian dan cetak struk dari satu layar."));
        adapter.fragments.add(OnBoardItemFragment.newInstance("Kelola Produk dan Stok", R.drawable.ic_product,
                "Atur produk, kategori, harga dan stok outletmu."));
        adapter.fragments.add(OnBoardItemFragment.newInstance("Laporan Lengkap", R.drawable.ic_report,
                "Lihat penjualan, produk terlaris dan arus kas kapan saja."));
        viewPager.setAdapter(adapter);
        // The configure lambda is empty, so each tab has no text or icon and only marks its page.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> { }).attach();

        // The last page shows the get started button in place of skip and next.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With three slides, last is true only at position 2.
                boolean last = position == adapter.getItemCount() - 1;
                skipButton.setVisibility(last ? View.GONE : View.VISIBLE);
                nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
                getStartedButton.setVisibility(last ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.skip_button)
    public void skipOnBoard() {
        openAuth();
    }

    @OnClick(R.id.next_button)
    public void nextOnBoard() {
        // Moves one page on, and onPageSelected then updates the buttons. On the last page this
        // button is gone.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @OnClick(R.id.get_started_button)
    public void startButton() {
        openAuth();
    }

    public void openAuth() {
        // The flag is written before leaving, and apply saves it in the background.
        UserSession.getUserPreferences(this).edit().putBoolean("IS_ONBOARD_OPENED", true).apply();
        startActivity(new Intent(this, AuthActivity.class));
        // finish removes onboarding from the back stack, so pressing back from AuthActivity does
        // not return here.
        finish();
    }

    public static final class OnBoardPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();

        public OnBoardPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the fragment built in onCreate for that position, not a new one.
            return fragments.get(position);
        }
    }
}
