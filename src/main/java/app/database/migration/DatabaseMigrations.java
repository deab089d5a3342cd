package app.database.migration;

import Util.CommonUtils;

import android.content.ContentValues;

import java.util.UUID;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room database migrations.
 */
public final class DatabaseMigrations {

    /**
     * Both new columns are nullable TEXT, so existing outlet rows read them as NULL.
     */
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE outlet ADD COLUMN createdAt TEXT ");
            database.execSQL("ALTER TABLE outlet ADD COLUMN expiredAt TEXT ");
        }
    };

    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Sets the same access list on every role first; the next statement then empties it
            // for unrestricted roles, so swapping them would overwrite the emptied lists.
            database.execSQL("UPDATE `employee_role` SET  `employeeAccess` = '[\"0030\", \"0060\", \"0660\", \"0735\", \"0035\"]' ");
            database.execSQL("UPDATE `employee_role` SET  `employeeAccess` = '[]' where hasAccessRestriction = 0 ");
        }
    };

    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Dropping first discards any existing employee_access rows; employee_privilege is
            // dropped and not recreated here.
            database.execSQL("DROP TABLE IF EXISTS `employee_access`");
            database.execSQL("DROP TABLE IF EXISTS `employee_privilege`");
            // The composite primary key allows one row per role and privilege pair.
            database.execSQL("CREATE TABLE IF NOT EXISTS `employee_access` (`employeeRoleId` TEXT NOT NULL, " +
                    "`employeePrivilegeId` TEXT NOT NULL, `isAllow` INTEGER NOT NULL, " +
                    "`isNeedAuth` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, " +
                    "`createdAt` TEXT, `updatedAt` TEXT, `creatableId` TEXT, " +
                    "`creatableType` TEXT, `updatableId` TEXT, `updatableType` TEXT, " +
                    "`deletedAt` TEXT,  PRIMARY KEY(`employeeRoleId`,`employeePrivilegeId`))");
        }
    };

    /**
     * add column stockType in transaction_item
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // SQLite only accepts adding a NOT NULL column with a non-null default; existing rows
            // get 1.
            database.execSQL("ALTER TABLE transaction_item ADD COLUMN stockType INTEGER NOT NULL DEFAULT 1");
        }
    };

    /**
     * add column status in product
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Existing products get status 1 from the default.
            database.execSQL("ALTER TABLE product ADD COLUMN status INTEGER NOT NULL DEFAULT 1");
        }
    };

    /**
     * add column customerGroupId in customer
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE customer ADD COLUMN customerGroupId TEXT ");
        }
    };

    /**
     * add column hasBeenCalculated in transaction_item
     * add column hasBeenCalculated in refunded_transaction_item
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Existing items in both tables start with hasBeenCalculated = 0.
            database.execSQL("ALTER TABLE transaction_item ADD COLUMN hasBeenCalculated INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE refunded_transaction_item ADD COLUMN hasBeenCalculated INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * create table outlet_logo
     * add an OutletLogo row to server_sync_history
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `outlet_logo` (`type` INTEGER NOT NULL, " +
                    "`filename` TEXT, `url` TEXT, `hash` TEXT, `isSync` INTEGER NOT NULL, `createdAt` TEXT, " +
                    "`updatedAt` TEXT, `deletedAt` TEXT, `creatableId` TEXT, `creatableType` TEXT, " +
                    "`updatableId` TEXT, `updatableType` TEXT, PRIMARY KEY(`type`))");

            // Each run of this migration builds the row with a new random UUID id, so the id
            // differs per device.
            ContentValues contentValues = new ContentValues();
            contentValues.clear();
            contentValues.put("`id`", UUID.randomUUID().toString());
            String name = "OutletLogo";
            contentValues.put("`table_name`", name);
            database.insert("server_sync_history", 1, contentValues);
        }
    };

    /**
     * add column totalSharingRevenue in transaction
     * add column sharingRevenue in transaction_item
     * add column sharingRevenueType in sales_type
     * add column sharingRevenueAmount in sales_type
     * add column mutationableId to ingredient_stock_usage
     * add column mutationableType to ingredient_stock_usage
     * add column mutationableId to item_stock_usage
     * add column mutationableType to item_stock_usage
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // transaction is quoted because TRANSACTION is an SQL keyword; unquoted it would not
            // parse as a table name.
            CommonUtils.addStrings(database, "ALTER TABLE sales_type ADD COLUMN sharingRevenueAmount REAL NOT NULL DEFAULT 0"
                    , "ALTER TABLE sales_type ADD COLUMN sharingRevenueType INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE transaction_item ADD COLUMN sharingRevenue INTEGER NOT NULL  DEFAULT 0"
                    , "ALTER TABLE `transaction` ADD COLUMN totalSharingRevenue INTEGER NOT NULL  DEFAULT 0");

            CommonUtils.addStrings(database, "ALTER TABLE item_stock_usage ADD COLUMN mutationableId TEXT"
                    , "ALTER TABLE item_stock_usage ADD COLUMN mutationableType TEXT"
                    , "ALTER TABLE ingredient_stock_usage ADD COLUMN mutationableId TEXT"
                    , "ALTER TABLE ingredient_stock_usage ADD COLUMN mutationableType TEXT");
        }
    };

    /**
     * add column confirmAt in transaction
     * add column confirmType in transaction
     * add column hasBeenCalculated in transaction
     * add column sku in ingredient_stock
     * add column inventoryMethod in ingredient_stock
     * add column sku in item_stock
     * add column inventoryMethod in item_stock
     *
     * add column remainingAmount in ingredient_stock_add
     * add column purchasePrice in ingredient_stock_add
     * add column mutationableId in ingredient_stock_add
     * add column mutationableType in ingredient_stock_add
     *
     * add column remainingAmount in item_stock_add
     * add column purchasePrice in item_stock_add
     * add column mutationableId in item_stock_add
     * add column mutationableType in item_stock_add
     *
     * add column stockOpnameId in ingredient_stock_opname
     * add column stockOpnameId in item_stock_opname
     * add column ingredientStockAddId in ingredient_stock_waste
     * add column purchasePrice in ingredient_stock_waste
     * add column mutationableId in ingredient_stock_waste
     * add column mutationableType in ingredient_stock_waste
     *
     * add column itemStockAddId in item_stock_waste
     * add column purchasePrice in item_stock_waste
     * add column mutationableId in item_stock_waste
     * add column mutationableType in item_stock_waste
     * add column refundedTransactionItemId in ingredient_stock_usage
     * add column refundedTransactionItemId in item_stock_usage
     * add column hasBeenCalculated in refunded_transaction
     * add column refundedProfit in refunded_transaction
     * create new table access_right with an index on parentId, id
     * set refundedProfit to refundedMoney in refunded_transaction
     * set inventoryMethod data in ingredient_stock = 1
     * set inventoryMethod data in item_stock = 1
     * set hasBeenCalculated in transaction = 1
     * set hasBeenCalculated in refunded_transaction = 1
     * set remainingAmount in ingredient_stock_add
     * set remainingAmount in item_stock_add
     * set all positive item_stock_waste.amount + to -
     * set all positive ingredient_stock_waste.amount + to -
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Columns are added before the UPDATE statements below that fill them; running those
            // first would fail on missing columns.
            CommonUtils.addStrings(database, "ALTER TABLE `transaction` ADD COLUMN confirmAt TEXT  DEFAULT NULL"
                    , "ALTER TABLE `transaction` ADD COLUMN confirmType INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE `transaction` ADD COLUMN hasBeenCalculated INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE `ingredient_stock` ADD COLUMN sku TEXT DEFAULT NULL");

            CommonUtils.addStrings(database, "ALTER TABLE `ingredient_stock` ADD COLUMN inventoryMethod INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE `item_stock` ADD COLUMN sku TEXT DEFAULT NULL"
                    , "ALTER TABLE `item_stock` ADD COLUMN inventoryMethod INTEGER  NOT NULL DEFAULT 0"
                    , "ALTER TABLE `ingredient_stock_add` ADD COLUMN remainingAmount REAL NOT NULL DEFAULT 0");

            CommonUtils.addStrings(database, "ALTER TABLE `ingredient_stock_add` ADD COLUMN purchasePrice INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE `ingredient_stock_add` ADD COLUMN mutationableId TEXT"
                    , "ALTER TABLE `ingredient_stock_add` ADD COLUMN mutationableType TEXT"
                    , "ALTER TABLE `item_stock_add` ADD COLUMN remainingAmount REAL NOT NULL DEFAULT 0");

            CommonUtils.addStrings(database, "ALTER TABLE `item_stock_add` ADD COLUMN purchasePrice INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE `item_stock_add` ADD COLUMN mutationableId TEXT"
                    , "ALTER TABLE `item_stock_add` ADD COLUMN mutationableType TEXT"
                    , "ALTER TABLE `ingredient_stock_opname` ADD COLUMN stockOpnameId TEXT");

            CommonUtils.addStrings(database, "ALTER TABLE `item_stock_opname` ADD COLUMN stockOpnameId TEXT"
                    , "ALTER TABLE `ingredient_stock_waste` ADD COLUMN ingredientStockAddId TEXT"
                    , "ALTER TABLE `ingredient_stock_waste` ADD COLUMN purchasePrice INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE `ingredient_stock_waste` ADD COLUMN mutationableId TEXT");

            CommonUtils.addStrings(database, "ALTER TABLE `ingredient_stock_waste` ADD COLUMN mutationableType TEXT"
                    , "ALTER TABLE `item_stock_waste` ADD COLUMN itemStockAddId TEXT"
                    , "ALTER TABLE `item_stock_waste` ADD COLUMN purchasePrice INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE `item_stock_waste` ADD COLUMN mutationableId TEXT");

            CommonUtils.addStrings(database, "ALTER TABLE `item_stock_waste` ADD COLUMN mutationableType TEXT"
                    , "ALTER TABLE `ingredient_stock_usage` ADD COLUMN refundedTransactionItemId TEXT"
                    , "ALTER TABLE `item_stock_usage` ADD COLUMN refundedTransactionItemId TEXT"
                    , "ALTER TABLE `refunded_transaction` ADD COLUMN hasBeenCalculated INTEGER NOT NULL DEFAULT 0");

            CommonUtils.addStrings(database, "ALTER TABLE `refunded_transaction` ADD COLUMN refundedProfit INTEGER NOT NULL DEFAULT 0"
                    , "CREATE TABLE `access_right` (id TEXT NOT NULL, name TEXT, parentId TEXT, hasChild INTEGER NOT NULL DEFAULT 0," +
                            " createdAt TEXT, updatedAt TEXT, PRIMARY KEY(id))"
                    , "CREATE INDEX parent_id_index ON access_right (parentId,id)"
                    , "UPDATE refunded_transaction SET refundedProfit = refundedMoney");

            // Rows already present are marked with inventoryMethod 1 and hasBeenCalculated 1,
            // replacing the 0 defaults just added.
            CommonUtils.addStrings(database, "UPDATE item_stock SET inventoryMethod = 1"
                    , "UPDATE ingredient_stock SET inventoryMethod = 1"
                    , "UPDATE `transaction` SET hasBeenCalculated = 1"
                    , "UPDATE refunded_transaction SET hasBeenCalculated = 1");

            // Synced stock additions start with nothing remaining; unsynced ones keep their whole
            // amount, e.g. amount 12 gives remainingAmount 12.
            CommonUtils.addStrings(database, "UPDATE item_stock_add SET remainingAmount = 0 WHERE isSync = 1"
                    , "UPDATE item_stock_add SET remainingAmount = amount WHERE isSync = 0"
                    , "UPDATE ingredient_stock_add SET remainingAmount = 0 WHERE isSync = 1"
                    , "UPDATE ingredient_stock_add SET remainingAmount = amount WHERE isSync = 0");

            // Only positive amounts flip, e.g. 5 becomes -5; zero and negative values stay, so
            // running it again changes nothing.
            database.execSQL("UPDATE item_stock_waste SET amount = amount * -1  WHERE amount > 0");
            database.execSQL("UPDATE ingredient_stock_waste SET amount = amount * -1  WHERE amount > 0");
        }
    };

    /**
     * add column refundedMoney in refunded_transaction_item
     * add column refundedProfit in refunded_transaction_item
     * add column customerListUpdatedAt in outlet
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The last statement fills refundedMoney from the linked transaction item, e.g. amount
            // 2 at price 15000 gives 30000; its WHERE selects each row's own id, so every row is
            // updated.
            CommonUtils.addStrings(database, "ALTER TABLE refunded_transaction_item ADD COLUMN refundedMoney INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE refunded_transaction_item ADD COLUMN refundedProfit INTEGER NOT NULL DEFAULT 0"
                    , "ALTER TABLE outlet ADD COLUMN customerListUpdatedAt TEXT"
                    , "update refunded_transaction_item            set refundedMoney = (                    select * from (                            select (rti.amount * ti.price)                             from transaction_item ti                             join refunded_transaction_item rti                             on rti.transactionItemId = ti.id                             where rti.id = refunded_transaction_item.id                     ) tmpTBL            )            where refunded_transaction_item.id = (                    select * from (select rti.id from refunded_transaction_item rti where rti.id = refunded_transaction_item.id ) tmpTBL            )");

            // Profit per unit is totalProfit divided by quantity; with integer values SQLite
            // truncates, e.g. 10/3 is 3, so amount 2 gives 6.
            database.execSQL("update refunded_transaction_item            set refundedProfit = (                    select * from (                            select (rti.amount * (ti.totalProfit/ti.quantity))                             from transaction_item ti                             join refunded_transaction_item rti                             on rti.transactionItemId = ti.id                            where rti.id = refunded_transaction_item.id                    ) tmpTBL            )            where refunded_transaction_item.id = (                    select * from (select rti.id from refunded_transaction_item rti where rti.id = refunded_transaction_item.id ) tmpTBL            )");
        }
    };

}
