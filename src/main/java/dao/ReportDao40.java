package dao;

/**
 * The sales report DAO under the name the daily, weekly and monthly sales graphs use
 * (AppDatabase.getDao40).
 */
public interface ReportDao40 extends SalesTotalReportDao {
}
