// Stand-in for the vendor's server, which can't be had here: subscription detail, cash renewal and
// the referral vouchers. It takes no payments, so it never grants a subscription.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

/**
 * The subscription is unpaid: {@code is_active} false, no expiry date, plan 1; only test code
 * marks an outlet paid. A cash renewal request and a used voucher are answered as requests that
 * stay pending. Vouchers come from referrals: registering with (or redeeming) another account's
 * referral code gives both accounts a one-month voucher (the app's KasiriniVoucher: id,
 * description, unit 2 = month, value).
 */
final class SubscriptionHandlers {
    private final State s;

    SubscriptionHandlers(State s) {
        this.s = s;
    }

    void register(Router r) {
        r.add("POST", "cashier/subscription/detail", this::detail);
        r.add("POST", "cashier/subscription/renew/cash", this::renewWithCash);
        r.add("POST", "cashier/voucher/redeem", this::redeem);
        r.add("POST", "cashier/voucher/use", req -> useVoucher(req, req.first("reward_id", "voucher_id", "id")));
    }

    /** Records that {@code account} joined through {@code referrer}'s code: one voucher each. */
    static void applyReferral(State s, State.Account account, State.Account referrer) {
        account.referredBy = referrer.id;
        account.vouchers.add(voucher(s, "Bonus kode referral " + referrer.referralCode));
        referrer.vouchers.add(voucher(s, "Bonus referral dari " + account.name));
    }

    private static JsonObject voucher(State s, String description) {
        JsonObject v = new JsonObject();
        v.addProperty("id", s.newId());
        v.addProperty("description", description);
        v.addProperty("unit", 2);
        v.addProperty("value", "1");
        return v;
    }

    private State.Account owner(Req req) {
        return s.accounts.get(s.outlet(req).ownerId);
    }

    /** The app's SubscriptionResponse: active only for an outlet test code marked paid. */
    private JsonElement detail(Req req) {
        State.Account owner = owner(req);
        JsonObject data = new JsonObject();
        data.addProperty("is_active", s.paid(s.outlet(req)));
        data.addProperty("referral_code", owner.referralCode);
        JsonArray vouchers = new JsonArray();
        owner.vouchers.forEach(vouchers::add);
        data.add("voucher", vouchers);
        return data;
    }

    private JsonObject pendingRequest(Req req, String kind, String type) {
        JsonObject request = new JsonObject();
        request.addProperty("id", s.newId());
        request.addProperty("kind", kind);
        request.addProperty("type", type);
        request.addProperty("status", "PENDING");
        request.addProperty("created_at", State.format(s.tick()));
        JsonObject data = new JsonObject();
        data.add("request", request);
        return data;
    }

    /** type MONTH (Rp50.000) or YEAR (Rp500.000): recorded; the vendor would call back, so it stays pending. */
    private JsonElement renewWithCash(Req req) {
        String type = req.required("type", "Jenis langganan").toUpperCase();
        if (!type.equals("MONTH") && !type.equals("YEAR")) throw new Router.ApiError(422, 422001, "Jenis langganan tidak valid");
        JsonObject data = pendingRequest(req, "CASH", type);
        data.getAsJsonObject("request").addProperty("amount", type.equals("YEAR") ? 500_000 : 50_000);
        return data;
    }

    /** "code": another account's referral code; "reward_id": one of this account's vouchers. */
    private JsonElement redeem(Req req) {
        String rewardId = req.first("reward_id");
        if (rewardId != null) return useVoucher(req, rewardId);
        String code = req.required("code", "Kode voucher");
        State.Account account = owner(req);
        State.Account referrer = s.accountByReferral(code);
        if (referrer == null) throw new Router.ApiError(422, 422013, "Kode voucher tidak ditemukan");
        if (referrer == account) throw new Router.ApiError(422, 422014, "Tidak dapat memakai kode referral sendiri");
        if (account.referredBy != null) throw new Router.ApiError(422, 422015, "Kode referral sudah pernah dipakai");
        applyReferral(s, account, referrer);
        return null;
    }

    /** The voucher leaves the list as a renewal request that stays pending. */
    private JsonElement useVoucher(Req req, String id) {
        if (id == null) throw new Router.ApiError(422, 422001, "Voucher wajib dipilih");
        Iterator<JsonObject> it = owner(req).vouchers.iterator();
        while (it.hasNext()) {
            JsonObject v = it.next();
            if (id.equals(v.get("id").getAsString())) {
                it.remove();
                JsonObject data = pendingRequest(req, "VOUCHER", "MONTH");
                data.getAsJsonObject("request").add("voucher", v);
                return data;
            }
        }
        throw new Router.ApiError(404, 404004, "Voucher tidak ditemukan");
    }
}
