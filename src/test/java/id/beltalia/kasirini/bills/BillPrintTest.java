package id.beltalia.kasirini.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.BluetoothPrinter;

/** Job 3.7: print a saved bill from the cart, and the kitchen tickets a saved order prints by itself. */
@RunWith(RobolectricTestRunner.class)
public class BillPrintTest {

    private Printout printout;

    @Before
    public void setUp() {
        TestSupport.reset();
        BillFixtures.cashier();
        printout = new Printout();
    }

    @After
    public void tearDown() {
        printout.stop();
    }

    @Test
    public void printAnUnsavedCartSavesItFirstThenPrintsTheBill() {
        BillFixtures.product("Bakso Urat", 12000, null);
        BillFixtures.printer("Printer Kasir");
        Till till = Till.open();
        till.add(0, "2");

        // Printing asks to save the order first; the name dialog saves it and the cart stays on it.
        Till.click(till.cart().getView().findViewById(R.id.print_receipt));
        DateUtils.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        android.view.View names = Till.root((androidx.fragment.app.DialogFragment) till.dialog());
        ((android.widget.EditText) names.findViewById(R.id.et_name)).setText("Meja 7");
        Till.click(names.findViewById(R.id.save_button));
        String id = BillFixtures.value("SELECT id FROM `transaction` WHERE savedAt IS NOT NULL AND customerName = 'Meja 7'");
        assertNotNull("bill saved", id);
        assertEquals(id, Util.UserSession.getActiveTransaction(TestSupport.context()));

        Till.click(till.cart().getView().findViewById(R.id.print_receipt));
        Till.choosePrinter(till.activity.getSupportFragmentManager());
        String paper = printout.await(1);
        assertTrue(paper, paper.contains("Bakso Urat"));
        assertTrue(paper, paper.contains("24.000"));
        assertTrue(paper, paper.contains("Meja 7"));
        assertTrue(paper, paper.contains("BELUM LUNAS"));
        assertNotNull("last print stamped", BillFixtures.value("SELECT lastPrintAt FROM `transaction` WHERE id = ?", id));
    }

    @Test
    public void savedOrderPrintsKitchenTicketOnlyForTheCategoriesOfThatPrinter() {
        String food = BillFixtures.category("Makanan");
        String drinks = BillFixtures.category("Minuman");
        BillFixtures.product("Nasi Goreng", 20000, food);
        BillFixtures.product("Es Jeruk", 8000, drinks);
        BillFixtures.product("Mie Goreng", 18000, food);
        BluetoothPrinter kitchen = BillFixtures.printer("Printer Dapur");
        BillFixtures.printSetting(kitchen, "Tiket Dapur", 2, 1, food);
        BillFixtures.printSetting(kitchen, "Tiket Dapur Tambahan", 2, 2, food);
        Till till = Till.open();
        till.add(1, "1"); // rows by name: Es Jeruk, Mie Goreng, Nasi Goreng
        till.add(0, "3");
        till.saveBill(R.id.save_receipt, "Meja 2");

        String paper = printout.await(1);
        assertTrue(paper, paper.contains("PESANAN BARU"));
        assertTrue(paper, paper.contains("Mie Goreng"));
        assertTrue(paper, paper.contains("Meja 2"));
        assertFalse(paper, paper.contains("Es Jeruk"));
        assertEquals(1, Printout.count(paper, "\u001DVB\u0000"));

        // The bill reopened, one more food item, saved again: the change ticket has only the addition.
        Till.click(till.cart().getView().findViewById(R.id.receipt_list));
        Till.tap(((id.beltalia.kasirini.POSBillListFragment) till.dialog()).recyclerView, 0, R.id.receipt_container);
        till.add(2, "2");
        till.saveBill(R.id.save_receipt, "Meja 2");
        String change = printout.await(2).substring(paper.length());
        assertTrue(change, change.contains("PERUBAHAN"));
        assertTrue(change, change.contains("[TAMBAH]"));
        assertTrue(change, change.contains("Nasi Goreng"));
        assertFalse(change, change.contains("Mie Goreng"));
        assertFalse(change, change.contains("Es Jeruk"));
    }

    @Test
    public void checkerPrintsOnePaperForEveryUnitOrdered() {
        BillFixtures.product("Sate Ayam", 25000, null);
        BillFixtures.checkerPerItem(BillFixtures.printer("Printer Checker"), "Checker");
        Till till = Till.open();
        till.add(0, "3");
        till.saveBill(R.id.save_receipt, "Meja 8");

        String paper = printout.await(3);
        assertEquals(3, Printout.count(paper, "\u001DVB\u0000"));
        assertEquals(3, Printout.count(paper, "Sate Ayam"));
        assertEquals(3, Printout.count(paper, "1  x  25.000"));
        assertEquals(3, Double.parseDouble(BillFixtures.value("SELECT quantity FROM transaction_item WHERE name = 'Sate Ayam'")), 0);
    }
}
