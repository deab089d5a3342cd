/*
 * Builds SQL text for the sales, stock-usage and cash-flow reports and runs it through Room with
 * positional arguments. Each public method starts a Query, appends its SELECT list, calls from()
 * for the shared joins and WHERE, may call filter() for one subject, adds grouping, ordering and
 * paging, then reads the cursor into report objects. The SQL text and the argument list grow side
 * by side, and each "?" is matched by position. So every helper appends its text and adds its
 * arguments in the same order, and filter() must come after from() because its placeholders follow
 * the WHERE that from() opens.
 */
package app.report2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.time.OffsetDateTime;
import java.util.ArrayList;

import Util.DateConverter;
import id.beltalia.kasirini.Object.Report.BestSellerCategory;
import id.beltalia.kasirini.Object.Report.BestSellerIngredientStock;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerItemStock;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

/**
 * Report queries for the category, item-stock and ingredient-stock reports and for the few
 * sales-type, item and sales figures that the Room queries of SalesReportDao don't give. They take
 * the form of those queries: a cashier filter that a null serial turns off, paid transactions
 * only, canceled items left out, refunds of the same period subtracted, and profit counted only
 * for calculated transactions. The SQL text is chosen from the fixed pieces below; every value
 * goes in as a bound argument.
 */
public final class ReportQueries {

    /** Metrics, in the order of the best-seller type spinners. USAGE is the stock spinner's first. */
    public static final int QUANTITY = 0;
    /**
     * Any metric value not handled in amount() counts quantity, and refundColumn() sums the
     * refunded amount column for every metric other than SALES and PROFIT.
     */
    public static final int TRANSACTION = 1;
    public static final int SALES = 2;
    public static final int PROFIT = 3;
    public static final int USAGE = 4;

    /** Periods: one or more days with a time-of-day window, whole months, whole years, a plain range. */
    public static final int DAY = 0;
    /**
     * MONTH and YEAR compare formatted calendar parts, DAY also applies a time-of-day window, and
     * RANGE or any other value uses plain inclusive bounds.
     */
    public static final int MONTH = 1;
    public static final int YEAR = 2;
    public static final int RANGE = 3;

    /** What a report groups by or filters on. ALL means every item (no subject). */
    public static final int ALL = 0;
    /**
     * These values choose the joins in from(), the filter column in filter() and the id and name
     * columns. A value with no case there, such as ALL, groups by ti.productId and names rows by
     * ti.name.
     */
    public static final int CATEGORY = 1;
    public static final int SALES_TYPE = 2;
    public static final int ITEM_STOCK = 4;
    public static final int INGREDIENT_STOCK = 5;
    /** An item stock or an ingredient stock, whichever the id names. */
    public static final int STOCK = 6;

    /** Chart x axis formats: hour of the day, day of the week, day of the month, month. */
    public static final String HOUR = "%H";
    /**
     * These go into SQLite strftime as a bound argument; %w gives 0 for Sunday through 6 for
     * Saturday, and each value is returned as text.
     */
    public static final String WEEKDAY = "%w";
    public static final String DAY_OF_MONTH = "%d";
    public static final String MONTH_OF_YEAR = "%m";

    /** Rows per page of every paged report. */
    public static final int PAGE_SIZE = 30;

    /**
     * Every query runs through this database via Query.run.
     */
    public final RoomDatabase database;

    public ReportQueries(RoomDatabase database) {
        this.database = database;
    }

    /** One subject row per category, sales type or stock, ranked by the metric. */
    public ArrayList bestSellers(int subject, int metric, int period, String serial, int sort,
            OffsetDateTime start, OffsetDateTime end, int offset) {
        // The columns come out as id, name and unitName, then amounts, refundedAmounts and
        // finalAmounts, so readBestSellers finds finalAmounts at index 5. The element type of the
        // returned list depends on the subject.
        Query q = new Query();
        q.sql.append("SELECT ").append(subjectId(subject)).append(" id, ").append(subjectName(subject))
                .append(" name, ").append(subjectUnit(subject)).append(" unitName, ");
        q.amounts(metric);
        from(q, subject, metric, period, serial, start, end);
        q.sql.append(" GROUP BY ").append(subjectId(subject));
        q.order(sort, subjectName(subject), offset);
        return readBestSellers(q, subject);
    }

