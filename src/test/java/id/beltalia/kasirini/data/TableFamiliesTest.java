/*
 * Checks several table families through the DAOs: receipt print settings with their printer and
 * design, the outlet logo, refunds, and the sales report sums. Each test writes its rows through
 * TestSupport.onDisk and then checks what the screen reads and what the sync queries return before
 * and after a soft delete or a sync flag change. Every timestamp comes from today(hour), so the
 * sales summary's range of 00:00 to 23:59:59 today covers all of them. The sale and refund
 * builders set the fields the summary sums, and DEVICE is used as the cashier serial, so the
 * per-device queries can be checked.
 */
package id.beltalia.kasirini.data;

import static id.beltalia.kasirini.TestSupport.db;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.ReceiptPrintItem;
import id.beltalia.kasirini.model.RefundedTransaction;
import id.beltalia.kasirini.model.RefundedTransactionItem;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.RefundTransactionItemAndRelation;

/**
 * Table families through the DAOs the screens and the sync use: print settings with their printer
 * and design, the outlet logo, refunds, and the sales summary's refund and cancellation rules.
 */
@RunWith(RobolectricTestRunner.class)
public class TableFamiliesTest {

    /**
     * Used as the cashier serial on every sale and as the device argument of the print-setting and
     * sales queries.
     */
    private static final String DEVICE = "DEV-1";

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Builds today's date at the given hour, using the offset now in effect, so rows made at 8, 10
     * or 11 fall inside the day's range.
     */
    private static OffsetDateTime today(int hour) {
        return OffsetDateTime.of(LocalDate.now(), LocalTime.of(hour, 0), OffsetDateTime.now().getOffset());
    }

    /**
     * The type argument separates the rows: the test gives the kitchen setting type 1 and the
     * pending one type 3. The synced flag decides whether getUnsynced returns the row.
     */
    private static ReceiptPrintItem printItem(int type, String printerId, String designId, boolean synced) {
        ReceiptPrintItem item = new ReceiptPrintItem();
        item.setType(type);
        item.setPosition(1);
        item.setPrinterId(printerId);
        item.setReceiptDesignId(designId);
        item.setPrintAllCategory(true);
        item.setProductCategory("[]");
        item.setSync(synced);
        item.setCreatedAt(today(8));
        item.setUpdatedAt(today(8));
        return item;
    }

    @Test
    public void printSettingComesBackWithItsPrinterAndDesignAndItsDeletionIsUploaded() {
        BluetoothPrinter printer = new BluetoothPrinter("RPP02N", "00:11:22:33:AA:EE");
        printer.setName("Dapur");
        Receipt design = new Receipt();
        design.setName("Tiket Dapur");
        design.setType(1);
        // Both settings point to the same printer and design; only the kitchen row is marked as
        // synced.
        ReceiptPrintItem kitchen = printItem(1, printer.getId(), design.getId(), true);
        ReceiptPrintItem pending = printItem(3, printer.getId(), design.getId(), false);
        onDisk(() -> {
            db().getBluetoothPrinterDao().insert(printer);
            db().getReceiptDao().insertAll(Collections.singletonList(design));
            db().getReceiptPrintItemDao().insert(kitchen, pending);
            return null;
        });

        // The form's read: the setting with its printer and design.
        ReceiptPrintItemWithRelation loaded = onDisk(() -> db().getReceiptPrintItemDao().getWithRelation(kitchen.getId()));
        assertEquals("Dapur", loaded.getBluetoothPrinter().getName());
        assertEquals("Tiket Dapur", loaded.getReceipt().getName());
        // Passing type 1 matches only the kitchen setting, since the pending one has type 3.
        assertEquals(1, onDisk(() -> db().getReceiptPrintItemDao().getByTransactionId(DEVICE, 1)).size());
        // The sync uploads only the unsynced row.
        assertEquals(Collections.singletonList(pending.getId()), ids(onDisk(() -> db().getReceiptPrintItemDao().getUnsynced(10))));

        // Deleting keeps the row, hides it from the screens and queues it for upload.
        onDisk(() -> {
            db().getReceiptPrintItemDao().softDelete(kitchen.getId(), today(9), "emp-1");
            return null;
        });
        assertEquals(0, onDisk(() -> db().getReceiptPrintItemDao().getByTransactionId(DEVICE, 1)).size());
        // After the soft delete, count(DEVICE) returns 1: only the pending setting is counted.
        assertEquals(1, (int) onDisk(() -> db().getReceiptPrintItemDao().count(DEVICE)));
        List<?> unsynced = onDisk(() -> db().getReceiptPrintItemDao().getUnsynced(10));
        // Both settings are now unsynced: the pending one, and the kitchen one that the soft
        // delete marked for upload.
        assertEquals(2, unsynced.size());
        // getWithRelation still finds the soft-deleted row, and it records who deleted it in
        // updatableId.
        ReceiptPrintItem deleted = onDisk(() -> db().getReceiptPrintItemDao().getWithRelation(kitchen.getId()));
        assertNotNull(deleted.getDeletedAt());
        assertEquals("emp-1", deleted.getUpdatableId());
    }

