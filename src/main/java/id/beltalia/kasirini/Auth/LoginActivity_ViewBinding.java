/*
 * Connects LoginActivity to its layout: the constructor finds each view by id, casts it into the
 * activity's fields and attaches RegisterClickListener to the register button. unbind reverses
 * this, clearing the fields and the click listener; it may run only once per binding.
 */
package id.beltalia.kasirini.Auth;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import id.beltalia.kasirini.R;

import androidx.viewpager.widget.ViewPager;

@SuppressWarnings("all")
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View registerButton80;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progress = ViewFinder.findView(source, R.id.progress, "field 'progress'");
    view = ViewFinder.findView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = ViewFinder.castView(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    view = ViewFinder.findView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = ViewFinder.castView(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = ViewFinder.findView(source, R.id.register_button, "method 'openRegister'");
    registerButton80 = view;
    view.setOnClickListener(new RegisterClickListener(target));
  }

  @Override
  public final void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.progress = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    registerButton80.setOnClickListener(null);
    registerButton80 = null;
  }
}
