package app.report2;

import id.beltalia.kasirini.model.PointCustom;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * getByCustomerId takes isSync as an int; list returns are raw ArrayList.
 */
public interface PointCustomDao {
    void insert(PointCustom... pointCustom);

    void insertAll(List<PointCustom> pointCustoms);

    ArrayList getByCustomerId(String customerId, int isSync);

    PointCustom findByPointValue(long point, double price);

    void deleteAll();

    void softDelete(String id, OffsetDateTime deletedAt, String updatableId);

    PointCustom getById(String id);

    ArrayList getUnsynced(int limit);

    void markDeleted(String id, OffsetDateTime deletedAt, String updatableId);
}
