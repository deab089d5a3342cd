/*
 * Room database that holds the app's tables; it is opened once per process through getInstance and
 * after that only hands out DAOs. getInstance builds the single instance with double-checked
 * locking on LOCK. It registers a create callback and the schema migrations, then caches the
 * result in the volatile instance field. Room's generated subclass implements the abstract
 * getters. Every other accessor simply calls one of those getters, so several names can return the
 * same DAO type and callers can use whichever name they already rely on.
 */
package Util;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.report2.AccessRightQueries;
import app.report2.BluetoothPrinterDao;
import app.report2.CashierSettingDao;
import app.report2.CompositionDao;
import app.report2.CustomerDao;
import app.report2.CustomerGroupDao;
import app.report2.DiscountDao;
import app.report2.EmployeeDao;
import app.report2.EmployeeRoleDao;
import app.report2.FavouriteProductDao;
import app.report2.IngredientStockAddDao;
import app.report2.IngredientStockDao;
import app.report2.IngredientStockOpnameDao;
import app.report2.IngredientStockUsageDao;
import app.report2.IngredientStockWasteDao;
import app.report2.ItemStockAddDao;
import app.report2.ItemStockDao;
import app.report2.ItemStockOpnameDao;
import app.report2.ItemStockUsageDao;
import app.report2.ItemStockWasteDao;
import app.report2.LabelDao;
import app.report2.OptionDao;
import app.report2.OptionSalesTypeDao;
import app.report2.OutletDao;
import app.report2.OutletLogoDao;
import app.report2.PaymentMethodDao;
import dao.PaymentMethodReportDao;
import app.report2.PointCollectDao;
import app.report2.PointCustomDao;
import app.report2.PointItemDao;
import app.report2.PointRewardDao;
import app.report2.ProductCategoryDao;
import app.report2.ProductDao;
import app.report2.ProductVariantDao;
import app.report2.ProductableSalesTypeDao;
import app.report2.ProductableWholesaleDao;
import app.report2.PromoFixedPriceDao;
import app.report2.ReceiptDao;
import app.report2.ReceiptPrintItemDao;
import app.report2.RefundedTransactionDao;
import app.report2.ReportDao2;
import app.report2.ReportDao3;
import app.report2.ReportRepository;
import app.report2.SalesReportDao2;
import app.report2.SalesReportQuery;
import app.report2.SalesTypeDao;
import app.report2.ServerSyncHistoryDao;
import app.report2.TaxAdditionalCostDao;
import app.report2.TransactionAdditionalCostDao;
import app.report2.TransactionDao;
import app.report2.TransactionPaymentMethodDao;
import app.report2.TransactionPointDao;
import app.report2.TransactionReportDao;
import app.report2.TransactionVoucherDao;
import app.report2.UnitDao;
import app.report2.VoucherDao;
import app.database.migration.DatabaseMigrations;
import app.report2.SalesReportDao;
import app.report2.ShiftCashFlowQueries;
import app.report2.ShiftDao;
import app.report2.SupplierDao;
import app.report2.WholesaleSalesTypeDao;
import dao.OutletSettingDao;

/**
 * Abstract because Room generates the concrete subclass; only that subclass is ever instantiated,
 * through the builder in getInstance.
 */
public abstract class AppDatabase extends RoomDatabase implements app.db.core.Database {

    /**
     * Written only inside the synchronized block; volatile makes the finished object visible to
     * threads reading it in the unsynchronized first check, so none of them sees a half-built
     * database.
     */
    public static volatile AppDatabase instance;
    /**
     * Monitor for the creation step; holding it while building stops two threads that both saw
     * null from opening two separate databases.
     */
    public static final Object LOCK = new Object();
    /**
     * Returns the shared database and creates it on the first call. Later calls skip the lock
     * because instance is already non-null. The context argument matters only on that first call,
     * so passing a different context afterwards has no effect.
     */
    public static AppDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                // Second check under the lock: a thread that waited while another thread built the
                // database finds it set here and returns it instead of building a second one.
                if (instance == null) {
                    Log.d("AppDatabase", "Creating new database instance");


                    // The application context outlives any activity or service passed in, so the
                    // process-wide singleton does not keep a short-lived component alive.
                    final Context appContext = context.getApplicationContext();
                    // Names the on-disk database file; changing the name would open a new, empty
                    // database instead of the existing one.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
                                    appContext, AppDatabase.class, "kasirini");
                    // Room calls onCreate only when the database file is first created, not on
                    // every open and not after a migration.
                    RoomDatabase.Callback callback = new RoomDatabase.Callback() {
                        @Override
                        public final void onCreate(SupportSQLiteDatabase sqLiteDatabase) {
                            // The work is posted to the disk-IO executor, so it runs on that
                            // executor's thread rather than inside the callback on the thread that
                            // is opening the database.
                            AppExecutors.getInstance().diskIO.execute(new ActionRunnable(1, appContext));
                        }
                    };
                    builder.addCallback(callback);

