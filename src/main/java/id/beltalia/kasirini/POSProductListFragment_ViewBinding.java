/*
 * Wires a POSProductListFragment to its inflated layout. The constructor finds each required child
 * view by id, casts it to the field's type and stores it on the fragment, then attaches listeners
 * that pass the clear-cart and cart button clicks to clearCart and openCart. It keeps those two
 * views so unbind can detach their listeners. The fragment's view fields are usable only after the
 * constructor and are null again after unbind, which may run once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class POSProductListFragment_ViewBinding implements Unbinder {
  public POSProductListFragment target;

  public View clearCartView;

  public View cartButtonView;

  public POSProductListFragment_ViewBinding(final POSProductListFragment target, View source) {
    this.target = target;

    // Each lookup gets a label naming the field or method it serves, and the cast checks the found
    // view against the expected class.
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.salesTypeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sales_type_spinner, "field 'salesTypeSpinner'"), R.id.sales_type_spinner, "field 'salesTypeSpinner'", Spinner.class);
    target.tvNameLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name_label, "field 'tvNameLabel'"), R.id.name_label, "field 'tvNameLabel'", TextView.class);
    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'", TextView.class);
    target.tvTotalItem = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_item, "field 'tvTotalItem'"), R.id.total_item, "field 'tvTotalItem'", TextView.class);
    target.tvSubtotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtotal_price, "field 'tvSubtotal'"), R.id.subtotal_price, "field 'tvSubtotal'", TextView.class);
    // cartContainer is declared as a plain View, so it is stored without a cast.
    target.cartContainer = ViewFinder.findRequiredView(source, R.id.cart_container, "field 'cartContainer'");
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    View view = ViewFinder.findRequiredView(source, R.id.clear_cart, "method 'clearCart'");
    clearCartView = view;
    view.setOnClickListener(new ClearCartClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.cart_button, "method 'openCart'");
    cartButtonView = view;
    view.setOnClickListener(new OpenCartClickListener(target));
  }

  @Override
  public final void unbind() {
    POSProductListFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabLayout = null;
    target.salesTypeSpinner = null;
    target.tvNameLabel = null;
    target.tvName = null;
    target.tvTotalItem = null;
    target.tvSubtotal = null;
    target.cartContainer = null;
    target.viewPager = null;

    // Each listener holds the fragment in a field, so detaching them removes the views' path back
    // to the fragment.
    clearCartView.setOnClickListener(null);
    clearCartView = null;
    cartButtonView.setOnClickListener(null);
    cartButtonView = null;
  }
}
