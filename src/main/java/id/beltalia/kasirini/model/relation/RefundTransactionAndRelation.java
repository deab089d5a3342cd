/*
 * Adds a Transaction and a PaymentMethod to the refunded transaction it extends. They are exposed
 * both as public fields and through getters and setters that store and return the reference
 * unchanged.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.RefundedTransaction;
import id.beltalia.kasirini.model.Transaction;

public class RefundTransactionAndRelation extends RefundedTransaction {
    public Transaction transaction;
    public PaymentMethod paymentMethod;

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }
}
