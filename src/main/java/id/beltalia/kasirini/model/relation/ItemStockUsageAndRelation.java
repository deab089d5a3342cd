/*
 * Extends an ItemStockUsage record with four related objects: the employee, the transaction, the
 * transaction item and the unit. Each is a package-private field with a getter and a setter that
 * store and return the reference as given, with no checks. A field that was never set reads as
 * null, so callers should expect null for any relation that was not loaded.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.ItemStockUsage;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.Unit;

public class ItemStockUsageAndRelation extends ItemStockUsage {
    //***** Relation *****
    Employee employee;
    Transaction transaction;
    TransactionItem transactionItem;
    Unit unit;

    //***** Getter *****
    public Employee getEmployee() {
        return employee;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public TransactionItem getTransactionItem() {
        return transactionItem;
    }

    public Unit getUnit() {
        return unit;
    }

    //***** Setter *****
    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public void setTransactionItem(TransactionItem transactionItem) {
        this.transactionItem = transactionItem;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
