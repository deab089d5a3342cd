/*
 * Binds the preview dialog's 22 view fields and its close button to views in the inflated layout.
 * The constructor looks each one up by id, casts text and image views to their declared types, and
 * routes close_button clicks to closeDialog. unbind() nulls the same 22 fields and the button
 * reference and removes the click listener; it can succeed only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Assigns the preview's views and its close handler by id. Calling unbind() clears all of them.
 */
@SuppressWarnings("AnonymousHasLambdaAlternative")
public class SettingReceiptDesignPreviewFragment_ViewBinding implements Unbinder
{
    /**
     * Null after unbind(); a second unbind() sees that and throws.
     */
    public SettingReceiptDesignPreviewFragment target;

    public View closeButton;

    @UiThread
    public SettingReceiptDesignPreviewFragment_ViewBinding(SettingReceiptDesignPreviewFragment target, View source)
    {
        this.target = target;

        // A missing id or a view of another class throws here, naming the field in the message, so
        // layout mismatches fail when the view is bound rather than later.
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.outletLogo = Utils.castView(Utils.findRequiredView(source, R.id.outlet_logo, "field 'outletLogo'"), R.id.outlet_logo, "field 'outletLogo'", ImageView.class);
        target.outletName = Utils.castView(Utils.findRequiredView(source, R.id.tv_outlet_name, "field 'outletName'"), R.id.tv_outlet_name, "field 'outletName'", TextView.class);
        target.address = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'address'"), R.id.tv_address, "field 'address'", TextView.class);
        target.phone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'phone'"), R.id.tv_phone, "field 'phone'", TextView.class);
        target.additionalHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_additional_header, "field 'additionalHeader'"), R.id.tv_additional_header, "field 'additionalHeader'", TextView.class);
        target.dateTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'dateTime'"), R.id.tv_date, "field 'dateTime'", TextView.class);
        target.staffName = Utils.castView(Utils.findRequiredView(source, R.id.tv_staff_name, "field 'staffName'"), R.id.tv_staff_name, "field 'staffName'", TextView.class);
        // Container views are taken uncast because their fields are declared as plain View.
        target.transactionNumber = Utils.findRequiredView(source, R.id.transaction_number_container, "field 'transactionNumber'");
        target.receiptNumber = Utils.findRequiredView(source, R.id.receipt_number_container, "field 'receiptNumber'");
        target.customerName = Utils.findRequiredView(source, R.id.customer_name_container, "field 'customerName'");
        target.headerLine = Utils.findRequiredView(source, R.id.header_line, "field 'headerLine'");
        target.queue = Utils.findRequiredView(source, R.id.tv_queue, "field 'queue'");
        target.tvWatermark = Utils.castView(Utils.findRequiredView(source, R.id.tv_watermark1, "field 'tvWatermark'"), R.id.tv_watermark1, "field 'tvWatermark'", TextView.class);
        target.salesType = Utils.findRequiredView(source, R.id.tv_sales_type, "field 'salesType'");
        target.item = Utils.castView(Utils.findRequiredView(source, R.id.tv_item, "field 'item'"), R.id.tv_item, "field 'item'", TextView.class);
        target.price = Utils.findRequiredView(source, R.id.tv_price_container, "field 'price'");
        target.totalPrice = Utils.findRequiredView(source, R.id.total_price_container, "field 'totalPrice'");
        target.note = Utils.findRequiredView(source, R.id.tv_note, "field 'note'");
        target.paymentMethod = Utils.findRequiredView(source, R.id.payment_method_container, "field 'paymentMethod'");
        target.footerLine = Utils.findRequiredView(source, R.id.footer_line, "field 'footerLine'");
        // Any new @BindView field needs a line here and a matching null assignment in unbind().
        // Otherwise it either stays unset or keeps a stale view.
        target.additionalFooter = Utils.castView(Utils.findRequiredView(source, R.id.tv_additional_footer, "field 'additionalFooter'"), R.id.tv_additional_footer, "field 'additionalFooter'", TextView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
        // Kept so unbind() can remove the click listener.
        closeButton = view;
        // Repeat taps in quick succession are filtered, so one double tap does not call dismiss()
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View doClickAction)
            {
                // Calls through the captured constructor argument, not this.target, so nulling the
                // field does not stop it; removing the listener in unbind() does.
                target.closeDialog();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        // Copies target into a local before clearing the field, so the nulling below still has the
        // fragment.
        SettingReceiptDesignPreviewFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Follows the constructor's order; each bound field is cleared so the fragment holds no
        // views from the destroyed layout.
        target.title = null;
        target.outletLogo = null;
        target.outletName = null;
        target.address = null;
        target.phone = null;
        target.additionalHeader = null;
        target.dateTime = null;
        target.staffName = null;
        target.transactionNumber = null;
        target.receiptNumber = null;
        target.customerName = null;
        target.headerLine = null;
        target.queue = null;
        target.tvWatermark = null;
        target.salesType = null;
        target.item = null;
        target.price = null;
        target.totalPrice = null;
        target.note = null;
        target.paymentMethod = null;
        target.footerLine = null;
        target.additionalFooter = null;

        // Removing the listener releases the button's hold on the fragment captured by the
        // anonymous class.
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
