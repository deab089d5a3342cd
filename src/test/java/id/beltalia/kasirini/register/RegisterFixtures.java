/*
 * Seeds the shared state the register tests need before they open the POS screen. cashier() starts
 * the test server, removes the active network, writes the session prefs and inserts an employee, a
 * shift and a cash payment method whose ids match those prefs. product() stores an active product,
 * with an item stock row only when a stock amount is given. percentCost() stores a percent tax or
 * charge. Each insert runs through TestSupport.onDisk, and every helper expects
 * TestSupport.reset() to have run first, as each setUp does.
 */
package id.beltalia.kasirini.register;

import android.content.Context;

import java.util.UUID;

import Util.AppDatabase;
import Util.DateUtils;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Shift;

/** Seeds a logged-in cashier with an open shift, a cash payment method and products for the register tests. */
final class RegisterFixtures {

    /**
     * These ids are written both into the session prefs and into the seeded rows, so the prefs
     * point at rows that exist.
     */
    static final String SERIAL = "SERIAL-1";
    static final String EMPLOYEE = "emp-1";
    static final String SHIFT = "shift-1";
    static final String CASH = "pm-cash";

    /**
     * The private constructor keeps the class to static helpers only.
     */
    private RegisterFixtures() {
    }

    /** Session prefs, employee, open shift and the cash method. */
    static void cashier() {
        try {
            // server() can throw a checked exception. Wrapping it in AssertionError fails the
            // test's setup without adding throws clauses.
            TestSupport.server();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Context context = TestSupport.context();
        // The register works offline; no background sync runs with a made-up session token.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // commit() writes synchronously, so the token, serial and active employee are in place
        // before any screen reads them.
        context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", "token").putString("CASHIER_TOKEN", "cashier-token")
                .putString("CASHIER_SERIAL", SERIAL).putString("OUTLET_NAME", "Outlet")
                .putString("ACTIVE_EMPLOYEE", EMPLOYEE).commit();
        // Automatic time on: the register's own confirm dialogs are not held back by the time warning.
        android.provider.Settings.Global.putInt(context.getContentResolver(), android.provider.Settings.Global.AUTO_TIME, 1);
        AppDatabase db = TestSupport.db();
        // The employee's id matches the ACTIVE_EMPLOYEE pref written above.
        Employee employee = new Employee();
        employee.setId(EMPLOYEE);
        employee.setFullName("Kasir Satu");
        employee.setPin("123456");
        employee.setActive(true);
        employee.setCreatedAt(DateUtils.nowWib());
        employee.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            db.getEmployeeDao().insertAll(java.util.Collections.singletonList(employee));
            return null;
        });

        // The shift has a start time and no end, and its serial and employee match the prefs.
        Shift shift = new Shift();
        shift.setId(SHIFT);
        shift.setCashierSerial(SERIAL);
        shift.setEmployeeId(EMPLOYEE);
        shift.setShiftStartAt(DateUtils.nowWib());
        shift.setCreatedAt(DateUtils.nowWib());
        shift.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            db.getShiftEmployeeDao().insertShift(shift);
            return null;
        });

        // The cash method is active, marked default and given type 1.
        PaymentMethod cash = new PaymentMethod();
        cash.setId(CASH);
        cash.setName("Tunai");
        cash.setNameOnReceipt("Tunai");
        cash.setType(1);
        cash.setActive(true);
        cash.setDefault(true);
        cash.setCreatedAt(DateUtils.nowWib());
        cash.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            db.getPaymentMethodDao().insert(cash);
            return null;
        });
    }

    /** A product sold at the price; stockMethod 2 with a stock amount tracks item stock, null leaves it untracked. */
    static Product product(String name, long price, Double stock) {
        AppDatabase db = TestSupport.db();
        Product product = new Product();
        product.setId(UUID.randomUUID().toString());
        product.setName(name);
        product.setPrice(price);
        product.setStatus(Product.STATUS_ACTIVE);
        // A null stock gives stockMethod 1; any amount, even 0.0, gives 2.
        product.setStockMethod(stock == null ? 1 : 2);
        product.setCreatedAt(DateUtils.nowWib());
        product.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            db.getProductDao().insertProducts(product);
            return null;
        });
        // The ItemStock row is linked by product id and holds the starting amount, and only
        // tracked products get one.
        if (stock != null) {
            ItemStock itemStock = new ItemStock();
            itemStock.setId(UUID.randomUUID().toString());
            itemStock.setProductId(product.getId());
            itemStock.setAmount(stock);
            itemStock.setCreatedAt(DateUtils.nowWib());
            itemStock.setUpdatedAt(DateUtils.nowWib());
            TestSupport.onDisk(() -> {
                db.getItemStockDao().insert(itemStock);
                return null;
            });
        }
        // The product is returned so callers can use its id, as ScanTest does when it attaches a
        // barcode.
        return product;
    }

    /** A tax or charge in percent; usage 1 is counted on the discounted price, usage 2 on the running total. */
    static void percentCost(String name, double percent, int usage) {
        id.beltalia.kasirini.model.TaxAdditionalCost cost = new id.beltalia.kasirini.model.TaxAdditionalCost();
        cost.setId(UUID.randomUUID().toString());
        cost.setName(name);
        cost.setNameOnReceipt(name);
        // Type 2 marks the amount as a percent.
        cost.setType(2);
        cost.setAmount(percent);
        cost.setUsage(usage);
        cost.setCreatedAt(DateUtils.nowWib());
        cost.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getTaxAdditionalCostDao().insert(cost);
            return null;
        });
    }
}
