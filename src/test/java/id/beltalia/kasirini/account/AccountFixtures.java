package id.beltalia.kasirini.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import Util.ApiHelper;
import Util.DateUtils;
import Util.MiscUtils;
import api.AuthApi;
import id.beltalia.kasirini.Object.CashierResponseObject;
import id.beltalia.kasirini.Object.RegisterRequestObject;
import id.beltalia.kasirini.Object.RegisterResponseObject;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.TestSupport;
import stub.server.StubServer;

/** Seeds the "USER" preferences and reads the screen an activity started. */
final class AccountFixtures {

    private AccountFixtures() {
    }

    static SharedPreferences user() {
        return TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE);
    }

    /** Clears the session so each test starts as a fresh install (onboarding already seen). */
    static void freshUser() {
        user().edit().clear().putBoolean("IS_ONBOARD_OPENED", true).commit();
    }

    static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextName(Activity activity) {
        Intent intent = next(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A phone number no other test used: "08" and ten digits. */
    static String uniquePhone() {
        return "08" + String.format("%010d", System.nanoTime() % 10_000_000_000L);
    }

    /**
     * Registers an account on the server stand-in through the app's own API and, when asked,
     * verifies its email and phone with the codes the server issued. The user token stays in
     * "USER" (logged in); returns it.
     */
    static String seedAccount(String email, String phone, String password, boolean verify) throws Exception {
        StubServer server = TestSupport.server();
        AuthApi api = ApiHelper.getApiClient(TestSupport.context()).create(AuthApi.class);
        RegisterRequestObject request = new RegisterRequestObject();
        request.setName("Pemilik");
        request.setEmail(email);
        request.setPhone(phone);
        request.setPassword(password);
        request.setPasswordConfirmation(password);
        ServerResponse body = api.register(request).execute().body();
        RegisterResponseObject account = (RegisterResponseObject) MiscUtils.parseData(body, DateUtils.createGson(), RegisterResponseObject.class);
        user().edit().putString("TOKEN", account.getToken()).putString("ISLOGIN", "LOGIN").commit();
        if (verify) {
            Map<String, String> code = new HashMap<>();
            code.put("code", server.lastCodeFor(email));
            api.verifyEmail(code).execute();
            code.put("code", server.lastCodeFor(phone));
            api.verifyPhone(code).execute();
        }
        return account.getToken();
    }

    /**
     * A verified owner with a new outlet, marked paid, this device is logged in to (as
     * CreateOutletActivity leaves it): CASHIER_TOKEN, CASHIER_SERIAL and OUTLET_NAME are stored. Returns the serial.
     */
    static String seedOutlet(String outletName) throws Exception {
        seedAccount(unique("pemilik") + "@toko.id", uniquePhone(), "rahasia123", true);
        Map<String, String> outlet = new HashMap<>();
        outlet.put("name", outletName);
        AuthApi api = ApiHelper.getApiClient(TestSupport.context()).create(AuthApi.class);
        ServerResponse body = api.createOutlet(outlet).execute().body();
        CashierResponseObject cashier = (CashierResponseObject) MiscUtils.parseData(body, DateUtils.createGson(), CashierResponseObject.class);
        TestSupport.paid(cashier.getCashierSerial());
        user().edit().putString("CASHIER_TOKEN", cashier.getCashierToken())
                .putString("CASHIER_SERIAL", cashier.getCashierSerial())
                .putString("OUTLET_NAME", cashier.getOutletName()).commit();
        return cashier.getCashierSerial();
    }

    /**
     * Runs the full sync the employee log-in offers on a new device (bringing the owner employee)
     * and logs the owner in as the active employee. Returns the owner's employee id.
     */
    static String syncAndActivateOwner() {
        // As on the device, the database is opened (and seeded) before the first sync runs.
        TestSupport.onDisk(() -> TestSupport.db().getEmployeeDao().getAll());
        TestSupport.settle();
        Activity sync = org.robolectric.Robolectric.buildActivity(id.beltalia.kasirini.SyncAllActivity.class).setup().get();
        // The sync screen closes on the first table synced; the rest keeps going in the background.
        TestSupport.settleUntil(() -> !TestSupport.onDisk(() -> TestSupport.db().getEmployeeDao().getAll()).isEmpty()
                && TestSupport.onDisk(() -> java.util.Optional.ofNullable(TestSupport.db().getOutletDao().getOutlet())).isPresent());
        java.util.List<id.beltalia.kasirini.model.Employee> employees = TestSupport.onDisk(() -> TestSupport.db().getEmployeeDao().getAll());
        String id = employees.get(0).getId();
        user().edit().putString("ACTIVE_EMPLOYEE", id).commit();
        return id;
    }

    /** A unique address per test run: the server stand-in lives for the whole JVM. */
    static String unique(String prefix) {
        return prefix + System.nanoTime();
    }
}
