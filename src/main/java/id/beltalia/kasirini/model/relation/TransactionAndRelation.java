/*
 * Carries a Transaction together with its customer, shift name, customer code and four lists of
 * related records: points, vouchers, additional costs and payment methods. Getters return the
 * stored references and setters replace them without copying, so a caller that changes a returned
 * list also changes this object.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;

import java.util.List;

/**
 * Because this class extends Transaction, all of Transaction's fields also travel in this class's
 * parcel through the inherited-field accessors.
 */
public class TransactionAndRelation extends Transaction {
    public String shiftName;

    /**
     * Package-private so the parcel reader in this package can assign it directly; it stays null
     * when unset.
     */
    Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public String customerCode;

    public String getCustomerCode() {
        return customerCode;
    }

    public String getShiftName() {
        return shiftName;
    }

    /**
     * These lists may be null as well as empty, and the parcel format keeps the two cases apart,
     * so callers should check for null before iterating.
     */
    List<TransactionAdditionalCost> transactionAdditionalCosts;

    List<TransactionPaymentMethod> transactionPaymentMethod;

    List<TransactionVoucher> transactionVouchers;

    List<TransactionPoint> transactionPoints;


    public List<TransactionAdditionalCost> getTransactionAdditionalCosts() {
        return transactionAdditionalCosts;
    }

    public List<TransactionPaymentMethod> getTransactionPaymentMethod() {
        return transactionPaymentMethod;
    }

    public List<TransactionPoint> getTransactionPoints() {
        return transactionPoints;
    }

    public List<TransactionVoucher> getTransactionVouchers() {
        return transactionVouchers;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setTransactionAdditionalCosts(List<TransactionAdditionalCost> transactionAdditionalCosts) {
        this.transactionAdditionalCosts = transactionAdditionalCosts;
    }

    public void setTransactionPaymentMethod(List<TransactionPaymentMethod> transactionPaymentMethod) {
        this.transactionPaymentMethod = transactionPaymentMethod;
    }

    public void setTransactionPoints(List<TransactionPoint> transactionPoints) {
        this.transactionPoints = transactionPoints;
    }

    public void setTransactionVouchers(List<TransactionVoucher> transactionVouchers) {
        this.transactionVouchers = transactionVouchers;
    }
}
