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
}
