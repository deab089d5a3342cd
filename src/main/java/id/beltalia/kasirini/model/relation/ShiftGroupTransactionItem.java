/*
 * Extends TransactionItem with an item total kept as a double and a money total kept as a long;
 * ShiftGroupTransactionItem$$Parcelable sets these package-private fields directly and parcels
 * them before the inherited ones.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.TransactionItem;

public class ShiftGroupTransactionItem extends TransactionItem {
    double totalItem;

    long totalMoney;

    public double getTotalItem() {
        return totalItem;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalItem(double totalItem) {
        this.totalItem = totalItem;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }
}
