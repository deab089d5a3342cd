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
}
