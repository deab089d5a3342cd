/*
 * Builds, removes, empties and checks the local SQLite schema through
 * SupportSQLiteDatabase.execSQL and Room's TableInfo and ViewInfo helpers. createAllTables issues
 * one CREATE per table, one index and two views over label_item and option_item, then writes the
 * identity hash into room_master_table. dropAllTables and deleteAllRows walk the same alphabetical
 * list of 64 tables. validate builds the expected shape of each table with the private builders,
 * reads the live shape back from the database and stops at the first difference. The CREATE, DROP
 * and DELETE lists, the expected array and the builders must stay in step, or validate fails or a
 * table escapes a drop or a clear.
 */
package app.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The schema of AppDatabase (version 17) as Room generates it into AppDatabase_Impl: the CREATE
 * statements, the DROP and DELETE statements, and the TableInfo/ViewInfo check of each table and
 * view that RoomOpenHelper runs after a create or a migration. The tables match the insert
 * adapters in app/report2, the entities in model/ and the migrations.
 */
public final class AppDatabaseSchema {

    /**
     * Schema version that the statements and column builders below describe, kept beside the
     * identity hash that records the same schema in the database.
     */
    public static final int VERSION = 17;

    /** Stored in room_master_table; RoomOpenHelper refuses a database that holds another one. */
    public static final String IDENTITY_HASH = "3b77bfc698a8e5ba2f5d9475933f9fc7";

    /**
     * Holds only static members; the private constructor keeps instances from being made.
     */
    private AppDatabaseSchema() {
    }

