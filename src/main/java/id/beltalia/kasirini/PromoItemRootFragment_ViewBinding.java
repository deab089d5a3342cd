/*
 * Binds PromoItemRootFragment's tabLayout and viewPager fields to the views with ids tabs and
 * viewpager under source, and clears both in unbind. unbind works once: the first call nulls
 * target and a second call throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class PromoItemRootFragment_ViewBinding implements Unbinder {
  public PromoItemRootFragment target;

  public PromoItemRootFragment_ViewBinding(PromoItemRootFragment target, View source) {
    this.target = target;

    target.tabLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public final void unbind() {
    PromoItemRootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
