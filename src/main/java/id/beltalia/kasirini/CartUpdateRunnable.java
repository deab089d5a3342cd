/*
 * Runs deferred cart work on a POS cart list fragment, and only while the fragment is still
 * attached: index 0 shows a toast saying the cart is empty, and any other index reloads the cart
 * from the database.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

public final class CartUpdateRunnable implements Runnable {
  public final POSCartListFragment fragment;
  public final int index;

  public CartUpdateRunnable(POSCartListFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    switch(index) {
      case 0:
        if(fragment.isAdded()) {
          DateUtils.showToast(fragment.context,"Keranjang kamu kosong");
        }
        break;
      default:
        if(fragment.isAdded()) {
          fragment.loadCartFromDatabase();
        }
        break;
    }
  }
}
