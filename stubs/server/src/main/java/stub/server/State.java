// Stand-in for the vendor's server, which can't be had here: everything it keeps, in memory.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Accounts, outlets, cashier devices, the per-outlet sync tables and the codes issued. Times
 * travel as UTC+7 wall-clock text with six fraction digits ("yyyy-MM-dd HH:mm:ss.SSSSSS"), the
 * form the app's OffsetDateTime adapters read and write; internally they are epoch microseconds.
 * Callers hold the lock on this object.
 */
final class State {
    static final ZoneOffset WIB = ZoneOffset.ofHours(7);
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    private static final DateTimeFormatter LENIENT = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd HH:mm:ss")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd().toFormatter();

    static final class Account {
        String id, name, email, phone, salt, passwordHash, referralCode, referredBy;
        boolean emailVerified, phoneVerified;
        final List<JsonObject> vouchers = new ArrayList<>();
    }

    static final class Outlet {
        String id, ownerId, name, phone, address, serialNumber, location, validRadius, demoOutletId, demoOf;
        long createdAt, updatedAt, expiredAt;
        /** The owner employee's PIN as issued (the sync tables hold only its hash). */
        String ownerPin;
        /** An active subscription: this server sells none, so only test code sets it. */
        boolean paid;
        final Map<String, Map<String, Row>> tables = new HashMap<>();
        final Map<String, JsonObject> attendances = new LinkedHashMap<>();
        final Map<String, JsonObject> schedules = new LinkedHashMap<>();
    }

    /** A device logged in to an outlet: its serial, its current token and the push token it sent. */
    static final class Cashier {
        String serial, token, outletId, device, pushToken, returnSerial;
    }

    /** One synced row: the client's JSON and the server time it last changed (microseconds). */
    static final class Row {
        JsonObject json;
        long stamp;
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> userTokens = new HashMap<>();
    final Map<String, Outlet> outlets = new LinkedHashMap<>();
    final Map<String, Cashier> cashiersBySerial = new HashMap<>();
    final Map<String, String> cashierTokens = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> blogPosts = new ArrayList<>();
    /** The newest app version code cashier/app/version reports; the app's own (32) unless set. */
    int latestVersion = 32;
    private long lastStamp;

    // ---- time ----

    /** The current time in microseconds, strictly later than any earlier call. */
    long tick() {
        Instant now = Instant.now();
        long micros = now.getEpochSecond() * 1_000_000L + now.getNano() / 1000;
        lastStamp = Math.max(lastStamp + 1, micros);
        return lastStamp;
    }

    static String format(long micros) {
        return LocalDateTime.ofEpochSecond(Math.floorDiv(micros, 1_000_000L), (int) Math.floorMod(micros, 1_000_000L) * 1000, WIB).format(DATE_TIME);
    }

    /** Parses UTC+7 wall-clock text (0-9 fraction digits); null or blank gives Long.MIN_VALUE. */
    static long parse(String text) {
        if (text == null || text.trim().isEmpty() || text.equals("null")) return Long.MIN_VALUE;
        return ChronoUnit.MICROS.between(Instant.EPOCH, LocalDateTime.parse(text.trim(), LENIENT).toInstant(WIB));
    }

    // ---- identities and codes ----