    /**
     * Creates every table, the access_right index, both views and the master row. Tables and the
     * index use IF NOT EXISTS and the master row uses INSERT OR REPLACE, so those steps can be
     * repeated. The two CREATE VIEW statements have no such guard, and SQLite rejects them when
     * the view already exists. Call this on a database without the views, such as a new one or one
     * just passed through dropAllTables.
     */
    public static void createAllTables(SupportSQLiteDatabase db) {
        // Backticks quote every identifier, so names that are SQL keywords, such as transaction
        // and key, work as table and column names. access_right is the only table with an index,
        // and it has no isSync, deletedAt or creatable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `access_right` (`id` TEXT NOT NULL, `name` TEXT, `parentId` TEXT, `hasChild` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // None of the NOT NULL columns has a DEFAULT clause, so every insert must supply type,
        // amount, usage and isSync or SQLite rejects the row. maxAmount is the one INTEGER column
        // here that may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `additional_cost` (`id` TEXT NOT NULL, `name` TEXT, `nameOnReceipt` TEXT, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `maxAmount` INTEGER, `usage` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // The eight printer settings from marginTop to sharePrinter are NOT NULL with no default,
        // so a row can only be written with a value for each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bluetooth_printer` (`id` TEXT NOT NULL, `name` TEXT, `deviceName` TEXT, `deviceAddress` TEXT, `note` TEXT, `marginTop` INTEGER NOT NULL, `marginBottom` INTEGER NOT NULL, `lineSpacing` INTEGER NOT NULL, `letterSpacing` INTEGER NOT NULL, `totalCharacter` INTEGER NOT NULL, `fontSize` INTEGER NOT NULL, `autoCutter` INTEGER NOT NULL, `sharePrinter` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // The TEXT column key is the whole primary key, so each key string has at most one row,
        // and a second insert with the same key conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cashier_setting` (`key` TEXT NOT NULL, `value` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `composition` (`id` TEXT NOT NULL, `productId` TEXT, `productVariantId` TEXT, `ingredientStockId` TEXT, `amount` REAL NOT NULL, `unitId` TEXT, `note` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // id is declared NOT NULL as well as PRIMARY KEY. SQLite lets a primary key that is not an
        // INTEGER key hold NULL unless NOT NULL is given, so this clause keeps every id present.
        // The other tables declare their keys the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` TEXT NOT NULL, `name` TEXT, `customerCode` TEXT, `customerGroupId` TEXT, `gender` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, `address` TEXT, `note` TEXT, `point` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_group` (`id` TEXT NOT NULL, `name` TEXT, `note` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `discount` (`id` TEXT NOT NULL, `name` TEXT, `nameOnReceipt` TEXT, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `maxAmount` INTEGER, `isActive` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `employee` (`id` TEXT NOT NULL, `fullName` TEXT, `employeeRoleId` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `pin` TEXT, `note` TEXT, `isSuperAdmin` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `isDeletable` INTEGER NOT NULL, `lastActivity` TEXT, `isActive` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // The key spans two columns, employeeRoleId then employeePrivilegeId. Each pair may appear
        // only once, while either column on its own may repeat across rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `employee_access` (`employeeRoleId` TEXT NOT NULL, `employeePrivilegeId` TEXT NOT NULL, `isAllow` INTEGER NOT NULL, `isNeedAuth` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`employeeRoleId`, `employeePrivilegeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `employee_role` (`id` TEXT NOT NULL, `roleName` TEXT, `description` TEXT, `hasAccessRestriction` INTEGER NOT NULL, `employeeAccess` TEXT, `isActive` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `isDeletable` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `end_shift_difference` (`id` TEXT NOT NULL, `shiftId` TEXT, `paymentMethodId` TEXT, `startMoney` INTEGER NOT NULL, `salesIncome` INTEGER NOT NULL, `cashIn` INTEGER NOT NULL, `cashOut` INTEGER NOT NULL, `refunded` INTEGER NOT NULL, `systemMoney` INTEGER NOT NULL, `originalEndMoney` INTEGER NOT NULL, `endMoney` INTEGER NOT NULL, `endMoneyDifference` INTEGER NOT NULL, `revisionAt` TEXT, `revisionNote` TEXT, `revisionDifference` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_product` (`id` TEXT NOT NULL, `productableId` TEXT, `productableType` TEXT, `name` TEXT, `position` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // amount and minStockToAlert have REAL affinity, so a whole number written to them is read
        // back as a floating-point value. stockAlert and inventoryMethod are required INTEGER
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredient_stock` (`id` TEXT NOT NULL, `name` TEXT, `amount` REAL NOT NULL, `stockAlert` INTEGER NOT NULL, `minStockToAlert` REAL NOT NULL, `unitId` TEXT, `sku` TEXT, `inventoryMethod` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredient_stock_add` (`id` TEXT NOT NULL, `ingredientStockId` TEXT, `supplierId` TEXT, `amount` REAL NOT NULL, `remainingAmount` REAL NOT NULL, `purchasePrice` INTEGER NOT NULL, `unitId` TEXT, `note` TEXT, `stockStatus` INTEGER NOT NULL, `mutationableId` TEXT, `mutationableType` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredient_stock_opname` (`id` TEXT NOT NULL, `ingredientStockId` TEXT, `amount` REAL NOT NULL, `unitId` TEXT, `note` TEXT, `stockStatus` INTEGER NOT NULL, `stockOpnameId` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredient_stock_usage` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `transactionId` TEXT, `transactionItemId` TEXT, `compositionId` TEXT, `ingredientStockId` TEXT, `transactionItemQuantity` REAL NOT NULL, `ingredientQuantity` REAL NOT NULL, `refundedTransactionItemId` TEXT, `amount` REAL NOT NULL, `unitId` TEXT, `stockStatus` INTEGER NOT NULL, `mutationableId` TEXT, `mutationableType` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredient_stock_waste` (`id` TEXT NOT NULL, `ingredientStockId` TEXT, `ingredientStockAddId` TEXT, `purchasePrice` INTEGER NOT NULL, `amount` REAL NOT NULL, `unitId` TEXT, `note` TEXT, `stockStatus` INTEGER NOT NULL, `mutationableId` TEXT, `mutationableType` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_stock` (`id` TEXT NOT NULL, `productId` TEXT, `productVariantId` TEXT, `amount` REAL NOT NULL, `stockAlert` INTEGER NOT NULL, `minStockToAlert` REAL NOT NULL, `unitId` TEXT, `sku` TEXT, `inventoryMethod` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_stock_add` (`id` TEXT NOT NULL, `itemStockId` TEXT, `supplierId` TEXT, `amount` REAL NOT NULL, `remainingAmount` REAL NOT NULL, `purchasePrice` INTEGER NOT NULL, `unitId` TEXT, `note` TEXT, `stockStatus` INTEGER NOT NULL, `mutationableId` TEXT, `mutationableType` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_stock_opname` (`id` TEXT NOT NULL, `itemStockId` TEXT, `amount` REAL NOT NULL, `unitId` TEXT, `note` TEXT, `stockStatus` INTEGER NOT NULL, `stockOpnameId` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_stock_usage` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `transactionId` TEXT, `transactionItemId` TEXT, `itemStockId` TEXT, `transactionItemQuantity` REAL NOT NULL, `itemQuantity` REAL NOT NULL, `refundedTransactionItemId` TEXT, `amount` REAL NOT NULL, `unitId` TEXT, `stockStatus` INTEGER NOT NULL, `mutationableId` TEXT, `mutationableType` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_stock_waste` (`id` TEXT NOT NULL, `itemStockId` TEXT, `itemStockAddId` TEXT, `purchasePrice` INTEGER NOT NULL, `amount` REAL NOT NULL, `unitId` TEXT, `note` TEXT, `stockStatus` INTEGER NOT NULL, `mutationableId` TEXT, `mutationableType` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `label` (`id` TEXT NOT NULL, `name` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `label_item` (`id` TEXT NOT NULL, `labelId` TEXT, `name` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        // maxChoose, minChoose, maxItem and minItem are declared TEXT rather than INTEGER. Through
        // SQLite's TEXT affinity, a number bound to one of them is stored as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `option` (`id` TEXT NOT NULL, `name` TEXT, `isRequired` INTEGER NOT NULL, `isMultiChoose` INTEGER NOT NULL, `maxChoose` TEXT, `minChoose` TEXT, `maxItem` TEXT, `minItem` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        // id and price come after the option fields in this statement, but SQLite and the
        // name-based check give column order no meaning. ExistOptionItem selects from this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `option_item` (`optionId` TEXT, `name` TEXT, `stockMethod` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `id` TEXT NOT NULL, `price` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `option_sales_type` (`optionId` TEXT, `optionItemId` TEXT, `id` TEXT NOT NULL, `salesTypeId` TEXT, `priceAfter` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // outlet has no isSync, updatedAt or deletedAt column, unlike most tables. plan is a
        // required INTEGER beside nullable TEXT columns such as subscriptionActiveUntil and
        // expiredAt.
        db.execSQL("CREATE TABLE IF NOT EXISTS `outlet` (`id` TEXT NOT NULL, `name` TEXT, `serialNumber` TEXT, `address` TEXT, `subscriptionActiveUntil` TEXT, `plan` INTEGER NOT NULL, `phone` TEXT, `customerListUpdatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `createdAt` TEXT, `expiredAt` TEXT, PRIMARY KEY(`id`))");
        // The INTEGER column type alone is the primary key, so there is at most one logo row for
        // each type value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `outlet_logo` (`type` INTEGER NOT NULL, `filename` TEXT, `url` TEXT, `hash` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `outlet_setting` (`key` TEXT NOT NULL, `value` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`id` TEXT NOT NULL, `name` TEXT, `nameOnReceipt` TEXT, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `maxAmount` INTEGER, `isActive` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `useCashDrawer` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `point_collect` (`id` TEXT NOT NULL, `customerId` TEXT, `transactionId` TEXT, `transactionItemId` TEXT, `pointType` TEXT, `pointId` TEXT, `point` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `point_custom` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `point` INTEGER NOT NULL, `allowMultiple` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `point_item` (`id` TEXT NOT NULL, `productId` TEXT, `productVariantId` TEXT, `point` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // The column is spelled allowMultipPoint here, and the builder must use the same spelling
        // because columns are matched by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `point_reward` (`id` TEXT NOT NULL, `name` TEXT, `pointExchange` INTEGER NOT NULL, `rewardType` INTEGER NOT NULL, `discountType` INTEGER NOT NULL, `discountAmount` REAL NOT NULL, `discountMaxAmount` INTEGER, `allowMultiple` INTEGER NOT NULL, `allowMultipPoint` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`productCategoryId` TEXT, `stockMethod` INTEGER NOT NULL, `name` TEXT, `status` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `id` TEXT NOT NULL, `price` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_category` (`id` TEXT NOT NULL, `name` TEXT, `subCategoryFromId` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_variant` (`productId` TEXT, `name` TEXT, `isSync` INTEGER NOT NULL, `id` TEXT NOT NULL, `price` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `productable_detail` (`id` TEXT NOT NULL, `productableType` TEXT, `sku` TEXT, `code` TEXT, `purchasePrice` INTEGER NOT NULL, `description` TEXT, `allowCustomPrice` INTEGER NOT NULL, `minimalPrice` INTEGER, `maximalPrice` INTEGER, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `productable_label` (`id` TEXT NOT NULL, `productableId` TEXT, `productableType` TEXT, `labelItemId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `productable_option` (`id` TEXT NOT NULL, `productableId` TEXT, `productableType` TEXT, `optionId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `productable_sales_type` (`salesableId` TEXT, `salesableType` TEXT, `id` TEXT NOT NULL, `salesTypeId` TEXT, `priceAfter` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `productable_wholesale` (`salesableId` TEXT, `salesableType` TEXT, `amount` REAL NOT NULL, `isSync` INTEGER NOT NULL, `id` TEXT NOT NULL, `price` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // The seven validMonday to validSunday flags, isAllDay, isEveryday and isActive are
        // required INTEGER columns, while the date and time bounds are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `promo_fixed_price` (`id` TEXT NOT NULL, `name` TEXT, `nameOnReceipt` TEXT, `productId` TEXT, `productVariantId` TEXT, `price` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `isAllDay` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `isEveryday` INTEGER NOT NULL, `validMonday` INTEGER NOT NULL, `validTuesday` INTEGER NOT NULL, `validWednesday` INTEGER NOT NULL, `validThursday` INTEGER NOT NULL, `validFriday` INTEGER NOT NULL, `validSaturday` INTEGER NOT NULL, `validSunday` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `receipt` (`id` TEXT NOT NULL, `name` TEXT, `watermark` TEXT, `type` INTEGER NOT NULL, `receiptDesign` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `receipt_print_item` (`id` TEXT NOT NULL, `cashierSerial` TEXT, `automaticPrint` INTEGER NOT NULL, `type` INTEGER NOT NULL, `position` INTEGER NOT NULL, `printerId` TEXT, `receiptDesignId` TEXT, `printAllCategory` INTEGER NOT NULL, `productCategory` TEXT, `openCashDrawer` INTEGER NOT NULL, `printPerItem` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `refunded_transaction` (`id` TEXT NOT NULL, `shiftId` TEXT, `paymentMethodId` TEXT, `transactionId` TEXT, `refundedQuantity` REAL NOT NULL, `refundedMoney` INTEGER NOT NULL, `refundedProfit` INTEGER NOT NULL, `reasonType` INTEGER NOT NULL, `reason` TEXT, `stockStatus` INTEGER NOT NULL, `hasBeenCalculated` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `refunded_transaction_item` (`id` TEXT NOT NULL, `refundedTransactionId` TEXT, `transactionItemId` TEXT, `amount` REAL NOT NULL, `refundedMoney` INTEGER NOT NULL, `refundedProfit` INTEGER NOT NULL, `stockStatus` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `hasBeenCalculated` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sales_type` (`id` TEXT NOT NULL, `name` TEXT, `taxAdditionalCost` TEXT, `sharingRevenueAmount` REAL NOT NULL, `sharingRevenueType` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // server_sync_history is the one table with snake_case column names and no sync or audit
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `server_sync_history` (`id` TEXT NOT NULL, `table_name` TEXT, `last_device_update` TEXT, `last_server_update` TEXT, PRIMARY KEY(`id`))");
        // shift keeps its money figures as required INTEGER columns and its start, end and
        // revision times as nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shift` (`id` TEXT NOT NULL, `employeeId` TEXT, `cashierSerial` TEXT, `startMoney` INTEGER NOT NULL, `shiftStartAt` TEXT, `salesIncome` INTEGER NOT NULL, `cashIn` INTEGER NOT NULL, `cashOut` INTEGER NOT NULL, `refunded` INTEGER NOT NULL, `totalBySystem` INTEGER NOT NULL, `endMoney` INTEGER NOT NULL, `endMoneyDifference` INTEGER NOT NULL, `shiftEndAt` TEXT, `shiftEndNote` TEXT, `originalEndMoney` INTEGER NOT NULL, `revisionAt` TEXT, `revisionDifference` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shift_cash_flow` (`id` TEXT NOT NULL, `shiftId` TEXT, `paymentMethodId` TEXT, `type` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `note` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `supplier` (`id` TEXT NOT NULL, `name` TEXT, `supplierCode` TEXT, `phone` TEXT, `email` TEXT, `address` TEXT, `note` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // The backticks are required because transaction is an SQL keyword. Totals are INTEGER,
        // while totalItem and totalRefundedItem are REAL, so those two counts can be fractional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction` (`id` TEXT NOT NULL, `cashierSerial` TEXT, `transactionNumber` TEXT, `queueNumber` TEXT, `shiftId` TEXT, `customerName` TEXT, `customerId` TEXT, `reference` TEXT, `totalItem` REAL NOT NULL, `subTotal` INTEGER NOT NULL, `totalPointDiscount` INTEGER NOT NULL, `totalVoucherDiscount` INTEGER NOT NULL, `totalAdditionalCost` INTEGER NOT NULL, `rounding` INTEGER NOT NULL, `total` INTEGER NOT NULL, `totalSharingRevenue` INTEGER NOT NULL, `grandTotal` INTEGER NOT NULL, `totalPaid` INTEGER NOT NULL, `paidAt` TEXT, `totalRefundedItem` REAL NOT NULL, `totalRefundedMoney` INTEGER NOT NULL, `lastRefundAt` TEXT, `savedAt` TEXT, `canceledAt` TEXT, `confirmAt` TEXT, `confirmType` INTEGER NOT NULL, `hasBeenCalculated` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `joinToId` TEXT, `joinAt` TEXT, `totalProfit` INTEGER NOT NULL, `lastPrintAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_additional_cost` (`id` TEXT NOT NULL, `transactionId` TEXT, `transactionItemId` TEXT, `taxAdditionalCostId` TEXT, `nameOnReceipt` TEXT, `priceBeforeCost` INTEGER NOT NULL, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `maxAmount` INTEGER, `usage` INTEGER NOT NULL, `totalAdditionalCost` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // receiptNumber, canceledAt and deletedAt are nullable TEXT, so an item row can exist with
        // no receipt number. quantity and refundQuantity are REAL, so a quantity such as 2.5 is
        // stored as is.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_item` (`id` TEXT NOT NULL, `transactionId` TEXT, `receiptNumber` TEXT, `salesTypeId` TEXT, `productId` TEXT, `stockType` INTEGER NOT NULL, `productVariantId` TEXT, `name` TEXT, `wholesaleId` TEXT, `wholesaleAmount` REAL NOT NULL, `optionPrice` INTEGER NOT NULL, `normalPrice` INTEGER NOT NULL, `cashierPrice` INTEGER NOT NULL, `promoType` INTEGER NOT NULL, `promoId` TEXT, `discountId` TEXT, `discountType` INTEGER NOT NULL, `discount` REAL NOT NULL, `totalDiscount` INTEGER NOT NULL, `price` INTEGER NOT NULL, `quantity` REAL NOT NULL, `totalPrice` INTEGER NOT NULL, `sharingRevenue` INTEGER NOT NULL, `note` TEXT, `stockStatus` INTEGER NOT NULL, `stockReference` TEXT, `purchasePrice` INTEGER NOT NULL, `totalProfit` INTEGER NOT NULL, `refundQuantity` REAL NOT NULL, `isSync` INTEGER NOT NULL, `hasBeenCalculated` INTEGER NOT NULL, `canceledAt` TEXT, `reasonType` INTEGER NOT NULL, `reason` TEXT, `savedAt` TEXT, `processedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        // id is listed last and there is no deletedAt column. Only isSync and id are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_item_option` (`creatableId` TEXT, `creatableType` TEXT, `createdAt` TEXT, `name` TEXT, `optionId` TEXT, `optionItemId` TEXT, `transactionItemId` TEXT, `updatableId` TEXT, `updatableType` TEXT, `updatedAt` TEXT, `isSync` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // change, payment and amountToPay are required INTEGER columns, amountCost is REAL, and
        // the table has no deletedAt column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_payment_method` (`id` TEXT NOT NULL, `cashierSerial` TEXT, `transactionId` TEXT, `paymentMethodId` TEXT, `nameOnReceipt` TEXT, `amountToPay` INTEGER NOT NULL, `type` INTEGER NOT NULL, `amountCost` REAL NOT NULL, `paymentCost` INTEGER NOT NULL, `paymentRequired` INTEGER NOT NULL, `payment` INTEGER NOT NULL, `change` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_point` (`id` TEXT NOT NULL, `transactionId` TEXT, `pointRewardId` TEXT, `name` TEXT, `pointUsed` INTEGER NOT NULL, `priceBeforePoint` INTEGER NOT NULL, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `maxAmount` INTEGER, `totalPointDiscount` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_voucher` (`id` TEXT NOT NULL, `transactionId` TEXT, `voucherId` TEXT, `name` TEXT, `priceBeforeVoucher` INTEGER NOT NULL, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `maxAmount` INTEGER, `totalVoucherDiscount` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit` (`id` TEXT NOT NULL, `name` TEXT, `note` TEXT, `isDefault` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `isDeletable` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // voucher repeats the schedule columns of promo_fixed_price and adds required INTEGER
        // counters such as maxRedeem and totalRedeemed. maxAmount may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `voucher` (`id` TEXT NOT NULL, `name` TEXT, `nameOnReceipt` TEXT, `code` TEXT, `description` TEXT, `maxRedeem` INTEGER NOT NULL, `allowMultiVoucher` INTEGER NOT NULL, `amount` REAL NOT NULL, `type` INTEGER NOT NULL, `maxAmount` INTEGER, `isForever` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `isAllDay` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `isEveryday` INTEGER NOT NULL, `validMonday` INTEGER NOT NULL, `validTuesday` INTEGER NOT NULL, `validWednesday` INTEGER NOT NULL, `validThursday` INTEGER NOT NULL, `validFriday` INTEGER NOT NULL, `validSaturday` INTEGER NOT NULL, `validSunday` INTEGER NOT NULL, `totalRedeemed` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        // wholesale_sales_type is the last table, and it is also last in the DROP, DELETE and
        // expected lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wholesale_sales_type` (`wholesaleId` TEXT, `id` TEXT NOT NULL, `salesTypeId` TEXT, `priceAfter` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`id`))");
        // This is a plain, non-unique index, and both columns sort ascending by default, which is
        // what the builder's Index entry states. Dropping access_right also drops the index, so
        // dropAllTables needs no DROP INDEX.
        db.execSQL("CREATE INDEX IF NOT EXISTS `parent_id_index` ON `access_right` (`parentId`, `id`)");
        // Selects only label_item rows whose deletedAt is NULL. validate gives this exact text to
        // ViewInfo and compares the stored SQL string, so both copies must stay identical
        // character for character.
        db.execSQL("CREATE VIEW `ExistLabelItem` AS SELECT * FROM label_item WHERE deletedAt IS NULL");
        // Applies the same filter to option_item. As with the label view, this text and its copy
        // in validate must match exactly.
        db.execSQL("CREATE VIEW `ExistOptionItem` AS SELECT * FROM option_item WHERE deletedAt IS NULL");
        // room_master_table uses an unquoted name. It is left out of dropAllTables, deleteAllRows
        // and the TableInfo list, so it survives both a drop and a clear.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The ? is bound to IDENTITY_HASH from the Object array. When row 42 already exists, OR
        // REPLACE overwrites it instead of failing on its primary key, so repeated runs leave a
        // single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
    }

    /**
     * Drops every table and both views. With IF EXISTS a missing table is skipped rather than
     * raising an error, and since no builder declares a foreign key, the order of the drops does
     * not matter.
     */
    public static void dropAllTables(SupportSQLiteDatabase db) {
        // The list follows the alphabetical order of createAllTables. A table left off this list
        // survives the drop, and its CREATE IF NOT EXISTS later skips it, so it keeps its old
        // shape.
        db.execSQL("DROP TABLE IF EXISTS `access_right`");
        db.execSQL("DROP TABLE IF EXISTS `additional_cost`");
        db.execSQL("DROP TABLE IF EXISTS `bluetooth_printer`");
        db.execSQL("DROP TABLE IF EXISTS `cashier_setting`");
        db.execSQL("DROP TABLE IF EXISTS `composition`");
        db.execSQL("DROP TABLE IF EXISTS `customer`");
        db.execSQL("DROP TABLE IF EXISTS `customer_group`");
        db.execSQL("DROP TABLE IF EXISTS `discount`");
        db.execSQL("DROP TABLE IF EXISTS `employee`");
        db.execSQL("DROP TABLE IF EXISTS `employee_access`");
        db.execSQL("DROP TABLE IF EXISTS `employee_role`");
        db.execSQL("DROP TABLE IF EXISTS `end_shift_difference`");
        db.execSQL("DROP TABLE IF EXISTS `favourite_product`");
        db.execSQL("DROP TABLE IF EXISTS `ingredient_stock`");
        db.execSQL("DROP TABLE IF EXISTS `ingredient_stock_add`");
        db.execSQL("DROP TABLE IF EXISTS `ingredient_stock_opname`");
        db.execSQL("DROP TABLE IF EXISTS `ingredient_stock_usage`");
        db.execSQL("DROP TABLE IF EXISTS `ingredient_stock_waste`");
        db.execSQL("DROP TABLE IF EXISTS `item_stock`");
        db.execSQL("DROP TABLE IF EXISTS `item_stock_add`");
        db.execSQL("DROP TABLE IF EXISTS `item_stock_opname`");
        db.execSQL("DROP TABLE IF EXISTS `item_stock_usage`");
        db.execSQL("DROP TABLE IF EXISTS `item_stock_waste`");
        db.execSQL("DROP TABLE IF EXISTS `label`");
        db.execSQL("DROP TABLE IF EXISTS `label_item`");
        db.execSQL("DROP TABLE IF EXISTS `option`");
        db.execSQL("DROP TABLE IF EXISTS `option_item`");
        db.execSQL("DROP TABLE IF EXISTS `option_sales_type`");
        db.execSQL("DROP TABLE IF EXISTS `outlet`");
        db.execSQL("DROP TABLE IF EXISTS `outlet_logo`");
        db.execSQL("DROP TABLE IF EXISTS `outlet_setting`");
        db.execSQL("DROP TABLE IF EXISTS `payment_method`");
        db.execSQL("DROP TABLE IF EXISTS `point_collect`");
        db.execSQL("DROP TABLE IF EXISTS `point_custom`");
        db.execSQL("DROP TABLE IF EXISTS `point_item`");
        db.execSQL("DROP TABLE IF EXISTS `point_reward`");
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `product_category`");
        db.execSQL("DROP TABLE IF EXISTS `product_variant`");
        db.execSQL("DROP TABLE IF EXISTS `productable_detail`");
        db.execSQL("DROP TABLE IF EXISTS `productable_label`");
        db.execSQL("DROP TABLE IF EXISTS `productable_option`");
        db.execSQL("DROP TABLE IF EXISTS `productable_sales_type`");
        db.execSQL("DROP TABLE IF EXISTS `productable_wholesale`");
        db.execSQL("DROP TABLE IF EXISTS `promo_fixed_price`");
        db.execSQL("DROP TABLE IF EXISTS `receipt`");
        db.execSQL("DROP TABLE IF EXISTS `receipt_print_item`");
        db.execSQL("DROP TABLE IF EXISTS `refunded_transaction`");
        db.execSQL("DROP TABLE IF EXISTS `refunded_transaction_item`");
        db.execSQL("DROP TABLE IF EXISTS `sales_type`");
        db.execSQL("DROP TABLE IF EXISTS `server_sync_history`");
        db.execSQL("DROP TABLE IF EXISTS `shift`");
        db.execSQL("DROP TABLE IF EXISTS `shift_cash_flow`");
        db.execSQL("DROP TABLE IF EXISTS `supplier`");
        // The backticks are needed here too, because transaction is an SQL keyword.
        db.execSQL("DROP TABLE IF EXISTS `transaction`");
        db.execSQL("DROP TABLE IF EXISTS `transaction_additional_cost`");
        db.execSQL("DROP TABLE IF EXISTS `transaction_item`");
        db.execSQL("DROP TABLE IF EXISTS `transaction_item_option`");
        db.execSQL("DROP TABLE IF EXISTS `transaction_payment_method`");
        db.execSQL("DROP TABLE IF EXISTS `transaction_point`");
        db.execSQL("DROP TABLE IF EXISTS `transaction_voucher`");
        db.execSQL("DROP TABLE IF EXISTS `unit`");
        db.execSQL("DROP TABLE IF EXISTS `voucher`");
        db.execSQL("DROP TABLE IF EXISTS `wholesale_sales_type`");
        // Dropping both views here is what lets createAllTables run its unguarded CREATE VIEW
        // statements afterwards.
        db.execSQL("DROP VIEW IF EXISTS `ExistLabelItem`");
        db.execSQL("DROP VIEW IF EXISTS `ExistOptionItem`");
    }

    /** The DELETEs of clearAllTables. */
    public static void deleteAllRows(SupportSQLiteDatabase db) {
        // Empties every table while keeping the tables, their index and both views. Views need no
        // DELETE because they hold no rows of their own. room_master_table is not cleared, so the
        // identity hash stays. Without foreign keys, the order of the deletes does not matter.
        db.execSQL("DELETE FROM `access_right`");
        db.execSQL("DELETE FROM `additional_cost`");
        db.execSQL("DELETE FROM `bluetooth_printer`");
        db.execSQL("DELETE FROM `cashier_setting`");
        db.execSQL("DELETE FROM `composition`");
        db.execSQL("DELETE FROM `customer`");
        db.execSQL("DELETE FROM `customer_group`");
        db.execSQL("DELETE FROM `discount`");
        db.execSQL("DELETE FROM `employee`");
        db.execSQL("DELETE FROM `employee_access`");
        db.execSQL("DELETE FROM `employee_role`");
        db.execSQL("DELETE FROM `end_shift_difference`");
        db.execSQL("DELETE FROM `favourite_product`");
        db.execSQL("DELETE FROM `ingredient_stock`");
        db.execSQL("DELETE FROM `ingredient_stock_add`");
        db.execSQL("DELETE FROM `ingredient_stock_opname`");
        db.execSQL("DELETE FROM `ingredient_stock_usage`");
        db.execSQL("DELETE FROM `ingredient_stock_waste`");
        db.execSQL("DELETE FROM `item_stock`");
        db.execSQL("DELETE FROM `item_stock_add`");
        db.execSQL("DELETE FROM `item_stock_opname`");
        db.execSQL("DELETE FROM `item_stock_usage`");
        db.execSQL("DELETE FROM `item_stock_waste`");
        db.execSQL("DELETE FROM `label`");
        db.execSQL("DELETE FROM `label_item`");
        db.execSQL("DELETE FROM `option`");
        db.execSQL("DELETE FROM `option_item`");
        db.execSQL("DELETE FROM `option_sales_type`");
        db.execSQL("DELETE FROM `outlet`");
        db.execSQL("DELETE FROM `outlet_logo`");
        db.execSQL("DELETE FROM `outlet_setting`");
        db.execSQL("DELETE FROM `payment_method`");
        db.execSQL("DELETE FROM `point_collect`");
        db.execSQL("DELETE FROM `point_custom`");
        db.execSQL("DELETE FROM `point_item`");
        db.execSQL("DELETE FROM `point_reward`");
        db.execSQL("DELETE FROM `product`");
        db.execSQL("DELETE FROM `product_category`");
        db.execSQL("DELETE FROM `product_variant`");
        db.execSQL("DELETE FROM `productable_detail`");
        db.execSQL("DELETE FROM `productable_label`");
        db.execSQL("DELETE FROM `productable_option`");
        db.execSQL("DELETE FROM `productable_sales_type`");
        db.execSQL("DELETE FROM `productable_wholesale`");
        db.execSQL("DELETE FROM `promo_fixed_price`");
        db.execSQL("DELETE FROM `receipt`");
        db.execSQL("DELETE FROM `receipt_print_item`");
        db.execSQL("DELETE FROM `refunded_transaction`");
        db.execSQL("DELETE FROM `refunded_transaction_item`");
        db.execSQL("DELETE FROM `sales_type`");
        db.execSQL("DELETE FROM `server_sync_history`");
        db.execSQL("DELETE FROM `shift`");
        db.execSQL("DELETE FROM `shift_cash_flow`");
        db.execSQL("DELETE FROM `supplier`");
        db.execSQL("DELETE FROM `transaction`");
        db.execSQL("DELETE FROM `transaction_additional_cost`");
        db.execSQL("DELETE FROM `transaction_item`");
        db.execSQL("DELETE FROM `transaction_item_option`");
        db.execSQL("DELETE FROM `transaction_payment_method`");
        db.execSQL("DELETE FROM `transaction_point`");
        db.execSQL("DELETE FROM `transaction_voucher`");
        db.execSQL("DELETE FROM `unit`");
        db.execSQL("DELETE FROM `voucher`");
        // This is the last of 64 DELETE statements, one for each CREATE TABLE. A table added there
        // but not here keeps its rows through a clear.
        db.execSQL("DELETE FROM `wholesale_sales_type`");
    }

    /** Compares each table and view with what the entities expect, as Room's onValidateSchema does. */
    public static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db) {
        // Holds one expected TableInfo per table, in the same alphabetical order as the CREATE
        // statements. The order only decides which mismatch is reported, because the loop stops at
        // the first one. room_master_table is not in this list.
        TableInfo[] expected = {
            accessRight(),
            additionalCost(),
            bluetoothPrinter(),
            cashierSetting(),
            composition(),
            customer(),
            customerGroup(),
            discount(),
            employee(),
            employeeAccess(),
            employeeRole(),
            endShiftDifference(),
            favouriteProduct(),
            ingredientStock(),
            ingredientStockAdd(),
            ingredientStockOpname(),
            ingredientStockUsage(),
            ingredientStockWaste(),
            itemStock(),
            itemStockAdd(),
            itemStockOpname(),
            itemStockUsage(),
            itemStockWaste(),
            label(),
            labelItem(),
            option(),
            optionItem(),
            optionSalesType(),
            outlet(),
            outletLogo(),
            outletSetting(),
            paymentMethod(),
            pointCollect(),
            pointCustom(),
            pointItem(),
            pointReward(),
            product(),
            productCategory(),
            productVariant(),
            productableDetail(),
            productableLabel(),
            productableOption(),
            productableSalesType(),
            productableWholesale(),
            promoFixedPrice(),
            receipt(),
            receiptPrintItem(),
            refundedTransaction(),
            refundedTransactionItem(),
            salesType(),
            serverSyncHistory(),
            shift(),
            shiftCashFlow(),
            supplier(),
            transaction(),
            transactionAdditionalCost(),
            transactionItem(),
            transactionItemOption(),
            transactionPaymentMethod(),
            transactionPoint(),
            transactionVoucher(),
            unit(),
            voucher(),
            wholesaleSalesType(),
        };
        // Tables are checked before views, and the method returns on the first difference. A
        // database with several mismatches therefore reports only the earliest table in this
        // order, and the views are examined only after all 64 tables pass.
        for (TableInfo info : expected) {
            // TableInfo.read reads the live table's columns, foreign keys and indices from the
            // database. A table that does not exist comes back with no columns, so it can never
            // equal its expected info.
            TableInfo existing = TableInfo.read(db, info.name);
            // Equality compares the table name, the column map by name, the foreign keys and the
            // indices. For each column, the declared type affinity, the NOT NULL flag and
            // membership in the primary key must agree. For example, declaring amount as INTEGER
            // instead of REAL in either place fails here.
            if (!info.equals(existing)) {
                // The message names the failing table and prints both descriptions, for example
                // unit followed by an Expected block and a Found block. The false flag marks the
                // schema as not matching.
                return new RoomOpenHelper.ValidationResult(false, info.name
                        + ".\n Expected:\n" + info + "\n Found:\n" + existing);
            }
        }
        // Each expected view is a name plus the exact CREATE VIEW text used in createAllTables.
        // ViewInfo compares that stored SQL string, not the view's columns.
        ViewInfo[] views = {
            new ViewInfo("ExistLabelItem", "CREATE VIEW `ExistLabelItem` AS SELECT * FROM label_item WHERE deletedAt IS NULL"),
            new ViewInfo("ExistOptionItem", "CREATE VIEW `ExistOptionItem` AS SELECT * FROM option_item WHERE deletedAt IS NULL"),
        };
        for (ViewInfo info : views) {
            // ViewInfo.read looks the view up by name among the schema entries. A view that does
            // not exist comes back with a null SQL string and fails the comparison.
            ViewInfo existing = ViewInfo.read(db, info.name);
            if (!info.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, info.name
                        + ".\n Expected:\n" + info + "\n Found:\n" + existing);
            }
        }
        // Reached only when every table and both views match. The null means there is no error
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Expected shape of access_right: six columns, where only id and hasChild are notNull, plus
     * the one index in the schema. Every Column passes null as its default value, which matches
     * the CREATE statements, since none of them has a DEFAULT clause.
     */
    private static TableInfo accessRight() {
        // The capacity argument is only a sizing hint. HashMap(6) rounds up to a table of 8 with a
        // resize threshold of 6, so the six puts fit without resizing. A capacity that differs
        // from the number of columns affects only performance, never the check.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        // The fourth argument is the key position: 1 for the first primary key column and 0 for a
        // column outside the key. CREATED_FROM_ENTITY marks the expectation as coming from an
        // entity rather than from the database.
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hasChild", new TableInfo.Column("hasChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(1);
        // The name, unique flag, column list and sort orders must all agree with the CREATE INDEX
        // statement: parent_id_index, false for a plain index, parentId then id, each ascending.
        indices.add(new TableInfo.Index("parent_id_index", false, Arrays.asList("parentId", "id"), Arrays.asList("ASC", "ASC")));
        // The empty foreign key set matches the CREATE statement, which declares none. Every
        // builder in this class passes an empty set.
        return new TableInfo("access_right", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fifteen columns. amount is a notNull REAL, and maxAmount is the one INTEGER column with
     * notNull false. Changing that flag, or the NOT NULL in the CREATE statement, without the
     * other makes validate fail.
     */
    private static TableInfo additionalCost() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nameOnReceipt", new TableInfo.Column("nameOnReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxAmount", new TableInfo.Column("maxAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("usage", new TableInfo.Column("usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("additional_cost", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twenty-one columns. The eight settings from marginTop to sharePrinter are notNull INTEGER,
     * while name, deviceName, deviceAddress and note are nullable TEXT.
     */
    private static TableInfo bluetoothPrinter() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(21);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deviceAddress", new TableInfo.Column("deviceAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("marginTop", new TableInfo.Column("marginTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("marginBottom", new TableInfo.Column("marginBottom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lineSpacing", new TableInfo.Column("lineSpacing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("letterSpacing", new TableInfo.Column("letterSpacing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalCharacter", new TableInfo.Column("totalCharacter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fontSize", new TableInfo.Column("fontSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("autoCutter", new TableInfo.Column("autoCutter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sharePrinter", new TableInfo.Column("sharePrinter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("bluetooth_printer", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Ten columns, keyed at position 1 by the TEXT column key instead of an id. value is nullable
     * TEXT, so a key can be stored with no value.
     */
    private static TableInfo cashierSetting() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
        // key is the only key column, so it alone carries position 1 and no id column appears in
        // this map.
        columns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("cashier_setting", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fifteen columns. productId, productVariantId and ingredientStockId are nullable TEXT with no
     * foreign key, so the schema itself never checks what they refer to. amount is a required
     * REAL.
     */
    private static TableInfo composition() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productVariantId", new TableInfo.Column("productVariantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ingredientStockId", new TableInfo.Column("ingredientStockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("composition", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Eighteen columns. gender and point are required INTEGER, so every customer row holds a
     * number for both, while phone, email and address are nullable TEXT.
     */
    private static TableInfo customer() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(18);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerGroupId", new TableInfo.Column("customerGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("customer", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Eleven columns: the id key, a nullable name and note, the isSync flag and the shared audit
     * columns from createdAt to updatableType.
     */
    private static TableInfo customerGroup() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("customer_group", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fifteen columns, with the same pricing fields as additional_cost (type, a REAL amount and a
     * nullable INTEGER maxAmount), plus a required isActive flag in place of usage.
     */
    private static TableInfo discount() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nameOnReceipt", new TableInfo.Column("nameOnReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxAmount", new TableInfo.Column("maxAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("discount", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twenty-one columns. isSuperAdmin, isEditable, isDeletable and isActive are required INTEGER
     * flags, while fullName, pin and lastActivity are nullable TEXT.
     */
    private static TableInfo employee() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(21);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("employeeRoleId", new TableInfo.Column("employeeRoleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSuperAdmin", new TableInfo.Column("isSuperAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDeletable", new TableInfo.Column("isDeletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("employee", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twelve columns with a two-column key. employeeRoleId has key position 1 and
     * employeePrivilegeId has position 2, matching the order in the PRIMARY KEY clause.
     */
    private static TableInfo employeeAccess() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        // A nonzero key position makes this column part of the primary key, and 1 marks it as the
        // first column of the key.
        columns.put("employeeRoleId", new TableInfo.Column("employeeRoleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 marks employeePrivilegeId as the second key column. Both key columns are
        // notNull, as the CREATE statement declares.
        columns.put("employeePrivilegeId", new TableInfo.Column("employeePrivilegeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isAllow", new TableInfo.Column("isAllow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isNeedAuth", new TableInfo.Column("isNeedAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("employee_access", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Sixteen columns. employeeAccess is a nullable TEXT column on the role row itself, separate
     * from the employee_access table. hasAccessRestriction, isActive, isSync, isEditable and
     * isDeletable are required INTEGER.
     */
    private static TableInfo employeeRole() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(16);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hasAccessRestriction", new TableInfo.Column("hasAccessRestriction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("employeeAccess", new TableInfo.Column("employeeAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDeletable", new TableInfo.Column("isDeletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("employee_role", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twenty-three columns. The money figures from startMoney to endMoneyDifference, and
     * revisionDifference, are required INTEGER, while revisionAt and revisionNote are nullable
     * TEXT. deletedAt comes last, which makes no difference to the name-based check.
     */
    private static TableInfo endShiftDifference() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(23);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shiftId", new TableInfo.Column("shiftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startMoney", new TableInfo.Column("startMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("salesIncome", new TableInfo.Column("salesIncome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cashIn", new TableInfo.Column("cashIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cashOut", new TableInfo.Column("cashOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refunded", new TableInfo.Column("refunded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("systemMoney", new TableInfo.Column("systemMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("originalEndMoney", new TableInfo.Column("originalEndMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endMoney", new TableInfo.Column("endMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endMoneyDifference", new TableInfo.Column("endMoneyDifference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("revisionAt", new TableInfo.Column("revisionAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("revisionNote", new TableInfo.Column("revisionNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("revisionDifference", new TableInfo.Column("revisionDifference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("end_shift_difference", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirteen columns. productableId, productableType and name are nullable TEXT, and position is
     * a required INTEGER.
     */
    private static TableInfo favouriteProduct() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productableId", new TableInfo.Column("productableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productableType", new TableInfo.Column("productableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("favourite_product", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Sixteen columns. amount and minStockToAlert are REAL, so stock levels can be fractional,
     * while stockAlert and inventoryMethod are required INTEGER.
     */
    private static TableInfo ingredientStock() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(16);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockAlert", new TableInfo.Column("stockAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("minStockToAlert", new TableInfo.Column("minStockToAlert", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("inventoryMethod", new TableInfo.Column("inventoryMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("ingredient_stock", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Nineteen columns. amount and remainingAmount are both required REAL, purchasePrice is a
     * required INTEGER, and mutationableId and mutationableType are nullable TEXT.
     */
    private static TableInfo ingredientStockAdd() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(19);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ingredientStockId", new TableInfo.Column("ingredientStockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("supplierId", new TableInfo.Column("supplierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("remainingAmount", new TableInfo.Column("remainingAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("purchasePrice", new TableInfo.Column("purchasePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableId", new TableInfo.Column("mutationableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableType", new TableInfo.Column("mutationableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("ingredient_stock_add", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fifteen columns. stockOpnameId is nullable TEXT, amount is a required REAL, and stockStatus
     * is a required INTEGER.
     */
    private static TableInfo ingredientStockOpname() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ingredientStockId", new TableInfo.Column("ingredientStockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockOpnameId", new TableInfo.Column("stockOpnameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("ingredient_stock_opname", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twenty-two columns. transactionItemQuantity, ingredientQuantity and amount are three
     * separate required REAL columns, while transactionId, transactionItemId, compositionId and
     * refundedTransactionItemId are nullable TEXT.
     */
    private static TableInfo ingredientStockUsage() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(22);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionItemId", new TableInfo.Column("transactionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("compositionId", new TableInfo.Column("compositionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ingredientStockId", new TableInfo.Column("ingredientStockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionItemQuantity", new TableInfo.Column("transactionItemQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ingredientQuantity", new TableInfo.Column("ingredientQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refundedTransactionItemId", new TableInfo.Column("refundedTransactionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableId", new TableInfo.Column("mutationableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableType", new TableInfo.Column("mutationableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("ingredient_stock_usage", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Eighteen columns. ingredientStockAddId is nullable TEXT beside ingredientStockId,
     * purchasePrice is a required INTEGER, and amount is a required REAL.
     */
    private static TableInfo ingredientStockWaste() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(18);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ingredientStockId", new TableInfo.Column("ingredientStockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ingredientStockAddId", new TableInfo.Column("ingredientStockAddId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("purchasePrice", new TableInfo.Column("purchasePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableId", new TableInfo.Column("mutationableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableType", new TableInfo.Column("mutationableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("ingredient_stock_waste", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Seventeen columns, the same as ingredient_stock except that productId and productVariantId
     * take the place of name.
     */
    private static TableInfo itemStock() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(17);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productVariantId", new TableInfo.Column("productVariantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockAlert", new TableInfo.Column("stockAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("minStockToAlert", new TableInfo.Column("minStockToAlert", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("inventoryMethod", new TableInfo.Column("inventoryMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("item_stock", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Nineteen columns, the same set as ingredient_stock_add with itemStockId in place of
     * ingredientStockId.
     */
    private static TableInfo itemStockAdd() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(19);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemStockId", new TableInfo.Column("itemStockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("supplierId", new TableInfo.Column("supplierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("remainingAmount", new TableInfo.Column("remainingAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("purchasePrice", new TableInfo.Column("purchasePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableId", new TableInfo.Column("mutationableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableType", new TableInfo.Column("mutationableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("item_stock_add", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fifteen columns, the same set as ingredient_stock_opname with itemStockId in place of
     * ingredientStockId.
     */
    private static TableInfo itemStockOpname() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemStockId", new TableInfo.Column("itemStockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockOpnameId", new TableInfo.Column("stockOpnameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("item_stock_opname", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twenty-one columns: the set of ingredient_stock_usage without compositionId, with
     * itemStockId and itemQuantity in place of the ingredient names.
     */
    private static TableInfo itemStockUsage() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(21);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionItemId", new TableInfo.Column("transactionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemStockId", new TableInfo.Column("itemStockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionItemQuantity", new TableInfo.Column("transactionItemQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemQuantity", new TableInfo.Column("itemQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refundedTransactionItemId", new TableInfo.Column("refundedTransactionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableId", new TableInfo.Column("mutationableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableType", new TableInfo.Column("mutationableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("item_stock_usage", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Eighteen columns, the same set as ingredient_stock_waste with itemStockId and itemStockAddId
     * in place of the ingredient names.
     */
    private static TableInfo itemStockWaste() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(18);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemStockId", new TableInfo.Column("itemStockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemStockAddId", new TableInfo.Column("itemStockAddId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("purchasePrice", new TableInfo.Column("purchasePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableId", new TableInfo.Column("mutationableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mutationableType", new TableInfo.Column("mutationableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("item_stock_waste", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Ten columns: id, a nullable name, isSync and the audit columns. label_item has a labelId
     * TEXT column, and no foreign key ties the two tables.
     */
    private static TableInfo label() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("label", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Eleven columns. deletedAt is the column that the ExistLabelItem view filters on, so removing
     * or renaming it would break that view as well as this check.
     */
    private static TableInfo labelItem() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("labelId", new TableInfo.Column("labelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("label_item", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Sixteen columns. isRequired and isMultiChoose are required INTEGER flags, and maxChoose,
     * minChoose, maxItem and minItem are expected as nullable TEXT, matching the CREATE statement.
     */
    private static TableInfo option() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(16);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isRequired", new TableInfo.Column("isRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isMultiChoose", new TableInfo.Column("isMultiChoose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxChoose", new TableInfo.Column("maxChoose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("minChoose", new TableInfo.Column("minChoose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxItem", new TableInfo.Column("maxItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("minItem", new TableInfo.Column("minItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("option", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirteen columns, put in the order of the CREATE statement, which starts with optionId and
     * places id fifth. The map is keyed by name, so the order of the puts has no effect. deletedAt
     * is the column that ExistOptionItem filters on.
     */
    private static TableInfo optionItem() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockMethod", new TableInfo.Column("stockMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("option_item", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirteen columns: optionId, optionItemId and salesTypeId as nullable TEXT, priceAfter as a
     * required INTEGER, plus isSync and the audit columns.
     */
    private static TableInfo optionSalesType() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionItemId", new TableInfo.Column("optionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("salesTypeId", new TableInfo.Column("salesTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priceAfter", new TableInfo.Column("priceAfter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("option_sales_type", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fourteen columns, with no isSync, updatedAt or deletedAt. Apart from id, plan is the only
     * required column.
     */
    private static TableInfo outlet() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subscriptionActiveUntil", new TableInfo.Column("subscriptionActiveUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plan", new TableInfo.Column("plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerListUpdatedAt", new TableInfo.Column("customerListUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("expiredAt", new TableInfo.Column("expiredAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("outlet", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twelve columns, keyed at position 1 by the INTEGER column type instead of a TEXT id.
     * filename, url and hash are nullable TEXT.
     */
    private static TableInfo outletLogo() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        // The only key column in this schema with INTEGER affinity. It is notNull with key
        // position 1, as PRIMARY KEY(type) declares.
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("outlet_logo", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Ten columns, shaped like cashier_setting: a TEXT key at position 1, a nullable TEXT value,
     * isSync and the audit columns.
     */
    private static TableInfo outletSetting() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
        columns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("outlet_setting", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Seventeen columns. isActive, isDefault and useCashDrawer are required INTEGER flags, and
     * maxAmount is the one nullable INTEGER column.
     */
    private static TableInfo paymentMethod() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(17);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nameOnReceipt", new TableInfo.Column("nameOnReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxAmount", new TableInfo.Column("maxAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("useCashDrawer", new TableInfo.Column("useCashDrawer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("payment_method", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fifteen columns. pointType and pointId are nullable TEXT and point is a required INTEGER.
     * customerId, transactionId and transactionItemId are nullable TEXT with no foreign keys.
     */
    private static TableInfo pointCollect() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionItemId", new TableInfo.Column("transactionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pointType", new TableInfo.Column("pointType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pointId", new TableInfo.Column("pointId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("point_collect", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirteen columns. Here amount is a required INTEGER, not a REAL as in the pricing tables, so
     * the builder must say INTEGER. point and allowMultiple are required INTEGER too.
     */
    private static TableInfo pointCustom() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("allowMultiple", new TableInfo.Column("allowMultiple", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("point_custom", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twelve columns: productId and productVariantId as nullable TEXT, and point as a required
     * INTEGER.
     */
    private static TableInfo pointItem() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productVariantId", new TableInfo.Column("productVariantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("point_item", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Seventeen columns. allowMultipPoint must be spelled the same here as in the CREATE
     * statement, because columns are matched by name. discountMaxAmount is the one nullable
     * INTEGER column.
     */
    private static TableInfo pointReward() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(17);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pointExchange", new TableInfo.Column("pointExchange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rewardType", new TableInfo.Column("rewardType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("discountType", new TableInfo.Column("discountType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("discountAmount", new TableInfo.Column("discountAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("discountMaxAmount", new TableInfo.Column("discountMaxAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("allowMultiple", new TableInfo.Column("allowMultiple", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("allowMultipPoint", new TableInfo.Column("allowMultipPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("point_reward", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fourteen columns, listed with productCategoryId first and id sixth, following the CREATE
     * statement. stockMethod, status and price are required INTEGER.
     */
    private static TableInfo product() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("productCategoryId", new TableInfo.Column("productCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockMethod", new TableInfo.Column("stockMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("product", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Eleven columns. subCategoryFromId is a nullable TEXT column with no foreign key.
     */
    private static TableInfo productCategory() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subCategoryFromId", new TableInfo.Column("subCategoryFromId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("product_category", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twelve columns: productId, name, isSync, then id and a required INTEGER price, followed by
     * the audit columns.
     */
    private static TableInfo productVariant() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("product_variant", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Seventeen columns. minimalPrice and maximalPrice are nullable INTEGER, while purchasePrice
     * and allowCustomPrice must always hold a value.
     */
    private static TableInfo productableDetail() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(17);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productableType", new TableInfo.Column("productableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("purchasePrice", new TableInfo.Column("purchasePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("allowCustomPrice", new TableInfo.Column("allowCustomPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("minimalPrice", new TableInfo.Column("minimalPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maximalPrice", new TableInfo.Column("maximalPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("productable_detail", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twelve columns with isSync listed last. productableId, productableType and labelItemId are
     * nullable TEXT.
     */
    private static TableInfo productableLabel() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productableId", new TableInfo.Column("productableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productableType", new TableInfo.Column("productableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("labelItemId", new TableInfo.Column("labelItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("productable_label", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twelve columns, the same set as productable_label with optionId in place of labelItemId.
     */
    private static TableInfo productableOption() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productableId", new TableInfo.Column("productableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productableType", new TableInfo.Column("productableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("productable_option", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirteen columns: salesableId, salesableType and salesTypeId as nullable TEXT, and
     * priceAfter as a required INTEGER.
     */
    private static TableInfo productableSalesType() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("salesableId", new TableInfo.Column("salesableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("salesableType", new TableInfo.Column("salesableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("salesTypeId", new TableInfo.Column("salesTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priceAfter", new TableInfo.Column("priceAfter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("productable_sales_type", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirteen columns. amount is a required REAL and price is a required INTEGER.
     */
    private static TableInfo productableWholesale() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("salesableId", new TableInfo.Column("salesableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("salesableType", new TableInfo.Column("salesableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("productable_wholesale", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twenty-eight columns. startDate, endDate, startTime and endTime are nullable TEXT, while
     * isAllDay, isEveryday, the seven day flags and isActive are required INTEGER.
     */
    private static TableInfo promoFixedPrice() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(28);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nameOnReceipt", new TableInfo.Column("nameOnReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productVariantId", new TableInfo.Column("productVariantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isEveryday", new TableInfo.Column("isEveryday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validMonday", new TableInfo.Column("validMonday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validTuesday", new TableInfo.Column("validTuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validWednesday", new TableInfo.Column("validWednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validThursday", new TableInfo.Column("validThursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validFriday", new TableInfo.Column("validFriday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validSaturday", new TableInfo.Column("validSaturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validSunday", new TableInfo.Column("validSunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("promo_fixed_price", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirteen columns. name, watermark and receiptDesign are nullable TEXT, and type is a
     * required INTEGER.
     */
    private static TableInfo receipt() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("watermark", new TableInfo.Column("watermark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("receiptDesign", new TableInfo.Column("receiptDesign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("receipt", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Nineteen columns. automaticPrint, type, position, printAllCategory, openCashDrawer and
     * printPerItem are required INTEGER, while printerId, receiptDesignId and productCategory are
     * nullable TEXT.
     */
    private static TableInfo receiptPrintItem() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(19);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cashierSerial", new TableInfo.Column("cashierSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("automaticPrint", new TableInfo.Column("automaticPrint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("printerId", new TableInfo.Column("printerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("receiptDesignId", new TableInfo.Column("receiptDesignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("printAllCategory", new TableInfo.Column("printAllCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productCategory", new TableInfo.Column("productCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("openCashDrawer", new TableInfo.Column("openCashDrawer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("printPerItem", new TableInfo.Column("printPerItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("receipt_print_item", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Nineteen columns. refundedQuantity is a required REAL. refundedMoney, refundedProfit,
     * reasonType, stockStatus and hasBeenCalculated are required INTEGER, and reason stays
     * nullable TEXT.
     */
    private static TableInfo refundedTransaction() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(19);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shiftId", new TableInfo.Column("shiftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refundedQuantity", new TableInfo.Column("refundedQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refundedMoney", new TableInfo.Column("refundedMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refundedProfit", new TableInfo.Column("refundedProfit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reasonType", new TableInfo.Column("reasonType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hasBeenCalculated", new TableInfo.Column("hasBeenCalculated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("refunded_transaction", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Sixteen columns, with hasBeenCalculated placed after isSync. amount is a required REAL, and
     * refundedMoney and refundedProfit are required INTEGER.
     */
    private static TableInfo refundedTransactionItem() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(16);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refundedTransactionId", new TableInfo.Column("refundedTransactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionItemId", new TableInfo.Column("transactionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refundedMoney", new TableInfo.Column("refundedMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refundedProfit", new TableInfo.Column("refundedProfit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hasBeenCalculated", new TableInfo.Column("hasBeenCalculated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("refunded_transaction_item", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirteen columns. taxAdditionalCost is nullable TEXT, sharingRevenueAmount is a required
     * REAL, and sharingRevenueType is a required INTEGER.
     */
    private static TableInfo salesType() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("taxAdditionalCost", new TableInfo.Column("taxAdditionalCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sharingRevenueAmount", new TableInfo.Column("sharingRevenueAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sharingRevenueType", new TableInfo.Column("sharingRevenueType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("sales_type", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Four columns only, with snake_case names. The builder must spell table_name,
     * last_device_update and last_server_update exactly as the CREATE statement does.
     */
    private static TableInfo serverSyncHistory() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("table_name", new TableInfo.Column("table_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("last_device_update", new TableInfo.Column("last_device_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("last_server_update", new TableInfo.Column("last_server_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("server_sync_history", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twenty-five columns. startMoney, salesIncome, cashIn, cashOut, refunded, totalBySystem,
     * endMoney, endMoneyDifference, originalEndMoney and revisionDifference are required INTEGER.
     * shiftStartAt, shiftEndAt, shiftEndNote and revisionAt are nullable TEXT.
     */
    private static TableInfo shift() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(25);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("employeeId", new TableInfo.Column("employeeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cashierSerial", new TableInfo.Column("cashierSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startMoney", new TableInfo.Column("startMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shiftStartAt", new TableInfo.Column("shiftStartAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("salesIncome", new TableInfo.Column("salesIncome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cashIn", new TableInfo.Column("cashIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cashOut", new TableInfo.Column("cashOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refunded", new TableInfo.Column("refunded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalBySystem", new TableInfo.Column("totalBySystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endMoney", new TableInfo.Column("endMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endMoneyDifference", new TableInfo.Column("endMoneyDifference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shiftEndAt", new TableInfo.Column("shiftEndAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shiftEndNote", new TableInfo.Column("shiftEndNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("originalEndMoney", new TableInfo.Column("originalEndMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("revisionAt", new TableInfo.Column("revisionAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("revisionDifference", new TableInfo.Column("revisionDifference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("shift", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fourteen columns. type and amount are both required INTEGER here, while paymentMethodId and
     * note are nullable TEXT.
     */
    private static TableInfo shiftCashFlow() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shiftId", new TableInfo.Column("shiftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("shift_cash_flow", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fifteen columns of nullable TEXT contact fields and a supplierCode, with isSync as the only
     * required column besides id.
     */
    private static TableInfo supplier() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("supplierCode", new TableInfo.Column("supplierCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("supplier", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirty-nine columns, the widest table after transaction_item. The totals are required
     * INTEGER, and totalItem and totalRefundedItem are required REAL. The columns ending in At,
     * such as paidAt, savedAt, canceledAt, joinAt and lastPrintAt, are all nullable TEXT.
     */
    private static TableInfo transaction() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(39);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cashierSerial", new TableInfo.Column("cashierSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionNumber", new TableInfo.Column("transactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("queueNumber", new TableInfo.Column("queueNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shiftId", new TableInfo.Column("shiftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalItem", new TableInfo.Column("totalItem", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subTotal", new TableInfo.Column("subTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalPointDiscount", new TableInfo.Column("totalPointDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalVoucherDiscount", new TableInfo.Column("totalVoucherDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalAdditionalCost", new TableInfo.Column("totalAdditionalCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rounding", new TableInfo.Column("rounding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalSharingRevenue", new TableInfo.Column("totalSharingRevenue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("grandTotal", new TableInfo.Column("grandTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalPaid", new TableInfo.Column("totalPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("paidAt", new TableInfo.Column("paidAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalRefundedItem", new TableInfo.Column("totalRefundedItem", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalRefundedMoney", new TableInfo.Column("totalRefundedMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastRefundAt", new TableInfo.Column("lastRefundAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("savedAt", new TableInfo.Column("savedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("canceledAt", new TableInfo.Column("canceledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("confirmAt", new TableInfo.Column("confirmAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("confirmType", new TableInfo.Column("confirmType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hasBeenCalculated", new TableInfo.Column("hasBeenCalculated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("joinToId", new TableInfo.Column("joinToId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("joinAt", new TableInfo.Column("joinAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalProfit", new TableInfo.Column("totalProfit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastPrintAt", new TableInfo.Column("lastPrintAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("transaction", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Eighteen columns and no deletedAt. transactionItemId sits beside transactionId as nullable
     * TEXT, and maxAmount is the one nullable INTEGER column.
     */
    private static TableInfo transactionAdditionalCost() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(18);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionItemId", new TableInfo.Column("transactionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("taxAdditionalCostId", new TableInfo.Column("taxAdditionalCostId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nameOnReceipt", new TableInfo.Column("nameOnReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priceBeforeCost", new TableInfo.Column("priceBeforeCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxAmount", new TableInfo.Column("maxAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("usage", new TableInfo.Column("usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalAdditionalCost", new TableInfo.Column("totalAdditionalCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("transaction_additional_cost", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Forty-three columns, the widest table. quantity, refundQuantity, discount and
     * wholesaleAmount are required REAL; the prices, totals and profit are required INTEGER;
     * receiptNumber, canceledAt and deletedAt are nullable TEXT.
     */
    private static TableInfo transactionItem() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(43);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("receiptNumber", new TableInfo.Column("receiptNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("salesTypeId", new TableInfo.Column("salesTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockType", new TableInfo.Column("stockType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productVariantId", new TableInfo.Column("productVariantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wholesaleId", new TableInfo.Column("wholesaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wholesaleAmount", new TableInfo.Column("wholesaleAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionPrice", new TableInfo.Column("optionPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("normalPrice", new TableInfo.Column("normalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cashierPrice", new TableInfo.Column("cashierPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("promoType", new TableInfo.Column("promoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("promoId", new TableInfo.Column("promoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("discountId", new TableInfo.Column("discountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("discountType", new TableInfo.Column("discountType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalDiscount", new TableInfo.Column("totalDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalPrice", new TableInfo.Column("totalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sharingRevenue", new TableInfo.Column("sharingRevenue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockStatus", new TableInfo.Column("stockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockReference", new TableInfo.Column("stockReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("purchasePrice", new TableInfo.Column("purchasePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalProfit", new TableInfo.Column("totalProfit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refundQuantity", new TableInfo.Column("refundQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hasBeenCalculated", new TableInfo.Column("hasBeenCalculated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("canceledAt", new TableInfo.Column("canceledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reasonType", new TableInfo.Column("reasonType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("savedAt", new TableInfo.Column("savedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("processedAt", new TableInfo.Column("processedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("transaction_item", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twelve columns with id last and no deletedAt. Only isSync and id are required.
     */
    private static TableInfo transactionItemOption() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionItemId", new TableInfo.Column("optionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionItemId", new TableInfo.Column("transactionItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("transaction_item_option", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Nineteen columns and no deletedAt. amountCost is a required REAL, and amountToPay, type,
     * paymentCost, paymentRequired, payment and change are required INTEGER. paymentMethodId stays
     * nullable TEXT.
     */
    private static TableInfo transactionPaymentMethod() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(19);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cashierSerial", new TableInfo.Column("cashierSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nameOnReceipt", new TableInfo.Column("nameOnReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amountToPay", new TableInfo.Column("amountToPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amountCost", new TableInfo.Column("amountCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("paymentCost", new TableInfo.Column("paymentCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("paymentRequired", new TableInfo.Column("paymentRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("payment", new TableInfo.Column("payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("change", new TableInfo.Column("change", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("transaction_payment_method", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Seventeen columns and no deletedAt. pointUsed, priceBeforePoint, type and totalPointDiscount
     * are required INTEGER, amount is a required REAL, and maxAmount is a nullable INTEGER.
     */
    private static TableInfo transactionPoint() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(17);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pointRewardId", new TableInfo.Column("pointRewardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pointUsed", new TableInfo.Column("pointUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priceBeforePoint", new TableInfo.Column("priceBeforePoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxAmount", new TableInfo.Column("maxAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalPointDiscount", new TableInfo.Column("totalPointDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("transaction_point", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Sixteen columns and no deletedAt, shaped like transaction_point but with voucherId,
     * priceBeforeVoucher and totalVoucherDiscount, and without pointUsed.
     */
    private static TableInfo transactionVoucher() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(16);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("voucherId", new TableInfo.Column("voucherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priceBeforeVoucher", new TableInfo.Column("priceBeforeVoucher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxAmount", new TableInfo.Column("maxAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalVoucherDiscount", new TableInfo.Column("totalVoucherDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("transaction_voucher", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Fourteen columns. isDefault, isEditable, isDeletable and isSync are the required INTEGER
     * flags.
     */
    private static TableInfo unit() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDeletable", new TableInfo.Column("isDeletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("unit", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Thirty-four columns. It repeats the schedule columns of promo_fixed_price from startDate to
     * validSunday, and adds isForever, maxRedeem, allowMultiVoucher and totalRedeemed as required
     * INTEGER. maxAmount is the one nullable INTEGER column.
     */
    private static TableInfo voucher() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(34);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nameOnReceipt", new TableInfo.Column("nameOnReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxRedeem", new TableInfo.Column("maxRedeem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("allowMultiVoucher", new TableInfo.Column("allowMultiVoucher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxAmount", new TableInfo.Column("maxAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isForever", new TableInfo.Column("isForever", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isEveryday", new TableInfo.Column("isEveryday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validMonday", new TableInfo.Column("validMonday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validTuesday", new TableInfo.Column("validTuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validWednesday", new TableInfo.Column("validWednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validThursday", new TableInfo.Column("validThursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validFriday", new TableInfo.Column("validFriday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validSaturday", new TableInfo.Column("validSaturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("validSunday", new TableInfo.Column("validSunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalRedeemed", new TableInfo.Column("totalRedeemed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("voucher", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }

    /**
     * Twelve columns, and the last entry in every list. wholesaleId and salesTypeId are nullable
     * TEXT, and priceAfter is a required INTEGER.
     */
    private static TableInfo wholesaleSalesType() {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("wholesaleId", new TableInfo.Column("wholesaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("salesTypeId", new TableInfo.Column("salesTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priceAfter", new TableInfo.Column("priceAfter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableId", new TableInfo.Column("creatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("creatableType", new TableInfo.Column("creatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableId", new TableInfo.Column("updatableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatableType", new TableInfo.Column("updatableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        return new TableInfo("wholesale_sales_type", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
    }
}
