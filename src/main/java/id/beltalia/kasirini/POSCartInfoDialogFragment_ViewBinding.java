/*
 * Connects the cart info dialog to its inflated layout: each required view is looked up and cast,
 * stored in the fragment's fields, and the four clickable views get listeners that call back into
 * the fragment. The clickable views are also kept here so that unbind can detach their listeners
 * after it clears the fragment's fields.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class POSCartInfoDialogFragment_ViewBinding implements Unbinder {
  public POSCartInfoDialogFragment target;

  public View closeButtonView;

  public View referenceView;

  public View deleteCustomerCodeView;

  public View deleteReferenceView;

  public POSCartInfoDialogFragment_ViewBinding(final POSCartInfoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The display-only text views are stored on the fragment alone and get no listener.
    target.tvTransactionNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.transaction_number, "field 'tvTransactionNumber'"), R.id.transaction_number, "field 'tvTransactionNumber'", TextView.class);
    target.tvQueueNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.queue_number, "field 'tvQueueNumber'"), R.id.queue_number, "field 'tvQueueNumber'", TextView.class);
    target.tvCustomerName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.customer_name, "field 'tvCustomerName'"), R.id.customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.customer_code, "field 'tvCustomerCode'"), R.id.customer_code, "field 'tvCustomerCode'", TextView.class);
    // Clickable views keep a second reference here because unbind must detach their listeners
    // after the fragment fields have been set to null.
    view = ViewFinder.findRequiredView(source, R.id.delete_customer_code, "field 'deleteCustomerCode' and method 'deleteCustomerCode'");
    target.deleteCustomerCode = view;
    deleteCustomerCodeView = view;
    view.setOnClickListener(new CustomerCodeClickListener(target));
    // The reference text view is both displayed and clickable, and it opens the reference editor
    // through ReferenceClickListener.
    view = ViewFinder.findRequiredView(source, R.id.tv_reference, "field 'tvReference' and method 'openReference'");
    target.tvReference = ViewFinder.castView(view, R.id.tv_reference, "field 'tvReference'", TextView.class);
    referenceView = view;
    view.setOnClickListener(new ReferenceClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.delete_reference, "field 'deleteReference' and method 'deleteReference'");
    target.deleteReference = ViewFinder.castView(view, R.id.delete_reference, "field 'deleteReference'", ImageView.class);
    deleteReferenceView = view;
    view.setOnClickListener(new DeleteReferenceClickListener(target));
    // The close button has no fragment field, only a listener, so this is the only place it is
    // kept.
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new CartCloseButtonClickListener(target));
  }

  @Override
  public void unbind() {
    POSCartInfoDialogFragment target = this.target;
    // unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransactionNumber = null;
    target.tvQueueNumber = null;
    target.tvCustomerName = null;
    target.tvCustomerCode = null;
    target.deleteCustomerCode = null;
    target.tvReference = null;
    target.deleteReference = null;

    // Detaching the listeners stops these views from keeping the fragment reachable after the view
    // is destroyed.
    this.deleteCustomerCodeView.setOnClickListener(null);
    this.deleteCustomerCodeView = null;
    this.referenceView.setOnClickListener(null);
    this.referenceView = null;
    this.deleteReferenceView.setOnClickListener(null);
    this.deleteReferenceView = null;
    this.closeButtonView.setOnClickListener(null);
    this.closeButtonView = null;
  }
}
