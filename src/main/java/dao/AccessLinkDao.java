package dao;

/**
 * A DAO interface of the database that is named only as a key of
 * AppDatabase_Impl.getRequiredTypeConverters; its queries and its accessor were not recovered.
 */
public interface AccessLinkDao {
}
