/*
 * Gson type token whose getType() gives List<BluetoothPrinter>, for decoding JSON arrays of
 * printers.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.BluetoothPrinter;

import java.util.List;

class BluetoothPrinterListTypeToken extends TypeToken<List<BluetoothPrinter>> {
    public BluetoothPrinterListTypeToken() {
    }
}
