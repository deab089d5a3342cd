/*
 * Builds the shared preferences and local database rows that the report tests read, with sale
 * times placed on today's date in the current offset. session() stores the tokens, this device's
 * serial and an outlet row, and sales() seeds the reference rows and three one-item sales. The
 * other helpers add yesterday's sale, cash flows, stock usage, an open shift or an unsynced sale.
 * Each database write runs inside a TestSupport.onDisk lambda that returns null. serial() reads
 * back the serial stored by session() or signIn(), so openShift() and
 * unsyncedSaleWithStaleProfit() take their device from whichever of those ran last.
 */
package id.beltalia.kasirini.report;

import android.content.Context;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import Util.AppDatabase;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.IngredientStockUsage;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.ItemStockUsage;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.ShiftCashFlow;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import stub.server.StubServer;

/** Seeds the session and a small day of sales (two devices, two categories, two sales types, two payment methods). */
final class ReportFixtures {

    /**
     * THIS_DEVICE is the serial session() stores as CASHIER_SERIAL, so sales tagged with it count
     * as this device's. OTHER_DEVICE tags sales that a per-device view should leave out.
     */
    static final String THIS_DEVICE = "DEV-1";
    static final String OTHER_DEVICE = "DEV-2";

    private ReportFixtures() {
    }

    /** Today at the given hour in the device zone: inside the reports' default "today" window. */
    static OffsetDateTime today(int hour) {
        LocalDate day = LocalDate.now();
        // Takes the offset of the current instant, not the offset in force at the given hour. For
        // example, today(10) is today at 10:00 with whatever offset now() reports.
        return OffsetDateTime.of(day, LocalTime.of(hour, 0), OffsetDateTime.now().getOffset());
    }

    static void session() {
        // commit() writes the preferences synchronously, so they are in place before the caller
        // opens any screen.
        TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", "user-token")
                .putString("CASHIER_TOKEN", "cashier-token")
                .putString("CASHIER_SERIAL", THIS_DEVICE)
                .putString("OUTLET_NAME", "Toko Uji")
                .commit();
        Outlet outlet = new Outlet();
        outlet.setId("outlet-1");
        outlet.setName("Toko Uji");
        TestSupport.onDisk(() -> {
            TestSupport.db().getDao17().insert(outlet);
            return null;
        });
    }

    /**
     * Kopi (Minuman, dine-in) and Roti (Makanan, take-away).
     * Device 1: T1 = 3 Kopi x 10000 (cash), T2 = 1 Roti x 25000 (QRIS). Device 2: T3 = 2 Kopi x 10000 (cash).
     */
    static void sales() {
        TestSupport.onDisk(() -> {
            seedSales();
            return null;
        });
    }

    /**
     * Categories, products, sales types and payment methods are stored before the sales whose
     * items and payments refer to their ids.
     */
    private static void seedSales() {
        AppDatabase db = TestSupport.db();
        db.getProductCategoryDao().save(category("cat-drink", "Minuman"));
        db.getProductCategoryDao().save(category("cat-food", "Makanan"));
        List<Product> products = new ArrayList<>();
        products.add(product("p-kopi", "Kopi", "cat-drink"));
        products.add(product("p-roti", "Roti", "cat-food"));
        db.getProductDao().insertAll(products);
        db.getSalesTypeDao().save(salesType("st-dine", "Makan Di Tempat"));
        db.getSalesTypeDao().save(salesType("st-take", "Bawa Pulang"));
        db.getPaymentMethodDao().insert(paymentMethod("pm-cash", "Tunai", 1));
        db.getPaymentMethodDao().insert(paymentMethod("pm-qris", "QRIS", 2));

        // Worked totals: T1 is 3 x 10000 = 30000 with profit 3 x 6000 = 18000, T2 is 25000 with
        // profit 10000, and T3 is 20000 with profit 12000. The day totals 75000, of which 55000 is
        // on this device.
        sale("t1", THIS_DEVICE, 10, "pm-cash", item("t1-i", "t1", "p-kopi", "Kopi", "st-dine", 3, 10000, 4000));
        sale("t2", THIS_DEVICE, 11, "pm-qris", item("t2-i", "t2", "p-roti", "Roti", "st-take", 1, 25000, 15000));
        sale("t3", OTHER_DEVICE, 12, "pm-cash", item("t3-i", "t3", "p-kopi", "Kopi", "st-dine", 2, 10000, 4000));
    }

