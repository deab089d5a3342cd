package id.beltalia.kasirini.settings;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import Util.AuthManager;
import Util.DateUtils;
import id.beltalia.kasirini.PresetCodeList;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.Outlet;
import stub.server.StubServer;

/** Setup state for the settings tests: a cashier device signed in at the server stand-in and an owner employee. */
final class SettingsFixtures {

    private static final AtomicInteger COUNTER = new AtomicInteger();
    /** The server's id of the outlet signIn created: the local outlet row carries it, as after a sync. */
    private static String outletId;

    private SettingsFixtures() {
    }

    /** Registers and verifies an account at the server stand-in, creates a paid outlet and stores the session prefs. */
    static String signIn(StubServer server, String outletName) throws Exception {
        return signIn(server, outletName, true);
    }

    /** As above; an unpaid outlet is refused its data by the stand-in (421001). */
    static String signIn(StubServer server, String outletName, boolean paid) throws Exception {
        int n = COUNTER.incrementAndGet();
        long stamp = System.nanoTime() % 1_000_000L;
        String email = "owner" + stamp + "x" + n + "@example.com";
        String phone = "0812" + String.format("%07d", (stamp * 10 + n) % 10_000_000L);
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
        code.addProperty("code", server.lastCodeFor(phone));
        post(server, "register/verification/phone/verify", userToken, code);
        JsonObject outlet = new JsonObject();
        outlet.addProperty("name", outletName);
        outlet.addProperty("unique_id", "device-" + n);
        JsonObject cashier = post(server, "cashier/outlet/create", userToken, outlet);
        if (paid) {
            TestSupport.paid(cashier.get("cashier_serial").getAsString());
        }
        outletId = post(server, "cashier/outlet/all", userToken, new JsonObject())
                .getAsJsonArray("outlet").get(0).getAsJsonObject().get("id").getAsString();
        TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", userToken)
                .putString("CASHIER_TOKEN", cashier.get("cashier_token").getAsString())
                .putString("CASHIER_SERIAL", cashier.get("cashier_serial").getAsString())
                .putString("OUTLET_NAME", outletName)
                .commit();
        return cashier.get("cashier_token").getAsString();
    }

    /** An outlet row and an active owner employee whose role holds every settings access code. */
    static Employee owner() {
        // The device clock is set automatically (else every screen opens with a warning dialog).
        android.provider.Settings.Global.putInt(TestSupport.context().getContentResolver(),
                android.provider.Settings.Global.AUTO_TIME, 1);
        return TestSupport.onDisk(SettingsFixtures::seedOwner);
    }

    private static Employee seedOwner() {
        Outlet outlet = new Outlet();
        outlet.setId(outletId);
        outlet.setName("Toko Uji");
        outlet.setPlan(1);
        TestSupport.db().getOutletDao().insert(outlet);
        EmployeeRole role = new EmployeeRole();
        role.setRoleName("Pemilik");
        role.setEmployeeAccess(DateUtils.createGson().toJson(new PresetCodeList()));
        role.setCreatedAt(DateUtils.nowWib());
        role.setUpdatedAt(DateUtils.nowWib());
        TestSupport.db().getEmployeeRoleDao().insertAll(Collections.singletonList(role));
        Employee employee = new Employee();
        employee.setFullName("Pemilik");
        employee.setEmployeeRoleId(role.getId());
        employee.setPin("123456");
        employee.setActive(true);
        employee.setCreatedAt(DateUtils.nowWib());
        employee.setUpdatedAt(DateUtils.nowWib());
        TestSupport.db().getEmployeeDao().insertAll(Collections.singletonList(employee));
        TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("ACTIVE_EMPLOYEE", employee.getId()).commit();
        AuthManager.currentEmployee = employee;
        return employee;
    }

    /** Lets a sync the screens started finish on this test's database, so it can't run into the next test's. */
    static void quiet() {
        try {
            TestSupport.settleUntil(() -> !id.beltalia.kasirini.sync.SyncManager.syncing);
        } catch (AssertionError stillSyncing) {
            // a chain waiting for the network stays behind; setUp resets the flags
        }
    }

    /** A JSON POST to the server stand-in; returns the answer's "data". */
    static JsonObject post(StubServer server, String path, String token, JsonObject body) throws Exception {
        return TestSupport.post(path, token, body);
    }
}
