/*
 * Binds the views of a yearly best-seller report layout into the fragment's fields and attaches
 * click listeners, then reverses all of it in unbind. The constructor looks up each required view
 * by id and casts it wherever the target field has a narrower type. Six clickable views are also
 * stored in this object's own fields so that unbind can later remove their listeners. Construct
 * once per view hierarchy and call unbind once: a second unbind throws because target has already
 * been set to null.
 */
package id.beltalia.kasirini.Report.Item;

import static app.flags.ViewFinder.castView;
import static app.flags.ViewFinder.findRequiredView;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.R;

public class ReportYearlyBestSellerItemFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that the
   * bindings were already cleared.
   */
  public ReportYearlyBestSellerItemFragment target;

  /**
   * Kept only so unbind can detach the click listener; it is the same view object that the
   * constructor casts into target.etDate.
   */
  public View etDateView;

  public View etStartDateView;

  public View etEndDateView;

  /**
   * The sort and date-step buttons have no field on the target, so these references are the only
   * handles this class has for clearing their listeners.
   */
  public View sortButton;

  public View dateBeforeButton;

  public View dateAfterButton;

  public ReportYearlyBestSellerItemFragment_ViewBinding(
      final ReportYearlyBestSellerItemFragment target, View source) {
    this.target = target;

    target.recyclerView = castView(findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateContainer = findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = castView(findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = castView(findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = castView(findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // A single lookup serves both the field binding and the click handler, so the EditText stored
    // on the target and the clicked view are one object.
    View view = findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = castView(view, R.id.date, "field 'etDate'", EditText.class);
    etDateView = view;
    // The listener holds the fragment, so each click on this view reaches the fragment until
    // unbind replaces the listener with null.
    view.setOnClickListener(new YearlyBestSellerItemSetDateClickListener(target));
    view = findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    etStartDateView = view;
    view.setOnClickListener(new YearlyBestSellerItemSetStartDateClickListener(target));
    view = findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    etEndDateView = view;
    view.setOnClickListener(new YearlyBestSellerItemSetEndDateClickListener(target));
    view = findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButton = view;
    view.setOnClickListener(new YearlyBestSellerItemOpenSortDialogClickListener(target));
    view = findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeButton = view;
    view.setOnClickListener(new YearlyBestSellerItemSetDateBeforeClickListener(target));
    view = findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterButton = view;
    view.setOnClickListener(new YearlyBestSellerItemSetDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportYearlyBestSellerItemFragment target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call hits the check above.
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

    // Replacing each listener with null drops the listener objects, and with them their references
    // to the fragment; the views themselves are then released.
    etDateView.setOnClickListener(null);
    etDateView = null;
    etStartDateView.setOnClickListener(null);
    etStartDateView = null;
    etEndDateView.setOnClickListener(null);
    etEndDateView = null;
    sortButton.setOnClickListener(null);
    sortButton = null;
    dateBeforeButton.setOnClickListener(null);
    dateBeforeButton = null;
    dateAfterButton.setOnClickListener(null);
    dateAfterButton = null;
  }
}
