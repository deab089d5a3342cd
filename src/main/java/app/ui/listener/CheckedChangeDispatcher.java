/*
 * Routes checked-state changes from Android compound buttons to one of many screens. The screen is
 * chosen by the integer kind given at construction, and the stored target is cast to that screen's
 * type. Each instance pairs one kind with one target, and both fields are final, so the pairing
 * cannot change after creation. Most kinds either pass isChecked to a static helper on the screen
 * or flip the visibility of the screen's own views; the report kinds also reload their data. A
 * target whose type does not match its kind fails with ClassCastException only when the control is
 * toggled, not when the dispatcher is built.
 */
package app.ui.listener;

import Util.PrintCancelListener;
import Util.DateUtils;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;


import id.beltalia.kasirini.AttendanceEmployeeFragment;
import id.beltalia.kasirini.AuthorizationDialogFragment;
import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.EmployeeRoleFormFragment;
import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.POSProductDetailFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.SettingReceiptPrintFormFragment;
import id.beltalia.kasirini.ShiftPrintSettingFormFragment;
import id.beltalia.kasirini.VoucherFormFragment;
import id.beltalia.kasirini.DialogNoOpListener;

/**
 * As a CompoundButton.OnCheckedChangeListener it is called by Android after the button's checked
 * state changes, including changes made through setChecked in code, not only user taps.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Held as Object and cast again on every callback, so its runtime type must match the screen
     * that kind selects; a null target is not rejected here.
     */
    public final Object target;
    /**
     * Values 1 to 24 name specific screens and 0 does nothing. Any other value, negative ones
     * included, falls to the voucher branch.
     */
    public final int kind;

    /**
     * Stores the pair without validation, so a mismatched kind and target only surfaces at the
     * first toggle.
     */
    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which screen reacts to the checked change of target's control
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every case ends in break, so exactly one branch runs per callback.
        switch (kind) {
            case 0: {
                // A library chip callback that no screen uses; see
                // CheckedChangeDispatcherLibraryParts.
                break;
            }
            // Kinds 1, 2, 5 and 6 pass isChecked to a static method on the screen class, with the
            // screen itself as the first argument, so the visible effect lives in that screen's
            // code.
            case 1:
                AttendanceEmployeeFragment.setPinTextMode((AttendanceEmployeeFragment) target, isChecked);
                break;
            case 2:
                AuthorizationDialogFragment.togglePinInput((AuthorizationDialogFragment) target, isChecked);
                break;
            // Inverted mapping: checked hides customerCodeContainer, unchecked shows it.
            case 3:
                ((CustomerFormFragment) target).customerCodeContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            // One computed visibility is applied to both views, so chooseAccess and allowedAccess
            // always share a state: both visible when checked, both gone when unchecked.
            case 4: {
                EmployeeRoleFormFragment fragment = (EmployeeRoleFormFragment) target;
                int visibility = isChecked ? View.VISIBLE : View.GONE;
                fragment.chooseAccess.setVisibility(visibility);
                fragment.allowedAccess.setVisibility(visibility);
                break;
            }
            case 5:
                LoginEmployee.togglePinInput((LoginEmployee) target, isChecked);
                break;
            case 6:
                POSProductDetailFragment.setDiscountVisible((POSProductDetailFragment) target, isChecked);
                break;
            // Kinds 7 through 22 follow one pattern on report screens. Checked hides dateContainer
            // and shows dateRangeContainer, unchecked does the reverse, and refresh runs in both
            // directions. For example, kind 7 with isChecked true leaves dateContainer GONE and
            // dateRangeContainer VISIBLE, then calls refresh. The two containers are always set to
            // opposite states, so exactly one is visible after each toggle.
            case 7: {
                ReportDailyBestSellerCategoryFragment fragment = (ReportDailyBestSellerCategoryFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                // Called after both visibility calls and on every toggle, so the reload happens
                // with the new container already showing.
                fragment.refresh();
                break;
            }
            case 8: {
                ReportDailyCategoryGraphFragment fragment = (ReportDailyCategoryGraphFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 9: {
                ReportMonthlyCategoryFavouriteItemFragment fragment = (ReportMonthlyCategoryFavouriteItemFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            // Same swap-and-refresh as kind 7; only the cast target differs, so a wrong kind here
            // throws before any view changes.
            case 10: {
                ReportWeeklyCategoryGraphFragment fragment = (ReportWeeklyCategoryGraphFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 11: {
                ReportYearlyCategoryFavouriteItemFragment fragment = (ReportYearlyCategoryFavouriteItemFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            // Ingredient stock reports (kinds 12 and 13) reuse the identical branch body with
            // their own fragment types.
            case 12: {
                ReportDailyBestSellerIngredientStockFragment fragment = (ReportDailyBestSellerIngredientStockFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 13: {
                ReportYearlyIngredientStockGraphFragment fragment = (ReportYearlyIngredientStockGraphFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 14: {
                ReportMonthlyItemGraphFragment fragment = (ReportMonthlyItemGraphFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            // A summary screen takes the same path as the graph screens, so kind 15 relies on the
            // fragment exposing dateContainer, dateRangeContainer and refresh just like them.
            case 15: {
                ReportItemStockSummaryFragment fragment = (ReportItemStockSummaryFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 16: {
                ReportYearlyItemStockGraphFragment fragment = (ReportYearlyItemStockGraphFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 17: {
                ReportDailyPaymentMethodGraphFragment fragment = (ReportDailyPaymentMethodGraphFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            // Kinds 18 and 21 are summaries that share this body unchanged; any change to the
            // date-toggle behavior has to be repeated in each of the sixteen report cases.
            case 18: {
                ReportSalesSummaryFragment fragment = (ReportSalesSummaryFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 19: {
                ReportDailySalesTypeGraphFragment fragment = (ReportDailySalesTypeGraphFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 20: {
                ReportMonthlySalesTypeGraphFragment fragment = (ReportMonthlySalesTypeGraphFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 21: {
                ReportSalesTypeSummaryFragment fragment = (ReportSalesTypeSummaryFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            case 22: {
                ReportYearlySalesTypeFavouriteItemFragment fragment = (ReportYearlySalesTypeFavouriteItemFragment) target;
                if (isChecked) {
                    fragment.dateContainer.setVisibility(View.GONE);
                    fragment.dateRangeContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.dateContainer.setVisibility(View.VISIBLE);
                    fragment.dateRangeContainer.setVisibility(View.GONE);
                }
                fragment.refresh();
                break;
            }
            // Only the checked direction reacts; unchecking does nothing in this branch.
            case 23: {
                SettingReceiptPrintFormFragment fragment = (SettingReceiptPrintFormFragment) target;
                if (isChecked) {
                    // Opens a two-button dialog through DateUtils.showDialogWithButtons using the
                    // fragment's context. The positive button gets a DialogNoOpListener and the
                    // negative a PrintCancelListener bound to this fragment, so whatever cancel
                    // does for this screen happens in that listener. The trailing true is passed
                    // through to the helper.
                    DateUtils.showDialogWithButtons(fragment.context,
                            "Terapkan pengaturan ini hanya untuk perangkat ini? Kamu harus mengatur pengaturan cetak untuk perangkat yang lainnya, jika tidak maka nota tidak akan tercetak otomatis",
                            "Ya Gunakan Untuk Perangkat Ini", "Batal", new DialogNoOpListener(10), new PrintCancelListener(8, fragment), true);
                }
                break;
            }
            // This box governs the visibility and state of the printAllPaymentMethod box on the
            // same screen.
            case 24: {
                ShiftPrintSettingFormFragment fragment = (ShiftPrintSettingFormFragment) target;
                MaterialCheckBox printAllPaymentMethod = fragment.printAllPaymentMethod;
                // Unchecking forces printAllPaymentMethod to checked before hiding it, so the
                // hidden box is never left unchecked. Checking only reveals it and keeps its
                // current state: after off then on, it shows up still checked until the user
                // changes it.
                if (!isChecked) {
                    printAllPaymentMethod.setChecked(true);
                    printAllPaymentMethod.setVisibility(View.GONE);
                } else {
                    printAllPaymentMethod.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Catches every kind not listed above, so any unrecognized value casts target to
            // VoucherFormFragment. Checked hides timeContainer and unchecked shows it.
            default:
                ((VoucherFormFragment) target).timeContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
