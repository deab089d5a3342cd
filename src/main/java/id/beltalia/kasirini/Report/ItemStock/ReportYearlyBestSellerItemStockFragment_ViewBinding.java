/*
 * Every lookup goes through findRequiredView, so construction throws as soon as a listed id is
 * missing from the layout. castView throws when a view has the wrong class, and the description
 * strings only feed those error messages. Six clickable views are kept in fields here along with
 * their click listeners. unbind may run only once; a second call throws.
 */
package id.beltalia.kasirini.Report.ItemStock;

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
 * Assigns the fragment's view fields and click handlers from the inflated layout. unbind() undoes both.
 */
public class ReportYearlyBestSellerItemStockFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, so null here marks the bindings as already released.
   */
  public ReportYearlyBestSellerItemStockFragment target;

  public View viewDate;

  public View viewStartDate;

  public View viewEndDate;

  public View viewSortButton;

  public View viewDateBefore;

  public View viewDateAfter;

  /**
   * Must run after the layout is inflated, because every id below is looked up in source.
   */
  public ReportYearlyBestSellerItemStockFragment_ViewBinding(ReportYearlyBestSellerItemStockFragment target, View source) {
    this.target = target;

    // castView checks the class before assigning, so changing the layout to another view type
    // fails here rather than later.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // Views with click handlers are kept in fields so unbind() can remove their listeners later.
    View view;
    // One lookup serves both the EditText field and its click handler, and the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    viewDate = view;
    view.setOnClickListener(new YearlyBestSellerItemStockSetDateListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    viewStartDate = view;
    view.setOnClickListener(new StartDateListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    viewEndDate = view;
    view.setOnClickListener(new EndDateListener(target));
    // The sort button and the two step buttons have no field in the fragment; only this class
    // holds them.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    viewSortButton = view;
    view.setOnClickListener(new YearlyBestSellerItemStockSortClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    viewDateBefore = view;
    view.setOnClickListener(new DateBeforeListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    viewDateAfter = view;
    view.setOnClickListener(new DateAfterListener(target));
  }

  @Override
  public final void unbind() {
    ReportYearlyBestSellerItemStockFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes the check above fail on any later call.
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view tree.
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

    // Removing the listeners drops their references to the fragment, so these views no longer
    // reach it.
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
