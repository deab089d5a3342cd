/*
 * Declares WholesaleSalesType data access: a search taking one string, bulk insert, and soft
 * delete stamped with time and updater.
 */
package app.report2;

import id.beltalia.kasirini.model.WholesaleSalesType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface WholesaleSalesTypeDao {
    ArrayList<WholesaleSalesType> search(String queryName);

    void insertAll(List<WholesaleSalesType> data);

    void softDelete(String id, OffsetDateTime now, String updatableId);
}
