/*
 * Checks the home screen's masked income figure for the running shift: a tap shows it, a second
 * tap masks it again, and a role lacking code 0045 can't reveal it. openHome seeds an outlet and a
 * running shift with cash flows and two sales, builds MainActivity and returns its hidden_sales
 * text view. Each test first calls role, so the employee's role is on disk before the home screen
 * starts.
 */
package id.beltalia.kasirini.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.ShiftCashFlow;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionPaymentMethod;

/** Job 9.7: the home screen shows or hides the running shift's unrecapped income (code 0045). */
@RunWith(RobolectricTestRunner.class)
public class UnrecappedIncomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.server();
        ShiftFixtures.signIn();
        TestSupport.firebase();
        // Offline: the job is local, and the home screen's syncs would outlive the test.
        ConnectivityManager network = (ConnectivityManager) TestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
    }

    /**
     * Builds an unsaved cash flow row; seedRunningShift passes type 1 for the 20.000 cash in and
     * type 2 for the 5.000 cash out.
     */
    private static ShiftCashFlow cashFlow(String shiftId, int type, long amount) {
        ShiftCashFlow flow = new ShiftCashFlow();
        flow.setShiftId(shiftId);
        flow.setType(type);
        flow.setAmount(amount);
        flow.setNote("-");
        flow.setCreatedAt(DateUtils.nowWib());
        flow.setUpdatedAt(DateUtils.nowWib());
        return flow;
    }

    /** Puts the signed-in employee in a role; a restricted one is held to its codes. */
    private static void role(boolean superAdmin, boolean restricted, String... codes) {
        // The codes are stored in employeeAccess as a JSON array of the codes, which is empty when
        // none are given. The role's id is copied to the shared fixture employee before both the
        // role and the employee are saved.
        EmployeeRole role = new EmployeeRole("Kasir");
        role.setEmployeeAccess(DateUtils.createGson().toJson(Arrays.asList(codes)));
        role.setHasAccessRestriction(restricted);
        ShiftFixtures.employee.setEmployeeRoleId(role.getId());
        ShiftFixtures.employee.setSuperAdmin(superAdmin);
        TestSupport.onDisk(() -> {
            TestSupport.db().getEmployeeRoleDao().save(role);
            TestSupport.db().getEmployeeDao().save(ShiftFixtures.employee);
            return null;
        });
    }

    private static TextView openHome() {
        seedRunningShift();
        // Built only after seeding, so the home screen starts with the running shift on disk.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return main.findViewById(R.id.hidden_sales);
    }

    /** A running shift: 100.000 opening cash, cash in 20.000, cash out 5.000, a paid cash sale of 50.000 and a canceled one. */
    private static void seedRunningShift() {
        Outlet outlet = new Outlet();
        outlet.setName("Toko Shift");
        outlet.setPlan(1);
        Shift shift = new Shift();
        shift.setEmployeeId(ShiftFixtures.EMPLOYEE);
        shift.setCashierSerial(ShiftFixtures.serial);
        shift.setStartMoney(100000L);
        shift.setShiftStartAt(DateUtils.nowWib());
        shift.setCreatedAt(DateUtils.nowWib());
        shift.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getOutletDao().insert(outlet);
            TestSupport.db().getShiftEmployeeDao().insertShift(shift);
            TestSupport.db().getShiftCashFlowDao().saveCashFlow(cashFlow(shift.getId(), 1, 20000L));
            TestSupport.db().getShiftCashFlowDao().saveCashFlow(cashFlow(shift.getId(), 2, 5000L));
            // The same 50.000 sale is written twice, once paid and once canceled. Both get a
            // payment row, so only the canceled time tells them apart.
            for (boolean canceled : new boolean[] {false, true}) {
                Transaction sale = new Transaction();
                sale.setShiftId(shift.getId());
                sale.setCashierSerial(ShiftFixtures.serial);
                sale.setGrandTotal(50000L);
                sale.setPaidAt(DateUtils.nowWib());
                sale.setCanceledAt(canceled ? DateUtils.nowWib() : null);
                TestSupport.db().getTransactionDao().insertTransaction(sale);
                TransactionPaymentMethod cash = new TransactionPaymentMethod();
                cash.setId(sale.getId() + "-pay");
                cash.setTransactionId(sale.getId());
                // Neither payment sets a payment method id, which is how the seed's doc comment
                // can call this a cash sale.
                cash.setPayment(50000L);
                cash.setAmountToPay(50000L);
                TestSupport.db().getTransactionPaymentDao().insert(cash);
            }
            return null;
        });
    }

    @Test
    public void tapShowsTheShiftsIncomeAndTapAgainHidesIt() {
        // A super admin with no restriction and no codes.
        role(true, false);
        TextView income = openHome();
        // The figure starts masked.
        assertEquals("●●●●●", income.getText().toString());

        income.performClick();
        TestSupport.settle();
        // 100.000 opening + 50.000 paid sale + 20.000 in - 5.000 out; the canceled sale counts not.
        assertEquals("165.000", income.getText().toString());

        income.performClick();
        TestSupport.settle();
        assertEquals("●●●●●", income.getText().toString());
    }

    @Test
    public void incomeStaysHiddenFromARoleWithoutCode0045() {
        // Not a super admin, and restricted to code 0030 alone, so 0045 is missing.
        role(false, true, "0030");
        TextView income = openHome();
        income.performClick();
        TestSupport.settle();
        // The tap is answered with the dialog held in DateUtils.dialog, and the figure stays
        // masked.
        assertTrue(DateUtils.dialog.isShowing());
        assertEquals("●●●●●", income.getText().toString());
    }
}
