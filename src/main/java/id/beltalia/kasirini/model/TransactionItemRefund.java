/*
 * Plain data for one refunded transaction item: a double amount, long refundedMoney and
 * refundedProfit, and the transactionItemId it refers to. The same-package parcel wrapper assigns
 * these package-private fields directly. A new instance has every number at zero and a null id.
 */
package id.beltalia.kasirini.model;

public class TransactionItemRefund
{
    double amount;
    long refundedMoney;
    long refundedProfit;
    String transactionItemId;

    public TransactionItemRefund()
    {

    }

    public double getAmount() {
        return amount;
    }

    public long getRefundedMoney()
    {
        return refundedMoney;
    }

    public long getRefundedProfit()
    {
        return refundedProfit;
    }

    public String getTransactionItemId() {
        return transactionItemId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setRefundedMoney(long refundedMoney)
    {
        this.refundedMoney = refundedMoney;
    }

    public void setRefundedProfit(long refundedProfit)
    {
        this.refundedProfit = refundedProfit;
    }

    public void setTransactionItemId(String transactionItemId) {
        this.transactionItemId = transactionItemId;
    }
}
