/*
 * Shows blog content as five tabs, each a BlogTagFragment built for one tag, with the first given
 * null. The tabs sit in a ViewPager2 linked to a TabLayout by TabLayoutMediator. Swiping is turned
 * off, so pages change only through the tabs. A toolbar with a back icon and a title is set up in
 * the same onCreateView, and the bindings are released in onDestroyView.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import listeners.NavigationClickListener2;

public class MainBlogFragment extends Fragment {
  public static final int DEFAULT_TAB_INDEX = 0;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.tabs)
  public TabLayout tabLayout;

  @BindView(R.id.viewpager)
  public ViewPager2 viewPager;

  public Unbinder unbinder;
  public BlogPagerAdapter pagerAdapter;

  public static final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageSelected(int position) {
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_main_blog, container, false);
    unbinder = ButterKnife.bind(this, view);

    ViewPager2 vp = viewPager;
    // Fragments and titles are added in pairs, so the same index selects a page and its tab title.
    pagerAdapter = new BlogPagerAdapter(this);
    // The "Utama" tab gets a null tag, unlike the four named tags.
    pagerAdapter.addFragment(new BlogTagFragment(null), "Utama");
    pagerAdapter.addFragment(new BlogTagFragment("info"), "Info");
    pagerAdapter.addFragment(new BlogTagFragment("tutorial"), "Tutorial");
    pagerAdapter.addFragment(new BlogTagFragment("inspirasi-usaha"), "Inspirasi Usaha");
    pagerAdapter.addFragment(new BlogTagFragment("intermezo"), "Intermezo");
    vp.setAdapter(pagerAdapter);
    // Disables swiping, so the user can change page only by choosing a tab.
    viewPager.setUserInputEnabled(false);

    // attach must follow setAdapter above, because TabLayoutMediator throws if the ViewPager2 has
    // no adapter at attach time.
    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new AdapterItemClickListener(9, this));
    tabLayoutMediator.attach();

    viewPager.registerOnPageChangeCallback(new PageChangeListener());

    toolbar.setTitle("Baca Santai");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(new NavigationClickListener2(25, this));

    return view;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Keeps two parallel lists, one of page fragments and one of tab titles, that are filled
   * together by addFragment.
   */
  public final class BlogPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public BlogPagerAdapter(Fragment fragment) {
      super(fragment);
    }

    @Override
    public int getItemCount() {
      // The page count equals the number of addFragment calls, which is five here.
      return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
      // Returns the instance created in onCreateView for that position, rather than building a new
      // one.
      return (Fragment) fragments.get(position);
    }

    /**
     * Appends to both lists together, so they never differ in length.
     */
    public void addFragment(Fragment fragment, String title) {
      fragments.add(fragment);
      titles.add(title);
    }
  }
}
