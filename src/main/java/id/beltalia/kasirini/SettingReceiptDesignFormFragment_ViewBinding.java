/*
 * Connects the fragment's annotated fields to views in an inflated layout, installs the
 * save-button listener, and later undoes both. The constructor fills each target field from source
 * by id and type. unbind sets those fields to null and detaches the listener. The fragment's
 * onDestroyView calls unbind through the Unbinder that ButterKnife.bind returned, and a binding
 * can be released only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingReceiptDesignFormFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can detach the click listener; the fragment has no field for it because only
     * a method is bound to this view.
     */
    public View saveButton;
    /**
     * Non-null from construction until unbind; a null value marks the binding as cleared.
     */
    public SettingReceiptDesignFormFragment target;

    /**
     * source is the root view inflated in onCreateView; target is the fragment whose fields
     * receive the views.
     */
    public SettingReceiptDesignFormFragment_ViewBinding(final SettingReceiptDesignFormFragment target, View source) {
          this.target = target;

          // Each line finds the view with the given id under source, casts it to the field's type
          // and assigns it to the fragment. The quoted description names the field the lookup is
          // for.
          target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
          target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
          target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
          target.etWatermark = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_watermark, "field 'etWatermark'"), R.id.et_watermark, "field 'etWatermark'", EditText.class);
          target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
          // The switches, and the header and footer text fields between them, are assigned
          // independently of one another, so their order does not matter.
          target.switchShowOutletLogo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_outlet_logo, "field 'switchShowOutletLogo'"), R.id.show_outlet_logo, "field 'switchShowOutletLogo'", SwitchMaterial.class);
          target.switchShowOutletName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_outlet_name, "field 'switchShowOutletName'"), R.id.show_outlet_name, "field 'switchShowOutletName'", SwitchMaterial.class);
          target.switchShowAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_address, "field 'switchShowAddress'"), R.id.show_address, "field 'switchShowAddress'", SwitchMaterial.class);
          target.switchShowphone = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_phone, "field 'switchShowphone'"), R.id.show_phone, "field 'switchShowphone'", SwitchMaterial.class);
          target.switchShowHeader = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_header, "field 'switchShowHeader'"), R.id.show_header, "field 'switchShowHeader'", SwitchMaterial.class);
          target.etHeader = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.header, "field 'etHeader'"), R.id.header, "field 'etHeader'", EditText.class);
          target.switchShowDateTime = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_date_time, "field 'switchShowDateTime'"), R.id.show_date_time, "field 'switchShowDateTime'", SwitchMaterial.class);
          target.switchShowStaffName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_staff_name, "field 'switchShowStaffName'"), R.id.show_staff_name, "field 'switchShowStaffName'", SwitchMaterial.class);
          target.switchShowTransactionNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_transaction_number, "field 'switchShowTransactionNumber'"), R.id.show_transaction_number, "field 'switchShowTransactionNumber'", SwitchMaterial.class);
          target.switchShowReceiptNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_receipt_number, "field 'switchShowReceiptNumber'"), R.id.show_receipt_number, "field 'switchShowReceiptNumber'", SwitchMaterial.class);
          target.switchShowCustomerName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_customer_name, "field 'switchShowCustomerName'"), R.id.show_customer_name, "field 'switchShowCustomerName'", SwitchMaterial.class);
          target.switchShowHeaderLine = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_header_line, "field 'switchShowHeaderLine'"), R.id.show_header_line, "field 'switchShowHeaderLine'", SwitchMaterial.class);
          target.switchShowQueue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_queue, "field 'switchShowQueue'"), R.id.show_queue, "field 'switchShowQueue'", SwitchMaterial.class);
          target.switchShowSalesType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_sales_type, "field 'switchShowSalesType'"), R.id.show_sales_type, "field 'switchShowSalesType'", SwitchMaterial.class);
          target.switchShowPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_price, "field 'switchShowPrice'"), R.id.show_price, "field 'switchShowPrice'", SwitchMaterial.class);
          target.switchShowNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_note, "field 'switchShowNote'"), R.id.show_note, "field 'switchShowNote'", SwitchMaterial.class);
          target.switchShowPaymentMethod = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_payment_method, "field 'switchShowPaymentMethod'"), R.id.show_payment_method, "field 'switchShowPaymentMethod'", SwitchMaterial.class);
          target.switchShowTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_total, "field 'switchShowTotal'"), R.id.show_total, "field 'switchShowTotal'", SwitchMaterial.class);
          target.switchShowFooterLine = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_footer_line, "field 'switchShowFooterLine'"), R.id.show_footer_line, "field 'switchShowFooterLine'", SwitchMaterial.class);
          target.switchShowFooter = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_footer, "field 'switchShowFooter'"), R.id.show_footer, "field 'switchShowFooter'", SwitchMaterial.class);
          target.etFooter = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.footer, "field 'etFooter'"), R.id.footer, "field 'etFooter'", EditText.class);
          // rgType must be set here, because onCreateView attaches the type listener to it right
          // after binding.
          target.rgType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rg_type, "field 'rgType'"), R.id.rg_type, "field 'rgType'", RadioGroup.class);

          // The save button is looked up but not assigned to the fragment; its description names
          // the method it triggers.
          saveButton = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveReceipt'");
          // This listener is what makes the fragment's @OnClick method saveReceipt run when the
          // button is clicked.
          saveButton.setOnClickListener(new SettingReceiptDesignFormFragment_ViewBinding$SaveClickListener(target));
    }

    @Override
    public final void unbind() {
          // The local copy lets the fragment's fields be cleared after the binding's own reference
          // is dropped.
          SettingReceiptDesignFormFragment target = this.target;
          // A second call throws, since target is already null by then.
          if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

          // Cleared before the fields, so any later call to unbind hits the check above.
          this.target = null;

          // After these assignments the fragment's view fields are null, so code that uses them
          // after onDestroyView throws NullPointerException.
          target.toolbar = null;
          target.coordinatorLayout = null;
          target.etName = null;
          target.etWatermark = null;
          target.tvTitle = null;
          target.switchShowOutletLogo = null;
          target.switchShowOutletName = null;
          target.switchShowAddress = null;
          target.switchShowphone = null;
          target.switchShowHeader = null;
          target.etHeader = null;
          target.switchShowDateTime = null;
          target.switchShowStaffName = null;
          target.switchShowTransactionNumber = null;
          target.switchShowReceiptNumber = null;
          target.switchShowCustomerName = null;
          target.switchShowHeaderLine = null;
          target.switchShowQueue = null;
          target.switchShowSalesType = null;
          target.switchShowPrice = null;
          target.switchShowNote = null;
          target.switchShowPaymentMethod = null;
          target.switchShowTotal = null;
          target.switchShowFooterLine = null;
          target.switchShowFooter = null;
          target.etFooter = null;
          target.rgType = null;

          // Detaching the listener drops the button's reference to the listener and, through it,
          // to the fragment.
          saveButton.setOnClickListener(null);
          saveButton = null;
    }
}
