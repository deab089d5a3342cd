/*
 * Sets up the state the bill tests start from: stored session preferences, local database rows,
 * and accounts on StubServer. cashier() gives an offline device that holds only local data, while
 * signedIn() registers an owner over the stub's endpoints, verifies the email and phone with the
 * codes the stub reports, creates a paid outlet and stores its tokens. Both then call prefs()
 * before seedCashier(), and that order matters because the seeded shift takes its serial from the
 * stored CASHIER_SERIAL. The other helpers add products, categories, a printer and print settings
 * for single tests, and all database work goes through TestSupport.onDisk.
 */
package id.beltalia.kasirini.bills;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.UUID;

import Util.BluetoothPrinterManager;
import Util.DateUtils;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Shift;
import stub.server.StubServer;

/** Setup state for the bill tests: a cashier with an open shift, products, a printer, a device signed in at the server stand-in. */
final class BillFixtures {

    /**
     * Id of the seeded employee; it is also stored as ACTIVE_EMPLOYEE and set on the seeded shift.
     */
    static final String EMPLOYEE = "emp-bills";
    static final String SHIFT = "shift-bills";
    /**
     * Counts signedIn() calls for the whole test run and is never reset; it is added to the
     * outlet's unique_id so two calls with the same time stamp still differ.
     */
    private static int devices;

    private BillFixtures() {
    }

    /** An offline cashier device (serial SERIAL-B) with an employee, an open shift and cash. */
    static void cashier() {
        // The result is not needed here; the wrapper only turns a checked exception from
        // TestSupport.server() into an AssertionError.
        server();
        // With no active network info, ConnectivityManager reports no connection, so the app
        // treats the device as offline.
        shadowOf((ConnectivityManager) TestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // These fixed tokens and the serial SERIAL-B are never registered with the server.
        prefs("token", "cashier-token", "SERIAL-B");
        seedCashier();
    }

    /**
     * A device signed in at the server stand-in (account, paid outlet, this device's cashier token),
     * online, with the same seeded cashier. Returns {user token, outlet id}.
     */
    static String[] signedIn() throws Exception {
        StubServer server = server();
        int n = ++devices;
        // The stamp is nanoTime modulo 100,000,000, so at most eight digits; it makes the email,
        // phone and unique_id new on each call.
        String stamp = Long.toString(System.nanoTime() % 100_000_000L);
        String email = "bills" + stamp + "@example.com";
        // The stamp modulo 10,000,000 is zero-padded to seven digits; for example, stamp 12345678
        // gives 2345678, and the phone becomes 08132345678.
        String phone = "0813" + String.format("%07d", Long.parseLong(stamp) % 10_000_000L);
        JsonObject body = new JsonObject();
        body.addProperty("name", "Owner");
        body.addProperty("email", email);
        body.addProperty("phone", phone);
        body.addProperty("password", "secret1");
        body.addProperty("password_confirmation", "secret1");
        // The token from register authorises the verification calls and the outlet creation that
        // follow.
        String userToken = post("register", null, body).get("token").getAsString();
        JsonObject code = new JsonObject();
        code.addProperty("code", server.lastCodeFor(email));
        post("register/verification/email/verify", userToken, code);
        // addProperty replaces the existing "code" value, so the same object now carries the phone
        // code instead of the email code.
        code.addProperty("code", server.lastCodeFor(phone));
        post("register/verification/phone/verify", userToken, code);
        JsonObject outlet = new JsonObject();
        outlet.addProperty("name", "Toko Nota");
        outlet.addProperty("unique_id", "bills-device-" + stamp + n);
        JsonObject cashier = post("cashier/outlet/create", userToken, outlet);
        // The serial the server just issued is passed to TestSupport.paid so that the outlet
        // counts as paid.
        TestSupport.paid(cashier.get("cashier_serial").getAsString());
        String token = cashier.get("cashier_token").getAsString();
        // The detail call uses the cashier token rather than the user token, and the outlet id is
        // read from its "object" member.
        String outletId = post("cashier/outlet/detail", token, new JsonObject())
                .getAsJsonObject("object").get("id").getAsString();
        // The prefs must be written before seedCashier(), because the shift reads the serial back
        // through serial().
        prefs(userToken, token, cashier.get("cashier_serial").getAsString());
        seedCashier();
        return new String[] {userToken, outletId};
    }

    /** Another device of the same outlet: {cashier token, cashier serial}. */
    static String[] otherDevice(String[] account) throws Exception {
        // account[0] is the user token and account[1] the outlet id; a new unique_id makes the
        // server issue a second cashier token and serial for the same outlet.
        JsonObject choose = new JsonObject();
        choose.addProperty("id", account[1]);
        choose.addProperty("unique_id", "other-" + System.nanoTime());
        JsonObject cashier = post("cashier/outlet/choose", account[0], choose);
        return new String[] {cashier.get("cashier_token").getAsString(), cashier.get("cashier_serial").getAsString()};
    }

    static String serial() {
        // Returns null when no serial has been stored yet.
        return TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).getString("CASHIER_SERIAL", null);
    }

