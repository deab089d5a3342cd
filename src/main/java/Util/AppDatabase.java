package Util;

import android.content.Context;
import android.util.Log;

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
import dao.NpsDao;
import app.report2.OptionDao;
import app.report2.OptionSalesTypeDao;
import app.report2.OutletDao;
import app.report2.OutletLogoDao;
import app.report2.PaymentMethodDao;
import app.report2.PaymentMethodReportDao;
import dao.PayoutReportDao;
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
import dao.RefundedTransactionItemsDao;
import app.report2.ReportDao2;
import app.report2.ReportDao3;
import app.report2.ReportRepository;
import app.report2.SalesReportDao2;
import app.report2.SalesReportQuery;
import app.report2.SalesTypeDao;
import dao.ServerSyncDao;
import app.report2.ServerSyncHistoryDao;
import dao.ShiftEmployeeDao;
import app.report2.TaxAdditionalCostDao;
import app.report2.TransactionAdditionalCostDao;
import app.report2.TransactionDao;
import dao.TransactionItemDao;
import app.report2.TransactionPaymentMethodDao;
import app.report2.TransactionPointDao;
import app.report2.TransactionReportDao;
import app.report2.TransactionVoucherDao;
import dao.UnitDao;
import app.report2.VoucherDao;
import app.database.migration.DatabaseMigrations;

/**
 * Abstract database with one process-wide instance; the builder returns the concrete subclass that
 * implements every accessor below.
 */
public abstract class AppDatabase extends m1.o_2 {

    /**
     * Volatile is needed for the double-checked locking below: without it, another thread could
     * see a non-null but partly built instance.
     */
    public static volatile AppDatabase instance;
    public static final Object LOCK = new Object();
    /**
     * Builds the instance once, on first call; later calls ignore the context argument and return
     * the same object.
     */
    public static AppDatabase getInstance(final Context context) {
        // This unlocked check is the fast path once the instance exists.
        if (instance == null) {
            synchronized (LOCK) {
                // A second check under the lock, because another thread may have built the
                // instance while this one waited.
                if (instance == null) {
                    Log.d("AppDatabase", "Creating new database instance");


                    // The builder gets the application context, so the shared instance does not
                    // hold on to a short-lived one.
                    m1.o_2.a builder = t7.b_2.n(
                                    context.getApplicationContext());
                    // This callback queues its work on the disk executor instead of running it in
                    // the callback's own thread.
                    m1.o_2.b_2 callback = new m1.o_2.b_2() {
                        @Override
                        public final void a(r1.c_2 sqLiteDatabase) {
                            AppExecutors.getInstance().diskIO.execute(new ContextTask(1, context));
                        }
                    };
                    // The callback must be added before the build call so that the instance
                    // created below carries it.
                    builder.d.add(callback);

                    // Each migration moves the schema by one version step. A new schema version
                    // needs its step added here too, or opening an older database has no path
                    // forward.
                    builder.a(DatabaseMigrations.MIGRATION_6_7);
                    builder.a(DatabaseMigrations.MIGRATION_5_6);
                    builder.a(DatabaseMigrations.MIGRATION_4_5);
                    builder.a(DatabaseMigrations.MIGRATION_3_4);
                    builder.a(DatabaseMigrations.MIGRATION_2_3);
                    builder.a(DatabaseMigrations.MIGRATION_1_2);
                    builder.a(DatabaseMigrations.MIGRATION_0_1);
                    builder.a(DatabaseMigrations.MIGRATION_16_17);
                    builder.a(DatabaseMigrations.MIGRATION_15_16);
                    builder.a(DatabaseMigrations.MIGRATION_14_15);
                    builder.a(DatabaseMigrations.MIGRATION_13_14);
                    // The build runs inside the lock, so only one instance is ever assigned.
                    instance = (AppDatabase) builder.b();
                }
            }
        }
        return instance;
    }

    /**
     * Each accessor below is abstract and is implemented by the subclass the builder produces.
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

    public abstract NpsDao getNpsDao();

    public abstract OptionDao getOptionDao();

    public abstract OptionSalesTypeDao getOptionSalesTypeDao();

    public abstract OutletDao getOutletDao();

    public abstract OutletLogoDao getOutletLogoDao();

    public abstract PaymentMethodDao getPaymentMethodDao();

    public abstract PaymentMethodReportDao getPaymentMethodReportDao();

    public abstract PayoutReportDao getPayoutReportDao();

    public abstract PointCollectDao getPointCollectDao();

    public abstract PointCustomDao getPointCustomDao();

    public abstract PointItemDao getPointItemDao();

    public abstract PointRewardDao getPointRewardDao();

    public abstract ProductCategoryDao getProductCategoryDao();

    public abstract ProductDao getProductDao();

    public abstract ProductVariantDao getProductVariantDao();

    public abstract ProductableSalesTypeDao getProductableSalesTypeDao();

    public abstract ProductableWholesaleDao getProductableWholesaleDao();

    public abstract PromoFixedPriceDao getPromoFixedPriceDao();

    public abstract ReceiptDao getReceiptDao();

    public abstract ReceiptPrintItemDao getReceiptPrintItemDao();

    public abstract RefundedTransactionDao getRefundedTransactionDao();

    public abstract RefundedTransactionItemsDao getRefundedTransactionItemsDao();

    public abstract ReportDao2 getReportDao2();

    public abstract ReportDao3 getReportDao3();

    public abstract ReportRepository getReportRepository();

    public abstract SalesReportDao2 getSalesReportDao2();

    public abstract SalesReportQuery getSalesReportQuery();

    public abstract SalesTypeDao getSalesTypeDao();

    public abstract ServerSyncDao getServerSyncDao();

    public abstract ServerSyncHistoryDao getServerSyncHistoryDao();

    public abstract ShiftEmployeeDao getShiftEmployeeDao();

    public abstract TaxAdditionalCostDao getTaxAdditionalCostDao();

    public abstract TransactionAdditionalCostDao getTransactionAdditionalCostDao();

    public abstract TransactionDao getTransactionDao();

    public abstract TransactionItemDao getTransactionItemDao();

    public abstract TransactionPaymentMethodDao getTransactionPaymentMethodDao();

    public abstract TransactionPointDao getTransactionPointDao();

    public abstract TransactionReportDao getTransactionReportDao();

    public abstract TransactionVoucherDao getTransactionVoucherDao();

    public abstract UnitDao getUnitDao();

    public abstract VoucherDao getVoucherDao();

}
