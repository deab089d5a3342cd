/*
 * Sets the app up as signed in at the server returned by TestSupport.server(). signIn registers a
 * new owner and verifies the email and phone with codes read back from that server. It then
 * creates an outlet for a cashier token and serial, marks the serial paid, writes the tokens into
 * the USER preferences, and saves the employee Budi locally and as AuthManager.currentEmployee.
 * Tests call it after TestSupport.reset. The static fields keep the values from the latest call.
 */
package id.beltalia.kasirini.shift;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

import Util.AuthManager;
import Util.DateUtils;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;
import stub.server.StubServer;

/**
 * A cashier device signed in at the server stand-in (real tokens and a paid outlet, so the app's
 * syncs keep the session) with one active employee, as the login screens leave it.
 */
final class ShiftFixtures {

    /**
     * This id serves as ACTIVE_EMPLOYEE and as the local employee's id, and the attendance tests
     * put it in their schedules.
     */
    static final String EMPLOYEE = "emp-1";
    private static final AtomicInteger COUNTER = new AtomicInteger();

    static String serial;
    static String cashierToken;
    static Employee employee;

    private ShiftFixtures() {
    }

    static void signIn() throws Exception {
        StubServer server = TestSupport.server();
        Settings.Global.putInt(TestSupport.context().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        int n = COUNTER.incrementAndGet();
        long stamp = System.nanoTime() % 1_000_000L;
        String email = "shift" + stamp + "x" + n + "@example.com";
        String phone = "0813" + String.format("%07d", (stamp * 10 + n) % 10_000_000L);
        JsonObject body = new JsonObject();
        body.addProperty("name", "Owner");
        body.addProperty("email", email);
        body.addProperty("phone", phone);
        body.addProperty("password", "secret1");
        body.addProperty("password_confirmation", "secret1");
        String userToken = post(server, "register", null, body).get("token").getAsString();
        JsonObject code = new JsonObject();
        code.addProperty("code", server.lastCodeFor(email));
        post(server, "register/verification/email/verify", userToken, code);
        // The same code object is reused, and its "code" is overwritten with the phone's code.
        code.addProperty("code", server.lastCodeFor(phone));
        post(server, "register/verification/phone/verify", userToken, code);
        JsonObject outlet = new JsonObject();
        outlet.addProperty("name", "Toko Shift");
        outlet.addProperty("unique_id", "device-shift-" + n);
        JsonObject cashier = post(server, "cashier/outlet/create", userToken, outlet);
        cashierToken = cashier.get("cashier_token").getAsString();
        serial = cashier.get("cashier_serial").getAsString();
        TestSupport.paid(serial);
        // commit writes synchronously, so the tokens are stored before signIn returns.
        TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", userToken)
                .putString("CASHIER_TOKEN", cashierToken)
                .putString("CASHIER_SERIAL", serial)
                .putString("OUTLET_NAME", "Toko Shift")
                .putString("ACTIVE_EMPLOYEE", EMPLOYEE)
                .commit();
        employee = new Employee();
        employee.setId(EMPLOYEE);
        employee.setFullName("Budi");
        employee.setPin("123456");
        employee.setActive(true);
        employee.setSuperAdmin(true);
        employee.setCreatedAt(DateUtils.nowWib());
        employee.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getEmployeeDao().save(employee);
            return null;
        });
        // The employee is also made current in memory, not only saved to disk.
        AuthManager.currentEmployee = employee;
    }

    /** A JSON POST to the server stand-in; returns the answer's "data". */
    static JsonObject post(StubServer server, String path, String token, JsonObject body) throws Exception {
        // This delegates to TestSupport.post, and the answer's "data" is what the register and
        // outlet steps read their tokens from.
        return TestSupport.post(path, token, body);
    }
}