    @Test
    public void outletLogoIsKeptByTypeAndItsRemovalWaitsForUpload() {
        OutletLogo logo = new OutletLogo();
        // The logo is stored with type 2, which getById(2) below uses as its key.
        logo.setType(2);
        logo.setFilename("logo.png");
        logo.setHash("hash-1");
        logo.setSync(false);
        logo.setCreatedAt(today(8));
        logo.setUpdatedAt(today(8));
        onDisk(() -> {
            db().getOutletLogoDao().insertLogos(logo);
            return null;
        });
        // The outlet screen reads the receipt logo by its type; the logo upload reads the unsynced rows.
        OutletLogo stored = onDisk(() -> db().getOutletLogoDao().getById(2));
        assertEquals("logo.png", stored.getFilename());
        assertEquals("hash-1", stored.getHash());
        // getByOutlet(10) returns the one unsynced logo row.
        assertEquals(1, onDisk(() -> db().getOutletLogoDao().getByOutlet(10)).size());

        // Removing the logo (as the outlet screen saves it) hides it from the screens and still waits for upload.
        logo.setFilename(null);
        logo.setDeletedAt(today(9));
        onDisk(() -> {
            // Inserting the same object again replaces its stored row, since the reads after it
            // see the new filename and deletedAt.
            db().getOutletLogoDao().insertLogos(logo);
            return null;
        });
        // Once deletedAt is set the row is hidden by type, but it stays unsynced and so still
        // waits for upload.
        assertNull(onDisk(() -> db().getOutletLogoDao().getById(2)));
        assertEquals(1, onDisk(() -> db().getOutletLogoDao().getByOutlet(10)).size());
        // Once the server has it, nothing is left to upload.
        logo.setSync(true);
        onDisk(() -> {
            db().getOutletLogoDao().insertLogos(logo);
            return null;
        });
        // With sync set to true the deleted row no longer comes back, so nothing is left to
        // upload.
        assertEquals(0, onDisk(() -> db().getOutletLogoDao().getByOutlet(10)).size());
    }

    /**
     * Collects the ids of rows that getUnsynced returns, so the list can be compared with the
     * expected id list.
     */
    private static List<String> ids(List<?> rows) {
        List<String> ids = new ArrayList<>();
        for (Object row : rows) {
            ids.add(((ReceiptPrintItem) row).getId());
        }
        return ids;
    }

    private static TransactionItem item(String id, String transactionId, double quantity, long price, OffsetDateTime canceledAt) {
        TransactionItem item = new TransactionItem();
        item.setId(id);
        item.setTransactionId(transactionId);
        item.setName(id);
        item.setQuantity(quantity);
        item.setPrice(price);
        item.setNormalPrice(price);
        // The total is price times quantity, cut to a long: 10000 × 2 gives 20000 for the t1
        // coffee.
        item.setTotalPrice((long) (price * quantity));
        item.setCanceledAt(canceledAt);
        item.setCreatedAt(today(10));
        item.setUpdatedAt(today(10));
        item.setSavedAt(today(10));
        return item;
    }

    /**
     * Writes the transaction header and then its items. It has no onDisk of its own, so callers
     * run it inside one.
     */
    private static void sale(String id, double totalItem, long total, TransactionItem... items) {
        Transaction t = new Transaction();
        t.setId(id);
        t.setCashierSerial(DEVICE);
        t.setTransactionNumber("TRX-" + id);
        t.setTotalItem(totalItem);
        t.setSubTotal(total);
        t.setTotal(total);
        t.setGrandTotal(total);
        t.setTotalPaid(total);
        t.setPaidAt(today(10));
        t.setSavedAt(today(10));
        t.setCreatedAt(today(10));
        t.setUpdatedAt(today(10));
        db().getTransactionDao().insertTransaction(t);
        db().getTransactionDao().insertItems(Arrays.asList(items));
    }

    /**
     * The refund item points to both its refund and the sold item, and it starts unsynced.
     */
    private static RefundedTransactionItem refund(RefundedTransaction refund, String itemId, double amount, long money) {
        RefundedTransactionItem item = new RefundedTransactionItem();
        item.setRefundedTransactionId(refund.getId());
        item.setTransactionItemId(itemId);
        item.setAmount(amount);
        item.setRefundedMoney(money);
        item.setSync(false);
        item.setCreatedAt(today(11));
        item.setUpdatedAt(today(11));
        return item;
    }