    String newId() {
        return java.util.UUID.randomUUID().toString();
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    String newSerial(String prefix) {
        return prefix + String.format("%011d%011d", random.nextInt(100_000_000), random.nextInt(100_000_000));
    }

    /** Issues a fresh six-digit code to an email or phone number and logs it, as a mail/SMS would carry it. */
    String issueCode(String target, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        lastCodes.put(target, code);
        System.out.println("[stub-server] " + purpose + " code for " + target + ": " + code);
        return code;
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Same rule as the app's normalizePhoneNumber: 08.. and 8.. become 628..; anything else is null. */
    static String normalizePhone(String phone) {
        if (phone == null) return null;
        phone = phone.replaceAll("[-\\s+]", "");
        if (phone.length() < 7 || phone.length() > 16 || !phone.matches("\\d+")) return null;
        if (phone.startsWith("08")) return "62" + phone.substring(1);
        if (phone.startsWith("628")) return phone;
        if (phone.startsWith("8")) return "62" + phone;
        return null;
    }

    Account accountByReferral(String code) {
        for (Account a : accounts.values()) {
            if (a.referralCode.equalsIgnoreCase(code)) return a;
        }
        return null;
    }

    // ---- sessions ----

    /** The account of the user token, or 401001. */
    Account account(Req req) {
        String id = userTokens.get(String.valueOf(req.bearer()));
        if (id == null) throw new Router.ApiError(401, 401001, "Sesi Anda telah selesai, silakan masuk kembali");
        return accounts.get(id);
    }

    /** Like account(), but the email (411001) and then the phone (412001) must be verified. */
    Account verifiedAccount(Req req) {
        Account a = account(req);
        if (!a.emailVerified) throw new Router.ApiError(403, 411001, "Email belum diverifikasi");
        if (!a.phoneVerified) throw new Router.ApiError(403, 412001, "Nomor telepon belum diverifikasi");
        return a;
    }

    /** The cashier device of the cashier token, or 401001; 401002 when its outlet is gone. */
    Cashier cashier(Req req) {
        String serial = cashierTokens.get(String.valueOf(req.bearer()));
        if (serial == null) throw new Router.ApiError(401, 401001, "Sesi Anda telah selesai, silakan masuk kembali");
        Cashier c = cashiersBySerial.get(serial);
        if (!outlets.containsKey(c.outletId)) throw new Router.ApiError(401, 401002, "Outlet belum dipilih");
        return c;
    }

    Outlet outlet(Req req) {
        return outlets.get(cashier(req).outletId);
    }

    /** Whether the outlet (for a demo outlet: the outlet it was made for) has an active subscription. */
    boolean paid(Outlet o) {
        Outlet real = o.demoOf != null ? outlets.get(o.demoOf) : o;
        return real != null && real.paid;
    }

    /** Registers (or re-logs) a device in an outlet: same device, same serial; always a new token. */
    Cashier loginCashier(Outlet outlet, String device, String serial) {
        Cashier c = serial != null ? cashiersBySerial.get(serial) : null;
        if (c == null && device != null && !device.isEmpty()) {
            for (Cashier other : cashiersBySerial.values()) {
                if (other.outletId.equals(outlet.id) && device.equals(other.device)) c = other;
            }
        }
        if (c == null) {
            c = new Cashier();
            c.serial = newSerial("KSR");
            c.outletId = outlet.id;
            c.device = device;
            cashiersBySerial.put(c.serial, c);
        }
        if (c.token != null) cashierTokens.remove(c.token);
        c.token = newToken();
        cashierTokens.put(c.token, c.serial);
        return c;
    }

    /** The app's CashierResponseObject. */
    JsonObject cashierJson(Cashier c) {
        JsonObject o = new JsonObject();
        o.addProperty("cashier_token", c.token);
        o.addProperty("cashier_serial", c.serial);
        o.addProperty("outlet_name", outlets.get(c.outletId).name);
        return o;
    }

    Outlet newOutlet(Account owner, String name) {
        Outlet o = new Outlet();
        o.id = newId();
        o.ownerId = owner.id;
        o.name = name;
        o.phone = owner.phone;
        o.serialNumber = newSerial("OUT");
        o.createdAt = o.updatedAt = tick();
        outlets.put(o.id, o);
        seedOwner(o, owner);
        return o;
    }

    /**
     * Every new outlet gets its owner, as the vendor's server makes it: an unrestricted
     * "EmployeeRole" row and a super-admin "Employee" row (the app's model.EmployeeRole and
     * model.Employee) in the outlet's sync tables. The server issues the owner's six-digit PIN:
     * logged here, kept for StubServer.lastPinFor, stored Argon2id-hashed.
     */
    private void seedOwner(Outlet o, Account owner) {
        String now = format(tick());
        JsonObject role = new JsonObject();
        role.addProperty("id_from_cashier", newId());
        role.addProperty("role_name", "Pemilik");
        role.addProperty("description", "Pemilik outlet");
        role.addProperty("has_access_restriction", false);
        role.addProperty("employee_access", "[]");
        role.addProperty("is_active", 1);
        role.addProperty("is_editable", false);
        role.addProperty("is_deletable", false);
        role.addProperty("isSync", true);
        role.addProperty("created_at", now);
        role.addProperty("updated_at", now);
        putRow(o, "EmployeeRole", role);

        o.ownerPin = String.format("%06d", random.nextInt(1_000_000));
        JsonObject employee = new JsonObject();
        employee.addProperty("id_from_cashier", newId());
        employee.addProperty("full_name", owner.name != null ? owner.name : "Pemilik");
        employee.addProperty("employee_role_id", role.get("id_from_cashier").getAsString());
        employee.addProperty("email", owner.email);
        employee.addProperty("phone", owner.phone);
        employee.addProperty("pin", hashPin(o.ownerPin));
        employee.addProperty("is_super_admin", true);
        employee.addProperty("is_editable", true);
        employee.addProperty("is_deletable", false);
        employee.addProperty("is_active", true);
        employee.addProperty("isSync", true);
        employee.addProperty("last_activity", now);
        employee.addProperty("created_at", now);
        employee.addProperty("updated_at", now);
        putRow(o, "Employee", employee);
        System.out.println("[stub-server] owner PIN for outlet " + o.name + " (" + o.serialNumber + "): " + o.ownerPin);
    }

    private void putRow(Outlet o, String tableName, JsonObject json) {
        Row row = new Row();
        row.json = json;
        row.stamp = tick();
        table(o, tableName).put(json.get("id_from_cashier").getAsString(), row);
    }

    /**
     * The encoded Argon2id string the app's DateUtils.hashPin makes and Argon2.verify reads:
     * v=19, 32 MiB, 1 pass, 5 lanes, a random 16-byte salt, a 32-byte hash.
     */
    String hashPin(String pin) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        Argon2BytesGenerator generator = new Argon2BytesGenerator();
        generator.init(new Argon2Parameters.Builder(Argon2Parameters.ARGON2_id).withVersion(Argon2Parameters.ARGON2_VERSION_13)
                .withMemoryAsKB(32 * 1024).withIterations(1).withParallelism(5).withSalt(salt).build());
        byte[] hash = new byte[32];
        generator.generateBytes(pin.getBytes(StandardCharsets.UTF_8), hash);
        Base64.Encoder b64 = Base64.getEncoder().withoutPadding();
        return "$argon2id$v=19$m=32768,t=1,p=5$" + b64.encodeToString(salt) + "$" + b64.encodeToString(hash);
    }

    /** The app's model.Outlet. The plan is always the free one (1): nothing here sells a subscription. */
    JsonObject outletJson(Outlet o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("name", o.name);
        j.addProperty("phone", o.phone);
        j.addProperty("address", o.address);
        j.addProperty("plan", 1);
        j.addProperty("serial_number", o.serialNumber);
        j.addProperty("created_at", format(o.createdAt));
        j.addProperty("updated_at", format(o.updatedAt));
        if (o.expiredAt != 0) j.addProperty("expired_at", format(o.expiredAt));
        long customers = Long.MIN_VALUE;
        for (Row r : table(o, "Customer").values()) customers = Math.max(customers, r.stamp);
        if (customers != Long.MIN_VALUE) j.addProperty("customer_list_updated_at", format(customers));
        return j;
    }

    // ---- sync store ----

    Map<String, Row> table(Outlet o, String name) {
        return o.tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }
}
