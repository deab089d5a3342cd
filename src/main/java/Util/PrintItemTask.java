/*
 * Prepares and starts printing for one receipt-print entry, the one at printTask.printIndex, using
 * the pending transaction held by the shared PrintJob. run() copies that transaction and its
 * relations into printTask.transactionAndItem. It then narrows the item list by category, by
 * cancellation or by whether an item was already numbered before printTask.startTime. It stamps
 * the shift name and one fresh receipt number on the remaining items and stores that number per
 * item. With items left, it may flag the printer's cash drawer, then prints one copy per unit of
 * quantity through ItemListener callbacks or passes the whole receipt to beginPrint; with no items
 * left it calls printNextItem(true).
 */
package Util;

import android.app.Activity;
import android.util.Log;

import id.beltalia.kasirini.SettingNumberFragment;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * run() queries and writes the database on whatever thread calls it, and Room rejects such work on
 * the main thread unless main-thread queries are allowed.
 */
public final class PrintItemTask implements Runnable {
    /**
     * Shared job state: run() reads the current entry, pending transaction and startTime from it
     * and writes transactionAndItem, items and itemIndex back onto it.
     */
    public final PrintJob printTask;
    public final AppDatabase database;

    public PrintItemTask(PrintJob printTask,AppDatabase database){
        this.printTask = printTask;
        this.database=database;
    }
    @Override
    public final void run() {

        Log.d("PRINTING","9");
        // Type 3 is tested on the print entry itself, while the next branch tests the type of the
        // entry's receipt, so a type-3 entry never reaches the receipt-type test.
        if (printTask.receiptPrintItems.get(printTask.printIndex).getType() == 3) {
            if (printTask.receiptPrintItems.get(printTask.printIndex).isPrintAllCategory()) {
                // Each relation list is wrapped in a new ArrayList, so later removals edit only
                // these copies and leave pendingTransaction's lists intact; the item objects are
                // still shared, so receipt numbers set later also show through pendingTransaction.
                // The casts need getTransaction() to be a TransactionAndRelation or they throw
                // ClassCastException.
                printTask.transactionAndItem.getTransaction().inputTransaction(printTask.pendingTransaction.getTransaction());
                printTask.transactionAndItem.setTransactionItem(new ArrayList<>(printTask.pendingTransaction.getTransactionItem()));
                printTask.transactionAndItem.setTransactionAdditionalCosts(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionAdditionalCosts())
                );


                printTask.transactionAndItem.setTransactionVouchers(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionVouchers())
                );

                printTask.transactionAndItem.setTransactionPoints(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPoints())
                );

