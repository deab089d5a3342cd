/*
 * Gson type token whose getType() gives List<TransactionItem>, so elements decode as
 * TransactionItem.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TransactionItem;

import java.util.List;

class TransactionItemListTypeToken extends TypeToken<List<TransactionItem>> {
    public TransactionItemListTypeToken() {
    }
}
