/*
 * Supplies the Room database object behind AppDatabase: one lazily built DAO per getter, an
 * invalidation tracker over the listed tables and two views, an empty type-converter requirement
 * map, and an open helper that creates, migrates and checks the schema through AppDatabaseSchema.
 * Each getter reads its volatile field and, only when it is null, locks this database object,
 * checks again and constructs the implementation with this database, so callers of one database
 * object share one instance per DAO. When a connection opens, the helper stores it and initialises
 * the invalidation tracker before any user callback runs. clearAllTables empties the tables inside
 * one transaction and then compacts the file. TypeConverterMaps only fills the converter map three
 * keys at a time.
 */
package Util;

import dao.AccessLinkDao;
import app.report2.AccessRightDao;
import app.report2.AccessRightQueries;
import app.report2.AdditionalCostDaoImpl;
import app.report2.BluetoothPrinterDao;
import app.report2.BluetoothPrinterDaoImpl;
import app.report2.CashierSettingDao;
import app.report2.CashierSettingDaoImpl;
import app.report2.CompositionDao;
import app.report2.CompositionDaoImpl;
import app.report2.CustomerDao;
import app.report2.CustomerDaoImpl;
import app.report2.CustomerGroupDao;
import app.report2.CustomerGroupDaoImpl;
import app.report2.DiscountDao;
import app.report2.DiscountDaoImpl;
import app.report2.EmployeeDao;
import app.report2.EmployeeDaoImpl;
import app.report2.EmployeeRoleDao;
import app.report2.EmployeeRoleDaoImpl;
import app.report2.FavouriteProductDao;
import app.report2.FavouriteProductDaoImpl;
import app.report2.IngredientStockAddDao;
import app.report2.IngredientStockAddDaoImpl;
import app.report2.IngredientStockDao;
import app.report2.ProductVariantSearchTask;
import app.report2.IngredientStockOpnameDao;
import app.report2.IngredientStockOpnameDaoImpl;
import app.report2.IngredientStockUsageDao;
import app.report2.IngredientStockUsageDaoImpl;
import app.report2.IngredientStockWasteDao;
import app.report2.IngredientStockWasteDaoImpl;
import app.report2.ItemStockAddDao;
import app.report2.ItemStockAddDaoImpl;
import app.report2.ItemStockDao;
import app.report2.ItemStockDaoImpl;
import app.report2.ItemStockOpnameDao;
import app.report2.ItemStockOpnameDaoImpl;
import app.report2.ItemStockUsageDao;
import app.report2.ItemStockUsageDaoImpl;
import app.report2.ItemStockWasteDao;
import app.report2.ItemStockWasteDaoImpl;
import app.report2.LabelDao;
import app.report2.LabelDaoImpl;
import app.report2.OptionDao;
import app.report2.OptionDaoImpl;
import dao.OptionLinkDao;
import app.report2.OptionSalesTypeDao;
import app.report2.OptionSalesTypeDaoImpl;
import app.report2.OutletDao;
import app.report2.OutletDaoImpl;
import app.report2.OutletLogoDao;
import app.report2.OutletLogoDaoImpl;
import dao.OutletSettingDao;
import app.report2.OutletSettingDaoImpl;
import app.report2.PaymentMethodDao;
import app.report2.PaymentMethodDaoImpl;
import dao.PaymentMethodReportDao;
import app.report2.PointCollectDao;
import app.report2.PointCollectDaoImpl;
import app.report2.PointCustomDao;
import app.report2.PointCustomDaoImpl;
import app.report2.PointItemDao;
import app.report2.PointItemDaoImpl;
import app.report2.PointRewardDao;
import app.report2.PointRewardDaoImpl;
import app.report2.ProductCategoryDao;
import app.report2.ProductCategoryDaoImpl;
import app.report2.ProductDao;
import app.report2.ProductDaoImpl;
import app.report2.ProductVariantDao;
import app.report2.ProductVariantDaoImpl;
import app.report2.ProductableSalesTypeDao;
import app.report2.ProductableSalesTypeDaoImpl;
import app.report2.ProductableWholesaleDao;
import app.report2.PromoFixedPriceDao;
import app.report2.PromoFixedPriceDaoImpl;
import app.report2.ReceiptDao;
import app.report2.ReceiptDaoImpl;
import app.report2.ReceiptPrintItemDao;
import app.report2.ReceiptPrintItemDaoImpl;
import dao.RefundDao;
import app.report2.RefundTransactionDaoImpl;
import app.report2.RefundedTransactionDao;
import app.report2.ReportDao2;
import app.report2.ReportDao3;
import dao.ReportRelationDao;
import app.report2.ReportRepository;
import app.report2.SalesReportDao;
import app.report2.SalesReportQuery;
import dao.SalesSummaryReportDao;
import app.report2.SalesTypeDao;
import app.report2.SalesTypeDaoImpl;
import app.report2.ServerSyncHistoryDao;
import app.report2.ServerSyncHistoryDaoImpl;
import app.report2.ShiftCashFlowDao;
import app.report2.ShiftCashFlowQueries;
import app.report2.ShiftDao;
import app.report2.ShiftDaoImpl;
import app.report2.SupplierDao;
import app.report2.SupplierDaoImpl;
import app.report2.TaxAdditionalCostDao;
import app.report2.TransactionAdditionalCostDao;
import app.report2.TransactionAdditionalCostDaoImpl;
import app.report2.TransactionDao;
import app.report2.TransactionDaoImpl;
import app.report2.TransactionPaymentMethodDao;
import app.report2.TransactionPaymentMethodDaoImpl;
import app.report2.TransactionPointDao;
import app.report2.TransactionPointDaoImpl;
import app.report2.TransactionReportDao;
import app.report2.TransactionVoucherDao;
import app.report2.TransactionVoucherDaoImpl;
import app.report2.UnitDao;
import app.report2.UnitDaoImpl;
import app.report2.VoucherDao;
import app.report2.VoucherDao_Impl;
import app.report2.WholesaleDaoImpl;
import app.report2.WholesaleSalesTypeDao;
import app.report2.WholesaleSalesTypeDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.database.AppDatabaseSchema;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.report2.PaymentMethodReportDaoImpl;