                printTask.transactionAndItem.setTransactionPaymentMethods(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPaymentMethod())
                );

            } else {
                // productCategory holds a JSON array of category id strings, parsed with the
                // List<String> token type.
                List<String> list = DateUtils.createGson().fromJson(printTask.receiptPrintItems.get(printTask.printIndex).getProductCategory(),
                        new CategoryIdListTypeToken().getType());

                // When PrintJob.hasBlankEntry returns true for the parsed list, the items come
                // from getByPaymentIds, otherwise from getByIdIn; both queries are keyed by the
                // pending transaction's id and read from the database, not from the in-memory item
                // list.
                List<TransactionItemAndRelation> transactionItems = PrintJob.hasBlankEntry(printTask, list)
                        ? database.getTransactionItemDao().getByPaymentIds(printTask.pendingTransaction.getTransaction().getId(), list)
                        : database.getTransactionItemDao().getByIdIn(printTask.pendingTransaction.getTransaction().getId(), list);

                printTask.transactionAndItem.getTransaction().inputTransaction(printTask.pendingTransaction.getTransaction());
                printTask.transactionAndItem.setTransactionItem(new ArrayList<>(transactionItems));

                printTask.transactionAndItem.setTransactionAdditionalCosts(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionAdditionalCosts())
                );


                printTask.transactionAndItem.setTransactionVouchers(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionVouchers())
                );

                printTask.transactionAndItem.setTransactionPoints(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPoints())
                );

                printTask.transactionAndItem.setTransactionPaymentMethods(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPaymentMethod())
                );
            }

            // For type-3 entries, canceled or deleted items are dropped whether or not they were
            // printed before; no receipt-number filtering happens in this branch.
            Iterator<TransactionItemAndRelation> iterator = printTask.transactionAndItem.getTransactionItem().iterator();

            while (iterator.hasNext()) {
                TransactionItemAndRelation item = iterator.next();
                if ((item.getCanceledAt() != null || item.getDeletedAt() != null)) {
                    iterator.remove();
                }
            }

        } else if (printTask.receiptPrintItems.get(printTask.printIndex).getReceipt().getType() == 1) {

            // Receipt type 1 starts from the full item list only to find out whether any item is
            // new to this job.
            printTask.transactionAndItem.getTransaction().inputTransaction(printTask.pendingTransaction.getTransaction());
            printTask.transactionAndItem.setTransactionItem(new ArrayList<>(printTask.pendingTransaction.getTransactionItem()));

            printTask.transactionAndItem.setTransactionAdditionalCosts(
                    new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionAdditionalCosts())
            );


            printTask.transactionAndItem.setTransactionVouchers(
                    new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionVouchers())
            );

            printTask.transactionAndItem.setTransactionPoints(
                    new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPoints())
            );

            printTask.transactionAndItem.setTransactionPaymentMethods(
                    new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPaymentMethod())
            );

            Iterator<TransactionItemAndRelation> iterator = printTask.transactionAndItem.getTransactionItem().iterator();

            while (iterator.hasNext()) {
                TransactionItemAndRelation item = iterator.next();
                // An item counts as already printed when it has a receipt number and was last
                // updated before startTime, so updatedAt must be non-null on numbered items.
                // Example: item A (numbered, updated before start) and item B (no number) leave
                // [B]; if only A existed, the list ends empty.
                if (item.getReceiptNumber() != null && item.getUpdatedAt().isBefore(printTask.startTime)) {
                    iterator.remove();
                }
            }

            // If at least one new item remains, the list is rebuilt from the full transaction so
            // the receipt shows every item again, already-numbered ones included: in the example,
            // [B] leads to a reload of [A, B]. An empty list falls through to printNextItem
            // further down.
            if (printTask.transactionAndItem.getTransactionItem().size() > 0) {
                printTask.transactionAndItem.getTransaction().inputTransaction(printTask.pendingTransaction.getTransaction());
                printTask.transactionAndItem.setTransactionItem(new ArrayList<>(printTask.pendingTransaction.getTransactionItem()));

                printTask.transactionAndItem.setTransactionAdditionalCosts(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionAdditionalCosts())
                );


                printTask.transactionAndItem.setTransactionVouchers(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionVouchers())
                );

                printTask.transactionAndItem.setTransactionPoints(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPoints())
                );


                printTask.transactionAndItem.setTransactionPaymentMethods(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPaymentMethod())
                );

                iterator = printTask.transactionAndItem.getTransactionItem().iterator();

                // Only canceled and deleted items are removed from the rebuilt list.
                while (iterator.hasNext()) {
                    TransactionItemAndRelation item = iterator.next();
                    if ((item.getCanceledAt() != null || item.getDeletedAt() != null)) {
                        iterator.remove();
                    }
                }
            }

        } else {

            // Any other receipt type uses the same category selection as type 3, but the filter
            // afterwards removes already-printed items rather than canceled or deleted ones.
            if (printTask.receiptPrintItems.get(printTask.printIndex).isPrintAllCategory()) {
                printTask.transactionAndItem.getTransaction().inputTransaction(printTask.pendingTransaction.getTransaction());
                printTask.transactionAndItem.setTransactionItem(new ArrayList<>(printTask.pendingTransaction.getTransactionItem()));

                printTask.transactionAndItem.setTransactionAdditionalCosts(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionAdditionalCosts())
                );


                printTask.transactionAndItem.setTransactionVouchers(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionVouchers())
                );

                printTask.transactionAndItem.setTransactionPoints(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPoints())
                );

                printTask.transactionAndItem.setTransactionPaymentMethods(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPaymentMethod())
                );

            } else {
                List<String> list = DateUtils.createGson().fromJson(printTask.receiptPrintItems.get(printTask.printIndex).getProductCategory(),
                        new CategoryIdListTypeToken().getType());
                List<TransactionItemAndRelation> transactionItems = PrintJob.hasBlankEntry(printTask, list)
                        ? database.getTransactionItemDao().getByPaymentIds(printTask.pendingTransaction.getTransaction().getId(), list)
                        : database.getTransactionItemDao().getByIdIn(printTask.pendingTransaction.getTransaction().getId(), list);

                printTask.transactionAndItem.getTransaction().inputTransaction(printTask.pendingTransaction.getTransaction());
                printTask.transactionAndItem.setTransactionItem(new ArrayList<>(transactionItems));

                printTask.transactionAndItem.setTransactionAdditionalCosts(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionAdditionalCosts())
                );


                printTask.transactionAndItem.setTransactionVouchers(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionVouchers())
                );

                printTask.transactionAndItem.setTransactionPoints(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPoints())
                );

                printTask.transactionAndItem.setTransactionPaymentMethods(
                        new ArrayList<>(((TransactionAndRelation) printTask.pendingTransaction.getTransaction()).getTransactionPaymentMethod())
                );
            }

            Iterator<TransactionItemAndRelation> iterator = printTask.transactionAndItem.getTransactionItem().iterator();

            while (iterator.hasNext()) {
                TransactionItemAndRelation item = iterator.next();
                if (item.getReceiptNumber() != null && item.getUpdatedAt().isBefore(printTask.startTime)) {
                    iterator.remove();
                }
            }

        }

        // The shift's employee name is used when the shift has one; otherwise the name comes from
        // the employee in creatableId, whose lookup must find a row because its result is
        // dereferenced directly.
        ShiftEmployee shiftEmployee = database.getShiftEmployeeDao().getShiftEmployeeByShift(
                printTask.pendingTransaction.getTransaction().getShiftId());
        String shiftName = (shiftEmployee != null)
                ? shiftEmployee.getEmployee().getFullName()
                : database.getEmployeeDao().getById(printTask.pendingTransaction.getTransaction().getCreatableId()).getFullName();
        printTask.transactionAndItem.setShiftName(shiftName);

        if (printTask.transactionAndItem.getTransactionItem().size() > 0) {

            String numberRule = printTask.numberRule.getReceiptRule();
            // One number is generated per run and every remaining item receives it, so all items
            // printed together share a receipt number.
            String number = SettingNumberFragment.generateNumber(2, printTask.context, numberRule);
            for (TransactionItemAndRelation item : printTask.transactionAndItem.getTransactionItem()) {
                // Items new to this job, or touched after startTime, get a fresh timestamp, while
                // items numbered earlier keep theirs; in both cases the number is replaced and
                // written back with one updateSyncStatus call per item.
                if (item.getReceiptNumber() == null || item.getUpdatedAt().isAfter(printTask.startTime)) {
                    item.setUpdatedAt(DateUtils.nowWib());
                }
                item.setReceiptNumber(number);

                database.getTransactionItemDao().updateSyncStatus(item.getId(), item.getReceiptNumber(), item.getUpdatedAt());
            }

            // The drawer flag goes on the entry's printer when any payment has a null method id or
            // uses a method flagged for the cash drawer. The loop stops at the first such payment,
            // getMethodById must return a row for each id it checks, and with no payments the flag
            // is left unchanged.
            if (printTask.receiptPrintItems.get(printTask.printIndex).isOpenCashDrawer()) {

                for (TransactionPaymentMethod payment : printTask.transactionAndItem.getTransactionPaymentMethods()) {

                    if (payment.getPaymentMethodId() == null || database.getPaymentMethodDao().getMethodById(payment.getPaymentMethodId()).isUseCashDrawer()) {
                        printTask.receiptPrintItems.get(printTask.printIndex).getBluetoothPrinter().setOpenCashDrawer(true);
                        break;
                    }
                }
            }
            Log.d("PRINTING","10");

            final Util.PrintJobCallback printListener = printTask.listener;

            if (printTask.receiptPrintItems.get(printTask.printIndex).isPrintPerItem()) {
                // Cleared first so copies left on the shared job by an earlier per-item entry are
                // not printed again.
                printTask.items.clear();
                // Splits each item into entries of quantity 1, with the fractional remainder last
                for (TransactionItemAndRelation item : printTask.transactionAndItem.getTransactionItem()) {
                    if (item == null) {
                        continue;
                    }

                    // setQuantity changes a copy of this item, not the item itself. A quantity of 2.5
                    // yields three entries, while zero or a negative quantity adds none.
                    double initialQuantity = item.getQuantity();
                    double remainingQuantity = initialQuantity;

                    // A quantity of 1.0 gives a single entry of 1 and stops at zero, and 0.4 gives
                    // one entry of 0.4; with 1.1 the second entry carries the double remainder
                    // 0.10000000000000009.
                    while (remainingQuantity > 0) {
                        TransactionItem childItem = DateUtils.createGson().fromJson(DateUtils.createGson().toJson(item), item.getClass());

                        if (remainingQuantity >= 1) {
                            childItem.setQuantity(1.0);
                            printTask.items.add(childItem);
                            remainingQuantity -= 1;
                        } else {
                            childItem.setQuantity(remainingQuantity);
                            printTask.items.add(childItem);
                            remainingQuantity = 0;
                        }
                    }
                }
                // Printing starts at the first copy; after that, itemIndex advances only inside
                // the listener callbacks.
                printTask.itemIndex = 0;
                PrintJob.printItemAt(printListener, new PrintJob.ItemListener(printTask) {
                    @Override
                    public void onNext() {
                        // The index advances before the bounds check, so after the last copy
                        // prints itemIndex equals items.size() and success is reported once for
                        // the entry's printer.
                        printTask.itemIndex++;

                        if (printTask.itemIndex < printTask.items.size()) {
                            // Automatic entries print the next copy at once; otherwise the
                            // continuation is posted to the main thread as a RunnableTask, only
                            // while the activity is not finishing, which requires
                            // printTask.context to be an Activity.
                            if (printTask.receiptPrintItems.get(printTask.printIndex).isAutomaticPrint()) {
                                PrintJob.printItemAt(printTask.listener, this, printTask);

                            } else {
                                if (!((Activity) printTask.context).isFinishing()) {
                                    AppExecutors.getInstance().mainThread.execute(new RunnableTask(2, this));
                                }

                            }

                        } else {
                            printTask.listener.onPrintSuccess(printTask.receiptPrintItems.get(printTask.printIndex).getBluetoothPrinter());

                        }

                        StringBuilder sb = new StringBuilder();
                        StaticHelpers.appendSize(printTask.items, sb, "/");
                        MiscUtils.logAppendInt(sb, printTask.itemIndex, "PERITEM");

                    }

                    @Override
                    public void onError() {
                        // Moves past the failed copy and logs the position; this callback neither
                        // starts another print nor reports success.
                        printTask.itemIndex++;

                        StringBuilder sb = new StringBuilder();

                        StaticHelpers.appendSize(printTask.items, sb, "/");
                        MiscUtils.logAppendInt(sb, printTask.itemIndex, "PERITEMERROR");

                    }
                }, printTask);
            } else {
                // Without per-item printing, the whole receipt goes to beginPrint on the entry's
                // printer, with the job's listener.
                printTask.beginPrint(
                        printTask.receiptPrintItems.get(printTask.printIndex).getBluetoothPrinter(),
                        printTask.receiptPrintItems.get(printTask.printIndex).getReceipt(),
                        printListener
                );
            }
        } else {
            Log.d("PRINTING","11");

            // No items survived the filters, so nothing is numbered or printed for this entry and
            // control passes to printNextItem(true).
            printTask.printNextItem(true);
        }
    }//end method()

}
