/*
 * An IngredientStockUsage extended with the Employee, Transaction, TransactionItem and Unit linked
 * to it. The four package-private fields each have a plain getter and setter and start null.
 * Nothing here checks that they agree with the ids held by the usage record itself.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.IngredientStockUsage;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.Unit;

public class IngredientStockUsageAndRelation extends IngredientStockUsage {
    Employee employee;
    /**
     * transaction and transactionItem are separate fields, and setting one does not change the
     * other, so callers who use both must set both.
     */
    Transaction transaction;
    TransactionItem transactionItem;
    Unit unit;

    public IngredientStockUsageAndRelation() {
    }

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
