/*
 * Runs one background job picked by an integer task type, reading three loosely typed arguments
 * whose meaning depends on that type. Many branches take a screen object (a fragment, activity,
 * adapter holder or context) plus the AppDatabase, load rows through its DAOs and store them in
 * fields of that screen. They then queue a follow-up runnable on the main thread or call the
 * screen's own reload method. Other branches join an open bill into another transaction, build a
 * new sales line, reprint a receipt, fill a price dialog, resolve the active employee's role, or
 * download an outlet logo. The constructors fix the type and arguments, so each instance performs
 * one job whenever it is run.
 */
package Util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.CustomerGroupFormFragment;
import id.beltalia.kasirini.CustomerGroupUpdateRunnable;
import id.beltalia.kasirini.DialogUpdateTask;
import id.beltalia.kasirini.EmptyBluetoothPrinterListener;
import id.beltalia.kasirini.IngredientStockFormFragment;
import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.POSActivity;
import id.beltalia.kasirini.POSJoinBillFragment;
import id.beltalia.kasirini.POSProductDetailFragment;
import id.beltalia.kasirini.PointRewardFormFragment;
import id.beltalia.kasirini.PointRewardRunnable;
import id.beltalia.kasirini.ProductFormFragment;
import id.beltalia.kasirini.ProductFormTask;
import id.beltalia.kasirini.PromoCustomFormFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.SalesTypePriceDialogFragment;
import id.beltalia.kasirini.SettingReceiptPrintFormFragment;
import id.beltalia.kasirini.TransactionHistoryFormFragment;
import id.beltalia.kasirini.UiActionRunnable;
import id.beltalia.kasirini.UiActionRunnable2;
import id.beltalia.kasirini.UnitFormFragment;
import id.beltalia.kasirini.adapter.RefundedItemAdapter;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.CashierSetting;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.SalesTypePrice;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.EmployeeAndRole;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.RefundTransactionItemAndRelation;

import org.parceler.Parcels;

import java.util.List;

/**
 * All four fields are final and set only by constructors, so running the same instance twice
 * repeats the same job with the same arguments.
 */
public final class TaskRunnable2 implements Runnable
{
  /**
   * Selects the branch in run. Values 0 and 3 through 26 have their own case; every other value
   * falls into default, including the 27 set by the logo constructor.
   */
  public final int taskType;
  /**
   * Usually the screen or context the job updates. In case 21 it is the list of sales types, and
   * in case 26 it is the cashier setting to insert.
   */
  public final Object firstArg;
  /**
   * Usually the AppDatabase. In the default branch it is the OutletLogo, and in case 21 it is the
   * price dialog fragment.
   */
  public final Object secondArg;
  /**
   * Usually a record id, a selected item, a callback or a view holder. In the default branch it is
   * the previous logo filename, and in case 8 it is a Bundle.
   */
  public final Object thirdArg;

