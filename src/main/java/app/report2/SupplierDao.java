package app.report2;

import id.beltalia.kasirini.model.Supplier;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * findAll and findPage take an int page, while countBy takes its page as text.
 */
public interface SupplierDao {

    void insertAll(List<Supplier> items);

    void update(Supplier... items);

    void deleteAll();

    ArrayList findAll(int page);

    ArrayList findPage(String globalSearch, int page);

    int countBy(String globalSearch, String page);

    Supplier findById(String id);

    void markDeleted(String id, OffsetDateTime date, String deleteBy);

}