                    // Room chooses a chain of migrations by their start and end versions, not by
                    // the order of these calls, so the out-of-sequence registration below still
                    // forms one path from version 6 up to 17; only databases at version 6 or later
                    // are covered by these steps.
                    builder.addMigrations(DatabaseMigrations.MIGRATION_6_7);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_7_8);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_8_9);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_9_10);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_10_11);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_11_12);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_12_13);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_16_17);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_15_16);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_14_15);
                    builder.addMigrations(DatabaseMigrations.MIGRATION_13_14);
                    // build() does not open the file; Room opens it, running onCreate or the
                    // migrations, on the first real database access.
                    instance = builder.build();
                }
            }
        }
        return instance;
    }

    /**
     * Room's generated subclass implements each abstract getter in this class, and every alias
     * further down ends in one of these calls.
     */
    public abstract AccessRightQueries getAccessRightQueries();

    public abstract BluetoothPrinterDao getBluetoothPrinterDao();

    public abstract CashierSettingDao getCashierSettingDao();

    public abstract CompositionDao getCompositionDao();

    public abstract CustomerDao getCustomerDao();

    public abstract CustomerGroupDao getCustomerGroupDao();

    public abstract DiscountDao getDiscountDao();

    public abstract EmployeeDao getEmployeeDao();

    public abstract EmployeeRoleDao getEmployeeRoleDao();

    public abstract FavouriteProductDao getFavouriteProductDao();

    public abstract IngredientStockAddDao getIngredientStockAddDao();

    public abstract IngredientStockDao getIngredientStockDao();

    public abstract IngredientStockOpnameDao getIngredientStockOpnameDao();

    public abstract IngredientStockUsageDao getIngredientStockUsageDao();

    public abstract IngredientStockWasteDao getIngredientStockWasteDao();

    public abstract ItemStockAddDao getItemStockAddDao();

    public abstract ItemStockDao getItemStockDao();

    public abstract ItemStockOpnameDao getItemStockOpnameDao();

    public abstract ItemStockUsageDao getItemStockUsageDao();

    public abstract ItemStockWasteDao getItemStockWasteDao();

    public abstract LabelDao getLabelDao();


    public abstract OptionDao getOptionDao();

    public abstract OptionSalesTypeDao getOptionSalesTypeDao();

    public abstract OutletDao getOutletDao();

    public abstract OutletLogoDao getOutletLogoDao();

    /**
     * The payment-method DAO; the alias getShiftPaymentMethodDao returns this same DAO, not a
     * shift-specific one.
     */
    public abstract PaymentMethodDao getPaymentMethodDao();

    /**
     * Comes from the dao package rather than app.report2; paymentMethodReportDao,
     * getTransactionReportDao and getDao39 all return it as well.
     */
    public abstract PaymentMethodReportDao getPaymentMethodReportDao();


    public abstract PointCollectDao getPointCollectDao();

    public abstract PointCustomDao getPointCustomDao();

    public abstract PointItemDao getPointItemDao();

    public abstract PointRewardDao getPointRewardDao();

    public abstract ProductCategoryDao getProductCategoryDao();

    /**
     * Product data; productDao and getDao26 return this same DAO.
     */
    public abstract ProductDao getProductDao();

    public abstract ProductVariantDao getProductVariantDao();

    public abstract ProductableSalesTypeDao getProductableSalesTypeDao();

    public abstract ProductableWholesaleDao getProductableWholesaleDao();

    public abstract PromoFixedPriceDao getPromoFixedPriceDao();

    public abstract ReceiptDao getReceiptDao();

    public abstract ReceiptPrintItemDao getReceiptPrintItemDao();

    public abstract RefundedTransactionDao getRefundedTransactionDao();


    /**
     * Also reached through categoryReportDao and getDao35.
     */
    public abstract dao.CategoryReportDao getCategoryReportDao();

    public abstract dao.IngredientStockReportDao getIngredientStockReportDao();

    public abstract dao.ItemStockReportDao getItemStockReportDao();

    public abstract dao.ItemReportDao getItemReportDao();

    public abstract dao.SalesTypeReportDao getSalesTypeReportDao();

    public abstract dao.StockReportDao getStockReportDao();

    public abstract SalesTypeDao getSalesTypeDao();


    public abstract ServerSyncHistoryDao getServerSyncHistoryDao();

    /**
     * Shift-employee lookups use the same ShiftDao that getShiftDao returns; there is no separate
     * DAO for them, and PrintItemTask calls getShiftEmployeeByShift through this name.
     */
    public ShiftDao getShiftEmployeeDao() {
        return getShiftDao();
    }

    public abstract TaxAdditionalCostDao getTaxAdditionalCostDao();

    public abstract TransactionAdditionalCostDao getTransactionAdditionalCostDao();

    public abstract TransactionDao getTransactionDao();

    /**
     * Item-level transaction queries live on TransactionDao, so this returns the same DAO as
     * getTransactionDao; PrintItemTask reaches its item queries and updates through this name.
     */
    public TransactionDao getTransactionItemDao() {
        return getTransactionDao();
    }

    public abstract TransactionPaymentMethodDao getTransactionPaymentMethodDao();

    public abstract TransactionPointDao getTransactionPointDao();

    /**
     * Returns the payment-method report DAO, while the similarly named transactionReportDao
     * further down returns the item report DAO; choose by the DAO type you need.
     */
    public PaymentMethodReportDao getTransactionReportDao() {
        return getPaymentMethodReportDao();
    }

    public abstract TransactionVoucherDao getTransactionVoucherDao();

    public abstract UnitDao getUnitDao();

    public abstract VoucherDao getVoucherDao();

    /**
     * Outlet settings; outletSettingDao, getDao19 and getDao46 also return this DAO.
     */
    public abstract OutletSettingDao getOutletSettingDao();

    /**
     * Named getSalesReportDao but typed as the dao package's SalesTotalReportDao; the app.report2
     * SalesReportDao is exposed as getSalesSummaryReportDao instead.
     */
    public abstract dao.SalesTotalReportDao getSalesReportDao();

    public abstract SalesReportDao getSalesSummaryReportDao();

    /**
     * getCashFlowDao and getDao44 are aliases for this cash-flow query DAO.
     */
    public abstract ShiftCashFlowQueries getShiftCashFlowDao();

    /**
     * Also reached through getShiftEmployeeDao and shiftDao, so shift queries and shift-employee
     * queries share this one DAO.
     */
    public abstract ShiftDao getShiftDao();

    public abstract SupplierDao getSupplierDao();

    public abstract WholesaleSalesTypeDao getWholesaleSalesTypeDao();

    // Other names the callers use for the accessors above.

    public AccessRightQueries accessRightDao() {
        // Same object as getAccessRightDao further down; both end in getAccessRightQueries.
        return getAccessRightQueries();
    }

    public BluetoothPrinterDao bluetoothPrinterDao() {
        return getBluetoothPrinterDao();
    }

    public CompositionDao compositionDao() {
        return getCompositionDao();
    }

    public CustomerDao customerDao() {
        return getCustomerDao();
    }

    public CustomerGroupDao customerGroupDao() {
        return getCustomerGroupDao();
    }

    public DiscountDao discountDao() {
        return getDiscountDao();
    }

    public EmployeeDao employeeDao() {
        return getEmployeeDao();
    }

    public EmployeeRoleDao employeeRoleDao() {
        return getEmployeeRoleDao();
    }

    public FavouriteProductDao favouriteProductDao() {
        return getFavouriteProductDao();
    }

    /**
     * Same ingredient stock DAO that getIngredientDao, getDao4 and getDao5 return.
     */
    public IngredientStockDao ingredientStockDao() {
        return getIngredientStockDao();
    }

    public ItemStockDao itemStockDao() {
        return getItemStockDao();
    }

    public ItemStockUsageDao itemStockUsageDao() {
        return getItemStockUsageDao();
    }

    public ItemStockWasteDao itemStockWasteDao() {
        return getItemStockWasteDao();
    }

    public LabelDao labelDao() {
        return getLabelDao();
    }

    public OptionDao optionDao() {
        return getOptionDao();
    }

    public OutletDao outletDao() {
        return getOutletDao();
    }

    public OutletSettingDao outletSettingDao() {
        return getOutletSettingDao();
    }

    public PaymentMethodDao paymentMethodDao() {
        return getPaymentMethodDao();
    }

    /**
     * paymentMethodReportDao and getTransactionReportDao can be used interchangeably; both return
     * the payment-method report DAO.
     */
    public PaymentMethodReportDao paymentMethodReportDao() {
        return getPaymentMethodReportDao();
    }

    public PointCustomDao pointCustomDao() {
        return getPointCustomDao();
    }

    public ProductCategoryDao productCategoryDao() {
        return getProductCategoryDao();
    }

    public ProductDao productDao() {
        return getProductDao();
    }

    public ProductVariantDao productVariantDao() {
        return getProductVariantDao();
    }

    public PromoFixedPriceDao promoFixedPriceDao() {
        return getPromoFixedPriceDao();
    }

    public ReceiptDao receiptDao() {
        return getReceiptDao();
    }

    public SalesTypeDao salesTypeDao() {
        return getSalesTypeDao();
    }

    public ServerSyncHistoryDao serverSyncHistoryDao() {
        return getServerSyncHistoryDao();
    }

    public ShiftDao shiftDao() {
        return getShiftDao();
    }

    public SupplierDao supplierDao() {
        return getSupplierDao();
    }

    public TaxAdditionalCostDao taxAdditionalCostDao() {
        return getTaxAdditionalCostDao();
    }

    public TransactionDao transactionDao() {
        return getTransactionDao();
    }

    /**
     * Same TransactionDao as transactionDao and getTransactionItemDao, because transactions and
     * their items share one DAO.
     */
    public TransactionDao transactionItemDao() {
        return getTransactionDao();
    }

    public TransactionPointDao transactionPointDao() {
        return getTransactionPointDao();
    }

    /**
     * Returns the item report DAO, not the payment-method report DAO that getTransactionReportDao
     * returns.
     */
    public dao.ItemReportDao transactionReportDao() {
        return getItemReportDao();
    }

    public dao.CategoryReportDao categoryReportDao() {
        return getCategoryReportDao();
    }

    public dao.IngredientStockReportDao ingredientStockReportDao() {
        return getIngredientStockReportDao();
    }

    public dao.ItemStockReportDao itemStockReportDao() {
        return getItemStockReportDao();
    }

    public dao.SalesTypeReportDao salesTypeReportDao() {
        return getSalesTypeReportDao();
    }

    public UnitDao unitDao() {
        return getUnitDao();
    }

    public VoucherDao voucherDao() {
        return getVoucherDao();
    }

    public AccessRightQueries getAccessRightDao() {
        return getAccessRightQueries();
    }

    public ShiftCashFlowQueries getCashFlowDao() {
        return getShiftCashFlowDao();
    }

    /**
     * getReceiptPrintDao, receiptPrintDao and getDao32 all return the receipt print item DAO.
     */
    public ReceiptPrintItemDao getReceiptPrintDao() {
        return getReceiptPrintItemDao();
    }

    public ReceiptPrintItemDao receiptPrintDao() {
        return getReceiptPrintItemDao();
    }

    /**
     * Transaction payments are served by the transaction payment-method DAO; getDao56 returns the
     * same one.
     */
    public TransactionPaymentMethodDao getTransactionPaymentDao() {
        return getTransactionPaymentMethodDao();
    }

    /**
     * Wholesale prices come from the productable wholesale DAO, which getDao29 also returns.
     */
    public ProductableWholesaleDao getWholesalePriceDao() {
        return getProductableWholesaleDao();
    }

    public IngredientStockDao getIngredientDao() {
        return getIngredientStockDao();
    }

    public ProductVariantDao getVariantDao() {
        return getProductVariantDao();
    }

    /**
     * getRefundDao and getRefundedTransactionItemDao both return the refunded transaction DAO, so
     * refunds and their items share it.
     */
    public RefundedTransactionDao getRefundDao() {
        return getRefundedTransactionDao();
    }

    public RefundedTransactionDao getRefundedTransactionItemDao() {
        return getRefundedTransactionDao();
    }

    /**
     * taxAndAdditionalCostDao, getTaxAndAdditionalCostDao, taxAdditionalCostDao and getDao50 are
     * four names for one DAO.
     */
    public TaxAdditionalCostDao taxAndAdditionalCostDao() {
        return getTaxAdditionalCostDao();
    }

    public TaxAdditionalCostDao getTaxAndAdditionalCostDao() {
        return getTaxAdditionalCostDao();
    }

    /**
     * getPromoDao and promoDao both resolve to the fixed-price promo DAO.
     */
    public PromoFixedPriceDao getPromoDao() {
        return getPromoFixedPriceDao();
    }

    public PromoFixedPriceDao promoDao() {
        return getPromoFixedPriceDao();
    }

    /**
     * Each numbered getter calls the abstract getter for its return type; getDao4 and getDao5 both
     * give the ingredient stock DAO, and getDao19 and getDao46 both give the outlet setting DAO.
     */
    public VoucherDao getDao2() {
        return getVoucherDao();
    }

    public IngredientStockDao getDao5() {
        return getIngredientStockDao();
    }

    public LabelDao getDao14() {
        return getLabelDao();
    }

    public OutletDao getDao17() {
        return getOutletDao();
    }

    public OutletLogoDao getDao18() {
        return getOutletLogoDao();
    }

    public PointItemDao getDao23() {
        return getPointItemDao();
    }

    public PointRewardDao getDao24() {
        return getPointRewardDao();
    }

    public ProductCategoryDao getDao25() {
        return getProductCategoryDao();
    }

    public ProductDao getDao26() {
        return getProductDao();
    }

    public ProductVariantDao getDao28() {
        return getProductVariantDao();
    }

    public ProductableWholesaleDao getDao29() {
        return getProductableWholesaleDao();
    }

    public ReceiptDao getDao31() {
        return getReceiptDao();
    }

    public ReceiptPrintItemDao getDao32() {
        return getReceiptPrintItemDao();
    }

    public RefundedTransactionDao getDao33() {
        return getRefundedTransactionDao();
    }

    public dao.CategoryReportDao getDao35() {
        return getCategoryReportDao();
    }

    public dao.IngredientStockReportDao getDao36() {
        return getIngredientStockReportDao();
    }

    public dao.ItemReportDao getDao37() {
        return getItemReportDao();
    }

    public dao.ItemStockReportDao getDao38() {
        return getItemStockReportDao();
    }

    public PaymentMethodReportDao getDao39() {
        return getPaymentMethodReportDao();
    }

    /**
     * Returns the sales total report DAO, the same one exposed as getSalesReportDao.
     */
    public dao.SalesTotalReportDao getDao40() {
        return getSalesReportDao();
    }

    public dao.SalesTypeReportDao getDao41() {
        return getSalesTypeReportDao();
    }

    public SalesTypeDao getDao42() {
        return getSalesTypeDao();
    }

    public ServerSyncHistoryDao getDao43() {
        return getServerSyncHistoryDao();
    }

    public ShiftCashFlowQueries getDao44() {
        return getShiftCashFlowDao();
    }

    public TransactionPaymentMethodDao getDao56() {
        return getTransactionPaymentMethodDao();
    }

    public UnitDao getDao62() {
        return getUnitDao();
    }

    // The getters below follow the table order of the clear-all and pending-data checks (the
    // entity order), and the calls each caller makes on the DAO.

    public FavouriteProductDao getDao1() {
        return getFavouriteProductDao();
    }

    public IngredientStockAddDao getDao3() {
        return getIngredientStockAddDao();
    }

    public IngredientStockDao getDao4() {
        return getIngredientStockDao();
    }

    public IngredientStockOpnameDao getDao6() {
        return getIngredientStockOpnameDao();
    }

    public IngredientStockUsageDao getDao7() {
        return getIngredientStockUsageDao();
    }

    public IngredientStockWasteDao getDao8() {
        return getIngredientStockWasteDao();
    }

    public ItemStockAddDao getDao9() {
        return getItemStockAddDao();
    }

    public ItemStockDao getDao10() {
        return getItemStockDao();
    }

    public ItemStockOpnameDao getDao11() {
        return getItemStockOpnameDao();
    }

    public ItemStockUsageDao getDao12() {
        return getItemStockUsageDao();
    }

    public ItemStockWasteDao getDao13() {
        return getItemStockWasteDao();
    }

    public OptionDao getDao15() {
        return getOptionDao();
    }

    public OutletSettingDao getDao19() {
        return getOutletSettingDao();
    }

    public PointCollectDao getDao21() {
        return getPointCollectDao();
    }

    public PointCustomDao getDao22() {
        return getPointCustomDao();
    }

    public OutletSettingDao getDao46() {
        return getOutletSettingDao();
    }

    public BluetoothPrinterDao getDao47() {
        return getBluetoothPrinterDao();
    }

    public SupplierDao getDao48() {
        return getSupplierDao();
    }

    public CashierSettingDao getDao49() {
        return getCashierSettingDao();
    }

    public TaxAdditionalCostDao getDao50() {
        return getTaxAdditionalCostDao();
    }

    public CompositionDao getDao51() {
        return getCompositionDao();
    }

    public TransactionAdditionalCostDao getDao52() {
        return getTransactionAdditionalCostDao();
    }

    public CustomerDao getDao53() {
        return getCustomerDao();
    }

    public CustomerGroupDao getDao55() {
        return getCustomerGroupDao();
    }

    public DiscountDao getDao57() {
        return getDiscountDao();
    }

    public TransactionPointDao getDao58() {
        return getTransactionPointDao();
    }

    public TransactionVoucherDao getDao60() {
        return getTransactionVoucherDao();
    }

    public EmployeeRoleDao getDao61() {
        return getEmployeeRoleDao();
    }

    /**
     * Resolves to the discount DAO, the same one that discountDao and getDao57 return.
     */
    public DiscountDao getExtraDao() {
        return getDiscountDao();
    }

    /**
     * Option categories are served by OptionDao; this method, optionDao and getDao15 all resolve
     * to it.
     */
    public OptionDao getOptionCategoryDao() {
        return getOptionDao();
    }

    /**
     * Point exchanges use the point reward DAO, which getDao24 also returns.
     */
    public PointRewardDao getPointExchangeDao() {
        return getPointRewardDao();
    }

    /**
     * Same Bluetooth printer DAO as bluetoothPrinterDao and getDao47.
     */
    public BluetoothPrinterDao getPrinterDao() {
        return getBluetoothPrinterDao();
    }

    /**
     * Receipt designs come from the receipt DAO, which receiptDao and getDao31 also return.
     */
    public ReceiptDao getReceiptDesignDao() {
        return getReceiptDao();
    }

    /**
     * Returns the general payment-method DAO, the same one as paymentMethodDao.
     */
    public PaymentMethodDao getShiftPaymentMethodDao() {
        return getPaymentMethodDao();
    }

    /**
     * Temporary-transaction callers get the transaction additional cost DAO, the same one that
     * transactionDetailDao, transactionExtraDao and getDao52 return.
     */
    public TransactionAdditionalCostDao getTempTransactionDao() {
        return getTransactionAdditionalCostDao();
    }

    /**
     * Returns the transaction point DAO, also reached through transactionPointDao and getDao58.
     */
    public TransactionPointDao getTempTransactionItemDao() {
        return getTransactionPointDao();
    }

    /**
     * Returns the transaction voucher DAO, the same one getDao60 gives.
     */
    public TransactionVoucherDao getTempPaymentDao() {
        return getTransactionVoucherDao();
    }

    /**
     * transactionDetailDao and transactionExtraDao are both further names for the transaction
     * additional cost DAO.
     */
    public TransactionAdditionalCostDao transactionDetailDao() {
        return getTransactionAdditionalCostDao();
    }

    public TransactionAdditionalCostDao transactionExtraDao() {
        return getTransactionAdditionalCostDao();
    }
}
