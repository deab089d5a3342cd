/*
 * Hosts two VoucherListFragment pages, "Aktif" and "Tidak Aktif", in a ViewPager2 with tabs under
 * a toolbar with a navigation icon. onCreateView builds a pager adapter on the child fragment
 * manager, adds the two pages with their titles and attaches a TabLayoutMediator. Each onResume
 * then reloads the visible page and restarts its sync through refreshCurrentTab.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import id.beltalia.kasirini.sync.SyncManager;

import kd.FragmentCallbacks;

import java.util.ArrayList;

public class VoucherRootFragment extends Fragment {

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.viewpager)
  public ViewPager2 viewPager;

  public VoucherPagerAdapter pagerAdapter;

  @BindView(R.id.tabs)
  public TabLayout tabLayout;

  public Unbinder unbinder;

  /**
   * Serves pages from a prebuilt list: createFragment returns the stored instance at that position
   * rather than building a new one, and titles holds the tab label for the same index.
   */
  public final class VoucherPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final ArrayList<String> titles = new ArrayList<>();

    public VoucherPagerAdapter(FragmentActivity activity) {
      super(activity);
    }

    public VoucherPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
      return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
      return fragments.get(position);
    }
  }

  /**
   * Finds the page by the tag "f" + item id that FragmentStateAdapter gives its pages; with
   * default item ids that equals the position. The adapter is built on this fragment's child
   * fragment manager, so the page is looked up there. A page not yet created gives
   * null, and nothing is refreshed.
   */
  public void refreshCurrentTab(){
    int tabIndex = viewPager.getCurrentItem();
    VoucherListFragment fragment = (VoucherListFragment) getChildFragmentManager().findFragmentByTag("f" + tabIndex);
    if(fragment != null){
      Log.d("HALO", "NOT NULL");
      fragment.reload();
      // Restarts the same default sync that the page starts in its own onCreateView, using the
      // page's context and coordinator layout.
      SyncManager.startSyncDefault(new VoucherTypeList(), fragment.context, fragment.coordinatorLayout, new VoucherSyncListener(fragment), true);
    }else {
      Log.d("HALO", "NULL");
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_voucher_root, container, false);
    unbinder = ButterKnife.bind(this, view);

    toolbar.setTitle("Voucher");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(new FragmentClickListener2(this, 20));

    // List
    pagerAdapter = new VoucherPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
    Fragment listAktif = new VoucherListFragment();
    Bundle bundleAktif = new Bundle();
    // The "Aktif" page gets STATUS 1; the second page gets no arguments, so its status stays 0.
    bundleAktif.putInt("STATUS", 1);
    listAktif.setArguments(bundleAktif);
    pagerAdapter.fragments.add(listAktif);
    pagerAdapter.titles.add("Aktif");

    Fragment listTidakAktif = new VoucherListFragment();
    pagerAdapter.fragments.add(listTidakAktif);
    pagerAdapter.titles.add("Tidak Aktif");

    viewPager.setAdapter(pagerAdapter);
    // Swiping between pages is turned off, leaving page changes to the tabs.
    viewPager.setUserInputEnabled(false);

    new TabLayoutMediator(tabLayout, viewPager, new FragmentCallbacks(this, 25)).attach();

    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the first one after onCreateView, so each return to this
    // screen reloads the visible page from page 0.
    refreshCurrentTab();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    unbinder.unbind();
  }

  public static final int INITIAL_TAB = 0;


}
