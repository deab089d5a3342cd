/*
 * Captures List<ReceiptPrintItem> as a full generic type so that Gson's fromJson yields
 * ReceiptPrintItem elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ReceiptPrintItem;

import java.util.List;

class ReceiptPrintItemListTypeToken extends TypeToken<List<ReceiptPrintItem>> {

    public ReceiptPrintItemListTypeToken() {
        super();
    }
}
