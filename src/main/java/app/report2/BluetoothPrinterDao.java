package app.report2;

import id.beltalia.kasirini.model.BluetoothPrinter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * findByName returns a list rather than one printer, unlike findById, so several printers can
 * match a name.
 */
public interface BluetoothPrinterDao {

    void insertAll(List<BluetoothPrinter> items);

    void update(BluetoothPrinter... items);

    void deleteAll();

    ArrayList findAll(int page);

    ArrayList findPage(String globalSearch, int page);

    int countBy(String globalSearch, String page);

    BluetoothPrinter findById(String id);

    ArrayList findByName(String name);

    void markDeleted(String id, OffsetDateTime date, String deleteBy);

    void insert(BluetoothPrinter... printer);

    ArrayList findByDeviceAddress(String deviceAddress);
}
