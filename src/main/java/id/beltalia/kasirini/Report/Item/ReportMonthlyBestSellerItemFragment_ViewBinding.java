/*
 * Connects a ReportMonthlyBestSellerItemFragment to an inflated layout. The constructor looks up
 * each view by id, stores it in the fragment's fields and attaches listeners that call back into
 * the fragment. unbind() undoes all of that once: it nulls the fragment fields, detaches the
 * listeners and drops its own references. A second call throws. The fragment's view fields are
 * only valid between the constructor and unbind().
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

/**
 * Binds the views and click handlers of ReportMonthlyBestSellerItemFragment from a root view. It
 * keeps each clickable view so that unbind() can remove its listener later.
 */
public class ReportMonthlyBestSellerItemFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(); its being null is how a repeated
   * unbind() is detected.
   */
  public ReportMonthlyBestSellerItemFragment target;

  /**
   * These clickable views are held only so unbind() can detach their listeners. unbind() sets them to null
   * afterwards.
   */
  public View dateClickView;

  public View startDateClickView;

  public View endDateClickView;

  public View sortClickView;

  public View dateBeforeClickView;

  public View dateAfterClickView;

  /**
   * Utils.findRequiredView throws when the id is absent from the source layout, and castView
   * throws when the found view has another type. A layout missing any of these ids therefore fails
   * here instead of leaving a null field to fail later.
   */
  public ReportMonthlyBestSellerItemFragment_ViewBinding(final ReportMonthlyBestSellerItemFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view. Each one must be saved into its own field before the
    // variable is reassigned, or unbind() could not reach it.
    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // This one view serves both as the fragment's etDate field and as the target of the setDate
    // click.
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateClickView = view;
    view.setOnClickListener(new MonthlyBestSellerItemSetDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateClickView = view;
    view.setOnClickListener(new MonthlyBestSellerItemSetStartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateClickView = view;
    view.setOnClickListener(new MonthlyBestSellerItemSetEndDateClickListener(target));
    // The sort button and the two date arrows only get click listeners. The fragment never
    // receives a reference to them, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortClickView = view;
    view.setOnClickListener(new OpenSortClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeClickView = view;
    view.setOnClickListener(new MonthlyBestSellerItemSetDateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterClickView = view;
    view.setOnClickListener(new MonthlyBestSellerItemSetDateAfterClickListener(target));
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled
    // just below.
    ReportMonthlyBestSellerItemFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before any other cleanup, so a second call throws instead of detaching listeners from
    // null views.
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

    // Listeners are removed before the references are dropped. Otherwise the views would keep
    // calling the fragment after it is unbound.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    dateBeforeClickView.setOnClickListener(null);
    dateBeforeClickView = null;
    dateAfterClickView.setOnClickListener(null);
    dateAfterClickView = null;
  }
}
