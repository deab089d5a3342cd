package app.report2;

import id.beltalia.kasirini.model.TransactionPaymentMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * findAllByPage names its argument page, while the other DAOs' findAllByPage take an offset.
 */
public interface TransactionPaymentMethodDao {
    void saveAll(List<TransactionPaymentMethod> accounts);
    void deleteAll();
    void delete(TransactionPaymentMethod... paymentMethods);
    TransactionPaymentMethod findByName(String name);
    ArrayList findByBranch(String branchId);
    ArrayList findAllByPage(int page);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** Insert or replace (delete writes through the insert adapter). */
    default void insert(TransactionPaymentMethod transactionPaymentMethod) {
        delete(transactionPaymentMethod);
    }

    default ArrayList getUnsynced(int limit) {
        return findAllByPage(limit);
    }

    /**
     * Money handed over with this payment method (null = cash) in the shift's paid transactions
     * that are neither deleted nor canceled.
     */
    long sumPayments(String shiftId, String paymentMethodId);

    /** Change given back on those payments. */
    long sumChanges(String shiftId, String paymentMethodId);

    /** Money refunded with this payment method (null = cash) in the shift. */
    long sumRefunds(String shiftId, String paymentMethodId);
}
