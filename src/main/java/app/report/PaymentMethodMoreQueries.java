/*
 * Declares signatures only. Every method takes the cashier serial and a start and an end
 * OffsetDateTime, and most also take a payment method id, in orders that differ from method to
 * method. Because neighbouring parameters often share a type, a call with two Strings or two ints
 * swapped still compiles, so argument order has to be checked against each signature.
 */
package app.report;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.Report.ProductType;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * The payment-method report queries that PrintCancelListener runs (the rest of the Room
 * queries of the payment-method report DAO); app.report2.PaymentMethodReportDaoImpl calls them.
 */
public interface PaymentMethodMoreQueries {

    /**
     * Unlike the list queries, this one takes the payment method id after the two dates.
     */
    ProductType getProductSummary(String cashierSerial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId);
    ArrayList<BestSellerItem> getBestSellerItems(String cashierSerial, String paymentMethodId, int order, OffsetDateTime start, OffsetDateTime end, int page);
    /**
     * Detail queries put the paging int first and the dates last, while the best-seller queries
     * around them put it last.
     */
    ArrayList<DetailItem> getSalesDetails(int page, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);
    /**
     * Best-seller payment method queries take no payment method id, only a sort int before the
     * dates.
     */
    ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods(String cashierSerial, int order, OffsetDateTime start, OffsetDateTime end, int page);
    ArrayList<DetailItem> queryItemDetails(int offset, String productId, String productName, String cashierSerial, String paymentMethodId, OffsetDateTime fromDate, OffsetDateTime toDate);
    ArrayList<BestSellerItem> queryBestSellerItemsByQuantity(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime fromDate, OffsetDateTime toDate, int offset);
    ArrayList<BestSellerPaymentMethod> queryBestSellerPaymentMethods(String cashierSerial, int sortType, OffsetDateTime fromDate, OffsetDateTime toDate, int offset);
    ArrayList<BestSellerItem> queryBestSellerItemsByCount(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime fromDate, OffsetDateTime toDate, int offset);
    /**
     * With a raw ArrayList return the compiler does not check the element type, so elements come
     * out as Object unless the caller casts them.
     */
    ArrayList getHourlyChartData(String cashierSerial, String timeModifier, OffsetDateTime startTime, OffsetDateTime endTime);
    ArrayList getBestSellerPaymentMethods5(String cashierSerial, int sortType, OffsetDateTime startTime, OffsetDateTime endTime, int offset);
    ArrayList getWeekdayChartData2(String cashierSerial, String timeModifier, OffsetDateTime startTime, OffsetDateTime endTime);
    /**
     * Counts return a plain int, and countTransactions2 at the end has the same parameter shape.
     */
    int countTransactions3(String cashierSerial, String paymentMethodId, OffsetDateTime startTime, OffsetDateTime endTime);
    ArrayList getTransactionItemDetails(int offset, String productId, String itemName, String cashierSerial, String paymentMethodId, OffsetDateTime startTime, OffsetDateTime endTime);
    ArrayList getTransactionDetailsByMonth(int offset, String productId, String itemName, String cashierSerial, String paymentMethodId, OffsetDateTime startTime, OffsetDateTime endTime);
    ArrayList getBestSellerItems6(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime startTime, OffsetDateTime endTime, int offset);
    ArrayList getBestSellerPaymentMethods7(String cashierSerial, int sortType, OffsetDateTime startTime, OffsetDateTime endTime, int offset);
    /**
     * These two are the only methods in either interface that take an outlet String, placed
     * between the payment method id and the dates.
     */
    ArrayList<ChartAxis> getWeekdayChartAxes(String cashierSerial, String paymentMethodId, String outlet, OffsetDateTime from, OffsetDateTime to);
    ArrayList<ChartAxis> getMonthlyChartAxes(String cashierSerial, String paymentMethodId, String outlet, OffsetDateTime from, OffsetDateTime to);
    ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods9(String cashierSerial, int sortType, OffsetDateTime from, OffsetDateTime to, int offset);
    int countTransactions2(String cashierSerial, String paymentMethodId, OffsetDateTime from, OffsetDateTime to);
}
