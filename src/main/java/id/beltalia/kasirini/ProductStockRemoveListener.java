/*
 * Dialog button listener that moves one composition, chosen by list position, from the fragment's
 * shown list into its pending list, then re-sorts and redraws the shown list.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;

public final class ProductStockRemoveListener implements DialogInterface.OnClickListener {

    public final ProductStockFragment fragment;
    public final int position;

    public ProductStockRemoveListener(ProductStockFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

@Override
    public final void onClick(DialogInterface dialog, int which) {

        ProductStockFragment fragment = this.fragment;

        // The item is copied to pendingCompositions before removal, since remove shifts later
        // items into this position; which button was pressed is not checked.
        fragment.pendingCompositions.add(fragment.compositions.get(this.position));
        fragment.compositions.remove(this.position);
        // Sorting after removal keeps the list in CompositionComparator order for the adapter.
        fragment.compositions.sort(new comparator.CompositionComparator());
        fragment.adapter.notifyDataSetChanged();
    }
}
