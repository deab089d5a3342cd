/*
 * Binds and releases the views of SettingSubscriptionFragment. The constructor looks up each view
 * by id in the inflated layout and stores it in the target's fields, with a type check where the
 * field is typed. unbind clears those fields again.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.flags.ViewFinder;

public class SettingSubscriptionFragment_ViewBinding implements Unbinder {
  public SettingSubscriptionFragment target;

  public SettingSubscriptionFragment_ViewBinding(SettingSubscriptionFragment target, View source) {
    this.target = target;

    // Each lookup carries a description of the field it fills, which ViewFinder receives along
    // with the id and the expected type.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // progress is a plain View, so it is stored without a cast.
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.noInternetContainer = ViewFinder.findRequiredView(source, R.id.no_internet_container, "field 'noInternetContainer'");
    target.tvExpirationDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.expiration_date, "field 'tvExpirationDate'"), R.id.expiration_date, "field 'tvExpirationDate'", TextView.class);
  }

  @Override
  public final void unbind() {
    SettingSubscriptionFragment target = this.target;
    // A second unbind call fails fast because the target reference was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null is what makes the target's null checks in showProgress and
    // hideProgress skip their work after the view is destroyed.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.progress = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.noInternetContainer = null;
    target.tvExpirationDate = null;
  }
}
