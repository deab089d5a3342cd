/*
 * Connects the fragment's view fields to the views in an inflated layout, and hooks six clickable
 * views to the fragment's date-picking, sorting and year-stepping methods. The constructor does
 * every lookup once. It stores the fragment and the six click-bearing views in its own fields so
 * that unbind can later detach their listeners. unbind then clears the fragment's view references
 * and those listeners. The constructor must run before unbind, and unbind works only once: a
 * second call throws IllegalStateException.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportYearlyBestSellerSalesTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what tells unbind the bindings
   * are already gone.
   */
  public ReportYearlyBestSellerSalesTypeFragment fragment;

  /**
   * Kept only so unbind can remove the click listeners; the fragment has no field for the sort and
   * previous/next buttons, so these are their only references.
   */
  public View dateView, startDateView, endDateView, sortButtonView, dateBeforeView, dateAfterView;

  public ReportYearlyBestSellerSalesTypeFragment_ViewBinding(final ReportYearlyBestSellerSalesTypeFragment target,
      View source) {
    this.fragment = target;

    // Reused for the three date fields, each of which is both a bound field and a click target: it
    // is cast to EditText for the fragment and kept as a plain View for listener removal.
    View view;
    target.recyclerView = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view,
        "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container,
        "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"),
        R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner,
        "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container,
        "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"),
        R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // The description names both the field and the method because this single lookup serves both
    // bindings.
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    // The listener calls the constructor's target parameter, not the fragment field, so it does
    // not depend on that field still being set.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDate();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartDate();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndDate();
      }
    });
    // The sort button is looked up only to attach a click handler; the fragment gets no reference
    // to it.
    sortButtonView = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButtonView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSortDialog();
      }
    });
    dateBeforeView = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDateBefore();
      }
    });
    dateAfterView = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDateAfter();
      }
    });
  }

  @Override
  public void unbind() {
    ReportYearlyBestSellerSalesTypeFragment target = this.fragment;
    // The guard makes a second unbind fail loudly instead of nulling fields on an already-released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call reaches the guard even if the rest of this
    // method fails.
    this.fragment = null;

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

    // Each listener is removed before its view reference is dropped, so the view no longer points
    // back to the fragment through its anonymous listener.
    dateView.setOnClickListener(null);
    dateView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    sortButtonView.setOnClickListener(null);
    sortButtonView = null;
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
