package app.report2;

import id.beltalia.kasirini.model.TaxAdditionalCost;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * isSync is passed as an int rather than a boolean, and list returns are raw.
 */
public interface TaxAdditionalCostDao {
    void insert(TaxAdditionalCost... taxAdditionalCost);

    void insertAll(List<TaxAdditionalCost> taxAdditionalCosts);

    ArrayList getByTransactionId(String transactionId, int isSync);

    ArrayList getAll();

    void deleteAll();

    void softDelete(String id, OffsetDateTime deletedAt, String updatableId);

    TaxAdditionalCost getById(String id);

    ArrayList getUnsynced(int limit);

    ArrayList getByIds(String[] ids);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default ArrayList search(String namePattern, int offset) {
        return getByTransactionId(namePattern, offset);
    }

    default TaxAdditionalCost findOne(String id) {
        return getById(id);
    }

    default ArrayList getAllTaxAdditionalCosts() {
        return getAll();
    }

    /** Insert or replace. */
    default void update(TaxAdditionalCost taxAdditionalCost) {
        insert(taxAdditionalCost);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void archive(String id, OffsetDateTime deletedAt, String updatableId) {
        softDelete(id, deletedAt, updatableId);
    }

    /** Insert or replace. */
    default void save(TaxAdditionalCost taxAdditionalCost) {
        insert(taxAdditionalCost);
    }
}
