/*
 * Connects a number settings fragment to its inflated layout. The constructor looks up each
 * required view by id and casts it into the fragment's fields, then adds a text watcher to each of
 * the three pattern inputs and click listeners to the description, reset and save views, each
 * forwarding to the matching fragment method. Every view and watcher it attaches is also kept
 * here, so unbind can clear the fragment's fields and detach exactly those listeners; unbind works
 * once and throws on a second call.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class SettingNumberFragment_ViewBinding implements Unbinder {
  public SettingNumberFragment target;

  public View transactionNumberView;

  /**
   * Watchers are kept as fields because removeTextChangedListener removes only the same instance
   * that was added; a newly created watcher would leave the old one attached.
   */
  public TransactionNumberWatcher transactionNumberWatcher;

  public View receiptNumberView;

  public ReceiptNumberWatcher receiptNumberWatcher;

  public View queueNumberView;

  public QueueNumberWatcher queueNumberWatcher;

  public View descriptionView;

  public View resetButton;

  public View saveButton;

  public SettingNumberFragment_ViewBinding(SettingNumberFragment target, View source) {
    this.target = target;
    View view;

    // Views that only fill a field need just a lookup and cast; inputs that also get a watcher are
    // handled below with one view object feeding both the field and the listener.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.resultTransactionNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_transaction_number, "field 'resultTransactionNumber'"), R.id.result_transaction_number, "field 'resultTransactionNumber'", TextView.class);
    target.resultReceiptNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_receipt_number, "field 'resultReceiptNumber'"), R.id.result_receipt_number, "field 'resultReceiptNumber'", TextView.class);
    target.resultQueueNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_queue_number, "field 'resultQueueNumber'"), R.id.result_queue_number, "field 'resultQueueNumber'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.et_transaction_number, "field 'etTransactionNumber' and method 'textChangeTransacation'");
    target.etTransactionNumber = ViewFinder.castView(view, R.id.et_transaction_number, "field 'etTransactionNumber'", EditText.class);
    transactionNumberView = view;
    // Once added, every later edit of this input, including setText from fillInputs, calls the
    // fragment's preview method for this field.
    transactionNumberWatcher = new TransactionNumberWatcher(target);
    ((TextView) view).addTextChangedListener(transactionNumberWatcher);
    view = ViewFinder.findRequiredView(source, R.id.et_receipt_number, "field 'etReceiptNumber' and method 'textChangeRecipt'");
    target.etReceiptNumber = ViewFinder.castView(view, R.id.et_receipt_number, "field 'etReceiptNumber'", EditText.class);
    receiptNumberView = view;
    receiptNumberWatcher = new ReceiptNumberWatcher(target);
    ((TextView) view).addTextChangedListener(receiptNumberWatcher);
    view = ViewFinder.findRequiredView(source, R.id.et_queue_number, "field 'etQueueNumber' and method 'textChangeQueue'");
    target.etQueueNumber = ViewFinder.castView(view, R.id.et_queue_number, "field 'etQueueNumber'", EditText.class);
    queueNumberView = view;
    queueNumberWatcher = new QueueNumberWatcher(target);
    ((TextView) view).addTextChangedListener(queueNumberWatcher);
    // These three views get click listeners only; no fragment field holds them, so unbind can
    // reach them only through this object's fields.
    view = ViewFinder.findRequiredView(source, R.id.description, "method 'showDescription'");
    descriptionView = view;
    view.setOnClickListener(new DescriptionClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.reset_button, "method 'resetToDefault'");
    resetButton = view;
    view.setOnClickListener(new ResetClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveRounding'");
    saveButton = view;
    view.setOnClickListener(new SaveNumberClickListener(target));
  }

  @Override
  public final void unbind() {
    SettingNumberFragment target = this.target;
    // target is nulled right after the check, so a second unbind throws instead of clearing a
    // released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its fillInputs and text change methods
    // must not run until views are bound again.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.resultTransactionNumber = null;
    target.resultReceiptNumber = null;
    target.resultQueueNumber = null;
    target.etTransactionNumber = null;
    target.etReceiptNumber = null;
    target.etQueueNumber = null;

    ((TextView) transactionNumberView).removeTextChangedListener(transactionNumberWatcher);
    // Each watcher is removed from its own view before both references are dropped, since the view
    // reference is needed for the removal.
    transactionNumberWatcher = null;
    transactionNumberView = null;
    ((TextView) receiptNumberView).removeTextChangedListener(receiptNumberWatcher);
    receiptNumberWatcher = null;
    receiptNumberView = null;
    ((TextView) queueNumberView).removeTextChangedListener(queueNumberWatcher);
    queueNumberWatcher = null;
    queueNumberView = null;

    // Clearing the click listeners stops these views from holding listeners that point back at the
    // fragment.
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    resetButton.setOnClickListener(null);
    resetButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
