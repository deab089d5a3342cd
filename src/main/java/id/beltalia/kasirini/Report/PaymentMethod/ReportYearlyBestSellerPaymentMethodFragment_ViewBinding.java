/*
 * Connects a ReportYearlyBestSellerPaymentMethodFragment to its inflated layout. The constructor
 * looks up each view by resource id in the given root, casts the typed ones and stores them in the
 * fragment's fields. It also attaches click listeners that call the fragment's date, sort and step
 * handlers. Views that carry a listener are also kept in this object's own fields, so unbind can
 * detach them later. unbind is meant to run once, after the constructor; it nulls the fragment's
 * view fields and the kept views and removes each listener.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.R;

public class ReportYearlyBestSellerPaymentMethodFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  public ReportYearlyBestSellerPaymentMethodFragment target;

  /**
   * The views below are kept only so unbind can clear their click listeners. The last three have
   * no matching field on the fragment.
   */
  public View dateView;

  public View startDateView;

  public View endDateView;

  public View sortButton;

  public View dateBeforeButton;

  public View dateAfterButton;

  public ReportYearlyBestSellerPaymentMethodFragment_ViewBinding(
      final ReportYearlyBestSellerPaymentMethodFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the fragment field and/or handler that the id
    // serves. Typed fields then go through castView with the expected class.
    view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'");
    target.switchUseRange = ViewFinder.castView(view, R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    view = ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'");
    target.typeSpinner = ViewFinder.castView(view, R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    view = ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'");
    target.totalUncalculated = ViewFinder.castView(view, R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // Each date input is both a bound EditText field and a click target. The same view is
    // therefore cast, kept for unbinding and given a listener.
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new SetDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new SetStartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new SetEndDateClickListener(target));
    // These three views are only click targets, so the fragment gets no field for them.
    view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButton = view;
    view.setOnClickListener(new OpenSortDialogClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeButton = view;
    view.setOnClickListener(new SetDateBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterButton = view;
    view.setOnClickListener(new SetDateAfterClickListener(target));
  }

  @Override
  public void unbind() {
    ReportYearlyBestSellerPaymentMethodFragment target = this.target;
    // target is nulled before anything else is cleared, so any later call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.progress = null;
    target.dateContainer = null;
    target.dateRangeContainer = null;
    target.switchUseRange = null;
    target.typeSpinner = null;
    target.totalUncalculatedContainer = null;
    target.totalUncalculated = null;
    target.etDate = null;
    target.etStartDate = null;
    target.etEndDate = null;

    // Removing the listeners drops the references to the fragment that the views would otherwise
    // keep holding after unbinding.
    dateView.setOnClickListener(null);
    dateView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    sortButton.setOnClickListener(null);
    sortButton = null;
    dateBeforeButton.setOnClickListener(null);
    dateBeforeButton = null;
    dateAfterButton.setOnClickListener(null);
    dateAfterButton = null;
  }

  /**
   * Each nested listener holds the fragment and forwards a click to one handler. ButterKnife's
   * DebouncingOnClickListener calls doClick and drops rapid repeat clicks.
   */
  public static class SetDateClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerPaymentMethodFragment fragment;

    public SetDateClickListener(ReportYearlyBestSellerPaymentMethodFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
      fragment.setDate();
    }
  }

  public static class SetStartDateClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerPaymentMethodFragment fragment;

    public SetStartDateClickListener(ReportYearlyBestSellerPaymentMethodFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
      fragment.setStartDate();
    }
  }

  public static class SetEndDateClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerPaymentMethodFragment fragment;

    public SetEndDateClickListener(ReportYearlyBestSellerPaymentMethodFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
      fragment.setEndDate();
    }
  }

  public static class OpenSortDialogClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerPaymentMethodFragment fragment;

    public OpenSortDialogClickListener(ReportYearlyBestSellerPaymentMethodFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
      fragment.openSortDialog();
    }
  }

  /**
   * Calls the fragment's step-back handler; the next listener calls the step-forward one.
   */
  public static class SetDateBeforeClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerPaymentMethodFragment fragment;

    public SetDateBeforeClickListener(ReportYearlyBestSellerPaymentMethodFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
      fragment.setDateBefore();
    }
  }

  public static class SetDateAfterClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerPaymentMethodFragment fragment;

    public SetDateAfterClickListener(ReportYearlyBestSellerPaymentMethodFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
      fragment.setDateAfter();
    }
  }
}
