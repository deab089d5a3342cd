/*
 * Handles item clicks and toolbar menu clicks on the product stock screen. A tap on an item's
 * container opens that composition in the form. A tap on its delete button asks for confirmation,
 * naming the ingredient, and passes removal to ProductStockRemoveListener. The help menu item
 * shows a dialog explaining the stock options.
 */
package id.beltalia.kasirini;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import id.beltalia.kasirini.adapter.CompositionDetailAdapter;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;

import java.util.ArrayList;

import Util.DateUtils;

public final class ProductStockListener implements CompositionDetailAdapter.OnCompositionItemClickListener,
                                      Toolbar.OnMenuItemClickListener {
  public final ProductStockFragment fragment;
  public ProductStockListener(ProductStockFragment f) { fragment = f; }

  @Override
  public void onItemClick(View v, int position) {
    int viewId = v.getId();
    ArrayList compositions = fragment.compositions;
    // Taps on views other than container and delete_button are ignored; position indexes the
    // fragment's compositions list, so the entry must still exist when the tap arrives.
    if (viewId != R.id.container) {
      if (viewId == R.id.delete_button) {
        DateUtils.showDialogWithCancel(fragment.context,
            "Yakin ingin menghapus komposisi "
            + ((CompositionAndRelation) compositions.get(position)).getIngredientStock().getName() + "?", "Hapus",
            new ProductStockRemoveListener(fragment, position), true);
      }
    } else {
      fragment.openCompositionForm((CompositionAndRelation) compositions.get(position));
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.help) {
      DateUtils.showAlert(fragment.context,
          "Stok Produk adalah pilihan stok yang bisa digunakan untuk suatu produk.\n\nKegunaan: Tanpa stok berguna untuk produk yang tidak memerlukan stok.\n\nStok item digunakan apabila menjual produk secara utuh.\n\nStok terdiri dari beberapa bahan digunakan apabila suatu produk terdiri dari beberapa bahan. \n",
          "Mengerti", new DialogDismissListener(8), false);
    }
    // Returns true for every item, so a click counts as handled even when it is not help.
    return true;
  }
}
