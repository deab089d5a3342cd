/*
 * Routes callbacks from report and list screens back into the fragment that owns them. Each
 * instance holds one fragment and an integer type code, and each listener method casts that
 * fragment to the concrete class the code selects. Row taps on best-seller lists open a detail
 * dialog built from the tapped row's id and name, the fragment's type spinner position, the device
 * label from the hosting ReportActivity and a start and end date-time. Results from chooser and
 * sort dialogs are matched by request key and copied into the fragment's selection or sort field,
 * followed either by the fragment's refresh call or by a database task queued on the diskIO
 * executor. Swipe-to-refresh and tab titling ignore the type code and assume one fixed fragment
 * class.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.TaskRunnable2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import id.beltalia.kasirini.Object.Report.BestSellerCategory;
import id.beltalia.kasirini.Object.Report.BestSellerIngredientStock;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Report.CashFlow.ReportCashFlowFragment;
import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportDetailCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDetailIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDetailItemFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDetailItemStockItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDetailPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDetailPaymentMethodItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.adapter.BestSellerCategoryAdapter;
import id.beltalia.kasirini.adapter.BestSellerIngredientStockAdapter;
import id.beltalia.kasirini.adapter.BestSellerPaymentAdapter;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.relation.ProductAndVariant;
import org.parceler.Parcels;
import app.db.core.MultiTaskRunnable;
import app.report.listeners.FragmentUpdateTask;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/**
 * One listener object implementing seven callback interfaces, so one instance can be handed to a
 * tab mediator, a fragment result registration, the best-seller adapters or a swipe layout. The
 * shown onItemClick handles row taps from the best-seller adapters, and onFragmentResult handles
 * dialog results. The type code is the only thing that tells the switches which fragment class to
 * expect. A type code that does not match the stored fragment's class fails at the cast inside the
 * callback, not at construction.
 */
