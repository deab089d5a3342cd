/*
 * Connects ShiftDetailFragment's view fields and click handlers to the views under a given root,
 * and detaches them again. The constructor looks up each view by its R.id with findRequiredView
 * and, where the fragment field has a specific type (RecyclerView, TextView, Toolbar,
 * CoordinatorLayout, Button), runs castView on it before assigning it to the fragment. Five
 * clickable views get a DebouncingClickListener whose doClick calls a fragment method, and those
 * views are also kept in this object's own fields. unbind works once: it clears the target
 * reference, every fragment field the constructor set, and the stored click views with their
 * listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ShiftDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills; it becomes null in unbind, which is how a second
   * unbind call is detected.
   */
  public ShiftDetailFragment target;

  /**
   * The views with click listeners are kept here so unbind can remove the listeners even after the
   * fragment's own fields are nulled.
   */
  public View viewCashIn;

  public View viewCashOut;

  /**
   * Unlike the other four, this view is never assigned to a fragment field, so this is the only
   * reference unbind can use to detach its listener.
   */
  public View viewReviseMoney;

  public View viewPrintShiftSummary;

  public View viewShiftEnd;

  /**
   * source must contain every id listed below, since each lookup goes through findRequiredView;
   * target is final so the anonymous click listeners can capture it.
   */
  public ShiftDetailFragment_ViewBinding(final ShiftDetailFragment target, View source) {
    this.target = target;

    // Typed bindings call findRequiredView and then castView with the same id; the description
    // string names the fragment field the view is meant for.
    target.recyclerViewEndShiftDifference = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view_end_shift_difference, "field 'recyclerViewEndShiftDifference'"), R.id.recycler_view_end_shift_difference, "field 'recyclerViewEndShiftDifference'", RecyclerView.class);
    target.recyclerViewPaymentMethod = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view_payment_method, "field 'recyclerViewPaymentMethod'"), R.id.recycler_view_payment_method, "field 'recyclerViewPaymentMethod'", RecyclerView.class);
    target.recyclerViewAdditionalCost = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view_additional_cost, "field 'recyclerViewAdditionalCost'"), R.id.recycler_view_additional_cost, "field 'recyclerViewAdditionalCost'", RecyclerView.class);
    target.recyclerViewSalesType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view_sales_type, "field 'recyclerViewSalesType'"), R.id.recycler_view_sales_type, "field 'recyclerViewSalesType'", RecyclerView.class);
    target.recyclerViewCashIn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view_cash_in, "field 'recyclerViewCashIn'"), R.id.recycler_view_cash_in, "field 'recyclerViewCashIn'", RecyclerView.class);
    // Empty-state views are stored as plain View with no castView step, so any view type at that
    // id fits the field.
    target.emptyViewEndShiftDifference = ViewFinder.findRequiredView(source, R.id.empty_view_end_shift_difference, "field 'emptyViewEndShiftDifference'");
    target.emptyViewCashIn = ViewFinder.findRequiredView(source, R.id.empty_view_cash_in, "field 'emptyViewCashIn'");
    target.recyclerViewCashOut = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view_cash_out, "field 'recyclerViewCashOut'"), R.id.recycler_view_cash_out, "field 'recyclerViewCashOut'", RecyclerView.class);
    target.recyclerViewRefund = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view_refund, "field 'recyclerViewRefund'"), R.id.recycler_view_refund, "field 'recyclerViewRefund'", RecyclerView.class);
    target.emptyViewCashOut = ViewFinder.findRequiredView(source, R.id.empty_view_cash_out, "field 'emptyViewCashOut'");
    target.emptyViewRefund = ViewFinder.findRequiredView(source, R.id.empty_view_refund, "field 'emptyViewRefund'");
    target.emptyViewPaymentMethod = ViewFinder.findRequiredView(source, R.id.empty_view_payment_method, "field 'emptyViewPaymentMethod'");
    target.emptyViewSalesType = ViewFinder.findRequiredView(source, R.id.empty_view_sales_type, "field 'emptyViewSalesType'");
    target.emptyViewAdditionalCost = ViewFinder.findRequiredView(source, R.id.empty_view_additional_cost, "field 'emptyViewAdditionalCost'");
    // The toolbar is cast to the androidx Toolbar type the fragment field expects.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEmployee = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_employee, "field 'tvEmployee'"), R.id.tv_employee, "field 'tvEmployee'", TextView.class);
    target.tvStartShift = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_start_shift, "field 'tvStartShift'"), R.id.tv_start_shift, "field 'tvStartShift'", TextView.class);
    target.tvEndShift = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_end_shift, "field 'tvEndShift'"), R.id.tv_end_shift, "field 'tvEndShift'", TextView.class);
    target.tvTotalTransaction = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_total_transaction, "field 'tvTotalTransaction'"), R.id.tv_total_transaction, "field 'tvTotalTransaction'", TextView.class);
    target.tvTotalItem = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_total_item, "field 'tvTotalItem'"), R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.tvRounding = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_rounding, "field 'tvRounding'"), R.id.tv_rounding, "field 'tvRounding'", TextView.class);
    target.tvStartMoney = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_start_money, "field 'tvStartMoney'"), R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
    target.tvCashIn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_cash_in, "field 'tvCashIn'"), R.id.tv_cash_in, "field 'tvCashIn'", TextView.class);
    target.tvCashOut = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_cash_out, "field 'tvCashOut'"), R.id.tv_cash_out, "field 'tvCashOut'", TextView.class);
    target.tvRefunded = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_refunded, "field 'tvRefunded'"), R.id.tv_refunded, "field 'tvRefunded'", TextView.class);
    target.tvIncome = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'"), R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvEndMoney = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_end_money, "field 'tvEndMoney'"), R.id.tv_end_money, "field 'tvEndMoney'", TextView.class);
    target.tvEndMoneySystem = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_end_money_system, "field 'tvEndMoneySystem'"), R.id.tv_end_money_system, "field 'tvEndMoneySystem'", TextView.class);
    target.tvMoneyDifference = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_money_difference, "field 'tvMoneyDifference'"), R.id.tv_money_difference, "field 'tvMoneyDifference'", TextView.class);
    target.tvNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvRevisedAt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_revised_at, "field 'tvRevisedAt'"), R.id.tv_revised_at, "field 'tvRevisedAt'", TextView.class);
    target.tvRevisedMoney = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_revised_money, "field 'tvRevisedMoney'"), R.id.tv_revised_money, "field 'tvRevisedMoney'", TextView.class);
    target.tvRevisedDifference = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_revised_difference, "field 'tvRevisedDifference'"), R.id.tv_revised_difference, "field 'tvRevisedDifference'", TextView.class);
    target.tvRevisedNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_revised_note, "field 'tvRevisedNote'"), R.id.tv_revised_note, "field 'tvRevisedNote'", TextView.class);
    // The container is stored as a plain View, like the empty-state views.
    target.shiftDetailContainer = ViewFinder.findRequiredView(source, R.id.shift_detail_container, "field 'shiftDetailContainer'");
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // One local variable is reused for each clickable view: it is cast into the fragment field,
    // stored in the matching view* field of this object, then given its listener.
    View view;
    // For clickable views the description names both the fragment field and the method the click
    // calls.
    view = ViewFinder.findRequiredView(source, R.id.shift_end, "field 'btShiftEnd' and method 'endShiftButtonClicked'");
    target.btShiftEnd = ViewFinder.castView(view, R.id.shift_end, "field 'btShiftEnd'", TextView.class);
    viewShiftEnd = view;
    // The listener's doClick forwards to the target captured from the constructor parameter;
    // unbind removes it through viewShiftEnd.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View view) {
        target.endShiftButtonClicked();
      }
    });
    // Same pattern as the end-shift button, calling openCashInForm.
    view = ViewFinder.findRequiredView(source, R.id.bt_cash_in, "field 'btCashIn' and method 'openCashInForm'");
    target.btCashIn = ViewFinder.castView(view, R.id.bt_cash_in, "field 'btCashIn'", TextView.class);
    viewCashIn = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View view) {
        target.openCashInForm();
      }
    });
    // Same pattern, calling openCashOutForm.
    view = ViewFinder.findRequiredView(source, R.id.bt_cash_out, "field 'btCashOut' and method 'openCashOutForm'");
    target.btCashOut = ViewFinder.castView(view, R.id.bt_cash_out, "field 'btCashOut'", TextView.class);
    viewCashOut = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View view) {
        target.openCashOutForm();
      }
    });
    // This clickable view is cast to Button, while the three before it are cast to TextView.
    view = ViewFinder.findRequiredView(source, R.id.print_shift_summary, "field 'printShiftSummary' and method 'choosePrinter'");
    target.printShiftSummary = ViewFinder.castView(view, R.id.print_shift_summary, "field 'printShiftSummary'", Button.class);
    viewPrintShiftSummary = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View view) {
        target.choosePrinter();
      }
    });
    // The description names only a method: this view feeds the listener and viewReviseMoney, and
    // the fragment gets no field for it.
    view = ViewFinder.findRequiredView(source, R.id.revise_money, "method 'revisedShiftButtonClicked'");
    viewReviseMoney = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View view) {
        target.revisedShiftButtonClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    // target is copied to a local so this.target can be cleared at once; a second call finds null
    // and throws IllegalStateException instead of nulling fields again.
    ShiftDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no reference into the view tree, so fragment code
    // that runs after unbind will see null in each of these fields.
    target.recyclerViewEndShiftDifference = null;
    target.recyclerViewPaymentMethod = null;
    target.recyclerViewAdditionalCost = null;
    target.recyclerViewSalesType = null;
    target.recyclerViewCashIn = null;
    target.emptyViewEndShiftDifference = null;
    target.emptyViewCashIn = null;
    target.recyclerViewCashOut = null;
    target.recyclerViewRefund = null;
    target.emptyViewCashOut = null;
    target.emptyViewRefund = null;
    target.emptyViewPaymentMethod = null;
    target.emptyViewSalesType = null;
    target.emptyViewAdditionalCost = null;
    target.toolbar = null;
    target.tvEmployee = null;
    target.tvStartShift = null;
    target.tvEndShift = null;
    target.tvTotalTransaction = null;
    target.tvTotalItem = null;
    target.tvRounding = null;
    target.tvStartMoney = null;
    target.tvCashIn = null;
    target.tvCashOut = null;
    target.tvRefunded = null;
    target.tvIncome = null;
    target.tvEndMoney = null;
    target.tvEndMoneySystem = null;
    target.tvMoneyDifference = null;
    target.tvNote = null;
    target.tvRevisedAt = null;
    target.tvRevisedMoney = null;
    target.tvRevisedDifference = null;
    target.tvRevisedNote = null;
    target.shiftDetailContainer = null;
    target.coordinatorLayout = null;
    target.btShiftEnd = null;
    target.btCashIn = null;
    target.btCashOut = null;
    target.printShiftSummary = null;

    // Listeners are removed through the stored views because the fragment fields were just nulled
    // and revise_money never had one; the stored views are then released as well.
    viewShiftEnd.setOnClickListener(null);
    viewShiftEnd = null;
    viewCashIn.setOnClickListener(null);
    viewCashIn = null;
    viewCashOut.setOnClickListener(null);
    viewCashOut = null;
    viewPrintShiftSummary.setOnClickListener(null);
    viewPrintShiftSummary = null;
    viewReviseMoney.setOnClickListener(null);
    viewReviseMoney = null;
  }
}
