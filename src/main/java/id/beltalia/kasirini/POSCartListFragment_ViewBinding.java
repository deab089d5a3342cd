/*
 * Binds the cart fragment's views and click handlers to a root view, and later undoes that
 * binding. The constructor looks up each required view by id, casts the typed ones into the
 * fragment's fields, and gives the nine clickable views debounced listeners that call the matching
 * fragment methods. The clickable views are kept in fields of their own so unbind can detach their
 * listeners. unbind works only once: it clears target, nulls the fragment's view fields and
 * detaches every listener, and a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class POSCartListFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this to refuse a second call.
     */
    public POSCartListFragment target;

    public View payButtonView;

    public View saveReceiptView;

    public View billView;

    public View othersView;

    public View chooseCustomerView;

    public View deleteReceiptView;

    public View printReceiptView;

    public View receiptListView;

    public View infoContainerView;

    public POSCartListFragment_ViewBinding(final POSCartListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in the layout, and castView fails when the
        // view has another type; the description string names the field in that error.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvTotal = Utils.castView(Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.tvCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'"), R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        // The pay button is both a field and a click target, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.pay_button, "field 'btPay' and method 'openPayForm'");
        target.btPay = Utils.castView(view, R.id.pay_button, "field 'btPay'", TextView.class);
        payButtonView = view;
        view.setOnClickListener(new PayClickListener(target));
        // barcodeContainer is stored as a plain View, so it needs no cast.
        target.barcodeContainer = Utils.findRequiredView(source, R.id.barcode_container, "field 'barcodeContainer'");
        view = Utils.findRequiredView(source, R.id.save_receipt, "method 'saveReceipt'");
        saveReceiptView = view;
        view.setOnClickListener(new SaveReceiptClickListener(target));
        view = Utils.findRequiredView(source, R.id.bill, "method 'billSetting'");
        billView = view;
        view.setOnClickListener(new BillSettingClickListener(target));
        view = Utils.findRequiredView(source, R.id.others, "method 'othersMenu'");
        othersView = view;
        view.setOnClickListener(new OthersMenuClickListener(target));
        view = Utils.findRequiredView(source, R.id.choose_customer, "method 'chooseCustomer'");
        chooseCustomerView = view;
        view.setOnClickListener(new ChooseCustomerClickListener(target));
        view = Utils.findRequiredView(source, R.id.delete_receipt, "method 'deleteReceipt'");
        deleteReceiptView = view;
        view.setOnClickListener(new DeleteReceiptClickListener(target));
        view = Utils.findRequiredView(source, R.id.print_receipt, "method 'printReceipt'");
        printReceiptView = view;
        view.setOnClickListener(new PrintReceiptClickListener(target));
        view = Utils.findRequiredView(source, R.id.receipt_list, "method 'openReceiptList'");
        receiptListView = view;
        view.setOnClickListener(new OpenReceiptListClickListener(target));
        view = Utils.findRequiredView(source, R.id.info_container, "method 'openInfo'");
        infoContainerView = view;
        view.setOnClickListener(new OpenInfoClickListener(target));
    }

    @Override
    public void unbind() {
        POSCartListFragment target = this.target;
        // Refuses a second unbind, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the view hierarchy be released while the fragment
        // itself lives on.
        target.recyclerView = null;
        target.tvTotal = null;
        target.coordinatorLayout = null;
        target.tvCustomerName = null;
        target.btPay = null;
        target.barcodeContainer = null;

        // Detaching each listener drops its reference to the fragment.
        payButtonView.setOnClickListener(null);
        payButtonView = null;
        saveReceiptView.setOnClickListener(null);
        saveReceiptView = null;
        billView.setOnClickListener(null);
        billView = null;
        othersView.setOnClickListener(null);
        othersView = null;
        chooseCustomerView.setOnClickListener(null);
        chooseCustomerView = null;
        deleteReceiptView.setOnClickListener(null);
        deleteReceiptView = null;
        printReceiptView.setOnClickListener(null);
        printReceiptView = null;
        receiptListView.setOnClickListener(null);
        receiptListView = null;
        infoContainerView.setOnClickListener(null);
        infoContainerView = null;
    }
}
