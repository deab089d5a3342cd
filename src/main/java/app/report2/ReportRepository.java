/*
 * Declares the data-access contract for sales reports, with no implementation of its own. Nearly
 * every method takes a filter argument and an OffsetDateTime start and end. Each returns one of
 * four kinds of result: an int count, a long total, a SummaryTotalAndRefundData summary, or a raw
 * ArrayList of rows. Callers depend only on this interface, so any implementation can be
 * substituted without changing them.
 */
package app.report2;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public interface ReportRepository {


   /**
    * Unlike the methods below, filters by a user id rather than a query string and returns a
    * single ProductType.
    */
   ProductType findBestSellingProduct(String userId, OffsetDateTime startDate, OffsetDateTime endDate);
   int countOrders(String query, OffsetDateTime startDate, OffsetDateTime endDate);
   SummaryTotalAndRefundData getSummaryByDate(String query, OffsetDateTime startDate, OffsetDateTime endDate);
   /**
    * Returns long while the count methods return int, so revenue totals are not limited to the int
    * range.
    */
   long sumTotalRevenue(String query, OffsetDateTime startDate, OffsetDateTime endDate);
   int countRefunds(String query, OffsetDateTime startDate, OffsetDateTime endDate);
   int countSales(String query, OffsetDateTime startDate, OffsetDateTime endDate);
   /**
    * Has the same parameter shape as getSummaryByDate, with the range named sDate and eDate, and
    * both return SummaryTotalAndRefundData.
    */
   SummaryTotalAndRefundData getSummaryTotal(String query, OffsetDateTime sDate, OffsetDateTime eDate);
   /**
    * Returns a raw ArrayList, so element types are unchecked at compile time and callers must cast
    * each element. The extra period argument appears only on these list-returning methods.
    */
   ArrayList findProductRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findCategoryRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   int countItemsSold(String query, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findPaymentRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findEmployeeRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findCustomerRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findHourlyRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findDailyRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findWeeklyRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findMonthlyRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findYearlyRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findRefundRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findDiscountRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findTaxRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findExpenseRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findStockRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   ArrayList findTransactionRecords(String query, String period, OffsetDateTime startDate, OffsetDateTime endDate);
   /**
    * These three lookups replace the query string with an int id, a code or a name as the filter.
    */
   SummaryTotalAndRefundData getSummaryById(int id, OffsetDateTime start, OffsetDateTime end);
   SummaryTotalAndRefundData getSummaryByCode(String code, OffsetDateTime start, OffsetDateTime end);
   SummaryTotalAndRefundData getSummaryByName(String name, OffsetDateTime start, OffsetDateTime end);
   
}
