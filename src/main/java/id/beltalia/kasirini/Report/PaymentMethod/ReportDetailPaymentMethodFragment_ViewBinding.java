/*
 * Binds the payment-method detail fragment's views and close button, and releases them again. The
 * constructor looks up each required view in the inflated layout, casts the typed ones and stores
 * them in the fragment's fields, then attaches a CloseClickListener to the close button. unbind
 * reverses all of this and can run only once.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportDetailPaymentMethodFragment_ViewBinding implements Unbinder {
  public ReportDetailPaymentMethodFragment target;

  public View closeButton;

  public ReportDetailPaymentMethodFragment_ViewBinding(final ReportDetailPaymentMethodFragment target,
      View source) {
    // Kept so unbind can clear the fragment's fields; null afterwards marks this binding as
    // released.
    this.target = target;

    // The description string names the fragment field or method the view serves.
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
    ReportDetailPaymentMethodFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.progress = null;

    // Detaching the listener stops the button from keeping a reference to the fragment.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }

  /**
   * Forwards close-button clicks to the fragment's close(), which dismisses the dialog.
   */
  public static final class CloseClickListener extends DebouncingClickListener {
    public final ReportDetailPaymentMethodFragment fragment;

    public CloseClickListener(ReportDetailPaymentMethodFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      fragment.close();
    }
  }
}
