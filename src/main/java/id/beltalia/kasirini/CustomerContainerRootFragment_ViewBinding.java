/*
 * Does the ButterKnife binding for CustomerContainerRootFragment. It looks up the toolbar, tabs
 * and pager in the inflated layout by id, casts each to its type and assigns it to the fragment's
 * field. unbind nulls those fields again.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.flags.ViewFinder;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class CustomerContainerRootFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind.
   */
  public CustomerContainerRootFragment target;

  public CustomerContainerRootFragment_ViewBinding(CustomerContainerRootFragment target,
      View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    CustomerContainerRootFragment target = this.target;
    // Because target is cleared just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
