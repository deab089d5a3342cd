package app.report2;

/**
 * The report queries AppDatabase hands out as getSalesReportQuery (callers also call it getDao38);
 * its members are those of report.BestSellerDataSource.
 */
public interface SalesReportQuery extends report.BestSellerDataSource {
}
