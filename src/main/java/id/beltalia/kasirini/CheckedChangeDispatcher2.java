/*
 * Routes a compound button's checked change to one of many form and report fragments, picked by
 * the kind number given at construction. Most kinds toggle which container is visible. Form kinds
 * show or hide an optional field, and report kinds swap between a single date and a date range and
 * then reload the report. The stored fragment must be of the type its kind expects, since each
 * case casts it directly. Visibility values are the Android constants 0 for VISIBLE and 8 for
 * GONE.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;

public final class CheckedChangeDispatcher2 implements CompoundButton.OnCheckedChangeListener {
	/**
	 * Target of every branch; it is final, so it is never replaced after construction.
	 */
	public final Fragment fragment;
	/**
	 * Selects the branch in onCheckedChanged: 0 supplier dialog, 1 authorization dialog, 2 point
	 * setting, 3 product detail, 4 to 22 report fragments, 23 sales type, 24 shift print setting,
	 * and any other value the supplier form.
	 */
	public final int kind;

	public CheckedChangeDispatcher2(Fragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	/**
	 * z is the new checked state; each case returns right after its own work, so no case falls
	 * through.
	 */
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		// Starts as GONE and is only changed to VISIBLE by the unchecked path of kind 24.
		int i = 8;
		switch (kind) {
			case 0:
				((AddSupplierDialogFragment) fragment).supplierCodeContainer.setVisibility(!z ? 0 : 8);
				return;
			case 1:
				AuthorizationConfirmationDialogFragment authFragment = (AuthorizationConfirmationDialogFragment) this.fragment;
				int i2 = 0;
				View pinView;
				// Swaps the two PIN inputs. Checked clears the text field, shows its container and
				// hides pinView. Unchecked clears pinView, shows it and hides the text container,
				// so the input being shown is the one that gets cleared.
				if (z) {
					authFragment.pinTextView.setText("");
					authFragment.pinTextContainer.setVisibility(i2);
					pinView = authFragment.pinView;
				} else {
					authFragment.pinView.setText("");
					authFragment.pinView.setVisibility(i2);
					pinView = authFragment.pinTextContainer;
				}
				// Hides whichever view the branch left in pinView, so each state leaves only one
				// of the two inputs visible.
				pinView.setVisibility(8);
				return;
			case 2:
				PointSettingFormFragment fragment2 = (PointSettingFormFragment) fragment;
				// Minimum purchase field appears only while the switch is on.
				fragment2.minPurchaseContainer.setVisibility(z ? 0 : 8);
				return;
			case 3:
				((ProductableDetailFormFragment) fragment).priceContainer.setVisibility(z ? 0 : 8);
				return;
			case 4:
				// Checked means a date range: the single date container is hidden and the range
				// container shown. Unchecked reverses both, so exactly one of the two is visible.
				ReportCategorySummaryFragment fragment3 = (ReportCategorySummaryFragment) this.fragment;
				if (z) {
					fragment3.dateContainer.setVisibility(8);
					fragment3.dateRangeContainer.setVisibility(0);
				} else {
					fragment3.dateContainer.setVisibility(0);
					fragment3.dateRangeContainer.setVisibility(8);
				}
				// refresh is called on every toggle, checked or not, after the containers are
				// swapped.
				fragment3.refresh();
				return;
			case 5:
				// Kinds 5 to 22 repeat the kind 4 steps on their own report fragment type, so a
				// change to the toggle rule has to be made in each case.
				ReportYearlyBestSellerCategoryFragment fragment4 = (ReportYearlyBestSellerCategoryFragment) this.fragment;
				if (z) {
					fragment4.dateContainer.setVisibility(8);
					fragment4.dateRangeContainer.setVisibility(0);
				} else {
					fragment4.dateContainer.setVisibility(0);
					fragment4.dateRangeContainer.setVisibility(8);
				}
				fragment4.refresh();
				return;
			case 6:
				ReportDailyIngredientStockGraphFragment fragment5 = (ReportDailyIngredientStockGraphFragment) this.fragment;
				if (z) {
					fragment5.dateContainer.setVisibility(8);
					fragment5.dateRangeContainer.setVisibility(0);
				} else {
					fragment5.dateContainer.setVisibility(0);
					fragment5.dateRangeContainer.setVisibility(8);
				}
				fragment5.refresh();
				return;
			case 7:
				ReportMonthlyBestSellerIngredientStockFragment fragment6 = (ReportMonthlyBestSellerIngredientStockFragment) this.fragment;
				if (z) {
					fragment6.dateContainer.setVisibility(8);
					fragment6.dateRangeContainer.setVisibility(0);
				} else {
					fragment6.dateContainer.setVisibility(0);
					fragment6.dateRangeContainer.setVisibility(8);
				}
				fragment6.refresh();
				return;
			case 8:
				ReportYearlyBestSellerIngredientStockFragment fragment7 = (ReportYearlyBestSellerIngredientStockFragment) this.fragment;
				if (z) {
					fragment7.dateContainer.setVisibility(8);
					fragment7.dateRangeContainer.setVisibility(0);
				} else {
					fragment7.dateContainer.setVisibility(0);
					fragment7.dateRangeContainer.setVisibility(8);
				}
				fragment7.refresh();
				return;
			case 9:
				// The cast is checked at run time; kind 9 paired with any other fragment throws
				// ClassCastException before any view changes.
				ReportDailyBestSellerItemFragment fragment8 = (ReportDailyBestSellerItemFragment) this.fragment;
				if (z) {
					fragment8.dateContainer.setVisibility(8);
					fragment8.dateRangeContainer.setVisibility(0);
				} else {
					fragment8.dateContainer.setVisibility(0);
					fragment8.dateRangeContainer.setVisibility(8);
				}
				fragment8.refresh();
				return;
			case 10:
				ReportMonthlyBestSellerItemFragment fragment9 = (ReportMonthlyBestSellerItemFragment) this.fragment;
				if (z) {
					fragment9.dateContainer.setVisibility(8);
					fragment9.dateRangeContainer.setVisibility(0);
				} else {
					fragment9.dateContainer.setVisibility(0);
					fragment9.dateRangeContainer.setVisibility(8);
				}
				fragment9.refresh();
				return;
			case 11:
				ReportYearlyBestSellerItemFragment fragment10 = (ReportYearlyBestSellerItemFragment) this.fragment;
				if (z) {
					fragment10.dateContainer.setVisibility(8);
					fragment10.dateRangeContainer.setVisibility(0);
				} else {
					fragment10.dateContainer.setVisibility(0);
					fragment10.dateRangeContainer.setVisibility(8);
				}
				fragment10.refresh();
				return;
			case 12:
				ReportYearlyItemGraphFragment fragment11 = (ReportYearlyItemGraphFragment) this.fragment;
				if (z) {
					fragment11.dateContainer.setVisibility(8);
					fragment11.dateRangeContainer.setVisibility(0);
				} else {
					fragment11.dateContainer.setVisibility(0);
					fragment11.dateRangeContainer.setVisibility(8);
				}
				fragment11.refresh();
				return;
			case 13:
				ReportDailyItemStockFavouriteItemFragment fragment12 = (ReportDailyItemStockFavouriteItemFragment) this.fragment;
				if (z) {
					fragment12.dateContainer.setVisibility(8);
					fragment12.dateRangeContainer.setVisibility(0);
				} else {
					fragment12.dateContainer.setVisibility(0);
					fragment12.dateRangeContainer.setVisibility(8);
				}
				fragment12.refresh();
				return;
			case 14:
				ReportDailyItemStockGraphFragment fragment13 = (ReportDailyItemStockGraphFragment) this.fragment;
				if (z) {
					fragment13.dateContainer.setVisibility(8);
					fragment13.dateRangeContainer.setVisibility(0);
				} else {
					fragment13.dateContainer.setVisibility(0);
					fragment13.dateRangeContainer.setVisibility(8);
				}
				fragment13.refresh();
				return;
			case 15:
				ReportMonthlyItemStockFavouriteItemFragment fragment14 = (ReportMonthlyItemStockFavouriteItemFragment) this.fragment;
				if (z) {
					fragment14.dateContainer.setVisibility(8);
					fragment14.dateRangeContainer.setVisibility(0);
				} else {
					fragment14.dateContainer.setVisibility(0);
					fragment14.dateRangeContainer.setVisibility(8);
				}
				fragment14.refresh();
				return;
			case 16:
				ReportYearlyItemStockFavouriteItemFragment fragment15 = (ReportYearlyItemStockFavouriteItemFragment) this.fragment;
				if (z) {
					fragment15.dateContainer.setVisibility(8);
					fragment15.dateRangeContainer.setVisibility(0);
				} else {
					fragment15.dateContainer.setVisibility(0);
					fragment15.dateRangeContainer.setVisibility(8);
				}
				fragment15.refresh();
				return;
			case 17:
				ReportDailyBestSellerPaymentMethodFragment fragment16 = (ReportDailyBestSellerPaymentMethodFragment) this.fragment;
				if (z) {
					fragment16.dateContainer.setVisibility(8);
					fragment16.dateRangeContainer.setVisibility(0);
				} else {
					fragment16.dateContainer.setVisibility(0);
					fragment16.dateRangeContainer.setVisibility(8);
				}
				fragment16.refresh();
				return;
			case 18:
				ReportMonthlyBestSellerPaymentMethodFragment fragment17 = (ReportMonthlyBestSellerPaymentMethodFragment) this.fragment;
				if (z) {
					fragment17.dateContainer.setVisibility(8);
					fragment17.dateRangeContainer.setVisibility(0);
				} else {
					fragment17.dateContainer.setVisibility(0);
					fragment17.dateRangeContainer.setVisibility(8);
				}
				fragment17.refresh();
				return;
			case 19:
				ReportMonthlyPaymentMethodFavouriteItemFragment fragment18 = (ReportMonthlyPaymentMethodFavouriteItemFragment) this.fragment;
				if (z) {
					fragment18.dateContainer.setVisibility(8);
					fragment18.dateRangeContainer.setVisibility(0);
				} else {
					fragment18.dateContainer.setVisibility(0);
					fragment18.dateRangeContainer.setVisibility(8);
				}
				fragment18.refresh();
				return;
			case 20:
				ReportYearlyPaymentMethodFavouriteItemFragment fragment19 = (ReportYearlyPaymentMethodFavouriteItemFragment) this.fragment;
				if (z) {
					fragment19.dateContainer.setVisibility(8);
					fragment19.dateRangeContainer.setVisibility(0);
				} else {
					fragment19.dateContainer.setVisibility(0);
					fragment19.dateRangeContainer.setVisibility(8);
				}
				fragment19.refresh();
				return;
			case 21:
				// No checked state is stored here; each call derives the layout only from z, so
				// repeated calls with the same value give the same result.
				ReportMonthlySalesGraphFragment fragment20 = (ReportMonthlySalesGraphFragment) this.fragment;
				if (z) {
					fragment20.dateContainer.setVisibility(8);
					fragment20.dateRangeContainer.setVisibility(0);
				} else {
					fragment20.dateContainer.setVisibility(0);
					fragment20.dateRangeContainer.setVisibility(8);
				}
				fragment20.refresh();
				return;
			case 22:
				ReportYearlySalesTypeGraphFragment fragment21 = (ReportYearlySalesTypeGraphFragment) this.fragment;
				if (z) {
					fragment21.dateContainer.setVisibility(8);
					fragment21.dateRangeContainer.setVisibility(0);
				} else {
					fragment21.dateContainer.setVisibility(0);
					fragment21.dateRangeContainer.setVisibility(8);
				}
				fragment21.refresh();
				return;
			case 23:
				SalesTypeFormFragment fragment22 = (SalesTypeFormFragment) fragment;
				// Sharing revenue container shows only while checked.
				fragment22.sharingRevenueContainer.setVisibility(z ? 0 : 8);
				return;
			case 24:
				ShiftPrintSettingFormFragment fragment23 = (ShiftPrintSettingFormFragment) this.fragment;
				if (z) {
					// Turning the switch on empties the selected payment methods and refreshes the
					// adapter before the list is hidden, so no earlier selection remains when it
					// is shown again.
					fragment23.selectedPaymentMethods.clear();
					fragment23.paymentMethodAdapter.notifyDataSetChanged();
				} else {
					// Unchecked keeps the list visible with its current selections, so z false
					// gives i 0.
					i = 0;
				}
				fragment23.recyclerView.setVisibility(i);
				return;
			default:
				((SupplierFormFragment) fragment).supplierCodeContainer.setVisibility(!z ? 0 : 8);
				return;
		}
	}
}
