/*
 * Declares a contract of report queries that an implementing class must provide; the interface
 * holds no state and fixes no call order, so each method stands alone. Every method takes two
 * adjacent OffsetDateTime arguments, preceded by one to three String or int arguments. Methods
 * that take an int before the date pair also take one int after it, and only those do. Results
 * come back as a raw ArrayList, a SummaryTotalAndRefundData, a ProductType, or a plain int or
 * long, so the implementer decides how results are built and the caller decides how they are read.
 */
package report;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Public and with no default bodies, so any implementing class in any package must supply every
 * method declared here.
 */
public interface BestSellerDataSource {
    /**
     * Returns a raw ArrayList, so the compiler checks nothing about element types; callers must
     * cast each element to whatever the implementation stores, and a mismatch surfaces only as a
     * ClassCastException at run time. The same holds for every ArrayList-returning method below.
     */
    ArrayList findSalesByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    /**
     * The two int arguments sit on either side of the date pair. Swapping them still compiles
     * because both are int, so callers must keep the declared order by hand.
     */
    ArrayList findSalesItemsByCategory(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findSalesByCategory(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    /**
     * Both String arguments, both OffsetDateTime arguments and both int arguments are
     * interchangeable to the compiler. Passing either pair in the wrong order is caught only by
     * the implementation, if at all.
     */
    ArrayList findSalesByProductPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    /**
     * Returns a single SummaryTotalAndRefundData object per call rather than a list; the signature
     * does not say whether it may be null, so callers should follow the implementation's
     * behaviour.
     */
    SummaryTotalAndRefundData getSummaryTotalAndRefundByStore(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findSalesByCustomerPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findSalesItemsByVariant(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    /**
     * Declared int, so the result is bounded by the int range, at most 2147483647.
     */
    int countSalesByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    /**
     * Declared long, which allows results up to 9223372036854775807, wider than the int-returning
     * count methods.
     */
    long sumTotalByStore(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findRefundsByCustomerPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findDiscountsByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findRefundsByCategory(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findTaxesByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findRefundsBySupplier(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findItemsByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findPaymentsByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findVoidsByCategory(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findPaymentsByCustomerPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    int countRefunds(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findVoidsBySupplier(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findVoidsByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findDiscountsByCashier(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findVoidsByCustomerPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    /**
     * Returns one ProductType object and takes two String arguments before the date pair, unlike
     * getProductTypeByDay, which takes only one.
     */
    ProductType getProductTypeByCode(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findShiftsByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    /**
     * Same return type as getSummaryTotalAndRefundByStore, but it takes a second String before the
     * date pair, so the two cannot be swapped at a call site without changing the argument list.
     */
    SummaryTotalAndRefundData getSummaryTotalAndRefundByCashier(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findShiftsByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findTaxesByCategory(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findCashiersByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findTaxesByStore(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findReturnsByPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findTaxesBySupplier(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    int countShifts(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findTaxesByVariant(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findTablesByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findPaymentsByStore(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findOutletsByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findPaymentsByCategory(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findTaxReportsByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    SummaryTotalAndRefundData getSummaryTotalAndRefundByCategory(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findServiceReportsByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findPaymentsByVariant(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findDiscountReportsByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    SummaryTotalAndRefundData getSummaryTotalAndRefundByBrand(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findVouchersByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    /**
     * Follows the String, int, date pair, int shape. A call such as findShiftsByStore(s, 1, a, b,
     * 20) differs from findShiftsByStore(s, 20, a, b, 1) only in meaning, not in type.
     */
    ArrayList findShiftsByStore(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findVouchersByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findShiftsByCategory(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findSummaryByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findExpensesByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    SummaryTotalAndRefundData getSummaryTotalAndRefundBySupplier(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findProfitByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findProfitByCustomerPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    int countCustomerVisitsByStore(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findStockByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findStockByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findCustomerVisitsByBrand(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findCustomersByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findCustomersByPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    /**
     * Returns long, like sumTotalByStore, so adding its result to other long values needs no
     * widening.
     */
    long sumStockMovementsByStore(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    /**
     * Returns a raw ArrayList, not an int like countItems below. Callers read its contents as a
     * list, with the same casting needs as the find methods.
     */
    ArrayList countCustomers(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    int countItems(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findStockMovementsByDay(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findItemsByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findCategoriesByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    SummaryTotalAndRefundData getSummaryTotalAndRefundByDay(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findModifiersByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findModifiersByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    /**
     * Takes a single String before the date pair and returns one ProductType object, with no int
     * arguments.
     */
    ProductType getProductTypeByDay(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findEmployeesByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findEmployeesByPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findStockAdjustmentsByDay(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findDeliveriesByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    /**
     * Returns int, so callers that add several of these results together stay in int arithmetic,
     * which wraps silently past 2147483647 unless they widen to long first.
     */
    int countStockAdjustmentsByDay(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findReservationsByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    /**
     * Same five-argument shape as the other paged-style methods here: String, int, the date pair,
     * then int.
     */
    ArrayList findStockAdjustmentsByCashierPaged(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findRefundsByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    SummaryTotalAndRefundData getSummaryTotalAndRefundByWeek(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findOrdersByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findStockAdjustmentsByWeek(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findAttendanceByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findReturnsByWeek(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findLogsByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findAuditsByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findPromosByBranch(String str, String str2, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findDailySalesByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findHourlySalesByPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findWeeklySalesByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findMonthlySalesByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findYearlySalesByPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    /**
     * Returns int while sumTotalByStore returns long. Adding this value to a long result promotes
     * it to long automatically, but summing several of these int results together stays in int
     * arithmetic and can overflow.
     */
    int sumExpensesByStore(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findPaymentSummaryByPage(String str, String str2, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    /**
     * Shares its parameter list, a single String plus the date pair, with the ByDay and ByWeek
     * summary methods. Which one is called decides the result, since the arguments alone do not.
     */
    SummaryTotalAndRefundData getSummaryTotalAndRefundByMonth(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findSplitBillsByPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findTipsByPage(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);

    ArrayList findChannelsByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    /**
     * Takes only one String and the date pair and returns int, so the same int-range bound applies
     * as for the other int counts.
     */
    int countExpensesBySupplier(String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    ArrayList findSourcesByBranch(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2);

    /**
     * Ends the contract with another String, int, date pair, int method; an implementation adding
     * methods to this interface forces every implementing class to add them too, since no default
     * bodies are provided.
     */
    ArrayList findExpensesByMonth(String str, int i, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i2);
}
