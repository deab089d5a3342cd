package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Every query fills its placeholders by position, so the binding order must follow the order of ?
 * in the SQL text. Values repeat because the SQL repeats them.
 */
public final class SalesReportDao implements ReportDao, TransactionReportDao, SalesReportDao2 {
  public final m1.o_2 __db;

  @SuppressWarnings("unchecked")
  @Override
  public ArrayList queryTipsByEmployee(String cashierSerial, String salesTypeId,
      String format, OffsetDateTime startDatePeriod, OffsetDateTime endDatePeriod) {
    // The time-of-day test looks only at clock times. When the start time is earlier than the end
    // time, both bounds are inclusive. Otherwise the window wraps past midnight and both bounds
    // are excluded: start 22:00 and end 06:00 keeps 23:30 and 01:00 but drops 12:00. Equal times
    // keep everything except that exact time. The date test compares year and month only, so the
    // whole first and last months count. The refund subquery is grouped per transactionItemId, so
    // each item joins at most one refund row and sum(ti.totalPrice) is never multiplied.
    final m1.q _sql = m1.q.c("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%d', paidAt, ?) ",
        22);
    // format fills strftime's modifier slot at placeholder 1 and again at 22, so the label and the
    // GROUP BY bucket are computed the same way. Only the day number is kept, so the 5th of two
    // different months lands in one bucket.
    if (format == null) {
      _sql.o0(1);
    }
    else {
      _sql.S(format, 1);
    }
    // Placeholders 2 to 9 serve the refund subquery and 12 to 19 the main WHERE. Each set is start
    // and end for the month range, then start, end, start, end, start, end for the CASE. Refunds
    // are filtered by their own createdAt but subtracted in the bucket of the sale's paidAt day.
    String _tmp_1 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_1 == null) {
      _sql.o0(2);
    }
    else {
      _sql.S(_tmp_1, 2);
    }
    String _tmp_2 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_2 == null) {
      _sql.o0(3);
    }
    else {
      _sql.S(_tmp_2, 3);
    }
    String _tmp_3 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_3 == null) {
      _sql.o0(4);
    }
    else {
      _sql.S(_tmp_3, 4);
    }
    String _tmp_4 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_4 == null) {
      _sql.o0(5);
    }
    else {
      _sql.S(_tmp_4, 5);
    }
    String _tmp_5 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_5 == null) {
      _sql.o0(6);
    }
    else {
      _sql.S(_tmp_5, 6);
    }
    String _tmp_6 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_6 == null) {
      _sql.o0(7);
    }
    else {
      _sql.S(_tmp_6, 7);
    }
    String _tmp_7 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_7 == null) {
      _sql.o0(8);
    }
    else {
      _sql.S(_tmp_7, 8);
    }
    String _tmp_8 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_8 == null) {
      _sql.o0(9);
    }
    else {
      _sql.S(_tmp_8, 9);
    }
    // A null cashierSerial selects every row whose cashierSerial is not null, rather than rows
    // where it is null.
    if (cashierSerial == null) {
      _sql.o0(10);
    }
    else {
      _sql.S(cashierSerial, 10);
    }
    if (cashierSerial == null) {
      _sql.o0(11);
    }
    else {
      _sql.S(cashierSerial, 11);
    }
    String _tmp_9 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_9 == null) {
      _sql.o0(12);
    }
    else {
      _sql.S(_tmp_9, 12);
    }
    String _tmp_10 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_10 == null) {
      _sql.o0(13);
    }
    else {
      _sql.S(_tmp_10, 13);
    }
    String _tmp_11 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_11 == null) {
      _sql.o0(14);
    }
    else {
      _sql.S(_tmp_11, 14);
    }
    String _tmp_12 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_12 == null) {
      _sql.o0(15);
    }
    else {
      _sql.S(_tmp_12, 15);
    }
    String _tmp_13 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_13 == null) {
      _sql.o0(16);
    }
    else {
      _sql.S(_tmp_13, 16);
    }
    String _tmp_14 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_14 == null) {
      _sql.o0(17);
    }
    else {
      _sql.S(_tmp_14, 17);
    }
    String _tmp_15 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_15 == null) {
      _sql.o0(18);
    }
    else {
      _sql.S(_tmp_15, 18);
    }
    String _tmp_16 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_16 == null) {
      _sql.o0(19);
    }
    else {
      _sql.S(_tmp_16, 19);
    }
    // Placeholder 20 matches items of this sales type. Placeholder 21 lets an empty string select
    // items with a NULL salesTypeId.
    _sql.S(salesTypeId, 20);
    _sql.S(salesTypeId, 21);
    if (format == null) {
      _sql.o0(22);
    }
    else {
      _sql.S(format, 22);
    }
    __db.b();
    Cursor __cursor = a2.a.T(__db, _sql, false);
    try {
      final ArrayList _result = new ArrayList(__cursor.getCount());
      while (__cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        // Both sums are wrapped in ifnull, so column 0 is never NULL. For example, 150000 sold
        // minus 20000 refunded reads 130000.
        _tmpChartYAxis = __cursor.getDouble(0);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        // strftime returns NULL when paidAt or the modifier cannot be parsed, so the label may be
        // null.
        if (__cursor.isNull(1)) {
          _tmpChartXAxis = null;
        } else {
          _tmpChartXAxis = __cursor.getString(1);
        }
        _item.setChartXAxis(_tmpChartXAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when mapping a row throws.
      __cursor.close();
      _sql.d();
    }
  }

  /**
   * Only transaction items and refunds whose hasbeenCalculated is not 1 count. A NULL flag also
   * fails that test, because NULL != 1 is not true in SQL. The date range compares whole years.
   */
  @Override
  public int countRefunds(String cashierSerial, String productId, String productVariantId,
      OffsetDateTime startDatePeriod, OffsetDateTime endDatePeriod) {
    // Two LEFT JOINs joined by UNION act as a full outer join. The first half keeps each
    // qualifying transaction with any refunds it has. The second half keeps each qualifying refund
    // with its transaction, if there is one. The outer GROUP BY transactionId then collapses each
    // transaction to one row, so the total counts transactions, not items or refunds.
    final m1.q _sql = m1.q.c("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total          left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  strftime('%Y', rti.createdAt) >= strftime('%Y', ?)                 and strftime('%Y', rti.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  strftime('%Y', rti.createdAt) >= strftime('%Y', ?)                 and strftime('%Y', rti.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total   on transactionId = tId         group by tId     ) full_outer_join group by transactionId)resultTable",
        60);
    // The 60 placeholders form four blocks of 15, one per subquery in text order. Each block is
    // productId three times, productVariantId twice, cashierSerial twice, start and end for the
    // year range, then start, end, start, end, start, end for the time window. Adding a condition
    // to one subquery shifts every index after it.
    if (productId == null) {
      _sql.o0(1);
    }
    else {
      _sql.S(productId, 1);
    }
    if (productId == null) {
      _sql.o0(2);
    }
    else {
      _sql.S(productId, 2);
    }
    if (productId == null) {
      _sql.o0(3);
    }
    else {
      _sql.S(productId, 3);
    }
    // A null productId matches any product. A null productVariantId matches only items without a
    // variant, not every variant.
    if (productVariantId == null) {
      _sql.o0(4);
    }
    else {
      _sql.S(productVariantId, 4);
    }
    if (productVariantId == null) {
      _sql.o0(5);
    }
    else {
      _sql.S(productVariantId, 5);
    }
    if (cashierSerial == null) {
      _sql.o0(6);
    }
    else {
      _sql.S(cashierSerial, 6);
    }
    if (cashierSerial == null) {
      _sql.o0(7);
    }
    else {
      _sql.S(cashierSerial, 7);
    }
    String _tmp_1 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_1 == null) {
      _sql.o0(8);
    }
    else {
      _sql.S(_tmp_1, 8);
    }
    String _tmp_2 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_2 == null) {
      _sql.o0(9);
    }
    else {
      _sql.S(_tmp_2, 9);
    }
    String _tmp_3 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_3 == null) {
      _sql.o0(10);
    }
    else {
      _sql.S(_tmp_3, 10);
    }
    String _tmp_4 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_4 == null) {
      _sql.o0(11);
    }
    else {
      _sql.S(_tmp_4, 11);
    }
    String _tmp_5 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_5 == null) {
      _sql.o0(12);
    }
    else {
      _sql.S(_tmp_5, 12);
    }
    String _tmp_6 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_6 == null) {
      _sql.o0(13);
    }
    else {
      _sql.S(_tmp_6, 13);
    }
    String _tmp_7 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_7 == null) {
      _sql.o0(14);
    }
    else {
      _sql.S(_tmp_7, 14);
    }
    String _tmp_8 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_8 == null) {
      _sql.o0(15);
    }
    else {
      _sql.S(_tmp_8, 15);
    }
    // Second block of 15, for the refund side of the first half.
    if (productId == null) {
      _sql.o0(16);
    }
    else {
      _sql.S(productId, 16);
    }
    if (productId == null) {
      _sql.o0(17);
    }
    else {
      _sql.S(productId, 17);
    }
    if (productId == null) {
      _sql.o0(18);
    }
    else {
      _sql.S(productId, 18);
    }
    if (productVariantId == null) {
      _sql.o0(19);
    }
    else {
      _sql.S(productVariantId, 19);
    }
    if (productVariantId == null) {
      _sql.o0(20);
    }
    else {
      _sql.S(productVariantId, 20);
    }
    if (cashierSerial == null) {
      _sql.o0(21);
    }
    else {
      _sql.S(cashierSerial, 21);
    }
    if (cashierSerial == null) {
      _sql.o0(22);
    }
    else {
      _sql.S(cashierSerial, 22);
    }
    String _tmp_9 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_9 == null) {
      _sql.o0(23);
    }
    else {
      _sql.S(_tmp_9, 23);
    }
    String _tmp_10 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_10 == null) {
      _sql.o0(24);
    }
    else {
      _sql.S(_tmp_10, 24);
    }
    String _tmp_11 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_11 == null) {
      _sql.o0(25);
    }
    else {
      _sql.S(_tmp_11, 25);
    }
    String _tmp_12 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_12 == null) {
      _sql.o0(26);
    }
    else {
      _sql.S(_tmp_12, 26);
    }
    String _tmp_13 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_13 == null) {
      _sql.o0(27);
    }
    else {
      _sql.S(_tmp_13, 27);
    }
    String _tmp_14 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_14 == null) {
      _sql.o0(28);
    }
    else {
      _sql.S(_tmp_14, 28);
    }
    String _tmp_15 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_15 == null) {
      _sql.o0(29);
    }
    else {
      _sql.S(_tmp_15, 29);
    }
    String _tmp_16 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_16 == null) {
      _sql.o0(30);
    }
    else {
      _sql.S(_tmp_16, 30);
    }
    // Third block of 15, for the refund side of the second half.
    if (productId == null) {
      _sql.o0(31);
    }
    else {
      _sql.S(productId, 31);
    }
    if (productId == null) {
      _sql.o0(32);
    }
    else {
      _sql.S(productId, 32);
    }
    if (productId == null) {
      _sql.o0(33);
    }
    else {
      _sql.S(productId, 33);
    }
    if (productVariantId == null) {
      _sql.o0(34);
    }
    else {
      _sql.S(productVariantId, 34);
    }
    if (productVariantId == null) {
      _sql.o0(35);
    }
    else {
      _sql.S(productVariantId, 35);
    }
    if (cashierSerial == null) {
      _sql.o0(36);
    }
    else {
      _sql.S(cashierSerial, 36);
    }
    if (cashierSerial == null) {
      _sql.o0(37);
    }
    else {
      _sql.S(cashierSerial, 37);
    }
    String _tmp_17 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_17 == null) {
      _sql.o0(38);
    }
    else {
      _sql.S(_tmp_17, 38);
    }
    String _tmp_18 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_18 == null) {
      _sql.o0(39);
    }
    else {
      _sql.S(_tmp_18, 39);
    }
    String _tmp_19 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_19 == null) {
      _sql.o0(40);
    }
    else {
      _sql.S(_tmp_19, 40);
    }
    String _tmp_20 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_20 == null) {
      _sql.o0(41);
    }
    else {
      _sql.S(_tmp_20, 41);
    }
    String _tmp_21 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_21 == null) {
      _sql.o0(42);
    }
    else {
      _sql.S(_tmp_21, 42);
    }
    String _tmp_22 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_22 == null) {
      _sql.o0(43);
    }
    else {
      _sql.S(_tmp_22, 43);
    }
    String _tmp_23 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_23 == null) {
      _sql.o0(44);
    }
    else {
      _sql.S(_tmp_23, 44);
    }
    String _tmp_24 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_24 == null) {
      _sql.o0(45);
    }
    else {
      _sql.S(_tmp_24, 45);
    }
    // Fourth block of 15, for the transaction side of the second half.
    if (productId == null) {
      _sql.o0(46);
    }
    else {
      _sql.S(productId, 46);
    }
    if (productId == null) {
      _sql.o0(47);
    }
    else {
      _sql.S(productId, 47);
    }
    if (productId == null) {
      _sql.o0(48);
    }
    else {
      _sql.S(productId, 48);
    }
    if (productVariantId == null) {
      _sql.o0(49);
    }
    else {
      _sql.S(productVariantId, 49);
    }
    if (productVariantId == null) {
      _sql.o0(50);
    }
    else {
      _sql.S(productVariantId, 50);
    }
    if (cashierSerial == null) {
      _sql.o0(51);
    }
    else {
      _sql.S(cashierSerial, 51);
    }
    if (cashierSerial == null) {
      _sql.o0(52);
    }
    else {
      _sql.S(cashierSerial, 52);
    }
    String _tmp_25 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_25 == null) {
      _sql.o0(53);
    }
    else {
      _sql.S(_tmp_25, 53);
    }
    String _tmp_26 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_26 == null) {
      _sql.o0(54);
    }
    else {
      _sql.S(_tmp_26, 54);
    }
    String _tmp_27 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_27 == null) {
      _sql.o0(55);
    }
    else {
      _sql.S(_tmp_27, 55);
    }
    String _tmp_28 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_28 == null) {
      _sql.o0(56);
    }
    else {
      _sql.S(_tmp_28, 56);
    }
    String _tmp_29 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_29 == null) {
      _sql.o0(57);
    }
    else {
      _sql.S(_tmp_29, 57);
    }
    String _tmp_30 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_30 == null) {
      _sql.o0(58);
    }
    else {
      _sql.S(_tmp_30, 58);
    }
    String _tmp_31 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_31 == null) {
      _sql.o0(59);
    }
    else {
      _sql.S(_tmp_31, 59);
    }
    String _tmp_32 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_32 == null) {
      _sql.o0(60);
    }
    else {
      _sql.S(_tmp_32, 60);
    }
    __db.b();
    Cursor __cursor = a2.a.T(__db, _sql, false);
    try {
      final int _result;
      // count(*) over the grouped table gives one row, holding 0 when nothing matched. The else
      // branch only covers an empty cursor.
      if (__cursor.moveToFirst()) {
        _result = __cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      __cursor.close();
      _sql.d();
    }
  }

  /**
   * Returns one row per productId, productVariantId and name, so two variants of one product give
   * two rows with the same id.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ArrayList queryShiftsByPeriod(String cashierSerial, String salesTypeId, int i,
      OffsetDateTime startDatePeriod, OffsetDateTime endDatePeriod, int paginationIndex) {
    // The refund subquery is limited by year only, with no time window. Refunds still count only
    // against items that pass the outer filters, because they join on the item id. A null
    // salesTypeId turns the sales-type filter off, while an empty string picks items whose
    // salesTypeId is NULL.
    final m1.q _sql = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
        15);
    String _tmp = Util.DateConverter.format(startDatePeriod);
    if (_tmp == null) {
      _sql.o0(1);
    }
    else {
      _sql.S(_tmp, 1);
    }
    String _tmp_1 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_1 == null) {
      _sql.o0(2);
    }
    else {
      _sql.S(_tmp_1, 2);
    }
    if (cashierSerial == null) {
      _sql.o0(3);
    }
    else {
      _sql.S(cashierSerial, 3);
    }
    if (cashierSerial == null) {
      _sql.o0(4);
    }
    else {
      _sql.S(cashierSerial, 4);
    }
    String _tmp_2 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_2 == null) {
      _sql.o0(5);
    }
    else {
      _sql.S(_tmp_2, 5);
    }
    String _tmp_3 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_3 == null) {
      _sql.o0(6);
    }
    else {
      _sql.S(_tmp_3, 6);
    }
    if (salesTypeId == null) {
      _sql.o0(7);
    }
    else {
      _sql.S(salesTypeId, 7);
    }
    if (salesTypeId == null) {
      _sql.o0(8);
    }
    else {
      _sql.S(salesTypeId, 8);
    }
    if (salesTypeId == null) {
      _sql.o0(9);
    }
    else {
      _sql.S(salesTypeId, 9);
    }
    // i picks the ordering: 1 sorts finalAmounts descending, 2 ascending, 3 sorts name ascending,
    // 4 descending. Any other value leaves row order to SQLite. All four CASEs read i, hence four
    // bindings.
    _sql.K(10, i);
    _sql.K(11, i);
    _sql.K(12, i);
    _sql.K(13, i);
    // page size 30, offset by the given index
    _sql.K(14, 30);
    // This is a row offset, not a page number. With 30 rows per page, the third page needs 60.
    _sql.K(15, paginationIndex);
    __db.b();
    Cursor __cursor = a2.a.T(__db, _sql, false);
    try {
      final ArrayList _result = new ArrayList(__cursor.getCount());
      while (__cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
        final String _tmpId;
        if (__cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = __cursor.getString(0);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (__cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = __cursor.getString(1);
        }
        _item.setName(_tmpName);
        final double _tmpFinalAmounts;
        // Column 4 is finalAmounts. Columns 2 and 3 are selected but not mapped, and ifnull keeps
        // column 4 from being NULL.
        _tmpFinalAmounts = __cursor.getDouble(4);
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      __cursor.close();
      _sql.d();
    }
  }
}
