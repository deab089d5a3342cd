package id.beltalia.kasirini.register;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import id.beltalia.kasirini.POSActivity;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.POSProductListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;

/** Drives the register screens the way the cashier does: tap products, open the cart, pay. */
public final class Pos {

    final POSActivity activity;

    private Pos(POSActivity activity) {
        this.activity = activity;
    }

    static Pos open() {
        Intent intent = new Intent(TestSupport.context(), POSActivity.class).putExtra("CASHIER_MODE", true);
        POSActivity activity = Robolectric.buildActivity(POSActivity.class, intent).setup().get();
        TestSupport.settle();
        return new Pos(activity);
    }

    POSProductListFragment productList() {
        return (POSProductListFragment) activity.getSupportFragmentManager().findFragmentByTag("POS_PRODUCT_LIST");
    }

    /** Taps the product at this row of the "Produk" tab, sets the quantity and saves it into the cart. */
    void addProduct(int row, String quantity) {
        addProduct(row, quantity, null);
    }

    /** As addProduct, with an item discount in percent when discountPercent is not null. */
    void addProduct(int row, String quantity, String discountPercent) {
        POSProductListFragment list = productList();
        list.viewPager.setCurrentItem(2, false);
        TestSupport.settle();
        RecyclerView recycler = list.productFragment.recyclerView;
        layout(recycler);
        View item = recycler.getLayoutManager().findViewByPosition(row);
        assertNotNull("product row " + row, item);
        item.findViewById(R.id.product_container).performClick();
        TestSupport.settle();
        DialogFragment detail = (DialogFragment) list.productFragment.getChildFragmentManager().findFragmentByTag("dialog");
        assertNotNull("product detail", detail);
        View root = detail.getDialog().getWindow().getDecorView();
        if (quantity != null) {
            ((EditText) root.findViewById(R.id.et_amount)).setText(quantity);
        }
        if (discountPercent != null) {
            ((android.widget.CompoundButton) root.findViewById(R.id.switch_discount)).setChecked(true);
            ((com.google.android.material.button.MaterialButtonToggleGroup) root.findViewById(R.id.toggle_type)).check(R.id.bt_percentage);
            ((EditText) root.findViewById(R.id.et_discount_amount)).setText(discountPercent);
            TestSupport.settle();
        }
        root.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
    }

    POSCartListFragment openCart() {
        productList().getView().findViewById(R.id.cart_button).performClick();
        TestSupport.settle();
        POSCartListFragment cart = (POSCartListFragment) activity.getSupportFragmentManager().findFragmentByTag("POS_CART_LIST");
        assertNotNull("cart", cart);
        return cart;
    }

    /** From the open cart: pay, type the amount received and confirm. */
    void payCash(POSCartListFragment cart, String received) {
        cart.getView().findViewById(R.id.pay_button).performClick();
        TestSupport.settle();
        DialogFragment payment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull("payment dialog", payment);
        View root = payment.getDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.amount)).setText(received);
        root.findViewById(R.id.pay_button).performClick();
        TestSupport.settle();
    }

    /** From the open cart: "save bill", type the customer name and save. */
    void saveBill(POSCartListFragment cart, String name) {
        cart.getView().findViewById(R.id.save_receipt).performClick();
        TestSupport.settle();
        DialogFragment dialog = (DialogFragment) dialog();
        assertNotNull("name dialog", dialog);
        View root = dialog.getDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.et_name)).setText(name);
        root.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
    }

    /** Taps a view of a row of a list after laying the list out. */
    public static void tapRow(RecyclerView recycler, int row, int viewId) {
        layout(recycler);
        View item = recycler.getLayoutManager().findViewByPosition(row);
        assertNotNull("row " + row, item);
        item.findViewById(viewId).performClick();
        TestSupport.settle();
    }

    /** Presses the positive button of the app's confirm dialog (DateUtils.showDialogWithCancel). */
    static void confirm() {
        assertNotNull("confirm dialog", Util.DateUtils.dialog);
        Util.DateUtils.dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
    }

    Fragment dialog() {
        return activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** The root view of a shown dialog fragment. */
    static View root(DialogFragment dialog) {
        assertNotNull(dialog);
        return dialog.getDialog().getWindow().getDecorView();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** One value of the first row of a query on the app's database, or null without rows. */
    static String value(String sql, Object... args) {
        try (Cursor cursor = TestSupport.db().query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** A number from the first row of a query on the app's database (0 without rows). */
    static double num(String sql, Object... args) {
        try (Cursor cursor = TestSupport.db().query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0;
        }
    }
}
