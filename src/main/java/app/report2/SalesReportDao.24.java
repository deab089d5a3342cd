package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import app.db.core.Database;
import app.db.core.SqlQuery;
import db.DbUtil;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Report queries over the transaction, transaction_item, refunded_transaction_item and sales_type
 * tables. Each query skips transactions with deletedAt set and items with canceledAt set, and
 * returns at most 30 rows per call. The table name transaction is quoted because it is an SQL
 * keyword.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {

  public final Database database;

  @Override
  public final ArrayList queryChecksByStore(final String salesTypeId, final String cashierSerial,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // The time-of-day window handles ranges that cross midnight. When the start time is earlier
    // than the end time, a row must fall between them. Otherwise it must be after the start or
    // before the end, so 22:00 to 02:00 keeps 23:30 and 01:00 but drops 12:00. When both times are
    // equal the second branch applies, and only rows at exactly that time are dropped.
    final SqlQuery statement = SqlQuery.create("SELECT " +
        " st.name, t.transactionNumber, t.paidAt, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
        "FROM `transaction` t " +
        "JOIN transaction_item ti ON t.id = ti.transactionId " +
        "left join ( " +
        "\tselect sum(refundedMoney) as amount, transactionItemId " +
        "\tfrom refunded_transaction_item " +
        "      where  " +
        "\t\tcreatedAt >= ? and createdAt <= ? " +
        "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) " +
        "      group by transactionItemId " +
        "  ) rti on rti.transactionItemId = ti.id " +
        "LEFT JOIN sales_type st ON ti.salesTypeId = st.id " +
        "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? " +
        "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) " +
        "AND t.deletedAt IS NULL  " +
        "AND ti.canceledAt IS NULL " +
        "AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END " +
        "GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 22);
    // Placeholders bind strictly by position, 22 in all: the refund range, six dates for the
    // refund time window, the cashier serial twice, the paid-at range, six dates for the paid-at
    // time window, the sales type twice, then limit and offset. Adding a "?" means changing the
    // count passed to create and keeping every bind below it in the same order.
    int position = 1;
    String param = DateConverter.format(startDate);
    // When formatting yields null the date binds as NULL. Every comparison with NULL is itself
    // NULL, so the paid-at range then matches nothing and the list comes back empty.
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    // A null cashier serial makes the CASE fall back to any transaction that has a cashier serial
    // set. Both placeholders must get the same value.
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    // A null sales type does not widen the search the way a null cashier serial does: it keeps
    // only items whose sales type is NULL. Only items of the chosen type add to a transaction's
    // total, so a transaction that mixes types reports a partial sum.
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    // The page size is fixed at 30 rows. Offset counts rows, not pages, so the next page starts at
    // offset + 30.
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final DetailItem item = new DetailItem();
        item.setName(cursor.isNull(0) ? null : cursor.getString(0));
        item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
        item.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
        // finalAmounts is total price minus refunded money. For example, items of 50000 and 20000
        // with 20000 refunded give 50000. The amounts and refundedAmounts columns are not read.
        item.setFinalAmounts(cursor.isNull(5) ? null : cursor.getDouble(5));
        result.add(item);
      }
      return result;
    } finally {
      // The finally block closes the cursor and the statement even when reading a row throws.
      cursor.close();
      statement.close();
    }
  }

  @Override
  public final ArrayList findProductsDiscountedByStatus(final String cashierSerial, final int sortType,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // A product counts once per transaction it appears in. That transaction counts as refunded
    // only when the refunded amount equals the item quantity, so a partial refund still counts as
    // a sale. For example, five transactions with two full refunds give finalAmounts 3. Ranges
    // compare only the year, so any start and end in one year cover that whole year. The
    // time-of-day window filters paid-at here but not refunds.
    final SqlQuery statement = SqlQuery.create("select name, productId id, count(distinct transactionId) as amounts, sum(case when (totalItem = refundAmount) then 1 else 0 end) as refundedAmounts, (count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) as finalAmounts from (" +
        "     select ti.name, ti.productId, t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount" +
        "     from `transaction` t" +
        "     join transaction_item ti on t.id = ti.transactionId" +
        "     left join (" +
        "         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti " +
        "         where strftime('%Y', createdAt) >= strftime('%Y', ?) " +
        "         and strftime('%Y', createdAt) <= strftime('%Y', ?)" +
        "         group by transactionItemId" +
        "     ) rti on ti.id = rti.transactionItemId" +
        "         where" +
        "              CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END" +
        "         AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)" +
        "         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)" +
        "         and t.deletedAt is null" +
        "         and ti.canceledAt is null" +
        "     group by productId, productVariantId, ti.name, ti.productId, t.id" +
        " ) dt group by productId ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN name END ASC, CASE WHEN ? = 4 THEN name END DESC " +
        "limit ? offset ?", 18);
    // There are 18 placeholders in order: the refund year range, the cashier serial twice, the
    // paid-at year range, six dates for the time window, the sort type four times, then limit and
    // offset.
    int position = 1;
    String param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    // Sort type 1 orders by finalAmounts descending, 2 ascending, 3 by name ascending and 4 by
    // name descending. A CASE that does not match is NULL on every row, so any other value leaves
    // the order unspecified.
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList<BestSellerItem> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BestSellerItem item = new BestSellerItem();
        item.setName(cursor.isNull(0) ? null : cursor.getString(0));
        // Column 1 is productId under the alias id.
        item.setId(cursor.isNull(1) ? null : cursor.getString(1));
        // finalAmounts is a count read as a double. Every group holds at least one row, so the
        // difference is never NULL.
        item.setFinalAmounts(cursor.getDouble(4));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.close();
    }
  }

  @Override
  public final ArrayList queryVoucherUsageByStore(final String salesTypeId, final String cashierSerial,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // This uses the same filters and the same 22-placeholder order as queryChecksByStore, but it
    // sums item quantities and refunded amounts instead of money. For example, quantities 3 and 2
    // with 1 refunded give finalAmounts 4.
    final SqlQuery statement = SqlQuery.create("SELECT " +
        " st.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
        "FROM `transaction` t " +
        "JOIN transaction_item ti ON t.id = ti.transactionId " +
        "left join ( " +
        "\tselect sum(amount) as amount, transactionItemId " +
        "\tfrom refunded_transaction_item " +
        "      where  " +
        "\t\tcreatedAt >= ? and createdAt <= ? " +
        "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) " +
        "      group by transactionItemId " +
        "  ) rti on rti.transactionItemId = ti.id " +
        "LEFT JOIN sales_type st ON ti.salesTypeId = st.id " +
        "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? " +
        "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) " +
        "AND t.deletedAt IS NULL  " +
        "AND ti.canceledAt IS NULL " +
        "AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END " +
        "GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 22);
    int position = 1;
    String param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final DetailItem item = new DetailItem();
        item.setName(cursor.isNull(0) ? null : cursor.getString(0));
        item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
        item.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
        item.setFinalAmounts(cursor.isNull(5) ? null : cursor.getDouble(5));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.close();
    }
  }

  @Override
  public final ArrayList findProductsTaxedByStatus(final String cashierSerial, final int sortType,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // Items and refunds count only when hasBeenCalculated is 1, so profit not yet calculated is
    // left out of both sides. For example, profit 12000 with 3000 refunded gives 9000. Grouping
    // also by productVariantId gives each variant its own row under a shared productId. There is
    // no time-of-day window here, and the ranges compare only years.
    final SqlQuery statement = SqlQuery.create(
        "SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
            "FROM `transaction` t " +
            "JOIN transaction_item ti ON t.id = ti.transactionId " +
            "left join ( " +
            "\tselect sum(refundedProfit) as amount, transactionItemId " +
            "\tfrom refunded_transaction_item " +
            "      where  " +
            "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) " +
            "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?) " +
            "           and hasBeenCalculated = 1 " +
            "      group by transactionItemId " +
            "  ) rti on rti.transactionItemId = ti.id " +
            "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) " +
            "AND t.deletedAt IS NULL  " +
            "AND ti.canceledAt IS NULL " +
            "and ti.hasBeenCalculated = 1 " +
            "GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC " +
        "limit ? offset ?", 12);
    // There are 12 placeholders in order: the refund year range, the cashier serial twice, the
    // paid-at year range, the sort type four times, then limit and offset.
    int position = 1;
    String param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList<BestSellerItem> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BestSellerItem item = new BestSellerItem();
        // Here column 0 is the id and column 1 the name, the reverse of
        // findProductsDiscountedByStatus.
        item.setId(cursor.isNull(0) ? null : cursor.getString(0));
        item.setName(cursor.isNull(1) ? null : cursor.getString(1));
        item.setFinalAmounts(cursor.getDouble(4));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.close();
    }
  }

  @Override
  public final ArrayList queryOpenByStore(final String salesTypeId, final String cashierSerial,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // Ranges compare year and month only, so the whole months of start and end are included. With
    // no refund subquery the binds start at the cashier serial, 8 in all. GROUP BY t.id gives one
    // row per transaction, and the sales-type filter keeps every counted item on the same type, so
    // st.name is the same for all of them.
    final SqlQuery statement = SqlQuery.create(
        "SELECT  st.name, t.transactionNumber, t.paidAt, t.id " +
            "FROM `transaction` t " +
            "JOIN transaction_item ti ON t.id = ti.transactionId " +
            "LEFT JOIN sales_type st ON ti.salesTypeId = st.id " +
            "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) " +
            "AND t.deletedAt IS NULL  " +
            "AND ti.canceledAt IS NULL " +
            "AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END " +
            "GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 8);
    int position = 1;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    String param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final DetailItem item = new DetailItem();
        item.setName(cursor.isNull(0) ? null : cursor.getString(0));
        item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
        // Rows from this query carry no amounts; only name, number and paid-at are set.
        item.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.close();
    }
  }

}
