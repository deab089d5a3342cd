/*
 * Runs paid cash sales through Till and checks what the payment-successful dialog does and what
 * bytes the printer receives. A Printout is created before each test and stopped after it, and
 * await(n) waits until n print jobs have ended with a cut. The tests cover four cases: printing
 * from the success screen and then closing it, an automatic receipt followed by a kitchen ticket
 * confirmed in a prompt, sharing the receipt as an image through a chooser intent, and printing
 * with Bluetooth switched off.
 */
package id.beltalia.kasirini.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.POSPaymentSuccessful;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.BluetoothPrinter;

/** Job 2.17: the payment-successful screen prints the paid receipt on the chosen printer, then closes for a new order. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSuccessTest {

    private Printout printout;

    @Before
    public void setUp() {
        TestSupport.reset();
        BillFixtures.cashier();
        printout = new Printout();
    }

    @After
    public void tearDown() {
        // Ends the watcher loop, so its thread stops polling the printer manager once the test is
        // over.
        printout.stop();
    }

    @Test
    public void printReceiptFromTheSuccessScreenThenStartANewOrder() {
        BillFixtures.product("Kopi Susu", 15000, null);
        BillFixtures.printer("Printer Kasir");
        Till till = Till.open();
        till.add(0, "2");
        till.payCash("50000");

        POSPaymentSuccessful success = (POSPaymentSuccessful) till.dialog();
        View screen = Till.root(success);
        // Two at 15000 make 30000, paid with 50000, which leaves 20000 change shown as
        // "Rp.20.000".
        assertEquals("Rp.20.000", ((TextView) screen.findViewById(R.id.change)).getText().toString());
        Till.click(screen.findViewById(R.id.print_receipt));
        Till.choosePrinter(till.activity.getSupportFragmentManager());

        String paper = printout.await(1);
        // ESC @ is the ESC/POS printer initialise command, so the receipt must start with it.
        assertTrue(paper, paper.startsWith("\u001B@"));
        assertTrue(paper, paper.contains("Kopi Susu"));
        // The receipt shows the 30.000 total, the cash method "Tunai" and the 20.000 change.
        assertTrue(paper, paper.contains("30.000"));
        assertTrue(paper, paper.contains("Tunai"));
        assertTrue(paper, paper.contains("20.000"));
        // There is only one paid transaction, and its generated number must be printed on the
        // receipt.
        String id = BillFixtures.value("SELECT id FROM `transaction` WHERE paidAt IS NOT NULL");
        assertTrue(paper, paper.contains(BillFixtures.value("SELECT transactionNumber FROM `transaction` WHERE id = ?", id)));
        assertNotNull("last print stamped", BillFixtures.value("SELECT lastPrintAt FROM `transaction` WHERE id = ?", id));

        // "Tutup" closes the screen on an empty cart: the next order starts fresh.
        Till.click(Till.root((DialogFragment) till.dialog()).findViewById(R.id.close_button));
        // After "Tutup" the dialog is removed, the session has no active transaction, and the cart
        // total reads Rp.0.
        assertFalse(success.isAdded());
        assertNull(Util.UserSession.getActiveTransaction(TestSupport.context()));
        assertEquals("Rp.0", till.cart().tvTotal.getText().toString());
    }

    @Test
    public void paymentPrintsTheReceiptByItselfAndAsksBeforeTheKitchenTicket() {
        BillFixtures.product("Teh Tarik", 9000, null);
        BluetoothPrinter printer = BillFixtures.printer("Printer Kasir");
        BillFixtures.printSetting(printer, "Struk Bayar", 1, 3);
        BillFixtures.printSetting(printer, "Tiket Dapur", 2, 1);
        Till till = Till.open();
        till.add(0, "1");
        // 9000 paid with 10000, so there is change and the receipt prints a "Kembalian" line.
        till.payCash("10000");

        // The paid receipt prints without a question.
        String paper = printout.await(1);
        assertTrue(paper, paper.contains("Teh Tarik"));
        assertTrue(paper, paper.contains("Kembalian"));
        assertFalse(paper, paper.contains("PESANAN BARU"));
        // The order never went to the kitchen: its ticket waits for the cashier's yes.
        assertTrue(Util.DateUtils.dialog.isShowing());
        assertEquals("Cetak Tiket Dapur di Printer Kasir?",
                ((TextView) Util.DateUtils.dialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting the prompt starts a second print job, so the test now waits for two cuts.
        Util.DateUtils.dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        paper = printout.await(2);
        // Checks only the text after the first "Kembalian", so the kitchen ticket must come after
        // the receipt.
        assertTrue(paper, paper.substring(paper.indexOf("Kembalian")).contains("PESANAN BARU"));
    }

    @Test
    public void shareTheEReceiptFromTheSuccessScreen() {
        BillFixtures.product("Kopi Susu", 15000, null);
        Till till = Till.open();
        till.add(0, "1");
        // Paid exactly, after which the print button opens the printer chooser, which also offers
        // sharing.
        till.payCash("15000");
        Till.click(Till.root((DialogFragment) till.dialog()).findViewById(R.id.print_receipt));
        id.beltalia.kasirini.ChoosePrinterDialogFragment chooser = TestSupport.find(till.activity.getSupportFragmentManager(),
                id.beltalia.kasirini.ChoosePrinterDialogFragment.class);
        // Write permission is granted before sharing, because the receipt image has to be written
        // to a file.
        org.robolectric.Shadows.shadowOf((android.app.Application) TestSupport.context())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Till.click(Till.root(chooser).findViewById(R.id.share_receipt));

        android.content.Intent started = org.robolectric.Shadows.shadowOf(till.activity).getNextStartedActivity();
        // The chooser may be started from the activity or from the application context, so both
        // are checked in that order.
        if (started == null) {
            started = org.robolectric.Shadows.shadowOf((android.app.Application) TestSupport.context()).getNextStartedActivity();
        }
        assertEquals(android.content.Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("Bagikan Nota Ke", started.getStringExtra(android.content.Intent.EXTRA_TITLE));
        android.content.Intent share = started.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, share.getAction());
        // The receipt image is cache/images/image.png, which must be non-empty, and the shared
        // stream must point at it.
        java.io.File png = new java.io.File(new java.io.File(TestSupport.context().getCacheDir(), "images"), "image.png");
        assertTrue("receipt image written", png.length() > 0);
        assertTrue(String.valueOf(share.getParcelableExtra(android.content.Intent.EXTRA_STREAM)).endsWith("image.png"));
    }

    @Test
    public void printingWithBluetoothOffAsksToTurnItOn() {
        BillFixtures.product("Kopi Susu", 15000, null);
        BillFixtures.printer("Printer Kasir");
        // The adapter is switched off before the register opens, so the print attempt finds
        // Bluetooth disabled.
        org.robolectric.Shadows.shadowOf(((android.bluetooth.BluetoothManager) TestSupport.context()
                .getSystemService(android.content.Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        Till till = Till.open();
        till.add(0, "1");
        till.payCash("15000");
        Till.click(Till.root((DialogFragment) till.dialog()).findViewById(R.id.print_receipt));
        Till.choosePrinter(till.activity.getSupportFragmentManager());

        // Instead of printing, the app asks the system to enable Bluetooth, shows a failure toast
        // and writes no bytes.
        assertEquals(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE,
                org.robolectric.Shadows.shadowOf(till.activity).getNextStartedActivity().getAction());
        assertEquals("Gagal mencetak, aktifkan bluetooth untuk mencetak", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", printout.text());
        // The manager's connecting flag must be cleared, so a later print attempt is not blocked.
        assertFalse("printer free for the next try", Util.BluetoothPrinterManager.INSTANCE.connecting);
    }
}
