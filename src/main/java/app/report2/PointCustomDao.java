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

    default void softDelete(String id, OffsetDateTime deletedAt, String updatableId) {
        markDeleted(id, deletedAt, updatableId);
    }

    PointCustom getById(String id);

    ArrayList getUnsynced(int limit);

    void markDeleted(String id, OffsetDateTime deletedAt, String updatableId);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** The rule with the most points that a purchase of this total (or item count) reaches. */
    default PointCustom findMatching(long total, double itemCount) {
        return findByPointValue(total, itemCount);
    }
}
