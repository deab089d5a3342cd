/*
 * Refresh step for the shift detail screen: it carries eight lists received through the
 * constructor and, if the fragment is still attached, copies each into the matching list the
 * fragment owns, notifies that section's adapter and shows or hides its empty view. The fragment's
 * list objects are emptied and refilled in place rather than replaced. Sections run in a fixed
 * order: end-shift differences, cash in, cash out, refunds, shift summaries, sales types, payment
 * methods and additional costs.
 */
package id.beltalia.kasirini;

import android.view.View;

import java.util.List;

public final class ShiftDetailRefresher implements Runnable {
   public final ShiftDetailFragment fragment;
   /**
    * Raw List fields; each must be non-null, since run passes every one to addAll when the
    * fragment is attached.
    */
   public final List refunds;
   public final List endShiftDifferences;
   public final List additionalCosts;
   public final List shiftSummaries;
   public final List paymentMethods;
   public final List salesTypes;
   public final List cashIns;
   public final List cashOuts;

   @Override
   public final void run() {
      ShiftDetailFragment fragment = this.fragment;
      // A detached fragment is skipped entirely, so a result arriving after the screen is gone
      // touches no views or adapters.
      if (fragment.isAdded()) {
         List list = fragment.endShiftDifferences;
         // Each section repeats this clear, notify, refill, notify sequence on the fragment's own
         // list instance.
         list.clear();
         fragment.endShiftDifferenceAdapter.notifyDataSetChanged();
         list.addAll(this.endShiftDifferences);
         fragment.endShiftDifferenceAdapter.notifyDataSetChanged();
         boolean hasItems;
         // hasItems is true for any non-empty list; e.g. 3 rows gives size 3 > 0, so true.
         if (list.size() > 0) {
            hasItems = true;
         } else {
            hasItems = false;
         }

         if (hasItems) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the empty-state view appears only when the
            // section has no rows.
            fragment.emptyViewEndShiftDifference.setVisibility(8);
         } else {
            fragment.emptyViewEndShiftDifference.setVisibility(0);
         }

         // Cash-in section, same pattern with its own adapter and empty view.
         list = fragment.cashInFlows;
         list.clear();
         fragment.cashInAdapter.notifyDataSetChanged();
         list.addAll(this.cashIns);
         fragment.cashInAdapter.notifyDataSetChanged();
         if (list.size() > 0) {
            hasItems = true;
         } else {
            hasItems = false;
         }

         if (hasItems) {
            fragment.emptyViewCashIn.setVisibility(8);
         } else {
            fragment.emptyViewCashIn.setVisibility(0);
         }

         // Cash-out section, same pattern.
         list = fragment.cashOutFlows;
         list.clear();
         fragment.cashOutAdapter.notifyDataSetChanged();
         list.addAll(this.cashOuts);
         fragment.cashOutAdapter.notifyDataSetChanged();
         if (list.size() > 0) {
            hasItems = true;
         } else {
            hasItems = false;
         }

         if (hasItems) {
            fragment.emptyViewCashOut.setVisibility(8);
         } else {
            fragment.emptyViewCashOut.setVisibility(0);
         }

         // Refund section; an empty refunds list shows emptyViewRefund.
         list = fragment.refunds;
         list.clear();
         fragment.refundAdapter.notifyDataSetChanged();
         list.addAll(this.refunds);
         fragment.refundAdapter.notifyDataSetChanged();
         if (list.size() > 0) {
            hasItems = true;
         } else {
            hasItems = false;
         }

         if (hasItems) {
            fragment.emptyViewRefund.setVisibility(8);
         } else {
            fragment.emptyViewRefund.setVisibility(0);
         }

         // Shift summaries only refill transactionItems; no adapter call or empty view follows for
         // this list.
         list = fragment.transactionItems;
         list.clear();
         list.addAll(this.shiftSummaries);
         // Sales-type section resumes the four-step pattern.
         list = fragment.salesTypes;
         list.clear();
         fragment.salesTypeAdapter.notifyDataSetChanged();
         list.addAll(this.salesTypes);
         fragment.salesTypeAdapter.notifyDataSetChanged();
         if (list.size() > 0) {
            hasItems = true;
         } else {
            hasItems = false;
         }

         if (hasItems) {
            fragment.emptyViewSalesType.setVisibility(8);
         } else {
            fragment.emptyViewSalesType.setVisibility(0);
         }

         // Payment-method section, same pattern.
         list = fragment.paymentMethods;
         list.clear();
         fragment.paymentMethodAdapter.notifyDataSetChanged();
         list.addAll(this.paymentMethods);
         fragment.paymentMethodAdapter.notifyDataSetChanged();
         if (list.size() > 0) {
            hasItems = true;
         } else {
            hasItems = false;
         }

         if (hasItems) {
            fragment.emptyViewPaymentMethod.setVisibility(8);
         } else {
            fragment.emptyViewPaymentMethod.setVisibility(0);
         }

         list = fragment.additionalCosts;
         list.clear();
         fragment.additionalCostAdapter.notifyDataSetChanged();
         list.addAll(this.additionalCosts);
         fragment.additionalCostAdapter.notifyDataSetChanged();
         // The last section tests the size directly instead of through hasItems; the outcome is
         // the same.
         View emptyView = fragment.emptyViewAdditionalCost;
         if (list.size() > 0) {
            emptyView.setVisibility(8);
         } else {
            emptyView.setVisibility(0);
         }
      }

   }

   /**
    * Argument order differs from field order: end-shift differences come first and refunds fourth,
    * after cash in and cash out.
    */
   public ShiftDetailRefresher(ShiftDetailFragment fragment, List endShiftDifferences, List cashIns, List cashOuts, List refunds, List shiftSummaries, List salesTypes, List paymentMethods, List additionalCosts) {
      this.fragment = fragment;
      this.endShiftDifferences = endShiftDifferences;
      this.cashIns = cashIns;
      this.cashOuts = cashOuts;
      this.refunds = refunds;
      this.shiftSummaries = shiftSummaries;
      this.salesTypes = salesTypes;
      this.paymentMethods = paymentMethods;
      this.additionalCosts = additionalCosts;
   }
}
