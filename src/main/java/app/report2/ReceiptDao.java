package app.report2;

import id.beltalia.kasirini.model.Receipt;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * countBy takes its page as a String, unlike findPage, which takes an int.
 */
public interface ReceiptDao {

    void insertAll(List<Receipt> items);

    void update(Receipt... items);

    void deleteAll();

    ArrayList findAll();

    ArrayList findRecent(int fetchSize);

    ArrayList findPage(String globalSearch, int page);

    int countBy(String globalSearch, String page);

    Receipt findById(String id);

    void markDeleted(String id, OffsetDateTime date, String deleteBy);


    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default ArrayList getUnsynced(int limit) {
        return findRecent(limit);
    }

    /** 30 receipt designs whose name matches the LIKE pattern, skipping offset rows. */
    default ArrayList search(String namePattern, int offset) {
        return findPage(namePattern, offset);
    }
}