    /**
     * Lets callers without a throws clause reach TestSupport.server(); any failure turns into an
     * AssertionError, which fails the test.
     */
    private static StubServer server() {
        try {
            return TestSupport.server();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void prefs(String token, String cashierToken, String serial) {
        // Sets the global automatic-time setting to 1 in the emulated settings store before the
        // session values are written.
        android.provider.Settings.Global.putInt(TestSupport.context().getContentResolver(),
                android.provider.Settings.Global.AUTO_TIME, 1);
        // commit() writes at once, so code that reads these preferences right afterwards sees the
        // new values.
        TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", token).putString("CASHIER_TOKEN", cashierToken)
                .putString("CASHIER_SERIAL", serial).putString("OUTLET_NAME", "Toko Nota")
                .putString("ACTIVE_EMPLOYEE", EMPLOYEE).commit();
    }

    private static void seedCashier() {
        // The role has an empty access list and no access restriction, and the employee is also
        // marked super admin.
        id.beltalia.kasirini.model.EmployeeRole role = new id.beltalia.kasirini.model.EmployeeRole("Pemilik");
        role.setEmployeeAccess("[]");
        role.setHasAccessRestriction(false);
        Employee employee = new Employee();
        employee.setId(EMPLOYEE);
        employee.setEmployeeRoleId(role.getId());
        employee.setFullName("Kasir Nota");
        employee.setPin("123456");
        employee.setActive(true);
        employee.setSuperAdmin(true);
        employee.setCreatedAt(DateUtils.nowWib());
        employee.setUpdatedAt(DateUtils.nowWib());
        // Only a start time is set on the shift, which is what leaves it open, and it belongs to
        // the serial already stored.
        Shift shift = new Shift();
        shift.setId(SHIFT);
        shift.setCashierSerial(serial());
        shift.setEmployeeId(EMPLOYEE);
        shift.setShiftStartAt(DateUtils.nowWib());
        shift.setCreatedAt(DateUtils.nowWib());
        shift.setUpdatedAt(DateUtils.nowWib());
        PaymentMethod cash = new PaymentMethod();
        cash.setId("pm-cash");
        cash.setName("Tunai");
        cash.setNameOnReceipt("Tunai");
        cash.setType(1);
        cash.setActive(true);
        cash.setDefault(true);
        cash.setCreatedAt(DateUtils.nowWib());
        cash.setUpdatedAt(DateUtils.nowWib());
        id.beltalia.kasirini.model.Outlet outlet = new id.beltalia.kasirini.model.Outlet();
        outlet.setName("Toko Nota");
        outlet.setPlan(1);
        // All rows are written in one onDisk call, with the role saved before the employee that
        // refers to it by id.
        TestSupport.onDisk(() -> {
            TestSupport.db().getOutletDao().insert(outlet);
            TestSupport.db().getEmployeeRoleDao().save(role);
            TestSupport.db().getEmployeeDao().insertAll(Collections.singletonList(employee));
            TestSupport.db().getShiftEmployeeDao().insertShift(shift);
            TestSupport.db().getPaymentMethodDao().insert(cash);
            return null;
        });
        // Sets the static current employee directly, so code that reads
        // AuthManager.currentEmployee finds this employee.
        Util.AuthManager.currentEmployee = employee;
    }

    /** A product at this price, in the category (null: none), with untracked stock. */
    static Product product(String name, long price, String categoryId) {
        Product product = new Product();
        // A random id, so products added by repeated calls never share an id.
        product.setId(UUID.randomUUID().toString());
        product.setName(name);
        product.setPrice(price);
        product.setStatus(Product.STATUS_ACTIVE);
        product.setStockMethod(1);
        product.setProductCategoryId(categoryId);
        product.setCreatedAt(DateUtils.nowWib());
        product.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getProductDao().insertProducts(product);
            return null;
        });
        return product;
    }

