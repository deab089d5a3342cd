// Stand-in for the vendor's server, which can't be had here: blog, app version, server time,
// profit recalculation and push tokens.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/** The small endpoints of api/CashierApi that don't belong to one area. */
final class MiscHandlers {
    /** The newest version code; the app sends its own (32) in the "Code" header. */
    static final int LATEST_VERSION = 32;
    private final State s;

    MiscHandlers(State s) {
        this.s = s;
    }

    void register(Router r) {
        r.add("GET", "cashier/blog_latest", this::latestBlog);
        r.add("POST", "cashier/app/version", this::appVersion);
        r.add("GET", "cashier/serverTime", req -> {
            s.cashier(req);
            JsonObject data = new JsonObject();
            data.addProperty("server_time", State.format(s.tick()));
            return data;
        });
        r.add("POST", "cashier/calculateProfit", this::calculateProfit);
        r.add("POST", "cashier/sync/store_push_token", req -> {
            s.cashier(req).pushToken = req.required("push_token", "Push token");
            return null;
        });
    }

    /** A list of LatestBlog {id, title, slug, featured_image_url, read_time}, newest first, at most 5. */
    private JsonElement latestBlog(Req req) {
        s.cashier(req);
        JsonArray list = new JsonArray();
        s.blogPosts.stream().limit(5).forEach(list::add);
        return list;
    }

    /** AppUpdate {update_available, current_version, latest_version} for the "Code" header's version. */
    private JsonElement appVersion(Req req) {
        String code = req.header("Code");
        int current = code != null && code.matches("\\d+") ? Integer.parseInt(code) : 0;
        JsonObject data = new JsonObject();
        data.addProperty("update_available", current < LATEST_VERSION);
        data.addProperty("current_version", current);
        data.addProperty("latest_version", LATEST_VERSION);
        return data;
    }

    /**
     * Sets each synced transaction's total_profit to the sum of the total_profit of its items that
     * are neither cancelled nor deleted; a transaction whose total changes is re-stamped, so the
     * next sync brings the new figure back. Answers how many changed.
     */
    private JsonElement calculateProfit(Req req) {
        State.Outlet o = s.outlet(req);
        Map<String, BigDecimal> profits = new HashMap<>();
        for (State.Row item : s.table(o, "TransactionItem").values()) {
            String transaction = SyncHandlers.text(item.json, "transaction_id");
            String profit = SyncHandlers.text(item.json, "total_profit");
            if (transaction == null || profit == null || SyncHandlers.text(item.json, "canceled_at") != null
                    || SyncHandlers.text(item.json, "deleted_at") != null) {
                continue;
            }
            profits.merge(transaction, new BigDecimal(profit), BigDecimal::add);
        }
        int updated = 0;
        Map<String, State.Row> transactions = s.table(o, "Transaction");
        for (Map.Entry<String, State.Row> e : transactions.entrySet()) {
            BigDecimal profit = profits.getOrDefault(e.getKey(), BigDecimal.ZERO);
            String old = SyncHandlers.text(e.getValue().json, "total_profit");
            if (old != null && new BigDecimal(old).compareTo(profit) == 0) continue;
            e.getValue().json.addProperty("total_profit", profit);
            e.getValue().json.addProperty("updated_at", State.format(e.getValue().stamp = s.tick()));
            updated++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("updated_transactions", updated);
        return data;
    }
}
