/*
 * Assigns the fragment's view fields from its inflated layout and gives four views debouncing
 * click listeners that call the fragment's date and sort handlers. The constructor does all the
 * wiring at bind time. unbind undoes it in the reverse direction: it nulls the fragment's view
 * fields and removes each listener. The stored view references exist only so unbind can reach
 * those views again.
 */
package id.beltalia.kasirini.Report.CashFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportCashFlowFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ReportCashFlowFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  public View dateView;

  public View sortButtonView;

  public View dateBeforeView;

  public View dateAfterView;

  public ReportCashFlowFragment_ViewBinding(ReportCashFlowFragment target, View source) {
    this.target = target;

    // castView checks that the found view is a RecyclerView before it is assigned.
    target.recyclerView = ViewFinder.castView(ViewFinder.findView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findView(source, R.id.progress, "field 'progress'");
    target.dateContainer = ViewFinder.findView(source, R.id.date_container, "field 'dateContainer'");
    target.totalCashIn = ViewFinder.castView(ViewFinder.findView(source, R.id.total_cash_in, "field 'totalCashIn'"), R.id.total_cash_in, "field 'totalCashIn'", TextView.class);
    target.totalCashOut = ViewFinder.castView(ViewFinder.findView(source, R.id.total_cash_out, "field 'totalCashOut'"), R.id.total_cash_out, "field 'totalCashOut'", TextView.class);
    target.cgType = ViewFinder.castView(ViewFinder.findView(source, R.id.type, "field 'cgType'"), R.id.type, "field 'cgType'", ChipGroup.class);
    View view;
    // The date view is both the etDate field and the click target for setDate, so one lookup
    // serves both.
    view = ViewFinder.findView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new DateClickListener(target));
    view = ViewFinder.findView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButtonView = view;
    view.setOnClickListener(new SortClickListener(target));
    view = ViewFinder.findView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new DateBeforeClickListener(target));
    view = ViewFinder.findView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new DateAfterClickListener(target));
  }

  @Override
  public void unbind() {
    ReportCashFlowFragment target = this.target;
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.progress = null;
    target.dateContainer = null;
    target.totalCashIn = null;
    target.totalCashOut = null;
    target.cgType = null;
    target.etDate = null;

    // Removing the listeners leaves no link from these views back to the fragment.
    dateView.setOnClickListener(null);
    dateView = null;
    sortButtonView.setOnClickListener(null);
    sortButtonView = null;
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
