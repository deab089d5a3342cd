// Stand-in for the vendor's server, which can't be had here: accounts, verification, login,
// outlets, cashier devices and the demo (learning mode) outlet.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The endpoints of api/AuthApi (user token) plus the outlet and demo endpoints of api/CashierApi
 * (cashier token). Answers follow the app's RegisterResponseObject and CashierResponseObject.
 */
final class AccountHandlers {
    private static final long DEMO_LIFETIME_MICROS = 7L * 24 * 3600 * 1_000_000L;
    private final State s;

    AccountHandlers(State s) {
        this.s = s;
    }

    void register(Router r) {
        r.add("POST", "register", this::registerAccount);
        for (String kind : new String[]{"email", "phone"}) {
            boolean email = kind.equals("email");
            String base = "register/verification/" + kind + "/";
            r.add("GET", base + "status", req -> status(req, email));
            r.add("POST", base + "resend", req -> resend(req, email));
            r.add("POST", base + "verify", req -> verify(req, email));
            r.add("POST", base + "change" + kind, req -> change(req, email));
        }
        r.add("POST", "login", this::login);
        r.add("POST", "password/request_reset", this::requestReset);
        r.add("POST", "cashier/login", this::cashierLogin);
        r.add("POST", "cashier/outlet/all", this::listOutlets);
        r.add("POST", "cashier/outlet/create", this::createOutlet);
        r.add("POST", "cashier/outlet/choose", this::chooseOutlet);
        r.add("POST", "cashier/outlet/detail", req -> object(s.outletJson(s.outlet(req))));
        r.add("POST", "cashier/outlet/edit", this::editOutlet);
        r.add("GET", "cashier/outlet/demo/ready", this::demoReady);
        r.add("POST", "cashier/outlet/demo", this::createDemo);
        r.add("POST", "cashier/outlet/demo/login", this::loginDemo);
        r.add("POST", "cashier/outlet/demo/logout", this::logoutDemo);
    }

    /** The app's RegisterResponseObject; "is_verified" is the step the caller asks about. */
    private JsonObject profile(State.Account a, boolean verified) {
        JsonObject o = new JsonObject();
        o.addProperty("name", a.name);
        o.addProperty("email", a.email);
        o.addProperty("phone", a.phone);
        o.addProperty("is_verified", verified);
        return o;
    }

    private static JsonObject object(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("object", e);
        return o;
    }

    private State.Account findByEmailOrPhone(String emailOrPhone) {
        String email = emailOrPhone.toLowerCase(Locale.ROOT);
        String phone = State.normalizePhone(emailOrPhone);
        for (State.Account a : s.accounts.values()) {
            if (a.email.equals(email) || a.phone.equals(phone)) return a;
        }
        return null;
    }