    /**
     * T1: 2 x 10000 and a cancelled 5000, one unit refunded. T2: 1 x 7000,
     * refunded in full. The summary nets the refunds and leaves the cancelled item out.
     */
    @Test
    public void salesSummaryNetsRefundsAndLeavesCancelledItemsOut() {
        RefundedTransaction r1 = new RefundedTransaction();
        r1.setTransactionId("t1");
        r1.setRefundedMoney(10000);
        r1.setRefundedQuantity(1);
        r1.setSync(false);
        r1.setCreatedAt(today(11));
        r1.setUpdatedAt(today(11));
        RefundedTransaction r2 = new RefundedTransaction();
        r2.setTransactionId("t2");
        r2.setRefundedMoney(7000);
        r2.setRefundedQuantity(1);
        r2.setSync(true);
        r2.setCreatedAt(today(11));
        r2.setUpdatedAt(today(11));
        onDisk(() -> {
            // t1 holds 2 × 10000 coffee and a 5000 bread cancelled at 10:00; the header total of
            // 20000 already leaves the bread out.
            sale("t1", 2, 20000, item("t1-kopi", "t1", 2, 10000, null), item("t1-roti", "t1", 1, 5000, today(10)));
            sale("t2", 1, 7000, item("t2-teh", "t2", 1, 7000, null));
            db().getRefundedTransactionDao().insertTransactions(Arrays.asList(r1, r2));
            // Only r2's item is marked as synced, which leaves r1's coffee refund item as the one
            // unsynced refund row.
            RefundedTransactionItem synced = refund(r2, "t2-teh", 1, 7000);
            synced.setSync(true);
            db().getRefundedTransactionDao().insertItems(Arrays.asList(
                    refund(r1, "t1-kopi", 1, 10000), synced));
            return null;
        });

        OffsetDateTime from = today(0);
        OffsetDateTime to = OffsetDateTime.of(LocalDate.now(), LocalTime.of(23, 59, 59), from.getOffset());
        SummaryTotalAndRefundData sales = onDisk(() -> db().getSalesReportDao().sumSales(null, from, to));
        // The total is 20000 + 7000 = 27000 without the cancelled 5000; the refund is 10000 + 7000
        // = 17000.
        assertEquals(27000, sales.getTotal());
        assertEquals(17000, sales.getRefund());
        SummaryTotalAndRefundData quantity = onDisk(() -> db().getSalesReportDao().sumQuantity(null, from, to));
        // The quantity total is 2 coffees + 1 tea = 3, without the cancelled bread; the refunded
        // quantity is 1 + 1 = 2.
        assertEquals(3, quantity.getTotal());
        assertEquals(2, quantity.getRefund());
        // Only T2 was refunded in full, so only it leaves the transaction count.
        SummaryTotalAndRefundData transactions = onDisk(() -> db().getSalesReportDao().sumTransactions(null, from, to));
        // Both sales count toward the total, and only t2, refunded for its whole 7000, counts as a
        // refund.
        assertEquals(2, transactions.getTotal());
        assertEquals(1, transactions.getRefund());
        // This device's figures are the same; another device's are empty.
        assertEquals(27000, onDisk(() -> db().getSalesReportDao().sumSales(DEVICE, from, to)).getTotal());
        // A null device gives the same 27000 as DEVICE, and DEV-2 has no sales, so it sums to 0.
        assertEquals(0, onDisk(() -> db().getSalesReportDao().sumSales("DEV-2", from, to)).getTotal());

        // The history screen reads T1's refund rows with their items; the sync uploads the unsynced refund and its rows.
        List<RefundTransactionItemAndRelation> refunded = onDisk(() -> db().getRefundedTransactionDao().findItemsByRefundId("t1"));
        assertEquals(1, refunded.size());
        assertEquals("t1-kopi", refunded.get(0).getTransactionItem().getName());
        assertEquals(1, onDisk(() -> db().getRefundedTransactionDao().findItemByTransactionId("t1")).size());
        List<?> refunds = onDisk(() -> db().getRefundedTransactionDao().findItemsPage(10));
        // The refund page holds only r1, the refund whose sync flag is false; r2 was created as
        // synced.
        assertEquals(1, refunds.size());
        assertEquals(r1.getId(), ((RefundedTransaction) refunds.get(0)).getId());
        // One unsynced refund item comes back, the t1 coffee row.
        assertEquals(1, onDisk(() -> db().getRefundedTransactionDao().findItemsUnsynced(10)).size());
    }
}