  @Override
  public final void run() {
      int t = this.taskType ;
      Object thirdArg = this.thirdArg ;
      Object firstArg = this.firstArg;
      Object secondArg = this.secondArg;
      switch ( t ) {
          // The logo download path, reached by type 27 and by any other value without a case
          // label.
          default:
              Context context = (Context) firstArg ;
              OutletLogo logo = (OutletLogo) secondArg ;
              String oldFilename = (String) thirdArg;
              Log.d("OUTLETLOGOCONCS", "MAINTHREAD 7") ;
              // Filename, hash and URL must all be present; if any is null, nothing is deleted or
              // downloaded and the old logo file stays.
              if ( logo.getFilename() != null && logo.getHash() != null && logo.getUrl() != null )
              {
                  Log.d("OUTLETLOGOCONCS", "MAINTHREAD 7 not null") ;

                  // The old file is removed before the permission check, so on a device where the
                  // check below fails the old logo is gone and the new one is not fetched.
                  if ( oldFilename != null )
                  {
                      FileOps.deleteFile(OutletLogo.getLogoLocation(context, oldFilename)) ;
                  }

                  // The permission only matters below API 29. For example, on API 28 without the
                  // permission a toast is shown and no download happens, while on API 29 or later
                  // the download proceeds whatever the permission state.
                  if ( (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT < 29 )
                  {
                      DateUtils.showToast(context, "Kasirini memerlukan izin penyimpanan untuk menyimpan gambar");
                  }
                  else
                  {
                      String url = logo.getUrl();
                      // the size placeholder in the logo URL is filled with the requested size
                      String logoUrl = url == null ? "" : url.replace("*****", "2000-250");
                      DateUtils.downloadLogo(context, logoUrl, logo.getFilename());
                  }
              }
              break;
          case 26:
              // Argument roles here are secondArg as the database, firstArg as the setting to
              // insert and thirdArg as the insert listener.
              CashierSetting.runInsertSetting((AppDatabase) this.secondArg, (CashierSetting) this.firstArg, (CashierSetting.OnInsertListener) this.thirdArg);
              break;
          case 25:
              RefundTransactionItemAndRelation data = (RefundTransactionItemAndRelation) firstArg ;
              AppDatabase db = (AppDatabase) secondArg ;
              RefundedItemAdapter.RefundedItemViewHolder holder = (RefundedItemAdapter.RefundedItemViewHolder) thirdArg ;
              // The payment method is looked up by the refunded transaction's id, then the holder
              // is updated on the main thread by a runnable of type 22 that receives both the id
              // and the lookup result.
              String paymentMethodId = data.getRefundedTransaction().getPaymentMethodId() ;
              PaymentMethod paymentMethod = db.getPaymentMethodDao().getPaymentMethod(paymentMethodId) ;
              AppExecutors.getInstance().mainThread.execute(new id.beltalia.kasirini.FragmentArgumentActionRunnable2(holder, paymentMethodId, paymentMethod, 22));
              break;
          case 24:
              UnitFormFragment f24 = (UnitFormFragment) firstArg ;
              AppDatabase db24 = (AppDatabase) secondArg ;
              String id24 = (String) thirdArg ;

              // The unit is stored on the fragment before posting, so the main-thread
              // DialogUpdateTask of type 14 reads the loaded value.
              f24.unit = db24.getUnitDao().getUnit(id24);
              AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(14, f24));
              break;
          case 23:
              TransactionHistoryFormFragment f23 = (TransactionHistoryFormFragment) firstArg ;
              final AppDatabase db23 = (AppDatabase) secondArg ;
              final BluetoothPrinter btp23 = (BluetoothPrinter) thirdArg ;
              // Without a printer helper the branch does nothing and no receipt is printed.
              if ( f23.printerHelper != null)
              {
                  ReceiptPrintItemWithRelation receiptItem = null ;
                  // Only the receipt of the first returned print item is used; any further items
                  // in the list are ignored.
                  List<ReceiptPrintItemWithRelation> itemList = db23.getReceiptPrintItemDao().getReceiptPrintItems(UserSession.getCashierSerial(f23.context), -1);
                  final Receipt receipt23;
                  if (itemList.size() > 0)
                  {
                      receiptItem = itemList.get(0);
                      receipt23 = receiptItem.getReceipt();
                  }
                  else
                  {
                      // When no print item is stored, a receipt of type 1 is built from a default
                      // SettingReceipt design with a watermark, so reprinting still works without
                      // saved receipt settings.
                      Receipt receiptOnly = new Receipt();
                      SettingReceipt setting = new SettingReceipt();
                      receiptOnly.setType(1);
                      receiptOnly.setWatermark("SALINAN NOTA");
                      receiptOnly.setReceiptDesign(setting.toReceipt());
                      receipt23 = receiptOnly;
                  }

                  // The empty listener means print success or failure is not reported back to the
                  // form.
                  f23.printerHelper.printTransaction(f23.transaction.getTransaction().getId(), btp23, receipt23, new EmptyBluetoothPrinterListener());
              }
              break;
          case 22:
              // Argument roles are firstArg as the form, secondArg as the database and thirdArg as
              // a string passed on to loadFormData.
              SettingReceiptPrintFormFragment.loadFormData((SettingReceiptPrintFormFragment) this.firstArg, (AppDatabase) this.secondArg, (String) this.thirdArg);
              break;
          case 21:
              // Unlike most branches, secondArg holds the fragment here and firstArg the sales
              // type list.
              SalesTypePriceDialogFragment f21 = (SalesTypePriceDialogFragment) secondArg ;
              List<SalesType> salesTypes21 = (List<SalesType> ) firstArg;
              List<SalesTypePrice> salesTypePrices21 = (List<SalesTypePrice>) thirdArg ;
              // It sets view text and notifies an adapter directly, so this branch must run on the
              // main thread; it is skipped when the dialog is no longer attached.
              if ( f21.isAdded() ) {
              f21.salesTypes.clear();
              f21.salesTypePrices.clear();
              f21.priceValues.clear();
              // The adapter is notified once while the three lists are empty and again after they
              // are refilled.
              f21.adapter.notifyDataSetChanged();

              f21.salesTypes.addAll(salesTypes21);
              f21.salesTypePrices.addAll(salesTypePrices21);

              // priceValues is built parallel to salesTypes, one entry per sales type. For
              // example, with types A and B and a single price row for A at 15000, the values
              // become 15000 for A and the product's normal price for B. When several price rows
              // share a type, the first one wins.
              for (SalesType st : f21.salesTypes)
              {
                  boolean found = false;
                  for (SalesTypePrice stp : f21.salesTypePrices)
                  {
                      if (st.getId().equals(stp.getSalesTypeId()))
                      {
                          found = true;
                          f21.priceValues.add(stp.getPriceAfter());
                          break;
                      }
                  }

                  if (!found)
                  {
                      f21.priceValues.add(f21.salesable.getPrice());
                  }
              }

              // The normal price field always shows the product's own price, independent of any
              // sales type price.
              f21.etNormalPrice.setText(DateUtils.formatLongAsRupiah(f21.salesable.getPrice()));

              f21.adapter.notifyDataSetChanged();
          }

          break;
          case 20:
              ReportYearlySalesTypeFavouriteItemFragment f20 = (ReportYearlySalesTypeFavouriteItemFragment) firstArg ;
              AppDatabase db20 = (AppDatabase) secondArg ;
              SalesType selectedSalesType20 = (SalesType) thirdArg ;
              // A non-negative position is lowered by one before loading: a returned 3 becomes 2,
              // while a negative result such as -1 is kept as it is.
              f20.itemPosition = db20.getSalesTypeDao().getPosition(selectedSalesType20.getId());
              if (f20.itemPosition >= 0) {
                  f20.itemPosition -= 1;
              }
              f20.loadData();
              break;
          case 19:
              ReportWeeklySalesTypeGraphFragment f19 = (ReportWeeklySalesTypeGraphFragment) firstArg ;
              AppDatabase db19 = (AppDatabase) secondArg ;
              SalesType selectedSalesType19 = (SalesType) thirdArg ;
              // Same position adjustment as case 20, here for the weekly sales type graph before
              // its items reload.
              f19.itemIndex = db19.getSalesTypeDao().getPosition(selectedSalesType19.getId());
              if (f19.itemIndex >= 0)
              {
                  f19.itemIndex--;
              }

              f19.loadItemData();
              break;
          case 18:
              ReportMonthlyPaymentMethodFavouriteItemFragment f18 = (ReportMonthlyPaymentMethodFavouriteItemFragment) firstArg ;
              AppDatabase db18 = (AppDatabase) secondArg;
              PaymentMethod selectedPaymentMethod18 = (PaymentMethod) thirdArg ;

              // Same position adjustment, applied to the selected payment method's position.
              f18.itemIndex = db18.getPaymentMethodDao().getPosition(selectedPaymentMethod18.getId());
              if (f18.itemIndex >= 0)
              {
                  f18.itemIndex--;
              }

              f18.loadItems();
              break;
          case 17:
              ReportYearlyItemStockFavouriteItemFragment f17 = (ReportYearlyItemStockFavouriteItemFragment) firstArg ;
              AppDatabase db17 = (AppDatabase) secondArg;
              ItemStockAndUnit selectedItem17 = (ItemStockAndUnit) thirdArg ;
              // Same position adjustment, applied to the selected item stock's position.
              f17.itemIndex = db17.getItemStockDao().getPosition(selectedItem17.getId());
              if (f17.itemIndex >= 0)
              {
                  f17.itemIndex--;
              }

              f17.loadItems();
              break;
          case 16:
              ReportMonthlyIngredientStockGraphFragment f16 = (ReportMonthlyIngredientStockGraphFragment) firstArg ;
              AppDatabase db16 = (AppDatabase) secondArg;
              IngredientStock selectedIngredient16 = (IngredientStock) thirdArg ;
              // Same adjustment for the selected ingredient; the graph is reloaded through
              // reloadItems.
              f16.itemIndex = db16.getIngredientStockDao().getPosition(selectedIngredient16.getId());

              if (f16.itemIndex >= 0)
              {
                  f16.itemIndex--;
              }

              f16.reloadItems();
              break;
          case 15:
              ReportMonthlyIngredientStockFavouriteItemFragment f15 = (ReportMonthlyIngredientStockFavouriteItemFragment) firstArg ;
              AppDatabase db15 = (AppDatabase) secondArg;
              IngredientStock selectedIngredient15 = (IngredientStock) thirdArg ;
              // Same adjustment for the selected ingredient, followed by loadItemStock.
              f15.itemIndex = db15.getIngredientStockDao().getPosition(selectedIngredient15.getId());

              if (f15.itemIndex >= 0)
              {
                  f15.itemIndex--;
              }

              f15.loadItemStock();
              break;
          case 14:
              ReportYearlyCategoryGraphFragment f14 = (ReportYearlyCategoryGraphFragment) firstArg ;
              AppDatabase db14 = (AppDatabase) secondArg;
              ProductCategory selectedCategory14 = (ProductCategory) thirdArg ;
              // Same adjustment for the selected product category in the yearly graph.
              f14.itemIndex = db14.getProductCategoryDao().getPosition(selectedCategory14.getId());

              if (f14.itemIndex >= 0)
              {
                  f14.itemIndex--;
              }

              f14.loadData();
              break;
          case 13:
              ReportMonthlyCategoryFavouriteItemFragment f13 = (ReportMonthlyCategoryFavouriteItemFragment) firstArg ;
              AppDatabase db13 = (AppDatabase) secondArg;
              ProductCategory category13 = (ProductCategory) thirdArg ;
              // Same adjustment for the category in the monthly favourite item report.
              f13.itemIndex = db13.getProductCategoryDao().getPosition(category13.getId());
              if (f13.itemIndex >= 0)
              {
                  f13.itemIndex--;
              }

              f13.loadData();
              break;
          case 12:
              ReportDailyCategoryGraphFragment f12 = (ReportDailyCategoryGraphFragment) firstArg ;
              AppDatabase db12 = (AppDatabase) secondArg;
              ProductCategory category12 = (ProductCategory) thirdArg ;
              // Same adjustment, written as an explicit subtraction, for the daily category graph.
              f12.itemIndex = db12.getProductCategoryDao().getPosition(category12.getId());
              if (f12.itemIndex >= 0)
              {
                  f12.itemIndex = f12.itemIndex - 1;
              }

              f12.loadCategory();
              break;
          case 11:
              PromoCustomFormFragment f11 = (PromoCustomFormFragment) firstArg ;
              AppDatabase db11 = (AppDatabase) secondArg;
              String id11 = (String) thirdArg ;
              // The promo is stored in promoFixedPrice before the main-thread DialogUpdateTask of
              // type 15 fills the form from it.
              f11.promoFixedPrice = db11.getPromoDao().getPromo(id11);

              AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(15, f11));
              break;
          case 10:
              ProductFormFragment f10 = (ProductFormFragment) firstArg ;
              final AppDatabase db10 = (AppDatabase) this.secondArg;
              String id10 = (String) thirdArg ;
              // A detached fragment is left untouched and no follow-up is posted.
              if (f10.isAdded() )
              {
                  Log.d("NNPNOTICE", "UPDATEFORMFV") ;
                  f10.product = db10.getProductDao().getProduct(id10);
                  // An id with no matching product hands off to UiActionRunnable of type 0 instead
                  // of filling the form.
                  if ( f10.product == null )
                  {
                      AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(0, f10));
                  }
                  else
                  {
                      // The product's category is loaded before ProductFormTask runs, so the form
                      // can show both together.
                      f10.selectedCategory = db10.getProductCategoryDao().getProductCategory(f10.product.getProductCategoryId());
                      AppExecutors.getInstance().mainThread.execute(new ProductFormTask(f10, 0));
                  }
              }

