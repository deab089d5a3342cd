/*
 * Runs one step of paged loading for several report and list screens. The kind field picks a
 * branch in run. Loading branches read the screen's filters, query the database at row offset page
 * * 30, set a unit on the rows, set the screen's end flag when the page is empty, and post the
 * rows to the main thread. Hand-off branches cast payload to a List and pass it to the screen's
 * static apply method. The three constructors set what payload holds: a database for loads, a list
 * for hand-offs, or a save callback for the product form.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import androidx.fragment.app.Fragment;

import app.report2.ReportDao2;
import app.report2.SalesReportDao2;
import app.report2.TransactionReportDao;

import id.beltalia.kasirini.Report.Category.ReportCategoryUpdateTask;
import id.beltalia.kasirini.Report.Category.ReportDailyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportDetailCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.Item.ReportDetailItemFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.relation.ShiftEmployee;

import java.time.OffsetDateTime;
import java.util.List;

// Loads one page (30 rows) of data for the screen selected by kind, or hands loaded rows back to it.
public final class ReportLoadTask2 implements Runnable {
    /**
     * Selects the branch in run: 0 is the voucher search, 1 the product save result, 2 to 21 the
     * report screens, and any other value the shift list. It also fixes which class fragment and
     * payload must be, because each branch casts both without checking. A kind that does not match
     * its fragment or payload throws ClassCastException at the cast.
     */
    public final int kind;
    /**
     * The screen the chosen branch reads its filters from and writes its paging flags to. Each
     * branch casts it to the concrete fragment class for its kind.
     */
    public final Fragment fragment;
    /**
     * Holds an AppDatabase for loading kinds and the rows to show for hand-off kinds 2, 5, 8, 11,
     * 12, 14 and 17. For kind 1 it holds a ProductFormFragment.SaveCallback, which may be null.
     */
    public final Object payload;
    /**
     * For loading kinds this is a zero-based page, turned into a row offset as page * 30. For
     * kinds 14 and 17 it carries the transaction count posted by kinds 13 and 16. For kind 1, a
     * value above zero selects the toast path instead of the success callbacks.
     */
    public final int page;
    /**
     * Passed unchanged to the update task or apply method of each branch. In kind 1 it decides
     * whether the form listener is told that the save finished.
     */
    public final boolean refresh;

    /**
     * Builds a hand-off task whose payload is the given raw list, stored as Object, so the
     * receiving branch casts it back to List. Kinds 13 and 16 use this constructor to post their
     * results to the main thread, with the share count in the page argument.
     */
    public ReportLoadTask2(Fragment fragment, int page, boolean refresh, List list, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
        this.payload = list;
    }

    /**
     * Dispatches on kind, and every branch ends in return, so one branch runs per call. Loading
     * branches query the database here and pass their rows to the main thread through
     * AppExecutors' mainThread executor instead of updating views directly. The fields are copied
     * into locals first, and each branch reads only the locals it needs.
     */
    @Override
    public final void run() {
        boolean refresh = this.refresh;
        int kind = this.kind;
        // Stays null for the whole call. Kinds 10, 13, 16 and 20 fall back to it when the screen
        // has no selected item, payment method or sales type, so their queries receive null as the
        // id.
        String idValue = null;
        // Shared result slot for detail kinds 3, 7 and 18. It is filled by whichever time-type and
        // type pair matches, and then checked for emptiness and posted.
        List list = null;
        // Always 2. It is passed as the unit for the sales branches of kinds 6, 9, 10, 13, 16 and
        // 20, which matches the literal 2 used for sales in the other kinds.
        int typeIndex = 2;
        int page = this.page;
        Object payload = this.payload;
        Fragment target = this.fragment;
        switch (kind) {
            // Voucher search: matching vouchers for the dialog's searchCode are fetched from the
            // row offset page * 30. For example, page 2 starts at row 60.
            case 0:
                POSVoucherExchangeDialogFragment posvoucherexchangedialogfragment = (POSVoucherExchangeDialogFragment) target;
                AppDatabase appdatabase = (AppDatabase) payload;
                int i = POSVoucherExchangeDialogFragment.DEFAULT_VALUE;
                List listt = appdatabase.getVoucherDao().searchByCode(posvoucherexchangedialogfragment.searchCode, page * 30);
                // An empty page sets the dialog's loading field to true before the rows are
                // posted. Every loading branch applies the same empty-page rule, although the
                // flag's name differs from screen to screen.
                if (listt.size() == 0) {
                    posvoucherexchangedialogfragment.loading = true;
                }
                // Sends the page to UiUpdateTask with its kind 12 on the main thread. The dialog's
                // views are not touched from this thread.
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(posvoucherexchangedialogfragment, refresh, listt, 12));
                // Set after the update is queued, on this thread rather than inside the queued
                // task. Each loading branch follows this same order: empty-page flag, post, then
                // the more-data flag.
                posvoucherexchangedialogfragment.hasMore = true;
                return;
            // Product-form save result. Nothing runs unless the fragment is attached, because the
            // branch needs the fragment's context for the toast and its listener for the success
            // path.
            case 1:
                ProductFormFragment productformfragment = (ProductFormFragment) target;
                ProductFormFragment.SaveCallback savecallback = (ProductFormFragment.SaveCallback) payload;
                if (productformfragment.isAdded()) {
                     // Here page works as a flag, not as a page number. A value above zero shows a
                     // toast with the fixed message and skips both callbacks. Zero or below takes
                     // the success path.
                     if (page > 0) DateUtils.showToast(productformfragment.context, "Produk sudah ada");
                     else {
                         // The save callback is optional and is skipped when null. The listener is
                         // called with the current formMode only when refresh is true, so a save
                         // can finish without notifying it.
                         if (savecallback != null) savecallback.onSaveDone();
                         if (refresh) productformfragment.listener.onSaved(productformfragment.formMode);
                     }
                }
                return;
            // Hand-off kind with no query. The payload list, page and refresh go straight to the
            // fragment's static applyResult. Kinds 5, 8, 11 and 12 follow the same pattern with
            // their own static methods.
            case 2:
                ReportDailyBestSellerCategoryFragment.applyResult((ReportDailyBestSellerCategoryFragment) target, page, refresh, (List) payload);
                return;
            // Category detail: the fragment's timeType (1, 2 or 3) picks one of three query groups
            // from getDao35, and its type picks one query within the group. Every query takes the
            // category id, the device label from the hosting ReportActivity, the fragment's start
            // and end dates, and the row offset.
            case 3:
                ReportDetailCategoryFragment reportdetailcategoryfragment = (ReportDetailCategoryFragment) target;
                AppDatabase appdatabase2 = (AppDatabase) payload;
                int i3 = ReportDetailCategoryFragment.DEFAULT_PAGE;
                // The whole load is skipped while the fragment is detached. In that case no rows
                // are posted and no flags change. The context cast to ReportActivity needs an
                // attached fragment.
                if (reportdetailcategoryfragment.isAdded()) {
                    int i4 = reportdetailcategoryfragment.timeType;
                    if (i4 == 1) {
                        int i5 = reportdetailcategoryfragment.type;
                        var reportdao2 = appdatabase2.getDao35();
                        String s = reportdetailcategoryfragment.categoryId;
                        String s2 = ((ReportActivity) reportdetailcategoryfragment.context).getDeviceLabel();
                        OffsetDateTime offsetdatetime = reportdetailcategoryfragment.startDate;
                        OffsetDateTime offsetdatetime2 = reportdetailcategoryfragment.endDate;
                        // Row offset for this group. For example, page 3 gives 90, so the query
                        // starts after the first 90 rows.
                        int j = page * 30;
                        // Unit passed to applyUnit follows type: 1 gives 2, 2 and 3 give 3, and
                        // any other type gives 1. The monthly-position and yearly-position groups
                        // below use the same mapping with their own queries.
                        if (i5 == 1) {
                            list = reportdao2.findLogsByPage(s, s2, offsetdatetime, offsetdatetime2, j);
                            reportdetailcategoryfragment.applyUnit(2, list);
                        } else if (i5 == 2) {
                            list = reportdao2.findRefundsByPage(s, s2, offsetdatetime, offsetdatetime2, j);
                            reportdetailcategoryfragment.applyUnit(3, list);
                        } else if (i5 == 3) {
                            list = reportdao2.findReservationsByPage(s, s2, offsetdatetime, offsetdatetime2, j);
                            reportdetailcategoryfragment.applyUnit(3, list);
                        } else {
                            list = reportdao2.findOrdersByPage(s, s2, offsetdatetime, offsetdatetime2, j);
                            reportdetailcategoryfragment.applyUnit(1, list);
                        }
                    } else if (i4 == 2) {
                        int i6 = reportdetailcategoryfragment.type;
                        var reportdao3 = appdatabase2.getDao35();
                        String s3 = reportdetailcategoryfragment.categoryId;
                        String s4 = ((ReportActivity) reportdetailcategoryfragment.context).getDeviceLabel();
                        OffsetDateTime offsetdatetime3 = reportdetailcategoryfragment.startDate;
                        OffsetDateTime offsetdatetime4 = reportdetailcategoryfragment.endDate;
                        int i7 = page * 30;
                        if (i6 == 1) {
                            list = reportdao3.findAttendanceByPage(s3, s4, offsetdatetime3, offsetdatetime4, i7);
                            reportdetailcategoryfragment.applyUnit(2, list);
                        } else if (i6 == 2) {
                            list = reportdao3.findHourlySalesByBranchPage(s3, s4, offsetdatetime3, offsetdatetime4, i7);
                            reportdetailcategoryfragment.applyUnit(3, list);
                        } else if (i6 == 3) {
                            list = reportdao3.findDeliveriesByPage(s3, s4, offsetdatetime3, offsetdatetime4, i7);
                            reportdetailcategoryfragment.applyUnit(3, list);
                        } else {
                            list = reportdao3.findMonthlySalesByPage(s3, s4, offsetdatetime3, offsetdatetime4, i7);
                            reportdetailcategoryfragment.applyUnit(1, list);
                        }
                    } else if (i4 == 3) {
                        int i8 = reportdetailcategoryfragment.type;
                        var reportdao4 = appdatabase2.getDao35();
                        String s5 = reportdetailcategoryfragment.categoryId;
                        String s6 = ((ReportActivity) reportdetailcategoryfragment.context).getDeviceLabel();
                        OffsetDateTime offsetdatetime5 = reportdetailcategoryfragment.startDate;
                        OffsetDateTime offsetdatetime6 = reportdetailcategoryfragment.endDate;
                        int i9 = page * 30;
                        if (i8 == 1) {
                            list = reportdao4.findDailySalesByPage(s5, s6, offsetdatetime5, offsetdatetime6, i9);
                            reportdetailcategoryfragment.applyUnit(2, list);
                        } else if (i8 == 2) {
                            list = reportdao4.findPromosByPage(s5, s6, offsetdatetime5, offsetdatetime6, i9);
                            reportdetailcategoryfragment.applyUnit(3, list);
                        } else if (i8 == 3) {
                            list = reportdao4.findWeeklySalesByPage(s5, s6, offsetdatetime5, offsetdatetime6, i9);
                            reportdetailcategoryfragment.applyUnit(3, list);
                        } else {
                            list = reportdao4.findAuditsByPage(s5, s6, offsetdatetime5, offsetdatetime6, i9);
                            reportdetailcategoryfragment.applyUnit(1, list);
                        }
                    }
                    // Emptiness is checked once, after whichever group ran. An empty page sets
                    // loading before the rows go to UiUpdateTask with its kind 16.
                    if (list.size() == 0) reportdetailcategoryfragment.loading = true;
                    AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(reportdetailcategoryfragment, refresh, list, 16));
                    reportdetailcategoryfragment.hasMore = true;
                }
                return;
            // Monthly category ranking. The type spinner's position chooses both the query and the
            // unit, and the range comes from getStartDateTime and getEndDateTime. The sortType
            // field is passed to each query.
            case 4:
                ReportMonthlyBestSellerCategoryFragment reportmonthlybestsellercategoryfragment = (ReportMonthlyBestSellerCategoryFragment) target;
                AppDatabase appdatabase3 = (AppDatabase) payload;
                int i10 = ReportMonthlyBestSellerCategoryFragment.DEFAULT_PAGE;
                if (reportmonthlybestsellercategoryfragment.isAdded()) {
                    int j2 = reportmonthlybestsellercategoryfragment.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime offsetdatetime7 = reportmonthlybestsellercategoryfragment.getStartDateTime();
                    OffsetDateTime offsetdatetime8 = reportmonthlybestsellercategoryfragment.getEndDateTime();
                    List list12;
                    int i11 = 0;
                    // Position 1 ranks by sales (unit 2), position 2 by profit (unit 3) and
                    // position 3 by share (unit 3). Any other position, including 0, ranks by
                    // quantity (unit 1).
                    if (j2 == 1) {
                        list12 = appdatabase3.getDao35().findMonthlyBySales(((ReportActivity) reportmonthlybestsellercategoryfragment.context).getDeviceLabel(), reportmonthlybestsellercategoryfragment.sortType, offsetdatetime7, offsetdatetime8, page * 30);
                        reportmonthlybestsellercategoryfragment.applyUnit(2, list12);
                    } else if (j2 == 2) {
                        list12 = appdatabase3.getDao35().findMonthlyByProfit(((ReportActivity) reportmonthlybestsellercategoryfragment.context).getDeviceLabel(), reportmonthlybestsellercategoryfragment.sortType, offsetdatetime7, offsetdatetime8, page * 30);
                        reportmonthlybestsellercategoryfragment.applyUnit(3, list12);
                    } else if (j2 == 3) {
                        // Only the share branch fetches a transaction count, called with null as
                        // its second argument. Every other branch leaves i11 at 0 when it is
                        // handed on.
                        i11 = appdatabase3.getDao35().countMonthlyTransactions(((ReportActivity) reportmonthlybestsellercategoryfragment.context).getDeviceLabel(), null, offsetdatetime7, offsetdatetime8);
                        list12 = appdatabase3.getDao35().findMonthlyByShare(((ReportActivity) reportmonthlybestsellercategoryfragment.context).getDeviceLabel(), reportmonthlybestsellercategoryfragment.sortType, offsetdatetime7, offsetdatetime8, page * 30);
                        reportmonthlybestsellercategoryfragment.applyUnit(3, list12);
                    } else {
                        list12 = appdatabase3.getDao35().findMonthlyByQuantity(((ReportActivity) reportmonthlybestsellercategoryfragment.context).getDeviceLabel(), reportmonthlybestsellercategoryfragment.sortType, offsetdatetime7, offsetdatetime8, page * 30);
                        reportmonthlybestsellercategoryfragment.applyUnit(1, list12);
                    }
                    if (list12.size() == 0) {
                        reportmonthlybestsellercategoryfragment.loading = true;
                    }
                    // The count travels with the rows to ReportCategoryUpdateTask with its kind 0.
                    // In the non-share branches that count is 0.
                    AppExecutors.getInstance().mainThread.execute(new ReportCategoryUpdateTask(reportmonthlybestsellercategoryfragment, i11, refresh, list12, 0));
                    reportmonthlybestsellercategoryfragment.hasMore = true;
                }
                return;
            case 5:
                ReportYearlyCategoryFavouriteItemFragment.applyResult((ReportYearlyCategoryFavouriteItemFragment) target, page, refresh, (List) payload);
                return;
            // Monthly ingredient stock ranking, queried through getDao36 with the range from
            // getRangeStart and getRangeEnd. The spinner mapping is shifted against the category
            // screens: 1 quantity (unit 1), 2 sales (unit 2), 3 profit (unit 3), 4 share (unit 3),
            // and any other position stock (unit 4).
            case 6:
                ReportMonthlyBestSellerIngredientStockFragment reportmonthlybestsellerstockfragment = (ReportMonthlyBestSellerIngredientStockFragment) target;
                AppDatabase appdatabase4 = (AppDatabase) payload;
                int i12 = ReportMonthlyBestSellerIngredientStockFragment.INITIAL_PAGE;
                if (reportmonthlybestsellerstockfragment.isAdded()) {
                    int k = reportmonthlybestsellerstockfragment.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime offsetdatetime9 = reportmonthlybestsellerstockfragment.getRangeStart();
                    OffsetDateTime offsetdatetime10 = reportmonthlybestsellerstockfragment.getRangeEnd();
                    List offset1;
                    int k2 = 0;
                    if (k == 1) {
                        offset1 = appdatabase4.getDao36().findMonthlyByQuantity(((ReportActivity) reportmonthlybestsellerstockfragment.context).getDeviceLabel(), reportmonthlybestsellerstockfragment.sortType, offsetdatetime9, offsetdatetime10, page * 30);
                        reportmonthlybestsellerstockfragment.applyUnit(1, offset1);
                    } else if (k == 2) {
                        offset1 = appdatabase4.getDao36().findMonthlyBySales(((ReportActivity) reportmonthlybestsellerstockfragment.context).getDeviceLabel(), reportmonthlybestsellerstockfragment.sortType, offsetdatetime9, offsetdatetime10, page * 30);
                        reportmonthlybestsellerstockfragment.applyUnit(typeIndex, offset1);
                    } else if (k == 3) {
                        offset1 = appdatabase4.getDao36().findMonthlyByProfit(((ReportActivity) reportmonthlybestsellerstockfragment.context).getDeviceLabel(), reportmonthlybestsellerstockfragment.sortType, offsetdatetime9, offsetdatetime10, page * 30);
                        reportmonthlybestsellerstockfragment.applyUnit(3, offset1);
                    } else if (k == 4) {
                        // The share count here takes only the device label and range, with no id
                        // argument. It stays 0 for every other position.
                        k2 = appdatabase4.getDao36().countMonthlyTransactions(((ReportActivity) reportmonthlybestsellerstockfragment.context).getDeviceLabel(), offsetdatetime9, offsetdatetime10);
                        offset1 = appdatabase4.getDao36().findMonthlyByShare(((ReportActivity) reportmonthlybestsellerstockfragment.context).getDeviceLabel(), reportmonthlybestsellerstockfragment.sortType, offsetdatetime9, offsetdatetime10, page * 30);
                        reportmonthlybestsellerstockfragment.applyUnit(3, offset1);
                    } else {
                        offset1 = appdatabase4.getDao36().findMonthlyByStock(((ReportActivity) reportmonthlybestsellerstockfragment.context).getDeviceLabel(), reportmonthlybestsellerstockfragment.sortType, offsetdatetime9, offsetdatetime10, page * 30);
                        reportmonthlybestsellerstockfragment.applyUnit(4, offset1);
                    }
                    if (offset1.size() == 0) {
                        reportmonthlybestsellerstockfragment.loading = true;
                    }
                    // Posted as ReportCategoryUpdateTask kind 1 together with the count. This
                    // screen's more-data flag is hasMorePages rather than hasMore.
                    AppExecutors.getInstance().mainThread.execute(new ReportCategoryUpdateTask(reportmonthlybestsellerstockfragment, k2, refresh, offset1, 1));
                    reportmonthlybestsellerstockfragment.hasMorePages = true;
                }
                return;
            // Item detail: the same timeType and type grid as kind 3, but through getDao37 and
            // keyed by the fragment's productId and name. These queries take the row offset as
            // their first argument rather than their last.
            case 7:
                ReportDetailItemFragment reportdetailitemfragment = (ReportDetailItemFragment) target;
                AppDatabase appdatabase5 = (AppDatabase) payload;
                int i13 = ReportDetailItemFragment.INITIAL_PAGE;
                if (reportdetailitemfragment.isAdded()) {
                    int li = reportdetailitemfragment.timeType;
                    if (li == 1) {
                        int l1 = reportdetailitemfragment.type;
                        var transactionreportdao = appdatabase5.getDao37();
                        String s9 = reportdetailitemfragment.productId;
                        String s10 = reportdetailitemfragment.name;
                        String s11 = ((ReportActivity) reportdetailitemfragment.context).getDeviceLabel();
                        OffsetDateTime offsetdatetime11 = reportdetailitemfragment.startDate;
                        OffsetDateTime offsetdatetime12 = reportdetailitemfragment.endDate;
                        int l2 = page * 30;
                        // type 1 uses the sales query (unit 2), 2 profit (unit 3), 3 share (unit
                        // 3), and any other type quantity (unit 1). No transaction count is
                        // fetched for share in this kind.
                        if (l1 == 1) {
                            list = transactionreportdao.findDailyItemsBySales(l2, s9, s10, s11, offsetdatetime11, offsetdatetime12);
                            reportdetailitemfragment.applyUnit(2, list);
                        } else if (l1 == 2) {
                            list = transactionreportdao.findDailyItemsByProfit(l2, s9, s10, s11, offsetdatetime11, offsetdatetime12);
                            reportdetailitemfragment.applyUnit(3, list);
                        } else if (l1 == 3) {
                            list = transactionreportdao.findDailyItemsByShare(l2, s9, s10, s11, offsetdatetime11, offsetdatetime12);
                            reportdetailitemfragment.applyUnit(3, list);
                        } else {
                            list = transactionreportdao.findDailyItemsByQuantity(l2, s9, s10, s11, offsetdatetime11, offsetdatetime12);
                            reportdetailitemfragment.applyUnit(1, list);
                        }
                    } else if (li == 2) {
                        int l3 = reportdetailitemfragment.type;
                        var transactionreportdao2 = appdatabase5.getDao37();
                        String s12 = reportdetailitemfragment.productId;
                        String s13 = reportdetailitemfragment.name;
                        String s14 = ((ReportActivity) reportdetailitemfragment.context).getDeviceLabel();
                        OffsetDateTime offsetdatetime13 = reportdetailitemfragment.startDate;
                        OffsetDateTime offsetdatetime14 = reportdetailitemfragment.endDate;
                        int l4 = page * 30;
                        if (l3 == 1) {
                            list = transactionreportdao2.findMonthlyItemsBySales(l4, s12, s13, s14, offsetdatetime13, offsetdatetime14);
                            reportdetailitemfragment.applyUnit(2, list);
                        } else if (l3 == 2) {
                            list = transactionreportdao2.findMonthlyItemsByProfit(l4, s12, s13, s14, offsetdatetime13, offsetdatetime14);
                            reportdetailitemfragment.applyUnit(3, list);
                        } else if (l3 == 3) {
                            list = transactionreportdao2.findMonthlyItemsByShare(l4, s12, s13, s14, offsetdatetime13, offsetdatetime14);
                            reportdetailitemfragment.applyUnit(3, list);
                        } else {
                            list = transactionreportdao2.findMonthlyItemsByQuantity(l4, s12, s13, s14, offsetdatetime13, offsetdatetime14);
                            reportdetailitemfragment.applyUnit(1, list);
                        }
                    } else if (li == 3) {
                        int l5 = reportdetailitemfragment.type;
                        var transactionreportdao3 = appdatabase5.getDao37();
                        String s15 = reportdetailitemfragment.productId;
                        String s16 = reportdetailitemfragment.name;
                        String s17 = ((ReportActivity) reportdetailitemfragment.context).getDeviceLabel();
                        OffsetDateTime offsetdatetime15 = reportdetailitemfragment.startDate;
                        OffsetDateTime offsetdatetime16 = reportdetailitemfragment.endDate;
                        int port2 = page * 30;
                        if (l5 == 1) {
                            list = transactionreportdao3.findYearlyItemsBySales(port2, s15, s16, s17, offsetdatetime15, offsetdatetime16);
                            reportdetailitemfragment.applyUnit(2, list);
                        } else if (l5 == 2) {
                            list = transactionreportdao3.findYearlyItemsByProfit(port2, s15, s16, s17, offsetdatetime15, offsetdatetime16);
                            reportdetailitemfragment.applyUnit(3, list);
                        } else if (l5 == 3) {
                            list = transactionreportdao3.findYearlyItemsByShare(port2, s15, s16, s17, offsetdatetime15, offsetdatetime16);
                            reportdetailitemfragment.applyUnit(3, list);
                        } else {
                            list = transactionreportdao3.findYearlyItemsByQuantity(port2, s15, s16, s17, offsetdatetime15, offsetdatetime16);
                            reportdetailitemfragment.applyUnit(1, list);
                        }
                    }
                    if (list.size() == 0) {
                        reportdetailitemfragment.loading = true;
                    }
                    // The rows go to UiUpdateTask with its kind 17. An empty page has already set
                    // loading.
                    AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(reportdetailitemfragment, refresh, list, 17));
                    reportdetailitemfragment.hasMore = true;
                }
                return;
            case 8:
                ReportYearlyBestSellerItemFragment.applyLoadedData((ReportYearlyBestSellerItemFragment) target, page, refresh, (List) payload);
                return;
            // Monthly item stock ranking through getDao38, with the range from getStartOfRange and
            // getEndOfRange. It uses the same five-way spinner mapping as kind 6: quantity 1,
            // sales 2, profit 3, share 3 with a count, and stock 4 for any other position. Units
            // are set with setUnitForItems.
            case 9:
                ReportMonthlyBestSellerItemStockFragment reportmonthlybestsellerstockfragment2 = (ReportMonthlyBestSellerItemStockFragment) target;
                AppDatabase appdatabase6 = (AppDatabase) payload;
                int i14 = ReportMonthlyBestSellerItemStockFragment.INITIAL_VALUE;
                if (reportmonthlybestsellerstockfragment2.isAdded()) {
                    int i15 = reportmonthlybestsellerstockfragment2.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime offsetdatetime17 = reportmonthlybestsellerstockfragment2.getStartOfRange();
                    OffsetDateTime offsetdatetime18 = reportmonthlybestsellerstockfragment2.getEndOfRange();
                    List list13;
                    int i16 = 0;
                    if (i15 == 1) {
                        list13 = appdatabase6.getDao38().findMonthlyByQuantity(((ReportActivity) reportmonthlybestsellerstockfragment2.context).getDeviceLabel(), reportmonthlybestsellerstockfragment2.sortType, offsetdatetime17, offsetdatetime18, page * 30);
                        reportmonthlybestsellerstockfragment2.setUnitForItems(1, list13);
                    } else if (i15 == 2) {
                        list13 = appdatabase6.getDao38().findMonthlyBySales(((ReportActivity) reportmonthlybestsellerstockfragment2.context).getDeviceLabel(), reportmonthlybestsellerstockfragment2.sortType, offsetdatetime17, offsetdatetime18, page * 30);
                        reportmonthlybestsellerstockfragment2.setUnitForItems(typeIndex, list13);
                    } else if (i15 == 3) {
                        list13 = appdatabase6.getDao38().findMonthlyByProfit(((ReportActivity) reportmonthlybestsellerstockfragment2.context).getDeviceLabel(), reportmonthlybestsellerstockfragment2.sortType, offsetdatetime17, offsetdatetime18, page * 30);
                        reportmonthlybestsellerstockfragment2.setUnitForItems(3, list13);
                    } else if (i15 == 4) {
                        i16 = appdatabase6.getDao38().countMonthlyTransactions(((ReportActivity) reportmonthlybestsellerstockfragment2.context).getDeviceLabel(), offsetdatetime17, offsetdatetime18);
                        list13 = appdatabase6.getDao38().findMonthlyByShare(((ReportActivity) reportmonthlybestsellerstockfragment2.context).getDeviceLabel(), reportmonthlybestsellerstockfragment2.sortType, offsetdatetime17, offsetdatetime18, page * 30);
                        reportmonthlybestsellerstockfragment2.setUnitForItems(3, list13);
                    } else {
                        list13 = appdatabase6.getDao38().findMonthlyByStock(((ReportActivity) reportmonthlybestsellerstockfragment2.context).getDeviceLabel(), reportmonthlybestsellerstockfragment2.sortType, offsetdatetime17, offsetdatetime18, page * 30);
                        reportmonthlybestsellerstockfragment2.setUnitForItems(4, list13);
                    }
                    // On this screen the empty-page flag is isLoading.
                    if (list13.size() == 0) {
                        reportmonthlybestsellerstockfragment2.isLoading = true;
                    }
                    // Posted as ReportCategoryUpdateTask kind 4. The count is non-zero only after
                    // the share query at position 4.
                    AppExecutors.getInstance().mainThread.execute(new ReportCategoryUpdateTask(reportmonthlybestsellerstockfragment2, i16, refresh, list13, 4));
                    reportmonthlybestsellerstockfragment2.hasMore = true;
                }
                return;
            // Monthly favourites for one item stock entry. Each measure has a query filtered by
            // the selected item's id and one over all items. Spinner 1 is sales (unit 2), 2 profit
            // (unit 3), 3 share (unit 3), and any other position quantity (unit 1).
            case 10:
                ReportMonthlyItemStockFavouriteItemFragment reportmonthlyitemstockfavouriteitemfragment = (ReportMonthlyItemStockFavouriteItemFragment) target;
                AppDatabase appdatabase7 = (AppDatabase) payload;
                if (reportmonthlyitemstockfavouriteitemfragment.isAdded()) {
                    int i18 = reportmonthlyitemstockfavouriteitemfragment.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime offsetdatetime19 = reportmonthlyitemstockfavouriteitemfragment.getStartDateTime();
                    OffsetDateTime offsetdatetime20 = reportmonthlyitemstockfavouriteitemfragment.getEndDateTime();
                    ItemStock itemstock = reportmonthlyitemstockfavouriteitemfragment.selectedItem;
                    // The selected item's id, or null through idValue when nothing is selected.
                    // This value chooses between the filtered and the unfiltered queries below.
                    String s18 = itemstock != null ? itemstock.getId() : idValue;
                    List itemstockk = null;
                    int i19 = 0;
                    // Without a selected item the queries cover all items
                    if (i18 == 1) {
                        if (s18 != null) {
                            itemstockk = appdatabase7.getDao38().findMonthlyFavouritesBySales(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), s18, reportmonthlyitemstockfavouriteitemfragment.sortType, offsetdatetime19, offsetdatetime20, page * 30);
                        } else {
                            itemstockk = appdatabase7.getDao38().findAllMonthlyFavouritesBySales(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), reportmonthlyitemstockfavouriteitemfragment.sortType, offsetdatetime19, offsetdatetime20, page * 30);
                        }
                        reportmonthlyitemstockfavouriteitemfragment.setUnitForItems(typeIndex, itemstockk);
                    } else if (i18 == 2) {
                        if (s18 != null) {
                            itemstockk = appdatabase7.getDao38().findMonthlyFavouritesByProfit(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), s18, reportmonthlyitemstockfavouriteitemfragment.sortType, offsetdatetime19, offsetdatetime20, page * 30);
                        } else {
                            itemstockk = appdatabase7.getDao38().findAllMonthlyFavouritesByProfit(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), reportmonthlyitemstockfavouriteitemfragment.sortType, offsetdatetime19, offsetdatetime20, page * 30);
                        }
                        reportmonthlyitemstockfavouriteitemfragment.setUnitForItems(3, itemstockk);
                    } else if (i18 == 3) {
                        if (s18 != null) {
                            // For share, the count also follows the selection:
                            // countMonthlyFavouriteTransactions for one item and
                            // countMonthlyTransactions for all items. The choice keeps the count
                            // on the same set of rows as the page.
                            i19 = appdatabase7.getDao38().countMonthlyFavouriteTransactions(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), s18, offsetdatetime19, offsetdatetime20);
                            itemstockk = appdatabase7.getDao38().findMonthlyFavouritesByShare(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), s18, reportmonthlyitemstockfavouriteitemfragment.sortType, offsetdatetime19, offsetdatetime20, page * 30);
                        } else {
                            i19 = appdatabase7.getDao38().countMonthlyTransactions(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), offsetdatetime19, offsetdatetime20);
                            itemstockk = appdatabase7.getDao38().findAllMonthlyFavouritesByShare(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), reportmonthlyitemstockfavouriteitemfragment.sortType, offsetdatetime19, offsetdatetime20, page * 30);
                        }
                        reportmonthlyitemstockfavouriteitemfragment.setUnitForItems(3, itemstockk);
                    } else {
                        if (s18 != null) {
                            itemstockk = appdatabase7.getDao38().findMonthlyFavouritesByQuantity(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), s18, reportmonthlyitemstockfavouriteitemfragment.sortType, offsetdatetime19, offsetdatetime20, page * 30);
                        } else {
                            itemstockk = appdatabase7.getDao38().findAllMonthlyFavouritesByQuantity(((ReportActivity) reportmonthlyitemstockfavouriteitemfragment.context).getDeviceLabel(), reportmonthlyitemstockfavouriteitemfragment.sortType, offsetdatetime19, offsetdatetime20, page * 30);
                        }
                        reportmonthlyitemstockfavouriteitemfragment.setUnitForItems(1, itemstockk);
                    }
                    if (itemstockk.size() == 0) {
                        reportmonthlyitemstockfavouriteitemfragment.loading = true;
                    }
                    // Posted as ReportCategoryUpdateTask kind 5 with the count, which is 0 unless
                    // position 3 ran.
                    AppExecutors.getInstance().mainThread.execute(new ReportCategoryUpdateTask(reportmonthlyitemstockfavouriteitemfragment, i19, refresh, itemstockk, 5));
                    reportmonthlyitemstockfavouriteitemfragment.hasMore = true;
                }
                return;
            case 11:
                ReportYearlyItemStockFavouriteItemFragment.applyResults((ReportYearlyItemStockFavouriteItemFragment) target, page, refresh, (List) payload);
                return;
            case 12:
                ReportMonthlyPaymentMethodFavouriteItemFragment.showResults((ReportMonthlyPaymentMethodFavouriteItemFragment) target, page, refresh, (List) payload);
                return;
            // Yearly favourites for a payment method through getDao39, with the range from
            // getStartTime and getEndTime. The spinner mapping is 1 sales (unit 2), 2 profit (unit
            // 3), 3 share (unit 3), and any other position quantity (unit 1).
            case 13:
                ReportYearlyPaymentMethodFavouriteItemFragment reportyearlypaymentmethodfavouriteitemfragment = (ReportYearlyPaymentMethodFavouriteItemFragment) target;
                AppDatabase appdatabase8 = (AppDatabase) payload;
                int i20 = ReportYearlyPaymentMethodFavouriteItemFragment.DEFAULT_TYPE_INDEX;
                if (reportyearlypaymentmethodfavouriteitemfragment.isAdded()) {
                    int lii = reportyearlypaymentmethodfavouriteitemfragment.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime offsetdatetime22 = reportyearlypaymentmethodfavouriteitemfragment.getStartTime();
                    OffsetDateTime offsetdatetime23 = reportyearlypaymentmethodfavouriteitemfragment.getEndTime();
                    PaymentMethod paymentmethod = reportyearlypaymentmethodfavouriteitemfragment.paymentMethod;
                    // The payment method's id, or null when none is set. Unlike kind 10, there is
                    // no separate all-items query, so the null id goes straight into each query
                    // and count.
                    String id14 = paymentmethod != null ? paymentmethod.getId() : idValue;
                    List l13;
                    int l12 = 0;
                    if (lii == 1) {
                        l13 = appdatabase8.getDao39().findYearlyFavouritesBySales(((ReportActivity) reportyearlypaymentmethodfavouriteitemfragment.context).getDeviceLabel(), id14, reportyearlypaymentmethodfavouriteitemfragment.sortType, offsetdatetime22, offsetdatetime23, page * 30);
                        reportyearlypaymentmethodfavouriteitemfragment.setItemsUnit(typeIndex, l13);
                    } else if (lii == 2) {
                        l13 = appdatabase8.getDao39().findYearlyFavouritesByProfit(((ReportActivity) reportyearlypaymentmethodfavouriteitemfragment.context).getDeviceLabel(), id14, reportyearlypaymentmethodfavouriteitemfragment.sortType, offsetdatetime22, offsetdatetime23, page * 30);
                        reportyearlypaymentmethodfavouriteitemfragment.setItemsUnit(3, l13);
                    } else if (lii == 3) {
                        l12 = appdatabase8.getDao39().countYearlyFavouriteTransactions(((ReportActivity) reportyearlypaymentmethodfavouriteitemfragment.context).getDeviceLabel(), id14, offsetdatetime22, offsetdatetime23);
                        l13 = appdatabase8.getDao39().findYearlyFavouritesByShare(((ReportActivity) reportyearlypaymentmethodfavouriteitemfragment.context).getDeviceLabel(), id14, reportyearlypaymentmethodfavouriteitemfragment.sortType, offsetdatetime22, offsetdatetime23, page * 30);
                        reportyearlypaymentmethodfavouriteitemfragment.setItemsUnit(3, l13);
                    } else {
                        l13 = appdatabase8.getDao39().findYearlyFavouritesByQuantity(((ReportActivity) reportyearlypaymentmethodfavouriteitemfragment.context).getDeviceLabel(), id14, reportyearlypaymentmethodfavouriteitemfragment.sortType, offsetdatetime22, offsetdatetime23, page * 30);
                        reportyearlypaymentmethodfavouriteitemfragment.setItemsUnit(1, l13);
                    }
                    // This screen's flags are isEndReached for an empty page and canLoadMore after
                    // posting.
                    if (l13.size() == 0) {
                        reportyearlypaymentmethodfavouriteitemfragment.isEndReached = true;
                    }
                    // Posts a new ReportLoadTask2 with kind 14 through the list constructor, so
                    // the share count l12 rides in the page field. For example, a share load with
                    // a count of 120 posts a task whose page is 120, and kind 14 passes it to
                    // showResults.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask2(reportyearlypaymentmethodfavouriteitemfragment, l12, refresh, l13, 14));
                    reportyearlypaymentmethodfavouriteitemfragment.canLoadMore = true;
                }
                return;
            // Main-thread half of kind 13. The payload is the posted list and page is the count,
            // and both go to the fragment's static showResults with refresh.
            case 14:
                ReportYearlyPaymentMethodFavouriteItemFragment.showResults((ReportYearlyPaymentMethodFavouriteItemFragment) target, page, refresh, (List) payload);
                return;
            // Daily sales type ranking through getDao41. Unlike the monthly and yearly screens, it
            // builds its own time window from the fragment's date fields.
            case 15:
                ReportDailyBestSellerSalesTypeFragment reportdailybestsellersalestypefragment = (ReportDailyBestSellerSalesTypeFragment) target;
                AppDatabase appdatabase9 = (AppDatabase) payload;
                int i21 = ReportDailyBestSellerSalesTypeFragment.INITIAL_PAGE;
                if (reportdailybestsellersalestypefragment.isAdded()) {
                    int lll = reportdailybestsellersalestypefragment.typeSpinner.getSelectedItemPosition();
                    // Each end joins a date with the fragment's startTime or endTime at the
                    // device's current offset. With switchUseRange on, the window uses startDate
                    // and endDate; otherwise both ends use the single date. For example, with the
                    // switch off, date D, startTime 08:00 and endTime 17:00, the window runs from
                    // D 08:00 to D 17:00.
                    OffsetDateTime offsetdatetime24 = OffsetDateTime.of(reportdailybestsellersalestypefragment.switchUseRange.isChecked() ? reportdailybestsellersalestypefragment.startDate : reportdailybestsellersalestypefragment.date, reportdailybestsellersalestypefragment.startTime, OffsetDateTime.now().getOffset());
                    OffsetDateTime offsetdatetime25 = OffsetDateTime.of(reportdailybestsellersalestypefragment.switchUseRange.isChecked() ? reportdailybestsellersalestypefragment.endDate : reportdailybestsellersalestypefragment.date, reportdailybestsellersalestypefragment.endTime, OffsetDateTime.now().getOffset());
                    List typeOffset;
                    int li3 = 0;
                    // Spinner 1 ranks by sales (unit 2), 2 by profit (unit 3), 3 by share (unit 3)
                    // with a count from countTransactions called with null, and any other position
                    // by quantity (unit 1). Units are set with setUnitForAll.
                    if (lll == 1) {
                        typeOffset = appdatabase9.getDao41().findDailyBySales(((ReportActivity) reportdailybestsellersalestypefragment.context).getDeviceLabel(), reportdailybestsellersalestypefragment.sortType, offsetdatetime24, offsetdatetime25, page * 30);
                        reportdailybestsellersalestypefragment.setUnitForAll(2, typeOffset);
                    } else if (lll == 2) {
                        typeOffset = appdatabase9.getDao41().findDailyByProfit(((ReportActivity) reportdailybestsellersalestypefragment.context).getDeviceLabel(), reportdailybestsellersalestypefragment.sortType, offsetdatetime24, offsetdatetime25, page * 30);
                        reportdailybestsellersalestypefragment.setUnitForAll(3, typeOffset);
                    } else if (lll == 3) {
                        li3 = appdatabase9.getDao41().countTransactions(((ReportActivity) reportdailybestsellersalestypefragment.context).getDeviceLabel(), null, offsetdatetime24, offsetdatetime25);
                        typeOffset = appdatabase9.getDao41().findDailyByShare(((ReportActivity) reportdailybestsellersalestypefragment.context).getDeviceLabel(), reportdailybestsellersalestypefragment.sortType, offsetdatetime24, offsetdatetime25, page * 30);
                        reportdailybestsellersalestypefragment.setUnitForAll(3, typeOffset);
                    } else {
                        typeOffset = appdatabase9.getDao41().findDailyByQuantity(((ReportActivity) reportdailybestsellersalestypefragment.context).getDeviceLabel(), reportdailybestsellersalestypefragment.sortType, offsetdatetime24, offsetdatetime25, page * 30);
                        reportdailybestsellersalestypefragment.setUnitForAll(1, typeOffset);
                    }
                    // Copies the count so the value passed to ReportCategoryUpdateTask kind 7 is
                    // fixed once the branch chain finishes.
                    int x14 = li3;
                    if (typeOffset.size() == 0) {
                        reportdailybestsellersalestypefragment.loading = true;
                    }
                    AppExecutors.getInstance().mainThread.execute(new ReportCategoryUpdateTask(reportdailybestsellersalestypefragment, x14, refresh, typeOffset, 7));
                    reportdailybestsellersalestypefragment.hasMore = true;
                }
                return;
            // Daily favourites for one sales type. It builds the time window the same way as kind
            // 15, switching between the range and the single date.
            case 16:
                ReportDailySalesTypeFavouriteItemFragment reportdailysalestypefavouriteitemfragment = (ReportDailySalesTypeFavouriteItemFragment) target;
                AppDatabase appdatabase10 = (AppDatabase) payload;
                int i22 = ReportDailySalesTypeFavouriteItemFragment.DEFAULT_OFFSET;
                if (reportdailysalestypefavouriteitemfragment.isAdded()) {
                    int c133 = reportdailysalestypefavouriteitemfragment.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime offsetdatetime26 = OffsetDateTime.of(reportdailysalestypefavouriteitemfragment.switchUseRange.isChecked() ? reportdailysalestypefavouriteitemfragment.startDate : reportdailysalestypefavouriteitemfragment.date, reportdailysalestypefavouriteitemfragment.startTime, OffsetDateTime.now().getOffset());
                    OffsetDateTime offsetdatetime27 = OffsetDateTime.of(reportdailysalestypefavouriteitemfragment.switchUseRange.isChecked() ? reportdailysalestypefavouriteitemfragment.endDate : reportdailysalestypefavouriteitemfragment.date, reportdailysalestypefavouriteitemfragment.endTime, OffsetDateTime.now().getOffset());
                    SalesType salestype = reportdailysalestypefavouriteitemfragment.salesType;
                    // The sales type id, or null when none is selected. It is passed to every
                    // query and to countTransactions, so the count and the rows use the same
                    // filter.
                    String x14 = salestype != null ? salestype.getId() : idValue;
                    List mainThread;
                    int c134 = 0;
                    // Spinner 1 is sales (unit 2), 2 profit (unit 3), 3 share (unit 3) with a
                    // count, and any other position quantity (unit 1). The units are set through
                    // setItemUnits.
                    if (c133 == 1) {
                        mainThread = appdatabase10.getDao41().findDailyFavouritesBySales(((ReportActivity) reportdailysalestypefavouriteitemfragment.context).getDeviceLabel(), x14, reportdailysalestypefavouriteitemfragment.sortType, offsetdatetime26, offsetdatetime27, page * 30);
                        reportdailysalestypefavouriteitemfragment.setItemUnits(typeIndex, mainThread);
                    } else if (c133 == 2) {
                        mainThread = appdatabase10.getDao41().findDailyFavouritesByProfit(((ReportActivity) reportdailysalestypefavouriteitemfragment.context).getDeviceLabel(), x14, reportdailysalestypefavouriteitemfragment.sortType, offsetdatetime26, offsetdatetime27, page * 30);
                        reportdailysalestypefavouriteitemfragment.setItemUnits(3, mainThread);
                    } else if (c133 == 3) {
                        c134 = appdatabase10.getDao41().countTransactions(((ReportActivity) reportdailysalestypefavouriteitemfragment.context).getDeviceLabel(), x14, offsetdatetime26, offsetdatetime27);
                        mainThread = appdatabase10.getDao41().findDailyFavouritesByShare(((ReportActivity) reportdailysalestypefavouriteitemfragment.context).getDeviceLabel(), x14, reportdailysalestypefavouriteitemfragment.sortType, offsetdatetime26, offsetdatetime27, page * 30);
                        reportdailysalestypefavouriteitemfragment.setItemUnits(3, mainThread);
                    } else {
                        mainThread = appdatabase10.getDao41().findDailyFavouritesByQuantity(((ReportActivity) reportdailysalestypefavouriteitemfragment.context).getDeviceLabel(), x14, reportdailysalestypefavouriteitemfragment.sortType, offsetdatetime26, offsetdatetime27, page * 30);
                        reportdailysalestypefavouriteitemfragment.setItemUnits(1, mainThread);
                    }
                    // This screen's flags are reachedEnd for an empty page and canLoadMore after
                    // posting.
                    if (mainThread.size() == 0) {
                        reportdailysalestypefavouriteitemfragment.reachedEnd = true;
                    }
                    // Posts a new ReportLoadTask2 with kind 17, with the count in page and the
                    // rows as payload. The count is 0 unless the share branch ran.
                    AppExecutors.getInstance().mainThread.execute(new ReportLoadTask2(reportdailysalestypefavouriteitemfragment, c134, refresh, mainThread, 17));
                    reportdailysalestypefavouriteitemfragment.canLoadMore = true;
                }
                return;
            // Main-thread half of kind 16. The posted rows, the count carried in page, and refresh
            // go to onDataLoaded.
            case 17:
                ReportDailySalesTypeFavouriteItemFragment.onDataLoaded((ReportDailySalesTypeFavouriteItemFragment) target, page, refresh, (List) payload);
                return;
            // Sales type item detail through getDao41. It uses the same timeType and type grid as
            // kinds 3 and 7, with the salesTypeId field added to every query and the offset page *
            // 30 computed inline as the first argument.
            case 18:
                ReportDetailSalesTypeItemFragment reportdetailsalestypeitemfragment = (ReportDetailSalesTypeItemFragment) target;
                AppDatabase appdatabase11 = (AppDatabase) payload;
                int i23 = ReportDetailSalesTypeItemFragment.FIRST_PAGE;
                if (reportdetailsalestypeitemfragment.isAdded()) {
                    int d2 = reportdetailsalestypeitemfragment.timeType;
                    if (d2 == 1) {
                        int x22 = reportdetailsalestypeitemfragment.type;
                        var salesreportdao = appdatabase11.getDao41();
                        String s23 = reportdetailsalestypeitemfragment.productId;
                        String s24 = reportdetailsalestypeitemfragment.name;
                        // type 1 uses the sales query (unit 2), 2 profit (unit 3), 3 share (unit
                        // 3), and any other type quantity (unit 1). The units are applied through
                        // assignUnit, and no count is fetched.
                        if (x22 == 1) {
                            list = salesreportdao.findDailyItemsBySales(page * 30, s23, s24, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(2, list);
                        } else if (x22 == 2) {
                            list = salesreportdao.findDailyItemsByProfit(page * 30, s23, s24, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(3, list);
                        } else if (x22 == 3) {
                            list = salesreportdao.findDailyItemsByShare(page * 30, s23, s24, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(3, list);
                        } else {
                            list = salesreportdao.findDailyItemsByQuantity(page * 30, s23, s24, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(1, list);
                        }
                    } else if (d2 == 2) {
                        int x6 = reportdetailsalestypeitemfragment.type;
                        var salesreportdao2 = appdatabase11.getDao41();
                        String s6 = reportdetailsalestypeitemfragment.productId;
                        String s7 = reportdetailsalestypeitemfragment.name;
                        if (x6 == 1) {
                            list = salesreportdao2.findMonthlyItemsBySales(page * 30, s6, s7, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(2, list);
                        } else if (x6 == 2) {
                            list = salesreportdao2.findMonthlyItemsByProfit(page * 30, s6, s7, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(3, list);
                        } else if (x6 == 3) {
                            list = salesreportdao2.findMonthlyItemsByShare(page * 30, s6, s7, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(3, list);
                        } else {
                            list = salesreportdao2.findMonthlyItemsByQuantity(page * 30, s6, s7, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(1, list);
                        }
                    } else if (d2 == 3) {
                        int x8 = reportdetailsalestypeitemfragment.type;
                        var salesreportdao3 = appdatabase11.getDao41();
                        String s8 = reportdetailsalestypeitemfragment.productId;
                        String s9 = reportdetailsalestypeitemfragment.name;
                        if (x8 == 1) {
                            list = salesreportdao3.findYearlyItemsBySales(page * 30, s8, s9, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(2, list);
                        } else if (x8 == 2) {
                            list = salesreportdao3.findYearlyItemsByProfit(page * 30, s8, s9, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(3, list);
                        } else if (x8 == 3) {
                            list = salesreportdao3.findYearlyItemsByShare(page * 30, s8, s9, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(3, list);
                        } else {
                            list = salesreportdao3.findYearlyItemsByQuantity(page * 30, s8, s9, ((ReportActivity) reportdetailsalestypeitemfragment.context).getDeviceLabel(), reportdetailsalestypeitemfragment.salesTypeId, reportdetailsalestypeitemfragment.startDate, reportdetailsalestypeitemfragment.endDate);
                            reportdetailsalestypeitemfragment.assignUnit(1, list);
                        }
                    }
                    if (list.size() == 0) {
                        reportdetailsalestypeitemfragment.loading = true;
                    }
                    // Posted as UiUpdateTask kind 18 after the empty-page check sets loading.
                    AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(reportdetailsalestypeitemfragment, refresh, list, 18));
                    reportdetailsalestypeitemfragment.hasMore = true;
                }
                return;
            // Monthly sales type ranking through getDao41, with the range from getStartOfPeriod
            // and getEndOfPeriod. The spinner mapping matches kind 4. This screen passes its
            // sortMode field where the others pass sortType.
            case 19:
                ReportMonthlyBestSellerSalesTypeFragment reportmonthlybestsellersalestypefragment = (ReportMonthlyBestSellerSalesTypeFragment) target;
                AppDatabase appdatabase12 = (AppDatabase) payload;
                if (reportmonthlybestsellersalestypefragment.isAdded()) {
                    int h = reportmonthlybestsellersalestypefragment.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime offsetdatetime28 = reportmonthlybestsellersalestypefragment.getStartOfPeriod();
                    OffsetDateTime offsetdatetime29 = reportmonthlybestsellersalestypefragment.getEndOfPeriod();
                    List userstorageinfo;
                    int h2 = 0;
                    if (h == 1) {
                        userstorageinfo = appdatabase12.getDao41().findMonthlyBySales(((ReportActivity) reportmonthlybestsellersalestypefragment.context).getDeviceLabel(), reportmonthlybestsellersalestypefragment.sortMode, offsetdatetime28, offsetdatetime29, page * 30);
                        reportmonthlybestsellersalestypefragment.applyUnit(2, userstorageinfo);
                    } else if (h == 2) {
                        userstorageinfo = appdatabase12.getDao41().findMonthlyByProfit(((ReportActivity) reportmonthlybestsellersalestypefragment.context).getDeviceLabel(), reportmonthlybestsellersalestypefragment.sortMode, offsetdatetime28, offsetdatetime29, page * 30);
                        reportmonthlybestsellersalestypefragment.applyUnit(3, userstorageinfo);
                    } else if (h == 3) {
                        // The share count is called with null as its second argument and stays 0
                        // for the other positions.
                        h2 = appdatabase12.getDao41().countMonthlyTransactions(((ReportActivity) reportmonthlybestsellersalestypefragment.context).getDeviceLabel(), null, offsetdatetime28, offsetdatetime29);
                        userstorageinfo = appdatabase12.getDao41().findMonthlyByShare(((ReportActivity) reportmonthlybestsellersalestypefragment.context).getDeviceLabel(), reportmonthlybestsellersalestypefragment.sortMode, offsetdatetime28, offsetdatetime29, page * 30);
                        reportmonthlybestsellersalestypefragment.applyUnit(3, userstorageinfo);
                    } else {
                        userstorageinfo = appdatabase12.getDao41().findMonthlyByQuantity(((ReportActivity) reportmonthlybestsellersalestypefragment.context).getDeviceLabel(), reportmonthlybestsellersalestypefragment.sortMode, offsetdatetime28, offsetdatetime29, page * 30);
                        reportmonthlybestsellersalestypefragment.applyUnit(1, userstorageinfo);
                    }
                    if (userstorageinfo.size() == 0) {
                        reportmonthlybestsellersalestypefragment.loading = true;
                    }
                    // Posted as ReportCategoryUpdateTask kind 9. This screen's more-data flag is
                    // canLoadMore.
                    AppExecutors.getInstance().mainThread.execute(new ReportCategoryUpdateTask(reportmonthlybestsellersalestypefragment, h2, refresh, userstorageinfo, 9));
                    reportmonthlybestsellersalestypefragment.canLoadMore = true;
                }
                return;
            // Monthly favourites for one sales type, with the range from getRangeStart and
            // getRangeEnd. The sales type id, or null, is passed to every query and to the share
            // count. Spinner 1 is sales (unit 2), 2 profit (unit 3), 3 share (unit 3), and any
            // other position quantity (unit 1).
            case 20:
                ReportMonthlySalesTypeFavouriteItemFragment reportmonthlysalestypefavouriteitemfragment = (ReportMonthlySalesTypeFavouriteItemFragment) target;
                AppDatabase appdatabase13 = (AppDatabase) payload;
                int i25 = ReportMonthlySalesTypeFavouriteItemFragment.PAGE_START;
                if (reportmonthlysalestypefavouriteitemfragment.isAdded()) {
                    int m = reportmonthlysalestypefavouriteitemfragment.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime offsetdatetime30 = reportmonthlysalestypefavouriteitemfragment.getRangeStart();
                    OffsetDateTime offsetdatetime31 = reportmonthlysalestypefavouriteitemfragment.getRangeEnd();
                    SalesType salestype2 = reportmonthlysalestypefavouriteitemfragment.salesType;
                    String x30 = salestype2 != null ? salestype2.getId() : idValue;
                    List userstorageinfo3;
                    int i4 = 0;
                    if (m == 1) {
                        userstorageinfo3 = appdatabase13.getDao41().findMonthlyFavouritesBySales(((ReportActivity) reportmonthlysalestypefavouriteitemfragment.context).getDeviceLabel(), x30, reportmonthlysalestypefavouriteitemfragment.sortType, offsetdatetime30, offsetdatetime31, page * 30);
                        reportmonthlysalestypefavouriteitemfragment.setUnitForItems(typeIndex, userstorageinfo3);
                    } else if (m == 2) {
                        userstorageinfo3 = appdatabase13.getDao41().findMonthlyFavouritesByProfit(((ReportActivity) reportmonthlysalestypefavouriteitemfragment.context).getDeviceLabel(), x30, reportmonthlysalestypefavouriteitemfragment.sortType, offsetdatetime30, offsetdatetime31, page * 30);
                        reportmonthlysalestypefavouriteitemfragment.setUnitForItems(3, userstorageinfo3);
                    } else if (m == 3) {
                        i4 = appdatabase13.getDao41().countMonthlyTransactions(((ReportActivity) reportmonthlysalestypefavouriteitemfragment.context).getDeviceLabel(), x30, offsetdatetime30, offsetdatetime31);
                        userstorageinfo3 = appdatabase13.getDao41().findMonthlyFavouritesByShare(((ReportActivity) reportmonthlysalestypefavouriteitemfragment.context).getDeviceLabel(), x30, reportmonthlysalestypefavouriteitemfragment.sortType, offsetdatetime30, offsetdatetime31, page * 30);
                        reportmonthlysalestypefavouriteitemfragment.setUnitForItems(3, userstorageinfo3);
                    } else {
                        userstorageinfo3 = appdatabase13.getDao41().findMonthlyFavouritesByQuantity(((ReportActivity) reportmonthlysalestypefavouriteitemfragment.context).getDeviceLabel(), x30, reportmonthlysalestypefavouriteitemfragment.sortType, offsetdatetime30, offsetdatetime31, page * 30);
                        reportmonthlysalestypefavouriteitemfragment.setUnitForItems(1, userstorageinfo3);
                    }
                    if (userstorageinfo3.size() == 0) {
                        // On this screen the empty-page flag is isLoading.
                        reportmonthlysalestypefavouriteitemfragment.isLoading = true;
                    }
                    // Hands the rows and the count to ReportTaskRunner with its kind 24 on the
                    // main thread, rather than to ReportCategoryUpdateTask.
                    AppExecutors.getInstance().mainThread.execute(new ReportTaskRunner(reportmonthlysalestypefavouriteitemfragment, i4, refresh, userstorageinfo3, 24));
                    reportmonthlysalestypefavouriteitemfragment.hasMore = true;
                }
                return;
            // Yearly sales type ranking, with the range from getStartDateTime and getEndDateTime.
            // It uses the same spinner and unit mapping as kind 4, but with the yearly queries.
            case 21:
                ReportYearlyBestSellerSalesTypeFragment reportyearlybestsellersalestypefragment = (ReportYearlyBestSellerSalesTypeFragment) target;
                AppDatabase appdatabase14 = (AppDatabase) payload;
                int i26 = ReportYearlyBestSellerSalesTypeFragment.INITIAL_PAGE;
                if (reportyearlybestsellersalestypefragment.isAdded()) {
                    int n = reportyearlybestsellersalestypefragment.typeSpinner.getSelectedItemPosition();
                    OffsetDateTime offsetdatetime32 = reportyearlybestsellersalestypefragment.getStartDateTime();
                    OffsetDateTime offsetdatetime33 = reportyearlybestsellersalestypefragment.getEndDateTime();
                    List userstorageinfo5;
                    int n2 = 0;
                    if (n == 1) {
                        userstorageinfo5 = appdatabase14.getDao41().findYearlyBySales(((ReportActivity) reportyearlybestsellersalestypefragment.context).getDeviceLabel(), reportyearlybestsellersalestypefragment.sortType, offsetdatetime32, offsetdatetime33, page * 30);
                        reportyearlybestsellersalestypefragment.applyUnit(2, userstorageinfo5);
                    } else if (n == 2) {
                        userstorageinfo5 = appdatabase14.getDao41().findYearlyByProfit(((ReportActivity) reportyearlybestsellersalestypefragment.context).getDeviceLabel(), reportyearlybestsellersalestypefragment.sortType, offsetdatetime32, offsetdatetime33, page * 30);
                        reportyearlybestsellersalestypefragment.applyUnit(3, userstorageinfo5);
                    } else if (n == 3) {
                        // The yearly transaction count is called with null as its second argument,
                        // and only for the share position. The other positions leave n2 at 0.
                        n2 = appdatabase14.getDao41().countYearlyTransactions(((ReportActivity) reportyearlybestsellersalestypefragment.context).getDeviceLabel(), null, offsetdatetime32, offsetdatetime33);
                        userstorageinfo5 = appdatabase14.getDao41().findYearlyByShare(((ReportActivity) reportyearlybestsellersalestypefragment.context).getDeviceLabel(), reportyearlybestsellersalestypefragment.sortType, offsetdatetime32, offsetdatetime33, page * 30);
                        reportyearlybestsellersalestypefragment.applyUnit(3, userstorageinfo5);
                    } else {
                        userstorageinfo5 = appdatabase14.getDao41().findYearlyByQuantity(((ReportActivity) reportyearlybestsellersalestypefragment.context).getDeviceLabel(), reportyearlybestsellersalestypefragment.sortType, offsetdatetime32, offsetdatetime33, page * 30);
                        reportyearlybestsellersalestypefragment.applyUnit(1, userstorageinfo5);
                    }
                    if (userstorageinfo5.size() == 0) {
                        reportyearlybestsellersalestypefragment.loading = true;
                    }
                    // Posted as ReportCategoryUpdateTask kind 10 with the count.
                    AppExecutors.getInstance().mainThread.execute(new ReportCategoryUpdateTask(reportyearlybestsellersalestypefragment, n2, refresh, userstorageinfo5, 10));
                    reportyearlybestsellersalestypefragment.hasMore = true;
                }
                return;
            // Shift list: any kind outside 0 to 21 ends up here. Unlike the report branches, this
            // one does not check isAdded before it reads the fragment's context for the cashier
            // serial.
            default:
                ShiftListFragment shiftlistfragment = (ShiftListFragment) target;
                AppDatabase appdatabase15 = (AppDatabase) payload;
                int i27 = ShiftListFragment.INITIAL_PAGE;
                // Looks up the shift-employee record for the cashier serial stored in UserSession.
                // The record is posted with the rows so the UI task receives both together.
                ShiftEmployee shiftemployee = appdatabase15.getShiftEmployeeDao().getShiftEmployeeById(UserSession.getCashierSerial(shiftlistfragment.context));
                List shifts;
                // With showAllShifts set, null is passed as the first argument of
                // getShiftsByStatus. Otherwise the current cashier serial is passed. Both calls
                // use the same offset, page * 30.
                if (shiftlistfragment.showAllShifts) {
                    shifts = appdatabase15.getShiftEmployeeDao().getShiftsByStatus(null, page * 30);
                } else {
                    shifts = appdatabase15.getShiftEmployeeDao().getShiftsByStatus(UserSession.getCashierSerial(shiftlistfragment.context), page * 30);
                }
                if (shifts.size() == 0) {
                    shiftlistfragment.isLoading = true;
                }
                // RefreshDataRunnable receives refresh, the page of shifts and the looked-up shift
                // employee, and runs on the main thread. canLoadMore is set after it is queued.
                AppExecutors.getInstance().mainThread.execute(new RefreshDataRunnable(shiftlistfragment, refresh, shifts, shiftemployee));
                shiftlistfragment.canLoadMore = true;
                return;
        }
    }

    /**
     * Builds a loading task. The payload is the database that the chosen branch queries, and page
     * is the zero-based page that becomes the offset page * 30.
     */
    public ReportLoadTask2(Fragment fragment, AppDatabase database, int page, boolean refresh, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = database;
        this.page = page;
        this.refresh = refresh;
    }

    /**
     * Builds a kind 1 task for the product form. Here page is the flag that chooses the toast path
     * in run, and the callback may be null, in which case the success path skips it.
     */
    public ReportLoadTask2(ProductFormFragment fragment, int page, ProductFormFragment.SaveCallback callback, boolean refresh) {
        this.kind = 1;
        this.fragment = fragment;
        this.page = page;
        this.payload = callback;
        this.refresh = refresh;
    }
}
