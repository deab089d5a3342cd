package app.report2;

import id.beltalia.kasirini.model.ReceiptPrintItem;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Raw ArrayList returns leave the element type unchecked; callers must cast each element
 * themselves.
 */
public interface ReceiptPrintItemDao {
    void insert(ReceiptPrintItem... item);

    void insertAll(List<ReceiptPrintItem> items);

    ReceiptPrintItemWithRelation getWithRelation(String id);

    void deleteAll();

    ArrayList getByTransactionId(String receiptPrintId, int isHideItem);

    ArrayList getUnsynced(int limit);

    void softDelete(String id, OffsetDateTime deletedAt, String updatableId);

    int count(String receiptPrintId);

    /**
     * Print items of this cashier (or of no cashier) of one receipt type, by position
     * (getByTransactionId runs that query).
     */
    default ArrayList getPrintItems(String cashierSerial, int type) {
        return getByTransactionId(cashierSerial, type);
    }

    default ArrayList getReceiptPrintItems(String cashierSerial, int type) {
        return getByTransactionId(cashierSerial, type);
    }

    default ArrayList getByCashierSerial(String cashierSerial, int type) {
        return getByTransactionId(cashierSerial, type);
    }

    /** Print items of this cashier (or of no cashier) that are not deleted. */
    default int countByCashierSerial(String cashierSerial) {
        return count(cashierSerial);
    }
}