    /**
     * A sale made on this device and not synced yet, whose transaction profit is still 0 while its
     * item holds 3 x (10000 - 4000) = 18000: the figure the server's recalculation puts on it.
     */
    static void unsyncedSaleWithStaleProfit() {
        TestSupport.onDisk(() -> {
            // Inserts its own payment method and an uncategorised product, so this fixture does
            // not depend on sales() having run.
            TestSupport.db().getPaymentMethodDao().insert(paymentMethod("pm-cash", "Tunai", 1));
            TestSupport.db().getProductDao().insertAll(Collections.singletonList(product("p-kopi", "Kopi", null)));
            TransactionItem item = item("p1-i", "p1", "p-kopi", "Kopi", null, 3, 10000, 4000);
            item.setSync(false);
            // The sale takes whatever serial the stored session holds, so session() or signIn()
            // should run first for it to count as this device's.
            sale("p1", serial(), 10, "pm-cash", item);
            // Made a few minutes ago: the server's recalculation is newer than the device's copy.
            OffsetDateTime madeAt = OffsetDateTime.now().minusMinutes(5);
            // Reads back the row sale() just wrote and stores it again with profit 0, unsynced and
            // stamped five minutes ago. After this, the 18000 profit exists only on the item.
            Transaction t = TestSupport.db().getTransactionDao().getById("p1");
            t.setTotalProfit(0);
            t.setSync(false);
            t.setPaidAt(madeAt);
            t.setCreatedAt(madeAt);
            t.setUpdatedAt(madeAt);
            TestSupport.db().getTransactionDao().insertTransaction(t);
            // The item is stored again with the same five-minutes-ago stamps, so it stays aligned
            // with its transaction.
            item.setCreatedAt(madeAt);
            item.setUpdatedAt(madeAt);
            List<TransactionItem> items = new ArrayList<>();
            items.add(item);
            TestSupport.db().getTransactionDao().insertItems(items);
            return null;
        });
    }

    /** A shift open on this device since an hour ago, as refunds from the history need one. */
    static void openShift() {
        // The shift starts an hour ago and no end is set, so it counts as open at test time.
        OffsetDateTime at = OffsetDateTime.now().minusHours(1);
        Employee employee = new Employee();
        employee.setId("emp-1");
        employee.setFullName("Kasir Satu");
        employee.setActive(true);
        employee.setCreatedAt(at);
        employee.setUpdatedAt(at);
        Shift shift = new Shift();
        shift.setId("shift-1");
        // serial() is read when this method runs, so the shift belongs to the device of the
        // session stored at that moment.
        shift.setCashierSerial(serial());
        shift.setEmployeeId("emp-1");
        shift.setShiftStartAt(at);
        shift.setCreatedAt(at);
        shift.setUpdatedAt(at);
        TestSupport.onDisk(() -> {
            TestSupport.db().getEmployeeDao().insertAll(Collections.singletonList(employee));
            TestSupport.db().getShiftEmployeeDao().insertShift(shift);
            return null;
        });
    }

