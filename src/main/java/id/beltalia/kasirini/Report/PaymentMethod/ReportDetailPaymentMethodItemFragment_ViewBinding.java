/*
 * Connects the payment-method item detail fragment to its layout and tears that connection down.
 * The constructor finds each required view, casts the typed ones, assigns them to the fragment and
 * gives the close button a CloseClickListener. unbind clears those fields and the listener, and
 * refuses to run a second time.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportDetailPaymentMethodItemFragment_ViewBinding implements Unbinder {
  public ReportDetailPaymentMethodItemFragment target;

  public View closeButton;

  public ReportDetailPaymentMethodItemFragment_ViewBinding(final ReportDetailPaymentMethodItemFragment target,
      View source) {
    // Stored so unbind can reach the fragment; set to null once unbinding is done.
    this.target = target;

    // Each description string names the field or method the looked-up view belongs to.
    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'", TextView.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    View view;
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButton = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportDetailPaymentMethodItemFragment target = this.target;
    // Calling unbind again throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.progress = null;

    // Removing the listener drops the button's reference to the fragment.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }

  /**
   * Passes close-button clicks to the fragment's close(), which dismisses the dialog.
   */
  public static final class CloseClickListener extends DebouncingClickListener {
    public final ReportDetailPaymentMethodItemFragment fragment;

    public CloseClickListener(ReportDetailPaymentMethodItemFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      fragment.close();
    }
  }
}
