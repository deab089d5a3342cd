/*
 * Runs one of three database jobs, chosen by the action field, when executed as a Runnable. For a
 * transaction, it turns each item's pending stock request into stock usage rows and adjusted stock
 * amounts. For a transaction with a customer, it records earned point rows and adds their sum to
 * the customer's balance. Otherwise, it replaces a fragment's label rows. The two constructors
 * load the same five fields with different types, and run casts them back by action. Usage, point,
 * refund and transaction-item rows built or changed here are stamped with the current time and the
 * active employee from UserSession, and flagged as not synced.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.content.Context;
import android.util.Log;

import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.IngredientStockUsage;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.ItemStockUsage;
import id.beltalia.kasirini.model.PointCollect;
import id.beltalia.kasirini.model.PointCustom;
import id.beltalia.kasirini.model.PointItem;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.RefundedTransaction;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;
import id.beltalia.kasirini.model.relation.ProductableLabelAndItem;
import id.beltalia.kasirini.model.relation.RefundTransactionItemAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Database work run as a Runnable: action 0 applies pending stock changes of a transaction,
 * action 1 collects customer points for a transaction, action 2 saves productable labels.
 */
public final class PosBackgroundTask implements Runnable {
   /**
    * Both constructors share all five fields, with different meanings. For actions 0 and 1, param
    * holds the transaction id, optionalCallback the callback and context an Android Context. For
    * the label job, param holds the fragment, optionalCallback the old labels and context the new
    * label items. run casts each field back according to action.
    */
   public final int action;
   public final AppDatabase database;
   public final Object param;
   public final Object optionalCallback;
   public final Object context;

   /**
    * Used for the stock job (action 0, callback cast to POSActivity.LookupCallback) and the point
    * job (action 1, callback cast to POSActivity.CartRefreshCallback). The callback may be null,
    * since run checks it before calling. The context is what UserSession reads the active employee
    * from for the audit fields.
    */
   public PosBackgroundTask(AppDatabase database, String transactionId, Object callback, Context context, int action) {
      this.action = action;
      this.database = database;
      this.param = transactionId;
      this.optionalCallback = callback;
      this.context = context;
   }

   /**
    * Forces action 2 so run takes the default branch. labels are the existing
    * ProductableLabelAndItem entries to mark deleted, and items are the new rows handed unchanged
    * to insertAll.
    */
   public PosBackgroundTask(ProductableLabelFormFragment fragment, ArrayList labels, AppDatabase database, ArrayList items) {
      this.action = 2;
      this.param = fragment;
      this.optionalCallback = labels;
      this.database = database;
      this.context = items;
   }

