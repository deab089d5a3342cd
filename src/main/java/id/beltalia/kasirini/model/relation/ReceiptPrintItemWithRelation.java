/*
 * Pairs a receipt print item with a Bluetooth printer and a receipt. Both fields are
 * package-private, so code outside this package reaches them only through the getters and setters.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.ReceiptPrintItem;

public class ReceiptPrintItemWithRelation extends ReceiptPrintItem {
  BluetoothPrinter bluetoothPrinter;
  Receipt receipt;

  public BluetoothPrinter getBluetoothPrinter() {
    return bluetoothPrinter;
  }

  public Receipt getReceipt() {
    return receipt;
  }

  public void setBluetoothPrinter(BluetoothPrinter bluetoothPrinter) {
    this.bluetoothPrinter = bluetoothPrinter;
  }

  public void setReceipt(Receipt receipt) {
    this.receipt = receipt;
  }
}
