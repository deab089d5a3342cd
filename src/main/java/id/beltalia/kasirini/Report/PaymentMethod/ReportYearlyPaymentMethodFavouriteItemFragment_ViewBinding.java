/*
 * Binds the views of a yearly payment-method favourite-item report fragment from an inflated
 * layout, wires their clicks, and undoes both on unbind. The constructor looks up each view by
 * resource id and stores it into the fragment, casting it where the field's type is narrower. For
 * clickable views it attaches a listener that forwards to a fragment method. Each view given a
 * listener is also kept in a field here, so unbind can detach that listener after the fragment's
 * fields are cleared. unbind works at most once.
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

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

public class ReportYearlyPaymentMethodFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null and uses that null to detect a second
   * call.
   */
  public ReportYearlyPaymentMethodFavouriteItemFragment target;

  public View viewItem;

  public View viewItemBefore;

  public View viewItemAfter;

  public View viewDate;

  public View viewDateStart;

  public View viewDateEnd;

  public View viewSortButton;

  public View viewDateBefore;

  public View viewDateAfter;

  public ReportYearlyPaymentMethodFavouriteItemFragment_ViewBinding(
      final ReportYearlyPaymentMethodFavouriteItemFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so one lookup serves the cast,
    // the saved reference and setOnClickListener.
    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not of the given class, so a layout mismatch fails here rather than leaving a null field;
    // the quoted text names the member in that error.
    target.recyclerView = Utils.castView(
        Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // The item view is both a field and a click target, so one lookup feeds the cast field,
    // viewItem and the listener that calls setItem.
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    viewItem = view;
    view.setOnClickListener(new SetItemClickListener(target));
    target.itemContainer = Utils.castView(
        Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(
        Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(
        Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(
        Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    viewItemBefore = view;
    view.setOnClickListener(new SetItemBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    viewItemAfter = view;
    view.setOnClickListener(new SetItemAfterClickListener(target));
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    viewDate = view;
    view.setOnClickListener(new YearlyPaymentMethodFavouriteItemSetDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    viewDateStart = view;
    view.setOnClickListener(new YearlyPaymentMethodFavouriteItemSetStartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    viewDateEnd = view;
    view.setOnClickListener(new YearlyPaymentMethodFavouriteItemSetEndDateClickListener(target));
    // The last three views are bound only for clicks; the fragment gets no field for them, so the
    // view fields here are their only references.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    viewSortButton = view;
    view.setOnClickListener(new YearlyPaymentMethodFavouriteItemOpenSortDialogClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    viewDateBefore = view;
    view.setOnClickListener(new YearlyPaymentMethodFavouriteItemSetDateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    viewDateAfter = view;
    view.setOnClickListener(new YearlyPaymentMethodFavouriteItemSetDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportYearlyPaymentMethodFavouriteItemFragment target = this.target;
    // A second unbind throws instead of passing silently, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields, so any later call fails the check above.
    this.target = null;

    // Dropping the fragment's view references lets the old view hierarchy be released while the
    // fragment object lives on.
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

    // Each listener holds the fragment, so detaching it keeps a surviving view from calling into
    // the fragment after unbind.
    viewItem.setOnClickListener(null);
    viewItem = null;
    viewItemBefore.setOnClickListener(null);
    viewItemBefore = null;
    viewItemAfter.setOnClickListener(null);
    viewItemAfter = null;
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
