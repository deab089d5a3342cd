/*
 * Reacts to a compound button's checked state by changing the view state of one screen, chosen by
 * an integer kind fixed at construction. Each kind casts the stored target to one concrete
 * fragment or activity type and reads its public view fields directly, so kind and target must be
 * paired correctly or the cast throws ClassCastException on the first toggle. Most kinds only swap
 * container visibility. The report kinds also reload their data, kind 19 opens a confirmation
 * dialog, and kind 21 rebuilds a refund list from the transaction's items and recomputes totals.
 */
package id.beltalia.kasirini;

import Util.ActionClickListener;
import Util.DateUtils;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import id.beltalia.kasirini.Report.Category.ReportMonthlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.Sales.ReportWeeklySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportYearlySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionItemRefund;

import java.util.ArrayList;

// Checked-change handlers; the kind selects which target is updated.
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    /**
     * Kinds 0 to 21 have their own branch, and any other value falls to the voucher form branch,
     * so target has to be of the type that the kind's branch casts to.
     */
    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                ((AddCustomerDialogFragment) target).customerCodeContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            }
            case 1: {
                AddEmployeeRoleDialogFragment f = (AddEmployeeRoleDialogFragment) target;
                f.chooseAccess.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                f.allowedAccess.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                LockScreenActivity a = (LockScreenActivity) target;
                // The two PIN inputs are exclusive. The one being hidden is left as it is, and the
                // one being shown is cleared first so no digits carry over from the other mode.
                if (isChecked) {
                    a.pinTextView.setText("");
                    a.pinTextContainer.setVisibility(View.VISIBLE);
                    a.pinView.setVisibility(View.GONE);
                } else {
                    a.pinView.setText("");
                    a.pinView.setVisibility(View.VISIBLE);
                    a.pinTextContainer.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                ((POSDebtFragment) target).dpContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            }
            // Kinds 4, 5 and 6 apply the same inverted rule to three promo forms: checked hides
            // the day selector, unchecked brings it back.
            case 4: {
                ((PromoBuyGetFormFragment) target).dayContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            }
            case 5: {
                ((PromoCustomFormFragment) target).dayContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            }
            case 6: {
                ((PromoFixedPriceFormFragment) target).dayContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            }
            case 7: {
                // Kinds 7 to 18 share one pattern across twelve report fragments: checked shows
                // the date range input and hides the single date input, unchecked does the
                // reverse, so exactly one of the two is visible after each toggle.
                ReportMonthlyBestSellerCategoryFragment f2 = (ReportMonthlyBestSellerCategoryFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                // Refresh runs in both states, so the report reloads against whichever date input
                // has just become visible.
                f2.refresh();
                break;
            }
            case 8: {
                ReportMonthlyCategoryGraphFragment f2 = (ReportMonthlyCategoryGraphFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 9: {
                ReportYearlyCategoryGraphFragment f2 = (ReportYearlyCategoryGraphFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            // Kinds 10 to 12 cover the stock reports, 13 and 14 payment methods, 15 and 16 sales,
            // and 17 and 18 sales type, all with the same swap and reload as kind 7.
            case 10: {
                ReportDailyIngredientStockFavouriteItemFragment f2 = (ReportDailyIngredientStockFavouriteItemFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 11: {
                ReportWeeklyIngredientStockGraphFragment f2 = (ReportWeeklyIngredientStockGraphFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 12: {
                ReportWeeklyItemStockGraphFragment f2 = (ReportWeeklyItemStockGraphFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 13: {
                ReportMonthlyPaymentMethodGraphFragment f2 = (ReportMonthlyPaymentMethodGraphFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 14: {
                ReportPaymentMethodSummaryFragment f2 = (ReportPaymentMethodSummaryFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 15: {
                ReportWeeklySalesGraphFragment f2 = (ReportWeeklySalesGraphFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 16: {
                ReportYearlySalesGraphFragment f2 = (ReportYearlySalesGraphFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 17: {
                ReportDailyBestSellerSalesTypeFragment f2 = (ReportDailyBestSellerSalesTypeFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 18: {
                ReportYearlyBestSellerSalesTypeFragment f2 = (ReportYearlyBestSellerSalesTypeFragment) target;
                if (isChecked) {
                    f2.dateContainer.setVisibility(View.GONE);
                    f2.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    f2.dateContainer.setVisibility(View.VISIBLE);
                    f2.dateRangeContainer.setVisibility(View.GONE);
                }
                f2.refresh();
                break;
            }
            case 19: {
                SettingManualReceipttFormFragment f2 = (SettingManualReceipttFormFragment) target;
                // Only turning the switch on asks for confirmation, through a two-button dialog
                // whose listeners are DialogClickListener kind 14 and ActionClickListener kind 10
                // bound to this fragment; turning it off does nothing here.
                if (isChecked) {
                    DateUtils.showDialogWithButtons(f2.context, "Terapkan pengaturan ini hanya untuk perangkat ini? Jika diaktifkan kamu harus mengatur pengaturan cetak untuk perangkat yang lainnya, jika tidak maka cetak manual di perangkat lain akan menggunakan desain bawaan", "Ya Gunakan Untuk Perangkat Ini", "Batal", new DialogClickListener(14), new ActionClickListener(10, f2), true);
                }
                break;
            }
            case 20: {
                ((SettingReceiptPrintFormFragment) target).chooseCategoryContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            }
            case 21: {
                // Checking selects every item for a full refund; unchecking either clears the
                // selection or, when the fragment's enabled flag is set, only consumes that flag.
                TransactionHistoryRefundDialogFragment f3 = (TransactionHistoryRefundDialogFragment) target;
                ArrayList<TransactionItemRefund> refunds = f3.refunds;
                if (isChecked) {
                    // The list is cleared and the adapter notified before rebuilding, so rows for
                    // old refunds disappear even when no item qualifies.
                    refunds.clear();
                    f3.adapter.notifyDataSetChanged();
                    for (TransactionItem item : f3.items) {
                        // Only items with some quantity still refundable get a row; an item whose
                        // refunded quantity already equals its quantity is skipped.
                        if (item.getQuantity() - item.getRefundQuantity() > 0.0d) {
                            TransactionItemRefund refund = new TransactionItemRefund();
                            refund.setTransactionItemId(item.getId());
                            // Worked example: quantity 5, already refunded 2, price 10000 gives
                            // amount 3 and refunded money round(3 * 10000) = 30000.
                            refund.setAmount(DateUtils.roundTo6Decimals(item.getQuantity() - item.getRefundQuantity()));
                            refund.setRefundedMoney(Math.round(refund.getAmount() * item.getPrice()));
                            Log.d("REFUNDEDPROFIT", refund.getRefundedMoney() + " /" + (refund.getAmount() * item.getPurchasePrice()) + "/" + (refund.getAmount() * ((double) item.getSharingRevenue() / item.getQuantity())) + " " + item.getPurchasePrice() + " /" + item.getQuantity());
                            // Profit subtracts cost and the per-unit share of sharing revenue:
                            // with purchase price 6000 and sharing revenue 5000 over quantity 5,
                            // that is 30000 - 3 * 6000 - 3 * (5000 / 5) = 9000. Sharing revenue is
                            // cast to double first so the per-unit share isn't truncated by
                            // integer division.
                            refund.setRefundedProfit(Math.round((refund.getRefundedMoney() - (refund.getAmount() * item.getPurchasePrice())) - (refund.getAmount() * ((double) item.getSharingRevenue() / item.getQuantity()))));
                            refunds.add(refund);
                        }
                    }
                } else if (f3.enabled) {
                    // When the enabled flag is set, unchecking only resets the flag and returns
                    // early. The current refunds stay, and neither the adapter nor the totals are
                    // refreshed; the next uncheck takes the clearing branch.
                    f3.enabled = false;
                    return;
                } else {
                    // Otherwise unchecking drops every selected refund.
                    refunds.clear();
                }
                // The select-all path and the clearing path both end here, so the list and the
                // totals reflect the rebuilt refund list.
                f3.adapter.notifyDataSetChanged();
                f3.updateTotals();
                break;
            }
            default: {
                ((VoucherFormFragment) target).dateContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }

    public final int kind;
    /**
     * Held as Object and cast per kind, so a type mismatch surfaces only when the button is
     * toggled.
     */
    public final Object target;
}