    /** Items sold, ranked by the metric, optionally only those of one subject (null id: all). */
    public ArrayList<BestSellerItem> favourites(int subject, int metric, int period, String serial,
            String subjectId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Rows are grouped by product, variant and name, so each variant of a product gets its own
        // row even though the id column holds only the product id. Free-text items with a null
        // product id are grouped by name.
        Query q = new Query();
        q.sql.append("SELECT ti.productId id, ti.name name, NULL unitName, ");
        q.amounts(metric);
        from(q, subject, metric, period, serial, start, end);
        filter(q, subject, subjectId);
        q.sql.append(" GROUP BY ti.productId, ti.productVariantId, ti.name");
        q.order(sort, "ti.name", offset);
        return readBestSellers(q, ALL);
    }

    /** Chart points: the metric per hour, weekday, day or month, optionally for one subject. */
    public ArrayList<ChartAxis> chart(int subject, int metric, int period, String format,
            String serial, String subjectId, String timeModifier, OffsetDateTime start,
            OffsetDateTime end) {
        // The format and modifier placeholders appear in the SELECT list, before any placeholder
        // that from() adds, so their arguments must be added first. The y value is the metric
        // minus its refund, so a bucket with sales of 100 and refunds of 20 charts 80.
        Query q = new Query();
        q.sql.append("SELECT (").append(amount(metric)).append(" - ").append(refund(metric))
                .append(") chartYAxis, strftime(?, t.paidAt, ?) chartXAxis");
        q.args.add(format);
        q.args.add(timeModifier);
        from(q, subject, metric, period, serial, start, end);
        filter(q, subject, subjectId);
        // One point per distinct formatted time; buckets with no matching rows produce no point at
        // all.
        q.sql.append(" GROUP BY chartXAxis");
        ArrayList<ChartAxis> result = new ArrayList<>();
        try (Cursor cursor = q.run(database)) {
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                result.add(axis);
            }
        }
        return result;
    }

    /**
     * The transactions of one item (product id, or the free-text name when the id is null) within
     * the subject (null id: any), newest first.
     */
    public ArrayList<DetailItem> itemDetails(int subject, int metric, int period, int offset,
            String productId, String name, String serial, String subjectId, OffsetDateTime start,
            OffsetDateTime end) {
        // The product id and the name are each bound twice, to match the placeholders in the CASE.
        // With id p1 and name Tea, only catalogue rows with both values match; with a null id and
        // name Tea, only free-text rows named Tea match.
        Query q = new Query();
        q.sql.append("SELECT ti.name, t.transactionNumber, t.paidAt, ");
        q.amounts(metric);
        from(q, subject, metric, period, serial, start, end);
        filter(q, subject, subjectId);
        q.sql.append(" AND CASE WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?)"
                + " ELSE (ti.productId IS NULL AND ti.name = ?) END");
        q.args.add(productId);
        q.args.add(productId);
        q.args.add(name);
        q.args.add(name);
        // One row per transaction, with the metric summed over that transaction's matching items.
        // The offset is a row count, so the second page needs an offset of 30, not 1.
        q.sql.append(" GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?");
        q.args.add((long) PAGE_SIZE);
        q.args.add((long) offset);
        return readDetails(q);
    }

    /** The transactions of one subject, newest first, with the metric per transaction. */
    public ArrayList<DetailItem> subjectDetails(int subject, int metric, int period, String serial,
            String subjectId, OffsetDateTime start, OffsetDateTime end, int offset) {
        // The first column is the subject's name. For a subject with no name case, such as STOCK,
        // it is the item name.
        Query q = new Query();
        q.sql.append("SELECT ").append(subjectName(subject)).append(", t.transactionNumber, t.paidAt, ");
        q.amounts(metric);
        from(q, subject, metric, period, serial, start, end);
        filter(q, subject, subjectId);
        q.sql.append(" GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?");
        q.args.add((long) PAGE_SIZE);
        q.args.add((long) offset);
        return readDetails(q);
    }

    /** Total and refunded amount of the metric, optionally for one subject. */
    public SummaryTotalAndRefundData summary(int subject, int metric, int period, String serial,
            String subjectId, OffsetDateTime start, OffsetDateTime end) {
        Query q = new Query();
        // The inner query yields one row per transaction. It is built with QUANTITY, so rti.amount
        // holds refunded counts and the profit-only conditions stay out.
        if (metric == TRANSACTION) {
            // A transaction counts as refunded when all of its items came back.
            q.sql.append("SELECT count(*), ifnull(sum(fullyRefunded),0) FROM (SELECT CASE WHEN"
                    + " sum(ti.quantity) <= ifnull(sum(rti.amount),0) THEN 1 ELSE 0 END fullyRefunded");
            from(q, subject, QUANTITY, period, serial, start, end);
            filter(q, subject, subjectId);
            q.sql.append(" GROUP BY t.id)");
        } else {
            // With no GROUP BY, the aggregates collapse the whole filtered set into a single row
            // of total and refund.
            q.sql.append("SELECT ").append(amount(metric)).append(", ").append(refund(metric));
            from(q, subject, metric, period, serial, start, end);
            filter(q, subject, subjectId);
        }
        SummaryTotalAndRefundData data = new SummaryTotalAndRefundData();
        try (Cursor cursor = q.run(database)) {
            // When no row comes back, the setters are not called.
            if (cursor.moveToFirst()) {
                data.setTotal(cursor.getLong(0));
                data.setRefund(cursor.getLong(1));
            }
        }
        return data;
    }

    /** Distinct catalogue products and distinct free-text item names sold. */
    public ProductType productTypes(int subject, int period, String serial, String subjectId,
            OffsetDateTime start, OffsetDateTime end) {
        Query q = new Query();
        // count(DISTINCT) skips NULLs, so the first count covers only catalogue products. The CASE
        // yields a name only for rows without a product id, so the second count covers only
        // free-text names.
        q.sql.append("SELECT count(DISTINCT ti.productId),"
                + " count(DISTINCT CASE WHEN ti.productId IS NULL THEN ti.name END)");
        from(q, subject, QUANTITY, period, serial, start, end);
        filter(q, subject, subjectId);
        ProductType type = new ProductType();
        try (Cursor cursor = q.run(database)) {
            if (cursor.moveToFirst()) {
                type.setTotalProductId(cursor.getLong(0));
                type.setTotalProductName(cursor.getLong(1));
            }
        }
        return type;
    }

    /** Transactions whose profit is not calculated yet (shown next to the profit figures). */
    public int countUncalculated(int subject, int period, String serial, String subjectId,
            OffsetDateTime start, OffsetDateTime end) {
        Query q = new Query();
        // DISTINCT is needed because the item join gives one row per transaction item.
        q.sql.append("SELECT count(DISTINCT t.id)");
        // QUANTITY is passed rather than PROFIT because PROFIT would add t.hasBeenCalculated = 1
        // and exclude exactly the transactions being counted.
        from(q, subject, QUANTITY, period, serial, start, end);
        filter(q, subject, subjectId);
        q.sql.append(" AND (t.hasBeenCalculated != 1 OR ti.hasBeenCalculated != 1)");
        return (int) q.longValue(database);
    }

    /** Uncalculated transactions holding one item: a product and its variant (null: no variant). */
    public int countUncalculatedForItem(int period, String serial, String productId, String variantId,
            OffsetDateTime start, OffsetDateTime end) {
        Query q = new Query();
        q.sql.append("SELECT count(DISTINCT t.id)");
        from(q, ALL, QUANTITY, period, serial, start, end);
        // ti.productVariantId = NULL is never true in SQL, so the second branch, with the variant
        // id bound again, is what lets a null variant match items without one.
        q.sql.append(" AND ti.productId = ? AND (ti.productVariantId = ? OR (ti.productVariantId IS NULL AND ? IS NULL))"
                + " AND (t.hasBeenCalculated != 1 OR ti.hasBeenCalculated != 1)");
        q.args.add(productId);
        q.args.add(variantId);
        q.args.add(variantId);
        return (int) q.longValue(database);
    }

    /** Cash put into (type 1) or taken out of (type 2) the drawers in the day range, as a total. */
    public SummaryTotalAndRefundData cashFlow(int type, OffsetDateTime start, OffsetDateTime end) {
        Query q = new Query();
        // The type is bound as a long. The DAY period applies both the date bounds and the
        // time-of-day window to createdAt.
        q.sql.append("SELECT ifnull(sum(amount),0) FROM shift_cash_flow WHERE deletedAt IS NULL AND type = ? AND ");
        q.args.add((long) type);
        period(q, DAY, "createdAt", start, end);
        SummaryTotalAndRefundData data = new SummaryTotalAndRefundData();
        data.setTotal(q.longValue(database));
        return data;
    }

    /**
     * Ids of one page of cash put in or taken out in the day range: type 1 in, 2 out, any other
     * value both. Sort 1 newest first, 2 oldest first, 3 smallest amount first, 4 largest first.
     */
    public ArrayList<String> cashFlowIds(int type, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        Query q = new Query();
        // The type is bound twice: 1 or 2 keeps that type only, while any other value makes the
        // first test true and keeps both.
        q.sql.append("SELECT id FROM shift_cash_flow WHERE deletedAt IS NULL AND (? NOT IN (1, 2) OR type = ?) AND ");
        q.args.add((long) type);
        q.args.add((long) type);
        // Unlike cashFlow, this uses RANGE, so only the plain inclusive bounds apply and there is
        // no time-of-day window.
        period(q, RANGE, "createdAt", start, end);
        // A CASE that is not chosen yields NULL for every row and so has no effect on the order.
        // The final createdAt DESC breaks ties and gives newest first for sort 1 or any other
        // value. Example: with sort 3, rows are ordered by amount ascending, and equal amounts
        // come newest first.
        q.sql.append(" ORDER BY CASE WHEN ? = 2 THEN createdAt END ASC, CASE WHEN ? = 3 THEN amount END ASC,"
                + " CASE WHEN ? = 4 THEN amount END DESC, createdAt DESC limit ? offset ?");
        for (int i = 0; i < 3; i++) {
            q.args.add((long) sort);
        }
        q.args.add((long) PAGE_SIZE);
        q.args.add((long) offset);
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = q.run(database)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /** Tax and additional costs of the transactions that hold an item of the subject. */
    public long additionalCost(int subject, int period, String serial, String subjectId,
            OffsetDateTime start, OffsetDateTime end) {
        Query q = new Query();
        // The item join repeats a transaction's totalAdditionalCost once per item. Grouping by
        // t.id in the inner query keeps one value per transaction before the outer sum, so a
        // transaction with two items and a cost of 5 adds 5, not 10.
        q.sql.append("SELECT ifnull(sum(totalAdditionalCost),0) FROM (SELECT t.totalAdditionalCost");
        from(q, subject, QUANTITY, period, serial, start, end);
        filter(q, subject, subjectId);
        q.sql.append(" GROUP BY t.id)");
        return q.longValue(database);
    }

    /** FROM and WHERE shared by every query: transactions, their items, refunds, the subject. */
    private void from(Query q, int subject, int metric, int period, String serial,
            OffsetDateTime start, OffsetDateTime end) {
        // Arguments are added in text order: the refund subquery's period (except for USAGE), then
        // the serial twice, then the period on t.paidAt.
        q.sql.append(" FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId");
        // No refund subquery is joined here, which is why refund(USAGE) reads cancel and refund
        // rows from the usage table instead. usageTable() picks the ingredient table for every
        // subject other than ITEM_STOCK.
        if (metric == USAGE) {
            // Usage rows are negative, cancel and refund rows positive; see PosBackgroundTask.
            q.sql.append(" JOIN ").append(usageTable(subject))
                    .append(" u ON u.transactionItemId = ti.id AND u.deletedAt IS NULL");
        } else {
            // Refunds are summed per transaction item, so the LEFT JOIN adds at most one row per
            // item and does not repeat item rows. Items without refunds get NULL, which sum and
            // ifnull treat as nothing refunded.
            q.sql.append(" LEFT JOIN (SELECT sum(").append(refundColumn(metric))
                    .append(") amount, transactionItemId FROM refunded_transaction_item WHERE deletedAt IS NULL AND ");
            period(q, period, "createdAt", start, end);
            if (metric == PROFIT) {
                q.sql.append(" AND hasBeenCalculated = 1");
            }
            q.sql.append(" GROUP BY transactionItemId) rti ON rti.transactionItemId = ti.id");
            // Only type-1 usage rows are taken, one per item and stock. An item that used two
            // stocks appears twice, so its amounts count toward each stock.
            if (subject == ITEM_STOCK || subject == INGREDIENT_STOCK) {
                q.sql.append(" JOIN (SELECT DISTINCT transactionItemId, ").append(stockColumn(subject))
                        .append(" FROM ").append(usageTable(subject))
                        .append(" WHERE type = 1 AND deletedAt IS NULL) u ON u.transactionItemId = ti.id");
            } else if (subject == STOCK) {
                // UNION puts item and ingredient stock ids into a single stockId column and drops
                // duplicate pairs.
                q.sql.append(" JOIN (SELECT DISTINCT transactionItemId, itemStockId stockId FROM item_stock_usage"
                        + " WHERE type = 1 AND deletedAt IS NULL UNION SELECT DISTINCT transactionItemId,"
                        + " ingredientStockId FROM ingredient_stock_usage WHERE type = 1 AND deletedAt IS NULL) u"
                        + " ON u.transactionItemId = ti.id");
            }
        }
        // These are LEFT joins, so items without a product, category, sales type or unit still
        // appear, with NULL subject columns. bestSellers groups them into one NULL-id row, and
        // filter() selects them with an empty id.
        switch (subject) {
            case CATEGORY:
                q.sql.append(" LEFT JOIN product p ON p.id = ti.productId"
                        + " LEFT JOIN product_category pc ON pc.id = p.productCategoryId");
                break;
            case SALES_TYPE:
                q.sql.append(" LEFT JOIN sales_type st ON st.id = ti.salesTypeId");
                break;
            case ITEM_STOCK:
                q.sql.append(" LEFT JOIN item_stock s ON s.id = u.itemStockId"
                        + " LEFT JOIN product sp ON sp.id = s.productId"
                        + " LEFT JOIN product_variant sv ON sv.id = s.productVariantId"
                        + " LEFT JOIN unit un ON un.id = s.unitId");
                break;
            case INGREDIENT_STOCK:
                q.sql.append(" LEFT JOIN ingredient_stock s ON s.id = u.ingredientStockId"
                        + " LEFT JOIN unit un ON un.id = s.unitId");
                break;
            default:
                break;
        }
        // The serial is bound twice. For example, A1 keeps only that cashier's transactions, while
        // null keeps every transaction that has any cashier serial.
        q.sql.append(" WHERE CASE WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END AND ");
        q.args.add(serial);
        q.args.add(serial);
        period(q, period, "t.paidAt", start, end);
        // A non-null paidAt is what makes a transaction count as paid.
        q.sql.append(" AND t.paidAt IS NOT NULL AND t.deletedAt IS NULL AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL");
        if (metric == PROFIT) {
            q.sql.append(" AND t.hasBeenCalculated = 1");
        }
    }

    /** Keeps one subject's rows: id null means all, an empty id the rows without a subject. */
    private void filter(Query q, int subject, String subjectId) {
        // ALL adds no condition and no arguments.
        if (subject == ALL) {
            return;
        }
        // Any subject not named here, including INGREDIENT_STOCK, filters on u.ingredientStockId.
        String column = subject == CATEGORY ? "p.productCategoryId"
                : subject == SALES_TYPE ? "ti.salesTypeId"
                : subject == ITEM_STOCK ? "u.itemStockId"
                : subject == STOCK ? "u.stockId" : "u.ingredientStockId";
        // The id is bound three times. A real id matches that subject. An empty id matches rows
        // whose column is NULL. A null id makes ? IS NULL true and keeps all rows, because NULL =
        // '' is not true.
        q.sql.append(" AND (").append(column).append(" = ? OR (").append(column)
                .append(" IS NULL AND ? = '') OR ? IS NULL)");
        q.args.add(subjectId);
        q.args.add(subjectId);
        q.args.add(subjectId);
    }

    /**
     * The bounds are converted to text with DateConverter and compared with the column's stored
     * values.
     */
    private static void period(Query q, int period, String column, OffsetDateTime start, OffsetDateTime end) {
        String from = DateConverter.fromOffsetDateTime(start);
        String to = DateConverter.fromOffsetDateTime(end);
        switch (period) {
            case MONTH:
            case YEAR:
                // Only the year and month, or only the year, are compared. A start in month 3 and
                // an end in month 5 of one year keep every row of months 3 to 5, whatever the day
                // or time.
                String format = period == MONTH ? "'%Y-%m'" : "'%Y'";
                q.sql.append("strftime(").append(format).append(", ").append(column).append(") >= strftime(")
                        .append(format).append(", ?) AND strftime(").append(format).append(", ")
                        .append(column).append(") <= strftime(").append(format).append(", ?)");
                q.args.add(from);
                q.args.add(to);
                break;
            case DAY:
                // A start time that is not before the end time wraps past midnight: 22:00 to
                // 02:00 keeps 23:30 and 01:00.
                q.sql.append(column).append(" >= ? AND ").append(column).append(" <= ? AND (CASE WHEN time(?) < time(?) THEN time(")
                        .append(column).append(") BETWEEN time(?) AND time(?) ELSE (time(").append(column)
                        .append(") > time(?) OR time(").append(column).append(") < time(?)) END)");
                for (int i = 0; i < 4; i++) {
                    q.args.add(from);
                    q.args.add(to);
                }
                break;
            default:
                // RANGE and any other period value use inclusive bounds with no time-of-day
                // window.
                q.sql.append(column).append(" >= ? AND ").append(column).append(" <= ?");
                q.args.add(from);
                q.args.add(to);
                break;
        }
    }

    /**
     * Quantity is the default. Usage rows of type 1 are negative, so subtracting their sum from
     * zero gives a positive figure: rows of -3 and -2 give 5.
     */
    private static String amount(int metric) {
        switch (metric) {
            case TRANSACTION:
                return "count(DISTINCT t.id)";
            case SALES:
                return "ifnull(sum(ti.totalPrice),0)";
            case PROFIT:
                return "ifnull(sum(ti.totalProfit),0)";
            case USAGE:
                return "(0 - ifnull(sum(CASE WHEN u.type = 1 THEN u.amount ELSE 0 END),0))";
            default:
                return "ifnull(sum(ti.quantity),0)";
        }
    }

    /**
     * For TRANSACTION, a transaction counts once if any of its items had its full quantity
     * refunded: an item of quantity 2 with a refunded amount of 2 counts. For USAGE, cancel and
     * refund rows (types 2 and 3) are summed, and they are positive.
     */
    private static String refund(int metric) {
        switch (metric) {
            case TRANSACTION:
                return "count(DISTINCT CASE WHEN ti.quantity = rti.amount THEN t.id END)";
            case USAGE:
                return "ifnull(sum(CASE WHEN u.type IN (2, 3) THEN u.amount ELSE 0 END),0)";
            default:
                return "ifnull(sum(rti.amount),0)";
        }
    }

    /**
     * Chooses the refunded_transaction_item column that the refund subquery sums into rti.amount.
     */
    private static String refundColumn(int metric) {
        return metric == SALES ? "refundedMoney" : metric == PROFIT ? "refundedProfit" : "amount";
    }

    private static String usageTable(int subject) {
        return subject == ITEM_STOCK ? "item_stock_usage" : "ingredient_stock_usage";
    }

    private static String stockColumn(int subject) {
        return subject == ITEM_STOCK ? "itemStockId" : "ingredientStockId";
    }

    /**
     * STOCK, ALL and any other subject fall back to the product id.
     */
    private static String subjectId(int subject) {
        switch (subject) {
            case CATEGORY:
                return "pc.id";
            case SALES_TYPE:
                return "st.id";
            case ITEM_STOCK:
            case INGREDIENT_STOCK:
                return "s.id";
            default:
                return "ti.productId";
        }
    }

    /**
     * For an item stock, the variant name is appended after a space. With no variant, ' ' || NULL
     * is NULL and ifnull turns it into '', so name Shirt with variant Red gives Shirt Red, and
     * with no variant just Shirt.
     */
    private static String subjectName(int subject) {
        switch (subject) {
            case CATEGORY:
                return "pc.name";
            case SALES_TYPE:
                return "st.name";
            case ITEM_STOCK:
                return "(sp.name || ifnull(' ' || sv.name, ''))";
            case INGREDIENT_STOCK:
                return "s.name";
            default:
                return "ti.name";
        }
    }

    /**
     * Only the two stock subjects join the unit table, so any other subject selects NULL.
     */
    private static String subjectUnit(int subject) {
        return subject == ITEM_STOCK || subject == INGREDIENT_STOCK ? "un.name" : "NULL";
    }

    /**
     * Index 5 is finalAmounts because amounts() puts its three columns after the three leading
     * ones. The subject only picks the row class; favourites passes ALL to get BestSellerItem
     * rows.
     */
    private ArrayList readBestSellers(Query q, int subject) {
        ArrayList result = new ArrayList();
        try (Cursor cursor = q.run(database)) {
            while (cursor.moveToNext()) {
                String id = cursor.isNull(0) ? null : cursor.getString(0);
                String name = cursor.isNull(1) ? null : cursor.getString(1);
                String unitName = cursor.isNull(2) ? null : cursor.getString(2);
                double amount = cursor.getDouble(5);
                switch (subject) {
                    case CATEGORY: {
                        BestSellerCategory row = new BestSellerCategory();
                        row.setId(id);
                        row.setName(name);
                        row.setFinalAmounts(amount);
                        result.add(row);
                        break;
                    }
                    case SALES_TYPE: {
                        BestSellerSalestype row = new BestSellerSalestype();
                        row.setId(id);
                        row.setName(name);
                        row.setFinalAmounts(amount);
                        result.add(row);
                        break;
                    }
                    case ITEM_STOCK: {
                        BestSellerItemStock row = new BestSellerItemStock();
                        row.setId(id);
                        row.setName(name);
                        row.setUnitName(unitName);
                        row.setFinalAmounts(amount);
                        result.add(row);
                        break;
                    }
                    case INGREDIENT_STOCK: {
                        BestSellerIngredientStock row = new BestSellerIngredientStock();
                        row.setId(id);
                        row.setName(name);
                        row.setUnitName(unitName);
                        row.setFinalAmounts(amount);
                        result.add(row);
                        break;
                    }
                    default: {
                        BestSellerItem row = new BestSellerItem();
                        row.setId(id);
                        row.setName(name);
                        row.setFinalAmounts(amount);
                        result.add(row);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * The name, number and paid time are columns 0 to 2, and finalAmounts is column 5. The amounts
     * and refundedAmounts columns are not read.
     */
    private ArrayList<DetailItem> readDetails(Query q) {
        ArrayList<DetailItem> result = new ArrayList<>();
        try (Cursor cursor = q.run(database)) {
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                item.setName(cursor.isNull(0) ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                item.setFinalAmounts(cursor.isNull(5) ? null : cursor.getDouble(5));
                result.add(item);
            }
        }
        return result;
    }

    /** SQL text with its bound values in order. */
    private static final class Query {
        /**
         * Every "?" appended to sql must get exactly one entry in args at the matching position,
         * or every later value binds to the wrong placeholder.
         */
        final StringBuilder sql = new StringBuilder();
        final ArrayList<Object> args = new ArrayList<>();

        /** amounts, refundedAmounts and finalAmounts columns (3rd to 5th after the leading ones). */
        void amounts(int metric) {
            // The amount and refund expressions are repeated because a column alias can't be used
            // within the same SELECT list.
            sql.append(amount(metric)).append(" amounts, ").append(refund(metric))
                    .append(" refundedAmounts, (").append(amount(metric)).append(" - ")
                    .append(refund(metric)).append(") finalAmounts");
        }

        /** sort 1 and 2 rank by the amount (high first, low first), 3 and 4 by name (A-Z, Z-A). */
        void order(int sort, String name, int offset) {
            // The sort value is bound four times, once per CASE. Only the matching CASE yields a
            // value; the others are NULL for every row. ORDER BY uses the finalAmounts alias from
            // the SELECT list.
            sql.append(" ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC,"
                    + " CASE WHEN ? = 3 THEN ").append(name).append(" END ASC, CASE WHEN ? = 4 THEN ")
                    .append(name).append(" END DESC limit ? offset ?");
            for (int i = 0; i < 4; i++) {
                args.add((long) sort);
            }
            args.add((long) PAGE_SIZE);
            args.add((long) offset);
        }

        /**
         * Room binds the values by position. The caller owns the returned cursor and must close
         * it; every caller here does so with try-with-resources.
         */
        Cursor run(RoomDatabase database) {
            return database.query(sql.toString(), args.toArray());
        }

        /**
         * Reads the first column of the first row, or returns 0 when the query gives no row.
         */
        long longValue(RoomDatabase database) {
            try (Cursor cursor = run(database)) {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0;
            }
        }
    }
}
