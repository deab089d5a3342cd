/*
 * Tests handing saved bills between devices through StubServer. Each test starts from signedIn(),
 * so this device is online with real tokens, and other devices act only through direct POSTs made
 * with otherDevice() tokens. The owner of a bill is read from its cashierSerial column: this
 * device's serial means it holds the bill, null means the bill is free at the outlet, and another
 * serial means another device has it. tearDown waits for SyncManager to finish so that a sync
 * still running does not spill into the next test.
 */
package id.beltalia.kasirini.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import Util.UserSession;
import id.beltalia.kasirini.Object.SyncRequest.TransactionItemServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionServerSyncRequest;
import id.beltalia.kasirini.POSBillListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;

/**
 * Jobs 3.4 and 3.3: a bill is sent from this device to the outlet (the server stand-in), and a
 * bill another device sent is taken over here; one another device already took is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BillHandOverTest {

    /**
     * Holds {user token, outlet id} from signedIn(), which otherDevice() needs in order to join
     * the same outlet.
     */
    private String[] account;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        account = BillFixtures.signedIn();
    }

    @After
    public void tearDown() {
        try {
            // If syncing does not stop in time, the AssertionError is swallowed, so tearDown
            // itself never fails a test.
            TestSupport.settleUntil(() -> !id.beltalia.kasirini.sync.SyncManager.syncing);
        } catch (AssertionError stillSyncing) {
            // reset() of the next test stops what is left
        }
    }

    /**
     * Returns null both when the row is missing and when its serial is null.
     */
    private static String serialOf(String id) {
        return BillFixtures.value("SELECT cashierSerial FROM `transaction` WHERE id = ?", id);
    }

    /**
     * Tapping the cart's receipt list opens a dialog fragment, which is cast to the bill list.
     */
    private static POSBillListFragment bills(Till till) {
        Till.click(till.cart().getView().findViewById(R.id.receipt_list));
        return (POSBillListFragment) till.dialog();
    }

    @Test
    public void sendASavedBillToTheOtherDevices() {
        BillFixtures.product("Mie Ayam", 14000, null);
        Till till = Till.open();
        till.add(0, "1");
        till.saveBill(R.id.save_receipt, "Meja 3");
        // The new bill is found by the customer name it was saved under, and its serial must be
        // this device's.
        String id = BillFixtures.value("SELECT id FROM `transaction` WHERE customerName = 'Meja 3'");
        assertEquals(BillFixtures.serial(), serialOf(id));

        POSBillListFragment list = bills(till);
        // Waits for the list's own sync to finish with the one saved bill before tapping send.
        TestSupport.settleUntil(() -> !list.isSyncing && list.transactions.size() == 1);
        Till.tap(list.recyclerView, 0, R.id.send);
        // Confirms the send through the positive button of the dialog kept in DateUtils.dialog.
        DateUtils.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The server frees the bill; the list's sync brings the free copy back to this device.
        TestSupport.settleUntil(() -> serialOf(id) == null);
        // The default view shows only this device's bills, so the freed bill disappears from it.
        TestSupport.settleUntil(() -> !list.isSyncing && list.transactions.isEmpty());
        // Switching showType to "SEMUA" includes free bills, so the freed copy shows up again as
        // the single row.
        Till.click(list.showType);
        TestSupport.settleUntil(() -> list.transactions.size() == 1);
        assertEquals("SEMUA", list.showType.getText().toString());
    }

    @Test
    public void takeOverABillAnotherDeviceSent() throws Exception {
        // The bill arrives here only through sync, with no serial, because the other device
        // transferred it.
        String id = billSentByAnotherDevice(BillFixtures.otherDevice(account));
        Till till = Till.open();
        POSBillListFragment list = bills(till);
        Till.click(list.showType); // "SEMUA": this device's bills and the free ones
        TestSupport.settleUntil(() -> list.transactions.size() == 1);
        assertNull(serialOf(id));

        // The first tap claims the bill; the test waits until the local row carries this device's
        // serial.
        Till.tap(list.recyclerView, 0, R.id.receipt_container);
        TestSupport.settleUntil(() -> BillFixtures.serial().equals(serialOf(id)));
        // Waits for the list to finish syncing and hide its progress, with its one row now showing
        // this device's serial, before tapping again.
        TestSupport.settleUntil(() -> !list.isSyncing && list.getView().findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE
                && list.transactions.size() == 1 && BillFixtures.serial().equals(list.transactions.get(0).getTransaction().getCashierSerial()));
        // The second tap opens the claimed bill and makes it the active transaction.
        Till.tap(list.recyclerView, 0, R.id.receipt_container);
        assertEquals(id, UserSession.getActiveTransaction(TestSupport.context()));
        TestSupport.settle();
        // 2 x 15000 = 30000, which the cart shows as 30.000.
        assertTrue(till.cart().tvTotal.getText().toString(), till.cart().tvTotal.getText().toString().contains("30.000"));
    }

    @Test
    public void aBillAnotherDeviceTookFirstIsRefused() throws Exception {
        String id = billSentByAnotherDevice(BillFixtures.otherDevice(account));
        Till till = Till.open();
        POSBillListFragment list = bills(till);
        Till.click(list.showType);
        TestSupport.settleUntil(() -> list.transactions.size() == 1);

        // A third device takes the bill before this one taps it.
        JsonObject take = new JsonObject();
        take.addProperty("transaction_id", id);
        String[] third = BillFixtures.otherDevice(account);
        // The third device claims the bill through the same retrieve endpoint before this device
        // taps it.
        BillFixtures.post("cashier/transaction/retrieve", third[0], take);
        Till.tap(list.recyclerView, 0, R.id.receipt_container);
        TestSupport.settleUntil(() -> list.getView().findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE);

        // The refusal appears as a snackbar inside the list's coordinator layout.
        TextView message = list.coordinatorLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Nota sudah diambil perangkat lain", message.getText().toString());
        assertNull(UserSession.getActiveTransaction(TestSupport.context()));
        // Only checks that this device did not get the bill; the stored serial may still be null
        // at this point.
        org.junit.Assert.assertNotEquals(BillFixtures.serial(), serialOf(id));

        // Reopened, the list catches up with the outlet: the bill is the other device's and no longer offered.
        list.dismiss();
        TestSupport.settle();
        POSBillListFragment again = bills(till);
        // Only the reopened list's sync writes the third device's serial into the local row.
        TestSupport.settleUntil(() -> third[1].equals(serialOf(id)));
        TestSupport.settleUntil(() -> !again.isSyncing && again.transactions.isEmpty());
        assertTrue(again.transactions.isEmpty());
    }

    /** A saved bill (2 x 15000, "Meja 9") that another device stored at the server and then sent to the outlet; returns its id. */
    private static String billSentByAnotherDevice(String[] other) throws Exception {
        // The product is also stored locally, so the item's product id matches a local product.
        Product product = BillFixtures.product("Gado Gado", 15000, null);
        Transaction bill = new Transaction();
        bill.setId(UUID.randomUUID().toString());
        bill.setCashierSerial(other[1]);
        bill.setTransactionNumber("TRX-9");
        bill.setCustomerName("Meja 9");
        bill.setTotalItem(2);
        bill.setSubTotal(30000);
        bill.setTotal(30000);
        bill.setGrandTotal(30000);
        bill.setSavedAt(DateUtils.nowWib());
        bill.setCreatedAt(DateUtils.nowWib());
        bill.setUpdatedAt(DateUtils.nowWib());
        TransactionItem item = new TransactionItem();
        item.setId(UUID.randomUUID().toString());
        item.setTransactionId(bill.getId());
        item.setProductId(product.getId());
        item.setName("Gado Gado");
        item.setQuantity(2);
        item.setPrice(15000);
        item.setTotalPrice(30000);
        item.setSavedAt(DateUtils.nowWib());
        item.setCreatedAt(DateUtils.nowWib());
        item.setUpdatedAt(DateUtils.nowWib());
        // The bill and its item are uploaded with the other device's token, then transferred,
        // which leaves them free at the outlet.
        BillFixtures.post("cashier/transaction/all", other[0],
                json(new TransactionServerSyncRequest(null, Collections.singletonList(bill)), TransactionServerSyncRequest.class));
        BillFixtures.post("cashier/transactionItem/all", other[0],
                json(new TransactionItemServerSyncRequest(null, Collections.singletonList(item)), TransactionItemServerSyncRequest.class));
        JsonObject send = new JsonObject();
        send.addProperty("transaction_id", bill.getId());
        BillFixtures.post("cashier/transaction/transfer", other[0], send);
        return bill.getId();
    }

    /** The body the app's own API client would send for this request. */
    private static JsonObject json(Object request, Class<?> type) throws Exception {
        Context context = TestSupport.context();
        // Uses the app's own Retrofit converter, so the field names and formats match what the app
        // would really send.
        retrofit2.Converter<Object, okhttp3.RequestBody> converter = Util.ApiHelper.getSessionApiClient(context)
                .requestBodyConverter(type, new Annotation[0], new Annotation[0]);
        okio.Buffer buffer = new okio.Buffer();
        // Converts the request to a body, writes it into a buffer, and parses the UTF-8 text back
        // into a JsonObject for post().
        converter.convert(request).writeTo(buffer);
        return JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
    }
}
