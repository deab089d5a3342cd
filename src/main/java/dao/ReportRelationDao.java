package dao;

/**
 * A DAO interface of the database that is named only as a key of
 * AppDatabase_Impl.getRequiredTypeConverters; it declares no queries and has no accessor.
 */
public interface ReportRelationDao {
}