   /**
    * Performs every database call in sequence on whatever thread runs this task. Only the label
    * branch hands work to the main thread, through AppExecutors, for its UI follow-up.
    */
   @Override
   public void run() {

      // Fields are copied into locals first, and each branch then casts only the ones it needs to
      // the types its constructor stored there.
      final AppDatabase db = this.database;

      final Object context = this.context;

      final Object optionalCallback = this.optionalCallback;

      final Object param = this.param;
      switch (this.action) {
         case 0: {
            String transactionId = (String) param;
            POSActivity.LookupCallback callback = (POSActivity.LookupCallback) optionalCallback;

            Context context1 = (Context)context;

            // The stock job starts from the transaction id. A missing transaction still fires the
            // callback before returning, so the caller hears back in every outcome.
            Transaction transaction = db.getTransactionItemDao().findTransaction(transactionId);
            if (transaction == null) {
               if (callback != null) {
                  callback.onLookupResult();
               }
               return;
            }
            // Items come from getItemsForStock. Each one is handled on its own, and its request
            // status decides what gets written.
            List<TransactionItemAndRelation> transactionItems = db.getTransactionItemDao().getItemsForStock(transaction.getId());
            for (TransactionItem transactionItem: transactionItems) {
               // Only items holding a request status are processed. Items already recorded or
               // marked not-recorded are left untouched, so a repeated run changes nothing for
               // them.
               if(transactionItem.getStockStatus() == TransactionItem.STOCK_NOT_RECORDED || transactionItem.getStockStatus() == TransactionItem.STOCK_RECORDED){
                  continue;
               }

               // A line with no product id has no stock to change, so it is only marked
               // STOCK_RECORDED, stamped and saved. The continue skips the common tail at the end
               // of the loop.
               if(transactionItem.getProductId() == null) {
                  transactionItem.setStockStatus(TransactionItem.STOCK_RECORDED);
                  transactionItem.setUpdatedAt(DateUtils.nowWib());
                  transactionItem.setUpdatableId(UserSession.getActiveEmployee(context1));
                  transactionItem.setUpdatableType("App\\Employee");
                  transactionItem.setSync(false);
                  db.getTransactionItemDao().updateItem(transactionItem);
                  continue;
               }

               // The product's stock method picks the path: method 2 works on a single ItemStock
               // row, and method 3 works on the ingredient stocks listed in the product's
               // compositions. Any other method writes no usage and falls through to the tail that
               // marks the item recorded.
               Product product = db.getProductDao().findProduct(transactionItem.getProductId());

               if(product.getStockMethod() == 2) {
                  // A variant line looks stock up by product and variant, otherwise by product
                  // alone. itemStock may stay null, which the creation and refund branches check
                  // before using it.
                  ItemStock itemStock = null;
                  if (transactionItem.getProductVariantId() == null) {
                     itemStock = db.getItemStockDao().findByProduct(transactionItem.getProductId());
                  } else {
                     itemStock = db.getItemStockDao().findByVariant(transactionItem.getProductId(), transactionItem.getProductVariantId());
                  }

                  // The four creation requests share one builder: each makes a new usage row. Only
                  // the row's type, its stock status and whether ItemStock.amount moves differ by
                  // request.
                  if (transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_STOCK_RECORD || transactionItem.getStockStatus() == TransactionItem.REQUEST_CANCEL_STOCK_RECORD || transactionItem.getStockStatus() == TransactionItem.REQUEST_SPLIT_STOCK_RECORD || transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_THEN_CANCEL_STOCK_RECORD) {
                     // When no stock row is found, nothing is written here, yet the tail below
                     // still marks the item recorded.
                     if(itemStock != null){
                        ItemStockUsage itemStockUsage = new ItemStockUsage();
                        itemStockUsage.setCreatedAt(DateUtils.nowWib());
                        itemStockUsage.setCreatableId(UserSession.getActiveEmployee(context1));
                        itemStockUsage.setCreatableType("App\\Employee");
                        itemStockUsage.setUpdatedAt(DateUtils.nowWib());
                        itemStockUsage.setUpdatableId(UserSession.getActiveEmployee(context1));
                        itemStockUsage.setUpdatableType("App\\Employee");
                        itemStockUsage.setSync(false);

                        // Plain add and cancel rows get stock status 2 directly; the other two
                        // requests take theirs from an earlier row.
                        if(transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_STOCK_RECORD) {
                           itemStockUsage.setType(ItemStockUsage.ADD_USAGE);
                           itemStockUsage.setStockStatus(2);
                        }else if(transactionItem.getStockStatus() == TransactionItem.REQUEST_CANCEL_STOCK_RECORD) {
                           itemStockUsage.setType(ItemStockUsage.CANCEL_USAGE);
                           itemStockUsage.setStockStatus(2);
                        } else if (transactionItem.getStockStatus() == TransactionItem.REQUEST_SPLIT_STOCK_RECORD) {
                           itemStockUsage.setType(ItemStockUsage.ADD_USAGE);
                           List<ItemStockUsage> cItemStockUsages = db.getItemStockUsageDao().findByTransactionItem(transactionItem.getStockReference());
                           if (cItemStockUsages.size() > 0) {
                              itemStockUsage.setStockStatus(cItemStockUsages.get(0).getStockStatus());
                           }
                        } else if (transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_THEN_CANCEL_STOCK_RECORD) {
                           itemStockUsage.setType(ItemStockUsage.ADD_USAGE);
                           List<ItemStockUsage> cItemStockUsages = db.getItemStockUsageDao().findByTransactionItem(transactionItem.getStockReference());
                           if (cItemStockUsages.size() > 0) {
                              itemStockUsage.setStockStatus(cItemStockUsages.get(0).getStockStatus());
                           }
                        }

                        // Links the row to the transaction, the item and the stock row, and keeps
                        // the line quantity the amount is computed from; the update path later
                        // rewrites that quantity.
                        itemStockUsage.setTransactionId(transaction.getId());
                        itemStockUsage.setTransactionItemId(transactionItem.getId());
                        itemStockUsage.setItemStockId(itemStock.getId());
                        itemStockUsage.setTransactionItemQuantity(transactionItem.getQuantity());

                        // One stock unit is taken per product unit, so the amount equals the line
                        // quantity with a sign.
                        itemStockUsage.setItemQuantity(1);

                        // ADD_USAGE amounts are negative and CANCEL_USAGE amounts positive. With
                        // quantity 3, an add row holds 1 * (3 * -1) = -3 and a cancel row holds 1
                        // * 3 = 3.
                        if (itemStockUsage.getType() == ItemStockUsage.ADD_USAGE) {
                           itemStockUsage.setAmount(itemStockUsage.getItemQuantity() * (itemStockUsage.getTransactionItemQuantity() * -1));

                        } else {
                           itemStockUsage.setAmount(itemStockUsage.getItemQuantity() * itemStockUsage.getTransactionItemQuantity());
                        }

                        itemStockUsage.setUnitId(itemStock.getUnitId());

                        // Add-then-cancel saves two rows. The first is a cancel copy of the add
                        // row, given a fresh random UUID so it is stored separately, with its sign
                        // flipped from -3 to +3 and status 2. Only this copy's amount goes to the
                        // ItemStock, so a stock of 10 becomes 13. The add row itself is saved
                        // further down without touching the stock.
                        if (transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_THEN_CANCEL_STOCK_RECORD) {
                           ItemStockUsage lastItemStockUsage = new ItemStockUsage(itemStockUsage);
                           lastItemStockUsage.setId(UUID.randomUUID().toString());
                           lastItemStockUsage.setUpdatedAt(DateUtils.nowWib());
                           lastItemStockUsage.setUpdatableId(UserSession.getActiveEmployee(context1));
                           lastItemStockUsage.setUpdatableType("App\\Employee");
                           lastItemStockUsage.setSync(false);
                           lastItemStockUsage.setAmount(lastItemStockUsage.getAmount() * -1);
                           lastItemStockUsage.setType(ItemStockUsage.CANCEL_USAGE);
                           lastItemStockUsage.setStockStatus(2);
                           db.getItemStockUsageDao().save(lastItemStockUsage);

                           itemStock.setAmount(itemStock.getAmount() + lastItemStockUsage.getAmount());
                           db.getItemStockDao().update(itemStock);
                        }

                        // Only plain add and cancel requests move the stock by the row's own
                        // amount, for example 10 + (-3) = 7 after an add of 3. Split rows are
                        // recorded without moving the stock.
                        if (transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_STOCK_RECORD || transactionItem.getStockStatus() == TransactionItem.REQUEST_CANCEL_STOCK_RECORD) {
                           itemStock.setAmount(itemStock.getAmount() + itemStockUsage.getAmount());
                           db.getItemStockDao().update(itemStock);
                        }

                        // The new usage row is saved after any stock update; for add-then-cancel
                        // it is saved after its cancel copy.
                        db.getItemStockUsageDao().save(itemStockUsage);
                     }
                  }else if (transactionItem.getStockStatus() == TransactionItem.REQUEST_UPDATE_STOCK_RECORD) {
                     List<ItemStockUsage> cItemStockUsages = db.getItemStockUsageDao().findByTransactionItem(transactionItem.getId());
                     for (ItemStockUsage itemStockUsage: cItemStockUsages) {
                        // Debug trace of the transaction id move, written under the DEBSTOCK log
                        // tag.
                        Log.d("DEBSTOCK", "FROM" + itemStockUsage.getTransactionId() + " to " + transactionItem.getTransactionId());
                        itemStockUsage.setTransactionId(transactionItem.getTransactionId());
                        itemStockUsage.setTransactionItemQuantity(transactionItem.getQuantity());

                        // The amount is rebuilt from scratch: the sign comes from the type first,
                        // then the value is scaled by itemQuantity. An ADD row with quantity 4 and
                        // itemQuantity 1 becomes -4.
                        if (itemStockUsage.getType() == ItemStockUsage.ADD_USAGE) {
                           itemStockUsage.setAmount(itemStockUsage.getTransactionItemQuantity() * -1);
                        } else {
                           itemStockUsage.setAmount(itemStockUsage.getTransactionItemQuantity());

                        }
                        itemStockUsage.setAmount(itemStockUsage.getItemQuantity() * itemStockUsage.getAmount());

                        itemStockUsage.setUpdatedAt(DateUtils.nowWib());
                        itemStockUsage.setUpdatableId(UserSession.getActiveEmployee(context1));
                        itemStockUsage.setUpdatableType("App\\Employee");
                        itemStockUsage.setSync(false);

                        // A row already at status 3 keeps it; every other row is set to 2.
                        if(itemStockUsage.getStockStatus() == 3){
                           itemStockUsage.setStockStatus(3);
                        }else{
                           itemStockUsage.setStockStatus(2);
                        }
                        db.getItemStockUsageDao().save(itemStockUsage);
                     }
                  }else if (transactionItem.getStockStatus() == TransactionItem.REQUEST_REFUND_STOCK_RECORD && itemStock != null) {
                     List<RefundTransactionItemAndRelation> refundTransactionItems = db.getRefundDao().findByTransactionItem(transactionItem.getId());
                     for (RefundTransactionItemAndRelation refundedTransactionItem: refundTransactionItems) {
                        // Refund records already at status 2 or 3 are skipped, and each one
                        // processed is set to 2 below, so running the task again does not restock
                        // the same refund twice.
                        if(refundedTransactionItem.getStockStatus() == 2 || refundedTransactionItem.getStockStatus() == 3){
                           continue;
                        }
                        ItemStockUsage itemStockUsage = new ItemStockUsage();
                        itemStockUsage.setCreatedAt(DateUtils.nowWib());
                        itemStockUsage.setCreatableId(UserSession.getActiveEmployee(context1));
                        itemStockUsage.setCreatableType("App\\Employee");
                        itemStockUsage.setUpdatedAt(DateUtils.nowWib());
                        itemStockUsage.setUpdatableId(UserSession.getActiveEmployee(context1));
                        itemStockUsage.setUpdatableType("App\\Employee");
                        itemStockUsage.setSync(false);
                        // A REFUND row is positive. Refunding 2 units with itemQuantity 1 gives
                        // amount 2, so a stock of 7 becomes 9.
                        itemStockUsage.setType(ItemStockUsage.REFUND);
                        itemStockUsage.setStockStatus(2);
                        itemStockUsage.setTransactionId(transaction.getId());
                        itemStockUsage.setTransactionItemId(transactionItem.getId());

                        itemStockUsage.setRefundedTransactionItemId(refundedTransactionItem.getId());

                        itemStockUsage.setItemStockId(itemStock.getId());
                        // For refunds, the quantity is the refunded amount from the refund record,
                        // not the original line quantity.
                        itemStockUsage.setTransactionItemQuantity(refundedTransactionItem.getAmount());

                        itemStockUsage.setItemQuantity(1);

                        itemStockUsage.setAmount(itemStockUsage.getTransactionItemQuantity() * itemStockUsage.getItemQuantity());

                        itemStockUsage.setUnitId(itemStock.getUnitId());

                        itemStock.setAmount(itemStock.getAmount()+itemStockUsage.getAmount());
                        db.getItemStockDao().update(itemStock);

                        db.getItemStockUsageDao().save(itemStockUsage);

                        // The refund record and its parent refunded transaction are both set to
                        // status 2 and saved. When several records share one parent, that parent
                        // is rewritten once per record.
                        refundedTransactionItem.setStockStatus(2);
                        refundedTransactionItem.setUpdatedAt(DateUtils.nowWib());
                        refundedTransactionItem.setUpdatableId(UserSession.getActiveEmployee(context1));
                        refundedTransactionItem.setUpdatableType("App\\Employee");
                        refundedTransactionItem.setSync(false);
                        db.getRefundDao().updateItem(refundedTransactionItem);

                        RefundedTransaction refundedTransaction = refundedTransactionItem.getRefundedTransaction();
                        refundedTransaction.setStockStatus(2);
                        refundedTransaction.setUpdatedAt(DateUtils.nowWib());
                        refundedTransaction.setUpdatableId(UserSession.getActiveEmployee(context1));
                        refundedTransaction.setUpdatableType("App\\Employee");
                        refundedTransaction.setSync(false);
                        db.getRefundDao().updateRefundedTransaction(refundedTransaction);
                     }
                  }
               }  else if(product.getStockMethod() == 3) {
                  // For method 3, the compositions of the product or variant each point at one
                  // ingredient stock and carry a per-unit amount. The list is loaded once and
                  // reused by every branch below.
                  List<CompositionAndRelation> compositions;
                  if(transactionItem.getProductVariantId() == null){
                     compositions = db.getCompositionDao().findByProduct(transactionItem.getProductId());
                  } else {
                     compositions = db.getCompositionDao().findByVariant(transactionItem.getProductId(), transactionItem.getProductVariantId());
                  }

                  // These are the same four creation requests as in the single-stock path, but one
                  // IngredientStockUsage is built per composition. An empty composition list
                  // writes nothing.
                  if (transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_STOCK_RECORD || transactionItem.getStockStatus() == TransactionItem.REQUEST_CANCEL_STOCK_RECORD || transactionItem.getStockStatus() == TransactionItem.REQUEST_SPLIT_STOCK_RECORD || transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_THEN_CANCEL_STOCK_RECORD) {
                     for (CompositionAndRelation composition: compositions) {
                        IngredientStockUsage ingredientStockUsage = new IngredientStockUsage();
                        ingredientStockUsage.setCreatedAt(DateUtils.nowWib());
                        ingredientStockUsage.setCreatableId(UserSession.getActiveEmployee(context1));
                        ingredientStockUsage.setCreatableType("App\\Employee");
                        ingredientStockUsage.setUpdatedAt(DateUtils.nowWib());
                        ingredientStockUsage.setUpdatableId(UserSession.getActiveEmployee(context1));
                        ingredientStockUsage.setUpdatableType("App\\Employee");
                        ingredientStockUsage.setSync(false);

                        if(transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_STOCK_RECORD){
                           ingredientStockUsage.setType(IngredientStockUsage.ADD_USAGE);
                           ingredientStockUsage.setStockStatus(2);
                        }else if(transactionItem.getStockStatus() == TransactionItem.REQUEST_CANCEL_STOCK_RECORD){
                           ingredientStockUsage.setType(IngredientStockUsage.CANCEL_USAGE);
                           ingredientStockUsage.setStockStatus(2);
                        } else if(transactionItem.getStockStatus() == TransactionItem.REQUEST_SPLIT_STOCK_RECORD){
                           ingredientStockUsage.setType(IngredientStockUsage.ADD_USAGE);
                           // Split and add-then-cancel copy the stock status from the first usage
                           // of the referenced item for this same composition, so each ingredient
                           // row inherits its own counterpart's status.
                           List<IngredientStockUsage> cIngredientStockUsages = db.getIngredientStockUsageDao().findByTransactionItemAndComposition(transactionItem.getStockReference(), composition.getId());
                           if (cIngredientStockUsages.size() > 0) {
                              ingredientStockUsage.setStockStatus(cIngredientStockUsages.get(0).getStockStatus());
                           }
                        }else if (transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_THEN_CANCEL_STOCK_RECORD) {
                           ingredientStockUsage.setType(IngredientStockUsage.ADD_USAGE);
                           List<IngredientStockUsage> cIngredientStockUsages = db.getIngredientStockUsageDao().findByTransactionItemAndComposition(transactionItem.getStockReference(), composition.getId());
                           if (cIngredientStockUsages.size() > 0) {
                              ingredientStockUsage.setStockStatus(cIngredientStockUsages.get(0).getStockStatus());
                           }
                        }

                        ingredientStockUsage.setTransactionId(transaction.getId());
                        ingredientStockUsage.setTransactionItemId(transactionItem.getId());
                        ingredientStockUsage.setCompositionId(composition.getId());
                        ingredientStockUsage.setIngredientStockId(composition.getIngredientStockId());

                        ingredientStockUsage.setTransactionItemQuantity(transactionItem.getQuantity());

                        // ingredientQuantity is the composition amount per product unit, so the
                        // row amount is composition amount times line quantity. With 3 per unit
                        // and quantity 2, that gives -6 for an add and 6 for a cancel.
                        ingredientStockUsage.setIngredientQuantity(composition.getAmount());

                        if (ingredientStockUsage.getType() == IngredientStockUsage.ADD_USAGE) {
                           ingredientStockUsage.setAmount(ingredientStockUsage.getIngredientQuantity() * (ingredientStockUsage.getTransactionItemQuantity() * -1));

                        } else {
                           ingredientStockUsage.setAmount(ingredientStockUsage.getIngredientQuantity() * ingredientStockUsage.getTransactionItemQuantity());
                        }

                        // The unit is taken from the composition here, while the single-stock path
                        // takes it from the ItemStock.
                        ingredientStockUsage.setUnitId(composition.getUnitId());

                        // Mirrors the single-stock add-then-cancel: the sign-flipped cancel copy
                        // is saved with its own UUID, and only its amount is added to the
                        // composition's ingredient stock.
                        if (transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_THEN_CANCEL_STOCK_RECORD) {
                           IngredientStockUsage lastIngredientStockUsage = new IngredientStockUsage(ingredientStockUsage);
                           lastIngredientStockUsage.setId(UUID.randomUUID().toString());
                           lastIngredientStockUsage.setUpdatedAt(DateUtils.nowWib());
                           lastIngredientStockUsage.setUpdatableId(UserSession.getActiveEmployee(context1));
                           lastIngredientStockUsage.setUpdatableType("App\\Employee");
                           lastIngredientStockUsage.setSync(false);
                           lastIngredientStockUsage.setAmount(lastIngredientStockUsage.getAmount() * -1);
                           lastIngredientStockUsage.setType(IngredientStockUsage.CANCEL_USAGE);
                           lastIngredientStockUsage.setStockStatus(2);
                           db.getIngredientStockUsageDao().save(lastIngredientStockUsage);

                           // The IngredientStock object comes with the loaded composition
                           // relation, so the update writes that in-memory object's amount plus
                           // the change.
                           IngredientStock ingredientStock = composition.getIngredientStock();
                           ingredientStock.setAmount(ingredientStock.getAmount() + lastIngredientStockUsage.getAmount());
                           db.getIngredientStockDao().update(ingredientStock);
                        }

                        if (transactionItem.getStockStatus() == TransactionItem.REQUEST_ADD_STOCK_RECORD || transactionItem.getStockStatus() == TransactionItem.REQUEST_CANCEL_STOCK_RECORD) {
                           IngredientStock ingredientStock = composition.getIngredientStock();
                           ingredientStock.setAmount(ingredientStock.getAmount()+ingredientStockUsage.getAmount());
                           db.getIngredientStockDao().update(ingredientStock);
                        }

                        db.getIngredientStockUsageDao().save(ingredientStockUsage);
                     }
                  }else if (transactionItem.getStockStatus() == TransactionItem.REQUEST_UPDATE_STOCK_RECORD) {
                     List<IngredientStockUsage> ingredientStockUsages = db.getIngredientStockUsageDao().findByTransactionItem(transactionItem.getId());
                     for (IngredientStockUsage ingredientStockUsage: ingredientStockUsages) {
                        ingredientStockUsage.setTransactionId(transactionItem.getTransactionId());
                        ingredientStockUsage.setTransactionItemQuantity(transactionItem.getQuantity());

                        if (ingredientStockUsage.getType() == IngredientStockUsage.ADD_USAGE) {
                           ingredientStockUsage.setAmount(ingredientStockUsage.getTransactionItemQuantity() * -1);
                        } else {
                           ingredientStockUsage.setAmount(ingredientStockUsage.getTransactionItemQuantity());
                        }
                        // The sign is applied first, then the value is multiplied by the
                        // composition amount. An ADD row with quantity 5 and ingredient quantity 2
                        // becomes -10.
                        ingredientStockUsage.setAmount(ingredientStockUsage.getIngredientQuantity() * ingredientStockUsage.getAmount());
                        ingredientStockUsage.setUpdatedAt(DateUtils.nowWib());
                        ingredientStockUsage.setUpdatableId(UserSession.getActiveEmployee(context1));
                        ingredientStockUsage.setUpdatableType("App\\Employee");
                        ingredientStockUsage.setSync(false);

                        if(ingredientStockUsage.getStockStatus() == 3){
                           ingredientStockUsage.setStockStatus(3);
                        }else{
                           ingredientStockUsage.setStockStatus(2);
                        }

                        db.getIngredientStockUsageDao().save(ingredientStockUsage);
                     }
                  }else if (transactionItem.getStockStatus() == TransactionItem.REQUEST_REFUND_STOCK_RECORD) {
                     List<RefundTransactionItemAndRelation> refundTransactionItems = db.getRefundDao().findByTransactionItem(transactionItem.getId());
                     for (RefundTransactionItemAndRelation refundedTransactionItem: refundTransactionItems) {
                        if(refundedTransactionItem.getStockStatus() == 2 || refundedTransactionItem.getStockStatus() == 3){
                           continue;
                        }
                        for (CompositionAndRelation composition : compositions) {
                           IngredientStockUsage ingredientStockUsage = new IngredientStockUsage();
                           ingredientStockUsage.setCreatedAt(DateUtils.nowWib());
                           ingredientStockUsage.setCreatableId(UserSession.getActiveEmployee(context1));
                           ingredientStockUsage.setCreatableType("App\\Employee");
                           ingredientStockUsage.setUpdatedAt(DateUtils.nowWib());
                           ingredientStockUsage.setUpdatableId(UserSession.getActiveEmployee(context1));
                           ingredientStockUsage.setUpdatableType("App\\Employee");
                           ingredientStockUsage.setSync(false);
                           ingredientStockUsage.setType(IngredientStockUsage.REFUND);
                           ingredientStockUsage.setStockStatus(2);
                           ingredientStockUsage.setTransactionId(transaction.getId());
                           ingredientStockUsage.setTransactionItemId(transactionItem.getId());

                           ingredientStockUsage.setRefundedTransactionItemId(refundedTransactionItem.getId());
                           ingredientStockUsage.setCompositionId(composition.getId());
                           ingredientStockUsage.setIngredientStockId(composition.getIngredientStockId());
                           ingredientStockUsage.setTransactionItemQuantity(refundedTransactionItem.getAmount());

                           ingredientStockUsage.setIngredientQuantity(composition.getAmount());

                           ingredientStockUsage.setAmount(ingredientStockUsage.getTransactionItemQuantity() * ingredientStockUsage.getIngredientQuantity());

                           ingredientStockUsage.setUnitId(composition.getUnitId());

                           // The same composition objects are reused for every refund record. So
                           // each ingredient stock object carries the increments of earlier
                           // records in this loop, and later updates build on them.
                           IngredientStock ingredientStock = composition.getIngredientStock();
                           ingredientStock.setAmount(ingredientStock.getAmount() + ingredientStockUsage.getAmount());
                           db.getIngredientStockDao().update(ingredientStock);

                           db.getIngredientStockUsageDao().save(ingredientStockUsage);
                        }
                        // The record is marked only after all its compositions are written, so it
                        // counts as processed only once every ingredient has been restocked.
                        refundedTransactionItem.setStockStatus(2);
                        refundedTransactionItem.setUpdatedAt(DateUtils.nowWib());
                        refundedTransactionItem.setUpdatableId(UserSession.getActiveEmployee(context1));
                        refundedTransactionItem.setUpdatableType("App\\Employee");
                        refundedTransactionItem.setSync(false);
                        db.getRefundDao().updateItem(refundedTransactionItem);

                        RefundedTransaction refundedTransaction = refundedTransactionItem.getRefundedTransaction();
                        refundedTransaction.setStockStatus(2);
                        refundedTransaction.setUpdatedAt(DateUtils.nowWib());
                        refundedTransaction.setUpdatableId(UserSession.getActiveEmployee(context1));
                        refundedTransaction.setUpdatableType("App\\Employee");
                        refundedTransaction.setSync(false);
                        db.getRefundDao().updateRefundedTransaction(refundedTransaction);
                     }
                  }
               }

               // Common tail for every item with a product: whatever branch ran, the item becomes
               // STOCK_RECORDED and its stockReference is cleared. This means split and
               // add-then-cancel links are used only once.
               transactionItem.setStockStatus(TransactionItem.STOCK_RECORDED);
               transactionItem.setStockReference(null);
               transactionItem.setUpdatedAt(DateUtils.nowWib());
               transactionItem.setUpdatableId(UserSession.getActiveEmployee(context1));
               transactionItem.setUpdatableType("App\\Employee");
               transactionItem.setSync(false);
               db.getTransactionItemDao().updateItem(transactionItem);
            }

            // The callback fires only after every item has been processed; returning here and
            // breaking both end run.
            if (callback != null) {
               callback.onLookupResult();
               return;
            }

            break;
         }
         case 1: {
            String transactionIdPoint = (String) param;
            POSActivity.CartRefreshCallback pointCallback = (POSActivity.CartRefreshCallback) optionalCallback;

            Context context2 = (Context)context;

            // The point job awards nothing when the transaction is missing or has no customer, but
            // the callback still fires in both cases.
            Transaction transaction = db.getTransactionItemDao().findTransaction(transactionIdPoint);
            if (transaction == null) {
               if (pointCallback != null) {
                  pointCallback.onComplete();
               }
               return;
            }
            if (transaction.getCustomerId() == null) {
               if (pointCallback != null) {
                  pointCallback.onComplete();
               }
               return;
            }

            // The customer row is read once, and its balance is raised at the end by the sum of
            // all points inserted below.
            Customer customer = db.getCustomerDao().findCustomer(transaction.getCustomerId());

            // Running sum of every PointCollect row inserted in this run; it is exactly what gets
            // added to the customer's balance.
            long totalPoint = 0;

            // For per-item points, each line with a product and a matching PointItem (looked up by
            // variant when the line has one) earns that rule's point times the quantity widened to
            // long. For example, 2 points times quantity 3 gives 6.
            List<TransactionItemAndRelation> transactionItems = db.getTransactionItemDao().getItemsForPoint(transaction.getId());
            for (TransactionItem transactionItem: transactionItems) {
               if (transactionItem.getProductId() != null) {
                  PointItem pointItem = null;
                  if (transactionItem.getProductVariantId() == null) {
                     pointItem = db.getPointItemDao().findByProduct(transactionItem.getProductId());
                  } else {
                     pointItem = db.getPointItemDao().findByVariant(transactionItem.getProductId(), transactionItem.getProductVariantId());
                  }
                  if (pointItem != null) {
                     PointCollect pointCollect = new PointCollect();
                     pointCollect.setCustomerId(transaction.getCustomerId());
                     pointCollect.setTransactionId(transactionItem.getTransactionId());
                     pointCollect.setTransactionItemId(transactionItem.getId());

                     pointCollect.setPointType("App\\PointItem");

                     pointCollect.setPointId(pointItem.getId());

                     pointCollect.setPoint(pointItem.getPoint() * (long) transactionItem.getQuantity());
                     pointCollect.setCreatedAt(DateUtils.nowWib());
                     pointCollect.setCreatableId(UserSession.getActiveEmployee(context2));
                     pointCollect.setCreatableType("App\\Employee");
                     pointCollect.setUpdatedAt(DateUtils.nowWib());
                     pointCollect.setUpdatableId(UserSession.getActiveEmployee(context2));
                     pointCollect.setUpdatableType("App\\Employee");
                     pointCollect.setSync(false);
                     db.getPointCollectDao().insert(pointCollect);

                     totalPoint += pointCollect.getPoint();
                  }
               }
            }

            // At most one custom rule is applied: the one findMatching returns for the subtotal
            // and item count. Its row carries the transaction id but no transaction item id.
            PointCustom pointCustom = db.getPointCustomDao().findMatching(transaction.getSubTotal(), transaction.getTotalItem());
            if (pointCustom != null) {
               PointCollect pointCollect = new PointCollect();
               pointCollect.setCustomerId(transaction.getCustomerId());
               pointCollect.setTransactionId(transactionIdPoint);
               pointCollect.setTransactionItemId(null);
               pointCollect.setPointType("App\\PointCustom");
               pointCollect.setPointId(pointCustom.getId());

               // The base point is the rule's fixed value. When multiples are allowed and the rule
               // amount is positive (which also rules out dividing by zero), the point scales by
               // whole multiples using integer division. Type 1 uses the subtotal: 250000 / 100000
               // = 2, times 5 points, gives 10. Type 2 uses the item count: 7 / 3 = 2, times 2
               // points, gives 4.
               long point = pointCustom.getPoint();
               if (pointCustom.isAllowMultiple() && pointCustom.getAmount() > 0) {
                  if (pointCustom.getType() == 1) {
                     point = (transaction.getSubTotal() / pointCustom.getAmount()) * pointCustom.getPoint();
                  } else if (pointCustom.getType() == 2) {
                     point = ((long) transaction.getTotalItem() / pointCustom.getAmount()) * pointCustom.getPoint();
                  }
               }
               pointCollect.setPoint(point);

               pointCollect.setCreatedAt(DateUtils.nowWib());
               pointCollect.setCreatableId(UserSession.getActiveEmployee(context2));
               pointCollect.setCreatableType("App\\Employee");
               pointCollect.setUpdatedAt(DateUtils.nowWib());
               pointCollect.setUpdatableId(UserSession.getActiveEmployee(context2));
               pointCollect.setUpdatableType("App\\Employee");
               pointCollect.setSync(false);
               db.getPointCollectDao().insert(pointCollect);

               totalPoint += pointCollect.getPoint();
            }

            // The balance is written back even when totalPoint is 0, for example when no rule
            // matched.
            customer.setPoint(customer.getPoint() + totalPoint);
            db.getCustomerDao().update(customer);

            if (pointCallback != null) {
               pointCallback.onComplete();
               return;
            }

            break;
         }
         default: {
            // The label job is reached through the label constructor. The old labels are marked
            // deleted with the current time and the active employee read from the fragment's
            // context, then the new items are inserted, so the new set replaces the old.
            ProductableLabelFormFragment fragment = (ProductableLabelFormFragment) param;
            List labels = (List) optionalCallback;
            List items = (List) context;

            for (ProductableLabelAndItem labelAndItem:
                    (List<ProductableLabelAndItem>) labels) {
               db.getLabelDao().markDeleted(labelAndItem.getProductableLabel().getId(), DateUtils.nowWib(), UserSession.getActiveEmployee(fragment.context));
            }

            db.getLabelDao().insertAll(items);

            // The UI follow-up is posted to the AppExecutors mainThread executor, only after both
            // the delete and insert calls have returned.
            AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(14, fragment));
         }
      }
   }
}
