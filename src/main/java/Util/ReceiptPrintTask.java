/*
 * Prepares and starts a receipt print for one transaction, as a Runnable that does its database
 * reads and write on whatever thread runs it. It loads the transaction with its unfinished items,
 * stamps and saves the print time, and loads the print items for the cashier serial with counter
 * -1. It then copies the transaction, cashier name and item, cost, voucher, point and payment
 * lists into owner.transactionAndItem. Canceled and deleted items are dropped, the rest share one
 * new receipt number, and owner gets the printer, receipt settings and callback before
 * startPrinting.
 */
package Util;

import android.content.Context;

import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.SettingNumberFragment;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReceiptPrintTask implements Runnable {
    public final AppDatabase database;
    public final String transactionId;
    public final BluetoothPrinterManager.PrinterCallback callback;
    public final BluetoothPrinter printer;
    public final Receipt receipt;
    public final PrintJob owner;

    public ReceiptPrintTask(PrintJob owner, AppDatabase database, String transactionId,
                            BluetoothPrinterManager.PrinterCallback callback, BluetoothPrinter printer, Receipt receipt) {
        this.owner = owner;
        this.database = database;
        this.transactionId = transactionId;
        this.callback = callback;
        this.printer = printer;
        this.receipt = receipt;
    }

    @Override
    public final void run() {
        PrintJob owner = this.owner;
        AppDatabase database = this.database;
        // A missing transaction ends the task with no print and no callback.
        Transaction transaction = database.getTransactionItemDao().getById(this.transactionId);
        if (transaction != null) {
            ArrayList<TransactionItemAndRelation> items = database.getTransactionItemDao().getUnfinished(transaction.getId());
            owner.pendingTransaction = new TransactionAndItem(transaction, items);
            BluetoothPrinterManager.PrinterCallback printCallback = owner.callback = callback;
            ShiftEmployee employee = database.getShiftDao().getShiftEmployeeByShift(transaction.getShiftId());
            // The cashier name comes from the shift's employee when the shift has one, and
            // otherwise from the employee who created the transaction.
            String fullName = (employee == null ? database.getEmployeeDao().getById(transaction.getCreatableId()) : employee.getEmployee())
                    .getFullName();
            owner.pendingTransaction.getTransaction().setLastPrintAt(DateUtils.nowWib());
            database.getTransactionItemDao().insert(owner.pendingTransaction.getTransaction());
            Context context = owner.context;
            List<ReceiptPrintItemWithRelation> printItems = database.getReceiptPrintItemDao().getByTransactionId(UserSession.getCashierSerial(context), -1);
            owner.receiptPrintItems.clear();
            owner.receiptPrintItems.addAll(printItems);
            owner.transactionAndItem.getTransaction().inputTransaction(owner.pendingTransaction.getTransaction());
            owner.transactionAndItem.setShiftName(fullName);
            owner.transactionAndItem.setTransactionItem(new ArrayList<>(owner.pendingTransaction.getTransactionItem()));
            // The cast requires the transaction loaded by getById to be a TransactionAndRelation
            // carrying these lists.
            owner.transactionAndItem.setTransactionAdditionalCosts(new ArrayList<>(((TransactionAndRelation) owner.pendingTransaction.getTransaction())
                    .getTransactionAdditionalCosts()));
            owner.transactionAndItem.setTransactionVouchers(new ArrayList<>(((TransactionAndRelation) owner.pendingTransaction.getTransaction())
                    .getTransactionVouchers()));
            owner.transactionAndItem.setTransactionPoints(new ArrayList<>(((TransactionAndRelation) owner.pendingTransaction.getTransaction())
                    .getTransactionPoints()));
            owner.transactionAndItem.setTransactionPaymentMethods(new ArrayList<>(((TransactionAndRelation) owner.pendingTransaction.getTransaction())
                    .getTransactionPaymentMethod()));
            // Canceled or deleted items are left off the receipt
            Iterator<TransactionItemAndRelation> iterator = owner.transactionAndItem.getTransactionItem().iterator();
            while (iterator.hasNext()) {
                TransactionItem item = iterator.next();
                if (item.getCanceledAt() == null && item.getDeletedAt() == null) {
                    continue;
                }
                iterator.remove();
            }
            // One receipt number is generated for the whole print, from type 2 and the owner's
            // receipt rule, and stamped on every kept item.
            String receiptNumber = SettingNumberFragment.generateNumber(2, context, owner.numberRule.getReceiptRule());
            for (TransactionItemAndRelation relation : owner.transactionAndItem.getTransactionItem()) {
                relation.setReceiptNumber(receiptNumber);
            }
            owner.printer = this.printer;
            // owner.receipt is assigned inline, and its design is parsed into the settings used by
            // the print run.
            owner.settingReceipt = SettingReceipt.fromReceipt((owner.receipt = receipt).getReceiptDesign());
            // Assigned again just before startPrinting, with the same callback stored when the
            // transaction loaded.
            owner.callback = printCallback;
            owner.startPrinting();
        }
    }
}