/**
 * The raw List used to chain converter lists in getRequiredTypeConverters is put into a map typed
 * List<Class<?>>, which is what the unchecked suppression covers; the class is final, so its
 * getters cannot be overridden again.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  public static int DATABASE_VERSION;

  /**
   * Each DAO field stays null until its getter first runs and then holds the instance built with
   * this database; volatile makes the fully constructed object visible to threads that read the
   * field on the getter's unlocked fast path.
   */
  public volatile EmployeeDaoImpl _employeeDao;

  public volatile EmployeeRoleDaoImpl _employeeRoleDao;

  public volatile ProductCategoryDaoImpl _productCategoryDao;

  public volatile SalesTypeDaoImpl _salesTypeDao;

  public volatile PaymentMethodDaoImpl _paymentMethodDao;

  /**
   * Declared as AdditionalCostDaoImpl but handed out by getTaxAdditionalCostDao under the
   * TaxAdditionalCostDao interface.
   */
  public volatile AdditionalCostDaoImpl _taxAdditionalCostDao;

  public volatile ProductDaoImpl _productDao;

  public volatile ProductVariantDaoImpl _productVariantDao;

  public volatile ProductableSalesTypeDaoImpl _productableSalesTypeDao;

  public volatile TransactionDaoImpl _transactionDao;

  public volatile OutletDaoImpl _outletDao;

  public volatile ReceiptDaoImpl _receiptDao;

  public volatile ShiftDaoImpl _shiftDao;

  /**
   * Holds a ShiftCashFlowDao object, which getShiftCashFlowDao returns as ShiftCashFlowQueries.
   */
  public volatile ShiftCashFlowDao _shiftCashFlowDao;

  public volatile ServerSyncHistoryDaoImpl _serverSyncHistoryDao;

  public volatile BluetoothPrinterDaoImpl _bluetoothPrinterDao;

  public volatile CustomerGroupDaoImpl _customerGroupDao;

  public volatile CustomerDaoImpl _customerDao;

  public volatile SupplierDaoImpl _supplierDao;

  public volatile FavouriteProductDaoImpl _favouriteProductDao;

  public volatile DiscountDaoImpl _discountDao;

  public volatile OutletSettingDaoImpl _outletSettingDao;

  public volatile CashierSettingDaoImpl _cashierSettingDao;

  /**
   * Holds VoucherDao_Impl, returned by getVoucherDao as VoucherDao.
   */
  public volatile VoucherDao_Impl _voucherDao;

  public volatile PromoFixedPriceDaoImpl _promoFixedPriceDao;

  public volatile ReceiptPrintItemDaoImpl _receiptPrintItemDao;

  public volatile UnitDaoImpl _unitDao;

  /**
   * Holds a ProductVariantSearchTask, which getIngredientStockDao returns as IngredientStockDao.
   */
  public volatile ProductVariantSearchTask _ingredientStockDao;

  public volatile IngredientStockAddDaoImpl _ingredientStockAddDao;

  public volatile IngredientStockOpnameDaoImpl _ingredientStockOpnameDao;

  public volatile IngredientStockWasteDaoImpl _ingredientStockWasteDao;

  public volatile IngredientStockUsageDaoImpl _ingredientStockUsageDao;

  public volatile ItemStockDaoImpl _itemStockDao;

  public volatile ItemStockAddDaoImpl _itemStockAddDao;

  public volatile ItemStockOpnameDaoImpl _itemStockOpnameDao;

  public volatile ItemStockWasteDaoImpl _itemStockWasteDao;

  public volatile ItemStockUsageDaoImpl _itemStockUsageDao;

  public volatile LabelDaoImpl _labelDao;

  public volatile OptionDaoImpl _optionDao;

  /**
   * Holds WholesaleDaoImpl, returned by getProductableWholesaleDao as ProductableWholesaleDao.
   */
  public volatile WholesaleDaoImpl _productableWholesaleDao;

  public volatile WholesaleSalesTypeDaoImpl _wholesaleSalesTypeDao;

  public volatile OptionSalesTypeDaoImpl _optionSalesTypeDao;

  /**
   * The SalesReportDao built by getSalesSummaryReportDao; it is distinct from _salesReportDao,
   * which belongs to getSalesReportDao.
   */
  public volatile SalesReportDao _salesSummaryReportDao;

  public volatile PaymentMethodReportDaoImpl _paymentMethodReportDao;

  /**
   * This field and the report fields after it through _stockReportDao name their app.report2
   * classes in full, while their getters return interfaces from the dao package.
   */
  public volatile app.report2.CategoryReportDaoImpl _categoryReportDao;

  public volatile app.report2.IngredientStockReportDaoImpl _ingredientStockReportDao;

  public volatile app.report2.ItemStockReportDaoImpl _itemStockReportDao;

  public volatile app.report2.ItemReportDaoImpl _itemReportDao;

  public volatile app.report2.SalesTypeReportDaoImpl _salesTypeReportDao;

  public volatile app.report2.StockReportDaoImpl _stockReportDao;

  public volatile TransactionPaymentMethodDaoImpl _transactionPaymentMethodDao;

  public volatile TransactionAdditionalCostDaoImpl _transactionAdditionalCostDao;

  public volatile TransactionVoucherDaoImpl _transactionVoucherDao;

  public volatile TransactionPointDaoImpl _transactionPointDao;

  public volatile CompositionDaoImpl _compositionDao;

  public volatile PointItemDaoImpl _pointItemDao;

  public volatile PointCustomDaoImpl _pointCustomDao;

  public volatile PointCollectDaoImpl _pointCollectDao;

  public volatile PointRewardDaoImpl _pointRewardDao;

  /**
   * Holds RefundTransactionDaoImpl, returned by getRefundedTransactionDao as
   * RefundedTransactionDao.
   */
  public volatile RefundTransactionDaoImpl _refundedTransactionDao;

  /**
   * Holds an AccessRightDao object, which getAccessRightQueries returns as AccessRightQueries.
   */
  public volatile AccessRightDao _accessRightQueries;

  public volatile OutletLogoDaoImpl _outletLogoDao;

  /**
   * Holds SalesTotalReportDaoImpl, the object behind getSalesReportDao, not behind
   * getSalesSummaryReportDao.
   */
  public volatile app.report2.SalesTotalReportDaoImpl _salesReportDao;

  /**
   * Builds the InvalidationTracker from three parts in a fixed order: the shadow-table map, the view map, then
   * the table names.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Left empty because no table here is backed by a shadow table; Room uses this map for
    // full-text-search tables whose content sits in a separate table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view to the tables it reads, so a write to label_item also marks queries on
    // existlabelitem as stale; the initial capacity 2 matches the two views put below.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _existlabelitemTable = new HashSet<String>(1);
    _existlabelitemTable.add("label_item");
    _viewTables.put("existlabelitem", _existlabelitemTable);
    HashSet<String> _existoptionitemTable = new HashSet<String>(1);
    _existoptionitemTable.add("option_item");
    _viewTables.put("existoptionitem", _existoptionitemTable);
    // A table an observer watches must appear here or in the view map: an observer on an unknown
    // name makes InvalidationTracker throw, and writes to an unlisted table never reach any
    // observer. A new entity table therefore has to be added to this list as well as to
    // AppDatabaseSchema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "server_sync_history",
        "product_category", "sales_type", "employee", "outlet", "receipt", "shift", "payment_method",
        "shift_cash_flow", "additional_cost", "product", "product_variant",
        "productable_sales_type", "transaction", "transaction_item", "employee_role",
        "bluetooth_printer", "customer_group", "supplier", "customer", "favourite_product",
        "discount", "outlet_setting", "cashier_setting", "receipt_print_item", "unit",
        "ingredient_stock", "label", "label_item", "productable_detail", "voucher", "option",
        "option_item", "productable_wholesale", "wholesale_sales_type", "option_sales_type",
        "productable_label", "productable_option", "transaction_payment_method",
        "promo_fixed_price", "composition", "ingredient_stock_add", "ingredient_stock_opname",
        "ingredient_stock_waste", "ingredient_stock_usage", "item_stock", "item_stock_add",
        "item_stock_opname", "item_stock_waste", "item_stock_usage", "transaction_item_option",
        "point_item", "point_custom", "point_collect", "point_reward", "transaction_additional_cost",
        "transaction_voucher", "transaction_point", "end_shift_difference", "refunded_transaction",
        "refunded_transaction_item", "employee_access", "access_right", "outlet_logo");
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so Room adds none to the migrations given to the builder;
    // the spec map argument is not read, since no migration needs a spec.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, in step with the empty migration list, because only an auto migration can require a
    // spec class; a new mutable set is returned on each call.
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room compares this map with the converter instances passed to the builder; a DAO mapped to
    // an empty list needs no provided converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // These four interfaces go in one by one; the others go in three per call through
    // TypeConverterMaps.
    _typeConvertersMap.put(EmployeeDao.class, Collections.emptyList());
    _typeConvertersMap.put(EmployeeRoleDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProductCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(SalesTypeDao.class, Collections.emptyList());
    // Each call registers a group of DAOs and yields the list handed on to the next group.
    List _chain = TypeConverterMaps.putConverters(_typeConvertersMap, PaymentMethodDao.class,
        Collections.emptyList(), TaxAdditionalCostDao.class, ProductDao.class);
    // The chain never changes: each call returns the same list it received, so this group,
    // ProductVariantDao, ProductableSalesTypeDao and TransactionDao, maps to the one immutable
    // empty list started in the first call.
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, ProductVariantDao.class, _chain,
        ProductableSalesTypeDao.class, TransactionDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, OutletDao.class, _chain,
        ReceiptDao.class, ShiftDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, ShiftCashFlowQueries.class, _chain,
        ServerSyncHistoryDao.class, BluetoothPrinterDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, CustomerGroupDao.class, _chain,
        CustomerDao.class, SupplierDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, FavouriteProductDao.class, _chain,
        DiscountDao.class, OutletSettingDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, CashierSettingDao.class, _chain,
        VoucherDao.class, PromoFixedPriceDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, ReceiptPrintItemDao.class, _chain,
        UnitDao.class, IngredientStockDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, IngredientStockAddDao.class, _chain,
        IngredientStockOpnameDao.class, IngredientStockWasteDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, IngredientStockUsageDao.class, _chain,
        ItemStockDao.class, ItemStockAddDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, ItemStockOpnameDao.class, _chain,
        ItemStockWasteDao.class, ItemStockUsageDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, LabelDao.class, _chain,
        OptionDao.class, OptionLinkDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, ProductableWholesaleDao.class, _chain,
        WholesaleSalesTypeDao.class, OptionSalesTypeDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, ReportRepository.class, _chain,
        TransactionReportDao.class, ReportDao2.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, SalesSummaryReportDao.class, _chain,
        PaymentMethodReportDao.class, SalesReportQuery.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, ReportDao3.class, _chain,
        TransactionPaymentMethodDao.class, TransactionAdditionalCostDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, TransactionVoucherDao.class, _chain,
        TransactionPointDao.class, CompositionDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, PointItemDao.class, _chain,
        PointCustomDao.class, PointCollectDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, PointRewardDao.class, _chain,
        RefundedTransactionDao.class, RefundDao.class);
    _chain = TypeConverterMaps.putConverters(_typeConvertersMap, AccessLinkDao.class, _chain,
        AccessRightQueries.class, OutletLogoDao.class);
    // ReportRelationDao takes the list left after the last group, which is still that same empty
    // list.
    _typeConvertersMap.put(ReportRelationDao.class, _chain);
    // Keyed by the concrete class that getSalesSummaryReportDao constructs and returns, not by an
    // interface as most keys above are.
    _typeConvertersMap.put(SalesReportDao.class, Collections.emptyList());
    // A HashMap, so iteration order does not follow insertion; Room looks entries up by class.
    return _typeConvertersMap;
  }

  /**
   * The first read takes no lock, so once the DAO exists a caller pays only a volatile read. On a
   * miss the lock on this database object is taken and the field checked again: if two threads
   * both saw null, the first builds EmployeeDaoImpl and the second finds the field set and returns
   * that object, so only one instance is made. Each getter below follows the same pattern with its
   * own field.
   */
  @Override
  public final EmployeeDao getEmployeeDao() {
    if (_employeeDao != null) {
      return _employeeDao;
    } else {
      synchronized(this) {
        if(_employeeDao == null) {
          _employeeDao = new EmployeeDaoImpl(this);
        }
        return _employeeDao;
      }
    }
  }

  /**
   * Builds EmployeeRoleDaoImpl once per database object and returns it as EmployeeRoleDao.
   */
  @Override
  public final EmployeeRoleDao getEmployeeRoleDao() {
    if (_employeeRoleDao != null) {
      return _employeeRoleDao;
    } else {
      synchronized(this) {
        if(_employeeRoleDao == null) {
          _employeeRoleDao = new EmployeeRoleDaoImpl(this);
        }
        return _employeeRoleDao;
      }
    }
  }

  /**
   * Builds ProductCategoryDaoImpl once per database object with the same locked second check.
   */
  @Override
  public final ProductCategoryDao getProductCategoryDao() {
    if (_productCategoryDao != null) {
      return _productCategoryDao;
    } else {
      synchronized(this) {
        if(_productCategoryDao == null) {
          _productCategoryDao = new ProductCategoryDaoImpl(this);
        }
        return _productCategoryDao;
      }
    }
  }

  /**
   * Builds SalesTypeDaoImpl once; all callers receive that object.
   */
  @Override
  public final SalesTypeDao getSalesTypeDao() {
    if (_salesTypeDao != null) {
      return _salesTypeDao;
    } else {
      synchronized(this) {
        if(_salesTypeDao == null) {
          _salesTypeDao = new SalesTypeDaoImpl(this);
        }
        return _salesTypeDao;
      }
    }
  }

  /**
   * Builds PaymentMethodDaoImpl once per database object and returns it as PaymentMethodDao.
   */
  @Override
  public final PaymentMethodDao getPaymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDaoImpl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  /**
   * Constructs AdditionalCostDaoImpl on first use; the result is exposed only through the
   * TaxAdditionalCostDao interface.
   */
  @Override
  public final TaxAdditionalCostDao getTaxAdditionalCostDao() {
    if (_taxAdditionalCostDao != null) {
      return _taxAdditionalCostDao;
    } else {
      synchronized(this) {
        if(_taxAdditionalCostDao == null) {
          _taxAdditionalCostDao = new AdditionalCostDaoImpl(this);
        }
        return _taxAdditionalCostDao;
      }
    }
  }

  /**
   * Builds ProductDaoImpl once per database object.
   */
  @Override
  public final ProductDao getProductDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDaoImpl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Builds ProductVariantDaoImpl once per database object.
   */
  @Override
  public final ProductVariantDao getProductVariantDao() {
    if (_productVariantDao != null) {
      return _productVariantDao;
    } else {
      synchronized(this) {
        if(_productVariantDao == null) {
          _productVariantDao = new ProductVariantDaoImpl(this);
        }
        return _productVariantDao;
      }
    }
  }

  /**
   * Builds ProductableSalesTypeDaoImpl once and returns it as ProductableSalesTypeDao.
   */
  @Override
  public final ProductableSalesTypeDao getProductableSalesTypeDao() {
    if (_productableSalesTypeDao != null) {
      return _productableSalesTypeDao;
    } else {
      synchronized(this) {
        if(_productableSalesTypeDao == null) {
          _productableSalesTypeDao = new ProductableSalesTypeDaoImpl(this);
        }
        return _productableSalesTypeDao;
      }
    }
  }

  /**
   * Builds TransactionDaoImpl once per database object.
   */
  @Override
  public final TransactionDao getTransactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDaoImpl(this);
        }
        return _transactionDao;
      }
    }
  }

  /**
   * Builds OutletDaoImpl once per database object.
   */
  @Override
  public final OutletDao getOutletDao() {
    if (_outletDao != null) {
      return _outletDao;
    } else {
      synchronized(this) {
        if(_outletDao == null) {
          _outletDao = new OutletDaoImpl(this);
        }
        return _outletDao;
      }
    }
  }

  /**
   * Builds ReceiptDaoImpl once per database object.
   */
  @Override
  public final ReceiptDao getReceiptDao() {
    if (_receiptDao != null) {
      return _receiptDao;
    } else {
      synchronized(this) {
        if(_receiptDao == null) {
          _receiptDao = new ReceiptDaoImpl(this);
        }
        return _receiptDao;
      }
    }
  }

  /**
   * Builds ShiftDaoImpl once per database object.
   */
  @Override
  public final ShiftDao getShiftDao() {
    if (_shiftDao != null) {
      return _shiftDao;
    } else {
      synchronized(this) {
        if(_shiftDao == null) {
          _shiftDao = new ShiftDaoImpl(this);
        }
        return _shiftDao;
      }
    }
  }

  /**
   * Constructs a ShiftCashFlowDao object on first use and returns it through the
   * ShiftCashFlowQueries interface.
   */
  @Override
  public final ShiftCashFlowQueries getShiftCashFlowDao() {
    if (_shiftCashFlowDao != null) {
      return _shiftCashFlowDao;
    } else {
      synchronized(this) {
        if(_shiftCashFlowDao == null) {
          _shiftCashFlowDao = new ShiftCashFlowDao(this);
        }
        return _shiftCashFlowDao;
      }
    }
  }

  /**
   * Builds ServerSyncHistoryDaoImpl once per database object.
   */
  @Override
  public final ServerSyncHistoryDao getServerSyncHistoryDao() {
    if (_serverSyncHistoryDao != null) {
      return _serverSyncHistoryDao;
    } else {
      synchronized(this) {
        if(_serverSyncHistoryDao == null) {
          _serverSyncHistoryDao = new ServerSyncHistoryDaoImpl(this);
        }
        return _serverSyncHistoryDao;
      }
    }
  }

  /**
   * Builds BluetoothPrinterDaoImpl once per database object.
   */
  @Override
  public final BluetoothPrinterDao getBluetoothPrinterDao() {
    if (_bluetoothPrinterDao != null) {
      return _bluetoothPrinterDao;
    } else {
      synchronized(this) {
        if(_bluetoothPrinterDao == null) {
          _bluetoothPrinterDao = new BluetoothPrinterDaoImpl(this);
        }
        return _bluetoothPrinterDao;
      }
    }
  }

  /**
   * Builds CustomerGroupDaoImpl once per database object.
   */
  @Override
  public final CustomerGroupDao getCustomerGroupDao() {
    if (_customerGroupDao != null) {
      return _customerGroupDao;
    } else {
      synchronized(this) {
        if(_customerGroupDao == null) {
          _customerGroupDao = new CustomerGroupDaoImpl(this);
        }
        return _customerGroupDao;
      }
    }
  }

  /**
   * Builds CustomerDaoImpl once per database object.
   */
  @Override
  public final CustomerDao getCustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDaoImpl(this);
        }
        return _customerDao;
      }
    }
  }

  /**
   * Builds SupplierDaoImpl once per database object.
   */
  @Override
  public final SupplierDao getSupplierDao() {
    if (_supplierDao != null) {
      return _supplierDao;
    } else {
      synchronized(this) {
        if(_supplierDao == null) {
          _supplierDao = new SupplierDaoImpl(this);
        }
        return _supplierDao;
      }
    }
  }

  /**
   * Builds FavouriteProductDaoImpl once per database object.
   */
  @Override
  public final FavouriteProductDao getFavouriteProductDao() {
    if (_favouriteProductDao != null) {
      return _favouriteProductDao;
    } else {
      synchronized(this) {
        if(_favouriteProductDao == null) {
          _favouriteProductDao = new FavouriteProductDaoImpl(this);
        }
        return _favouriteProductDao;
      }
    }
  }

  /**
   * Builds DiscountDaoImpl once per database object.
   */
  @Override
  public final DiscountDao getDiscountDao() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDaoImpl(this);
        }
        return _discountDao;
      }
    }
  }

  /**
   * Returns OutletSettingDaoImpl under the OutletSettingDao interface from the dao package, built
   * once per database object.
   */
  @Override
  public final OutletSettingDao getOutletSettingDao() {
    if (_outletSettingDao != null) {
      return _outletSettingDao;
    } else {
      synchronized(this) {
        if(_outletSettingDao == null) {
          _outletSettingDao = new OutletSettingDaoImpl(this);
        }
        return _outletSettingDao;
      }
    }
  }

  /**
   * Builds CashierSettingDaoImpl once per database object.
   */
  @Override
  public final CashierSettingDao getCashierSettingDao() {
    if (_cashierSettingDao != null) {
      return _cashierSettingDao;
    } else {
      synchronized(this) {
        if(_cashierSettingDao == null) {
          _cashierSettingDao = new CashierSettingDaoImpl(this);
        }
        return _cashierSettingDao;
      }
    }
  }

  /**
   * Constructs VoucherDao_Impl on first use and returns it as VoucherDao.
   */
  @Override
  public final VoucherDao getVoucherDao() {
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      synchronized(this) {
        if(_voucherDao == null) {
          _voucherDao = new VoucherDao_Impl(this);
        }
        return _voucherDao;
      }
    }
  }

  /**
   * Builds PromoFixedPriceDaoImpl once per database object.
   */
  @Override
  public final PromoFixedPriceDao getPromoFixedPriceDao() {
    if (_promoFixedPriceDao != null) {
      return _promoFixedPriceDao;
    } else {
      synchronized(this) {
        if(_promoFixedPriceDao == null) {
          _promoFixedPriceDao = new PromoFixedPriceDaoImpl(this);
        }
        return _promoFixedPriceDao;
      }
    }
  }

  /**
   * Builds ReceiptPrintItemDaoImpl once per database object.
   */
  @Override
  public final ReceiptPrintItemDao getReceiptPrintItemDao() {
    if (_receiptPrintItemDao != null) {
      return _receiptPrintItemDao;
    } else {
      synchronized(this) {
        if(_receiptPrintItemDao == null) {
          _receiptPrintItemDao = new ReceiptPrintItemDaoImpl(this);
        }
        return _receiptPrintItemDao;
      }
    }
  }

  /**
   * Builds UnitDaoImpl once per database object.
   */
  @Override
  public final UnitDao getUnitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDaoImpl(this);
        }
        return _unitDao;
      }
    }
  }

  /**
   * Constructs a ProductVariantSearchTask with this database on first use and returns it as
   * IngredientStockDao.
   */
  @Override
  public final IngredientStockDao getIngredientStockDao() {
    if (_ingredientStockDao != null) {
      return _ingredientStockDao;
    } else {
      synchronized(this) {
        if(_ingredientStockDao == null) {
          _ingredientStockDao = new ProductVariantSearchTask(this);
        }
        return _ingredientStockDao;
      }
    }
  }

  /**
   * Builds IngredientStockAddDaoImpl once per database object.
   */
  @Override
  public final IngredientStockAddDao getIngredientStockAddDao() {
    if (_ingredientStockAddDao != null) {
      return _ingredientStockAddDao;
    } else {
      synchronized(this) {
        if(_ingredientStockAddDao == null) {
          _ingredientStockAddDao = new IngredientStockAddDaoImpl(this);
        }
        return _ingredientStockAddDao;
      }
    }
  }

  /**
   * Builds IngredientStockOpnameDaoImpl once per database object.
   */
  @Override
  public final IngredientStockOpnameDao getIngredientStockOpnameDao() {
    if (_ingredientStockOpnameDao != null) {
      return _ingredientStockOpnameDao;
    } else {
      synchronized(this) {
        if(_ingredientStockOpnameDao == null) {
          _ingredientStockOpnameDao = new IngredientStockOpnameDaoImpl(this);
        }
        return _ingredientStockOpnameDao;
      }
    }
  }

  /**
   * Builds IngredientStockWasteDaoImpl once per database object.
   */
  @Override
  public final IngredientStockWasteDao getIngredientStockWasteDao() {
    if (_ingredientStockWasteDao != null) {
      return _ingredientStockWasteDao;
    } else {
      synchronized(this) {
        if(_ingredientStockWasteDao == null) {
          _ingredientStockWasteDao = new IngredientStockWasteDaoImpl(this);
        }
        return _ingredientStockWasteDao;
      }
    }
  }

  /**
   * Builds IngredientStockUsageDaoImpl once per database object.
   */
  @Override
  public final IngredientStockUsageDao getIngredientStockUsageDao() {
    if (_ingredientStockUsageDao != null) {
      return _ingredientStockUsageDao;
    } else {
      synchronized(this) {
        if(_ingredientStockUsageDao == null) {
          _ingredientStockUsageDao = new IngredientStockUsageDaoImpl(this);
        }
        return _ingredientStockUsageDao;
      }
    }
  }

  /**
   * Builds ItemStockDaoImpl once per database object.
   */
  @Override
  public final ItemStockDao getItemStockDao() {
    if (_itemStockDao != null) {
      return _itemStockDao;
    } else {
      synchronized(this) {
        if(_itemStockDao == null) {
          _itemStockDao = new ItemStockDaoImpl(this);
        }
        return _itemStockDao;
      }
    }
  }

  /**
   * Builds ItemStockAddDaoImpl once per database object.
   */
  @Override
  public final ItemStockAddDao getItemStockAddDao() {
    if (_itemStockAddDao != null) {
      return _itemStockAddDao;
    } else {
      synchronized(this) {
        if(_itemStockAddDao == null) {
          _itemStockAddDao = new ItemStockAddDaoImpl(this);
        }
        return _itemStockAddDao;
      }
    }
  }

  /**
   * Builds ItemStockOpnameDaoImpl once per database object.
   */
  @Override
  public final ItemStockOpnameDao getItemStockOpnameDao() {
    if (_itemStockOpnameDao != null) {
      return _itemStockOpnameDao;
    } else {
      synchronized(this) {
        if(_itemStockOpnameDao == null) {
          _itemStockOpnameDao = new ItemStockOpnameDaoImpl(this);
        }
        return _itemStockOpnameDao;
      }
    }
  }

  /**
   * Builds ItemStockWasteDaoImpl once per database object.
   */
  @Override
  public final ItemStockWasteDao getItemStockWasteDao() {
    if (_itemStockWasteDao != null) {
      return _itemStockWasteDao;
    } else {
      synchronized(this) {
        if(_itemStockWasteDao == null) {
          _itemStockWasteDao = new ItemStockWasteDaoImpl(this);
        }
        return _itemStockWasteDao;
      }
    }
  }

  /**
   * Builds ItemStockUsageDaoImpl once per database object.
   */
  @Override
  public final ItemStockUsageDao getItemStockUsageDao() {
    if (_itemStockUsageDao != null) {
      return _itemStockUsageDao;
    } else {
      synchronized(this) {
        if(_itemStockUsageDao == null) {
          _itemStockUsageDao = new ItemStockUsageDaoImpl(this);
        }
        return _itemStockUsageDao;
      }
    }
  }

  /**
   * Builds LabelDaoImpl once per database object.
   */
  @Override
  public final LabelDao getLabelDao() {
    if (_labelDao != null) {
      return _labelDao;
    } else {
      synchronized(this) {
        if(_labelDao == null) {
          _labelDao = new LabelDaoImpl(this);
        }
        return _labelDao;
      }
    }
  }

  /**
   * Builds OptionDaoImpl once per database object.
   */
  @Override
  public final OptionDao getOptionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDaoImpl(this);
        }
        return _optionDao;
      }
    }
  }

  /**
   * Constructs WholesaleDaoImpl on first use and returns it as ProductableWholesaleDao.
   */
  @Override
  public final ProductableWholesaleDao getProductableWholesaleDao() {
    if (_productableWholesaleDao != null) {
      return _productableWholesaleDao;
    } else {
      synchronized(this) {
        if(_productableWholesaleDao == null) {
          _productableWholesaleDao = new WholesaleDaoImpl(this);
        }
        return _productableWholesaleDao;
      }
    }
  }

  /**
   * Builds WholesaleSalesTypeDaoImpl once per database object.
   */
  @Override
  public final WholesaleSalesTypeDao getWholesaleSalesTypeDao() {
    if (_wholesaleSalesTypeDao != null) {
      return _wholesaleSalesTypeDao;
    } else {
      synchronized(this) {
        if(_wholesaleSalesTypeDao == null) {
          _wholesaleSalesTypeDao = new WholesaleSalesTypeDaoImpl(this);
        }
        return _wholesaleSalesTypeDao;
      }
    }
  }

  /**
   * Builds OptionSalesTypeDaoImpl once per database object.
   */
  @Override
  public final OptionSalesTypeDao getOptionSalesTypeDao() {
    if (_optionSalesTypeDao != null) {
      return _optionSalesTypeDao;
    } else {
      synchronized(this) {
        if(_optionSalesTypeDao == null) {
          _optionSalesTypeDao = new OptionSalesTypeDaoImpl(this);
        }
        return _optionSalesTypeDao;
      }
    }
  }

  /**
   * SalesReportDao with 2, separate from the instances built with 1 and 0.
   */
  @Override
  public final SalesReportDao getSalesSummaryReportDao() {
    // Same fast path and locked second check as the other getters; the concrete SalesReportDao
    // type is returned directly, not through an interface.
    if (_salesSummaryReportDao != null) {
      return _salesSummaryReportDao;
    } else {
      synchronized(this) {
        if(_salesSummaryReportDao == null) {
          _salesSummaryReportDao = new SalesReportDao(this, 2);
        }
        return _salesSummaryReportDao;
      }
    }
  }

  /**
   * Returns PaymentMethodReportDaoImpl under the dao package's PaymentMethodReportDao, built once
   * per database object.
   */
  @Override
  public final PaymentMethodReportDao getPaymentMethodReportDao() {
    if (_paymentMethodReportDao != null) {
      return _paymentMethodReportDao;
    } else {
      synchronized(this) {
        if(_paymentMethodReportDao == null) {
          _paymentMethodReportDao = new PaymentMethodReportDaoImpl(this);
        }
        return _paymentMethodReportDao;
      }
    }
  }

  /**
   * The returned interface lives in the dao package while the object built is
   * app.report2.CategoryReportDaoImpl.
   */
  @Override
  public final dao.CategoryReportDao getCategoryReportDao() {
    if (_categoryReportDao != null) {
      return _categoryReportDao;
    } else {
      synchronized(this) {
        if(_categoryReportDao == null) {
          _categoryReportDao = new app.report2.CategoryReportDaoImpl(this);
        }
        return _categoryReportDao;
      }
    }
  }

  /**
   * Builds app.report2.IngredientStockReportDaoImpl once and returns it as
   * dao.IngredientStockReportDao.
   */
  @Override
  public final dao.IngredientStockReportDao getIngredientStockReportDao() {
    if (_ingredientStockReportDao != null) {
      return _ingredientStockReportDao;
    } else {
      synchronized(this) {
        if(_ingredientStockReportDao == null) {
          _ingredientStockReportDao = new app.report2.IngredientStockReportDaoImpl(this);
        }
        return _ingredientStockReportDao;
      }
    }
  }

  /**
   * Builds app.report2.ItemStockReportDaoImpl once and returns it as dao.ItemStockReportDao.
   */
  @Override
  public final dao.ItemStockReportDao getItemStockReportDao() {
    if (_itemStockReportDao != null) {
      return _itemStockReportDao;
    } else {
      synchronized(this) {
        if(_itemStockReportDao == null) {
          _itemStockReportDao = new app.report2.ItemStockReportDaoImpl(this);
        }
        return _itemStockReportDao;
      }
    }
  }

  /**
   * Builds app.report2.ItemReportDaoImpl once and returns it as dao.ItemReportDao.
   */
  @Override
  public final dao.ItemReportDao getItemReportDao() {
    if (_itemReportDao != null) {
      return _itemReportDao;
    } else {
      synchronized(this) {
        if(_itemReportDao == null) {
          _itemReportDao = new app.report2.ItemReportDaoImpl(this);
        }
        return _itemReportDao;
      }
    }
  }

  /**
   * Builds app.report2.SalesTypeReportDaoImpl once and returns it as dao.SalesTypeReportDao.
   */
  @Override
  public final dao.SalesTypeReportDao getSalesTypeReportDao() {
    if (_salesTypeReportDao != null) {
      return _salesTypeReportDao;
    } else {
      synchronized(this) {
        if(_salesTypeReportDao == null) {
          _salesTypeReportDao = new app.report2.SalesTypeReportDaoImpl(this);
        }
        return _salesTypeReportDao;
      }
    }
  }

  /**
   * Builds app.report2.StockReportDaoImpl once and returns it as dao.StockReportDao.
   */
  @Override
  public final dao.StockReportDao getStockReportDao() {
    if (_stockReportDao != null) {
      return _stockReportDao;
    } else {
      synchronized(this) {
        if(_stockReportDao == null) {
          _stockReportDao = new app.report2.StockReportDaoImpl(this);
        }
        return _stockReportDao;
      }
    }
  }

  /**
   * Builds TransactionPaymentMethodDaoImpl once per database object.
   */
  @Override
  public final TransactionPaymentMethodDao getTransactionPaymentMethodDao() {
    if (_transactionPaymentMethodDao != null) {
      return _transactionPaymentMethodDao;
    } else {
      synchronized(this) {
        if(_transactionPaymentMethodDao == null) {
          _transactionPaymentMethodDao = new TransactionPaymentMethodDaoImpl(this);
        }
        return _transactionPaymentMethodDao;
      }
    }
  }

  /**
   * Builds TransactionAdditionalCostDaoImpl once per database object.
   */
  @Override
  public final TransactionAdditionalCostDao getTransactionAdditionalCostDao() {
    if (_transactionAdditionalCostDao != null) {
      return _transactionAdditionalCostDao;
    } else {
      synchronized(this) {
        if(_transactionAdditionalCostDao == null) {
          _transactionAdditionalCostDao = new TransactionAdditionalCostDaoImpl(this);
        }
        return _transactionAdditionalCostDao;
      }
    }
  }

  /**
   * Builds TransactionVoucherDaoImpl once per database object.
   */
  @Override
  public final TransactionVoucherDao getTransactionVoucherDao() {
    if (_transactionVoucherDao != null) {
      return _transactionVoucherDao;
    } else {
      synchronized(this) {
        if(_transactionVoucherDao == null) {
          _transactionVoucherDao = new TransactionVoucherDaoImpl(this);
        }
        return _transactionVoucherDao;
      }
    }
  }

  /**
   * Builds TransactionPointDaoImpl once per database object.
   */
  @Override
  public final TransactionPointDao getTransactionPointDao() {
    if (_transactionPointDao != null) {
      return _transactionPointDao;
    } else {
      synchronized(this) {
        if(_transactionPointDao == null) {
          _transactionPointDao = new TransactionPointDaoImpl(this);
        }
        return _transactionPointDao;
      }
    }
  }

  /**
   * Builds CompositionDaoImpl once per database object.
   */
  @Override
  public final CompositionDao getCompositionDao() {
    if (_compositionDao != null) {
      return _compositionDao;
    } else {
      synchronized(this) {
        if(_compositionDao == null) {
          _compositionDao = new CompositionDaoImpl(this);
        }
        return _compositionDao;
      }
    }
  }

  /**
   * Builds PointItemDaoImpl once per database object.
   */
  @Override
  public final PointItemDao getPointItemDao() {
    if (_pointItemDao != null) {
      return _pointItemDao;
    } else {
      synchronized(this) {
        if(_pointItemDao == null) {
          _pointItemDao = new PointItemDaoImpl(this);
        }
        return _pointItemDao;
      }
    }
  }

  /**
   * Builds PointCustomDaoImpl once per database object.
   */
  @Override
  public final PointCustomDao getPointCustomDao() {
    if (_pointCustomDao != null) {
      return _pointCustomDao;
    } else {
      synchronized(this) {
        if(_pointCustomDao == null) {
          _pointCustomDao = new PointCustomDaoImpl(this);
        }
        return _pointCustomDao;
      }
    }
  }

  /**
   * Builds PointCollectDaoImpl once per database object.
   */
  @Override
  public final PointCollectDao getPointCollectDao() {
    if (_pointCollectDao != null) {
      return _pointCollectDao;
    } else {
      synchronized(this) {
        if(_pointCollectDao == null) {
          _pointCollectDao = new PointCollectDaoImpl(this);
        }
        return _pointCollectDao;
      }
    }
  }

  /**
   * Builds PointRewardDaoImpl once per database object.
   */
  @Override
  public final PointRewardDao getPointRewardDao() {
    if (_pointRewardDao != null) {
      return _pointRewardDao;
    } else {
      synchronized(this) {
        if(_pointRewardDao == null) {
          _pointRewardDao = new PointRewardDaoImpl(this);
        }
        return _pointRewardDao;
      }
    }
  }

  /**
   * Constructs RefundTransactionDaoImpl on first use and returns it as RefundedTransactionDao.
   */
  @Override
  public final RefundedTransactionDao getRefundedTransactionDao() {
    if (_refundedTransactionDao != null) {
      return _refundedTransactionDao;
    } else {
      synchronized(this) {
        if(_refundedTransactionDao == null) {
          _refundedTransactionDao = new RefundTransactionDaoImpl(this);
        }
        return _refundedTransactionDao;
      }
    }
  }

  /**
   * Constructs an AccessRightDao object on first use and returns it as AccessRightQueries.
   */
  @Override
  public final AccessRightQueries getAccessRightQueries() {
    if (_accessRightQueries != null) {
      return _accessRightQueries;
    } else {
      synchronized(this) {
        if(_accessRightQueries == null) {
          _accessRightQueries = new AccessRightDao(this);
        }
        return _accessRightQueries;
      }
    }
  }

  /**
   * Builds OutletLogoDaoImpl once per database object.
   */
  @Override
  public final OutletLogoDao getOutletLogoDao() {
    if (_outletLogoDao != null) {
      return _outletLogoDao;
    } else {
      synchronized(this) {
        if(_outletLogoDao == null) {
          _outletLogoDao = new OutletLogoDaoImpl(this);
        }
        return _outletLogoDao;
      }
    }
  }

  /**
   * The sales report DAO (summary and graphs over every item).
   */
  @Override
  public final dao.SalesTotalReportDao getSalesReportDao() {
    // Same locked double check as the other getters, guarding a field separate from the one behind
    // getSalesSummaryReportDao.
    if (_salesReportDao != null) {
      return _salesReportDao;
    } else {
      synchronized(this) {
        if(_salesReportDao == null) {
          _salesReportDao = new app.report2.SalesTotalReportDaoImpl(this);
        }
        return _salesReportDao;
      }
    }
  }

  /**
   * The open helper as Room generates it: RoomOpenHelper creates the tables of a new database,
   * runs the registered migrations on an older one, then checks the tables against the entities
   * and the identity hash in room_master_table. The statements and checks are in
   * app.database.AppDatabaseSchema.
   */
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // AppDatabaseSchema.VERSION given to the delegate becomes the helper's version, which
    // RoomOpenHelper compares with the file's version to choose between creating the tables and
    // running migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config,
        new RoomOpenHelper.Delegate(AppDatabaseSchema.VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        AppDatabaseSchema.createAllTables(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        AppDatabaseSchema.dropAllTables(_db);
        // mCallbacks is null when the builder registered no callbacks; onDestructiveMigration runs
        // only after the tables are dropped, so callbacks see the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables, so user onCreate callbacks can already
        // write to the new tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that the tracker setup and the user onOpen callbacks that follow all
        // work with this connection as the database's open one.
        mDatabase = _db;
        // Must come after the assignment and before the callbacks: the tracker is initialised on
        // this connection so writes can be traced to the table names given in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before any migration, so schema changes made by a
        // migration do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty, as no step has to run once the migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // A failing result makes RoomOpenHelper throw instead of opening, which is how a migration
        // that leaves tables unlike the entities is caught.
        return AppDatabaseSchema.validate(_db);
      }
    }, AppDatabaseSchema.IDENTITY_HASH);
    // A null config.name gives an in-memory database; the callback built above carries the version
    // and identity hash into the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen in the builder makes the helper; no file is opened until a readable or
    // writable database is first requested.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Deletes every row of every table in one transaction, then checkpoints and vacuums as Room's
   * generated clearAllTables does.
   */
  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because deleting
    // every row can take long.
    super.assertNotMainThread();
    // Fetched before the try, so if opening fails no transaction has begun and the finally block
    // does not run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begun through RoomDatabase rather than on _db, so the invalidation tracker learns of the
      // transaction and notifies observers of the cleared tables when it ends.
      super.beginTransaction();
      AppDatabaseSchema.deleteAllRows(_db);
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded; if setTransactionSuccessful was not reached,
      // every delete is rolled back.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file; the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller still holds an outer
      // transaction the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Puts the same list of type converters for three DAO interfaces and hands the list on, as
   * getRequiredTypeConverters chains it.
   */
  static final class TypeConverterMaps {
    /**
     * Private so the holder is never instantiated; its only member is static.
     */
    private TypeConverterMaps() {
    }

    /**
     * The list is the second argument, between the first key and the other two, and all three keys
     * receive the same list object rather than copies, so a change to that list would show under
     * each key. A key already in the map is overwritten. Example: passing LabelDao, the empty
     * list, OptionDao and OptionLinkDao leaves three entries pointing at that one empty list and
     * returns it.
     */
    static List<Class<?>> putConverters(Map<Class<?>, List<Class<?>>> map, Class<?> first,
        List<Class<?>> converters, Class<?> second, Class<?> third) {
      map.put(first, converters);
      map.put(second, converters);
      map.put(third, converters);
      // Returning the argument unchanged is what lets the caller feed each result into the next
      // call.
      return converters;
    }
  }
}
