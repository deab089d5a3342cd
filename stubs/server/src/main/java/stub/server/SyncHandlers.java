// Stand-in for the vendor's server, which can't be had here: the per-table sync store, the
// changed-tables check, the outlet logo upload and the bills handed between devices.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each {@code POST cashier/<table>/all} carries {"<rows member>": [rows], "last_update": text,
 * "different_time": microseconds} (Object/SyncRequest/*ServerSyncRequest). The rows are stored by
 * their id ("id_from_cashier", else "id", "key" or "type"), and the answer is what
 * each sync/*SyncReply reads: {"last_server_update": text, "object": [rows changed since
 * last_update]}, at most 100 a page (a full page makes the app ask again from the last one).
 */
final class SyncHandlers {
    static final String[] TABLES = {"unit", "accessRight", "shift", "shiftCashFlow", "outletSetting", "product",
        "productableSalestype", "productableDetail", "ingredientStock", "ingredientStockUsage", "ingredientStockWaste",
        "ingredientStockAdd", "ingredientStockOpname", "itemStock", "itemStockUsage", "itemStockWaste", "itemStockAdd",
        "itemStockOpname", "composition", "supplier", "receipt", "receiptPrintItem", "bluetoothPrinter", "paymentMethod",
        "transaction", "refundedTransaction", "refundedTransactionItem", "transactionItem", "transactionPaymentMethod",
        "customer", "customerGroup", "pointCollect", "transactionPoint", "pointReward", "pointCustom", "pointItem",
        "employee", "employeeRole", "favouriteProduct", "salesType", "productCategory", "discount", "voucher",
        "transactionVoucher", "taxAdditionalCost", "transactionAdditionalCost", "endShiftDifference"};
    private static final int PAGE = 100;
    private final State s;

    SyncHandlers(State s) {
        this.s = s;
    }

    void register(Router r) {
        for (String t : TABLES) {
            String table = Character.toUpperCase(t.charAt(0)) + t.substring(1);
            r.add("POST", "cashier/" + t + "/all", req -> sync(req, table, firstArray(req.json)));
        }
        r.add("POST", "cashier/outletLogo/all", this::uploadLogos);
        r.add("POST", "cashier/sync/tables", this::changedTables);
        r.add("POST", "cashier/transaction/transfer", req -> handOver(req, true));
        r.add("POST", "cashier/transaction/retrieve", req -> handOver(req, false));
    }

    private static JsonArray firstArray(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
        }
        return new JsonArray();
    }

    static String rowKey(JsonObject row) {
        for (String k : new String[]{"id_from_cashier", "id", "key", "type"}) {
            JsonElement e = row.get(k);
            if (e != null && !e.isJsonNull()) return e.getAsString();
        }
        return null;
    }

    static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Stores a row as the server's copy: stamped now, and marked synced for the device that reads it back. */
    void put(Map<String, State.Row> table, String key, JsonObject row) {
        State.Row stored = new State.Row();
        row.addProperty("isSync", true);
        stored.json = row;
        stored.stamp = s.tick();
        table.put(key, stored);
    }

    private JsonElement sync(Req req, String table, JsonArray incoming) {
        State.Outlet outlet = s.outlet(req);
        Map<String, State.Row> rows = s.table(outlet, table);
        long since = State.parse(req.param("last_update"));
        String diff = req.param("different_time");
        long offset = diff == null || diff.isEmpty() || diff.equals("null") ? 0 : Long.parseLong(diff);
        for (JsonElement e : incoming) {
            if (!e.isJsonObject()) continue;
            JsonObject row = e.getAsJsonObject().deepCopy();
            String key = rowKey(row);
            if (key == null) continue;
            // The device clock is off by "different_time" (microseconds, server minus device): its
            // updated_at moves onto the server clock, the same shift the app applies before comparing.
            long updated = State.parse(text(row, "updated_at"));
            if (updated != Long.MIN_VALUE) {
                updated += offset;
                row.addProperty("updated_at", State.format(updated));
            }
            State.Row existing = rows.get(key);
            if (existing != null && State.parse(text(existing.json, "updated_at")) > updated) {
                existing.stamp = s.tick(); // the server's copy is newer: send it back to this device
            } else {
                put(rows, key, row);
            }
        }
        List<State.Row> changed = new ArrayList<>();
        for (State.Row row : rows.values()) {
            if (row.stamp > since) changed.add(row);
        }
        changed.sort((a, b) -> Long.compare(a.stamp, b.stamp));
        if (changed.size() > PAGE) changed = changed.subList(0, PAGE);
        JsonArray object = new JsonArray();
        changed.forEach(row -> object.add(row.json));
        JsonObject data = new JsonObject();
        long last = !changed.isEmpty() ? changed.get(changed.size() - 1).stamp : since != Long.MIN_VALUE ? since : s.tick();
        data.addProperty("last_server_update", State.format(last));
        data.add("object", object);
        return data;
    }

    /** Multipart: "outlet_logo" (the rows as JSON), "last_update", "different_time" and "photos[]" files. */
    private JsonElement uploadLogos(Req req) {
        State.Outlet outlet = s.outlet(req);
        String rowsJson = req.param("outlet_logo");
        JsonArray rows = rowsJson == null ? new JsonArray() : JsonParser.parseString(rowsJson).getAsJsonArray();
        for (Map.Entry<String, byte[]> part : req.parts.entrySet()) {
            if (!part.getKey().contains("#")) continue;
            String filename = part.getKey().substring(part.getKey().indexOf('#') + 1);
            String path = "logo/" + outlet.id + "/" + filename;
            s.files.put(path, part.getValue());
            for (JsonElement row : rows) {
                if (filename.equals(text(row.getAsJsonObject(), "filename"))) {
                    row.getAsJsonObject().addProperty("url", req.baseUrl() + "files/" + path);
                }
            }
        }
        return sync(req, "OutletLogo", rows);
    }

    /** Body {"tables": [{"model": "App\\Unit", "last_updated_at": text}]}; answers the models changed since. */
    private JsonElement changedTables(Req req) {
        State.Outlet outlet = s.outlet(req);
        JsonArray changed = new JsonArray();
        JsonElement tables = req.json.get("tables");
        if (tables == null || !tables.isJsonArray()) return changed;
        for (JsonElement e : tables.getAsJsonArray()) {
            String model = text(e.getAsJsonObject(), "model");
            if (model == null) continue;
            long since = State.parse(text(e.getAsJsonObject(), "last_updated_at"));
            String table = model.replace("App\\", "");
            long latest = Long.MIN_VALUE;
            if (table.equals("Outlet")) {
                latest = outlet.updatedAt;
            } else if (outlet.tables.containsKey(table)) {
                for (State.Row row : outlet.tables.get(table).values()) latest = Math.max(latest, row.stamp);
            }
            if (latest > since) changed.add(model);
        }
        return changed;
    }

    /**
     * Bills: "transfer" puts this device's open bill in the outlet's shared pool (cashier_serial
     * null), "retrieve" takes a pooled bill for this device. The row is re-stamped, so the next sync
     * brings it to every device.
     */
    private JsonElement handOver(Req req, boolean transfer) {
        State.Cashier cashier = s.cashier(req);
        State.Outlet outlet = s.outlets.get(cashier.outletId);
        String id = req.required("transaction_id", "Transaksi");
        State.Row row = s.table(outlet, "Transaction").get(id);
        if (row == null) throw new Router.ApiError(404, 404003, "Nota belum tersinkron ke server");
        String owner = text(row.json, "cashier_serial");
        if (transfer && !cashier.serial.equals(owner)) throw new Router.ApiError(422, 422011, "Nota ini bukan milik perangkat ini");
        if (!transfer && owner != null) {
            throw new Router.ApiError(422, 422012, owner.equals(cashier.serial) ? "Nota sudah ada di perangkat ini" : "Nota sudah diambil perangkat lain");
        }
        JsonObject json = row.json.deepCopy();
        if (transfer) json.add("cashier_serial", JsonNull.INSTANCE);
        else json.addProperty("cashier_serial", cashier.serial);
        json.addProperty("updated_at", State.format(s.tick()));
        put(s.table(outlet, "Transaction"), id, json);
        return null;
    }
}
