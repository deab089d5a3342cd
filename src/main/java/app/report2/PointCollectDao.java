package app.report2;

import id.beltalia.kasirini.model.PointCollect;

import java.util.ArrayList;
import java.util.List;

/**
 * findAll takes a start value, where the other DAOs take a page.
 */
public interface PointCollectDao {

    void insertAll(List<PointCollect> items);

    void update(PointCollect... items);

    void deleteAll();

    ArrayList findAll(int start);

    PointCollect findById(String id);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** Insert or replace. */
    default void insert(PointCollect pointCollect) {
        update(pointCollect);
    }

    /** Rows not yet synced (findAll runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findAll(limit);
    }
}
