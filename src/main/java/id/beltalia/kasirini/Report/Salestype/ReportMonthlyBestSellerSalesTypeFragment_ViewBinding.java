/*
 * Connects the fragment's view fields and click handlers to a layout and later disconnects them.
 * The constructor looks up each required id in the source view and assigns it to the fragment. For
 * clickable ids it also keeps the view in a field of its own and attaches the matching click
 * listener class. unbind nulls the fragment's view fields, detaches those listeners and clears its
 * own references, and it can run only once per binding.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

public class ReportMonthlyBestSellerSalesTypeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  public ReportMonthlyBestSellerSalesTypeFragment target;

  /**
   * This and the other view fields below are kept so that unbind can remove the click listener
   * from the same view.
   */
  public View viewDate;

  public View viewDateStart;

  public View viewDateEnd;

  public View viewSortButton;

  public View viewDateBefore;

  public View viewDateAfter;

  public ReportMonthlyBestSellerSalesTypeFragment_ViewBinding(
      ReportMonthlyBestSellerSalesTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw when the id is missing from the layout, and
    // the quoted text names the field or method in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.findRequiredViewAsType(source, R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.findRequiredViewAsType(source, R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // These three ids serve both as an EditText field and as a click target, so each view is
    // looked up once, cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    viewDate = view;
    view.setOnClickListener(new SetDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    viewDateStart = view;
    view.setOnClickListener(new SetStartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    viewDateEnd = view;
    view.setOnClickListener(new SetEndDateClickListener(target));
    // The sort, previous and next controls are click targets only and are not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    viewSortButton = view;
    view.setOnClickListener(new OpenSortDialogClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    viewDateBefore = view;
    view.setOnClickListener(new SetDateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    viewDateAfter = view;
    view.setOnClickListener(new SetDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportMonthlyBestSellerSalesTypeFragment target = this.target;
    // Because target is cleared before anything else, a repeated call throws IllegalStateException
    // instead of clearing the fields a second time.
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

    // Removing the listeners means these views no longer reach the fragment through the listener
    // objects.
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewDateStart.setOnClickListener(null);
    viewDateStart = null;
    viewDateEnd.setOnClickListener(null);
    viewDateEnd = null;
    viewSortButton.setOnClickListener(null);
    viewSortButton = null;
    viewDateBefore.setOnClickListener(null);
    viewDateBefore = null;
    viewDateAfter.setOnClickListener(null);
    viewDateAfter = null;
  }
}
