package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.Report.ProductType;

import java.time.OffsetDateTime;
import java.util.ArrayList;

// Report queries that read sales items, best sellers, chart axes and product types from the database.
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
	public final m1.o_2 database;

	@Override
	public final ArrayList queryItemsByOutlet(int offset, String productId, String productName, String cashierSerial, String salesTypeId, OffsetDateTime startDate, OffsetDateTime endDate) {
		// One row per transaction: the product's line totals are summed per transaction, and the
		// refunds for those lines are subtracted. ifnull makes a sale with no refunds subtract 0
		// instead of turning the whole result NULL.
		final m1.q query = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 27);
		// Placeholders are bound strictly by position, so this sequence must follow the "?" order
		// in the SQL above. The start and end strings fill two full timestamp bounds and a
		// time-of-day window, first for refunds and then for payments.
		final String start1 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start1 == null) {
			// A null start or end binds NULL, so "paidAt >= NULL" never holds and the list comes
			// back empty.
			query.o0(1);
		} else {
			query.S(start1, 1);
		}
		final String end1 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end1 == null) {
			query.o0(2);
		} else {
			query.S(end1, 2);
		}
		final String start2 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start2 == null) {
			query.o0(3);
		} else {
			query.S(start2, 3);
		}
		final String end2 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end2 == null) {
			query.o0(4);
		} else {
			query.S(end2, 4);
		}
		// The time window keeps the same start, end, start, end, start, end order. If the start
		// time is before the end time (08:00 to 17:00), only times between them pass. Otherwise
		// the window wraps past midnight (22:00 to 02:00 keeps times after 22:00 or before 02:00).
		final String start3 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start3 == null) {
			query.o0(5);
		} else {
			query.S(start3, 5);
		}
		final String end3 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end3 == null) {
			query.o0(6);
		} else {
			query.S(end3, 6);
		}
		final String start4 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start4 == null) {
			query.o0(7);
		} else {
			query.S(start4, 7);
		}
		final String end4 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end4 == null) {
			query.o0(8);
		} else {
			query.S(end4, 8);
		}
		// Cashier is bound twice, for the NOT NULL test and for the comparison. A null cashier
		// matches every row whose cashierSerial is set.
		if (cashierSerial == null) {
			query.o0(9);
		} else {
			query.S(cashierSerial, 9);
		}
		if (cashierSerial == null) {
			query.o0(10);
		} else {
			query.S(cashierSerial, 10);
		}
		final String start5 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start5 == null) {
			query.o0(11);
		} else {
			query.S(start5, 11);
		}
		final String end5 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end5 == null) {
			query.o0(12);
		} else {
			query.S(end5, 12);
		}
		final String start6 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start6 == null) {
			query.o0(13);
		} else {
			query.S(start6, 13);
		}
		final String end6 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end6 == null) {
			query.o0(14);
		} else {
			query.S(end6, 14);
		}
		final String start7 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start7 == null) {
			query.o0(15);
		} else {
			query.S(start7, 15);
		}
		final String end7 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end7 == null) {
			query.o0(16);
		} else {
			query.S(end7, 16);
		}
		final String start8 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start8 == null) {
			query.o0(17);
		} else {
			query.S(start8, 17);
		}
		final String end8 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end8 == null) {
			query.o0(18);
		} else {
			query.S(end8, 18);
		}
		// Sales type is bound three times. An id matches that type, an empty string matches items
		// with no sales type, and null matches every type.
		if (salesTypeId == null) {
			query.o0(19);
		} else {
			query.S(salesTypeId, 19);
		}
		if (salesTypeId == null) {
			query.o0(20);
		} else {
			query.S(salesTypeId, 20);
		}
		if (salesTypeId == null) {
			query.o0(21);
		} else {
			query.S(salesTypeId, 21);
		}
		// With a product id, the id and the name must both match. Without one, only items that
		// have no productId and carry this name are counted.
		if (productId == null) {
			query.o0(22);
		} else {
			query.S(productId, 22);
		}
		if (productId == null) {
			query.o0(23);
		} else {
			query.S(productId, 23);
		}
		if (productName == null) {
			query.o0(24);
		} else {
			query.S(productName, 24);
		}
		if (productName == null) {
			query.o0(25);
		} else {
			query.S(productName, 25);
		}
		// Page size is fixed at 30 rows, so callers move the offset in steps of 30.
		query.K(26, 30);
		query.K(27, offset);
		this.database.b();
		final Cursor workingCursor = a2.a.T(this.database, query, false);
		try {
			final ArrayList<DetailItem> _resultList = new ArrayList<DetailItem>(workingCursor.getCount());
			while (workingCursor.moveToNext()) {
				final DetailItem _item;
				_item = new DetailItem();
				final String name;
				if (workingCursor.isNull(0)) {
					name = null;
				} else {
					name = workingCursor.getString(0);
				}
				_item.setName(name);
				final String transactionNumber;
				if (workingCursor.isNull(1)) {
					transactionNumber = null;
				} else {
					transactionNumber = workingCursor.getString(1);
				}
				_item.setTransactionNumber(transactionNumber);
				final java.time.OffsetDateTime paidAt;
				final String paidAtText;
				if (workingCursor.isNull(2)) {
					paidAtText = null;
				} else {
					paidAtText = workingCursor.getString(2);
				}
				paidAt = Util.DateTimeConverter.toOffsetDateTime(paidAtText);
				_item.setPaidAt(paidAt);
				final Double finalAmounts;
				// finalAmounts is nullable here, unlike the best-seller query, so a NULL sum stays
				// null.
				if (workingCursor.isNull(5)) {
					finalAmounts = null;
				} else {
					finalAmounts = workingCursor.getDouble(5);
				}
				_item.setFinalAmounts(finalAmounts);
				_resultList.add(_item);
			}
			return _resultList;
		} finally {
			workingCursor.close();
			query.d();
		}
	}

	@Override
	public final ArrayList findProductSalesByStatus(String cashierSerial, int sortBy, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
		// Ranges here compare only year and month, so any time in the start and end months selects
		// those whole months. Variants of one product and differently named free items form
		// separate rows.
		final m1.q query = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 12);
		// Refunds are selected by their own createdAt, not by the sale's paidAt. A refund is
		// subtracted only when it was recorded inside the same month range.
		final String start1 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start1 == null) {
			query.o0(1);
		} else {
			query.S(start1, 1);
		}
		final String end1 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end1 == null) {
			query.o0(2);
		} else {
			query.S(end1, 2);
		}
		if (cashierSerial == null) {
			query.o0(3);
		} else {
			query.S(cashierSerial, 3);
		}
		if (cashierSerial == null) {
			query.o0(4);
		} else {
			query.S(cashierSerial, 4);
		}
		final String start2 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start2 == null) {
			query.o0(5);
		} else {
			query.S(start2, 5);
		}
		final String end2 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end2 == null) {
			query.o0(6);
		} else {
			query.S(end2, 6);
		}
		// Each ORDER BY CASE has its own placeholder, so the same value is bound four times. 1
		// sorts by amount descending, 2 by amount ascending, 3 by name A to Z and 4 by name Z to
		// A. Any other value leaves every sort key NULL, so the row order is unspecified.
		final long sortValue = sortBy;
		query.K(7, sortValue);
		query.K(8, sortValue);
		query.K(9, sortValue);
		query.K(10, sortValue);
		query.K(11, 30);
		query.K(12, offset);
		this.database.b();
		final Cursor workingCursor = a2.a.T(this.database, query, false);
		try {
			final ArrayList<BestSellerItem> _resultList = new ArrayList<BestSellerItem>(workingCursor.getCount());
			while (workingCursor.moveToNext()) {
				final BestSellerItem _item;
				_item = new BestSellerItem();
				final String id;
				if (workingCursor.isNull(0)) {
					id = null;
				} else {
					id = workingCursor.getString(0);
				}
				_item.setId(id);
				final String name;
				if (workingCursor.isNull(1)) {
					name = null;
				} else {
					name = workingCursor.getString(1);
				}
				_item.setName(name);
				final double finalAmounts;
				// Read without a null check because ifnull in the SQL makes the value at least 0
				// minus refunds, never NULL.
				finalAmounts = workingCursor.getDouble(4);
				_item.setFinalAmounts(finalAmounts);
				_resultList.add(_item);
			}
			return _resultList;
		} finally {
			workingCursor.close();
			query.d();
		}
	}

	@Override
	public final ArrayList queryRefundsByEmployee(String cashierSerial, String salesTypeId, String modifier, OffsetDateTime startDate, OffsetDateTime endDate) {
		// Each bar is one day of the month, so the same day number in different months of the
		// range falls into one bucket. The modifier shifts paidAt before the day is taken, e.g.
		// '+7 hours' moves a 20:00 payment to the next day.
		final m1.q query = m1.q.c("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ", 22);
		// The modifier is bound at position 1 for the label and again at 22 for GROUP BY. Both
		// must get the same value, or rows would be grouped on a different day than the one they
		// are labelled with.
		if (modifier == null) {
			query.o0(1);
		} else {
			query.S(modifier, 1);
		}
		// Year-month bounds and the time-of-day window are bound together, refunds first and then
		// payments. With null dates every strftime comparison is NULL and no bars come back.
		final String start1 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start1 == null) {
			query.o0(2);
		} else {
			query.S(start1, 2);
		}
		final String end1 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end1 == null) {
			query.o0(3);
		} else {
			query.S(end1, 3);
		}
		final String start2 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start2 == null) {
			query.o0(4);
		} else {
			query.S(start2, 4);
		}
		final String end2 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end2 == null) {
			query.o0(5);
		} else {
			query.S(end2, 5);
		}
		final String start3 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start3 == null) {
			query.o0(6);
		} else {
			query.S(start3, 6);
		}
		final String end3 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end3 == null) {
			query.o0(7);
		} else {
			query.S(end3, 7);
		}
		final String start4 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start4 == null) {
			query.o0(8);
		} else {
			query.S(start4, 8);
		}
		final String end4 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end4 == null) {
			query.o0(9);
		} else {
			query.S(end4, 9);
		}
		if (cashierSerial == null) {
			query.o0(10);
		} else {
			query.S(cashierSerial, 10);
		}
		if (cashierSerial == null) {
			query.o0(11);
		} else {
			query.S(cashierSerial, 11);
		}
		final String start5 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start5 == null) {
			query.o0(12);
		} else {
			query.S(start5, 12);
		}
		final String end5 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end5 == null) {
			query.o0(13);
		} else {
			query.S(end5, 13);
		}
		final String start6 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start6 == null) {
			query.o0(14);
		} else {
			query.S(start6, 14);
		}
		final String end6 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end6 == null) {
			query.o0(15);
		} else {
			query.S(end6, 15);
		}
		final String start7 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start7 == null) {
			query.o0(16);
		} else {
			query.S(start7, 16);
		}
		final String end7 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end7 == null) {
			query.o0(17);
		} else {
			query.S(end7, 17);
		}
		final String start8 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start8 == null) {
			query.o0(18);
		} else {
			query.S(start8, 18);
		}
		final String end8 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end8 == null) {
			query.o0(19);
		} else {
			query.S(end8, 19);
		}
		// Unlike the other queries, this filter has no "? IS NULL" branch. A real id matches that
		// type and an empty string matches items without a sales type.
		query.S(salesTypeId, 20);
		query.S(salesTypeId, 21);
		if (modifier == null) {
			query.o0(22);
		} else {
			query.S(modifier, 22);
		}
		this.database.b();
		final Cursor workingCursor = a2.a.T(this.database, query, false);
		try {
			final ArrayList<ChartAxis> _resultList = new ArrayList<ChartAxis>(workingCursor.getCount());
			while (workingCursor.moveToNext()) {
				final ChartAxis _item;
				_item = new ChartAxis();
				final double chartYAxis;
				// Safe to read as a primitive because the ifnull expressions in the SQL never
				// yield NULL.
				chartYAxis = workingCursor.getDouble(0);
				_item.setChartYAxis(chartYAxis);
				final String chartXAxis;
				if (workingCursor.isNull(1)) {
					chartXAxis = null;
				} else {
					chartXAxis = workingCursor.getString(1);
				}
				_item.setChartXAxis(chartXAxis);
				_resultList.add(_item);
			}
			return _resultList;
		} finally {
			workingCursor.close();
			query.d();
		}
	}

	@Override
	public final ProductType findProductTypeByName(String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, String salesTypeId) {
		// Both subqueries are aggregates with no GROUP BY, so each returns one row with id 1 and
		// the join yields exactly one row. The first counts distinct product ids, and the second
		// counts distinct names of items without a productId. Unlike the other queries, this one
		// does not check hasBeenCalculated.
		final m1.q query = m1.q.c("select pi.amounts as totalProductId, pn.amounts as totalProductName from (     select count(distinct(productId)) as amounts, 1 as id     from transaction_item ti2     join `transaction` t1         on ti2.transactionId = t1.id         and t1.paidAt >= ? and t1.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t1.paidAt) between time(?) and time(?) ELSE (time(t1.paidAt) > time(?) OR time(t1.paidAt) < time(?)) END)         and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where productId is not null         and ti2.deletedAt is null         and ti2.canceledAt is null         and (ti2.salesTypeId = ? or (ti2.salesTypeId is null and ? = '') or ? is null) ) pi join (     select count(distinct(ti2.name)) as amounts, 1 as id     from transaction_item ti2     join `transaction` t1         on ti2.transactionId = t1.id         and t1.paidAt >= ? and t1.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t1.paidAt) between time(?) and time(?) ELSE (time(t1.paidAt) > time(?) OR time(t1.paidAt) < time(?)) END)         and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where productId is null         and ti2.name is not null         and ti2.deletedAt is null         and ti2.canceledAt is null         and (ti2.salesTypeId = ? or (ti2.salesTypeId is null and ? = '') or ? is null) ) pn on pi.id = pn.id  ", 26);
		// The binding order runs through the first subquery (dates, time window, cashier, sales
		// type) and then repeats it for the second. Both halves must receive identical filters so
		// the two counts cover the same sales.
		final String start1 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start1 == null) {
			query.o0(1);
		} else {
			query.S(start1, 1);
		}
		final String end1 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end1 == null) {
			query.o0(2);
		} else {
			query.S(end1, 2);
		}
		final String start2 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start2 == null) {
			query.o0(3);
		} else {
			query.S(start2, 3);
		}
		final String end2 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end2 == null) {
			query.o0(4);
		} else {
			query.S(end2, 4);
		}
		final String start3 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start3 == null) {
			query.o0(5);
		} else {
			query.S(start3, 5);
		}
		final String end3 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end3 == null) {
			query.o0(6);
		} else {
			query.S(end3, 6);
		}
		final String start4 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start4 == null) {
			query.o0(7);
		} else {
			query.S(start4, 7);
		}
		final String end4 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end4 == null) {
			query.o0(8);
		} else {
			query.S(end4, 8);
		}
		if (cashierSerial == null) {
			query.o0(9);
		} else {
			query.S(cashierSerial, 9);
		}
		if (cashierSerial == null) {
			query.o0(10);
		} else {
			query.S(cashierSerial, 10);
		}
		if (salesTypeId == null) {
			query.o0(11);
		} else {
			query.S(salesTypeId, 11);
		}
		if (salesTypeId == null) {
			query.o0(12);
		} else {
			query.S(salesTypeId, 12);
		}
		if (salesTypeId == null) {
			query.o0(13);
		} else {
			query.S(salesTypeId, 13);
		}
		final String start5 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start5 == null) {
			query.o0(14);
		} else {
			query.S(start5, 14);
		}
		final String end5 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end5 == null) {
			query.o0(15);
		} else {
			query.S(end5, 15);
		}
		final String start6 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start6 == null) {
			query.o0(16);
		} else {
			query.S(start6, 16);
		}
		final String end6 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end6 == null) {
			query.o0(17);
		} else {
			query.S(end6, 17);
		}
		final String start7 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start7 == null) {
			query.o0(18);
		} else {
			query.S(start7, 18);
		}
		final String end7 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end7 == null) {
			query.o0(19);
		} else {
			query.S(end7, 19);
		}
		final String start8 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
		if (start8 == null) {
			query.o0(20);
		} else {
			query.S(start8, 20);
		}
		final String end8 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
		if (end8 == null) {
			query.o0(21);
		} else {
			query.S(end8, 21);
		}
		if (cashierSerial == null) {
			query.o0(22);
		} else {
			query.S(cashierSerial, 22);
		}
		if (cashierSerial == null) {
			query.o0(23);
		} else {
			query.S(cashierSerial, 23);
		}
		if (salesTypeId == null) {
			query.o0(24);
		} else {
			query.S(salesTypeId, 24);
		}
		if (salesTypeId == null) {
			query.o0(25);
		} else {
			query.S(salesTypeId, 25);
		}
		if (salesTypeId == null) {
			query.o0(26);
		} else {
			query.S(salesTypeId, 26);
		}
		this.database.b();
		final Cursor workingCursor = a2.a.T(this.database, query, false);
		try {
			final ProductType _result;
			// count() gives 0 rather than NULL when nothing matches, so null dates produce zero
			// counts, not a null result. The null branch is reached only if the cursor has no row
			// at all.
			if (workingCursor.moveToFirst()) {
				_result = new ProductType();
				final long totalProductId;
				totalProductId = workingCursor.getLong(0);
				_result.setTotalProductId(totalProductId);
				final long totalProductName;
				totalProductName = workingCursor.getLong(1);
				_result.setTotalProductName(totalProductName);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed in finally so it is released even when reading a row throws.
			workingCursor.close();
			query.d();
		}
	}
}