    /** A stored Bluetooth printer (32 characters a line, auto cutter), Bluetooth on and allowed. */
    static BluetoothPrinter printer(String name) {
        TestSupport.firebase(); // the receipt builder logs its steps to Crashlytics
        // Fixed model and hardware address; the tests only need one stored printer.
        BluetoothPrinter printer = new BluetoothPrinter("RPP02N", "00:11:22:33:44:55");
        printer.setName(name);
        printer.setAutoCutter(true);
        printer.setCreatedAt(DateUtils.nowWib());
        printer.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getBluetoothPrinterDao().insert(printer);
            return null;
        });
        Application app = (Application) TestSupport.context();
        // Grants the Bluetooth permissions and turns the adapter on, so printing can reach the
        // connection step.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The singleton keeps its fields between tests in the same process, so a connection flag,
        // socket or callback left over from an earlier test is cleared here.
        BluetoothPrinterManager.INSTANCE.connecting = false;
        BluetoothPrinterManager.INSTANCE.socket = null;
        BluetoothPrinterManager.INSTANCE.callback = null;
        return printer;
    }

    /** A product category; returns its id. */
    static String category(String name) {
        // Returns whatever id the ProductCategory constructor assigned.
        id.beltalia.kasirini.model.ProductCategory category = new id.beltalia.kasirini.model.ProductCategory(name);
        category.setCreatedAt(DateUtils.nowWib());
        category.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getProductCategoryDao().insert(category);
            return null;
        });
        return category.getId();
    }

    /**
     * A receipt print setting (13.3) that prints by itself: a receipt design of this type (1 bill,
     * 2 kitchen/checker) on the printer, for orders of this kind (1 new, 2 changed, 3 paid), only
     * for these categories (none given: all).
     */
    static void printSetting(BluetoothPrinter printer, String receiptName, int receiptType, int orderType, String... categoryIds) {
        // Delegates with no watermark and one paper per order, not one per unit.
        printSetting(printer.getId(), receiptName, null, false, receiptType, orderType, categoryIds);
    }

    /** A checker setting for new orders that prints one paper for every unit ordered, all categories. */
    static void checkerPerItem(BluetoothPrinter printer, String receiptName) {
        // Receipt type 2 with order type 1, and no category ids, so it prints for all categories.
        printSetting(printer.getId(), receiptName, null, true, 2, 1);
    }

    /** The manual receipt setting (13.4, order kind -1): the design of receipts printed by hand. */
    static void manualReceipt(String receiptName, String watermark) {
        // Instead of a real printer id, this uses "-1", matching order kind -1.
        printSetting("-1", receiptName, watermark, false, 1, -1);
    }

    private static void printSetting(String printerId, String receiptName, String watermark, boolean perItem,
            int receiptType, int orderType, String... categoryIds) {
        id.beltalia.kasirini.model.Receipt receipt = new id.beltalia.kasirini.model.Receipt();
        receipt.setName(receiptName);
        receipt.setWatermark(watermark);
        receipt.setType(receiptType);
        // The receipt design comes from a default SettingReceipt converted to its stored form.
        receipt.setReceiptDesign(new id.beltalia.kasirini.Object.SettingReceipt().toReceipt());
        receipt.setCreatedAt(DateUtils.nowWib());
        receipt.setUpdatedAt(DateUtils.nowWib());
        id.beltalia.kasirini.model.ReceiptPrintItem item = new id.beltalia.kasirini.model.ReceiptPrintItem();
        item.setId(UUID.randomUUID().toString());
        item.setType(orderType);
        item.setPrinterId(printerId);
        item.setReceiptDesignId(receipt.getId());
        item.setAutomaticPrint(true);
        // The print-all flag is true only when no category ids are given; otherwise the ids are
        // stored as a JSON array, for example ["a","b"].
        item.setPrintAllCategory(categoryIds.length == 0);
        item.setPrintPerItem(perItem);
        item.setProductCategory(DateUtils.createGson().toJson(java.util.Arrays.asList(categoryIds)));
        item.setCreatedAt(DateUtils.nowWib());
        item.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            // The receipt is inserted before the print item that points to it through getId().
            TestSupport.db().getReceiptDao().insertAll(Collections.singletonList(receipt));
            TestSupport.db().getReceiptPrintItemDao().insert(item);
            return null;
        });
    }

    /** One value of the first row of a query on the app's database, or null without rows. */
    static String value(String sql, Object... args) {
        // Reads column 0 of the first row as a string; try-with-resources closes the cursor even
        // when the row is missing.
        return TestSupport.onDisk(() -> {
            try (Cursor cursor = TestSupport.db().query(sql, args)) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        });
    }

    /** A JSON POST to the server stand-in (as another device would send it); returns the answer's "data". */
    static JsonObject post(String path, String token, Object body) throws Exception {
        return TestSupport.post(path, token, body);
    }
}
