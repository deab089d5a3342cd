/*
 * Fills MainBlogFragment's toolbar, tab layout and view pager fields from the root view. unbind
 * nulls all three fields and throws if it is called a second time.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class MainBlogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated call is detected.
   */
  public MainBlogFragment target;

  /**
   * Must run before MainBlogFragment uses its views, since onCreateView reads all three fields
   * right after binding.
   */
  @UiThread
  public MainBlogFragment_ViewBinding(MainBlogFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBlogFragment target = this.target;
    // A second unbind stops here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
