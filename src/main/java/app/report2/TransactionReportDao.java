/*
 * Declares report lookups, each scoped by an outlet id and a start and end OffsetDateTime. Most
 * finders return a raw ArrayList, so the compiler does not check the element type and callers must
 * cast each entry. The summarize methods return a SummaryTotalAndRefundData, the count methods an
 * int, and sumSalesTotal a long. Parameter order varies between groups, and because the outlet,
 * customer, user and status values are often all Strings, passing one in the wrong slot still
 * compiles.
 */
package app.report2;

import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public interface TransactionReportDao {
   /**
    * This shape takes status as an int and the row limit last. The other int-status finders, such
    * as findOpenItemsByStatus, findNewCustomers and findUnsoldItems, share it, so passing a String
    * status will not compile.
    */
   ArrayList findProductSalesByCategory(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   /**
    * Customer-scoped finders take the outlet, customer and status Strings first and userId last,
    * after the dates. Swapping customerId and userId still compiles but hands each value to the
    * other parameter.
    */
   ArrayList findSalesByCustomer(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findOpenItemsByStatus(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   ArrayList findProductSalesByStatus(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   /**
    * The outlet-wide finders put the limit first and userId before status, which differs from the
    * customer-scoped order. The int limit cannot be confused with the String ids, but userId and
    * status can.
    */
   ArrayList findTransfersByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findRefundsByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   /**
    * Summaries take userId between status and the dates and return a single
    * SummaryTotalAndRefundData rather than a list. summarizeTaxTotals, summarizeRefundTotals and
    * summarizeVoidTotals share this signature.
    */
   SummaryTotalAndRefundData summarizeSalesTotals(String outletId, String status, String userId, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findRefundsByCustomer(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   /**
    * Returns a long where the count methods return an int, so a caller that stores this total in
    * an int needs an explicit narrowing cast.
    */
   long sumSalesTotal(String outletId, String status, String userId, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findCreditSalesByCustomer(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   SummaryTotalAndRefundData summarizeTaxTotals(String outletId, String status, String userId, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findSalesByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   /**
    * findItemsSoldByStatus, findItemsSoldByCustomQty and findProductsSoldByStatus all use the int
    * status with a trailing row limit.
    */
   ArrayList findAdjustmentsByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findDiscountsByCustomer(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findNewCustomers(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   /**
    * findSalesByCategory and the product, category and item finders that take a customerId all use
    * the customer-scoped order, with userId after the dates.
    */
   ArrayList findSalesByCategory(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findAdjustmentsByCustomer(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findAllCategorizedProductsAndVariants(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findDiscountsByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   SummaryTotalAndRefundData summarizeRefundTotals(String outletId, String status, String userId, OffsetDateTime startDate, OffsetDateTime endDate);

   /**
    * countSales, countSalesByOutlet and countRefunds share the summary parameter order but return
    * a plain int.
    */
   int countSales(String outletId, String status, String userId, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findCategoryProductsByCustomerFamilies(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findProductsByCategory(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findPurchasesByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   /**
    * The Between finders take only the outlet, a String status and the two dates, with no
    * customer, user or limit.
    */
   ArrayList findTransfersBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findDiscountsBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   /**
    * This is the only method here with no status parameter. It takes just the outlet and the two
    * dates and returns an int.
    */
   int countTransactions(String outletId, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findSalesBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findPaymentsByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findPaymentsBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findAllExistingItems(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findPurchasesBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findProductsByAllCategories(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findReturnsBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findReturnsByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findClosedBillsBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findProductsByCategoryIdActivities(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findCardTransactionsBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findUnsoldItems(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   ArrayList findOpenBillsBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findItemsSoldByStatus(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   ArrayList findAdjustmentsBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findItemsSoldByCustomQty(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   ArrayList findCreditSalesBetween(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findProductsSoldByStatus(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   /**
    * findBestSelling, findBestSales, findNewSales, findBestSellingItems and findCategoriesWithSold
    * share the Between shape of outlet, String status and two dates, with no limit.
    */
   ArrayList findBestSelling(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   /**
    * Unlike the String-status queries around it, this one takes an int status and a trailing
    * limit.
    */
   ArrayList findBestNewItems(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   ArrayList findBestSales(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findEarliestCategory(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findNewSales(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   /**
    * Takes an int status and a trailing limit, a shape that findProductsByCustomerFamilies and
    * findProductsByCategoryFamilies share.
    */
   ArrayList findSoldByProductCategoryId(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   ArrayList findBestSellingItems(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   SummaryTotalAndRefundData summarizeVoidTotals(String outletId, String status, String userId, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findCategoriesWithSold(String outletId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findProductsByCustomerFamilies(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   ArrayList findEarliestProductByStatusAndCategory(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   ArrayList findCreditSalesByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findProductsByCategoryFamilies(String outletId, int status, OffsetDateTime startDate, OffsetDateTime endDate, int limit);

   ArrayList findClosedBillsByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findEarliestItemByStatusAndCategory(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);

   int countSalesByOutlet(String outletId, String status, String userId, OffsetDateTime startDate, OffsetDateTime endDate);

   int countRefunds(String outletId, String status, String userId, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findOpenBillsByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   ArrayList findCardTransactionsByOutlet(int limit, String outletId, String userId, String status, OffsetDateTime startDate, OffsetDateTime endDate);

   /**
    * Follows the customer-scoped order like the other findEarliest methods, so userId comes after
    * endDate.
    */
   ArrayList findEarliestCategoryByStatus(String outletId, String customerId, String status, OffsetDateTime startDate, OffsetDateTime endDate, String userId);
}
