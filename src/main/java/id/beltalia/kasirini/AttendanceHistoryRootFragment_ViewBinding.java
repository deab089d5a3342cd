/*
 * Binds the root fragment's toolbar, tabs, pager and date field from the inflated layout through
 * ViewFinder. It also attaches click listeners to the date field and the previous and next date
 * buttons, which call setDate, setDateBefore and setDateAfter. The three clicked views are kept in
 * fields so that unbind can detach their listeners as well as null the fragment's view fields.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.flags.ViewFinder;

public class AttendanceHistoryRootFragment_ViewBinding implements Unbinder {
  public AttendanceHistoryRootFragment target;

  public View dateView;
  public View dateBeforeView;
  public View dateAfterView;

  public AttendanceHistoryRootFragment_ViewBinding(final AttendanceHistoryRootFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.asType(ViewFinder.findView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = ViewFinder.asType(ViewFinder.findView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.asType(ViewFinder.findView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    // One lookup serves both the etDate field and the setDate click listener, and the description
    // string names both uses.
    View view = ViewFinder.findView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.asType(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new SetDateListener(target));

    view = ViewFinder.findView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new SetDateBeforeListener(target));

    view = ViewFinder.findView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new SetDateAfterListener(target));
  }

  @Override
  public final void unbind() {
    AttendanceHistoryRootFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.etDate = null;

    // Removing each listener drops that view's reference to the fragment, which the listener
    // holds.
    dateView.setOnClickListener(null);
    dateView = null;

    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;

    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
