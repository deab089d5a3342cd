/*
 * Acts on a confirmed dialog by dispatching on kind, and for each kind treats target as a
 * different type. Kind 0 casts target to a bill list fragment and starts a transfer of the
 * transaction at position, but only when the device is connected. Kind 1 casts it to a cart
 * fragment and queues a cancel task for that cart item on the disk IO executor. Any other kind
 * takes the fragment from a price-change handler and removes a wholesale entry, either at once or
 * through a background task.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.content.DialogInterface;
import android.view.View;

import id.beltalia.kasirini.model.ProductableWholesale;
import id.beltalia.kasirini.model.Salesable;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;

/**
 * Handles a dialog confirmation for the item at the given position:
 * transfers a bill (kind 0), handles a cart item (kind 1) or
 * removes a wholesale price (any other kind).
 */
public final class ItemDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Index into whichever list the target fragment holds; it is read at click time, so that list
     * must still contain this index.
     */
    public final int position;

    public final int kind;

    /**
     * Must match kind (bill list fragment, cart fragment or price-change handler), or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;
    public ItemDialogClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                int position_1 = position;
                POSBillListFragment fragment = (POSBillListFragment) target;
                String transactionId = fragment.transactions.get(position_1).getTransaction().getId();
                // Offline, only a snackbar is shown and no progress or transfer starts.
                if (!NetworkChangeReceiver.isConnected(fragment.context)) {
                    Util.ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
                } else {
                    // The progress indicator is shown before the call; hiding it is left to the
                    // transfer callback built on the same fragment.
                    fragment.progress.setVisibility(View.VISIBLE);
                    Transaction.transfer(fragment.context, transactionId, new TransactionTransferCallback(fragment));
                }
                break;
            }
            case 1: {
                int position_2 = position;
                POSCartListFragment cartFragment = (POSCartListFragment) target;
                TransactionItemAndRelation item = cartFragment.cart.getTransactionItem().get(position_2);
                AppDatabase appDatabase = AppDatabase.getInstance(cartFragment.context);
                Util.AppExecutors.getInstance().diskIO.execute(new CancelCartItemTask(cartFragment, item, appDatabase, 0, null));
                break;
            }
            default: {
                int position_3 = position;
                WholeSalePriceFragment fragment_1 = ((WholeSalePriceFragment.PriceChangeHandler) target).fragment;
                ArrayList<ProductableWholesale> wholesales = fragment_1.wholesales;
                ProductableWholesale salesable = wholesales.get(position_3);
                // An entry with no updatable id is removed from the in-memory list and the adapter
                // refreshed right away, with no database work.
                if (salesable.getUpdatableId() == null) {
                    wholesales.remove(position_3);
                    fragment_1.adapter.notifyDataSetChanged();
                } else {
                    AppDatabase ignore = AppDatabase.getInstance(fragment_1.context);
                    // Entries that have an id are handed, with their position, to a background
                    // task that receives the database instance.
                    Util.AppExecutors.getInstance().diskIO.execute(new SearchLoadTask(fragment_1, ignore, (Salesable) salesable, position_3, 2));
                }
                break;
            }
        }
    }
}
