/*
 * An ArrayList of transaction item relations that starts out holding the single item passed to its
 * constructor.
 */
package Util;

import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;

public final class TransactionItemList extends ArrayList<TransactionItemAndRelation> {
    public TransactionItemList(TransactionItemAndRelation transactionItemRelation) {
        add(transactionItemRelation);
    }
}
