package app.report;

import android.database.Cursor;

import axis.ReportAxisSource;
import chart.ChartDataSource;
import app.report2.PaymentMethodReportDao;
import datasource.ReportDataSource;
import Util.DateConverter;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Every query reads __db through a cast, so it must hold that database type; anything else fails
 * with ClassCastException only when a report runs.
 */
public final class ReportRepository implements ChartDataSource, u2.b_2, ReportDataSource, ReportAxisSource, PaymentMethodReportDao
{
	public Object __db;

	@Override
	public final ArrayList getWeekdayChartData(String cashierSerial, String timezone, OffsetDateTime startPeriod, OffsetDateTime endPeriod) {
		// Each time filter keeps rows whose time of day falls between the start and end times when
		// start is the earlier one. Otherwise the window wraps past midnight and keeps times after
		// start or before end, so 22:00 to 02:00 keeps 23:30 and 01:00 but drops 12:00. This sits
		// on top of the full start/end range, so both the days and the hours are limited.
		String _sql = "SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt      where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId  where t.deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%w', paidAt, ?) ";
		// The 20 must equal the number of ? in the query, and the bindings below follow their
		// order in the text.
		m1.q _statement = m1.q.c(_sql, 20);
		// Placeholder order is 1 timezone, 2 to 9 start/end pairs for the refund filter, 10 and 11
		// cashierSerial, 12 to 19 start/end pairs for the paidAt filter, and 20 timezone for GROUP
		// BY. Moving a condition in the SQL means renumbering all of these.
		int _argIndex = 1;
		if (timezone == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(timezone, _argIndex);
		}
		_argIndex = 2;
		String _tmp = DateConverter.n(startPeriod);
		if (_tmp == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp, _argIndex);
		}
		_argIndex = 3;
		String _tmp_1 = DateConverter.n(endPeriod);
		if (_tmp_1 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_1, _argIndex);
		}
		_argIndex = 4;
		String _tmp_2 = DateConverter.n(startPeriod);
		if (_tmp_2 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_2, _argIndex);
		}
		_argIndex = 5;
		String _tmp_3 = DateConverter.n(endPeriod);
		if (_tmp_3 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_3, _argIndex);
		}
		_argIndex = 6;
		String _tmp_4 = DateConverter.n(startPeriod);
		if (_tmp_4 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_4, _argIndex);
		}
		_argIndex = 7;
		String _tmp_5 = DateConverter.n(endPeriod);
		if (_tmp_5 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_5, _argIndex);
		}
		_argIndex = 8;
		String _tmp_6 = DateConverter.n(startPeriod);
		if (_tmp_6 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_6, _argIndex);
		}
		_argIndex = 9;
		String _tmp_7 = DateConverter.n(endPeriod);
		if (_tmp_7 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_7, _argIndex);
		}
		_argIndex = 10;
		// cashierSerial is bound twice because the SQL first tests it for NULL, then compares
		// against it. Null keeps every transaction with a non-null cashierSerial rather than none.
		if (cashierSerial == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(cashierSerial, _argIndex);
		}
		_argIndex = 11;
		if (cashierSerial == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(cashierSerial, _argIndex);
		}
		_argIndex = 12;
		String _tmp_8 = DateConverter.n(startPeriod);
		if (_tmp_8 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_8, _argIndex);
		}
		_argIndex = 13;
		String _tmp_9 = DateConverter.n(endPeriod);
		if (_tmp_9 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_9, _argIndex);
		}
		_argIndex = 14;
		String _tmp_10 = DateConverter.n(startPeriod);
		if (_tmp_10 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_10, _argIndex);
		}
		_argIndex = 15;
		String _tmp_11 = DateConverter.n(endPeriod);
		if (_tmp_11 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_11, _argIndex);
		}
		_argIndex = 16;
		String _tmp_12 = DateConverter.n(startPeriod);
		if (_tmp_12 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_12, _argIndex);
		}
		_argIndex = 17;
		String _tmp_13 = DateConverter.n(endPeriod);
		if (_tmp_13 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_13, _argIndex);
		}
		_argIndex = 18;
		String _tmp_14 = DateConverter.n(startPeriod);
		if (_tmp_14 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_14, _argIndex);
		}
		_argIndex = 19;
		String _tmp_15 = DateConverter.n(endPeriod);
		if (_tmp_15 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_15, _argIndex);
		}
		_argIndex = 20;
		if (timezone == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(timezone, _argIndex);
		}
		final m1.o_2 _db = (m1.o_2) this.__db;
		_db.b();
		final Cursor _cursor = a2.a.T(_db, _statement, false);
		try {
			// These positions follow the SELECT list, so reordering its columns breaks the
			// mapping.
			final int _cursorIndexOfChartYAxis = 0;
			final int _cursorIndexOfChartXAxis = 1;
			// An empty result yields an empty list, never null.
			final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ChartAxis _item;
				_item = new ChartAxis();
				final double _tmpChartYAxis;
				_tmpChartYAxis = _cursor.getDouble(_cursorIndexOfChartYAxis);
				_item.setChartYAxis(_tmpChartYAxis);
				final String _tmpChartXAxis;
				if (_cursor.isNull(_cursorIndexOfChartXAxis)) {
					_tmpChartXAxis = null;
				} else {
					_tmpChartXAxis = _cursor.getString(_cursorIndexOfChartXAxis);
				}
				_item.setChartXAxis(_tmpChartXAxis);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.d();
		}
	}

	@Override
	public final ArrayList getBestSellerPaymentMethods4(String cashierSerial,
			final int sort, final OffsetDateTime startPeriod,
			final OffsetDateTime endPeriod, final int offset) {
		// finalAmounts is payments minus refunds per payment method, so 150000 paid and 20000
		// refunded gives 130000. Refunds are selected by their own createdAt inside the period,
		// not by when the payment was made. Payment rows whose method has no payment_method row
		// group together with a NULL id and name.
		final String _sql = "SELECT pm.id id, pm.name, sum(tpm.paymentRequired) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM transaction_payment_method tpm  left join (  \tselect sum(refundedMoney) as amount, transactionId  \tfrom refunded_transaction        where   \t\tcreatedAt >= ? and createdAt <= ?          and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId    ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND tpm.createdAt >= ? AND tpm.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END) GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
		// The 24 must match the placeholders: 1 to 8 refund window, 9 and 10 cashier, 11 to 18
		// payment window, 19 to 22 sort, 23 limit, 24 offset.
		final m1.q _statement = m1.q.c(_sql, 24);
		int _argIndex = 1;
		final String _tmp = DateConverter.n(startPeriod);
		if (_tmp == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp, _argIndex);
		}
		_argIndex = 2;
		final String _tmp_1 = DateConverter.n(endPeriod);
		if (_tmp_1 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_1, _argIndex);
		}
		_argIndex = 3;
		final String _tmp_2 = DateConverter.n(startPeriod);
		if (_tmp_2 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_2, _argIndex);
		}
		_argIndex = 4;
		final String _tmp_3 = DateConverter.n(endPeriod);
		if (_tmp_3 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_3, _argIndex);
		}
		_argIndex = 5;
		final String _tmp_4 = DateConverter.n(startPeriod);
		if (_tmp_4 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_4, _argIndex);
		}
		_argIndex = 6;
		final String _tmp_5 = DateConverter.n(endPeriod);
		if (_tmp_5 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_5, _argIndex);
		}
		_argIndex = 7;
		final String _tmp_6 = DateConverter.n(startPeriod);
		if (_tmp_6 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_6, _argIndex);
		}
		_argIndex = 8;
		final String _tmp_7 = DateConverter.n(endPeriod);
		if (_tmp_7 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_7, _argIndex);
		}
		_argIndex = 9;
		if (cashierSerial == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(cashierSerial, _argIndex);
		}
		_argIndex = 10;
		if (cashierSerial == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(cashierSerial, _argIndex);
		}
		_argIndex = 11;
		final String _tmp_8 = DateConverter.n(startPeriod);
		if (_tmp_8 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_8, _argIndex);
		}
		_argIndex = 12;
		final String _tmp_9 = DateConverter.n(endPeriod);
		if (_tmp_9 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_9, _argIndex);
		}
		_argIndex = 13;
		final String _tmp_10 = DateConverter.n(startPeriod);
		if (_tmp_10 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_10, _argIndex);
		}
		_argIndex = 14;
		final String _tmp_11 = DateConverter.n(endPeriod);
		if (_tmp_11 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_11, _argIndex);
		}
		_argIndex = 15;
		final String _tmp_12 = DateConverter.n(startPeriod);
		if (_tmp_12 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_12, _argIndex);
		}
		_argIndex = 16;
		final String _tmp_13 = DateConverter.n(endPeriod);
		if (_tmp_13 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_13, _argIndex);
		}
		_argIndex = 17;
		final String _tmp_14 = DateConverter.n(startPeriod);
		if (_tmp_14 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_14, _argIndex);
		}
		_argIndex = 18;
		final String _tmp_15 = DateConverter.n(endPeriod);
		if (_tmp_15 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_15, _argIndex);
		}
		_argIndex = 19;
		_statement.K(_argIndex, sort);
		_argIndex = 20;
		_statement.K(_argIndex, sort);
		_argIndex = 21;
		_statement.K(_argIndex, sort);
		_argIndex = 22;
		_statement.K(_argIndex, sort);
		_argIndex = 23;
		// The page size is fixed at 30. The offset counts rows, not pages, so the third page needs
		// 60.
		_statement.K(_argIndex, 30);
		_argIndex = 24;
		_statement.K(_argIndex, offset);
		final m1.o_2 _db = (m1.o_2) this.__db;
		_db.b();
		final Cursor _cursor = a2.a.T(_db, _statement, false);
		try {
			final int _cursorIndexOfId = 0;
			final int _cursorIndexOfName = 1;
			// Only columns 0, 1 and 4 are read; resultAmount and refundedAmounts are computed but
			// left unused.
			final int _cursorIndexOfFinalAmounts = 4;
			final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final BestSellerPaymentMethod _item;
				_item = new BestSellerPaymentMethod();
				final String _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				_item.setId(_tmpId);
				final String _tmpName;
				if (_cursor.isNull(_cursorIndexOfName)) {
					_tmpName = null;
				} else {
					_tmpName = _cursor.getString(_cursorIndexOfName);
				}
				_item.setName(_tmpName);
				final double _tmpFinalAmounts;
				_tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
				_item.setFinalAmounts(_tmpFinalAmounts);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.d();
		}
	}

	@Override
	public final ArrayList getMonthDayChartData(String cashierSerial, String timezone, OffsetDateTime startPeriod, OffsetDateTime endPeriod) {
		// Unlike the weekday query, both date filters here compare only year and month. A start on
		// the 15th of one month and an end on the 2nd of the next therefore cover both months
		// whole, while the time-of-day window still applies. Labels from %d run "01" to "31" and
		// shift with timezone, but the month filter uses paidAt unshifted.
		String _sql = "SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt      where strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?)         and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId where t.deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%d', paidAt, ?) ";
		// Placeholders follow the weekday query's order exactly, so both methods' bindings must
		// change together with their SQL.
		m1.q _statement = m1.q.c(_sql, 20);
		int _argIndex = 1;
		if (timezone == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(timezone, _argIndex);
		}
		_argIndex = 2;
		String _tmp = DateConverter.n(startPeriod);
		if (_tmp == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp, _argIndex);
		}
		_argIndex = 3;
		String _tmp_1 = DateConverter.n(endPeriod);
		if (_tmp_1 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_1, _argIndex);
		}
		_argIndex = 4;
		String _tmp_2 = DateConverter.n(startPeriod);
		if (_tmp_2 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_2, _argIndex);
		}
		_argIndex = 5;
		String _tmp_3 = DateConverter.n(endPeriod);
		if (_tmp_3 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_3, _argIndex);
		}
		_argIndex = 6;
		String _tmp_4 = DateConverter.n(startPeriod);
		if (_tmp_4 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_4, _argIndex);
		}
		_argIndex = 7;
		String _tmp_5 = DateConverter.n(endPeriod);
		if (_tmp_5 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_5, _argIndex);
		}
		_argIndex = 8;
		String _tmp_6 = DateConverter.n(startPeriod);
		if (_tmp_6 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_6, _argIndex);
		}
		_argIndex = 9;
		String _tmp_7 = DateConverter.n(endPeriod);
		if (_tmp_7 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_7, _argIndex);
		}
		_argIndex = 10;
		if (cashierSerial == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(cashierSerial, _argIndex);
		}
		_argIndex = 11;
		if (cashierSerial == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(cashierSerial, _argIndex);
		}
		_argIndex = 12;
		String _tmp_8 = DateConverter.n(startPeriod);
		if (_tmp_8 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_8, _argIndex);
		}
		_argIndex = 13;
		String _tmp_9 = DateConverter.n(endPeriod);
		if (_tmp_9 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_9, _argIndex);
		}
		_argIndex = 14;
		String _tmp_10 = DateConverter.n(startPeriod);
		if (_tmp_10 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_10, _argIndex);
		}
		_argIndex = 15;
		String _tmp_11 = DateConverter.n(endPeriod);
		if (_tmp_11 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_11, _argIndex);
		}
		_argIndex = 16;
		String _tmp_12 = DateConverter.n(startPeriod);
		if (_tmp_12 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_12, _argIndex);
		}
		_argIndex = 17;
		String _tmp_13 = DateConverter.n(endPeriod);
		if (_tmp_13 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_13, _argIndex);
		}
		_argIndex = 18;
		String _tmp_14 = DateConverter.n(startPeriod);
		if (_tmp_14 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_14, _argIndex);
		}
		_argIndex = 19;
		String _tmp_15 = DateConverter.n(endPeriod);
		if (_tmp_15 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_15, _argIndex);
		}
		_argIndex = 20;
		if (timezone == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(timezone, _argIndex);
		}
		final m1.o_2 _db = (m1.o_2) this.__db;
		_db.b();
		final Cursor _cursor = a2.a.T(_db, _statement, false);
		try {
			final int _cursorIndexOfChartYAxis = 0;
			final int _cursorIndexOfChartXAxis = 1;
			final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ChartAxis _item;
				_item = new ChartAxis();
				final double _tmpChartYAxis;
				_tmpChartYAxis = _cursor.getDouble(_cursorIndexOfChartYAxis);
				_item.setChartYAxis(_tmpChartYAxis);
				final String _tmpChartXAxis;
				if (_cursor.isNull(_cursorIndexOfChartXAxis)) {
					_tmpChartXAxis = null;
				} else {
					_tmpChartXAxis = _cursor.getString(_cursorIndexOfChartXAxis);
				}
				_item.setChartXAxis(_tmpChartXAxis);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.d();
		}
	}

	@Override
	public final ArrayList getBestSellerItems4(String cashierSerial,
			final String paymentMethod, final int sort,
			final OffsetDateTime startPeriod, final OffsetDateTime endPeriod,
			final int offset) {
		// finalAmounts is summed totalProfit minus refundedProfit from refunded items with
		// hasBeenCalculated = 1. Only transactions with hasBeenCalculated = 1 that are not
		// deleted, and items that are not canceled, take part. Grouping by productId,
		// productVariantId and name makes variants of one product separate rows sharing the same
		// id.
		final String _sql = "SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionItemId    from refunded_transaction_item    where     createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)    and hasBeenCalculated = 1    group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) and t.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
		// The 27 must match the placeholders: 1 to 8 refund window, 9 and 10 cashier, 11 to 18
		// paidAt window, 19 to 21 paymentMethod, 22 to 25 sort, 26 limit, 27 offset.
		final m1.q _statement = m1.q.c(_sql, 27);
		int _argIndex = 1;
		final String _tmp = DateConverter.n(startPeriod);
		if (_tmp == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp, _argIndex);
		}
		_argIndex = 2;
		final String _tmp_1 = DateConverter.n(endPeriod);
		if (_tmp_1 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_1, _argIndex);
		}
		_argIndex = 3;
		final String _tmp_2 = DateConverter.n(startPeriod);
		if (_tmp_2 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_2, _argIndex);
		}
		_argIndex = 4;
		final String _tmp_3 = DateConverter.n(endPeriod);
		if (_tmp_3 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_3, _argIndex);
		}
		_argIndex = 5;
		final String _tmp_4 = DateConverter.n(startPeriod);
		if (_tmp_4 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_4, _argIndex);
		}
		_argIndex = 6;
		final String _tmp_5 = DateConverter.n(endPeriod);
		if (_tmp_5 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_5, _argIndex);
		}
		_argIndex = 7;
		final String _tmp_6 = DateConverter.n(startPeriod);
		if (_tmp_6 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_6, _argIndex);
		}
		_argIndex = 8;
		final String _tmp_7 = DateConverter.n(endPeriod);
		if (_tmp_7 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_7, _argIndex);
		}
		_argIndex = 9;
		if (cashierSerial == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(cashierSerial, _argIndex);
		}
		_argIndex = 10;
		if (cashierSerial == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(cashierSerial, _argIndex);
		}
		_argIndex = 11;
		final String _tmp_8 = DateConverter.n(startPeriod);
		if (_tmp_8 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_8, _argIndex);
		}
		_argIndex = 12;
		final String _tmp_9 = DateConverter.n(endPeriod);
		if (_tmp_9 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_9, _argIndex);
		}
		_argIndex = 13;
		final String _tmp_10 = DateConverter.n(startPeriod);
		if (_tmp_10 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_10, _argIndex);
		}
		_argIndex = 14;
		final String _tmp_11 = DateConverter.n(endPeriod);
		if (_tmp_11 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_11, _argIndex);
		}
		_argIndex = 15;
		final String _tmp_12 = DateConverter.n(startPeriod);
		if (_tmp_12 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_12, _argIndex);
		}
		_argIndex = 16;
		final String _tmp_13 = DateConverter.n(endPeriod);
		if (_tmp_13 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_13, _argIndex);
		}
		_argIndex = 17;
		final String _tmp_14 = DateConverter.n(startPeriod);
		if (_tmp_14 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_14, _argIndex);
		}
		_argIndex = 18;
		final String _tmp_15 = DateConverter.n(endPeriod);
		if (_tmp_15 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_15, _argIndex);
		}
		// paymentMethod fills three placeholders. Null disables the filter. An empty string also
		// matches payment rows whose paymentMethodId is NULL. Any other value must equal
		// paymentMethodId.
		_argIndex = 19;
		if (paymentMethod == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(paymentMethod, _argIndex);
		}
		_argIndex = 20;
		if (paymentMethod == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(paymentMethod, _argIndex);
		}
		_argIndex = 21;
		if (paymentMethod == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(paymentMethod, _argIndex);
		}
		_argIndex = 22;
		// The same sort code fills all four CASE keys; only 1 to 4 give a defined order.
		_statement.K(_argIndex, sort);
		_argIndex = 23;
		_statement.K(_argIndex, sort);
		_argIndex = 24;
		_statement.K(_argIndex, sort);
		_argIndex = 25;
		_statement.K(_argIndex, sort);
		_argIndex = 26;
		// This uses the same fixed page size of 30 as the payment method list; offset is a row
		// count.
		_statement.K(_argIndex, 30);
		_argIndex = 27;
		_statement.K(_argIndex, offset);
		final m1.o_2 _db = (m1.o_2) this.__db;
		_db.b();
		final Cursor _cursor = a2.a.T(_db, _statement, false);
		try {
			final int _cursorIndexOfId = 0;
			final int _cursorIndexOfName = 1;
			// Column 4 is finalAmounts. The gross and refunded sums at positions 2 and 3 are not
			// read.
			final int _cursorIndexOfFinalAmounts = 4;
			final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final BestSellerItem _item;
				_item = new BestSellerItem();
				final String _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				_item.setId(_tmpId);
				final String _tmpName;
				if (_cursor.isNull(_cursorIndexOfName)) {
					_tmpName = null;
				} else {
					_tmpName = _cursor.getString(_cursorIndexOfName);
				}
				_item.setName(_tmpName);
				final double _tmpFinalAmounts;
				_tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
				_item.setFinalAmounts(_tmpFinalAmounts);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.d();
		}
	}
}
