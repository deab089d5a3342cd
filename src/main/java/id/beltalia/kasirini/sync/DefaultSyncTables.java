/*
 * Provides the default ordered list of sync names, an ArrayList filled at construction with 40
 * entries ending in REQUEST_CALCULATE_PROFIT; SyncManager keeps one shared instance of it as
 * defaultTables.
 */
package id.beltalia.kasirini.sync;

import java.util.ArrayList;

/**
 * Every name here has a matching branch in SyncManager.syncCurrentTable, which compares with
 * case-sensitive equals, so a new entry needs a branch there with exactly the same spelling to
 * start any sync.
 */
public final class DefaultSyncTables extends ArrayList<String> {
    public DefaultSyncTables() {
        add("Outlet");
        add("SalesType");
        add("Product");
        add("ProductableDetail");
        add("ProductableSalesType");
        add("Transaction");
        add("TransactionItem");
        add("TransactionPaymentMethod");
        add("ItemStock");
        add("ItemStockOpname");
        add("ItemStockAdd");
        add("ItemStockWaste");
        add("ItemStockUsage");
        add("IngredientStock");
        add("IngredientStockOpname");
        add("IngredientStockAdd");
        add("IngredientStockWaste");
        add("IngredientStockUsage");
        add("Shift");
        add("ShiftCashFlow");
        add("EndShiftDifference");
        add("RefundedTransaction");
        add("RefundedTransactionItem");
        add("BluetoothPrinter");
        add("Receipt");
        add("ReceiptPrintItem");
        add("OutletSetting");
        add("FavouriteProduct");
        add("CustomerGroup");
        add("Customer");
        add("Supplier");
        add("Unit");
        add("TaxAdditionalCost");
        add("PaymentMethod");
        add("ProductCategory");
        add("Composition");
        add("EmployeeRole");
        add("Employee");
        add("OutletLogo");
        add("REQUEST_CALCULATE_PROFIT");
    }
}