public final class RefreshListener2 implements TabLayoutMediator.TabConfigurationStrategy, androidx.fragment.app.FragmentResultListener, BestSellerCategoryAdapter.CategoryClickListener, BestSellerIngredientStockAdapter.BestSellerStockClickListener, BestSellerAdapter.OnBestSellerClickListener, BestSellerPaymentAdapter.OnBestSellerPaymentClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selector for the switch in onItemClick and in onFragmentResult, and so for the concrete
     * class the fragment field is cast to. Codes with no matching case fall to each switch's
     * default branch, and those two defaults expect different fragment classes. A code is
     * therefore only usable with the callback whose switch lists it or whose default matches the
     * fragment.
     */
    public final int type;
    /**
     * The fragment every callback acts on. Its fields are read and written directly: the items
     * list, the type spinner, date and time fields, selections and sort values. Callbacks cast it
     * without checking, so it must be an instance of the class the type code maps to.
     */
    public final Fragment fragment;

    /**
     * Opens a detail dialog for row i of the fragment's items list. Each branch follows the same
     * steps: take the tapped row, the spinner position and a start and end OffsetDateTime from the
     * fragment, then open a transaction on the fragment's child manager. The detail dialog is
     * shown only when none tagged "dialog" exists yet. The first int passed to newInstance is a
     * fixed constant per branch, so moving code between branches must keep it. An i outside the
     * items list makes get throw IndexOutOfBoundsException.
     */
    @Override // id.beltalia.kasirini.adapter.BestSellerPaymentAdapter.OnBestSellerPaymentClickListener
    public final void onItemClick(View view, int i) {
        int i2 = this.type;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 6:
                // Unlike the other branches, this one casts the list element to BestSellerCategory
                // explicitly before reading its id and name.
                ReportYearlyBestSellerCategoryFragment reportYearlyBestSellerCategoryFragment = (ReportYearlyBestSellerCategoryFragment) fragment;
                BestSellerCategory bestSellerCategory = (BestSellerCategory) reportYearlyBestSellerCategoryFragment.items.get(i);
                int selectedItemPosition = reportYearlyBestSellerCategoryFragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startDateTime = reportYearlyBestSellerCategoryFragment.getStartDateTime();
                OffsetDateTime endDateTime = reportYearlyBestSellerCategoryFragment.getEndDateTime();
                FragmentManager childFragmentManager = reportYearlyBestSellerCategoryFragment.getChildFragmentManager();
                FragmentTransaction createTransaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
                // Guards against a double tap or a repeated click stacking a second detail dialog.
                // When a fragment tagged "dialog" is already attached to the child manager, the
                // prepared transaction is never used and nothing is shown.
                if (reportYearlyBestSellerCategoryFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    // The entry goes on the back stack before show, so dismissing the dialog or
                    // pressing back pops this entry instead of leaving the dialog fragment behind.
                    createTransaction.addToBackStack(null);
                    // The fragment's context field is cast to ReportActivity to read the device
                    // label, so this throws if the fragment is hosted elsewhere. The range comes
                    // from the fragment's own getStartDateTime and getEndDateTime. Showing under
                    // the tag "dialog" is what the guard above looks up on the next tap.
                    ReportDetailCategoryFragment.newInstance(3, selectedItemPosition, bestSellerCategory.getId(), bestSellerCategory.getName(), ((ReportActivity) reportYearlyBestSellerCategoryFragment.context).getDeviceLabel(), startDateTime, endDateTime).show(createTransaction, "dialog");
                    return;
                }
                return;
            case 8:
                // This ingredient-stock branch has the same flow, except that the range comes from
                // getRangeStart and getRangeEnd and the dialog is the ingredient-stock detail.
                ReportMonthlyBestSellerIngredientStockFragment reportMonthlyBestSellerIngredientStockFragment = (ReportMonthlyBestSellerIngredientStockFragment) fragment;
                BestSellerIngredientStock bestSellerIngredientStock = reportMonthlyBestSellerIngredientStockFragment.items.get(i);
                int selectedItemPosition2 = reportMonthlyBestSellerIngredientStockFragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startDateTime2 = reportMonthlyBestSellerIngredientStockFragment.getRangeStart();
                OffsetDateTime endDateTime2 = reportMonthlyBestSellerIngredientStockFragment.getRangeEnd();
                FragmentManager childFragmentManager2 = reportMonthlyBestSellerIngredientStockFragment.getChildFragmentManager();
                FragmentTransaction createTransaction2 = CommonUtils.createTransaction(childFragmentManager2, childFragmentManager2);
                if (reportMonthlyBestSellerIngredientStockFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction2.addToBackStack(null);
                    ReportDetailIngredientStockFragment.newInstance(2, selectedItemPosition2, bestSellerIngredientStock.getId(), bestSellerIngredientStock.getName(), ((ReportActivity) reportMonthlyBestSellerIngredientStockFragment.context).getDeviceLabel(), startDateTime2, endDateTime2).show(createTransaction2, "dialog");
                    return;
                }
                return;
            case 12:
                // The daily item fragment exposes raw date and time fields instead of a range
                // getter, so both ends of the range are assembled here.
                ReportDailyBestSellerItemFragment reportDailyBestSellerItemFragment = (ReportDailyBestSellerItemFragment) fragment;
                BestSellerItem bestSellerItem = reportDailyBestSellerItemFragment.items.get(i);
                int selectedItemPosition3 = reportDailyBestSellerItemFragment.typeSpinner.getSelectedItemPosition();
                // The zone offset is the device's offset at the moment of the tap, not the offset
                // that applied on the chosen date. Both ends of the range get that current offset.
                ZoneOffset offset = OffsetDateTime.now().getOffset();
                // With switchUseRange off, both ends use the single date field, giving a span from
                // startTime to endTime of that one day. With it on, the start is startDate at
                // startTime. For example, startTime 08:00 and endTime 17:00 with the switch off
                // give a range from 08:00 to 17:00 of date.
                OffsetDateTime of = OffsetDateTime.of(reportDailyBestSellerItemFragment.switchUseRange.isChecked() ? reportDailyBestSellerItemFragment.startDate : reportDailyBestSellerItemFragment.date, reportDailyBestSellerItemFragment.startTime, offset);
                OffsetDateTime now2 = OffsetDateTime.now();
                // The end uses endDate when switchUseRange is on and date when it is off, paired
                // with endTime. Its offset comes from a second now() call, taken moments after the
                // first.
                OffsetDateTime of2 = OffsetDateTime.of(reportDailyBestSellerItemFragment.switchUseRange.isChecked() ? reportDailyBestSellerItemFragment.endDate : reportDailyBestSellerItemFragment.date, reportDailyBestSellerItemFragment.endTime, now2.getOffset());
                FragmentManager childFragmentManager3 = reportDailyBestSellerItemFragment.getChildFragmentManager();
                FragmentTransaction createTransaction3 = CommonUtils.createTransaction(childFragmentManager3, childFragmentManager3);
                if (reportDailyBestSellerItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction3.addToBackStack(null);
                    ReportDetailItemFragment.newInstance(1, selectedItemPosition3, bestSellerItem.getId(), bestSellerItem.getName(), ((ReportActivity) reportDailyBestSellerItemFragment.context).getDeviceLabel(), of, of2).show(createTransaction3, "dialog");
                    return;
                }
                return;
            case 13:
                ReportMonthlyBestSellerItemFragment reportMonthlyBestSellerItemFragment = (ReportMonthlyBestSellerItemFragment) fragment;
                BestSellerItem bestSellerItem2 = reportMonthlyBestSellerItemFragment.items.get(i);
                int selectedItemPosition4 = reportMonthlyBestSellerItemFragment.typeSpinner.getSelectedItemPosition();
                // This monthly item branch has the same flow, reading the range from
                // getStartDateTime and getEndDateTime. It passes a different first constant to the
                // same ReportDetailItemFragment factory.
                OffsetDateTime startDateTime3 = reportMonthlyBestSellerItemFragment.getStartDateTime();
                OffsetDateTime endDateTime3 = reportMonthlyBestSellerItemFragment.getEndDateTime();
                FragmentManager childFragmentManager4 = reportMonthlyBestSellerItemFragment.getChildFragmentManager();
                FragmentTransaction createTransaction4 = CommonUtils.createTransaction(childFragmentManager4, childFragmentManager4);
                if (reportMonthlyBestSellerItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction4.addToBackStack(null);
                    ReportDetailItemFragment.newInstance(2, selectedItemPosition4, bestSellerItem2.getId(), bestSellerItem2.getName(), ((ReportActivity) reportMonthlyBestSellerItemFragment.context).getDeviceLabel(), startDateTime3, endDateTime3).show(createTransaction4, "dialog");
                    return;
                }
                return;
            case 15:
                ReportYearlyBestSellerItemFragment reportYearlyBestSellerItemFragment = (ReportYearlyBestSellerItemFragment) fragment;
                BestSellerItem bestSellerItem3 = reportYearlyBestSellerItemFragment.items.get(i);
                int selectedItemPosition5 = reportYearlyBestSellerItemFragment.typeSpinner.getSelectedItemPosition();
                // This yearly item branch reads its range from getRangeStart and getRangeEnd
                // instead, and again differs from the two item branches above only in the leading
                // constant.
                OffsetDateTime startDateTime4 = reportYearlyBestSellerItemFragment.getRangeStart();
                OffsetDateTime endDateTime4 = reportYearlyBestSellerItemFragment.getRangeEnd();
                FragmentManager childFragmentManager5 = reportYearlyBestSellerItemFragment.getChildFragmentManager();
                FragmentTransaction createTransaction5 = CommonUtils.createTransaction(childFragmentManager5, childFragmentManager5);
                if (reportYearlyBestSellerItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction5.addToBackStack(null);
                    ReportDetailItemFragment.newInstance(3, selectedItemPosition5, bestSellerItem3.getId(), bestSellerItem3.getName(), ((ReportActivity) reportYearlyBestSellerItemFragment.context).getDeviceLabel(), startDateTime4, endDateTime4).show(createTransaction5, "dialog");
                    return;
                }
                return;
            case 17:
                ReportMonthlyItemStockFavouriteItemFragment reportMonthlyItemStockFavouriteItemFragment = (ReportMonthlyItemStockFavouriteItemFragment) fragment;
                BestSellerItem bestSellerItem4 = reportMonthlyItemStockFavouriteItemFragment.items.get(i);
                int selectedItemPosition6 = reportMonthlyItemStockFavouriteItemFragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startDateTime5 = reportMonthlyItemStockFavouriteItemFragment.getStartDateTime();
                OffsetDateTime endDateTime5 = reportMonthlyItemStockFavouriteItemFragment.getEndDateTime();
                FragmentManager childFragmentManager6 = reportMonthlyItemStockFavouriteItemFragment.getChildFragmentManager();
                FragmentTransaction createTransaction6 = CommonUtils.createTransaction(childFragmentManager6, childFragmentManager6);
                if (reportMonthlyItemStockFavouriteItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction6.addToBackStack(null);
                    // selectedItem is the stock item chosen on this report and may be null when
                    // none has been picked. The dialog then receives null for that id, while the
                    // tapped row still supplies the second id and the name.
                    ItemStock itemStock = reportMonthlyItemStockFavouriteItemFragment.selectedItem;
                    ReportDetailItemStockItemFragment.newInstance(2, selectedItemPosition6, itemStock != null ? itemStock.getId() : null, bestSellerItem4.getId(), bestSellerItem4.getName(), ((ReportActivity) reportMonthlyItemStockFavouriteItemFragment.context).getDeviceLabel(), startDateTime5, endDateTime5).show(createTransaction6, "dialog");
                    return;
                }
                return;
            case 18:
                ReportYearlyItemStockFavouriteItemFragment reportYearlyItemStockFavouriteItemFragment = (ReportYearlyItemStockFavouriteItemFragment) fragment;
                BestSellerItem bestSellerItem5 = reportYearlyItemStockFavouriteItemFragment.items.get(i);
                int selectedItemPosition7 = reportYearlyItemStockFavouriteItemFragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startDateTime6 = reportYearlyItemStockFavouriteItemFragment.getStartDateTime();
                OffsetDateTime endDateTime6 = reportYearlyItemStockFavouriteItemFragment.getEndDateTime();
                FragmentManager childFragmentManager7 = reportYearlyItemStockFavouriteItemFragment.getChildFragmentManager();
                FragmentTransaction createTransaction7 = CommonUtils.createTransaction(childFragmentManager7, childFragmentManager7);
                if (reportYearlyItemStockFavouriteItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction7.addToBackStack(null);
                    // This yearly stock branch mirrors the monthly one: a null selectedItem is
                    // passed on as a null id rather than blocking the dialog.
                    ItemStock itemStock2 = reportYearlyItemStockFavouriteItemFragment.selectedItem;
                    ReportDetailItemStockItemFragment.newInstance(3, selectedItemPosition7, itemStock2 != null ? itemStock2.getId() : null, bestSellerItem5.getId(), bestSellerItem5.getName(), ((ReportActivity) reportYearlyItemStockFavouriteItemFragment.context).getDeviceLabel(), startDateTime6, endDateTime6).show(createTransaction7, "dialog");
                    return;
                }
                return;
            case 19:
                ReportDailyBestSellerPaymentMethodFragment reportDailyBestSellerPaymentMethodFragment = (ReportDailyBestSellerPaymentMethodFragment) fragment;
                BestSellerPaymentMethod bestSellerPaymentMethod = reportDailyBestSellerPaymentMethodFragment.items.get(i);
                int selectedItemPosition8 = reportDailyBestSellerPaymentMethodFragment.typeSpinner.getSelectedItemPosition();
                ZoneOffset offset2 = OffsetDateTime.now().getOffset();
                // This branch makes the same date choice as the daily item branch, written as two
                // whole OffsetDateTime.of calls per ternary. switchUseRange picks startDate and
                // endDate over the single date, paired with startTime and endTime at the device's
                // current offset. With the switch on, a range running from startDate 06:00 to
                // endDate 22:00 is passed unchanged.
                OffsetDateTime now3 = reportDailyBestSellerPaymentMethodFragment.switchUseRange.isChecked() ? OffsetDateTime.of(reportDailyBestSellerPaymentMethodFragment.startDate, reportDailyBestSellerPaymentMethodFragment.startTime, offset2) : OffsetDateTime.of(reportDailyBestSellerPaymentMethodFragment.date, reportDailyBestSellerPaymentMethodFragment.startTime, offset2);
                OffsetDateTime now4 = OffsetDateTime.now();
                OffsetDateTime of3 = reportDailyBestSellerPaymentMethodFragment.switchUseRange.isChecked() ? OffsetDateTime.of(reportDailyBestSellerPaymentMethodFragment.endDate, reportDailyBestSellerPaymentMethodFragment.endTime, now4.getOffset()) : OffsetDateTime.of(reportDailyBestSellerPaymentMethodFragment.date, reportDailyBestSellerPaymentMethodFragment.endTime, now4.getOffset());
                FragmentManager childFragmentManager8 = reportDailyBestSellerPaymentMethodFragment.getChildFragmentManager();
                FragmentTransaction createTransaction8 = CommonUtils.createTransaction(childFragmentManager8, childFragmentManager8);
                if (reportDailyBestSellerPaymentMethodFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction8.addToBackStack(null);
                    ReportDetailPaymentMethodFragment.newInstance(1, selectedItemPosition8, bestSellerPaymentMethod.getId(), bestSellerPaymentMethod.getName(), ((ReportActivity) reportDailyBestSellerPaymentMethodFragment.context).getDeviceLabel(), now3, of3).show(createTransaction8, "dialog");
                    return;
                }
                return;
            case 21:
                ReportMonthlyBestSellerPaymentMethodFragment reportMonthlyBestSellerPaymentMethodFragment = (ReportMonthlyBestSellerPaymentMethodFragment) fragment;
                BestSellerPaymentMethod bestSellerPaymentMethod2 = reportMonthlyBestSellerPaymentMethodFragment.items.get(i);
                int selectedItemPosition9 = reportMonthlyBestSellerPaymentMethodFragment.typeSpinner.getSelectedItemPosition();
                // This monthly payment method branch reads the range from getRangeStart and
                // getRangeEnd and opens the payment method detail with the tapped row's id and
                // name.
                OffsetDateTime startDateTime7 = reportMonthlyBestSellerPaymentMethodFragment.getRangeStart();
                OffsetDateTime endDateTime7 = reportMonthlyBestSellerPaymentMethodFragment.getRangeEnd();
                FragmentManager childFragmentManager9 = reportMonthlyBestSellerPaymentMethodFragment.getChildFragmentManager();
                FragmentTransaction createTransaction9 = CommonUtils.createTransaction(childFragmentManager9, childFragmentManager9);
                if (reportMonthlyBestSellerPaymentMethodFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction9.addToBackStack(null);
                    ReportDetailPaymentMethodFragment.newInstance(2, selectedItemPosition9, bestSellerPaymentMethod2.getId(), bestSellerPaymentMethod2.getName(), ((ReportActivity) reportMonthlyBestSellerPaymentMethodFragment.context).getDeviceLabel(), startDateTime7, endDateTime7).show(createTransaction9, "dialog");
                    return;
                }
                return;
            case 22:
                ReportMonthlyPaymentMethodFavouriteItemFragment reportMonthlyPaymentMethodFavouriteItemFragment = (ReportMonthlyPaymentMethodFavouriteItemFragment) fragment;
                BestSellerItem bestSellerItem6 = reportMonthlyPaymentMethodFavouriteItemFragment.items.get(i);
                int selectedItemPosition10 = reportMonthlyPaymentMethodFavouriteItemFragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startDateTime8 = reportMonthlyPaymentMethodFavouriteItemFragment.getRangeStart();
                OffsetDateTime endDateTime8 = reportMonthlyPaymentMethodFavouriteItemFragment.getRangeEnd();
                FragmentManager childFragmentManager10 = reportMonthlyPaymentMethodFavouriteItemFragment.getChildFragmentManager();
                FragmentTransaction createTransaction10 = CommonUtils.createTransaction(childFragmentManager10, childFragmentManager10);
                if (reportMonthlyPaymentMethodFavouriteItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction10.addToBackStack(null);
                    // selectedPaymentMethod may be null when no method has been chosen, in which
                    // case the dialog gets a null method id alongside the tapped item's id and
                    // name.
                    PaymentMethod paymentMethod = reportMonthlyPaymentMethodFavouriteItemFragment.selectedPaymentMethod;
                    ReportDetailPaymentMethodItemFragment.newInstance(2, selectedItemPosition10, paymentMethod != null ? paymentMethod.getId() : null, bestSellerItem6.getId(), bestSellerItem6.getName(), ((ReportActivity) reportMonthlyPaymentMethodFavouriteItemFragment.context).getDeviceLabel(), startDateTime8, endDateTime8).show(createTransaction10, "dialog");
                    return;
                }
                return;
            default:
                // Any type code with no case above lands here, so the fragment must then be a
                // ReportYearlyPaymentMethodFavouriteItemFragment or the cast throws. This fragment
                // names its range getters getStartTime and getEndTime and keeps its selection in
                // paymentMethod, which may be null and is then passed on as a null id.
                ReportYearlyPaymentMethodFavouriteItemFragment reportYearlyPaymentMethodFavouriteItemFragment = (ReportYearlyPaymentMethodFavouriteItemFragment) fragment;
                BestSellerItem bestSellerItem7 = reportYearlyPaymentMethodFavouriteItemFragment.items.get(i);
                int selectedItemPosition11 = reportYearlyPaymentMethodFavouriteItemFragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startTime = reportYearlyPaymentMethodFavouriteItemFragment.getStartTime();
                OffsetDateTime endTime = reportYearlyPaymentMethodFavouriteItemFragment.getEndTime();
                FragmentManager childFragmentManager11 = reportYearlyPaymentMethodFavouriteItemFragment.getChildFragmentManager();
                FragmentTransaction createTransaction11 = CommonUtils.createTransaction(childFragmentManager11, childFragmentManager11);
                if (reportYearlyPaymentMethodFavouriteItemFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    createTransaction11.addToBackStack(null);
                    PaymentMethod paymentMethod2 = reportYearlyPaymentMethodFavouriteItemFragment.paymentMethod;
                    ReportDetailPaymentMethodItemFragment.newInstance(3, selectedItemPosition11, paymentMethod2 != null ? paymentMethod2.getId() : null, bestSellerItem7.getId(), bestSellerItem7.getName(), ((ReportActivity) reportYearlyPaymentMethodFavouriteItemFragment.context).getDeviceLabel(), startTime, endTime).show(createTransaction11, "dialog");
                    return;
                }
                return;
        }
    }

    /**
     * Pairs a fragment with the type code the switches read. Nothing is checked here, so a
     * mismatched pair goes unnoticed until a callback fires and casts the fragment.
     */
    public RefreshListener2(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * Handles the swipe-to-refresh gesture. It ignores type and always treats the fragment as a
     * SalesTypeListFragment, handing the reload to that fragment's refresh method, which is
     * expected to end the refreshing state.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SalesTypeListFragment salesTypeListFragment = (SalesTypeListFragment) this.fragment;
        int i = SalesTypeListFragment.DEFAULT_OFFSET;
        salesTypeListFragment.refresh();
    }

    /**
     * Supplies the label for tab i. It ignores type and reads the title at the same position from
     * the pager adapter of a PromoItemRootFragment, so the titles list needs an entry for every
     * position the mediator configures, or get throws.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        tab.setText((CharSequence) ((PromoItemRootFragment) this.fragment).pagerAdapter.titles.get(i));
    }

    /**
     * Receives results from chooser and sort dialogs. str is the request key and is compared with
     * the expected dialog name before the bundle is read, so a result under any other key is
     * ignored. Sort branches store SORT_TYPE and call refresh. Chooser branches unwrap a
     * Parceler-wrapped model and, only if it is non-null, store it and queue a database task with
     * the fragment, the database and usually the chosen model.
     */
    @Override // androidx.fragment.app.i0_2
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 1:
                ReportCashFlowFragment reportCashFlowFragment = (ReportCashFlowFragment) fragment;
                int i2 = ReportCashFlowFragment.INITIAL_PAGE;
                reportCashFlowFragment.getClass();
                if (str.equals("ReportCashFlowSortDialogFragment")) {
                    // getInt falls back to 1 when SORT_TYPE is absent, so a result bundle without
                    // that key still sets sortType to 1 before refresh reloads the list.
                    reportCashFlowFragment.sortType = bundle.getInt("SORT_TYPE", 1);
                    reportCashFlowFragment.refresh();
                    return;
                }
                return;
            case 2:
                ReportCategorySummaryFragment reportCategorySummaryFragment = (ReportCategorySummaryFragment) fragment;
                reportCategorySummaryFragment.getClass();
                if (str.equals("ChooseProductCategoryDialogFragment")) {
                    // getParcelable returns null when PRODUCT_CATEGORY is missing. The unwrapped
                    // value is then null and the check below drops the result without touching the
                    // fragment.
                    ProductCategory productCategory = (ProductCategory) Parcels.unwrap(bundle.getParcelable("PRODUCT_CATEGORY"));
                    if (productCategory != null) {
                        // This summary keeps its selectedCategory object and copies only id and
                        // name into it, creating an empty ProductCategory first when none exists
                        // yet. Other fields of an existing selection keep their old values, unlike
                        // the graph branches below, which replace the reference.
                        if (reportCategorySummaryFragment.selectedCategory == null) {
                            reportCategorySummaryFragment.selectedCategory = new ProductCategory();
                        }
                        reportCategorySummaryFragment.selectedCategory.setId(productCategory.getId());
                        reportCategorySummaryFragment.selectedCategory.setName(productCategory.getName());
                        AppDatabase appDatabase = AppDatabase.getInstance(reportCategorySummaryFragment.context);
                        // The reload is queued as a FragmentListTask on the diskIO executor of
                        // AppExecutors rather than run inline in this callback. It receives only
                        // the fragment and the database, so it must read the selection from the
                        // fragment after the copy above.
                        AppExecutors.getInstance().diskIO.execute(new FragmentListTask(reportCategorySummaryFragment, appDatabase, 5));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ReportDailyCategoryGraphFragment reportDailyCategoryGraphFragment = (ReportDailyCategoryGraphFragment) fragment;
                reportDailyCategoryGraphFragment.getClass();
                if (str.equals("ChooseProductCategoryDialogFragment")) {
                    ProductCategory productCategory2 = (ProductCategory) Parcels.unwrap(bundle.getParcelable("PRODUCT_CATEGORY"));
                    if (productCategory2 != null) {
                        // Cases 3, 4 and 5 replace selectedCategory with the unwrapped object and
                        // also pass that object to the task. The field and the task therefore
                        // refer to the same selection.
                        reportDailyCategoryGraphFragment.selectedCategory = productCategory2;
                        AppDatabase appDatabase2 = AppDatabase.getInstance(reportDailyCategoryGraphFragment.context);
                        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(12, appDatabase2, reportDailyCategoryGraphFragment, productCategory2));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ReportMonthlyCategoryFavouriteItemFragment reportMonthlyCategoryFavouriteItemFragment = (ReportMonthlyCategoryFavouriteItemFragment) fragment;
                reportMonthlyCategoryFavouriteItemFragment.getClass();
                if (str.equals("ChooseProductCategoryDialogFragment")) {
                    ProductCategory productCategory3 = (ProductCategory) Parcels.unwrap(bundle.getParcelable("PRODUCT_CATEGORY"));
                    if (productCategory3 != null) {
                        reportMonthlyCategoryFavouriteItemFragment.selectedCategory = productCategory3;
                        AppDatabase appDatabase3 = AppDatabase.getInstance(reportMonthlyCategoryFavouriteItemFragment.context);
                        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(13, appDatabase3, reportMonthlyCategoryFavouriteItemFragment, productCategory3));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ReportMonthlyCategoryGraphFragment reportMonthlyCategoryGraphFragment = (ReportMonthlyCategoryGraphFragment) fragment;
                reportMonthlyCategoryGraphFragment.getClass();
                if (str.equals("ChooseProductCategoryDialogFragment")) {
                    ProductCategory productCategory4 = (ProductCategory) Parcels.unwrap(bundle.getParcelable("PRODUCT_CATEGORY"));
                    if (productCategory4 != null) {
                        reportMonthlyCategoryGraphFragment.selectedCategory = productCategory4;
                        AppDatabase appDatabase4 = AppDatabase.getInstance(reportMonthlyCategoryGraphFragment.context);
                        // The monthly category graph queues a FragmentArgumentActionRunnable that
                        // receives the fragment, the database and the chosen category.
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) reportMonthlyCategoryGraphFragment, (Object) appDatabase4, (Object) productCategory4, 8));
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ReportDailyIngredientStockFavouriteItemFragment reportDailyIngredientStockFavouriteItemFragment = (ReportDailyIngredientStockFavouriteItemFragment) fragment;
                reportDailyIngredientStockFavouriteItemFragment.getClass();
                if (str.equals("ReportCommonSortDialogFragment")) {
                    // The daily ingredient favourites branch follows the plain sort pattern: it
                    // stores SORT_TYPE, defaulting to 1, into sortType and calls refresh, with no
                    // database task queued here.
                    reportDailyIngredientStockFavouriteItemFragment.sortType = bundle.getInt("SORT_TYPE", 1);
                    reportDailyIngredientStockFavouriteItemFragment.refresh();
                    return;
                }
                return;
            case 9:
                ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment = (ReportMonthlyIngredientStockFavouriteItemFragment) fragment;
                reportMonthlyIngredientStockFavouriteItemFragment.getClass();
                // The ingredient choosers in cases 9, 10 and 11 all read the INGREDIENT key. Case
                // 9 stores into selectedStock, while cases 10 and 11 store into
                // selectedIngredient.
                if (str.equals("ChooseIngredientDialogFragment")) {
                    IngredientStock ingredientStock = (IngredientStock) Parcels.unwrap(bundle.getParcelable("INGREDIENT"));
                    if (ingredientStock != null) {
                        reportMonthlyIngredientStockFavouriteItemFragment.selectedStock = ingredientStock;
                        AppDatabase appDatabase5 = AppDatabase.getInstance(reportMonthlyIngredientStockFavouriteItemFragment.context);
                        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(15, appDatabase5, reportMonthlyIngredientStockFavouriteItemFragment, ingredientStock));
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ReportWeeklyIngredientStockGraphFragment reportWeeklyIngredientStockGraphFragment = (ReportWeeklyIngredientStockGraphFragment) fragment;
                int i9 = ReportWeeklyIngredientStockGraphFragment.initialIndex;
                reportWeeklyIngredientStockGraphFragment.getClass();
                if (str.equals("ChooseIngredientDialogFragment")) {
                    IngredientStock ingredientStock2 = (IngredientStock) Parcels.unwrap(bundle.getParcelable("INGREDIENT"));
                    if (ingredientStock2 != null) {
                        reportWeeklyIngredientStockGraphFragment.selectedIngredient = ingredientStock2;
                        AppDatabase appDatabase6 = AppDatabase.getInstance(reportWeeklyIngredientStockGraphFragment.context);
                        // The weekly ingredient graph queues a FragmentArgumentActionRunnable2
                        // with the fragment, the database and the chosen ingredient.
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable2(reportWeeklyIngredientStockGraphFragment, appDatabase6, ingredientStock2, 11));
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ReportYearlyIngredientStockGraphFragment reportYearlyIngredientStockGraphFragment = (ReportYearlyIngredientStockGraphFragment) fragment;
                reportYearlyIngredientStockGraphFragment.getClass();
                if (str.equals("ChooseIngredientDialogFragment")) {
                    IngredientStock ingredientStock3 = (IngredientStock) Parcels.unwrap(bundle.getParcelable("INGREDIENT"));
                    if (ingredientStock3 != null) {
                        reportYearlyIngredientStockGraphFragment.selectedIngredient = ingredientStock3;
                        AppDatabase appDatabase7 = AppDatabase.getInstance(reportYearlyIngredientStockGraphFragment.context);
                        // The yearly ingredient graph queues a MultiTaskRunnable with the same
                        // three inputs as the weekly graph above.
                        AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(reportYearlyIngredientStockGraphFragment, appDatabase7, ingredientStock3, 12));
                        return;
                    }
                    return;
                }
                return;
            case 14:
                ReportMonthlyItemGraphFragment reportMonthlyItemGraphFragment = (ReportMonthlyItemGraphFragment) fragment;
                reportMonthlyItemGraphFragment.getClass();
                // The expected key here is the simple name of
                // ChooseProductAndVariantDialogFragment rather than a string literal. Renaming
                // that class changes the key this branch waits for.
                if (str.equals(ChooseProductAndVariantDialogFragment.class.getSimpleName())) {
                    Product product = (Product) Parcels.unwrap(bundle.getParcelable("PRODUCT"));
                    // The variant is unwrapped separately and may be null. Only a null product
                    // aborts, so a product chosen without a variant is still accepted.
                    ProductVariant productVariant = (ProductVariant) Parcels.unwrap(bundle.getParcelable("PRODUCT_VARIANT"));
                    if (product != null) {
                        // As with the category summary, the existing ProductAndVariant is reused
                        // and is created only when absent. Id and name are overwritten, and the
                        // variant is set to whatever was unwrapped, including null.
                        if (reportMonthlyItemGraphFragment.selectedProduct == null) {
                            reportMonthlyItemGraphFragment.selectedProduct = new ProductAndVariant();
                        }
                        reportMonthlyItemGraphFragment.selectedProduct.setId(product.getId());
                        reportMonthlyItemGraphFragment.selectedProduct.setName(product.getName());
                        reportMonthlyItemGraphFragment.selectedProduct.setProductVariant(productVariant);
                        AppDatabase appDatabase8 = AppDatabase.getInstance(reportMonthlyItemGraphFragment.context);
                        // A FragmentTaskRunner is queued with only the fragment and the database,
                        // so it relies on selectedProduct having been updated on the lines above.
                        AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(reportMonthlyItemGraphFragment, appDatabase8, 28));
                        return;
                    }
                    return;
                }
                return;
            case 16:
                ReportYearlyItemGraphFragment reportYearlyItemGraphFragment = (ReportYearlyItemGraphFragment) fragment;
                reportYearlyItemGraphFragment.getClass();
                if (str.equals(ChooseProductAndVariantDialogFragment.class.getSimpleName())) {
                    Product product2 = (Product) Parcels.unwrap(bundle.getParcelable("PRODUCT"));
                    ProductVariant productVariant2 = (ProductVariant) Parcels.unwrap(bundle.getParcelable("PRODUCT_VARIANT"));
                    if (product2 != null) {
                        // The yearly item graph keeps its selection in a field named product but
                        // follows the same in-place update. Its reload is queued as a
                        // FragmentListTask, which gets the chosen product only through that field.
                        if (reportYearlyItemGraphFragment.product == null) {
                            reportYearlyItemGraphFragment.product = new ProductAndVariant();
                        }
                        reportYearlyItemGraphFragment.product.setId(product2.getId());
                        reportYearlyItemGraphFragment.product.setName(product2.getName());
                        reportYearlyItemGraphFragment.product.setProductVariant(productVariant2);
                        AppDatabase appDatabase9 = AppDatabase.getInstance(reportYearlyItemGraphFragment.context);
                        AppExecutors.getInstance().diskIO.execute(new FragmentListTask(reportYearlyItemGraphFragment, appDatabase9, 17));
                        return;
                    }
                    return;
                }
                return;
            case 20:
                ReportDailyPaymentMethodGraphFragment reportDailyPaymentMethodGraphFragment = (ReportDailyPaymentMethodGraphFragment) fragment;
                int i13 = ReportDailyPaymentMethodGraphFragment.defaultOffset;
                reportDailyPaymentMethodGraphFragment.getClass();
                if (str.equals("ChoosePaymentMethodDialogFragment")) {
                    PaymentMethod paymentMethod = (PaymentMethod) Parcels.unwrap(bundle.getParcelable("PAYMENT_METHOD"));
                    if (paymentMethod != null) {
                        // The chosen payment method replaces the paymentMethod field and is also
                        // passed to the MultiTaskRunnable queued next.
                        reportDailyPaymentMethodGraphFragment.paymentMethod = paymentMethod;
                        AppDatabase appDatabase10 = AppDatabase.getInstance(reportDailyPaymentMethodGraphFragment.context);
                        AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(reportDailyPaymentMethodGraphFragment, appDatabase10, paymentMethod, 15));
                        return;
                    }
                    return;
                }
                return;
            case 23:
                ReportYearlyBestSellerPaymentMethodFragment reportYearlyBestSellerPaymentMethodFragment = (ReportYearlyBestSellerPaymentMethodFragment) fragment;
                reportYearlyBestSellerPaymentMethodFragment.getClass();
                if (str.equals("ReportCommonSortDialogFragment")) {
                    // Cases 23, 25 and 27 follow the plain sort pattern: they store SORT_TYPE,
                    // defaulting to 1, into sortType and call refresh.
                    reportYearlyBestSellerPaymentMethodFragment.sortType = bundle.getInt("SORT_TYPE", 1);
                    reportYearlyBestSellerPaymentMethodFragment.refresh();
                    return;
                }
                return;
            case 25:
                ReportDailyBestSellerSalesTypeFragment reportDailyBestSellerSalesTypeFragment = (ReportDailyBestSellerSalesTypeFragment) fragment;
                reportDailyBestSellerSalesTypeFragment.getClass();
                if (str.equals("ReportCommonSortDialogFragment")) {
                    reportDailyBestSellerSalesTypeFragment.sortType = bundle.getInt("SORT_TYPE", 1);
                    reportDailyBestSellerSalesTypeFragment.refresh();
                    return;
                }
                return;
            case 26:
                ReportSalesTypeSummaryFragment reportSalesTypeSummaryFragment = (ReportSalesTypeSummaryFragment) fragment;
                reportSalesTypeSummaryFragment.getClass();
                if (str.equals("ChooseSalesTypeDialogFragment")) {
                    SalesType salesType = (SalesType) Parcels.unwrap(bundle.getParcelable("SALESTYPE"));
                    if (salesType != null) {
                        // The sales type summary, like the category summary, keeps its salesType
                        // object and copies in id and name, creating an empty SalesType first when
                        // none exists.
                        if (reportSalesTypeSummaryFragment.salesType == null) {
                            reportSalesTypeSummaryFragment.salesType = new SalesType();
                        }
                        reportSalesTypeSummaryFragment.salesType.setId(salesType.getId());
                        reportSalesTypeSummaryFragment.salesType.setName(salesType.getName());
                        AppDatabase appDatabase11 = AppDatabase.getInstance(reportSalesTypeSummaryFragment.context);
                        // FragmentUpdateTask takes the database as its last argument, after an
                        // int, unlike the other tasks here, which take the database second.
                        AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(reportSalesTypeSummaryFragment, 1, appDatabase11));
                        return;
                    }
                    return;
                }
                return;
            case 27:
                ReportYearlyBestSellerSalesTypeFragment reportYearlyBestSellerSalesTypeFragment = (ReportYearlyBestSellerSalesTypeFragment) fragment;
                reportYearlyBestSellerSalesTypeFragment.getClass();
                if (str.equals("ReportCommonSortDialogFragment")) {
                    reportYearlyBestSellerSalesTypeFragment.sortType = bundle.getInt("SORT_TYPE", 1);
                    reportYearlyBestSellerSalesTypeFragment.refresh();
                    return;
                }
                return;
            default:
                // Every type code with no case in this switch ends here, including the codes used
                // only by onItemClick. The fragment must then be a
                // ReportYearlySalesTypeFavouriteItemFragment. Its sort value is stored in sortMode
                // rather than sortType before refresh runs.
                ReportYearlySalesTypeFavouriteItemFragment reportYearlySalesTypeFavouriteItemFragment = (ReportYearlySalesTypeFavouriteItemFragment) fragment;
                reportYearlySalesTypeFavouriteItemFragment.getClass();
                if (str.equals("ReportCommonSortDialogFragment")) {
                    reportYearlySalesTypeFavouriteItemFragment.sortMode = bundle.getInt("SORT_TYPE", 1);
                    reportYearlySalesTypeFavouriteItemFragment.refresh();
                    return;
                }
                return;
        }
    }
}
