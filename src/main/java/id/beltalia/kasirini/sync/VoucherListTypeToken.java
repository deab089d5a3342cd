/*
 * Captures the generic type List<Voucher> so Gson can build a typed list.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Voucher;

import java.util.List;

class VoucherListTypeToken
        extends TypeToken<List<Voucher>> {
    public VoucherListTypeToken() {
    }
}
