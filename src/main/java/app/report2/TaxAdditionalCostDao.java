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
}
