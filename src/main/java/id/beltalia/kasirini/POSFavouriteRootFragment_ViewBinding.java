/*
 * Does the ButterKnife binding for POSFavouriteRootFragment. The constructor fills the pager,
 * label and navigation fields and wires the previous and next labels to debouncing listeners that
 * call previousPage and nextPage. unbind nulls the fields and removes both listeners, and it
 * throws IllegalStateException if called twice.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class POSFavouriteRootFragment_ViewBinding implements Unbinder {
  public POSFavouriteRootFragment target;

  /**
   * view2 and view3 keep the previous and next labels so that unbind can clear their listeners.
   */
  public View view2;

  public View view3;

  public POSFavouriteRootFragment_ViewBinding(final POSFavouriteRootFragment target, View source) {
    this.target = target;

    View view;
    // Each view must exist in the layout; otherwise binding fails with an exception naming the
    // quoted description.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.page = Utils.castView(Utils.findRequiredView(source, R.id.page, "field 'page'"), R.id.page, "field 'page'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'previous' and method 'previousPage'");
    target.previous = Utils.castView(view, R.id.tv_previous, "field 'previous'", TextView.class);
    view2 = view;
    view.setOnClickListener(new PreviousPageClick(target));
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'next' and method 'nextPage'");
    target.next = Utils.castView(view, R.id.tv_next, "field 'next'", TextView.class);
    view3 = view;
    view.setOnClickListener(new NextPageClick(target));
  }

  @Override
  public void unbind() {
    POSFavouriteRootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.page = null;
    target.previous = null;
    target.next = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
