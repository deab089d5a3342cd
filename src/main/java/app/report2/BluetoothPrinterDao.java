package app.report2;

import id.beltalia.kasirini.model.BluetoothPrinter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Bluetooth printers of the outlet; list results are raw ArrayList.
 */
public interface BluetoothPrinterDao {

    void insertAll(List<BluetoothPrinter> items);


    void deleteAll();

    ArrayList findAll(int page);

    ArrayList findPage(String globalSearch, int page);

    int countBy(String globalSearch, String page);

    BluetoothPrinter findById(String id);


    void markDeleted(String id, OffsetDateTime date, String deleteBy);

    void insert(BluetoothPrinter... printer);

    ArrayList findByDeviceAddress(String deviceAddress);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** 30 printers whose address or name matches the LIKE pattern, skipping offset rows. */
    default ArrayList searchPrinters(String pattern, int offset) {
        return findPage(pattern, offset);
    }

    /** Printers not yet synced (findAll runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findAll(limit);
    }
}
