package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.BluetoothPrinter;

import java.util.List;

/**
 * Gson type token that keeps the List<BluetoothPrinter> element type at runtime.
 */
class ServerSync$19$1$1 extends TypeToken<List<BluetoothPrinter>> {
    public ServerSync$19$1$1() {
    }
}
