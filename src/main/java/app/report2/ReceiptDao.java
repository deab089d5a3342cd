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

}