              break;
          case 9:
              PointRewardFormFragment f9 = (PointRewardFormFragment) firstArg ;
              AppDatabase db9 = (AppDatabase) secondArg;
              String id9 = (String) thirdArg ;
              // The reward is stored on the fragment before PointRewardRunnable of type 0 runs on
              // the main thread.
              f9.reward = db9.getPointRewardDao().getById(id9);
              AppExecutors.getInstance().mainThread.execute(new PointRewardRunnable(f9, 0));

              break;
          case 8:
              POSProductDetailFragment f8 = (POSProductDetailFragment) this.firstArg;
              Bundle arguments = (Bundle) thirdArg ;
              final AppDatabase db8 = (AppDatabase) this.secondArg;
              if (f8.isAdded()) {
              // The id comes from the Bundle passed as thirdArg; its absence means a new line is
              // being created.
              String id8 = arguments.getString("TRANSACTION_ITEM_ID");

              if (id8 == null)
              {
                  // The product detail is read from the fragment's own arguments, not from the
                  // thirdArg Bundle.
                  f8.productDetail = (ProductAndSalesType) Parcels.unwrap(f8.getArguments().getParcelable("PRODUCT_AND_SALES_TYPE"));
                  f8.transactionItem = new TransactionItem() ;
                  // Created and updated fields both take the same current time and active
                  // employee, since the line is new.
                  f8.transactionItem.setCreatedAt(DateUtils.nowWib());
                  f8.transactionItem.setCreatableId(UserSession.getActiveEmployee(f8.context));
                  f8.transactionItem.setCreatableType("App\\Employee");
                  f8.transactionItem.setUpdatedAt(DateUtils.nowWib());
                  f8.transactionItem.setUpdatableId(UserSession.getActiveEmployee(f8.context));
                  f8.transactionItem.setUpdatableType("App\\Employee");
                  // A new line always starts at quantity 1.0.
                  f8.transactionItem.setQuantity(1.0);
                  f8.transactionItem.setProductId(f8.productDetail.getId());
                  f8.transactionItem.setStockType(f8.productDetail.getStockMethod());
                  f8.transactionItem.setName(f8.productDetail.getName());
                  f8.transactionItem.setSalesTypeId(f8.productDetail.getSalesTypeId());
                  // Without productable detail the purchase price is recorded as 0.
                  if ( f8.productDetail.getProductableDetail() == null )
                  {
                      f8.transactionItem.setPurchasePrice(0);
                  } else {
                      f8.transactionItem.setPurchasePrice( f8.productDetail.getProductableDetail().getPurchasePrice());
                  }
                  // A sales type price overrides the base price. For example, a product priced at
                  // 20000 with a sales type price whose priceAfter is 22000 gets a normal price of
                  // 22000; without that price it gets 20000.
                  if (f8.productDetail.getProductableSalesType() != null)
                  {
                      SalesTypePrice salesType = f8.productDetail.getProductableSalesType() ;
                      f8.transactionItem.setNormalPrice(salesType.getPriceAfter());
                  } else {
                      f8.transactionItem.setNormalPrice(f8.productDetail.getPrice());
                  }
              }
              else
              {
                  // An existing line is reloaded from the database by its id.
                  f8.transactionItem = db8.getTransactionItemDao().getTransactionItem(id8);
                  // A line without a product id gets no product detail, so productDetail stays
                  // null for it.
                  f8.productDetail = (f8.transactionItem.getProductId() !=null)  ? db8.getProductDao().getProductAndSalesType(f8.transactionItem.getProductId(), f8.transactionItem.getSalesTypeId() ) : null;
              }
              // The quantity at load time is kept so later edits can be compared with it; for a
              // new line this is 1.0.
              f8.originalQuantity = f8.transactionItem.getQuantity();
              f8.itemLabel = f8.transactionItem.getSalesTypeId();
              AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(5, f8));
              }
              break;
          case 7:
              POSJoinBillFragment f7 = (POSJoinBillFragment) firstArg ;
              AppDatabase db7 = (AppDatabase) secondArg;
              Transaction targetTransaction = (Transaction) thirdArg ;
              // The source bill is the session's active transaction, and thirdArg is the bill it
              // joins into.
              final Transaction sourceTransaction = db7.getTransactionItemDao().getTransaction(UserSession.getActiveTransaction(f7.context));
              // With no active transaction, or when it already is the target, run returns at once:
              // nothing moves, the session is unchanged and the dialog stays open.
              if (sourceTransaction == null || sourceTransaction.getId().equals(targetTransaction.getId())) {
                  return;
              }
              // A bill never saved is merged and removed, while a saved bill is kept and marked as
              // joined.
              if (sourceTransaction.getSavedAt() == null)
              {
                  // Items move to the target first, and only then is the emptied source deleted.
                  db7.getTransactionItemDao().moveItems(sourceTransaction.getId(), targetTransaction.getId(), DateUtils.nowWib());
                  db7.getTransactionItemDao().deleteTransaction(sourceTransaction.getId());
              }
              else
              {
                  // The source row keeps existing, with joinToId and joinAt recording where and
                  // when it was joined.
                  db7.getTransactionItemDao().joinItems(sourceTransaction.getId(), targetTransaction.getId(), DateUtils.nowWib());
                  sourceTransaction.setJoinToId(targetTransaction.getId());
                  sourceTransaction.setJoinAt(DateUtils.nowWib());
                  db7.getTransactionItemDao().updateTransaction(sourceTransaction);
                  // Called with the target transaction id and a null third argument, followed by
                  // recalculation of the source transaction.
                  POSActivity.findProductByBarcode(f7.context, targetTransaction.getId(), null);
                  sourceTransaction.recalculateTransaction(f7.context, new app.callbacks.CallbackDispatcher(16));
              }
              // The target becomes the active transaction in both merge paths.
              UserSession.setActiveTransaction(f7.context, targetTransaction.getId());
              AppExecutors.getInstance().mainThread.execute(new Runnable() {
                  @Override
                  public void run() {
                      // The listener is notified and the dialog dismissed only if the fragment is
                      // still attached when this runs.
                      if (f7.isAdded())
                      {
                          f7.listener.onJoinRequested();
                          f7.dismiss();
                      }
                  }
              });
              break;
          case 6:
              final POSActivity posActivity = (POSActivity) firstArg ;

              final AppDatabase appDatabase = (AppDatabase) secondArg;
              String searchKey = (String) thirdArg ;
              // Both lookups below are limited to the active sales type.
              String activeSalesTypeUuid = UserSession.getActiveSalesType(posActivity.getApplicationContext());

              // Products are searched first; variants are searched only when no product matches
              // the key.
              posActivity.selectedProduct = appDatabase.getProductDao().findBySearchKey(searchKey, activeSalesTypeUuid);
              if (posActivity.selectedProduct == null)
              {
                  posActivity.selectedVariant = appDatabase.getProductVariantDao().findBySearchKey(searchKey, activeSalesTypeUuid);

                  if (posActivity.selectedVariant != null)
                  {
                      // For a matching variant, its parent product is loaded into currentProduct.
                      posActivity.currentProduct = appDatabase.getProductDao().getProduct(posActivity.selectedVariant.getProductId());
                  }
              }
              // Results are handed to the activity's UI thread through IndexedRunnable of type 28
              // together with the sales type used.
              posActivity.runOnUiThread(new app.report.IndexedRunnable(posActivity, 28, activeSalesTypeUuid));
              break;
          case 5:
              IngredientStockFormFragment f5 = (IngredientStockFormFragment) firstArg ;
              AppDatabase db5 = (AppDatabase) secondArg;
              String id5 = (String) thirdArg ;

              f5.stock = db5.getIngredientStockDao().getIngredientStockAndUnit(id5);
              // The cast requires the DAO to return the with-unit relation type, or a
              // ClassCastException is thrown here.
              f5.unit = ((id.beltalia.kasirini.model.relation.IngredientStockAndUnit) f5.stock).getUnit();
              // A stock with no unit gets the fragment's default unit before the form is filled.
              if ( f5.unit == null ) {
                  f5.initDefaultUnit();
              }

              AppExecutors.getInstance().mainThread.execute(new RunnableTask(12, f5));
              break;
          case 4:
              CustomerGroupFormFragment f4 = (CustomerGroupFormFragment) firstArg ;
              AppDatabase db4 = (AppDatabase) secondArg;
              String id4 = (String) thirdArg ;
              // The group is stored before CustomerGroupUpdateRunnable of type 0 updates the form.
              f4.customerGroup = db4.getCustomerGroupDao().getCustomerGroup(id4);
              AppExecutors.getInstance().mainThread.execute(new CustomerGroupUpdateRunnable(f4, 0));
              break;
          case 3:
              CustomerFormFragment f3 = (CustomerFormFragment) firstArg ;
              AppDatabase db3 = (AppDatabase) secondArg;
              String id3 = (String) thirdArg ;
              f3.customer = db3.getCustomerDao().getCustomer(id3);
              // The customer must exist, since its group id is read directly from the loaded row.
              f3.customerGroup = db3.getCustomerGroupDao().getCustomerGroup(f3.customer.getCustomerGroupId());

              AppExecutors.getInstance().mainThread.execute(new DispatchRunnable(16, f3));
              break;
          case 0:
              final AppDatabase appDatabase0 = (AppDatabase) secondArg ;
              Context ctx = (Context) firstArg ;
              AuthManager.AuthMarker am = (AuthManager.AuthMarker) thirdArg ;
              // The role is looked up for the employee held in the session.
              EmployeeAndRole employeeAndRole = appDatabase0.getEmployeeDao().getEmployeeAndRole(UserSession.getActiveEmployee(ctx));
              // With no matching employee, ActionRunnable of type 0 is posted and the static
              // AuthManager fields are left unchanged.
              if ( employeeAndRole == null ) {
                  AppExecutors.getInstance().mainThread.execute(new ActionRunnable(0, am));
                  break;
              }

              // These static fields are shared app-wide and are written before DispatchRunnable of
              // type 0 is posted, so the main-thread step sees them.
              AuthManager.verified = employeeAndRole.getEmployeeRole().isHasAccessRestriction();
              AuthManager.currentEmployee = employeeAndRole.getEmployee();
              AppExecutors.getInstance().mainThread.execute(new DispatchRunnable(0, am));
              break;
      }
  }

  /**
   * The type comes first and the database second, and secondArg is typed as AppDatabase here.
   */
  public TaskRunnable2(final int taskType, final AppDatabase secondArg, final Object firstArg, final Object thirdArg) {
      super();
      this.taskType = taskType;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
  }

  /**
   * Same fields in a different parameter order, with the type last and every argument untyped.
   */
  public TaskRunnable2(Object secondArg, Object firstArg, Object thirdArg, int taskType) {
      super();
      this.taskType = taskType;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
  }

  /**
   * Fixes the type at 27, which has no case label, so run takes the default logo download path.
   */
  public TaskRunnable2(Context firstArg, OutletLogo secondArg, String thirdArg) {
      this.taskType = 27;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.firstArg= firstArg;
  }

  /**
   * Fixes the type at 8 for the product detail job, with the Bundle carrying the optional
   * TRANSACTION_ITEM_ID.
   */
  public TaskRunnable2(POSProductDetailFragment firstArg, Bundle thirdArg, AppDatabase secondArg) {
      super();
      this.taskType = 8;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
      this.secondArg = secondArg;
  }
}
