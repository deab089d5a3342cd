/*
 * Captures List<Receipt> as a full generic type so that Gson's fromJson builds Receipt elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Receipt;

import java.util.List;

class ReceiptListTypeToken extends TypeToken<List<Receipt>> {

    public ReceiptListTypeToken() {
        super();
    }
}