    private String checkEmail(String email, State.Account self) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Router.ApiError(422, 422001, "Email tidak valid");
        email = email.toLowerCase(Locale.ROOT);
        State.Account other = findByEmailOrPhone(email);
        if (other != null && other != self && other.email.equals(email)) throw new Router.ApiError(422, 422002, "Email sudah terdaftar");
        return email;
    }

    private String checkPhone(String raw, State.Account self) {
        String phone = State.normalizePhone(raw);
        if (phone == null) throw new Router.ApiError(422, 422001, "Nomor telepon tidak valid");
        for (State.Account a : s.accounts.values()) {
            if (a != self && a.phone.equals(phone)) throw new Router.ApiError(422, 422002, "Nomor telepon sudah terdaftar");
        }
        return phone;
    }

    private JsonElement registerAccount(Req req) {
        String name = req.required("name", "Nama");
        String email = checkEmail(req.first("email"), null);
        String phone = checkPhone(req.first("phone"), null);
        String password = req.required("password", "Password");
        if (password.length() < 6) throw new Router.ApiError(422, 422001, "Password minimal 6 karakter");
        if (!password.equals(req.first("password_confirmation", "passwordConfirmation"))) {
            throw new Router.ApiError(422, 422001, "Konfirmasi password tidak sama");
        }
        String referral = req.first("referral_code", "referralCode");
        State.Account referrer = referral == null ? null : s.accountByReferral(referral);
        if (referral != null && referrer == null) throw new Router.ApiError(422, 422003, "Kode referral tidak ditemukan");
        State.Account a = new State.Account();
        a.id = s.newId();
        a.name = name;
        a.email = email;
        a.phone = phone;
        a.salt = s.newToken();
        a.passwordHash = State.hash(a.salt, password);
        a.referralCode = Long.toString(Math.abs(s.random.nextLong()) % 2_176_782_336L, 36).toUpperCase(Locale.ROOT);
        s.accounts.put(a.id, a);
        if (referrer != null) SubscriptionHandlers.applyReferral(s, a, referrer);
        sendCode(a, true, null);
        return loginAnswer(a, false);
    }

    private JsonObject loginAnswer(State.Account a, boolean verified) {
        String token = s.newToken();
        s.userTokens.put(token, a.id);
        JsonObject o = profile(a, verified);
        o.addProperty("token", token);
        return o;
    }

    /** The email (or phone) verification steps; a new address or number has to be verified again. */
    private JsonElement status(Req req, boolean email) {
        State.Account a = s.account(req);
        return profile(a, email ? a.emailVerified : a.phoneVerified);
    }

    private void sendCode(State.Account a, boolean email, String via) {
        s.issueCode(email ? a.email : a.phone, email ? "email verification" : "phone verification (" + via + ")");
    }

    private JsonElement resend(Req req, boolean email) {
        State.Account a = s.account(req);
        if (email ? a.emailVerified : a.phoneVerified) throw new Router.ApiError(422, 422004, "Sudah diverifikasi");
        String method = req.first("method");
        sendCode(a, email, "2".equals(method) ? "missed call" : "3".equals(method) ? "WhatsApp" : "SMS");
        return profile(a, false);
    }

    private JsonElement verify(Req req, boolean email) {
        State.Account a = s.account(req);
        String target = email ? a.email : a.phone;
        if (!(email ? a.emailVerified : a.phoneVerified)) {
            if (!req.required("code", "Kode").equals(s.lastCodes.get(target))) throw new Router.ApiError(422, 422005, "Kode verifikasi salah");
            s.lastCodes.remove(target);
            if (email) {
                a.emailVerified = true;
                if (!a.phoneVerified) sendCode(a, false, "SMS");
            } else {
                a.phoneVerified = true;
            }
        }
        return profile(a, true);
    }

    private JsonElement change(Req req, boolean email) {
        State.Account a = s.account(req);
        String value = email ? checkEmail(req.first("email"), a) : checkPhone(req.first("phone"), a);
        if (!value.equals(email ? a.email : a.phone)) {
            s.lastCodes.remove(email ? a.email : a.phone);
            if (email) {
                a.email = value;
                a.emailVerified = false;
            } else {
                a.phone = value;
                a.phoneVerified = false;
            }
            sendCode(a, email, "SMS");
        }
        return status(req, email);
    }

    private JsonElement login(Req req) {
        String user = req.required("emailorphone", "Email atau nomor telepon");
        String password = req.required("password", "Password");
        State.Account a = findByEmailOrPhone(user);
        if (a == null || !a.passwordHash.equals(State.hash(a.salt, password))) {
            throw new Router.ApiError(422, 422006, "Email/nomor telepon atau password salah");
        }
        return loginAnswer(a, a.emailVerified && a.phoneVerified);
    }

    private JsonElement requestReset(Req req) {
        String email = req.required("email", "Email");
        State.Account a = findByEmailOrPhone(email);
        if (a == null) throw new Router.ApiError(422, 422007, "Email tidak terdaftar");
        s.issueCode(a.email, "password reset");
        return null;
    }

    private static String device(Req req) {
        String id = req.first("unique_id", "android_id");
        return id != null ? id : req.first("device");
    }

    /** Serial-number login: a cashier serial logs that device in again; an outlet serial adds this device. */
    private JsonElement cashierLogin(Req req) {
        String serial = req.required("serial_number", "Serial number").replace("-", "").toUpperCase(Locale.ROOT);
        State.Cashier known = s.cashiersBySerial.get(serial);
        if (known != null && s.outlets.containsKey(known.outletId)) {
            return s.cashierJson(s.loginCashier(s.outlets.get(known.outletId), known.device, serial));
        }
        for (State.Outlet o : s.outlets.values()) {
            if (serial.equals(o.serialNumber)) return s.cashierJson(s.loginCashier(o, device(req), null));
        }
        throw new Router.ApiError(422, 422008, "Serial number tidak ditemukan");
    }

    private JsonElement listOutlets(Req req) {
        State.Account a = s.verifiedAccount(req);
        JsonArray list = new JsonArray();
        for (State.Outlet o : s.outlets.values()) {
            if (o.ownerId.equals(a.id) && o.demoOf == null) list.add(s.outletJson(o));
        }
        JsonObject data = new JsonObject();
        data.add("outlet", list);
        return data;
    }

    private JsonElement createOutlet(Req req) {
        State.Account a = s.verifiedAccount(req);
        State.Outlet o = s.newOutlet(a, req.required("name", "Nama outlet"));
        return s.cashierJson(s.loginCashier(o, device(req), null));
    }

    private JsonElement chooseOutlet(Req req) {
        State.Account a = s.verifiedAccount(req);
        State.Outlet o = s.outlets.get(req.required("id", "Outlet"));
        if (o == null || !o.ownerId.equals(a.id)) throw new Router.ApiError(404, 404002, "Outlet tidak ditemukan");
        return s.cashierJson(s.loginCashier(o, device(req), null));
    }

    private JsonElement editOutlet(Req req) {
        State.Outlet o = s.outlet(req);
        if (req.param("name") != null) o.name = req.required("name", "Nama outlet");
        if (req.param("phone") != null) o.phone = req.param("phone").trim();
        if (req.param("address") != null) o.address = req.param("address").trim();
        o.updatedAt = s.tick();
        return object(s.outletJson(o));
    }

    // ---- demo outlet (learning mode) ----

    /** The real outlet behind this cashier, also when it is logged in to the demo outlet. */
    private State.Outlet realOutlet(Req req) {
        State.Outlet o = s.outlet(req);
        return o.demoOf != null ? s.outlets.get(o.demoOf) : o;
    }

    /** -1: no demo outlet requested, 1: ready (it is built at once, so 0 "preparing" never shows). */
    private JsonElement demoReady(Req req) {
        State.Outlet real = realOutlet(req);
        JsonObject o = new JsonObject();
        o.addProperty("is_demo_ready", real.demoOutletId != null && s.outlets.containsKey(real.demoOutletId) ? 1 : -1);
        return o;
    }

    private JsonElement createDemo(Req req) {
        State.Outlet real = realOutlet(req);
        if (real.demoOutletId == null || !s.outlets.containsKey(real.demoOutletId)) {
            State.Outlet demo = s.newOutlet(s.accounts.get(real.ownerId), "Demo " + real.name);
            demo.demoOf = real.id;
            demo.expiredAt = demo.createdAt + DEMO_LIFETIME_MICROS;
            real.demoOutletId = demo.id;
        }
        return object(s.outletJson(s.outlets.get(real.demoOutletId)));
    }

    private JsonElement loginDemo(Req req) {
        State.Cashier c = s.cashier(req);
        State.Outlet real = realOutlet(req);
        State.Outlet demo = real.demoOutletId != null ? s.outlets.get(real.demoOutletId) : null;
        if (demo == null) throw new Router.ApiError(422, 422009, "Outlet demo belum siap");
        State.Cashier demoCashier = s.loginCashier(demo, c.device, null);
        if (s.outlets.get(c.outletId).demoOf == null) demoCashier.returnSerial = c.serial;
        return s.cashierJson(demoCashier);
    }

    /** Leaves learning mode: the demo outlet and its data are deleted, the device gets its own outlet back. */
    private JsonElement logoutDemo(Req req) {
        State.Cashier c = s.cashier(req);
        State.Outlet demo = s.outlets.get(c.outletId);
        if (demo.demoOf == null) throw new Router.ApiError(422, 422010, "Perangkat tidak sedang dalam mode belajar");
        State.Cashier back = s.cashiersBySerial.get(c.returnSerial);
        s.outlets.remove(demo.id);
        s.outlets.get(demo.demoOf).demoOutletId = null;
        s.cashiersBySerial.values().removeIf(x -> x.outletId.equals(demo.id));
        s.cashierTokens.values().removeIf(serial -> !s.cashiersBySerial.containsKey(serial));
        if (back == null) throw new Router.ApiError(401, 401002, "Outlet belum dipilih");
        return s.cashierJson(s.loginCashier(s.outlets.get(back.outletId), back.device, back.serial));
    }
}
