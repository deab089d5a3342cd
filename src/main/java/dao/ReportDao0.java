package dao;

/**
 * The item report DAO under the name the item summary and the weekly, monthly and yearly item
 * graphs use (AppDatabase.getDao37).
 */
public interface ReportDao0 extends ItemReportDao {
}
