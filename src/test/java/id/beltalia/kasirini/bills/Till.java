package id.beltalia.kasirini.bills;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import id.beltalia.kasirini.POSActivity;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.POSProductListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;

/** Drives the register as the cashier does: tap products, open the cart, save or pay, pick from lists. */
final class Till {

    final POSActivity activity;

    private Till(POSActivity activity) {
        this.activity = activity;
    }

    static Till open() {
        Intent intent = new Intent(TestSupport.context(), POSActivity.class).putExtra("CASHIER_MODE", true);
        Till till = new Till(Robolectric.buildActivity(POSActivity.class, intent).setup().get());
        TestSupport.settle();
        return till;
    }

    /** Taps the product at this row of the "Produk" tab and saves it into the cart with the quantity. */
    void add(int row, String quantity) {
        POSProductListFragment list = (POSProductListFragment) activity.getSupportFragmentManager().findFragmentByTag("POS_PRODUCT_LIST");
        if (list.getView() == null) { // back from the cart to the products
            activity.getSupportFragmentManager().popBackStackImmediate();
            TestSupport.settle();
        }
        list.viewPager.setCurrentItem(2, false);
        TestSupport.settleUntil(() -> list.productFragment.recyclerView != null
                && list.productFragment.recyclerView.getAdapter().getItemCount() > row);
        tap(list.productFragment.recyclerView, row, R.id.product_container);
        View root = root((DialogFragment) list.productFragment.getChildFragmentManager().findFragmentByTag("dialog"));
        ((EditText) root.findViewById(R.id.et_amount)).setText(quantity);
        click(root.findViewById(R.id.save_button));
    }

    POSCartListFragment cart() {
        POSCartListFragment cart = (POSCartListFragment) activity.getSupportFragmentManager().findFragmentByTag("POS_CART_LIST");
        if (cart == null || !cart.isAdded()) {
            POSProductListFragment list = (POSProductListFragment) activity.getSupportFragmentManager().findFragmentByTag("POS_PRODUCT_LIST");
            click(list.getView().findViewById(R.id.cart_button));
            cart = (POSCartListFragment) activity.getSupportFragmentManager().findFragmentByTag("POS_CART_LIST");
        }
        assertNotNull("cart", cart);
        return cart;
    }

    /** From the cart: a cart button (save_receipt, print_receipt, ...) with the name dialog filled and saved. */
    void saveBill(int button, String name) {
        click(cart().getView().findViewById(button));
        View root = root((DialogFragment) dialog());
        ((EditText) root.findViewById(R.id.et_name)).setText(name);
        click(root.findViewById(R.id.save_button));
    }

    /** From the cart: pay, type the amount received and confirm. */
    void payCash(String received) {
        click(cart().getView().findViewById(R.id.pay_button));
        View root = root((DialogFragment) dialog());
        ((EditText) root.findViewById(R.id.amount)).setText(received);
        click(root.findViewById(R.id.pay_button));
    }

    Fragment dialog() {
        return activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    static void click(View view) {
        assertNotNull(view);
        view.performClick();
        TestSupport.settle();
    }

    /** Taps a view of a row of a list after laying the list out. */
    static void tap(RecyclerView recycler, int row, int viewId) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        View item = recycler.getLayoutManager().findViewByPosition(row);
        assertNotNull("row " + row, item);
        click(item.findViewById(viewId));
    }

    /** The root view of a shown dialog fragment. */
    static View root(DialogFragment dialog) {
        assertNotNull("dialog", dialog);
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** In the printer chooser now shown, taps the first printer. */
    static void choosePrinter(FragmentManager fm) {
        id.beltalia.kasirini.ChoosePrinterDialogFragment chooser = TestSupport.find(fm, id.beltalia.kasirini.ChoosePrinterDialogFragment.class);
        assertNotNull("printer chooser", chooser);
        TestSupport.settleUntil(() -> chooser.printers.size() > 0);
        tap(chooser.recyclerView, 0, R.id.container);
    }
}