    static String serial() {
        // Returns null when neither session() nor signIn() has stored a serial.
        return TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).getString("CASHIER_SERIAL", null);
    }

    /** Registers and verifies an owner at the server stand-in, opens a paid outlet there and stores the session prefs. */
    static void signIn(StubServer server) throws Exception {
        String stamp = Long.toString(System.nanoTime() % 10_000_000L);
        String email = "report" + stamp + "@example.com";
        String phone = "0813" + String.format("%07d", Long.parseLong(stamp));
        JsonObject body = new JsonObject();
        body.addProperty("name", "Owner");
        body.addProperty("email", email);
        body.addProperty("phone", phone);
        body.addProperty("password", "secret1");
        body.addProperty("password_confirmation", "secret1");
        // The token returned by register authenticates every later call in this sign-in.
        String userToken = post(server, "register", null, body).get("token").getAsString();
        JsonObject code = new JsonObject();
        // The same body object is reused: the second addProperty replaces "code" with the code
        // sent to the phone.
        code.addProperty("code", server.lastCodeFor(email));
        post(server, "register/verification/email/verify", userToken, code);
        code.addProperty("code", server.lastCodeFor(phone));
        post(server, "register/verification/phone/verify", userToken, code);
        JsonObject outlet = new JsonObject();
        outlet.addProperty("name", "Toko Uji");
        outlet.addProperty("unique_id", "device-" + stamp);
        // The outlet call returns the cashier token and serial; that serial is then marked paid
        // through TestSupport.paid.
        JsonObject cashier = post(server, "cashier/outlet/create", userToken, outlet);
        TestSupport.paid(cashier.get("cashier_serial").getAsString());
        // Overwrites the same keys that session() writes, so the last of the two calls decides the
        // stored session.
        TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", userToken)
                .putString("CASHIER_TOKEN", cashier.get("cashier_token").getAsString())
                .putString("CASHIER_SERIAL", cashier.get("cashier_serial").getAsString())
                .putString("OUTLET_NAME", "Toko Uji")
                .commit();
    }

    private static JsonObject post(StubServer server, String path, String token, JsonObject body) throws Exception {
        // Forwards to TestSupport.post; the token is null for the register call, which comes
        // before any token exists.
        return TestSupport.post(path, token, body);
    }

    /** One more Kopi (1 x 10000, cash, this device) sold yesterday at 10:00. */
    static void kopiSoldYesterday() {
        TestSupport.onDisk(() -> {
            // t0 is 1 x 10000 with profit 6000, sold at 10:00 on the day before today(10).
            sale("t0", THIS_DEVICE, today(10).minusDays(1), "pm-cash", item("t0-i", "t0", "p-kopi", "Kopi", "st-dine", 1, 10000, 4000));
            return null;
        });
    }

    static void sale(String id, String serial, int hour, String paymentMethodId, TransactionItem item) {
        sale(id, serial, today(hour), paymentMethodId, item);
    }

    /**
     * Builds a one-item sale, so every money total on the transaction equals the item's total
     * price and totalItem equals its quantity.
     */
    static void sale(String id, String serial, OffsetDateTime at, String paymentMethodId, TransactionItem item) {
        AppDatabase db = TestSupport.db();
        Transaction t = new Transaction();
        t.setId(id);
        t.setCashierSerial(serial);
        t.setTransactionNumber("TRX-" + id);
        t.setTotalItem(item.getQuantity());
        t.setSubTotal(item.getTotalPrice());
        t.setTotal(item.getTotalPrice());
        t.setGrandTotal(item.getTotalPrice());
        t.setTotalPaid(item.getTotalPrice());
        t.setTotalProfit(item.getTotalProfit());
        // hasBeenCalculated is copied from the item so the transaction and its item carry the same
        // flag.
        t.setHasBeenCalculated(item.getHasBeenCalculated());
        t.setPaidAt(at);
        t.setSavedAt(at);
        t.setCreatedAt(at);
        t.setUpdatedAt(at);
        db.getTransactionDao().insertTransaction(t);
        // The item's timestamps are set here rather than in item(), so they always match the
        // sale's time.
        item.setCreatedAt(at);
        item.setUpdatedAt(at);
        item.setSavedAt(at);
        List<TransactionItem> items = new ArrayList<>();
        items.add(item);
        db.getTransactionDao().insertItems(items);
        // Adds a single payment of the full price under id "<transactionId>-pay", linked to the
        // chosen payment method.
        TransactionPaymentMethod pay = new TransactionPaymentMethod();
        pay.setId(id + "-pay");
        pay.setTransactionId(id);
        pay.setPaymentMethodId(paymentMethodId);
        pay.setCashierSerial(serial);
        pay.setPayment(item.getTotalPrice());
        pay.setAmountToPay(item.getTotalPrice());
        pay.setPaymentRequired(item.getTotalPrice());
        pay.setCreatedAt(at);
        pay.setUpdatedAt(at);
        db.getTransactionPaymentDao().insert(pay);
    }

    /** Drawer cash today: in 50000 and 15000, out 20000. */
    static void cashFlows() {
        TestSupport.onDisk(() -> {
            // Type 1 is money in and type 2 is money out: 50000 + 15000 = 65000 in, 20000 out,
            // 45000 net. The entries fall at 9:00, 13:00 and 14:00.
            cashFlow("cf-1", 1, 50000, 9, "Modal awal");
            cashFlow("cf-2", 2, 20000, 13, "Beli es");
            cashFlow("cf-3", 1, 15000, 14, "Tambah kas");
            return null;
        });
    }

    private static void cashFlow(String id, int type, long amount, int hour, String note) {
        ShiftCashFlow flow = new ShiftCashFlow();
        flow.setId(id);
        flow.setType(type);
        flow.setAmount(amount);
        flow.setNote(note);
        // Every flow belongs to "shift-1", the shift id that openShift() creates.
        flow.setShiftId("shift-1");
        flow.setCreatedAt(today(hour));
        flow.setUpdatedAt(today(hour));
        TestSupport.db().getCashFlowDao().saveCashFlow(flow);
    }

    /**
     * Stock used by the sales (usage amounts are stored as negative mutations, type 1): ingredients
     * Susu 200 (T1) + 100 (T3), Gula 50 (T2); item stock Roti 1 (T2). A refund of part of T3 gave
     * 40 Susu back (a positive mutation, type 3).
     */
    static void stockUsage() {
        TestSupport.onDisk(() -> {
            AppDatabase db = TestSupport.db();
            db.getIngredientStockDao().save(ingredient("ing-susu", "Susu"));
            db.getIngredientStockDao().save(ingredient("ing-gula", "Gula"));
            // Net Susu is -200 - 100 + 40 = -260 and net Gula is -50. The type-3 row is the refund
            // return.
            ingredientUsage("u1", "ing-susu", "t1", "t1-i", 1, -200);
            ingredientUsage("u2", "ing-susu", "t3", "t3-i", 1, -100);
            ingredientUsage("u3", "ing-gula", "t2", "t2-i", 1, -50);
            ingredientUsage("u4", "ing-susu", "t3", "t3-i", 3, 40);
            ItemStock roti = new ItemStock();
            roti.setId("is-roti");
            roti.setProductId("p-roti");
            // Roti's item stock starts at 10, against the single usage of -1 from T2.
            roti.setAmount(10);
            db.getItemStockDao().insert(roti);
            ItemStockUsage usage = new ItemStockUsage();
            usage.setId("iu1");
            usage.setItemStockId("is-roti");
            usage.setTransactionId("t2");
            usage.setTransactionItemId("t2-i");
            usage.setType(1);
            usage.setAmount(-1);
            usage.setCreatedAt(today(11));
            db.getItemStockUsageDao().save(usage);
            return null;
        });
    }

    private static IngredientStock ingredient(String id, String name) {
        IngredientStock s = new IngredientStock();
        s.setId(id);
        s.setName(name);
        // Each ingredient starts with 1000 in stock.
        s.setAmount(1000);
        return s;
    }

    private static void ingredientUsage(String id, String stockId, String transactionId, String itemId, int type, double amount) {
        IngredientStockUsage usage = new IngredientStockUsage();
        usage.setId(id);
        usage.setIngredientStockId(stockId);
        usage.setTransactionId(transactionId);
        usage.setTransactionItemId(itemId);
        usage.setType(type);
        usage.setAmount(amount);
        // Every ingredient usage is stamped today at 10:00, whatever the hour of its transaction.
        usage.setCreatedAt(today(10));
        TestSupport.db().getIngredientStockUsageDao().save(usage);
    }

    static TransactionItem item(String id, String transactionId, String productId, String name, String salesTypeId,
                                double quantity, long price, long purchasePrice) {
        TransactionItem item = new TransactionItem();
        item.setId(id);
        item.setTransactionId(transactionId);
        item.setProductId(productId);
        item.setName(name);
        item.setSalesTypeId(salesTypeId);
        item.setQuantity(quantity);
        item.setPrice(price);
        // normalPrice equals price, so the item carries no discount.
        item.setNormalPrice(price);
        // The total is truncated to a long: 3 x 10000 gives 30000, and a fractional quantity would
        // drop any fraction of a unit.
        item.setTotalPrice((long) (price * quantity));
        item.setPurchasePrice(purchasePrice);
        // Profit per unit is price minus purchase price: 3 x (10000 - 4000) gives 18000.
        item.setTotalProfit((long) ((price - purchasePrice) * quantity));
        return item;
    }

    private static ProductCategory category(String id, String name) {
        ProductCategory c = new ProductCategory(name);
        c.setId(id);
        return c;
    }

    private static Product product(String id, String name, String categoryId) {
        Product p = new Product();
        p.setId(id);
        p.setName(name);
        p.setProductCategoryId(categoryId);
        return p;
    }

    private static SalesType salesType(String id, String name) {
        SalesType s = new SalesType(name);
        s.setId(id);
        return s;
    }

    private static PaymentMethod paymentMethod(String id, String name, int type) {
        PaymentMethod m = new PaymentMethod();
        m.setId(id);
        m.setName(name);
        m.setNameOnReceipt(name);
        m.setType(type);
        m.setActive(true);
        return m;
    }
}
