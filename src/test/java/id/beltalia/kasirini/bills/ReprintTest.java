/*
 * Pays a sale through Till, opens TransactionHistoryActivity, taps the first history row, prints
 * from the form through the printer chooser, and checks the bytes Printout captured. With no
 * manual design set, the reprint carries "SALINAN NOTA" along with the original number, items,
 * total and change. When a manual receipt design is set, its text appears instead and "SALINAN
 * NOTA" does not. A Printout is made before each test and stopped in tearDown.
 */
package id.beltalia.kasirini.bills;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.TransactionHistoryActivity;
import id.beltalia.kasirini.TransactionHistoryFormFragment;
import id.beltalia.kasirini.TransactionHistoryListFragment;

/** Job 4.3: a past sale opened from the transaction history prints again, marked as a copy. */
@RunWith(RobolectricTestRunner.class)
public class ReprintTest {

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
    public void reprintAPastReceiptFromTheHistory() {
        BillFixtures.product("Roti Bakar", 12000, null);
        BillFixtures.printer("Printer Kasir");
        Till till = Till.open();
        till.add(0, "3");
        // Three at 12000 make 36000, and paying 40000 leaves 4000 change; the reprint must show
        // both as "36.000" and "4.000".
        till.payCash("40000");
        // This is the only paid row, so its number identifies the sale the reprint must show.
        String number = BillFixtures.value("SELECT transactionNumber FROM `transaction` WHERE paidAt IS NOT NULL");
        assertNotNull(number);

        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        TestSupport.settle();
        FragmentManager fm = history.getSupportFragmentManager();
        // Row 0 is the sale just paid, the only one in the history.
        Till.tap(TestSupport.find(fm, TransactionHistoryListFragment.class).recyclerView, 0, R.id.item_container);
        TransactionHistoryFormFragment form = TestSupport.find(fm, TransactionHistoryFormFragment.class);
        Till.click(form.getView().findViewById(R.id.print_receipt));
        Till.choosePrinter(fm);

        // The test waits for one finished job and reads everything received up to that point.
        String paper = printout.await(1);
        assertTrue(paper, paper.contains("SALINAN NOTA"));
        assertTrue(paper, paper.contains(number));
        assertTrue(paper, paper.contains("Roti Bakar"));
        assertTrue(paper, paper.contains("36.000"));
        assertTrue(paper, paper.contains("Kembalian"));
        assertTrue(paper, paper.contains("4.000"));
    }

    @Test
    public void reprintUsesTheManualReceiptDesignWhenOneIsSet() {
        BillFixtures.product("Roti Bakar", 12000, null);
        BillFixtures.printer("Printer Kasir");
        // Sets a manual receipt design whose text "CETAK ULANG" must replace the copy marking on
        // the reprint.
        BillFixtures.manualReceipt("Nota Manual", "CETAK ULANG");
        Till till = Till.open();
        till.add(0, "1");
        till.payCash("12000");

        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        TestSupport.settle();
        FragmentManager fm = history.getSupportFragmentManager();
        Till.tap(TestSupport.find(fm, TransactionHistoryListFragment.class).recyclerView, 0, R.id.item_container);
        Till.click(TestSupport.find(fm, TransactionHistoryFormFragment.class).getView().findViewById(R.id.print_receipt));
        Till.choosePrinter(fm);

        String paper = printout.await(1);
        assertTrue(paper, paper.contains("CETAK ULANG"));
        // The manual design replaces the default copy header rather than being added to it.
        assertFalse(paper, paper.contains("SALINAN NOTA"));
        assertTrue(paper, paper.contains("Roti Bakar"));
    }
}
