/*
 * Sets the root fragment's toolbar, tabs and pager, each required: findRequiredView fails when the
 * id is absent, and castView fails when the view has another type. unbind nulls all three and may
 * run only once; the fragment calls it from onDestroyView.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class EmployeeContainerRootFragment_ViewBinding implements Unbinder {
  public EmployeeContainerRootFragment target;

  public EmployeeContainerRootFragment_ViewBinding(EmployeeContainerRootFragment target,
      View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    EmployeeContainerRootFragment target = this.target;
    // Because target is cleared first, any repeat call fails here instead of touching a fragment
    // whose views are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
