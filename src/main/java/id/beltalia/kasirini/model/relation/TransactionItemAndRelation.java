/*
 * Adds one SalesType field to TransactionItem, kept package-visible so the parcel wrapper in this
 * package reads and writes it directly.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.TransactionItem;

public class TransactionItemAndRelation extends TransactionItem {
    SalesType salesType;

    public SalesType getSalesType() {
        return salesType;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }
}
