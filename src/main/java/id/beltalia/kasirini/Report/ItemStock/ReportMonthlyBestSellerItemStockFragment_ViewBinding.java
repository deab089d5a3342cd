/*
 * Connects the fragment's annotated view fields and click handlers to views in the inflated
 * layout, and undoes this in unbind. The constructor assigns each field, keeps the six clickable
 * views in its own fields and attaches a debounced listener to each. unbind runs once through the
 * unbinder released in onDestroyView. It nulls the fragment's view fields and detaches those
 * listeners, so the destroyed view tree is no longer reachable through them.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportMonthlyBestSellerItemStockFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value is what marks the bindings as cleared.
   */
  public ReportMonthlyBestSellerItemStockFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  public View viewDate;

  public View viewStartDate;

  public View viewEndDate;

  public View viewSortButton;

  public View viewDateBefore;

  public View viewDateAfter;

  public ReportMonthlyBestSellerItemStockFragment_ViewBinding(
      final ReportMonthlyBestSellerItemStockFragment target, View source) {
    this.target = target;

    View view;
    // Views with a declared subtype are looked up and then passed again with that class. Plain
    // View fields take the lookup result directly.
    target.recyclerView = ViewFinder.a(ViewFinder.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.b(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.b(source, R.id.progress, "field 'progress'");
    target.dateContainer = ViewFinder.b(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.b(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.a(ViewFinder.b(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.a(ViewFinder.b(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.b(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.a(ViewFinder.b(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // The date field is both a bound EditText and a click target, so one lookup feeds the field,
    // the stored view and the listener.
    view = ViewFinder.b(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.a(view, R.id.date, "field 'etDate'", EditText.class);
    viewDate = view;
    view.setOnClickListener(new SetDateClickListener(target));
    view = ViewFinder.b(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.a(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    viewStartDate = view;
    view.setOnClickListener(new SetStartDateClickListener(target));
    view = ViewFinder.b(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.a(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    viewEndDate = view;
    view.setOnClickListener(new SetEndDateClickListener(target));
    // The sort, previous and next buttons only get click listeners and have no field on the
    // fragment.
    view = ViewFinder.b(source, R.id.sort_button, "method 'openSortDialog'");
    viewSortButton = view;
    view.setOnClickListener(new OpenSortDialogClickListener(target));
    view = ViewFinder.b(source, R.id.date_before, "method 'setDateBefore'");
    viewDateBefore = view;
    view.setOnClickListener(new SetDateBeforeClickListener(target));
    view = ViewFinder.b(source, R.id.date_after, "method 'setDateAfter'");
    viewDateAfter = view;
    view.setOnClickListener(new SetDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportMonthlyBestSellerItemStockFragment target = this.target;
    // A second unbind call throws instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the fragment, so any use after onDestroyView finds null.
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

    // Each listener is removed before its view reference is dropped, which releases the listeners'
    // reference to the fragment.
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewSortButton.setOnClickListener(null);
    viewSortButton = null;
    viewDateBefore.setOnClickListener(null);
    viewDateBefore = null;
    viewDateAfter.setOnClickListener(null);
    viewDateAfter = null;
  }
}
