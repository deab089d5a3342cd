/*
 * Connects a ReportYearlySalesTypeFavouriteItemFragment to the views of its inflated layout and
 * routes their clicks back to the fragment's handler methods. The constructor looks up each
 * required view in the source hierarchy, casts it where the fragment field has a narrower type,
 * and stores it on the fragment. For clickable views it also keeps its own reference and installs
 * a debounced listener. unbind reverses this by clearing the fragment's fields and detaching every
 * listener, and it may run only once per binding.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

/**
 * Holds the bound fragment and its clickable views; the view fields exist so unbind can detach the
 * same listeners the constructor set.
 */
public class ReportYearlySalesTypeFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared and makes a second unbind throw.
   */
  public ReportYearlySalesTypeFavouriteItemFragment target;

  /**
   * The sort button, date before and date after views have no matching fragment field, so this
   * binding's references are the only ones kept for removing their listeners.
   */
  public View viewSortButton;

  public View viewDate;

  public View viewDateBefore;

  public View viewItemBefore;

  public View viewItem;

  public View viewItemAfter;

  public View viewDateStart;

  public View viewDateEnd;

  public View viewDateAfter;

  /**
   * Each lookup uses findRequiredView, which throws if the id is absent from source, and castView
   * throws if the view is not of the requested class. The quoted description names the field or
   * method in that error, so binding fails at the first missing or mismatched view instead of
   * leaving a null field.
   */
  public ReportYearlySalesTypeFavouriteItemFragment_ViewBinding(
      final ReportYearlySalesTypeFavouriteItemFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(
        Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // The item field and its click handler share one lookup: the same view is cast for the field,
    // remembered in viewItem, and given a listener that calls setItem.
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(
        view, R.id.item, "field 'item'", TextInputEditText.class);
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
    // itemBefore and itemAfter are stored as plain View, so no cast is needed before attaching the
    // offset-stepping listeners.
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    viewItemBefore = view;
    view.setOnClickListener(new SetItemBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    viewItemAfter = view;
    view.setOnClickListener(new SetItemAfterClickListener(target));
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(
        view, R.id.date, "field 'etDate'", EditText.class);
    viewDate = view;
    view.setOnClickListener(new YearlySalesTypeFavouriteItemSetDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(
        view, R.id.date_start, "field 'etStartDate'", EditText.class);
    viewDateStart = view;
    view.setOnClickListener(new YearlySalesTypeFavouriteItemSetStartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(
        view, R.id.date_end, "field 'etEndDate'", EditText.class);
    viewDateEnd = view;
    view.setOnClickListener(new YearlySalesTypeFavouriteItemSetEndDateClickListener(target));
    // The description names only the method, since no fragment field receives these three views.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    viewSortButton = view;
    view.setOnClickListener(new YearlySalesTypeFavouriteItemOpenSortDialogClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    viewDateBefore = view;
    view.setOnClickListener(new YearlySalesTypeFavouriteItemSetDateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    viewDateAfter = view;
    view.setOnClickListener(new YearlySalesTypeFavouriteItemSetDateAfterClickListener(target));
  }

  /**
   * Clears the fragment's fields first and then detaches each stored listener, so neither the
   * fragment nor the listeners keep references to the old views. A local copy of target is needed
   * because the field is nulled before the fragment's fields are cleared.
   */
  @Override
  public void unbind() {
    ReportYearlySalesTypeFavouriteItemFragment target = this.target;
    // A second call finds target already null and throws, instead of calling into view fields that
    // the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listener removal uses this binding's own view references, and each is nulled right after its
    // listener is cleared.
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
