// Stand-in for the vendor's server, which can't be had here: blog, app version, server time,
// profit recalculation and push tokens.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The small endpoints of api/CashierApi that don't belong to one area. */
final class MiscHandlers {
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

    /**
     * AppUpdate {update_available, current_version, latest_version} for the "Code" header's version
     * (the app sends its own, 32) against the latest version the server holds.
     */
    private JsonElement appVersion(Req req) {
        String code = req.header("Code");
        int current = code != null && code.matches("\\d+") ? Integer.parseInt(code) : 0;
        JsonObject data = new JsonObject();
        data.addProperty("update_available", current < s.latestVersion);
        data.addProperty("current_version", current);
        data.addProperty("latest_version", s.latestVersion);
        return data;
    }

    /**
     * Sets each synced paid transaction's total_profit to the sum of the total_profit of its items
     * that are neither cancelled nor deleted, and each refund of such a transaction's refunded_profit
     * to the sum of the refunded_profit of its refunded items of those items. It marks the
     * transaction, those items, their refunded items and the refund calculated (has_been_calculated
     * 1). A row it changes is re-stamped, so the next sync brings it back. Answers how many
     * transactions changed.
     */
    private JsonElement calculateProfit(Req req) {
        State.Outlet o = s.outlet(req);
        Map<String, State.Row> transactions = s.table(o, "Transaction");
        Map<String, BigDecimal> profits = new HashMap<>();
        Set<String> items = new HashSet<>();
        for (Map.Entry<String, State.Row> e : s.table(o, "TransactionItem").entrySet()) {
            JsonObject item = e.getValue().json;
            String transaction = SyncHandlers.text(item, "transaction_id");
            String profit = SyncHandlers.text(item, "total_profit");
            if (transaction == null || profit == null || SyncHandlers.text(item, "canceled_at") != null
                    || SyncHandlers.text(item, "deleted_at") != null || !isPaidSale(transactions.get(transaction))) {
                continue;
            }
            profits.merge(transaction, new BigDecimal(profit), BigDecimal::add);
            items.add(e.getKey());
            if (!calculated(item)) markCalculated(e.getValue());
        }
        int updated = 0;
        for (Map.Entry<String, State.Row> e : transactions.entrySet()) {
            if (isPaidSale(e.getValue()) && setCalculated(e.getValue(), "total_profit", profits.getOrDefault(e.getKey(), BigDecimal.ZERO))) {
                updated++;
            }
        }
        Map<String, BigDecimal> refundedProfits = new HashMap<>();
        for (State.Row refunded : s.table(o, "RefundedTransactionItem").values()) {
            if (!items.contains(SyncHandlers.text(refunded.json, "transaction_item_id"))) continue;
            String refund = SyncHandlers.text(refunded.json, "refunded_transaction_id");
            String profit = SyncHandlers.text(refunded.json, "refunded_profit");
            if (refund != null && profit != null) refundedProfits.merge(refund, new BigDecimal(profit), BigDecimal::add);
            if (!calculated(refunded.json)) markCalculated(refunded);
        }
        for (Map.Entry<String, State.Row> e : s.table(o, "RefundedTransaction").entrySet()) {
            if (isPaidSale(transactions.get(SyncHandlers.text(e.getValue().json, "transaction_id")))) {
                setCalculated(e.getValue(), "refunded_profit", refundedProfits.getOrDefault(e.getKey(), BigDecimal.ZERO));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("updated_transactions", updated);
        return data;
    }

    private static boolean isPaidSale(State.Row transaction) {
        return transaction != null && SyncHandlers.text(transaction.json, "paid_at") != null;
    }

    private static boolean calculated(JsonObject row) {
        return "1".equals(SyncHandlers.text(row, "has_been_calculated"));
    }

    /** Sets the row's profit field and marks it calculated, unless it already stands so; true when it changed. */
    private boolean setCalculated(State.Row row, String field, BigDecimal profit) {
        String old = SyncHandlers.text(row.json, field);
        if (old != null && new BigDecimal(old).compareTo(profit) == 0 && calculated(row.json)) return false;
        row.json.addProperty(field, profit);
        markCalculated(row);
        return true;
    }

    private void markCalculated(State.Row row) {
        row.json.addProperty("has_been_calculated", 1);
        row.json.addProperty("updated_at", State.format(row.stamp = s.tick()));
    }
}
