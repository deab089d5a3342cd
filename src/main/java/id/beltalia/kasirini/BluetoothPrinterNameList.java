/*
 * One-element name list the printer screen passes to SyncManager.startSyncDefault.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class BluetoothPrinterNameList extends ArrayList<String> {

    public BluetoothPrinterNameList() {
        add("BluetoothPrinter");
    }
}
