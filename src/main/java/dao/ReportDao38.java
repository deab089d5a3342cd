package dao;

/**
 * The item-stock report DAO under the name the monthly and yearly item-stock graphs and the
 * monthly item-stock lists use (AppDatabase.getDao38).
 */
public interface ReportDao38 extends ItemStockReportDao {
}
