/*
 * Preserves List<RefundedTransactionItem> at runtime so Gson returns typed refund items, not maps.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.RefundedTransactionItem;

import java.util.List;

class RefundedTransactionItemListTypeToken extends TypeToken<List<RefundedTransactionItem>> {
    public RefundedTransactionItemListTypeToken() {}
}
