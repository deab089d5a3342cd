/*
 * Pairs a transaction item id with a double amount, kept in package-private fields that classes in
 * this package can also set directly.
 */
package id.beltalia.kasirini.model;

public class POSSplitBill {
    String transactionItemId;
    double amount;

    public double getAmount() {
        return amount;
    }

    public String getTransactionItemId() {
        return transactionItemId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTransactionItemId(String transactionItemId) {
        this.transactionItemId = transactionItemId;
    }
}
