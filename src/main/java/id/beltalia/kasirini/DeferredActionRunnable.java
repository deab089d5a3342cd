/*
 * Bundles one of three deferred actions with up to four untyped arguments so that the action can
 * be posted and run later, with kind choosing the action. Kind 0 fills a composition detail
 * fragment's list and title. Kind 1 reports an SKU clash or confirms a stock form. Any other kind
 * runs a PosBackgroundTask inside a database transaction. The arguments are cast back according to
 * kind, so a caller must pass them in the roles that branch expects; a mismatch fails with
 * ClassCastException when the action runs.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.content.Context;

import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;

import java.util.ArrayList;
import java.util.List;

import Util.DateUtils;
import Util.StaticHelpers;

public final class DeferredActionRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * The parameters come in the order target, second, first, third, kind, so the field names follow
   * each branch's roles and not the position of the argument.
   */
  public DeferredActionRunnable(Object target, Object second, Object first, Object third, int i) {
    this.kind = i;
    this.target = target;
    this.second = second;
    this.first = first;
    this.third = third;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        CompositionDetailFragment f = (CompositionDetailFragment) target;
        List list = (List) second;
        Product product = (Product) first;
        ProductVariant variant = (ProductVariant) third;
        // Skips all UI work if the fragment was detached before this action ran.
        if (f.isAdded()) {
          ArrayList compositionList = f.items;
          compositionList.clear();
          f.adapter.notifyDataSetChanged();
          compositionList.addAll(list);
          f.adapter.notifyDataSetChanged();
          String title;
          // The product name becomes the title, and " - " plus the variant name is added when a
          // variant is given, so Tea and Large give "Tea - Large"; with no product the fixed
          // ingredient label is used and any variant is ignored.
          if (product != null) {
            title = product.getName();
            if (variant != null) {
              title = StaticHelpers.newBuilderWith(title, " - ").append(variant.getName()).toString();
            }
          } else {
            title = "Bahan";
          }
          f.tvTitle.setText(title);
        }
        break;
      }
      case 1: {
        ItemStockFormFragment f = (ItemStockFormFragment) target;
        Product existingProduct = (Product) first;
        Product existingIngredientProduct = (Product) second;
        IngredientStock existingIngredientStock = (IngredientStock) third;
        if (f.isAdded()) {
          // The checks run in this order, so only the first clash found is reported; the listener
          // gets option 1 only when all three lookups are null.
          if (existingProduct != null) {
            DateUtils.showToast(f.context, "SKU sudah digunakan untuk produk " + existingProduct.getName());
          } else if (existingIngredientProduct != null) {
            DateUtils.showToast(f.context, "SKU sudah digunakan untuk produk " + existingIngredientProduct.getName());
          } else if (existingIngredientStock != null) {
            DateUtils.showToast(f.context, "SKU sudah digunakan untuk bahan " + existingIngredientStock.getName());
          } else {
            f.listener.onOptionSelected(1);
          }
        }
        break;
      }
      default: {
        // In this branch target must be an AppDatabase, second the product id String, first the
        // CartRefreshCallback and third a Context; the task is built with mode 1 and runs inside
        // the transaction.
        AppDatabase db = (AppDatabase)target;
        String productId = (String)second;
        POSActivity.CartRefreshCallback callback = (POSActivity.CartRefreshCallback)first;
        Context context = (Context)third;

        db.runInTransaction(new PosBackgroundTask(db, productId,
            callback,
            context, 1));
        break;
      }
    }
  }

  /**
   * Constructor for kind 1 with typed parameters, where first is the product found for the SKU and
   * second the ingredient product.
   */
  public DeferredActionRunnable(ItemStockFormFragment target, Product first, Product second, IngredientStock third) {
    this.kind = 1;
    this.target = target;
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
