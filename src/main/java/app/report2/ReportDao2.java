/*
 * Declares report queries as abstract methods with no default bodies, so an implementation
 * supplies every one and this interface fixes only the signatures. Each method takes a store id
 * first and an OffsetDateTime start and end. The ...ByBranch methods add a branch id, the
 * ...ByPage methods end with an int page, and the single-object summary methods and sumTotalSales
 * take a time-zone string last. List results are raw ArrayList, so the element type is unchecked
 * and callers cast each element. The interface holds no state and imposes no call order.
 */
package app.report2;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public interface ReportDao2 {
    /**
     * Store, branch and user ids are all Strings in a row, as in the other ...ByBranch methods
     * that take a user id, so a swapped pair still compiles; the same holds for the start and end
     * dates.
     */
    ArrayList findSalesByBranch(String storeId, String branchId, String userId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findSalesByCategory(String storeId, String branchId, String userId, OffsetDateTime startDate, OffsetDateTime endDate);
    /**
     * Returns one ProductType instead of a list and takes no branch id; the time-zone string comes
     * after the date range.
     */
    ProductType findProductTypeSummary(String storeId, OffsetDateTime startDate, OffsetDateTime endDate, String timeZone);
    /**
     * The int grossProfit sits between the product id and the dates, and page is the last int, so
     * mixing up the two ints compiles without error.
     */
    ArrayList findSalesByProductPage(String storeId, String productId, int grossProfit, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findSalesByCustomerPage(String storeId, int totalSpentWithAverageSpent, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * Takes the same store, branch and range as findSalesByBranch minus the user id, and returns
     * an int count rather than rows.
     */
    int countSalesByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findRefundsByCustomerPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * Shares the SummaryTotalAndRefundData return type and argument order with findTotalSummary,
     * findSplitSummary and findTipSummary.
     */
    SummaryTotalAndRefundData findRefundSummary(String storeId, OffsetDateTime startDate, OffsetDateTime endDate, String timezone);
    ArrayList findDiscountsByBranch(String storeId, String branchId, String productId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findTaxesByBranch(String storeId, String branchId, String taxName, OffsetDateTime startDate, OffsetDateTime endDate);
    /**
     * The second argument is a String mode and the third an int voucherId, followed by the range
     * and then page.
     */
    ArrayList findItemsByPage(String storeId, String mode, int voucherId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * Returns long where the count methods return int, so a total above Integer.MAX_VALUE fits;
     * its dates are named start and end but keep the same order.
     */
    long sumTotalSales(String storeId, OffsetDateTime start, OffsetDateTime end, String timezone);
    ArrayList findPaymentsByBranch(String storeId, String branchId, String tipDistributionId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findPaymentsByCustomerPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    SummaryTotalAndRefundData findTotalSummary(String storeId, OffsetDateTime startDate, OffsetDateTime endDate, String timezone);
    /**
     * Takes a branch id like countSalesByBranch even though its name has no ByBranch.
     */
    int countRefunds(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findVoidsByPage(String storeId, String branchId, int outletId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findVoidsByCustomerPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findShiftsByPage(String storeId, String branchId, int shiftId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * The time-zone string comes before the range here, whereas the summary methods put it after;
     * findCashiersByBranch uses the same order.
     */
    ArrayList findShiftsByBranch(String storeId, String branchId, String timeZone, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findCashiersByBranch(String storeId, String branchId, String timeZone, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findTransfersByCustomerPage(String storeId, int totalSpentWithAverageSpent, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    int countShifts(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findTablesByBranch(String storeId, String branchId, String floorFromFloors, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findOutletsByBranch(String storeId, String branchId, String deliveryCompany, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findTaxReportsByPage(String storeId, String branchId, int reportId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * Takes both an int offset and an int page, separated by the date range.
     */
    ArrayList findServiceReportsByPage(String storeId, String branchId, int offset, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findDiscountReportsByPage(String storeId, String branchId, int outletId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findVouchersByBranch(String storeId, String branchId, String userId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findVouchersByPage(String storeId, String branchId, int validCustomers, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * Returns a list rather than SummaryTotalAndRefundData and takes no time zone, unlike the
     * other summary methods.
     */
    ArrayList findSummaryByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findExpensesByPage(String storeId, String branchId, int expenseId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findProfitByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findProfitByCustomerPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findStockByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    /**
     * Takes a product id rather than a branch id, with an int reasonType before the range.
     */
    ArrayList findStockByPage(String storeId, String productId, int reasonType, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findCustomersByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findCustomersByPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findCustomerCountsByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    /**
     * Counts with the same store, branch and range arguments as findItemsByBranch.
     */
    int countItems(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findItemsByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findCategoriesByBranch(String storeId, String branchId, String userId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findModifiersByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findModifiersByPage(String storeId, String branchId, int sales, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findEmployeesByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findEmployeesByPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * From here through the audit methods, each ByBranch method takes store, branch and range, and
     * its ByPage partner adds only a trailing page.
     */
    ArrayList findDeliveriesByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findDeliveriesByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findReservationsByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findReservationsByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findRefundsByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findRefundsByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findOrdersByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findOrdersByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findAttendanceByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findAttendanceByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findLogsByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findLogsByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findAuditsByBranch(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findAuditsByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * The daily, weekly and monthly ByBranch methods take a user id, while their ByPage partners
     * take none.
     */
    ArrayList findDailySalesByBranch(String storeId, String branchId, String userId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findDailySalesByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * Takes an int customerId and no branch id; findHourlySalesByBranchPage takes a branch id
     * instead.
     */
    ArrayList findHourlySalesByPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findHourlySalesByBranchPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findWeeklySalesByBranch(String storeId, String branchId, String userId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findWeeklySalesByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findMonthlySalesByBranch(String storeId, String branchId, String userId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findMonthlySalesByPage(String storeId, String branchId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * Yearly sales appear only as a paged query keyed by an int customerId, with no ByBranch form.
     */
    ArrayList findYearlySalesByPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList findPaymentSummaryByPage(String storeId, String branchId, int paymentId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    /**
     * Each paged list here pairs with a single summary taking the same store and range plus a time
     * zone: split bills with findSplitSummary and tips with findTipSummary.
     */
    ArrayList findSplitBillsByPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    SummaryTotalAndRefundData findSplitSummary(String storeId, OffsetDateTime startDate, OffsetDateTime endDate, String timezone);
    ArrayList findTipsByPage(String storeId, int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    SummaryTotalAndRefundData findTipSummary(String storeId, OffsetDateTime startDate, OffsetDateTime endDate, String timezone);
    /**
     * Takes one extra String after the branch id, as findSourcesByBranch does; it is a third
     * adjacent String, so argument order is not checked by type.
     */
    ArrayList findChannelsByBranch(String storeId, String branchId, String channel, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList findSourcesByBranch(String storeId, String branchId, String orderformationSource, OffsetDateTime startDate, OffsetDateTime endDate);
}
