package app.report2;

import id.beltalia.kasirini.model.TransactionPoint;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface TransactionPointDao {
    void saveAll(List<TransactionPoint> transactionPoint);

    void clearPoints();

    ArrayList findPointsByLimit(int limit);

    /**
     * With varargs, a call that passes no arguments hands over an empty array, not null.
     */
    void insertPoints(TransactionPoint... transactionPoint);

    ArrayList findPointsByName(String name);

    TransactionPoint findPointByCode(String code);

    void deletePointsBefore(String history, OffsetDateTime time);
}
