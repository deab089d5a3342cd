/*
 * Connects the report fragment to its inflated layout: the constructor looks up each view by id,
 * casts the typed ones into the fragment's fields, and gives clickable views listeners that point
 * back at the fragment. ButterKnife.bind in the fragment returns this object as its Unbinder.
 * unbind then undoes both parts: it clears the fragment's view fields, detaches every listener,
 * and drops the saved view references, and it may run only once per binding.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportMonthlyPaymentMethodFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * target is nulled by unbind, which doubles as the already-unbound flag.
   */
  public ReportMonthlyPaymentMethodFavouriteItemFragment target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners after the
   * fragment's own fields are cleared.
   */
  public View itemView;

  public View itemBeforeView;

  public View itemAfterView;

  public View etDateView;

  public View etStartDateView;

  public View etEndDateView;

  public View sortButtonView;

  public View dateBeforeView;

  public View dateAfterView;

  public ReportMonthlyPaymentMethodFavouriteItemFragment_ViewBinding(ReportMonthlyPaymentMethodFavouriteItemFragment target,
      View source) {
    this.target = target;

    // Typed fields are looked up and then cast to the declared class; plain View fields only need
    // the lookup.
    target.recyclerView = ViewFinder.castView(ViewFinder.findView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findView(source, R.id.progress, "field 'progress'");
    View view;
    // The item field is both bound and clickable; its lookup text pairs it with setItem.
    view = ViewFinder.findView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new MonthlyPaymentMethodFavouriteItemClickListener(target));
    target.itemContainer = ViewFinder.castView(ViewFinder.findView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(ViewFinder.findView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(ViewFinder.findView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // itemBefore and itemAfter are plain views that are both fields and click targets.
    view = ViewFinder.findView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new MonthlyPaymentMethodFavouriteItemBeforeClickListener(target));
    view = ViewFinder.findView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new MonthlyPaymentMethodFavouriteItemAfterClickListener(target));
    view = ViewFinder.findView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    etDateView = view;
    view.setOnClickListener(new MonthlyPaymentMethodFavouriteItemDateClickListener(target));
    view = ViewFinder.findView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    etStartDateView = view;
    view.setOnClickListener(new MonthlyPaymentMethodFavouriteItemStartDateClickListener(target));
    view = ViewFinder.findView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    etEndDateView = view;
    view.setOnClickListener(new MonthlyPaymentMethodFavouriteItemEndDateClickListener(target));
    // The sort button and the two month arrows have no field in the fragment; only their listeners
    // are attached here and their views kept for unbind.
    view = ViewFinder.findView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButtonView = view;
    // SortClickListener routes this click to openSortDialog.
    view.setOnClickListener(new SortClickListener(target));
    view = ViewFinder.findView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new MonthlyPaymentMethodFavouriteItemDateBeforeClickListener(target));
    view = ViewFinder.findView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new MonthlyPaymentMethodFavouriteItemDateAfterClickListener(target));
  }

  @Override
  public void unbind() {
    ReportMonthlyPaymentMethodFavouriteItemFragment target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the binding counts as released from this
    // point on.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.progress = null;
    target.item = null;
    target.itemContainer = null;
    target.dateContainer = null;
    target.dateRangeContainer = null;
    target.switchUseRange = null;
    target.typeSpinner = null;
    target.totalUncalculatedContainer = null;
    target.totalUncalculated = null;
    target.itemBefore = null;
    target.itemAfter = null;
    target.etDate = null;
    target.etStartDate = null;
    target.etEndDate = null;

    // Each listener is removed and its reference dropped, so neither the views nor the listeners
    // keep the fragment reachable after unbind.
    itemView.setOnClickListener(null);
    itemView = null;
    itemBeforeView.setOnClickListener(null);
    itemBeforeView = null;
    itemAfterView.setOnClickListener(null);
    itemAfterView = null;
    etDateView.setOnClickListener(null);
    etDateView = null;
    etStartDateView.setOnClickListener(null);
    etStartDateView = null;
    etEndDateView.setOnClickListener(null);
    etEndDateView = null;
    sortButtonView.setOnClickListener(null);
    sortButtonView = null;
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
